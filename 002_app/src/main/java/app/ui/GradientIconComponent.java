/*
 * Builds a centred row that holds one icon drawable on a gradient background. The gradient is
 * created inside a slot opened on the build context. It is keyed by a resolved background colour
 * and by a state key derived from startColor. The alignment field chooses between a fill-and-pad
 * modifier and plain modifiers, and paddingStart, paddingEnd and paddingTop set the remaining
 * spacing.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.dalnera.barcelona.R;

import java.util.ArrayList;

public final class GradientIconComponent extends BaseCommand {
    public int paddingEnd;
    public int startColor;
    public int paddingStart;
    public int paddingTop;
    public ComponentService gradientSpec;
    public ShapeSpec alignment;

    @Override
    public final ComponentDescriptor buildLayout(BuildContext buildContext) {
        Checks.checkIndex(buildContext, 0);
        ComponentService componentService = this.gradientSpec;
        int iResolve = TokenResolver.resolve(ColorToken.BACKGROUND, componentService);
        // startColor is an int, so it is widened to a double and passed as raw bits before the
        // state key lookup.
        int stateKey = buildContext.getStateKey(Double.doubleToRawLongBits(this.startColor));
        // The finally block makes sure closeSlot runs for this openSlot, even when execute or the
        // cast throws.
        buildContext.openSlot(983260833, 0);
        GradientDrawable gradientDrawable;
        try {
            // The same two values go to the factory and also into the input array of execute.
            Object[] objArr = {iResolve, stateKey};
            gradientDrawable = (GradientDrawable) RequestExecutor.execute(buildContext, new GradientDrawableFactory(iResolve, stateKey, 2), objArr);
        } finally {
            buildContext.closeSlot();
        }
        Drawable drawableProcess;
        try {
            drawableProcess = ResourceResolver.getDrawable(buildContext, R.drawable.facebook_color_icons_2_0_app_muse_symbol_24);
        } catch (Resources.NotFoundException unused) {
            return null;
        }
        ShapeSpec shapeSpec = this.alignment;
        Modifier2 modifier2;
        Modifier2 modifier2Sized;
        // There are three cases. NONE fills the row and pads both axes by paddingStart. null keeps
        // the default modifier. Any other value throws the exception built by createIllegalState.
        if (Checks.areEqual(shapeSpec, ShapeSpec.NONE)) {
            modifier2 = Modifier2.DEFAULT;
            Modifier2 modifier2Fill = SizeFactory.fill(modifier2);
            long j = Double.doubleToRawLongBits(this.paddingStart);
            modifier2Sized = SizeFactory.withPadding(modifier2Fill, ViewMathUtil.newTimestamp(j), ViewMathUtil.newTimestamp(j));
        } else {
            if (shapeSpec != null) {
                throw CollectionUtils4.createIllegalState();
            }
            modifier2Sized = Modifier2.DEFAULT;
            modifier2 = modifier2Sized;
        }
        Alignment2 alignment2 = Alignment2.CENTER;
        Justification justification = Justification.CENTER;
        // The background is applied over the sized modifier after paddingEnd, so the gradient also
        // covers that padding.
        Modifier2 modifier2WithBackground = ModifierExt.withBackground(gradientDrawable, Spacing.padding(modifier2Sized, Double.doubleToRawLongBits(this.paddingEnd)));
        ArrayList arrayList = CollectionUtils4.newArrayList();
        // The icon uses modifier2 plus paddingTop. In the NONE case this is the bare default
        // modifier without fill.
        BaseCommand.addChildDrawable(drawableProcess, Spacing.padding(modifier2, Double.doubleToRawLongBits(this.paddingTop)), arrayList);
        return new FlexRowContainer(modifier2WithBackground, null, null, alignment2, justification, null, arrayList, false);
    }

    public GradientIconComponent() {
        super(0);
    }
}
