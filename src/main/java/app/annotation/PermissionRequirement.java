/*
 * Method annotation with a string array and an optional int maxSdkVersion that is 0 when left out;
 * it is kept in class files only.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface PermissionRequirement {
    String[] value();

    int maxSdkVersion() default 0;
}
