/*
 * Holds three reflective Method handles named getter, setter and invoker.
 */
package app.ui;

public final class MethodCache {
    public java.lang.reflect.Method getter;
    public java.lang.reflect.Method setter;
    public java.lang.reflect.Method invoker;
}
