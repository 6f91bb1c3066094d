/*
 * Places a popup against an anchor rectangle and returns its top-left corner packed as (x << 32) |
 * y. The popup is centred horizontally on the midpoint of the attachment's left and right offsets
 * and placed above or below the attachment by offsetDp. It is then clamped so it stays inside the
 * container.
 */
package app.ui;

public final class AnchoredPopupPositioner implements Transition3 {
	public float offsetDp;
	public Attachment2 anchor;
	public boolean above;

	@Override
	public final long computePosition(Bounds6 _anchor, _0HY _layoutDir, long _containerSize, long _popupSize) {
		Preconditions.checkIndex(_anchor, 0);
		Attachment2 attachment = this.anchor;
		// Example: anchor.left 100 with attachment left 0 and right 40 gives a centre of 120, so a
		// popup 60 wide starts at x 90.
		float centerOffset = (attachment.left + attachment.right) / 2.0F;
		float centerX = _anchor.left + centerOffset;
		int popupWidth = (int)(_popupSize >> 32);
		int finalX = (int)(centerX - popupWidth / 2.0F);
		// Above puts the popup's bottom edge offsetDp over attachment.top; below puts its top edge
		// offsetDp under attachment.bottom.
		float anchorTop = _anchor.top;
		// Sizes and positions are packed as (x << 32) | y.
		int finalY = (int)(this.above
				? anchorTop + attachment.top - this.offsetDp - (int)(_popupSize & 0xffffffffL)
				: anchorTop + attachment.bottom + this.offsetDp);

		int maxX = (int)(_containerSize >> 32) - popupWidth;
		// A popup wider than the container gets limit 0 and pins to x 0, never a negative limit.
		if(maxX < 0) {
			maxX = 0;
		}

		if(finalX < 0) {
			finalX = 0;
		} else if(finalX > maxX) {
			finalX = maxX;
		}

		int maxY = (int)(_containerSize & 0xffffffffL) - (int)(_popupSize & 0xffffffffL);
		if(maxY < 0) {
			maxY = 0;
		}

		if(finalY < 0) {
			finalY = 0;
		} else if(finalY > maxY) {
			finalY = maxY;
		}

		// Masking y keeps its sign bits out of the x half of the packed value.
		return (long)finalX << 32 | finalY & 0xffffffffL;
	}
}
