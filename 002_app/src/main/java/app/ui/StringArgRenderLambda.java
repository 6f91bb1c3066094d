/*
 * Captures a title, subtitle and layout settings, and forwards them with the composer to
 * StringRenderer.render, passing textStyle through DimensionUtils.spreadOddBits.
 */
package app.ui;

import kotlin.Unit;

public final class StringArgRenderLambda extends LambdaBase implements TwoArgLambda {
    public final int textStyle;
    public final int alignment;
    public final String title;
    public final String subtitle;
    public final boolean showBorder;

    /**
     * The markdownEnabled argument is stored in showBorder and reaches the renderer as the last
     * argument.
     */
    public StringArgRenderLambda(String title, String subtitle, int textStyle, int alignment, boolean markdownEnabled) {
        super(2);
        this.title = title;
        this.subtitle = subtitle;
        this.showBorder = markdownEnabled;
        this.textStyle = textStyle;
        this.alignment = alignment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = ComposerUtils.composerFrom(obj, obj2);
        StringRenderer.render(composer, title, subtitle, DimensionUtils.spreadOddBits(textStyle), alignment, showBorder);
        return Unit.INSTANCE;
    }
}
