/*
 * Shows a screen by inflating the notification_activity layout in onCreate; it adds no fragment
 * and reads no extras.
 */
package com.seltanex.app.timeline;

import android.os.Bundle;

import com.seltanex.app.R;
import app.activity.BaseActivity;

public final class TimelineActivity extends BaseActivity {


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.notification_activity);
    }
}
