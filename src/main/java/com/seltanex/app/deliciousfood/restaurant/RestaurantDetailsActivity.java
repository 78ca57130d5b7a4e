/*
 * Shows a restaurant's details by hosting a RestaurantFragment in the base container, giving it
 * the post id taken from the Input that the lazy input delegate yields, then sets the window up
 * for a transparent status bar. The static initializer must fill delegatedProperties before
 * onCreate reads slot 0 of it. Input carries the id in, and Output is a serializable result
 * holder.
 */
package com.seltanex.app.deliciousfood.restaurant;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;

import app.base.AppUtilsKt;
import app.base.LazyValue;
import app.restaurant.detail.RestaurantFragment;
import app.activity.BaseActivity;

import java.io.Serializable;
import java.util.Objects;

import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class RestaurantDetailsActivity extends BaseActivity {
	
	/**
	 * Holds one property reference, in slot 0 for input, which is the argument passed to
	 * LazyValue.getValue.
	 */
	public static final KProperty<Object>[] delegatedProperties;
	
	public final LazyValue input = AppUtilsKt.activityExtra(this, "KEY_INPUT", null);
	
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// A non-null bundle means the fragment manager is restoring the earlier fragment, so
		// adding another one here would stack a second copy.
		if (savedInstanceState == null) {
			final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			final Input input = (Input) this.input.getValue(delegatedProperties[0]);
			final String postId = input == null ? null : input.postId;
			final Fragment fragment = new RestaurantFragment();
			final Bundle arguments = new Bundle();
			// With no Input, or an Input whose postId is null, the arguments stay empty and the
			// fragment sees no POST_ID key. An Input("42") yields POST_ID "42".
			if (postId != null) {
				arguments.putSerializable("POST_ID", postId);
			}
			fragment.setArguments(arguments);
			transaction.replace(R.id.vBaseActivityContainer, fragment);
			transaction.commit();
		}
		// Let the content draw behind a transparent status bar.
		final Window window = this.getWindow();
		window.addFlags(Integer.MIN_VALUE);
		window.clearFlags(67108864);
		window.clearFlags(134217728);
		final View decorView = window.getDecorView();
		
		decorView.setSystemUiVisibility(1280);
		// Zero is a fully transparent color, so the content shows through the status bar area.
		window.setStatusBarColor(0);
		
	}
	
	
	// Property reference used to read the "input" extra through its delegate.
	static {
		final KProperty[] array = delegatedProperties = new KProperty[1];
		final int n = 0;
		final PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RestaurantDetailsActivity.class), "input", "getInput()Lcom/seltanex/app/deliciousfood/restaurant/RestaurantDetailsActivity$Input;");
		array[n] = Reflection.property1(propertyReference1Impl);
		
	}
	
	public static final class Input implements Serializable {
		
		public Input(String postId) {
			this.postId = postId;
		}
		
		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof Input)) {
				return false;
			}
			final Input other = (Input) o;
			// Objects.equals counts two null ids as equal rather than throwing.
			return Objects.equals(this.postId, other.postId);
		}
		
		@Override
		public int hashCode() {
			return this.postId.hashCode();
		}
		
		public String toString() {
			return "Input(postId=" + this.postId + ')';
			
		}
		
		
		public final String postId;
	}
	
	
	public static final class Output implements Serializable {
		/** The record to refresh on return; the restaurant screen sets none, so callers get null. */
		public String postId;
		
		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			return o instanceof Output;
		}
		
		public int hashCode() {
			return 0;
			
		}
		
		public String toString() {
			return "Output(postId=null, userId=null)";
			
		}
		
	}
	
}
