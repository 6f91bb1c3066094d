package app.ui;

public abstract class EnumClassInitializer {
    /**
     * Always null; only the loading of this class matters.
     */
    public static final EnumClassInitializer $redex_init_class = null;

    // Forces FilterType to be initialized together with this class
    static {
        FilterType.values();
    }
}
