/*
 * Mutable holder for one LayoutConfig, left null by both constructors; the int argument is
 * ignored.
 */
package app.ui;

public final class LayoutConfigHolder {
    public LayoutConfig layoutConfig;

    public LayoutConfigHolder() {
    }

    public LayoutConfigHolder(int i) {
    }
}
