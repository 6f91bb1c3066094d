/*
 * Predicate over a String name and an untyped target object.
 */
package app.ui;

public interface Matcher5 {
    boolean matches(String name, Object target);
}
