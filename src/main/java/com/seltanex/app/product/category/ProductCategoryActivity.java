/*
 * Hosts the product category picker. On first creation a SelectProductCategoryFragment goes into
 * vBaseActivityContainer, with the launching Intent's extras as its arguments, so whatever the
 * caller sent reaches the picker.
 */
package com.seltanex.app.product.category;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seltanex.app.R;

import app.activity.BaseActivity;
import app.product.category.picker.SelectProductCategoryFragment;

public final class ProductCategoryActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guards against adding a second picker when the system recreates the activity with saved
        // state.
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            Fragment selectProductCategoryFragment = new SelectProductCategoryFragment();
            // A null extras Bundle, from an Intent without extras, leaves the picker with no
            // arguments.
            selectProductCategoryFragment.setArguments(getIntent().getExtras());
            fragmentTransaction.replace(R.id.vBaseActivityContainer, selectProductCategoryFragment);
            fragmentTransaction.commit();
        }
    }
}
