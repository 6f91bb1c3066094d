/*
 * Supplies a view outline as a rounded rectangle with a fixed corner radius, picking the variant
 * by the kind code given to the constructor. Most kinds use the view's full bounds. Kind 0 also
 * sets the outline alpha to half, and kind 7 stretches the shape below the view.
 */
package app.ui;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class CornerRadiusOutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final float cornerRadius;

    public CornerRadiusOutlineProvider(float cornerRadius, int kind) {
        this.kind = kind;
        this.cornerRadius = cornerRadius;
    }

    /**
     * Sets the outline to v's full width and height with p's radius; outline must be non-null.
     */
    public static void applyRoundRect(Outline outline, View v, CornerRadiusOutlineProvider p) {
        Preconditions.checkIndex(v, 0);
        Preconditions.requireNonNullValue(outline);
        outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), p.cornerRadius);
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.kind) {
            case 0:
                applyRoundRect(outline, view, this);
                outline.setAlpha(0.5f);
                break;
            case 1: applyRoundRect(outline, view, this); break;
            case 2: applyRoundRect(outline, view, this); break;
            case 3: applyRoundRect(outline, view, this); break;
            case 4: applyRoundRect(outline, view, this); break;
            case 5: applyRoundRect(outline, view, this); break;
            case 6: applyRoundRect(outline, view, this); break;
            case 7:
                boolean canClip = CollectionUtils4.shouldClip(view, outline);
                // For kind 7 the rectangle runs cornerRadius past the height from
                // ViewMathUtils.getViewHeight, which pushes the bottom corners outward so only the
                // top ones round when that height matches the view; the origin moves to 1,1 when
                // shouldClip returns true.
                outline.setRoundRect(canClip ? 1 : 0, canClip ? 1 : 0, view.getWidth(),
                        (int)(ViewMathUtils.getViewHeight(view) + this.cornerRadius), this.cornerRadius);
                break;
            // Kinds outside 0 to 7 fall back to the plain full-bounds shape.
            default:
                applyRoundRect(outline, view, this);
                break;
        }
    }
}
