/*
 * Renders a ComposeRenderer2 layout whose page width is derived from the box scope's max width.
 * invoke computes the page width and the padding that centres it. It remembers a PagerConfig for
 * that width and a click callback, then passes both, the stored shape and a remembered
 * ThumbnailActionContent to the renderer.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SizedCardContent extends LambdaBase implements Function3 {
    public final float horizontalPadding;
    /**
     * Scales the 88% card width; 1 keeps the full card width and smaller values narrow each page.
     */
    public final float widthFraction;
    public final PagerHolder shape;
    public final String key;
    public final String title;
    public final boolean isSelected;
    public final Function1 onTap;

    public SizedCardContent(PagerHolder shape, String key, String title,
                            Function1 onTap, float horizontalPadding,
                            float widthFraction, boolean isSelected) {
        super(3);
        this.horizontalPadding = horizontalPadding;
        this.widthFraction = widthFraction;
        this.shape = shape;
        this.key = key;
        this.title = title;
        this.isSelected = isSelected;
        this.onTap = onTap;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        BoxScope2 scope = (BoxScope2) receiver;
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.toInt(changedArg);
        Preconditions.checkIndex(scope, 0);
        // The receiver's change bits are computed only when the caller left its slot (mask 6) at
        // zero.
        if ((changed & 6) == 0) {
            changed |= HashUtils3.changedBits(composer, scope);
        }
        if (CollectionUtils4.shouldRender(composer, changed, HashUtils3.hasChanges(changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTrace(-619614670);
            }
            // Example: with a clamped width of 360 the card is 316.8 wide; widthFraction 0.5 makes
            // it 158.4, and a max width of 400 leaves (400 - 158.4) / 2 = 120.8 of padding on each
            // side. maxDp keeps the clamped width from going below 0.
            float availableWidth = scope.getMaxWidth() - horizontalPadding * 2.0f;
            float clamped = ComposeChangeBits.maxDp(
                    ImageUrlFactory.toDp(availableWidth), 0.0f).value;
            float cardWidth = clamped * 0.88f;
            float weightedWidth = cardWidth * widthFraction;
            float availableSpace = scope.getMaxWidth() - weightedWidth;
            float padding = availableSpace / 2.0f;

            // PagerConfig is rebuilt only when weightedWidth is reported changed or nothing is
            // stored yet, so pages keep one config while the width is stable.
            boolean widthChanged = composer.ALf(weightedWidth);
            Object pagerConfigObj = composer.EUR();
            if (widthChanged || pagerConfigObj == EmptyMarker19.EMPTY) {
                pagerConfigObj = new PagerConfig(weightedWidth);
                composer.EzV(pagerConfigObj);
            }
            PagerConfig pagerConfig = (PagerConfig) pagerConfigObj;

            PagerHolder shape = this.shape;
            Object onClickObj = composer.EUR();
            // The click callback has no inputs, so it is created once and reused on every later
            // pass.
            if (onClickObj == EmptyMarker19.EMPTY) {
                onClickObj = ComposeUtils.rememberCallback(composer, 416);
            }
            Function1 onClick = (Function1) onClickObj;

            PaddingValues2 padding2 = new PaddingValues2(padding, 0.0f, padding, 0.0f);

            AlignmentKey centerAlignment = AlignmentConstants.center;

            // The content lambda captures key, title, onTap, widthFraction and isSelected for each
            // card.
            BadgeContent content = ComposableLambdaFactory.remember(composer,
                    new ThumbnailActionContent(key, title, onTap, widthFraction, isSelected),
                    941262499);

            ComposeRenderer2.render(null, padding2, pagerConfig, composer, centerAlignment,
                    null, shape, onClick, content, 8.0f, 0,
                    1597488, 6, 676, false);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-1867903917);
            }
        } else {
            composer.Erx();
        }
        return Unit.INSTANCE;
    }
}
