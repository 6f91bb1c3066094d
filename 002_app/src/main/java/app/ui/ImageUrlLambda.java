/*
 * Renders an image overlay for an ImageUrl as a four-argument composable lambda, drawing it at the
 * stored width and height through ColorOverlay.render. The kind field picks one of two bodies. A
 * non-zero kind requires a non-null URL and always draws; kind zero accepts a null URL and wraps
 * the draw in replace groups. Both bodies first fill in the change bits for the URL argument, and
 * they skip the group when the composer reports nothing to redraw.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

import kotlin.Unit;

public final class ImageUrlLambda extends LambdaBase implements ComposableFunction4 {
    public final int kind;
    public final float width;
    public final float height;

    public ImageUrlLambda(float width, float height, int kind) {
        super(4);
        this.kind = kind;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int kind = this.kind;
        ImageUrl imageUrl = (ImageUrl) p2;
        Composer composer = (Composer) p3;
        int xor = ComposerUtils.toInt(p4);
        // A non-zero kind treats a null URL as a failed precondition through requireNonNullValue
        // instead of drawing nothing.
        if (kind != 0) {
            Preconditions.requireNonNullValue(imageUrl);
            // Bits 4 and 5 (mask 48) hold the change state of the URL argument. When both are zero
            // the caller did not know that state, so it is computed from the composer and merged
            // in.
            if ((xor & 48) == 0) {
                xor |= ChangeTracker.changedSlot1(composer, imageUrl);
            }
            if (!ComposerUtils.shouldRender(composer, xor, ComposerUtils.differs(xor & 145, 144))) {
                composer.skipToGroupEnd();
            } else {
                if (ComposeTracing.isTracingActive()) {
                    ComposeTracing.traceStart(-1523734084);
                }
                // xor >> 3 & 14 moves the URL's change bits down into the first-argument position
                // that render reads. For example, xor 48 shifts to 6, and 6 & 14 stays 6.
                ColorOverlay.render(composer, null, imageUrl, this.width, this.height, xor >> 3 & 14, 8);
                if (ComposeTracing.isTracingActive()) {
                    ComposeTracing.traceEnd(649468548);
                }
            }
        } else {
            if ((xor & 48) == 0) {
                xor |= ChangeTracker.changedSlot1(composer, imageUrl);
            }
            if (!ComposerUtils.shouldRender(composer, xor, ComposerUtils.differs(xor & 145, 144))) {
                composer.skipToGroupEnd();
            } else {
                if (ComposeTracing.isTracingActive()) {
                    ComposeTracing.traceStart(-291646181);
                }
                // Distinct replace-group keys for the non-null and null cases keep their slot
                // contents apart, so switching between them replaces the overlay's state instead
                // of reusing it. endReplaceGroup below closes whichever group was opened.
                if (imageUrl != null) {
                    composer.startReplaceGroup(-154905115);
                    ColorOverlay.render(composer, null, imageUrl, this.width, this.height, xor >> 3 & 14, 8);
                } else {
                    composer.startReplaceGroup(-154716759);
                }
                ComposerImpl.endReplaceGroup((ComposerImpl) composer);
                if (ComposeTracing.isTracingActive()) {
                    ComposeTracing.traceEnd(-159615138);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
