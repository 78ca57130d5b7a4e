package kotlinx.android.synthetic.main.create_post_fragment

/*
 * Stand-in for the Kotlin Android Extensions "synthetic" view accessors of layout
 * create_post_fragment (the compiler plugin is gone in Kotlin 2): each id the code names is a
 * property that looks the view up in the fragment's view (or in a given view). Used by
 * app.post.CreatePostFragment.
 */

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.seltanex.app.R
import com.seltanex.app.general.MvmActionBar

val View.vActionbar: MvmActionBar get() = findViewById(R.id.vActionbar)
val View.vBackPost: ImageView get() = findViewById(R.id.vBackPost)
val View.vIcon: ImageView get() = findViewById(R.id.vIcon)
val View.vMediaList: RecyclerView get() = findViewById(R.id.vMediaList)
val View.vPostButton: TextView get() = findViewById(R.id.vPostButton)
val View.vPostContent: EditText get() = findViewById(R.id.vPostContent)

val Fragment.vActionbar: MvmActionBar get() = requireView().vActionbar
val Fragment.vBackPost: ImageView get() = requireView().vBackPost
val Fragment.vIcon: ImageView get() = requireView().vIcon
val Fragment.vMediaList: RecyclerView get() = requireView().vMediaList
val Fragment.vPostButton: TextView get() = requireView().vPostButton
val Fragment.vPostContent: EditText get() = requireView().vPostContent
