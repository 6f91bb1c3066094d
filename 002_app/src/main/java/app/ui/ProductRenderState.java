/*
 * Mutable holder for a content source, a start time in milliseconds, and a payload.
 */
package app.ui;

public final class ProductRenderState {
    public ContentRef3 source;
    public long startTimeMs;
    public Object payload;
}
