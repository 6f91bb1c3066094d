/*
 * Fixed preset handing five constant float parameters to FontAdjustment.
 */
package app.ui;

public final class CubicBezierEase extends FontAdjustment {
    public CubicBezierEase() {
        super(0.1F, 0.1F, 0.4F, 0.4F, 1.0F);
    }
}
