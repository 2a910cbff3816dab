/*
 * Contract for objects that expose one untyped value through a getter and setter pair.
 */
package com.evrator.data;

public interface ValueHolder {
    Object getValue();
    void setValue(Object value);

    static void init() {
    }
}
