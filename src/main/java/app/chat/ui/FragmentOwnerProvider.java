/*
 * A zero-argument Kotlin function that returns the fragment it was built with, on every call, for
 * use as a lazy owner producer.
 */
package app.chat.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda<Object> implements Function0<Object> {
	public final Fragment fragment;
	
	@Override
	public final Object invoke() {
		return this.fragment;
	}
	
	public FragmentOwnerProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}
}
