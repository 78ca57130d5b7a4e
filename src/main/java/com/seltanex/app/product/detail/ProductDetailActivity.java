/*
 * Shows one product's details. newIntent builds the launch Intent with the product id under
 * KEY_PRODUCT_DETAIL_ID, and onCreate passes those extras unchanged to a new ProductDetailFragment
 * in vBaseActivityContainer.
 */
package com.seltanex.app.product.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seltanex.app.R;

import app.activity.BaseActivity;
import app.product.ProductDetailFragment;

public final class ProductDetailActivity extends BaseActivity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            Fragment productDetailFragment = new ProductDetailFragment();
            // Passing the extras through means the fragment receives the KEY_PRODUCT_DETAIL_ID
            // entry that newIntent wrote.
            productDetailFragment.setArguments(getIntent().getExtras());
            beginTransaction.replace(R.id.vBaseActivityContainer, productDetailFragment);
            beginTransaction.commit();
        }
    }

    /**
     * A null productId is stored as a null entry under the key rather than being left out.
     */
    public static final Intent newIntent(Context context, String productId) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("KEY_PRODUCT_DETAIL_ID", productId);
        intent.putExtras(bundle);
        return intent;
    }
}
