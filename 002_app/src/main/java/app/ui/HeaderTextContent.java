/*
 * Composable lambda that renders a header label as a title-styled text, with a bottom margin of 0
 * when compact and 16 otherwise.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class HeaderTextContent extends LambdaBase implements Function3 {
    public final String label;
    public final boolean compact;

    public HeaderTextContent(String label, boolean compact) {
        this.label = label;
        this.compact = compact;
        super(3);
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        _0VN composer = (_0VN) composerObject;
        int changed = CollectionUtils4.unboxInt(changedObject);
        // Rendering runs only when shouldExecute accepts the change bits combined with the scope
        // check; otherwise Erx skips the group.
        if (CollectionUtils4.shouldExecute(composer, changed, UiHelpers.isNotFlagSet16Copy(changed, scope))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1278349950);
            }
            // Horizontal padding is 30 on both sides and the top uses the TdsSpacing.space2 token;
            // only the bottom depends on compact.
            Modifier3 modifier = PaddingModifiers.paddingWithValues(SizeModifiers.scaleLarge, 30.0f, TdsSpacing.space2, 30.0f, this.compact ? 0.0f : 16.0f);
            Object nextSlot = composer.EUR();
            // Callback remembered on first composition and reused afterwards, because the slot is
            // recreated only while it holds the sentinel.
            Modifier3 modifier2 = ImageUrlFactory.modifierWhen(modifier, nextSlot == _0WH.A00 ? ComposeUtils.rememberCallback(composer, 92) : nextSlot, false);
            String text = this.label;
            long size22 = _0ZM.A0F(22);
            _0ZX fontFamily = _0ZX.A02;
            TextStyle5 titleStyle = ImageUrlFactory.getThemeTitle(composer);
            long size32 = _0ZM.A0F(32);
            TextStyle5 style = TextStyle5.INSTANCE;
            long color = ColorValue3.INSTANCE;
            long paletteValue = ColorPalette5.INSTANCE;
            // The theme's title style is merged with a style carrying the palette colors and a
            // size of 32; 22 is passed separately to renderText.
            TextComposable.renderText(composer, modifier2, titleStyle.merge(new TextStyle5(null, null, null, null, null, null, 0, 0, color, paletteValue, paletteValue, color, size32)), fontFamily, text, size22);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-266165177);
            }
        } else {
            composer.Erx();
        }
        return Unit.INSTANCE;
    }
}
