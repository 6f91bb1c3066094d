/*
 * A content lambda that captures the settings for one button and draws it when invoked. The
 * constructor stores twelve values. Each invoke gets a Composer from its two arguments, passes
 * every stored value to TextButton.drawButton and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BadgeLambda extends LambdaBase implements SuspendFunction2 {
    public final String label;
    public final Function1 onTap;
    public final Modifier3 modifier;
    public final TextStyle5 style;
    public final SizeSpec size;
    public final String text;
    public final boolean visible;
    public final String hint;
    public final boolean enabled;
    public final Function1 onLongTap;
    public final int width;
    public final int height;

    public BadgeLambda(Modifier3 modifier, SizeSpec size, TextStyle5 style, String label, String text, String hint, Function1 onTap, Function1 onLongTap, int width, int height, boolean visible, boolean enabled) {
        // The 2 passed to LambdaBase matches the two arguments that invoke receives.
        super(2);
        this.label = label;
        this.onTap = onTap;
        this.modifier = modifier;
        this.style = style;
        this.size = size;
        this.text = text;
        this.visible = visible;
        this.hint = hint;
        this.enabled = enabled;
        this.onLongTap = onLongTap;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = CollectionUtils4.getComposer(p1, p2);
        // Only width goes through BitSpreader.spreadOddBits. Height and the other captured values
        // are forwarded exactly as stored, so the output depends only on what the constructor
        // received.
        TextButton.drawButton(composer, modifier, size, style, label, text, hint, onTap, onLongTap, BitSpreader.spreadOddBits(width), height, visible, enabled);
        return Unit.INSTANCE;
    }
}
