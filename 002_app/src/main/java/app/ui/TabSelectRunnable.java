/*
 * Captures a tab, a selector and a smooth-scroll flag, so that selectTab runs later on whatever
 * executes this Runnable.
 */
package app.ui;

import com.dalnera.creation.base.ui.mediatabbar.Tab;

public final class TabSelectRunnable implements Runnable {
    public final TabSelector tabSelector;
    public final Tab tab;
    public final boolean smoothScroll;

    /**
     * The arguments come in the order tab, selector, flag, unlike the field order.
     */
    public TabSelectRunnable(Tab tab, TabSelector tabSelector, boolean z) {
        this.tabSelector = tabSelector;
        this.tab = tab;
        this.smoothScroll = z;
    }

    @Override
    public final void run() {
        this.tabSelector.selectTab(this.tab, this.smoothScroll);
    }
}
