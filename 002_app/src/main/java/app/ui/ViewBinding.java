/*
 * Plain mutable holder pairing a lazy view holder with an app config.
 */
package app.ui;

public final class ViewBinding {
    public LazyViewHolder descriptor;
    public AppConfig listener;
}
