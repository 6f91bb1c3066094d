/*
 * Mutable holder pairing a bounds Rect with a boxed, nullable count.
 */
package app.ui;

import android.graphics.Rect;

public final class ImageBoundsState extends StickerBackground {
	public Rect bounds;
	public Integer count;
}
