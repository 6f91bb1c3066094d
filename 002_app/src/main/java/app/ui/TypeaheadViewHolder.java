/*
 * Holds references to a TypeaheadHeader, an IgLinearLayout container, primary and secondary
 * IgdsButton views and the root ConstraintLayout, with no behavior.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnera.common.ui.base.IgLinearLayout;
import com.dalnera.igds.components.button.IgdsButton;
import com.dalnera.ui.widget.typeahead.TypeaheadHeader;

public final class TypeaheadViewHolder {
    public TypeaheadHeader header;

    public IgLinearLayout container;

    public IgdsButton primaryButton;

    public IgdsButton secondaryButton;

    public ConstraintLayout rootLayout;
}
