/*
 * Parameter bag holding one scale factor, which defaults to 0. The base is built with 0.
 */
package app.ui;

public final class ScaleParams extends BaseParams {
    public float scale;

    public ScaleParams() {
        super(0);
    }
}
