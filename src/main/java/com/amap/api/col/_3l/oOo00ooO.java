/*
 * Runtime-retained marker for fields, carrying a required string a() and an int b(), neither with
 * a default.
 */
package com.amap.api.col._3l;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 属性标记
 *
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface oOo00ooO {
    public String a();

    public int b();
}
