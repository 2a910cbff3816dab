/*
 * Tests two helpers: getAnnotatedFields returns the fields that carry any of the given annotation
 * types, and mapOf pairs its alternating arguments as keys and values.
 */
package com.evrator.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CommonUtilsTest {
    static class Tagged {
        @FieldTag String config;
        @Deprecated String old;
        /**
         * It has no annotation, so it must be left out.
         */
        String plain;
    }

    @Test
    public void getAnnotatedFieldsFindsFieldsCarryingAnyOfTheTypes() {
        Set<String> names = new HashSet<>();
        for (Field field : CommonUtils.getAnnotatedFields(Tagged.class, FieldTag.class, Deprecated.class))
            names.add(field.getName());

        assertEquals(Set.of("config", "old"), names);
    }

    @Test
    public void mapOfKeepsEveryPair() {
        assertEquals(Map.of("lan", "en", "theme", "dark"), CommonUtils.mapOf("lan", "en", "theme", "dark"));
    }
}
