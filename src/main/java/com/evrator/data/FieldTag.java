/*
 * Marker annotation for fields, kept at runtime so reflective lookups such as
 * CommonUtils.getAnnotatedFields can detect it.
 */
package com.evrator.data;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldTag {
}
