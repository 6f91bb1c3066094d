/*
 * Clickable item that only forwards a click listener and an int to its base class.
 */
package app.ui;

import android.view.View;

public final class ClickableItem3 extends ClickableItemBase {
    public ClickableItem3(View.OnClickListener onClickListener, int i) {
        super(onClickListener, i);
    }
}
