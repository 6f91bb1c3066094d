/*
 * Immutable component pairing a drawable with a modifier. Either may be null, and the no-argument
 * form leaves both null.
 */
package app.ui;

import android.graphics.drawable.Drawable;

public final class DrawableComponent extends BaseComponent {
    public final Drawable drawable;

    public final Modifier2 style;

    public DrawableComponent() {
        this(null, null);
    }

    public DrawableComponent(Drawable drawable, Modifier2 modifier2) {
        super(0);
        this.drawable = drawable;
        this.style = modifier2;
    }
}
