/*
 * Gradient badge that switches between a five-color active palette and a flat grey inactive
 * palette. Every constructor chains to the three-argument one. That constructor builds both
 * palettes and shows the active one. setActiveColorState then compares the displayed colors
 * against the active palette to decide whether to swap.
 */
package instagram.features.stories.ui.badge;

import X.ColorStyleResolver;
import X.GradientBadgeView;
import X.Preconditions;

import android.content.Context;
import android.util.AttributeSet;

import com.dalnera.barcelona.R;

import java.util.Arrays;

public final class WearablesBadgeView extends GradientBadgeView {
    public int[] activeColors;
    public int[] inactiveColors;

    public WearablesBadgeView(Context context) {
        this(context, null);
        Preconditions.checkNotNull(context);
    }

    public WearablesBadgeView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Preconditions.checkNotNullParameter(context, 0);
    }

    public WearablesBadgeView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Preconditions.checkNotNullParameter(context, 0);
        this.inactiveColors = new int[5];
        this.activeColors = new int[5];
        Context context2 = getContext();
        int color = context2.getColor(R.color.bds_grey_3);
        // Two copies of the same grey make the gradient a solid color.
        this.inactiveColors = new int[]{color, color};
        int[] iArr = new int[5];
        int[] iArr2 = new int[5];
        // The style's five colors are resolved into a scratch array, then copied into the array
        // kept as the active palette.
        ColorStyleResolver.resolveColors(context2, null, iArr2, R.style.ActivePinkGradientPatternStyle);
        iArr[0] = iArr2[0];
        iArr[1] = iArr2[1];
        iArr[2] = iArr2[2];
        iArr[3] = iArr2[3];
        iArr[4] = iArr2[4];
        this.activeColors = iArr;
        setBackgroundColorGradient(iArr);
        GradientBadgeView.refreshGradient(this);
    }

    /**
     * true swaps to the active palette unless the displayed colors already equal it by content.
     * false swaps to grey only when the displayed colors currently equal the active palette. Any
     * other displayed palette is left unchanged.
     */
    public final void setActiveColorState(boolean z) {
        int[] iArr = this.currentColors;
        int[] iArr2 = this.activeColors;
        boolean areEqual = Arrays.equals(iArr, iArr2);
        if (z) {
            if (areEqual) {
                return;
            }
        } else if (!areEqual) {
            return;
        } else {
            iArr2 = this.inactiveColors;
        }
        setBackgroundColorGradient(iArr2);
    }
}
