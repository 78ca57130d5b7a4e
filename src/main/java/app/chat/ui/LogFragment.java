package app.chat.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.seltanex.app.R;

import java.util.List;

import app.base.ContainerFragment;
import app.base.LoadingViewModel;
import app.base.MediaFileCreator;
import app.main.core.feature.model.ForwardPostData;
import app.post.CreatePostViewModel;
import kotlin.text.StringsKt;

/**
 * Editor of one's own repost (EditeForwardPostActivity, argument "POSTUSER"). Only the repost's
 * own words, the part of editUserContent before "[<postInfo>]", are edited in vPostContent;
 * EditPostClickListener sends them back with the forwarded part unchanged through
 * CreatePostViewModel.editPost, and the screen closes once the edit is posted.
 */
public class LogFragment extends ContainerFragment {
    public static final Companion Companion = new Companion();

    /** The text sent by the last click on the post button. */
    public String postContent = "";
    /** The file a TakePicture launch writes into; FilePickResultCallback adds it as media. */
    public MediaFileCreator.MediaResult createdFile;
    public final ActivityResultLauncher<Uri> takePictureLauncher;
    private CreatePostViewModel viewModel;

    public LogFragment() {
        // Registered here, before the fragment is created, as registerForActivityResult requires.
        this.takePictureLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(),
                new FilePickResultCallback(this));
    }

    public final ForwardPostData getPostModel() {
        return (ForwardPostData) requireArguments().getSerializable("POSTUSER");
    }

    /** Built once by ViewModelFactory and kept in this fragment's store. */
    public final CreatePostViewModel getViewModel() {
        if (this.viewModel == null) {
            this.viewModel = new ViewModelProvider(this, new ViewModelFactory(this)).get(CreatePostViewModel.class);
        }
        return this.viewModel;
    }

    public final CreatePostViewModel getPostViewModel() {
        return getViewModel();
    }

    /** The loading state the view model reports to. */
    public final LoadingViewModel getPostData() {
        return getTabViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.create_post_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List parts = StringsKt.split(getPostModel().editUserContent, new String[] {"[<postInfo>]"}, false, 0);
        ((EditText) view.findViewById(R.id.vPostContent)).setText((String) parts.get(0));
        ((TextView) view.findViewById(R.id.vPostButton)).setOnClickListener(new EditPostClickListener(this));
        view.findViewById(R.id.vBackPost).setOnClickListener(new FinishActivityClickListener4(this));

        CreatePostViewModel viewModel = getViewModel();
        viewModel.canSubmit.observe(getViewLifecycleOwner(), new AlertTextObserver2(this));
        viewModel.mediaLimitEvent.observe(getViewLifecycleOwner(), new ExceedMediaCountObserver2(requireContext(), this));
        viewModel.userPic.observe(getViewLifecycleOwner(), new ProfilePicObserver(this));
        viewModel.postedEvent.observe(getViewLifecycleOwner(), new ForwardSuccessObserver(this));
        viewModel.loadingEvent.observe(getViewLifecycleOwner(), new FinishOnObserver(this));
    }

    public static final class Companion {
    }
}
