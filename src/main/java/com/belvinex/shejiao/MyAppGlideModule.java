package com.belvinex.shejiao;

import glideannotation.GlideModule;

import glidemodule.AppGlideModule;

/**
 * Annotated so Glide's annotation processor picks this module up; the empty body keeps Glide's
 * default setup.
 */
@GlideModule
public class MyAppGlideModule extends AppGlideModule {
}
