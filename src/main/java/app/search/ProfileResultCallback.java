/*
 * Activity result callback for the profile screen that receives the ProfileActivity output and
 * builds a text description of it.
 */
package app.search;

import com.seltanex.app.profile.ProfileActivity;

public final class ProfileResultCallback implements androidx.activity.result.ActivityResultCallback {
  public final SearchFragment fragment;

  public ProfileResultCallback(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onActivityResult(Object result) {
    ProfileActivity.Output output = (ProfileActivity.Output)result;
    int defaultValue = SearchFragment.DEFAULT_VALUE;
    // A null output gives the text "onActivityResult: null" instead of throwing.
    String message = "onActivityResult: " + (output == null ? null : output.toString());
  }
}
