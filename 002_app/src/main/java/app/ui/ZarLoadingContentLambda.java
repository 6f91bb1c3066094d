/*
 * A three-argument composable body that receives a visibility flag, the composer and a changed
 * bitmask. It first fills in parameter 0's changed bits when the caller left them unset. It then
 * either skips to the group end, or builds a MediaItem12 from the captured fields plus the flag
 * and invokes the captured content with changed bits 0.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ZarLoadingContentLambda extends LambdaBase implements Function3 {
    public final int index;
    public final String label;
    public final float size;
    public final Object extra;
    public final ZarStyle style;
    public final float startOffset;
    public final float endOffset;
    public final ImageInfo3 colors;
    public final Function3 content;

    public ZarLoadingContentLambda(ImageInfo3 colors, ZarStyle style, Object extra, String label, Function3 content, float size, float startOffset, float endOffset, int index) {
        // Arity 3 matches the Function3 invoke.
        super(3);
        this.index = index;
        this.label = label;
        this.size = size;
        this.extra = extra;
        this.style = style;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.colors = colors;
        this.content = content;
    }

    @Override
    public final Object invoke(Object visible, Object composerArg, Object changedArg) {
        boolean isVisible = (Boolean) visible;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When bits 1-2 are clear the flag's state was not supplied, so the composer compares it:
        // 4 if changed, 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(isVisible) ? 4 : 2;
        }
        // The body may be skipped only when bit 0 is clear and bits 1 and 4 are set, for example
        // changed = 18 with an unchanged flag.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-1176839602);
            }
            // The offset is the sum of both values, so 4f and 8f give 12f.
            OffsetValue offset = new OffsetValue(this.startOffset + this.endOffset);
            MediaItem12 mediaItem12 = new MediaItem12(offset, this.colors, this.extra, this.label, this.size, this.endOffset, this.index, isVisible);
            this.content.invoke(mediaItem12, composer, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-709273377);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
