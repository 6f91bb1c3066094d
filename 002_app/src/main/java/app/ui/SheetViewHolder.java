/*
 * Plain holder of view references for a sheet row: container and divider views, title and subtitle
 * text views, and an action button; it has no behaviour.
 */
package app.ui;

import android.view.View;

import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.igds.components.button.IgdsButton;

public final class SheetViewHolder {
    public View containerView;
    public View dividerView;
    public IgTextView titleView;
    public IgTextView subtitleView;
    public IgdsButton actionButton;
}
