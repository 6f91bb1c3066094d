/*
 * Predicate that decides whether the given object matches.
 */
package app.ui;

public interface Matcher2 {
    boolean matches(Object obj);
}
