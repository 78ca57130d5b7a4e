/*
 * The span placed over a reply's user name; its onClick has an empty body.
 */
package app.ui.comment;

import android.view.View;

import app.ui.dialog.TouchableSpan;

public class UserNameClickableSpan extends TouchableSpan {
    public UserNameClickableSpan(CommentAdapter adapter) {
    }

    @Override
    public void onClick(View v) {

    }

}
