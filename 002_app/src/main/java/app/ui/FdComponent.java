/*
 * Immutable component holding a ComponentDescriptor and a modifier, with a shared default style
 * token built once from FdStyle.
 */
package app.ui;

public final class FdComponent extends BaseComponent {
    public static final TextColorToken DEFAULT_STYLE;
    public final ComponentDescriptor source;
    public final Modifier2 style;
    /**
     * Always true; no constructor can change it.
     */
    public final boolean enabled = true;

    static {
        FdStyle fdStyle = FdStyle.INSTANCE;
        DEFAULT_STYLE = StyleTokens.create(fdStyle);
    }

    public FdComponent(ComponentDescriptor componentDescriptor, Modifier2 modifier2) {
        super(0);
        this.source = componentDescriptor;
        this.style = modifier2;
    }
}
