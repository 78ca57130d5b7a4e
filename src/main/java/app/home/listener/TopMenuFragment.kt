/*
 * Builds a two-page top menu: a ViewPager that holds a DiscoveryFragment and a FoodFragment,
 * linked to a TabLayout whose tabs use a custom layout with a title, an icon and a background.
 * onViewCreated fills the parallel title and icon lists and the fragment list that the pager
 * adapter reads. It then styles each tab once, marking index 0 as selected. Selection changes go
 * to a TopMenuTabListener built with this fragment, which is why the icon lists, the holders and
 * selectedTab are public fields.
 */
package app.home.listener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.discovery.DiscoveryFragment
import app.food.post.FoodFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.seltanex.app.R
import androidx.fragment.app.FragmentStatePagerAdapter as j0

/**
 * A Fragment for displaying the top menu of the app.
 *
 *
 * This is a Fragment that displays the top menu with a ViewPager and TabLayout.
 * The ViewPager displays the Dynamic and Food fragment, and the TabLayout allows
 * the user to navigate between the two.
 *
 */
class TopMenuFragment : Fragment() {
    /**
     * Titles and both icon lists are parallel: index i in each one describes tab i, so they must
     * stay the same length as list.
     */
    val titleList: MutableList<String> = ArrayList()
    val imgBlues: MutableList<Int> = ArrayList()
    val imgWhites: MutableList<Int> = ArrayList()
    val list: MutableList<Fragment> = ArrayList()

    /** The icons TabSelectedListener gives a tab when it loses (blue) or gains (white) the selection. */
    @JvmField
    val selectedIcons: MutableList<Int> = imgBlues
    /**
     * This is the same list object as imgWhites, not a copy, so entries added to imgWhites also
     * appear here.
     */
    @JvmField
    val unselectedIcons: MutableList<Int> = imgWhites

    /**
     * Tab holder class to hold tab views.
     *
     * @param tabView Custom view of the tab.
     */
    inner class TabHolder(tabView: View) {
        /**
         * These views are looked up once in init from the tab's custom view. The ids must exist in
         * R.layout.tab_item, or the cast throws when the holder is built.
         */
        var titleTxt: TextView
        var img: ImageView
        var layout_item: LinearLayout

        init {
            titleTxt = tabView.findViewById<View>(R.id.tvTabTop) as TextView
            img = tabView.findViewById<View>(R.id.ivTabTop) as ImageView
            layout_item = tabView.findViewById<View>(R.id.tab_item) as LinearLayout
        }

        // The same views under the names TabSelectedListener uses.
        @JvmField
        val titleView: TextView = titleTxt
        @JvmField
        val iconView: ImageView = img
        @JvmField
        val tabContainer: LinearLayout = layout_item
    }

    /**
     * After onViewCreated this holds the last tab styled, which is the second tab with the current
     * two titles.
     */
    var tabHolder: TabHolder? = null

    /** The tab TabSelectedListener restyled last. */
    @JvmField
    var selectedTab: TabHolder? = null

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        return inflater.inflate(R.layout.topmenu_layout_fragment, null)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        getFragmentManager() as FragmentManager
        getView()?.findViewById<AppBarLayout>(R.id.vTopMenuAppBarLayout)!!
            .setOutlineProvider(null)
        getView()?.findViewById<AppBarLayout>(R.id.vTopMenuAppBarLayout)!!
            .addOnOffsetChangedListener(AppBarOffsetListener(this))

        getView()?.findViewById<ImageView>(R.id.imgMessage)!!
            .setOnClickListener(MessageClickListener(this))
        getView()?.findViewById<LinearLayout>(R.id.search)!!
            .setOnClickListener(SearchClickListener(this))
        titleList.add(getString(R.string.dynamic))
        titleList.add(getString(R.string.delicious_food))
        imgBlues.add(R.mipmap.dynamic_selected)
        imgBlues.add(R.mipmap.food_selelcted)
        imgWhites.add(R.mipmap.dynamic)
        imgWhites.add(R.mipmap.food)

        list.add(DiscoveryFragment())
        list.add(FoodFragment())
        // With two pages, a limit of 2 keeps both fragments attached while the other page is
        // shown.
        getView()?.findViewById<ViewPager>(R.id.vpTopMenu)!!.setOffscreenPageLimit(2)
        val pager = getView()?.findViewById<ViewPager>(R.id.vpTopMenu)!!
        val fragmentManager = getFragmentManager()
        // If getFragmentManager() returns null, the pager is given a null adapter.
        pager.setAdapter(fragmentManager?.let { TabPagerAdapter(it) })
        // setupWithViewPager creates one tab per adapter page, so the tabs styled below exist only
        // after this call.
        getView()?.findViewById<TabLayout>(R.id.tablayoutTopMenu)!!
            .setupWithViewPager(getView()?.findViewById<ViewPager>(R.id.vpTopMenu))
        //取消tab底部下划线
        getView()?.findViewById<TabLayout>(R.id.tablayoutTopMenu)!!
            .setSelectedTabIndicatorHeight(0)

        this.tabHolder = null
        var i = 0
        // For the two titles, i=0 gets selected text at 20sp, the icon R.mipmap.dynamic and
        // bg_table_select. i=1 gets 14sp, R.mipmap.food_selelcted and bg_table.
        while (i <= titleList.size - 1) {
            val tab = getView()?.findViewById<TabLayout>(R.id.tablayoutTopMenu)!!.getTabAt(i)
            tab!!.setCustomView(R.layout.tab_item)
            this.tabHolder = TabHolder(tab.customView!!)
            tabHolder!!.titleTxt.setText(titleList.get(i))
            if (i == 0) {
                tabHolder!!.titleTxt.setSelected(true)
                tabHolder!!.titleTxt.setTextSize(20.0f)
                tabHolder!!.img.setImageResource(imgWhites.get(i))
                tabHolder!!.layout_item.setBackgroundResource(R.drawable.bg_table_select)
            } else {
                tabHolder!!.titleTxt.setSelected(false)
                tabHolder!!.titleTxt.setTextSize(14.0f)
                tabHolder!!.img.setImageResource(imgBlues[i])
                tabHolder!!.layout_item.setBackgroundResource(R.drawable.bg_table)
            }
            // Breaking at the last index ends the loop at the same point the while condition
            // would.
            if (i == titleList.size - 1) {
                break
            }
            i++
        }
        // This is registered after the initial styling, so later selection changes go through
        // TopMenuTabListener while the first look of the tabs comes from the loop above.
        getView()?.findViewById<TabLayout>(R.id.tablayoutTopMenu)!!
            .addOnTabSelectedListener(TopMenuTabListener(this))
    }

    /**
     * Pager adapter for the top menu fragments.
     *
     * @param fm Fragment manager.
     */
    inner class TabPagerAdapter : j0 {
        constructor(fm: FragmentManager) : super(fm)

        override fun getCount(): Int {
            return list.size
        }

        /**
         * Returns the stored instance for the position rather than creating a new fragment.
         */
        override fun getItem(position: Int): Fragment = list[position]
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onHiddenChanged(z: Boolean) {
        super.onHiddenChanged(z)

    }

    companion object {
        /**
         * Index of the tab that the styling loop marks as selected.
         */
        const val DEFAULT_TAB = 0
        // NavigationActivity reads the default tab under this name.
        const val defaultPosition = DEFAULT_TAB
    }
}
