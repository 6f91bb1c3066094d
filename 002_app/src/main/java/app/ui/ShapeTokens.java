/*
 * Exposes the medium and full shape tokens as constants, plus a shared default instance. Neither
 * constructor stores anything.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;

public final class ShapeTokens {
    public static final ShapeTokens DEFAULT = new ShapeTokens(0);
    public static final BackgroundColor mediumShape = TdsShape.medium;
    public static final BackgroundColor fullShape = TdsShape.full;

    public ShapeTokens() {}

    public ShapeTokens(int i) {}
}
