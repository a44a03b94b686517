/*
 * Runtime-retained marker for types, carrying a required string a() and a boolean b() that
 * defaults to false.
 */
package com.amap.api.col._3l;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 类注解
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface oOo00o0o {
    public String a();

    public boolean b() default false;
}
