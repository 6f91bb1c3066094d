/*
 * Clears a CheckmarkDrawable's checked state and sets a new content description on an ImageView.
 */
package app.ui;

import android.widget.ImageView;

public final class ContentDescriptionTask implements Runnable {
    public final CheckmarkDrawable drawable;
    public final ImageView imageView;
    public final String description;

    public ContentDescriptionTask(ImageView imageView, CheckmarkDrawable checkmarkDrawable, String str) {
        this.drawable = checkmarkDrawable;
        this.imageView = imageView;
        this.description = str;
    }

    @Override
    public final void run() {
        CheckmarkDrawable checkmarkDrawable = this.drawable;
        // invalidateSelf runs only when the state actually flips, which avoids a redraw when the
        // checkmark is already unchecked.
        if (checkmarkDrawable.checked) {
            checkmarkDrawable.checked = false;
            checkmarkDrawable.invalidateSelf();
        }
        this.imageView.setContentDescription(this.description);
    }
}
