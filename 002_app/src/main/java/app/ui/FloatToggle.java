package app.ui;

import redex.$StoreFenceHelper;

public final class FloatToggle {
    public boolean enabled;
    public Float ratio;

    /**
     * Starts enabled with no ratio, whereas the int constructor leaves enabled false.
     */
    public FloatToggle() {
        enabled = true;
        ratio = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Leaves the fields at their Java defaults.
    public FloatToggle(int i) {}
}
