/*
 * Wires a crop screen whose two exits both finish the activity. A missing or undecodable Uri ends
 * it at once with RESULT_CANCELED. Confirm writes clip()'s square into a new cache file and
 * returns that file's Uri.
 */
package com.seltanex.app.ui.act;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.seltanex.app.R;
import com.seltanex.app.ui.widget.ClipViewLayout;

import java.io.File;
import java.io.FileOutputStream;

import app.activity.BaseActivity;

/**
 * Crop screen: shows the picture whose Uri the intent carries and returns the cropped square as
 * a JPEG file, its file Uri as the result data (RESULT_OK), or RESULT_CANCELED.
 */
public final class ClipImageActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_image);
        ClipViewLayout clipView = findViewById(R.id.vClipView);
        Uri source = getIntent().getData();
        // Short-circuiting means setImageSrc is only called with a non-null Uri.
        if (source == null || !clipView.setImageSrc(source)) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            // Returning here keeps the buttons from being wired on an activity that is already
            // finishing.
            return;
        }
        findViewById(R.id.vCancel).setOnClickListener(view -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
        });
        findViewById(R.id.vConfirm).setOnClickListener((View view) -> {
            // setImageSrc succeeded above, so a bitmap is loaded and clip() does not take its null
            // branch.
            Bitmap clipped = clipView.clip();
            // The millisecond timestamp gives each confirm its own name, such as
            // clip_<millis>.jpg; older files are not deleted here.
            File out = new File(getCacheDir(), "clip_" + System.currentTimeMillis() + ".jpg");
            // Try-with-resources closes the stream before finish; an exception from opening or
            // writing the file turns the result into RESULT_CANCELED.
            try (FileOutputStream stream = new FileOutputStream(out)) {
                clipped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                setResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(out)));
            } catch (Exception e) {
                setResult(Activity.RESULT_CANCELED);
            }
            finish();
        });
    }
}
