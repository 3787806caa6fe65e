/*
 * Runtime method marker that the click aspect reads by reflection to let a handler skip click
 * throttling.
 */
package com.syvofen.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface NoThrottle{
}
