/*
 * Serializable holder whose loader, image view and scheduler are all transient, so default
 * serialization skips them.
 */
package app.ui;

import android.widget.ImageView;

import java.io.Serializable;

public final class ImageViewHolder3 implements Serializable {
    public transient ImageLoader loader;
    public transient ImageView imageView;
    public final transient ActionHandler6 scheduler = ActionHandler6.wrap(this, 21);
}
