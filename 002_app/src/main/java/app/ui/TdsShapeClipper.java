/*
 * A single Function1 whose invoke switches on kind to do one of three drawing or layout jobs: kind
 * 0 draws a brushed rectangle offset from the bounds of a target within an anchor, kind 1 builds a
 * path from a small shape outline and draws behind the content with it, and any other kind stores
 * a measured size into width and height states. The four object arguments, the flag and the scalar
 * mean different things per kind. Kind 1 returns the drawBehind result; the others return Unit.
 */
package app.ui;

import android.graphics.Path;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.model.mediasize.GifUrlImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TdsShapeClipper extends Lambda implements Function1 {
    public final int kind;
    public final Object firstArg;
    public final Object fourthArg;
    /**
     * Picks right over left alignment in kind 0, is passed on as enabled in kind 1, and in the
     * default kind makes an all-zero size be skipped.
     */
    public final boolean flag;
    /**
     * Rectangle width in kind 0, a divisor for the right-to-left offset in kind 1, and a ratio
     * compared with the aspect ratio in the default kind.
     */
    public final float scalar;
    public final Object secondArg;
    public final Object thirdArg;

    public TdsShapeClipper(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, float scalar, int kind, boolean flag) {
        super(1);
        this.kind = kind;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.flag = flag;
        this.scalar = scalar;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                PaintScope drawScope = (PaintScope) obj;
                boolean clipBounds = ScopeChecks.clipBoundsFor(drawScope);
                MutableState anchorState = (MutableState) this.secondArg;
                float indicatorWidth = IndicatorDefaults.WIDTH;
                LayoutCoords anchor = (LayoutCoords) anchorState.getValue();
                LayoutCoords target = null;
                // Coordinates that are missing or detached count as absent; drawing needs both
                // anchor and target plus a positive value in firstArg.
                if (anchor == null || !anchor.isAttached()) {
                    anchor = null;
                }
                LayoutCoords candidate = (LayoutCoords) StateReads.valueOf(this.thirdArg);
                if (candidate != null && candidate.isAttached()) {
                    target = candidate;
                }
                if (ValueUtils.floatValue(this.firstArg) > 0.0F && anchor != null && target != null) {
                    BrushSpec brush = (BrushSpec) this.fourthArg;
                    boolean alignRight = this.flag;
                    BoundsRect bounds = anchor.localBoundsOf(target, clipBounds);
                    float offsetX;
                    // Right alignment starts at the right edge of the bounds; left alignment
                    // starts at the left edge minus the width, e.g. left 50 and width 10 give 40.
                    if (alignRight) {
                        offsetX = bounds.right;
                    } else {
                        offsetX = bounds.left;
                    }
                    float width = this.scalar;
                    if (!alignRight) {
                        offsetX -= width;
                    }
                    TransformHandle transform = ScopeUtils.translate(drawScope, offsetX, 0.0F);
                    float backX = -offsetX;
                    // The finally block undoes the translation even if drawing throws, so later
                    // drawing in the scope is not shifted.
                    try {
                        long topLeft = Offsets.pack(backX, 0.0F);
                        long size = drawScope.getSize();
                        drawScope.drawRect(brush, null, FillStyle.INSTANCE, 1.0F, 6, topLeft, size);
                    } finally {
                        transform.translateBack(backX, -0.0F);
                    }
                }
                break;
            }
            case 1: {
                CachedDrawScope drawScope = ScopeCasts.asCachedDrawScope(obj);
                OutlineShape shape = TdsShape.small;
                long size = DrawScopeSizes.packedSize(drawScope);
                LayoutDir layoutDirection = (LayoutDir) this.thirdArg;
                ShapeOutline outline = shape.createOutline(drawScope, layoutDirection, size);
                PathHolder pathHolder = PathFactory.create();
                OutlinePaths.addOutline(outline, pathHolder);
                Path path = pathHolder.nativePath;
                // Left-to-right layout uses a fixed 24; otherwise the offset is the width divided
                // by scalar, minus 24, e.g. width 400 and scalar 2 give 176.
                double offset = layoutDirection != LayoutDir.Ltr ? ValueUtils.widthOf(drawScope) / this.scalar - 24.0 : 24.0;
                Function0 callback = (Function0) this.secondArg;
                boolean enabled = this.flag;
                ShapeStyle style = (ShapeStyle) this.fourthArg;
                IndicatorColors colors = (IndicatorColors) this.firstArg;
                return drawScope.drawBehind(new ClippedPathDrawer(path, style, colors, callback, offset, enabled));
            }
            default: {
                LayoutCoords coordinates = (LayoutCoords) obj;
                Checks.requireArgument(coordinates);
                // When flag is set, a size whose width and height are both zero is skipped;
                // without flag every size is stored.
                long size = coordinates.getSize();
                // Width and height are packed into the high and low 32 bits
                if (!this.flag || (int) (size >> 32) != 0 || (int) (size & 0xffffffffL) != 0) {
                    float aspectRatio = GifRatios.aspectRatio((GifUrlImpl) this.fourthArg);
                    MutableState widthState = (MutableState) this.secondArg;
                    GifSizing sizing = GifSizingDefaults.DEFAULT;
                    StateSetters.setInt(widthState, (int) (size >> 32));
                    // If scalar differs from the aspect ratio, the height is stored too and the
                    // width is overwritten: zero for a ratio above 1, otherwise the height just
                    // stored.
                    if (this.scalar != aspectRatio) {
                        MutableState heightState = (MutableState) this.thirdArg;
                        StateSetters.setInt(heightState, (int) (size & 0xffffffffL));
                        StateSetters.setInt(widthState, aspectRatio > 1.0F ? 0 : StateGetters.getInt(heightState));
                    }
                    // firstArg is flagged true only after the sizes have been written.
                    FlagStates.markTrue(this.firstArg);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
