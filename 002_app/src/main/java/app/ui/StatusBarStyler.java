/*
 * When disposed, applies to the window the status bar color and the light-icon flags for the
 * status and navigation bars that were captured at construction.
 */
package app.ui;

import android.view.Window;

public final class StatusBarStyler implements Disposer {
    public final PermissionFlow listener;
    public final Window window;
    public final int statusBarColor;
    public final WindowInsetsHelper controller;
    public final boolean lightIcons;
    public final boolean lightNavIcons;

    public StatusBarStyler(Window window, WindowInsetsHelper windowInsetsHelper, PermissionFlow permissionFlow, int i, boolean z, boolean z2) {
        this.listener = permissionFlow;
        this.window = window;
        this.statusBarColor = i;
        this.controller = windowInsetsHelper;
        this.lightIcons = z;
        this.lightNavIcons = z2;
    }

    @Override
    public final void dispose() {
        Window window = this.window;
        int i = this.statusBarColor;
        WindowInsetsHelper windowInsetsHelper = this.controller;
        boolean z = this.lightIcons;
        boolean z2 = this.lightNavIcons;
        // The color is set on the window itself, while both icon flags go through the insets
        // helper.
        window.setStatusBarColor(i);
        windowInsetsHelper.setLightIcons(z);
        windowInsetsHelper.setLightNavIcons(z2);
    }
}
