/*
 * A config entry with code 20 whose no-arg constructor sets a fixed key string, which getKey then
 * returns.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class AddSlideBySwipeFlag extends ConfigEntry {
    public String key;

    public AddSlideBySwipeFlag() {
        super.code = 20;
        // Store fences keep these writes ordered for other threads.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.key = "seaglass.addslidebyswipe";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    /**
     * This constructor assigns nothing here, so key stays null and getKey returns null.
     */
    public AddSlideBySwipeFlag(int i) {}
}
