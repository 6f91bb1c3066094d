package app.ui;

public abstract class EnumRegistry2 {
    /**
     * Always null. The static block below runs when this class is first initialized.
     */
    public static final EnumRegistry2 $redex_init_class = null;

    // Loads RegistryKind together with this class
    static {
        RegistryKind.values();
    }
}
