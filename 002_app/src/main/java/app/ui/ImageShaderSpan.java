package app.ui;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

/** A span that applies a shader to the text. */
public final class ImageShaderSpan extends CharacterStyle {
    public Shader shader;

    @Override
    public final void updateDrawState(final TextPaint textPaint) {
        Preconditions.requireNonNull(textPaint);
        // A null shader clears any shader the paint already had, so the text draws in its plain
        // colour.
        textPaint.setShader(this.shader);
    }
}
