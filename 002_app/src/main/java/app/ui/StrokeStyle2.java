/*
 * Stroke styling contract with integer cap, join and blend codes, float alpha, long colors, and
 * filter and path-effect holders.
 */
package app.ui;

public interface StrokeStyle2 {
    int getStrokeCap();

    int getStrokeJoin();

    void setAlpha(float f);

    void setBlendMode(int i);

    void setColor(long j);

    void setColorFilter(ColorFilterHolder colorFilterHolder);

    void setPathEffect(PathEffectHolder pathEffectHolder);

    void setStrokeCap(int i);

    void setStrokeJoin(int i);
}
