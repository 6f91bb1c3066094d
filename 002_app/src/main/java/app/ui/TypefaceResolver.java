/*
 * Resolves a numbered text style into concrete typeface data. resolveTypeface maps style 0 to 10
 * to a style token and looks up that token's size, letter spacing, brush and font family for the
 * current view variant. It then loads the family's font using the bold setting and resolves the
 * color from fontSource. All of these values are returned together in a new TextStyleData.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;

import redex.$StoreFenceHelper;

public final class TypefaceResolver implements TextStyleSpecInterface {
    public final Integer style;
    public final ColorToken fontSource;

    public TypefaceResolver(ColorToken fontSource, Integer style) {
        // Both inputs are required, and style is unboxed by the switch in resolveTypeface.
        Preconditions.requireNonNull(style);
        Preconditions.requireNonNullValue(fontSource);
        this.style = style;
        this.fontSource = fontSource;
    }

    @Override
    public final TextStyleData resolveTypeface(Context context, ComponentService componentService) {
        // The bold setting, read from the context and component service, is passed as 1 or 0 to
        // loadFont and as a boolean to createTypeface.
        int bold = CollectionUtils4.isBoldEnabled(context, componentService) ? 1 : 0;

        ViewVariant variant = TokenResolver.resolveVariant(componentService);
        Integer fontWeightToken;
        // Only styles 0 to 10 are mapped, and the tokens are not consecutive: for example, style 2
        // maps to INT_5 and style 5 to INT_21. Any other style throws.
        switch (style) {
            case 0: fontWeightToken = Constants2.INT_0; break;
            case 1: fontWeightToken = Constants2.INT_1; break;
            case 2: fontWeightToken = Constants2.INT_5; break;
            case 3: fontWeightToken = Constants2.INT_6; break;
            case 4: fontWeightToken = Constants2.INT_7; break;
            case 5: fontWeightToken = Constants2.INT_21; break;
            case 6: fontWeightToken = Constants2.INT_22; break;
            case 7: fontWeightToken = Constants2.INT_25; break;
            case 8: fontWeightToken = Constants2.INT_26; break;
            case 9: fontWeightToken = Constants2.INT_27; break;
            case 10: fontWeightToken = Constants2.INT_29; break;
            default: throw CollectionUtils4.createIllegalArgument();
        }
        // The style table is chosen per view variant, so the same style number can resolve to
        // different values under different variants.
        TextStyle4 textStyle = ConfigProvider4.forVariant(variant).getStyle(fontWeightToken);

        // The color int comes from fontSource and is stored separately from the brush taken from
        // the text style.
        int color = TokenResolver.resolveValue(fontSource, componentService);
        String family = ((FontWeight) textStyle.fontWeight).family;
        int typefaceStyle = FontStyleMapper.toTypefaceStyle(textStyle.fontStyle);
        Typeface typeface = FontFactory.createTypeface(
                FontLoader.loadFont(context, family, bold), typefaceStyle, bold != 0);

        // A typeface must have been created before the result object is filled.
        Preconditions.requireNonNullResult(typeface);
        float fontSize = textStyle.fontSize;
        float letterSpacing = textStyle.letterSpacing;
        BrushWrapper2 fontStyle = textStyle.color;
        TextStyleData data = new TextStyleData();
        data.typeface = typeface;
        data.fontSize = fontSize;
        data.letterSpacing = letterSpacing;
        data.brush = fontStyle;
        data.color = color;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return data;
    }
}
