/*
 * Empty PlaceholderBase subclass shared through the static instance.
 */
package app.ui;

public final class PlaceholderOne extends PlaceholderBase {

    public static final PlaceholderOne instance = new PlaceholderOne(0);

    public PlaceholderOne() {
    }

    public PlaceholderOne(int i) {
    }
}
