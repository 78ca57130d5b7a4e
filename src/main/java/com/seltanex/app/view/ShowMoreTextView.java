/*
 * Inflates a content text and a toggle label into this LinearLayout and hooks the toggle to
 * ShowMoreClickListener. setContent shows the toggle only for text of 60 or more characters.
 */
package com.seltanex.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltanex.app.R;
import e.a.a.view.ShowMoreClickListener;

public class ShowMoreTextView extends LinearLayout {
    public TextView toggleView;
    public TextView contentView;
    public int collapsedFlag = 0;

    public ShowMoreTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.layout_showmore, this);
        contentView = findViewById(R.id.content);
        toggleView = findViewById(R.id.hide_show);
        toggleView.setText("全文");
        toggleView.setOnClickListener(new ShowMoreClickListener(this));
    }

    public void setContent(String content){
        contentView.setText(content);
        // Example: 59 characters hides the toggle, and 60 shows it. Content must be non-null,
        // because length() is called on it.
        if(content.length()<60){
            toggleView.setVisibility(View.GONE);
        }else{
            toggleView.setVisibility(View.VISIBLE);
        }
    }
}
