/*
 * Keeps one process-wide registry that maps an API base class to an implementation class and hands
 * out one cached instance per API class. Registration stores each implementation under its direct
 * superclass; lookup checks the instance cache, then locks on the API class, checks again, creates
 * the instance through its no-argument constructor and caches it. When no implementation is
 * registered or creation fails, lookup logs an error and returns null.
 */
package com.blankj.utilcode.util;

import android.util.Log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Registry that maps API classes to their registered implementations
 * and caches the created instances.
 */
public final class OooO0OO_2 {

    public static final String OooO0OO = "ApiUtils";

    /**
     * Created instances keyed by API class; concurrent so it can be read before the lock is taken.
     */
    public Map<Class, OooO0OO_3> OooO00o;

    public Map<Class, Class> OooO0O0;

    public static class OooO0o_2 {
        /**
         * Built when the holder class is first initialized, on the first OooO0OO() call.
         */
        public static final OooO0OO_2 OooO00o = new OooO0OO_2();

        public static OooO0OO_2 OooO00o() {
            return OooO00o;
        }
    }

    public static OooO0OO_2 OooO0OO() {
        return OooO0o_2.OooO00o();
    }

    public OooO0OO_2() {
        OooO00o = new ConcurrentHashMap<>();
        OooO0O0 = new HashMap<>();
        OooO0Oo();
    }

    public final void OooO0Oo() {
    }

    @Nullable
    public static <T extends OooO0OO_3> T OooO00o(@NonNull Class<T> apiClass) {
        return OooO0OO().OooO0O0(apiClass);
    }

    public static void OooO0o0(@Nullable Class<? extends OooO0OO_3> implClass) {
        if (implClass == null) return;
        OooO0OO().OooO0o(implClass);
    }

    @NonNull
    public static String OooO0oO() {
        return OooO0OO().toString();
    }

    public final <Result> Result OooO0O0(Class apiClass) {
        OooO0OO_3 result = OooO00o.get(apiClass);
        if (result != null) return (Result) result;
        synchronized (apiClass) {
            // Checked again because another thread may have created and cached the instance while
            // this one waited for the lock.
            result = OooO00o.get(apiClass);
            if (result != null) return (Result) result;
            Class<? extends OooO0OO_3> implClass = OooO0O0.get(apiClass);
            if (implClass != null) {
                try {
                    OooO0OO_3 instance = implClass.newInstance();
                    OooO00o.put(apiClass, instance);
                    return (Result) instance;
                } catch (Exception e) {
                    Log.e(OooO0OO, "The <" + implClass + "> has no parameterless constructor.");
                    return null;
                }
            }
            Log.e(OooO0OO, "The <" + apiClass + "> doesn't implement.");
            return null;
        }
    }

    public final void OooO0o(Class implClass) {
        // Keyed by the direct superclass: Impl extends Api registers under Api, and a second
        // registration for Api replaces the first.
        OooO0O0.put(implClass.getSuperclass(), implClass);
    }

    @Override
    public String toString() {
        return OooO0OO + ": " + OooO0O0;
    }


    public static class OooO0OO_3 {

    }

    @Retention(RetentionPolicy.CLASS)
    @Target(ElementType.TYPE)
    public @interface OooO0O0_2 {
        boolean isMock() default false;
    }

}
