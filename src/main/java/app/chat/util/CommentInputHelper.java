/*
 * Switches a comment bar between three input modes: the text field with its soft keyboard, a
 * bottom layout that shows either the emotion panel or the add panel, and a voice record button
 * that takes the text field's place. Screens assign views through either set of setters (or the
 * public fields), then call setup(), which wires the buttons and the text field and starts with
 * the bottom layout hidden. Button clicks pass through the nested listener classes into
 * togglePanel and toggleAudio. Both toggles hide the keyboard before they show a panel or the
 * record button. Any view may be null, and each step skips views that are missing.
 */
package app.chat.util;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * The comment input bar's panels: the text field with its soft keyboard, the emotion panel and the
 * add panel (shown one at a time in the bottom layout), and the voice record button that takes
 * the text field's place. Screens set the views (under either set of names), then call
 * setup() / init() / bind() to wire the buttons.
 */
public class CommentInputHelper {

    public final Activity activity;
    /**
     * Looked up once in the constructor. hide() uses it against the text field's window token.
     */
    public final InputMethodManager inputMethodManager;

    public EditText editText;
    public View llContentComment;
    public View commentbottomLayout;
    /**
     * rlEmotionComment and llAddComment are the two panels that togglePanel swaps inside
     * commentbottomLayout. emotionPanel is handled apart from them and is only made visible by the
     * emotion click.
     */
    public View rlEmotionComment;
    public View llAddComment;
    public View emotionPanel;
    public View btnAudio;
    public View addButton;
    public ImageView emotionButton;
    public ImageView audioButton;

