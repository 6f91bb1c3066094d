/*
 * Immutable holder that pairs an enabled flag with a visibility flag, both fixed at construction.
 */
package app.ui;

public final  class BooleanPairState extends StateBase {
    public final boolean isEnabled;
    public final boolean isVisible;


    public BooleanPairState(boolean enabled, boolean visible) {
        super();
        this.isEnabled=enabled;
        this.isVisible=visible;
    }
}
