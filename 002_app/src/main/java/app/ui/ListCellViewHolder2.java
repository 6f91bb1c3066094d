/*
 * Holds one list cell's views: three IgdsListCell cells, primary, secondary and tertiary text, an
 * accessible text view, an accessory, a frame, a content container and the root view. Every field
 * starts null.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnera.common.accessibility.AccessibleTextView;
import com.dalnera.common.ui.base.IgFrameLayout;
import com.dalnera.igds.components.textcell.IgdsListCell;

public final class ListCellViewHolder2 {
    public TextView tertiaryText;
    public IgdsListCell secondCell;
    public AccessibleTextView accessibleText;
    public AccessoryView accessory;
    public IgFrameLayout frame;
    public ViewGroup contentContainer;
    public TextView secondaryText;
    public View rootView;
    public TextView primaryText;
    public IgdsListCell thirdCell;
    public IgdsListCell firstCell;
}
