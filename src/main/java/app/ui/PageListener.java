/*
 * Listener contract notified when a page starts at a URL and when it ends.
 */
package app.ui;

public interface PageListener {
    void onPageEnd();

    void onPageStart(String url);
}
