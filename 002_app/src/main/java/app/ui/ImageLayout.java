/*
 * Mutable holder for an image layout's size, source and item list.
 */
package app.ui;

import java.util.ArrayList;

public final class ImageLayout {
    public int height;
    public LayoutSource source;
    public ArrayList items;
    public int width;
}
