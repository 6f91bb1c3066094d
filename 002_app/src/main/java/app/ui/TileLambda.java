/*
 * Content lambda for one tile. Each invoke gets a Composer from its two arguments, forwards the
 * layout, icon, colours, three strings, the row and column counts and four flags to
 * TileRenderer.renderTile, then returns Unit. Nothing is cached between calls.
 */
package app.ui;

import kotlin.Unit;

public final class TileLambda extends LambdaBase implements SuspendFunction2 {
    public final String title;
    public final String subtitle;
    public final DraftQuery icon;
    public final boolean selected;
    public final boolean enabled;
    public final String caption;
    public final PinActionHost colors;
    public final TileLayout layout;
    public final boolean bold;
    public final boolean compact;
    public final int rows;
    public final int columns;

    public TileLambda(TileLayout layout, DraftQuery icon, PinActionHost colors, String title, String subtitle, String caption, int rows, int columns, boolean selected, boolean enabled, boolean bold, boolean compact) {
        // The 2 matches the two arguments invoke takes.
        super(2);
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.selected = selected;
        this.enabled = enabled;
        this.caption = caption;
        this.colors = colors;
        this.layout = layout;
        this.bold = bold;
        this.compact = compact;
        this.rows = rows;
        this.columns = columns;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = CollectionUtils4.getComposer(p1, p2);
        // rows passes through BitSpreader.spreadOddBits, while columns is forwarded as is.
        TileRenderer.renderTile(composer, layout, icon, colors, title, subtitle, caption, BitSpreader.spreadOddBits(rows), columns, selected, enabled, bold, compact);
        return Unit.INSTANCE;
    }
}
