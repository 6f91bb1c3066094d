/*
 * Cache resource entry for a plain Drawable that reports its runtime class and an estimated byte
 * size; recycling frees nothing.
 */
package app.ui;

import android.graphics.drawable.Drawable;

public final class DrawableResource extends ResourceBase {
    @Override
    public Class getResourceClass() {
        Drawable drawable = value;
        return drawable.getClass();
    }

    @Override
    public void recycle() {
    }

    @Override
    public int getSize() {
        Drawable drawable = value;
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // The estimate assumes four bytes per pixel, so 10×20 gives 800. A zero or negative area,
        // as with a width of -1 and a height of 20, is floored to 1.
        return Math.max(1, width * height * 4);
    }
}
