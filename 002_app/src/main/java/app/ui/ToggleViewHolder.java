/*
 * View holder storing a toggle's enabled, selected and visible flags, leading and trailing icons,
 * and an arbitrary payload.
 */
package app.ui;

import android.view.View;

public final class ToggleViewHolder extends BaseViewHolder {
    public boolean enabled;
    public ToggleIcon leadingIcon;
    public Object payload;
    public boolean selected;
    public ToggleIcon trailingIcon;
    public boolean visible;

    public ToggleViewHolder(View view) {
        super(view);
    }
}
