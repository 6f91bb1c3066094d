/*
 * Captures an overlay's three texts, selected and loading flags, theme and two resource ints. On
 * invoke it renders them with OverlayContent through the composer built from its two arguments and
 * returns Unit.
 */
package app.ui;

import kotlin.Unit;

public final class OverlayLambda extends LambdaBase implements TwoArgFunction {
    public final int $colorRes;
    public final String $firstText;
    public final boolean $isLoading;
    public final boolean $isSelected;
    public final String $secondText;
    public final int $sizeRes;
    public final String $thirdText;
    public final OverlayStyle $theme;

    public OverlayLambda(OverlayStyle theme, String str, String str2, String str3, int i, int i2, boolean z, boolean z2) {
        super(2);
        this.$firstText = str;
        this.$secondText = str2;
        this.$thirdText = str3;
        this.$isSelected = z;
        this.$isLoading = z2;
        this.$theme = theme;
        this.$colorRes = i;
        this.$sizeRes = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = LambdaArgs.asComposer(obj, obj2);
        String str = this.$firstText;
        String str2 = this.$secondText;
        String str3 = this.$thirdText;
        boolean z = this.$isSelected;
        boolean z2 = this.$isLoading;
        // Only the color value passes through BitSpreader.spreadOddBits before rendering; the size
        // value and every other capture go through unchanged.
        OverlayContent.render(composer, this.$theme, str, str2, str3, BitSpreader.spreadOddBits(this.$colorRes), this.$sizeRes, z, z2);
        return Unit.INSTANCE;
    }
}
