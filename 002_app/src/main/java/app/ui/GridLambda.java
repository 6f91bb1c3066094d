/*
 * Composable content lambda that stores a caption, a count, two ints and six display flags. On
 * each invoke it forwards them to GridComposables.renderGrid. The only value changed on the way is
 * columns, which first passes through ChangedFlags.update.
 */
package app.ui;

import kotlin.Unit;

public final class GridLambda extends LambdaBase implements TwoArgFunction {
    public final String caption;
    public final Integer count;
    public final boolean showDivider;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean showThumbnail;
    public final boolean showOverlay;
    public final boolean showLabel;
    public final int columns;
    public final int rows;

    /**
     * The constructor takes count before caption, and renderGrid receives them in that same order.
     */
    public GridLambda(Integer count, String caption,
                      int columns, int rows,
                      boolean showDivider, boolean showHeader,
                      boolean showFooter, boolean showThumbnail,
                      boolean showOverlay, boolean showLabel) {
        // Passes 2, matching the composer and changed parameters of invoke.
        super(2);
        this.caption      = caption;
        this.count        = count;
        this.showDivider  = showDivider;
        this.showHeader   = showHeader;
        this.showFooter   = showFooter;
        this.showThumbnail = showThumbnail;
        this.showOverlay  = showOverlay;
        this.showLabel    = showLabel;
        this.columns      = columns;
        this.rows         = rows;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Derives the composer from both invoke arguments rather than casting the first one alone.
        UiComposer composer2 = CollectionUtils4.composerOf(composer, changed);
        String   captionText = caption;
        Integer  itemCount   = count;
        // The renderer receives the updated value, not the raw columns field.
        int colBits          = ChangedFlags.update(columns);
        int rowCount         = rows;
        boolean divider      = showDivider;
        boolean header       = showHeader;
        boolean footer       = showFooter;
        boolean thumbnail    = showThumbnail;
        boolean overlay      = showOverlay;
        boolean labelShown   = showLabel;
        GridComposables.renderGrid(composer2, itemCount, captionText, colBits, rowCount, divider, header, footer,
                thumbnail, overlay, labelShown);
        return Unit.INSTANCE;
    }
}
