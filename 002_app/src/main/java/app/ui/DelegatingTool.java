package app.ui;

import com.dalnera.barcelona.R;

/**
 * Produced by {@link ResolverTool#withLayout}: carries the resolved icon and
 * hands further layout changes back to the resolver.
 */
public final class DelegatingTool implements GridLayoutState {
    /** Icon resolved for the current position. */
    public Countable icon;

    /** The resolver that produced this tool. */
    public ResolverTool resolver;

    /**
     * Both fields are set right after construction. resolver must be non-null before withLayout is
     * called.
     */
    public DelegatingTool() {
    }

    /**
     * Same drawable and column value as ResolverTool, so swapping between them keeps the entry's
     * look.
     */
    @Override public int getDelegate() { return R.drawable.instagram_palette_outline_24; }

    @Override public int getColumnCount() { return 2131972765; }

    @Override public Countable getInnerTrack() { return icon; }

    @Override public boolean isExpanded2() { return false; }

    @Override public boolean isExpanded() { return false; }

    /**
     * Always delegates back to the resolver and never returns this, so every layout change
     * re-resolves the icon.
     */
    @Override public GridLayoutState withLayout(BoardData sticker, IProgressListener position, boolean collapseToolbar) {
        ArgumentChecks.requireNonNull(sticker);
        ArgumentChecks.requireNonNullValue(position);
        return resolver.withLayout(sticker, position, collapseToolbar);
    }
}
