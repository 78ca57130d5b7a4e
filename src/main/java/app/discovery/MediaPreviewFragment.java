/*
 * Full-screen media previewer that inflates a layout with a close button and a ViewPager2, fills
 * the pager from a MediaList, and keeps a fragment-scoped DiscoveryMediaViewModel in step with the
 * visible page. The item list and the starting page both prefer values held in the view model and
 * fall back to the fragment arguments KEY_MEDIA_LIST and KEY_SELECTED_MEDIA_POS. On each page
 * change it stops the page fragment being left, starts the one now shown, and launches
 * SetMediaPositionJob with the new position.
 */
package app.discovery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.seltanex.app.R;
import app.base.AppUtilsKt;
import app.base.ContainerFragment;
import app.base.LazyValue;
import app.discovery.model.MediaList;
import app.discovery.model.MediaType;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.List;
import java.util.Objects;

public final class MediaPreviewFragment extends ContainerFragment {
   public final Lazy viewModel$delegate;
   public final LazyValue mediaList$delegate = AppUtilsKt.fragmentArgument(this, "KEY_MEDIA_LIST", null, 2);
   /**
    * Property keys passed to the argument delegates' getValue; index 0 goes with mediaList and
    * index 1 with selectedMediaPosition, and the reads below rely on that pairing.
    */
   public static final KProperty<Object>[] propertyRefs;

   static {
      KProperty[] properties = new KProperty[3];
      properties[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MediaPreviewFragment.class), "mediaList", "getMediaList()Lcom/seltanex/app/discovery/model/MediaList;");
      properties[1] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MediaPreviewFragment.class), "selectedMediaPosition", "getSelectedMediaPosition()I");
      propertyRefs = properties;
   }

   public final LazyValue selectedMediaPosition$delegate = AppUtilsKt.fragmentArgument(this, "KEY_SELECTED_MEDIA_POS", null, 2);
   /** The two argument delegates under the property names DiscoveryViewModelFactory reads. */
   public final LazyValue mediaList = mediaList$delegate;
   public final LazyValue selectedMediaPosition = selectedMediaPosition$delegate;
   public static final MediaPreviewFragment.Companion Companion = new MediaPreviewFragment.Companion(null);

   public MediaPreviewFragment() {
      // ViewModelLazy invokes this only when the view model is first created, so the factory is
      // built from the fragment once it is in use rather than while it is being constructed.
      final class ViewModelFactoryProducer extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            return new DiscoveryViewModelFactory(MediaPreviewFragment.this);
         }

         public ViewModelFactoryProducer() {
            super(0);
         }
      }
      ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
      OwnerProvider ownerProvider = new OwnerProvider(this);
      // The store comes from this fragment through OwnerProvider and ViewModelStoreProvider, so
      // the view model is scoped to this fragment and not shared with the host activity.
      viewModel$delegate = new androidx.lifecycle.ViewModelLazy(Reflection.getOrCreateKotlinClass(DiscoveryMediaViewModel.class), new ViewModelStoreProvider(ownerProvider), factoryProducer);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      return inflater.inflate(R.layout.discovery_media_fragment, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Without an activity nothing is wired, because the pager adapter and the fragment-manager
      // lookups in the page callback both need it.
      final FragmentActivity activity = this.getActivity();
      if (activity != null) {
         View closeRoot = this.getView();
         List<MediaType> mediaTypeList = null;
         ((ImageView)(closeRoot == null ? null : closeRoot.findViewById(R.id.vClose))).setOnClickListener(new BackPressClickListener(activity));
         View pagerRoot = this.getView();
         ViewPager2 pager = (ViewPager2)(pagerRoot == null ? null : pagerRoot.findViewById(R.id.vMediaPager));
         MediaList mediaList = (MediaList)this.getViewModel().mediaList.getValue();
         if (mediaList != null) {
            mediaTypeList = mediaList.mediaTypeList;
         }
         // Example: if the view model holds no MediaList, the pager shows the list from the
         // arguments; once the view model holds one, that list wins.
         List<MediaType> pagerItems = mediaTypeList == null
                 ? ((MediaList)this.mediaList$delegate.getValue(propertyRefs[0])).mediaTypeList
                 : mediaTypeList;

         pager.setAdapter(new MediaPagerAdapter(activity, pagerItems));
         Integer currentIndex = (Integer)this.getViewModel().currentIndex.getValue();
         // Example: with the argument position 2 and currentIndex null, page 2 opens; if
         // currentIndex is 4, page 4 opens instead.
         pager.setCurrentItem((currentIndex == null
                 ? Integer.valueOf(((Number)this.selectedMediaPosition$delegate.getValue(propertyRefs[1])).intValue())
                 : currentIndex).intValue());
         ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
               Integer selectedIndex = (Integer)MediaPreviewFragment.this.getViewModel().currentIndex.getValue();
               // The page being left is read from the view model with the same argument fallback
               // as the starting page, and this happens before the new position is handed off
               // below.
               int previousPosition = (selectedIndex == null
                       ? Integer.valueOf(((Number)MediaPreviewFragment.this.selectedMediaPosition$delegate.getValue(propertyRefs[1])).intValue())
                       : selectedIndex).intValue();
               // ViewPager2's fragment adapter tags each page fragment with "f" + item id
               Fragment previousFragment = activity.getSupportFragmentManager().findFragmentByTag("f" + previousPosition);
               if (previousFragment != null) {
                  // Calling onStop and onStart directly on the page fragments lets a page react to
                  // being hidden or shown while both stay attached in the pager.
                  previousFragment.onStop();
               }

               Fragment currentFragment = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
               if (currentFragment != null) {
                  currentFragment.onStart();
               }

               DiscoveryMediaViewModel viewModel = MediaPreviewFragment.this.getViewModel();
               Objects.requireNonNull(viewModel);
               // The position goes to SetMediaPositionJob on the view model's coroutine scope,
               // which outlives this fragment's view.
               app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new SetMediaPositionJob(viewModel, position, null), 3, null);
            }
         };
         pager.registerOnPageChangeCallback(pageChangeCallback);
      }

   }

   /**
    * The first call creates or fetches the view model through the lazy delegate and reads this
    * fragment's ViewModelStore, so call it only while the fragment is attached.
    */
   public final DiscoveryMediaViewModel getViewModel() {
      return (DiscoveryMediaViewModel)viewModel$delegate.getValue();
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
