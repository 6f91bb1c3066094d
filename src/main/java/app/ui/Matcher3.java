/*
 * Predicate that tests whether an arbitrary object matches a condition.
 */
package app.ui;

public interface Matcher3 {
    boolean matches(Object obj);
}
