/*
 * Holds a single grid adapter reference, fixed at construction.
 */
package app.ui;

public final class ControllerHolder {
    public final ShoppingAdsGridAdapter controller;

    public ControllerHolder(ShoppingAdsGridAdapter controller) {
        this.controller = controller;
    }
}
