/*
 * Exposes a string id paired with an int count.
 */
package app.ui;

public interface Counted {
    String getId();

    int getCount();
}
