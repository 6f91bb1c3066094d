/*
 * An immutable screen state holding a load status, a config and two card holders, with value
 * equality over all four.
 */
package app.ui;

public final class ScreenState4 {
    public final LoadState5 status;
    public final EmptySentinel4 config;
    public final ComposeCardHolder primary;
    public final ComposeCardHolder secondary;

    /**
     * The default state uses empty holders for both cards, the default config and the IDLE status.
     */
    public ScreenState4() {
        this(EmptyCardHolder.INSTANCE, EmptyCardHolder.INSTANCE, EmptySentinel4.defaultInstance, LoadState5.IDLE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenState4)) {
            return false;
        }
        ScreenState4 screenState4 = (ScreenState4) obj;
        // The status is compared by reference, and the config and both holders are compared with
        // equals.
        return this.status == screenState4.status && this.config.equals(screenState4.config) && this.primary.equals(screenState4.primary) && this.secondary.equals(screenState4.secondary);
    }

    @Override
    public final int hashCode() {
        // The hash folds in status, config, primary and secondary in that order, which keeps it
        // consistent with equals.
        return CollectionUtils4.finishHash(this.secondary, CollectionUtils4.combineHash(this.primary, CollectionUtils4.combineHash(this.config, CollectionUtils4.enumHash(this.status))));
    }

    /**
     * The parameters come in the order primary, secondary, config, status, which is not the order
     * of the fields.
     */
    public ScreenState4(ComposeCardHolder composeCardHolder, ComposeCardHolder composeCardHolder2, EmptySentinel4 emptySentinel4, LoadState5 loadState5) {
        this.status = loadState5;
        this.config = emptySentinel4;
        this.primary = composeCardHolder;
        this.secondary = composeCardHolder2;
    }
}
