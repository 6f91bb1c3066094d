/*
 * Builds the descriptor for a pill-shaped button whose colors, label and icon follow the
 * LoginResult in buttonState. The active color tokens are used only when that state equals SHOW.
 * render resolves colors through the container's ComponentService and creates the background shape
 * and icon drawable inside begin/end sections with key arrays. It then lays out a centered row of
 * label text and icon inside the pill. The same label feeds an accessibility description that also
 * carries username, and clicks go to a ShareSheetFunc built from the icon state, the service and
 * this spec.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;

import java.util.ArrayList;

public final class ActionButtonSpec extends BaseCommand {
    public String username;
    public SuspendFunction2 clickHandler;
    public LoginResult buttonState;

    @Override
    public final ComponentDescriptor render(BuildContext c) {
        Preconditions.checkIndex(c, 0);

        ComponentService svc = ContainerServiceResolver.resolveService(c);
        LoginResult state = this.buttonState;
        boolean showIcon = (state == LoginResult.SHOW);

        // background token + pill radius
        ColorToken bgToken = showIcon ? ColorToken.BUTTON_BACKGROUND_ACTIVE : ColorToken.BUTTON_BACKGROUND;
        int bgColor = TokenResolver.resolveColor(bgToken, svc);
        long pillPx = SpacingFactory.ofDp(32);
        // The pill is 32dp tall and half of its pixel size becomes the corner radius, so both ends
        // are full semicircles; for example, 64 px tall gives a 32 px radius.
        float pillRadius = c.getDimensionPx(pillPx) / 2f;

        c.beginSection(-875380718, 0);
        GradientDrawable backgroundBrush;
        // Ending the section in the catch before rethrowing keeps every beginSection paired with
        // an endSection even when creating the drawable fails; the same pattern wraps each block
        // below.
        try {
            // The key array holds both inputs of the shape, so a change of color or radius always
            // comes with different keys.
            Object[] keys = {bgColor, pillRadius};
            backgroundBrush = (GradientDrawable) RequestExecutor.execute(c, new ShapeFactory(bgColor, 3, pillRadius), keys);
        } catch (Throwable tt) {
            c.endSection();
            throw tt;
        }
        c.endSection();

        // icon token + drawable
        ColorToken iconToken = showIcon ? ColorToken.BUTTON_ICON_ACTIVE : ColorToken.BUTTON_ICON;
        int iconColor = TokenResolver.resolveColor(iconToken, svc);

        c.beginSection(-875380717, 0);
        StateHolder iconKey;
        try {
            iconKey = InteropHelpers.createSnapshot(c, ViewMathUtils.newStateFactory(384));
        } catch (Throwable tt) {
            c.endSection();
            throw tt;
        }
        c.endSection();

        c.beginSection(-875380716, 0);
        ShapeDrawable iconDrawable;
        try {
            // The keys include the icon state's current value as well as the icon color, so either
            // one changing gives a new key set.
            Object[] keys = {iconColor, iconKey.getValue()};
            iconDrawable = (ShapeDrawable) RequestExecutor.execute(c, new DispatchLambda10(iconKey, iconColor, 48), keys);
        } catch (Throwable tt) {
            c.endSection();
            throw tt;
        }
        c.endSection();

        // strings
        int labelRes;
        // Each of the three handled ordinals picks its own label string; any other ordinal throws
        // instead of rendering without a label.
        switch (state.ordinal()) {
            case 0: labelRes = 2131970807; break;
            case 1: labelRes = 2131970806; break;
            case 2: labelRes = 2131970808; break;
            default: throw CollectionUtils4.unreachable();
        }
        final String label = ResourceResolver.getString(c, labelRes);

        // root modifier
        Modifier2 root = ModifierExt.applyDrawable(
                backgroundBrush,
                ModifierFactory3.withShape(
                        ModifierFactory3.withSize(Modifier2.DEFAULT, pillPx),
                        InteropHelpers.circleShape()));

        // rows (TextComponent + Icon)
        ArrayList children = CollectionUtils4.newArrayList();
        Integer bold = Constants2.BOLD;

        ColorToken textToken = showIcon ? ColorToken.BUTTON_TEXT_ACTIVE : ColorToken.BUTTON_TEXT;
        TypefaceResolver cfg = new TypefaceResolver(textToken, bold);
        long zero = InteropHelpers.zeroLongBits();
        children.add(new TextComponent(
                null, null, TextAlign.TEXT_START, VerticalAlignment.TOP, cfg,
                new SizeSpec(zero, zero),
                label, null, 1, 13));

        children.add(IconComponentFactory.create(iconDrawable,
                ModifierFactory3.withPadding(
                        InteropHelpers.withOffset(Modifier2.DEFAULT, SpacingFactory.zero()),
                        InteropUtils.createIntAsDouble(4))));

        FlexRowContainer rowFactory = new FlexRowContainer(
                root, null, null, Alignment2.CENTER, null, null, children, false);

        Integer a = Constants2.DEFAULT_TIMING, b = Constants2.DEFAULT_VARIANT;
        TextStyleSpecFactory styleSpec = new TextStyleSpecFactory(a, b, a);

        // The click action is built from the same iconKey state holder that the icon drawable was
        // keyed on, plus the service and this spec.
        ShareSheetFunc onClick = new ShareSheetFunc(5, iconKey, svc, this);

        // a11y
        Modifier2 a11y = NodeFactory.withAccessibilityRole(
                NodeFactory.withContentDescription(
                        Modifier2.DEFAULT,
                        ResourceResolver.getFormattedString(c, new Object[]{ this.username, label }, 2131970801)),
                "android.widget.Button");

        return new ListFactory(rowFactory, a11y, styleSpec, onClick);
    }

    /**
     * Passes 0 to BaseCommand; the public fields keep their defaults here and must be set before
     * render reads them.
     */
    public ActionButtonSpec() {
        super(0);
    }
}
