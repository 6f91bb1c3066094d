/*
 * Callback invoked with the int index of the selected page.
 */
package app.ui;

public interface PageListener2 {
    void onPageSelected(int i);
}