    public CommentInputHelper(Activity activity) {
        this.activity = activity;
        this.inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static CommentInputHelper create(Activity activity) {
        return new CommentInputHelper(activity);
    }

    /**
     * Like create, this builds a new helper on each call and keeps no shared instance, so two
     * calls give two unrelated helpers.
     */
    public static CommentInputHelper getInstance(Activity activity) {
        return new CommentInputHelper(activity);
    }

    public View getContentLayout() {
        return llContentComment;
    }

    public void setContentLayout(View view) {
        llContentComment = view;
    }

    public View getBottomLayout() {
        return commentbottomLayout;
    }

    public void setBottomLayout(View view) {
        commentbottomLayout = view;
    }

    public View getEmotionLayout() {
        return rlEmotionComment;
    }

    public void setEmotionLayout(View view) {
        rlEmotionComment = view;
    }

    public void setEmotionPanel(View view) {
        emotionPanel = view;
    }

    public View getAddCommentLayout() {
        return llAddComment;
    }

    public void setAddCommentLayout(View view) {
        llAddComment = view;
    }

    public View getRecordButton() {
        return btnAudio;
    }

    public void setRecordButton(View view) {
        btnAudio = view;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    /**
     * Each bindX method delegates to its setX method, so both naming sets write the same field.
     */
    public void bindEditText(EditText editText) {
        setEditText(editText);
    }

    public void setAddCommentButton(View view) {
        addButton = view;
    }

    public void bindAddView(View view) {
        setAddCommentButton(view);
    }

    public void setEmotionButton(ImageView view) {
        emotionButton = view;
    }

    public void bindEmotionView(ImageView view) {
        setEmotionButton(view);
    }

    public void setAudioButton(ImageView view) {
        audioButton = view;
    }

    public void bindAudioView(ImageView view) {
        setAudioButton(view);
    }

    /** Wires the buttons and the text field; call once every view is set. */
    public void setup() {
        // Only views set before this call get listeners, so views assigned later stay unwired.
        // Calling setup again replaces the listeners rather than adding more.
        if (addButton != null) {
            addButton.setOnClickListener(new AddClickListener(this));
        }
        if (emotionButton != null) {
            emotionButton.setOnClickListener(new EmotionClickListener(this));
        }
        if (audioButton != null) {
            audioButton.setOnClickListener(new AudioClickListener(this));
        }
        if (editText != null) {
            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // On the finger lifting from the text field, any open panel closes and the
                    // keyboard comes up, so the two never show together.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        setPanelVisible(false);
                        showSoftInput();
                    }
                    // Returning false leaves the touch unconsumed, so the EditText still takes
                    // focus and places the cursor itself.
                    return false;
                }
            });
        }
        // Sets the starting state: no panel open until a button asks for one.
        setPanelVisible(false);
    }

    public void init() {
        setup();
    }

    public void bind() {
        setup();
    }

    /** Shows or hides the bottom layout that holds the emotion and add panels. */
    public void setPanelVisible(boolean visible) {
        if (commentbottomLayout != null) {
            // GONE rather than INVISIBLE, so the closed layout also gives up its space.
            commentbottomLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public boolean isPanelVisible() {
        // With no bottom layout set, this reports closed, and togglePanel then always takes its
        // opening branch.
        return commentbottomLayout != null && commentbottomLayout.getVisibility() == View.VISIBLE;
    }

    /** Hides the soft keyboard. */
    public void hide() {
        if (editText != null) {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public void showSoftInput() {
        if (editText != null) {
            // Focus is requested first. The keyboard work runs later from the view's message queue
            // through the posted SoftInputRunnable.
            editText.requestFocus();
            editText.post(new SoftInputRunnable(this));
        }
    }

    /** Shows one panel (the emotion or the add panel) in the bottom layout, or closes it if it is showing. */
    public void togglePanel(View panel, View other) {
        // Closing needs both the bottom layout and this panel visible. Example: with the emotion
        // panel open, tapping emotion again closes it and brings back the keyboard. Tapping add
        // instead fails this test, because the add panel is GONE, so the code falls through and
        // swaps to the add panel.
        if (isPanelVisible() && panel != null && panel.getVisibility() == View.VISIBLE) {
            setPanelVisible(false);
            showSoftInput();
            return;
        }
        // The keyboard is hidden and voice mode is left before the panel opens. The other panel is
        // hidden, so only one panel shows in the layout.
        hide();
        showTextInput();
        if (other != null) {
            other.setVisibility(View.GONE);
        }
        if (panel != null) {
            panel.setVisibility(View.VISIBLE);
        }
        setPanelVisible(true);
    }

    private void showTextInput() {
        if (editText != null) {
            editText.setVisibility(View.VISIBLE);
        }
        if (btnAudio != null) {
            btnAudio.setVisibility(View.GONE);
        }
    }

    /** Switches between the text field and the voice record button. */
    public void toggleAudio() {
        // The mode is read from the record button's visibility. If btnAudio is null, every call
        // takes the else branch and hides the keyboard, the bottom layout and the text field.
        if (btnAudio != null && btnAudio.getVisibility() == View.VISIBLE) {
            showTextInput();
            showSoftInput();
        } else {
            hide();
            setPanelVisible(false);
            if (editText != null) {
                editText.setVisibility(View.GONE);
            }
            if (btnAudio != null) {
                btnAudio.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Static nested listeners hold the helper explicitly rather than through an outer-instance
     * reference.
     */
    public static final class AddClickListener implements View.OnClickListener {
        public final CommentInputHelper helper;

        public AddClickListener(CommentInputHelper helper) {
            this.helper = helper;
        }

        @Override
        public void onClick(View view) {
            helper.togglePanel(helper.llAddComment, helper.rlEmotionComment);
        }
    }

    public static final class EmotionClickListener implements View.OnClickListener {
        public final CommentInputHelper helper;

        public EmotionClickListener(CommentInputHelper helper) {
            this.helper = helper;
        }

        @Override
        public void onClick(View view) {
            // The emotion panel is made visible after the toggle on both branches, including when
            // the toggle has just closed the bottom layout.
            helper.togglePanel(helper.rlEmotionComment, helper.llAddComment);
            if (helper.emotionPanel != null) {
                helper.emotionPanel.setVisibility(View.VISIBLE);
            }
        }
    }

    public static final class AudioClickListener implements View.OnClickListener {
        public final CommentInputHelper helper;

        public AudioClickListener(CommentInputHelper helper) {
            this.helper = helper;
        }

        @Override
        public void onClick(View view) {
            helper.toggleAudio();
        }
    }
}
