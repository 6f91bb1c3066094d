/*
 * Supplies the rounded rectangle used to clip a view, with tag deciding how owner is cast and
 * where the bounds and radius come from. applyRoundedOutline configures a RoundedCornerImageView
 * and installs a tag-0 provider owned by that same view. getOutline therefore reads that view's
 * useOutlineClip flag and cornerRadius on each outline request.
 */
package app.ui;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.dalnera.common.ui.widget.imageview.RoundedCornerImageView;

// Outline provider whose rounded rectangle is chosen by tag.
public final class RoundedOutlineProvider2 extends ViewOutlineProvider {
    public final int tag;
    public final Object owner;

    public RoundedOutlineProvider2(Object owner, int tag) {
        super();
        this.tag = tag;
        this.owner = owner;
    }

    public static void applyRoundedOutline(RoundedCornerImageView imageView) {
        imageView.cornersEnabled = true;
        imageView.cornerStyle = CornerStyle.NONE;
        imageView.useOutlineClip = true;
        imageView.setOutlineProvider(new RoundedOutlineProvider2(imageView, 0));
        // Clipping is switched on after the provider is installed, so drawing is cut to the
        // rectangle computed in getOutline.
        imageView.setClipToOutline(true);
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // left starts at 0 or 1 depending on isClipEnabled. It is reused as top in every branch
        // except the padded tag-0 case, so a true result insets the outline's left and top edges
        // by one pixel.
        int left = CollectionUtils4.isClipEnabled(view, outline) ? 1 : 0;
        int top;
        int right;
        int bottom;
        float radius;
        switch (tag) {
            case 0: {
                RoundedCornerImageView imageView = (RoundedCornerImageView) owner;
                // With useOutlineClip, the rectangle follows the padded area: left and top from
                // padding, bottom at height minus paddingBottom, right from getRightEdge.
                // Otherwise it spans the full width and height.
                if (imageView.useOutlineClip) {
                    left = view.getPaddingLeft();
                    top = view.getPaddingTop();
                    right = ParcelBooleanReader.getRightEdge(view);
                    bottom = view.getHeight() - view.getPaddingBottom();
                    radius = imageView.cornerRadius;
                } else {
                    right = view.getWidth();
                    bottom = view.getHeight();
                    radius = imageView.cornerRadius;
                    top = left;
                }
                break;
            }
            case 1: {
                OutlineSpec spec = (OutlineSpec) owner;
                bottom = view.getHeight();
                // The subtracted term is 0, so right equals the view width.
                right = view.getWidth() - (int) (0.0F * 2.0F);
                radius = spec.radius;
                top = left;
                break;
            }
            default:
                right = view.getWidth();
                bottom = view.getHeight();
                // Tag 2 takes its radius from a CarouselFragment2 owner, and any other tag above 1
                // expects an AttachmentStyle owner. A mismatched owner fails with
                // ClassCastException.
                if (tag != 2) {
                    radius = ((AttachmentStyle) owner).style.radius;
                } else {
                    radius = ((CarouselFragment2) owner).cornerRadius;
                }
                top = left;
                break;
        }
        outline.setRoundRect(left, top, right, bottom, radius);
    }
}
