/*
 * Registers the app-wide Glide module for Glide's annotation processor.
 */
package com.belvinex.shejiao;

import com.bumptech.glide.annotation.GlideModule;

import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {
}
