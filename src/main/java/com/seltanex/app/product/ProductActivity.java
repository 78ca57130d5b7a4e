/*
 * Displays the product_activity layout and adds no fragment or Intent handling of its own.
 */
package com.seltanex.app.product;

import android.os.Bundle;

import com.seltanex.app.R;

import app.activity.BaseActivity;

public final class ProductActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_activity);
    }
}
