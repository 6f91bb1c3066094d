/*
 * Parameter bag for a view: count, width, height, a callback function and a transition. The base
 * is built with 0.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ViewParams extends BaseParams {
    public int count;
    public int height;
    public int width;
    public Function1 callback;
    public Modifier2 transition;

    public ViewParams() {
        super(0);
    }
}
