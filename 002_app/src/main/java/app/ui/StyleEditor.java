/*
 * Declares setters for a view's visual style: shape, alpha, rotation, scale, translation, pivot,
 * colors, elevation, corners, padding, gradient, lines, gravity, stroke, blend mode, clipping and
 * animation timing. Filter, shadow and glow setters are keyed by an EffectType and take either a
 * float amount or an int color. Scale and pivot have only X setters, while translation has both X
 * and Y, and clearStyle and resetTransform are the two reset calls.
 */
package app.ui;

public interface StyleEditor {
    void setShape(Alignment2 shape);

    void setAlpha(float opacity);

    void setRotation(float rotation);

    void setScaleX(float scale);

    void setBackgroundColor(int color);

    void setElevation(float opacity);

    void setCornerRadius(float radius);

    void setGradient(GradientSpec config, int angle);

    void clearStyle();

    void setPadding(float padding);

    void setMaxLines(int count);

    void setVisible(boolean dither);

    void setLayerType(int s);

    void setFilter(EffectType key);

    void setFilterAmount(EffectType editor, float data);

    void setFilterColor(EffectType filter, int frequency);

    void setPivotX(float x);

    void setTextColor(int color);

    void setTranslationX(float translationX);

    void setMaskColor(int color);

    void setTranslationY(float deltaY);

    void setGravity(int gravity);

    void setStrokeWidth(float width);

    void setStrokeColor(int color);

    void setShadowRadius(EffectType key, float effect);

    void setShadowColor(EffectType scale, int zIndex);

    void setGlowRadius(EffectType scrollX, float value);

    void setGlowColor(EffectType diag, int scaleY);

    void setBlendMode(BlendType dither);

    void setClipToOutline(boolean b);

    void resetTransform();

    void setAnimationScale(float animationDuration);

    void setAnimationDuration(int videoTime);
}
