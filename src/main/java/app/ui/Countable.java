/*
 * Contract for objects that report an integer count through getCount.
 */
package app.ui;

public interface Countable {
    int getCount();
}
