/*
 * Reflection and collection helpers for the other classes. Fields are read and written
 * reflectively with access checks turned off, and failures come back as null or are dropped
 * instead of thrown. closeQuietly is the shared cleanup step for the file and HTTP helpers.
 */
package com.evrator.data;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CommonUtils {

    final static String logTag = "e";

    /**
     * A null result can mean a stored null, a null field or refused access. A null instance works
     * only for static fields.
     */
    public static Object getFieldValue(Object instance, Field field) {
        if (field == null)
            return null;
        try {
            field.setAccessible(true);
            return field.get(instance);
        } catch (IllegalAccessException e) {
            // ignore
            return null;
        }
    }
    /**
     * Scans the keys one by one, and the first case-insensitive match in iteration order wins.
     * Null map keys are allowed because equalsIgnoreCase(null) is false, which matters for HTTP
     * header maps that hold the status line under a null key.
     */
    public static <T> T getValueIgnoreCase(Map<String, T> map, String key) {
        Set<String> keys = map.keySet();
        for (String k : keys) {
            if (key.equalsIgnoreCase(k))
                return map.get(k);
        }
        return null;
    }
    /**
     * Recursion puts superclass fields before subclass fields. With unique set, a later field of
     * the same name replaces the earlier value but keeps its position in the LinkedHashMap, so a
     * subclass field that hides a parent field sits where the parent's field was.
     */
    private static List<Field> collectFields (Class c, boolean unique) {
        if (c == null || c.equals(Object.class))
            return new ArrayList<>();

        List<Field> fields = new ArrayList<>();
        fields.addAll(collectFields(c.getSuperclass(), unique));
        fields.addAll(Arrays.asList(c.getDeclaredFields()));

        if (unique) {
            Map<String, Field> fieldMap = new LinkedHashMap<>();
            for (Field field : fields)
                fieldMap.put(field.getName(), field);
            fields = new ArrayList<>(fieldMap.values());
        }

        return fields;
    }
    /**
     * The break adds a field only once even if it carries several of the requested annotations.
     * Only annotations kept at runtime, such as FieldTag, can be detected.
     */
    public static List<Field> getAnnotatedFields(Class<?> targetClass, Class... annotations) {
        List<Field> fields = collectFields(targetClass, true);

        List<Field> annotated = new ArrayList<>();

        for (Field field : fields) {
            for (Class annotation : annotations) {
                if (field.isAnnotationPresent(annotation)) {
                    annotated.add(field);
                    break;
                }
            }
        }
        return annotated;
    }
    /**
     * Arguments alternate key and value, so mapOf("a", 1, "b", 2) gives {a=1, b=2} in that order.
     * An odd count throws ArrayIndexOutOfBoundsException.
     */
    public static Map mapOf(Object... items) {
        Map map = new LinkedHashMap<>();
        for (int i = 0; i < items.length; i += 2)
            map.put(items[i], items[i + 1]);
        return map;
    }
    /**
     * Any exception, such as a value of the wrong type, is swallowed, so the caller cannot tell
     * whether the value was stored.
     */
    public static void setFieldValue(Object targetObject, Field targetField, Object value) {
        if (targetField == null) return;
        try {
            targetField.setAccessible(true);
            targetField.set(targetObject, value);
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Skips null entries and keeps closing the rest after one fails, so a single call in a finally
     * block can release several resources.
     */
    public static void closeQuietly(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (Exception e) {
                    Logger.logThrowable(logTag, e);
                }
            }
        }
    }
    private static final Set<Class<?>> wrapperTypes = new HashSet<>();
    static {
        wrapperTypes.add(Boolean.class);
        wrapperTypes.add(Character.class);
        wrapperTypes.add(Byte.class);
        wrapperTypes.add(Short.class);
        wrapperTypes.add(Integer.class);
        wrapperTypes.add(Long.class);
        wrapperTypes.add(Float.class);
        wrapperTypes.add(Double.class);
        wrapperTypes.add(Void.class);
    }
}
