/*
 * Callback reporting a new int index alongside a nullable Integer.
 */
package app.ui;

public interface IndexListener {
    void onIndexChanged(int i, Integer num);
}
