/*
 * Draws an animated star-confirmation badge from a progress value that is taken from the
 * confirmation's animation while active and is 0 otherwise. Without an avatar source it draws a
 * scaled painter and two small star paths orbiting the centre. With an avatar it draws one frame
 * from an 8-by-7 sprite sheet. In both cases it then draws firstPainter fading out early and
 * secondPainter fading in near the end. Each transform is undone in a finally clause before the
 * next draw.
 */
package app.ui;

import android.graphics.Bitmap;

import com.dalnera.barcelona.creation.ui.ComposerThreadsFriendsStarConfirmation;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StarBadgeDrawLambda extends LambdaBase implements Function1 {
    public final float size;
    public final ComposerThreadsFriendsStarConfirmation confirmation;
    public final Painter2 firstPainter;
    public final Painter2 secondPainter;
    public final boolean isActive;
    public final long firstColor;
    public final long secondColor;
    public final long accentColor;

    public StarBadgeDrawLambda(Painter2 painter2, Painter2 painter22, ComposerThreadsFriendsStarConfirmation composerThreadsFriendsStarConfirmation, float f, long j, long j2, long j3, boolean z) {
        this.isActive = z;
        this.confirmation = composerThreadsFriendsStarConfirmation;
        this.size = f;
        this.firstPainter = painter2;
        this.secondPainter = painter22;
        this.firstColor = j;
        this.secondColor = j2;
        this.accentColor = j3;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        float f;
        DrawingScope scope = (DrawingScope) obj;
        Preconditions.checkIndex(scope, 0);
        boolean z = this.isActive;
        if (z) {
            // An inactive badge always draws as if at progress 0.
            f = Animatable3.progressOf(this.confirmation.progress);
        } else {
            f = 0.0f;
        }
        ComposerThreadsFriendsStarConfirmation composerThreadsFriendsStarConfirmation = this.confirmation;
        // The active or inactive source is chosen by the same flag, and a null result selects the
        // path-drawn version below.
        AvatarSource avatar = (AvatarSource) (z ? composerThreadsFriendsStarConfirmation.activeSource : composerThreadsFriendsStarConfirmation.inactiveSource).getValue();
        float px = scope.toPx(this.size);
        Painter2 painter2 = this.firstPainter;
        Painter2 painter22 = this.secondPainter;
        long j = this.firstColor;
        long j2 = this.secondColor;
        long j3 = this.accentColor;
        // The fade runs over progress 780 to 920. For example, at 850 fadeProgress is 0.5 and
        // alpha is 0.5; below 780 alpha stays 1.
        float fadeProgress = (f - 780.0f) / 140.0f;
        float alpha = 1.0f - MathUtils.coerceInFloat(fadeProgress, 0.0f, 1.0f);
        if (avatar == null) {
            float divideCoerceFloat = MathUtils.divideCoerceFloat(f, 200.0f, 0.0f);
            float fraction;
            float start;
            float delta;
            // The scale rises from 0.15 to 1.12 over the first 0.7 of this value, then eases back
            // to 1.0. At 0.35 the fraction is 0.5, giving a scale of 0.635; at 0.85 the fraction
            // is 0.5, giving 1.06.
            if (divideCoerceFloat <= 0.7f) {
                fraction = divideCoerceFloat / 0.7f;
                start = 0.15f;
                delta = 1.12f - 0.15f;
            } else {
                fraction = (divideCoerceFloat - 0.7f) / 0.3f;
                start = 1.12f;
                delta = 1.0f - 1.12f;
            }
            float scale = start + delta * fraction;
            long centerPacked = scope.getCenterPacked();
            CanvasHandle layerHandle = scope.getLayerHandle();
            CanvasBridge canvasBridge = (CanvasBridge) layerHandle;
            LayerState layerState = canvasBridge.layer.layerState;
            long saveLayer = ComposeFactory.saveLayer(layerState);
            DrawState saveState;
            try {
                (saveState = canvasBridge.saveState).scaleBy(scale, scale, centerPacked);
                StarConfirmationToggle.drawPainterInRect(scope, painter22, px, alpha, j3);
            } finally {
                // The layer is ended even if drawing throws, so the scale never carries over into
                // the star drawing.
                ComposeFactory.endLayer(layerState, layerHandle, saveLayer);
            }
            // One unit is px/24, and each star occupies a box 5 units wide. Since f5 equals that
            // unit, the 0 to 5 path coordinates fill the box exactly; at px 48 the unit is 2 and
            // the box is 10.
            float f3 = px / 24.0f;
            float f4 = f3 * 5.0f;
            float f5 = f4 / 5.0f;
            // Outline of an eight-point star inside a 5x5 box.
            PackedPoint[] points = new PackedPoint[8];
            long bits25 = ImageUrlFactory.packFloat(2.5f);
            long bits0 = ImageUrlFactory.packFloat(0.0f);
            long high25 = bits25 << 32;
            // Each point shifts the x float bits into the upper half and masks the y bits into the
            // lower half. This places the tips at (2.5, 0), (5, 2.5), (2.5, 5) and (0, 2.5), with
            // the inner corners at 1.8 and 3.2.
            points[0] = CollectionUtils.pointOf(high25, bits0 & 0xffffffffL);
            long bits32 = ImageUrlFactory.packFloat(3.2f);
            long bits18 = ImageUrlFactory.packFloat(1.8f);
            long high32 = bits32 << 32;
            long low18 = bits18 & 0xffffffffL;
            points[1] = CollectionUtils.pointOf(high32, low18);
            long bits50 = ImageUrlFactory.packFloat(5.0f);
            long low25 = bits25 & 0xffffffffL;
            points[2] = CollectionUtils.pointOf(low25, bits50 << 32);
            long low32 = bits32 & 0xffffffffL;
            points[3] = CollectionUtils.pointOf(high32, low32);
            points[4] = CollectionUtils.pointOf(high25, bits50 & 0xffffffffL);
            long high18 = bits18 << 32;
            points[5] = CollectionUtils.pointOf(high18, low32);
            points[6] = CollectionUtils.pointOf(bits0 << 32, low25);
            points[7] = CollectionUtils.pointOf(high18, low18);
            List list = Arrays.asList(points);
            PathBuilder2 path = PathBuilderFactory.create();
            path.moveTo(BooleanHelper2.getX(list.get(0)) * f5, BooleanHelper2.getY(list.get(0)) * f5);
            // The first point is skipped because moveTo already used it; close then joins the last
            // point back to it.
            for (PackedPoint point : (List<PackedPoint>) ListUtils5.drop(list, 1)) {
                long j4 = point.packed;
                path.lineTo(ComposerUtils.unpackX(j4) * f5, ComposerUtils.unpackY(j4, 4294967295L) * f5);
            }
            path.close();
            int i = 0;
            do {
                // Two stars are drawn half a turn apart, and each completes a full revolution as
                // progress goes from 0 to 920. At 460 the angles are π and 2π.
                float angle = (float) (((f / 920.0f) * 2.0f * 3.141592653589793d) + (i * 3.141592653589793d));
                long centerPacked2 = scope.getCenterPacked();
                float centerX = ComposerUtils.unpackX(centerPacked2);
                double d = angle;
                // The horizontal radius is 17 units and the vertical offset is projected with 12
                // units, so the orbit is wider than it is tall. Subtracting half the box size
                // centres each star on its orbit point.
                float x = centerX + 17.0f * f3 * MathUtil.cosineF(d);
                float half = f4 / 2.0f;
                float left = x - half;
                float top = ComposerUtils.unpackY(centerPacked2, 4294967295L) + CollectionUtils.projectSin(d, 12.0f * f3) - half;
                saveState.translate(left, top);
                try {
                    scope.drawPath(path, DefaultFill.DEFAULT, alpha, 3, j3);
                } finally {
                    // The translation is undone in finally, so the second star starts from the
                    // untranslated origin.
                    MathUtil.translateNegative(saveState, left, top);
                }
            } while (++i < 2);
        } else {
            // Sprite sheet of 8 columns by 7 rows; pick the frame for the current progress.
            Bitmap bitmap = ((BitmapAvatar) avatar).bitmap;
            // Each frame is one eighth of the bitmap's width and one seventh of its height, giving
            // 56 frames.
            int width = bitmap.getWidth() / 8;
            int height = bitmap.getHeight() / 7;
            // Progress maps onto frames 0 to 55 and is clamped. At 460 the frame is 28, which is
            // column 4 and row 3; at 920 the computed 56 is clamped to 55.
            int frame = (int) ((f / 920.0f) * 56.0f);
            if (frame < 0) {
                frame = 0;
            } else if (frame > 55) {
                frame = 55;
            }
            // The source offset is the frame's column times the frame width and its row times the
            // frame height.
            long packInts = CollectionUtils.packInts((frame % 8) * width, (frame / 8) * height);
            long packIntsReversed = CollectionUtils.packIntsReversed(width, height);
            long sizePacked = scope.getSizePacked();
            // The destination is the whole drawing area, with width and height truncated to
            // integers and packed into the upper and lower halves.
            long dstSize = (long) (int) ComposerUtils.unpackX(sizePacked) << 32 | 0xffffffffL & (int) ComposerUtils.unpackY(sizePacked, 4294967295L);
            scope.drawBitmapRect(null, avatar, DefaultFill.DEFAULT, alpha, 3, 1, packInts, packIntsReversed, 0L, dstSize);
        }
        // firstPainter's alpha is one minus a value computed from progress over 60, so it fades
        // out early in the animation.
        StarConfirmationToggle.drawPainterInRect(scope, painter2, px, 1.0f - MathUtils.divideToUnitFloat(f, 60.0f), j);
        // secondPainter uses the same 780 to 920 window that fades the other layers out, so it
        // appears as they disappear.
        StarConfirmationToggle.drawPainterInRect(scope, painter22, px, MathUtils.coerceToUnitFloat(fadeProgress), j2);
        return Unit.INSTANCE;
    }
}
