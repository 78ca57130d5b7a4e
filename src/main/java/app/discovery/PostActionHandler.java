/*
 * Reacts to the choice made in a post's action sheet on DiscoveryFragment, always working on the
 * fragment's moreActionPost. Choice 0 opens an editor: posts with no share type go to the
 * home-post editor with id, content and media, and posts with share type 1 go to the forward-post
 * editor with details drawn from both the post and the post it forwards. Choice 1 shows a
 * confirmation dialog whose callback is a PostActionTask for the same fragment. Other choices, and
 * other share types, do nothing.
 */
package app.discovery;

import android.content.Context;
import android.widget.TextView;

import com.amplifyframework.core.model.temporal.Temporal;
import com.amplifyframework.datastore.generated.model.Post;
import com.seltanex.app.R;
import app.base.AppUtilsKt;
import app.base.DateDiffCalculator;
import app.discovery.model.DiscoveryModel;
import com.seltanex.app.ui.act.EditeForwardPostActivity;
import com.seltanex.app.ui.act.EditeHomePostActivity;
import app.ui.bottommenu.ActionSheet;
import app.main.core.feature.model.ForwardPostData;
import app.main.core.feature.model.EditHomePostData;

import kotlin.jvm.internal.Intrinsics;

public final class PostActionHandler implements ActionSheet.CommentMenuCallback{
    public final DiscoveryFragment owner;

    public PostActionHandler(DiscoveryFragment discoveryFragment) {
        this.owner = discoveryFragment;
    }

    @Override
    public final void onItemClick(TextView textView, int i) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // moreActionPost must be set before the sheet reports choice 0; each read below fetches
        // the field again, and the null checks throw if it is empty.
        if(i==0){
            DiscoveryModel threedian = owner.moreActionPost;
            Intrinsics.checkNotNull(threedian);
            if(threedian.post.getShareType()==null) {
                DiscoveryModel threedian2 = owner.moreActionPost;
                Intrinsics.checkNotNull(threedian2);
                // Both branches pass the same id, content and title; they differ only in whether
                // the media list or null goes to EditHomePostData.
                if(threedian2.post.getMedia()==null) {
                    DiscoveryModel idModel = owner.moreActionPost;
                    Intrinsics.checkNotNull(idModel);
                    String id = idModel.post.getId();
                    DiscoveryModel contentModel = owner.moreActionPost;
                    Intrinsics.checkNotNull(contentModel);
                    String content = contentModel.post.getContent();
                    owner.editHomePostLauncher.launch(new EditeHomePostActivity.Input(
                            new EditHomePostData(id, null, content, "编辑帖子")), null);
                }else{
                    DiscoveryModel idModel = owner.moreActionPost;
                    Intrinsics.checkNotNull(idModel);
                    String id = idModel.post.getId();
                    DiscoveryModel mediaModel = owner.moreActionPost;
                    Intrinsics.checkNotNull(mediaModel);
                    java.util.List<String> media = mediaModel.post.getMedia();
                    DiscoveryModel contentModel = owner.moreActionPost;
                    Intrinsics.checkNotNull(contentModel);
                    String content = contentModel.post.getContent();
                    owner.editHomePostLauncher.launch(new EditeHomePostActivity.Input(
                            new EditHomePostData(id, media, content, "编辑帖子")), null);
                }
            }else{
                DiscoveryModel threedian3 = owner.moreActionPost;
                Intrinsics.checkNotNull(threedian3);
                Integer shareType = threedian3.post.getShareType();
                // Only share type 1 is handled; for example, share type 2 reaches no launcher and
                // the tap has no effect.
                if(shareType!=null&&shareType==1){
                    DiscoveryModel threedian4 = owner.moreActionPost;
                    Intrinsics.checkNotNull(threedian4);
                    // The preview image is the first media entry, or the empty string when media
                    // is null or empty; for example, media [a.jpg, b.jpg] gives a.jpg.
                    String str ="";
                    if(threedian4.post.getMedia()!=null){
                        DiscoveryModel threedian5 = owner.moreActionPost;
                        Intrinsics.checkNotNull(threedian5);
                        if(threedian5.post.getMedia().size()!=0){
                            DiscoveryModel threedian6 = owner.moreActionPost;
                            Intrinsics.checkNotNull(threedian6);
                            Object obj =  threedian6.post.getMedia().get(0);
                            Intrinsics.checkNotNullExpressionValue(obj, "threedian!!.post.media[0]");
                            str =  (String)obj;
                        }
                    }

                    DiscoveryModel dateModel = owner.moreActionPost;
                    Intrinsics.checkNotNull(dateModel);
                    Post datePost = dateModel.post;
                    Intrinsics.checkNotNull(datePost);
                    // The post's creation time becomes relative text through DateDiffCalculator
                    // and the fragment's context, which must be non-null, so this branch needs the
                    // fragment attached.
                    Temporal.DateTime createdAt = datePost.getCreatedAt();
                    Intrinsics.checkNotNullExpressionValue(createdAt, "threedian!!.post!!.createdAt");
                    DateDiffCalculator.DateDiff dateDiff = DateDiffCalculator.INSTANCE.toDateDiff(createdAt);
                    Context context = owner.getContext();
                    Intrinsics.checkNotNull(context);
                    Intrinsics.checkNotNullExpressionValue(context, "context!!");
                    String timeStr = dateDiff.toDateTimeString(context);

                    DiscoveryModel idModel = owner.moreActionPost;
                    Intrinsics.checkNotNull(idModel);
                    String id = idModel.post.getId();
                    DiscoveryModel picModel = owner.moreActionPost;
                    Intrinsics.checkNotNull(picModel);
                    // Avatar and display name come from the forwarded post's author, not from the
                    // post being edited.
                    String profilePic = app.ui.helpers.UiHelpers.getPostUserProfilePic(picModel.forward);
                    DiscoveryModel nameModel = owner.moreActionPost;
                    Intrinsics.checkNotNull(nameModel);
                    String displayName = app.ui.helpers.UiHelpers.getPostUserDisplayName(nameModel.forward);
                    DiscoveryModel forwardModel = owner.moreActionPost;
                    Intrinsics.checkNotNull(forwardModel);
                    // A share type 1 post must carry its forwarded post; that post's content is
                    // sent alongside the edited post's own content.
                    Post forward = forwardModel.forward;
                    Intrinsics.checkNotNull(forward);
                    String forwardContent = forward.getContent();
                    DiscoveryModel postModel = owner.moreActionPost;
                    Intrinsics.checkNotNull(postModel);
                    Post post = postModel.post;
                    Intrinsics.checkNotNull(post);
                    String postContent = post.getContent();
                    // The title comes from a string resource here, unlike the literal title used
                    // in the home-post branch.
                    String title = owner.getString(R.string.edit_post_home);

                    owner.editForwardPostLauncher.launch(new EditeForwardPostActivity.Input(
                            new ForwardPostData(id,
                                    profilePic,
                                    displayName,
                                    timeStr,
                                    str,
                                    forwardContent,
                                    postContent,
                                    title)), null);
                }
            }

        }else if(i==1){
            // Deletion does not happen here: the dialog is built with cancel and delete buttons,
            // and the PostActionTask passed last is its callback.
            AppUtilsKt.createDialog(owner.getActivity(),"删除帖子","是否确定要从Pelican彻底删除这条帖子",
                    "","","取消","删除",false,true,true,
                    new PostActionTask(owner)).show();
        }
    }
}
