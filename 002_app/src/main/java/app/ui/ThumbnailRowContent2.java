/*
 * Draws one thumbnail of a row for a given index. It reads the item at that index from the
 * captured list and turns its url into an image URL. It resolves a label from the captured
 * details, with a string resource as fallback. It then loads the image asynchronously with the
 * captured spacing, wrap sizing and a large clip shape.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.List;

import kotlin.Unit;

public final class ThumbnailRowContent2 extends LambdaBase implements QuadFunction {
    public final float $spacing;
    public final List $items;
    public final ItemDetails $translations;

    public ThumbnailRowContent2(ItemDetails translations, List infoSections, float spacing) {
        this.$items = infoSections;
        this.$translations = translations;
        this.$spacing = spacing;
        super(4);
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        int index = ComposeHelpers.toInt(indexArg);
        UiComposer composer = (UiComposer) composerArg;
        int changed = ComposeHelpers.toInt(changedArg);
        NullChecks.checkParameter(scope, 0);
        // The index's flag is computed only when the caller bits under 0x30 are clear, and it is
        // the only argument whose change flag is worked out here.
        if ((changed & 0x30) == 0) {
            changed |= ComposeFlags.changedIntFlag(composer, index);
        }
        if (ComposeHelpers.shouldRun(composer, changed, ComposeChecks.shouldCompose(changed))) {
            if (TraceHelper.isTracing()) {
                TraceHelper.begin(-570721340);
            }
            // The index must lie within the captured list, or List.get throws
            // IndexOutOfBoundsException; each element is cast to ModelResolver9.
            SimpleImageUrl simpleImageUrl = ImageUrlFactory.createImageUrl(((ModelResolver9) this.$items.get(index)).url);
            // resolveString receives the captured label and a string resource, and the result is
            // the last argument of load.
            String label = ComposeUtils.resolveString(composer, this.$translations.label, 2131953227);
            // Modifiers are chained in order: spacing first, then wrapSize with false, then the
            // clip to TdsShape.large.
            AsyncImageLoader.load(composer, ShapeModifiers.clip(SizeModifiers.wrapSize(PaddingModifiers.spacing(Modifier3.DEFAULT, this.$spacing), false), TdsShape.large),
                    ImageScaling.DEFAULT, simpleImageUrl, label);
            if (TraceHelper.isTracing()) {
                TraceHelper.end(1436335422);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
