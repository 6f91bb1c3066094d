/*
 * Resets parts of a ReviewScreenState when a finish callback fires; kind, fixed at construction,
 * chooses between clearing the image and resetting the header, footer and body views.
 */
package app.ui;

import android.widget.ImageView;

public final class ViewResetCallback implements FinishCallback {
    public final int kind;
    public final Object target;

    public ViewResetCallback(ReviewScreenState state, int kind) {
        this.kind = kind;
        this.target = state;
    }

    @Override
    public final void onFinish() {
        switch (kind) {
            // Kind 0 resets the image reference, then clears the ImageView's drawable and drops
            // pendingDrawable, so neither the view nor the state keeps the old image.
            case 0:
                ReviewScreenState state0 = (ReviewScreenState) target;
                ImageViewRef ref0 = state0.imageLazy;
                ViewUtils4.reset(LayoutInflaterUtils.wrap(ref0), 1229475824);
                ImageViewRef ref0b = state0.imageLazy;
                ImageView imageView = (ImageView) ref0b.getValue();
                Checks.checkNotNull(imageView);
                imageView.setImageDrawable(null);
                state0.pendingDrawable = null;
                break;
            // Any kind other than 0 resets the header, footer and body references, in that order.
            case 1:
            default:
                ReviewScreenState state1 = (ReviewScreenState) target;
                ViewRef header = state1.headerView;
                ViewUtils4.reset(LayoutInflaterUtils.wrap(header), 1741442903);
                ViewRef footer = state1.footerView;
                ViewUtils4.reset(LayoutInflaterUtils.wrap(footer), 1715756879);
                ViewRef body = state1.bodyView;
                ViewUtils4.reset(LayoutInflaterUtils.wrap(body), -1878798678);
                break;
        }
    }
}
