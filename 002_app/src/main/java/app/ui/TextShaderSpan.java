package app.ui;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

/** A span that applies a shader to the text. */
public final class TextShaderSpan extends CharacterStyle {
    public Shader shader;

    @Override
    public final void updateDrawState(final TextPaint textPaint) {
        Preconditions.requireNonNull(textPaint);
        // With shader left null, the paint's existing shader is removed and the text draws in its
        // plain colour.
        textPaint.setShader(this.shader);
    }
}
