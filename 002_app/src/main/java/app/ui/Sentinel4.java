/*
 * Interface whose only member is one shared EMPTY instance, an EmptySentinel.
 */
package app.ui;

public interface Sentinel4 {
    static final Sentinel4 EMPTY = new EmptySentinel();
}
