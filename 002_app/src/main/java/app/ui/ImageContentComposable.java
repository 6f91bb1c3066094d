/*
 * Draws a sized image, or a placeholder box filled with placeholderColor when the URL is null, as
 * a Compose content lambda, with kind picking one of two layouts. Kind 0 surrounds the content
 * using withSpacing or paddingAll, kind 1 uses only end-side spacing, and in both the spacing and
 * size come from the two constructor floats.
 */
package app.ui;

import com.dalnera.common.typedurl.SimpleImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ImageContentComposable extends LambdaBase implements Function3 {
    public final int kind;
    public final String imageUrl;
    public final float primaryDimension;
    public final float secondaryDimension;
    public final long placeholderColor;

    /**
     * Thanks to the swap, f always ends up as the spacing and f2 as the size: kind 0 reads
     * secondaryDimension as spacing, kind 1 reads primaryDimension; e.g. f=4, f2=40 gives spacing
     * 4 and size 40 in either kind.
     */
    public ImageContentComposable(String str, float f, float f2, int i, long j) {
        super(3);
        this.kind = i;
        this.imageUrl = str;
        // kind 0 stores the two dimensions in swapped order
        if (i != 0) {
            this.primaryDimension = f;
            this.secondaryDimension = f2;
        } else {
            this.secondaryDimension = f;
            this.primaryDimension = f2;
        }
        this.placeholderColor = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj2;
                int changed = SharedHelpers.unboxInt(obj3);
                NullChecks.checkParameter(obj, 0);
                // When shouldCompose declines, nothing is drawn and the composer skips to the
                // group end.
                if (!SharedHelpers.shouldCompose(composer, changed, LambdaBase.hasChanges(changed))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1052258724);
                    }
                    String str = this.imageUrl;
                    // Without a URL, a remembered shape filled with placeholderColor takes the
                    // image's place at the same size and spacing.
                    if (str != null) {
                        SimpleImageUrl url = ComposeUtils.rememberImageUrl(composer, str, -2108723201);
                        ImageScale scale = ImageScales.DEFAULT;
                        AsyncImageLoader.render(composer, LayoutHelpers.applySize(ComposeUtils.withSpacing(Modifier.Companion, this.secondaryDimension), this.primaryDimension), scale, url);
                    } else {
                        ShapeSpec shape = ComposeExtras.rememberShape(composer, -2108392679);
                        ButtonHelper.drawBox(composer, LayoutHelpers.applySize(PaddingModifiers.paddingAll(Modifier.Companion, this.secondaryDimension), this.primaryDimension), shape, this.placeholderColor);
                    }
                    // Both branches finish through endAndCheckTracing, whose result decides
                    // whether the trace end is recorded.
                    if (ComposeExtras.endAndCheckTracing(composer, false)) {
                        ComposerTracing.traceEventEnd(1685740064);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj2;
                int changed = SharedHelpers.unboxInt(obj3);
                NullChecks.checkParameter(obj, 0);
                if (!SharedHelpers.shouldCompose(composer, changed, LambdaBase.hasChanges(changed))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(59744019);
                    }
                    String str = this.imageUrl;
                    if (str != null) {
                        SimpleImageUrl url = ComposeUtils.rememberImageUrl(composer, str, -591274741);
                        ImageScale scale = ImageScales.DEFAULT;
                        // Only the third padding argument is non-zero, matching withEndSpacing in
                        // the placeholder branch below.
                        AsyncImageLoader.render(composer, LayoutHelpers.applySize(PaddingModifiers.padding(Modifier.Companion, 0.0F, 0.0F, this.primaryDimension, 0.0F), this.secondaryDimension), scale, url);
                    } else {
                        ShapeSpec shape = ComposeExtras.rememberShape(composer, -590927479);
                        ButtonHelper.drawBox(composer, LayoutHelpers.applySize(MiscHelpers.withEndSpacing(Modifier.Companion, this.primaryDimension), this.secondaryDimension), shape, this.placeholderColor);
                    }
                    if (ComposeExtras.endAndCheckTracing(composer, false)) {
                        ComposerTracing.traceEventEnd(1750430547);
                    }
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 composes nothing and returns null instead of Unit.
            default:
                return null;
        }
    }
}
