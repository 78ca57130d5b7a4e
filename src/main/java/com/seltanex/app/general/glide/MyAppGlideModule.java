/*
 * Empty AppGlideModule marked @GlideModule, so Glide's annotation processor generates the app-wide
 * Glide API.
 */
package com.seltanex.app.general.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule {

}
