/*
 * One shared back-stack listener; its handler reads the home tab index and changes nothing, so
 * back-stack changes cause no action here.
 */
package app.navigation;

import androidx.fragment.app.FragmentManager;

import com.seltanex.app.navigation.NavigationActivity;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public static final BackStackListener instance = new BackStackListener();

    @Override
    public final void onBackStackChanged() {
        int indexHome = NavigationActivity.INDEX_HOME;
    }
}
