/*
 * Observes one LiveData stream and reacts according to a fixed type code, with the host fragment
 * and a Context held as plain Objects and cast only when a branch uses them. Type 0 takes the
 * PostEvent out of an Event wrapper and turns each event subtype into a screen launch, a dialog,
 * or finishing the host activity with a result. Types 1 and 2 take a Boolean and switch the
 * TvFollow label between a "following" and a "follow" text and background, and type 2 also records
 * the flag in the static ProfileFragment.followEnabled. For every branch, fragment must be a
 * ProfileFragment and context a Context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.seltanex.app.R;
import com.seltanex.app.collect.BookMarkActivity;
import com.seltanex.app.comment.CommentActivity;
import com.seltanex.app.discovery.DiscoveryMediaActivity;
import com.seltanex.app.follow.FollowerActivity;
import com.seltanex.app.post.CreatePostActivity;
import com.seltanex.app.post.detail.PostDetailActivity;
import com.seltanex.app.profile.ProfileActivity;
import com.seltanex.app.setting.SettingActivity;
import com.seltanex.app.ui.act.ReleaseFoodActivity;

import app.base.Event;
import app.discovery.dialog.DiscoveryMoreDialogFragment;
import app.follow.LikeFragment;
import app.profile2.ProfileMoreDialogFragment;
import app.post.state.PostEvent;
import app.report.ReportDialogFragment;
import app.chat.ui.BookMarkFragment;
import com.seltanex.app.ui.main.fragment.ProfileFragment;

import java.util.Objects;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ActionObserver<T> implements Observer<T> {
    /**
     * Picks the branch in onChanged. Any value other than 0, 1 or 2 is accepted here but makes
     * every later onChanged call throw.
     */
    public final int type;
    /**
     * Cast to ProfileFragment only inside each branch, so an object of the wrong type fails with
     * ClassCastException when the event arrives, not at construction.
     */
    public final Object fragment;
    public final Object context;

    @Override
    public final void onChanged(T value) {
        switch (type) {
            case 0: {
                // value must be an Event whose content is a PostEvent. If the content is null, no
                // instanceof test matches and control falls through to the final return without
                // doing anything.
                PostEvent event = (PostEvent) ((Event) value).getContentIfNotHandled();
                if (event instanceof PostEvent.Empty) {
                    ProfileFragment profileFragment = (ProfileFragment) fragment;
                    // initialTab chooses the screen: 1 opens ReleaseFoodActivity, 0 opens
                    // CreatePostActivity, and any other value, for example 2, returns without
                    // starting anything.
                    int initialTab = profileFragment.initialTab;
                    Intent intent;
                    if (initialTab == 1) {
                        intent = new Intent(((ProfileFragment) fragment).getActivity(), ReleaseFoodActivity.class);
                    } else {
                        if (initialTab != 0) {
                            return;
                        }
                        intent = new Intent(((ProfileFragment) fragment).getActivity(), CreatePostActivity.class);
                    }
                    profileFragment.startActivity(intent);
                } else if (event instanceof PostEvent.OpenPost) {
                    ((ProfileFragment) fragment).postDetailLauncher.launch(new PostDetailActivity.Input(((PostEvent.OpenPost) event).postId), null);
                } else if (event instanceof PostEvent.Refresh) {
                    Context context = (Context) this.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    // Started for a result with request code 10003, so the answer comes back to
                    // this fragment under that code.
                    Intent intent = new Intent(context, SettingActivity.class);
                    ((ProfileFragment) fragment).startActivityForResult(intent, 10003);
                } else if (event instanceof PostEvent.MediaSelected) {
                    PostEvent.MediaSelected mediaSelected = (PostEvent.MediaSelected) event;
                    Context context = (Context) this.context;
                    // Passes the media list and the selected index through, so the media screen
                    // can open at the item that was tapped.
                    Intent intent = DiscoveryMediaActivity.newIntent(context, mediaSelected.mediaList, mediaSelected.index);
                    ((ProfileFragment) fragment).startActivity(intent);
                } else if (event instanceof PostEvent.OpenComments) {
                    CommentActivity.Input input = new CommentActivity.Input(((PostEvent.OpenComments) event).commentFrom);
                    ((ProfileFragment) fragment).commentLauncher.launch(input, null);
                } else if (event instanceof PostEvent.UserAction) {
                    PostEvent.UserAction userAction = (PostEvent.UserAction) event;
                    Context context = (Context) this.context;
                    String userSub = userAction.userSub;
                    int position = userAction.position;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(userSub, "userSub");
                    Intent intent = new Intent(context, FollowerActivity.class);
                    Objects.requireNonNull(LikeFragment.companion);
                    Intrinsics.checkNotNullParameter(userSub, "useSub");
                    Bundle args = new Bundle();
                    // The extras carry the list type (position), the user id and a title. Position
                    // 1 and position 2 each get their own fixed title, and any other position, for
                    // example 3, stores an empty title.
                    args.putSerializable("LIKE_POST_TYPE", position);
                    args.putSerializable("LIKE_POST_SUB", userSub);
                    String str = "";
                    if (position == 1) {
                        str = "粉丝";
                    } else if (position == 2) {
                        str = "关注的人";
                    }
                    args.putSerializable("LIKE_POST_TITLE", str);
                    intent.putExtras(args);
                    ((ProfileFragment) fragment).startActivity(intent);
                } else if (event instanceof PostEvent.UserProfile) {
                    Context context = (Context) this.context;
                    String userSub2 = ((PostEvent.UserProfile) event).userSub;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(userSub2, "userSub");
                    // Opens BookMarkActivity for the given user. The only extra is BOOK_MARK_SUB,
                    // which holds the user id.
                    Intent intent2 = new Intent(context, BookMarkActivity.class);
                    Objects.requireNonNull(BookMarkFragment.Companion);
                    Intrinsics.checkNotNullParameter(userSub2, "useSub");
                    Bundle args2 = new Bundle();
                    args2.putSerializable("BOOK_MARK_SUB", userSub2);
                    intent2.putExtras(args2);
                    ((ProfileFragment) fragment).startActivity(intent2);
                } else if (event instanceof PostEvent.ShareLink) {
                    PostEvent.ShareLink shareLink = (PostEvent.ShareLink) event;
                    // Returns the name and link to the activity that started this one.
                    // setResult(-1, …) uses Activity.RESULT_OK and must run before finish() for
                    // the caller to receive it. Both steps are skipped when the fragment has no
                    // activity.
                    ProfileActivity.Output output = new ProfileActivity.Output(shareLink.name, shareLink.link);
                    Intent intent3 = new Intent();
                    intent3.putExtra("KEY_OUTPUT", output);
                    Activity activity = ((ProfileFragment) fragment).getActivity();
                    if (activity != null) {
                        activity.setResult(-1, intent3);
                    }
                    Activity activity2 = ((ProfileFragment) fragment).getActivity();
                    if (activity2 != null) {
                        activity2.finish();
                    }
                } else {
                    // The three dialog events share the show call at the end. Each one fills in
                    // the manager, the dialog and its tag, and returns early without a dialog if
                    // the fragment has no activity.
                    FragmentManager fragmentManager;
                    DialogFragment dialogHost;
                    String tag;
                    if (event instanceof PostEvent.Back) {
                        FragmentActivity activity3 = ((ProfileFragment) fragment).getActivity();
                        if (activity3 == null) {
                            return;
                        }
                        FragmentManager supportFragmentManager = activity3.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "activity.supportFragmentManager");
                        fragmentManager = supportFragmentManager;
                        ProfileMoreDialogFragment.Companion profileMoreCompanion = ProfileMoreDialogFragment.companion;
                        Objects.requireNonNull((PostEvent.Back) event);
                        // The "more" dialog is created with argument 0.
                        dialogHost = profileMoreCompanion.newInstance(0);
                        tag = "ProfileMoreDialogFragment";
                    } else if (event instanceof PostEvent.Reload) {
                        FragmentActivity activity4 = ((ProfileFragment) fragment).getActivity();
                        if (activity4 == null) {
                            return;
                        }
                        FragmentManager supportFragmentManager2 = activity4.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "activity.supportFragmentManager");
                        fragmentManager = supportFragmentManager2;
                        DiscoveryMoreDialogFragment.Companion discoveryMoreFactory = DiscoveryMoreDialogFragment.Companion;
                        Objects.requireNonNull((PostEvent.Reload) event);
                        // The discovery "more" dialog is created with arguments 0 and null.
                        dialogHost = discoveryMoreFactory.newInstance(0, null);
                        tag = "DiscoveryMoreDialogFragment";
                    } else if (event instanceof PostEvent.OpenUserPost) {
                        FragmentActivity activity5 = ((ProfileFragment) fragment).getActivity();
                        if (activity5 == null) {
                            return;
                        }
                        FragmentManager supportFragmentManager3 = activity5.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager3, "activity.supportFragmentManager");
                        fragmentManager = supportFragmentManager3;
                        ReportDialogFragment.Companion reportCompanion = ReportDialogFragment.Companion;
                        PostEvent.OpenUserPost openUserPost = (PostEvent.OpenUserPost) event;
                        // The report dialog receives the post id and user id taken from the event.
                        dialogHost = reportCompanion.newInstance(openUserPost.postId, openUserPost.userId);
                        tag = "ReportDialogFragment";
                    } else {
                        return;
                    }
                    // The tag registers the dialog in the activity's FragmentManager, so it can be
                    // found again by that name.
                    dialogHost.show(fragmentManager, tag);
                }
            }
            // Exits the switch after case 0, so control does not fall into the Boolean branches.
            break;
            case 1:
                // Requires a non-null Boolean, because unboxing null throws. true sets the
                // following text and the d8d8d8 background, then returns. false reaches the follow
                // styling below.
                if (((Boolean) value).booleanValue()) {
                    // Precondition: the fragment's view must exist and contain TvFollow, because
                    // the looked-up TextView is used without a null check.
                    View view2 = ((ProfileFragment) fragment).getView();
                    ((TextView) (view2 == null ? null : view2.findViewById(R.id.TvFollow))).setText(((Context) context).getString(R.string.following));
                    View view3 = ((ProfileFragment) fragment).getView();
                    TextView textView = (TextView) (view3 == null ? null : view3.findViewById(R.id.TvFollow));
                    Context context2 = (Context) context;
                    textView.setBackground(androidx.core.content.ContextCompat.getDrawable(context2, R.drawable.shape_corners_21_solid_d8d8d8));
                    return;
                }
                if (((Boolean) value).booleanValue()) {
                    return;
                }
                // Reached only for false: sets the follow text and the 499ce2 background.
                View view4 = ((ProfileFragment) fragment).getView();
                ((TextView) (view4 == null ? null : view4.findViewById(R.id.TvFollow))).setText(((Context) context).getString(R.string.follow));
                View view5 = ((ProfileFragment) fragment).getView();
                TextView textView2 = (TextView) (view5 != null ? view5.findViewById(R.id.TvFollow) : null);
                Context context3 = (Context) context;
                textView2.setBackground(androidx.core.content.ContextCompat.getDrawable(context3, R.drawable.shape_corners_21_solid_499ce2));
                return;
            case 2:
                ProfileFragment.Companion profileCompanion = ProfileFragment.Companion;
                // The static flag is stored before the view is touched, so it keeps the new value
                // even if the view update below fails.
                ProfileFragment.followEnabled = ((Boolean) value).booleanValue();
                if (((Boolean) value).booleanValue()) {
                    View view6 = ((ProfileFragment) fragment).getView();
                    ((TextView) (view6 == null ? null : view6.findViewById(R.id.TvFollow))).setText(((Context) context).getString(R.string.following));
                    View view7 = ((ProfileFragment) fragment).getView();
                    TextView textView3 = (TextView) (view7 == null ? null : view7.findViewById(R.id.TvFollow));
                    Context context4 = (Context) context;
                    textView3.setBackground(androidx.core.content.ContextCompat.getDrawable(context4, R.drawable.shape_corners_21_solid_d8d8d8));
                    return;
                }
                if (((Boolean) value).booleanValue()) {
                    return;
                }
                // Reached only for false: shows the follow label and the 499ce2 background, the
                // same as case 1.
                View view8 = ((ProfileFragment) fragment).getView();
                ((TextView) (view8 == null ? null : view8.findViewById(R.id.TvFollow))).setText(((Context) context).getString(R.string.follow));
                View view9 = ((ProfileFragment) fragment).getView();
                TextView textView4 = (TextView) (view9 != null ? view9.findViewById(R.id.TvFollow) : null);
                Context context5 = (Context) context;
                textView4.setBackground(androidx.core.content.ContextCompat.getDrawable(context5, R.drawable.shape_corners_21_solid_499ce2));
                return;
            default:
                // throw null raises NullPointerException for any type outside 0–2.
                throw null;
        }
    }

    /**
     * Stores the arguments without checking them. Type mismatches only show up later, as cast
     * failures in onChanged.
     */
    public ActionObserver(int type, Object fragment, Object context) {
        this.type = type;
        this.fragment = fragment;
        this.context = context;
    }
}
