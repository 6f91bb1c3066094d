/*
 * Sets up a popup when invoked: it first adds the popup layout to its A0B container with A0A as
 * parameters, then calls A0E with the direction, parent options, tag and dismiss callback, and
 * returns a DismissHandle of kind 3 for it. The invoke argument is ignored.
 */
package app.ui;

import androidx.compose.ui.window.PopupLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PopupSetupAction implements Function1 {
    public final PopupLayout popupLayout;
    public final Function0 onDismiss;
    public final ExpandableOptions parentRef;
    public final String tag;
    public final LayoutDirectionMode layoutDirection;

    public PopupSetupAction(LayoutDirectionMode layoutDirection2, PopupLayout popupLayout2, ExpandableOptions expandableOptions, String str, Function0 function0) {
        this.popupLayout = popupLayout2;
        this.onDismiss = function0;
        this.parentRef = expandableOptions;
        this.tag = str;
        this.layoutDirection = layoutDirection2;
    }

    @Override
    public Object invoke(Object obj) {
        PopupLayout popupLayout2 = this.popupLayout;
        Function0 function0 = this.onDismiss;
        popupLayout2.A0B.addView(popupLayout2, popupLayout2.A0A);
        popupLayout2.A0E(this.layoutDirection, this.parentRef, this.tag, function0);
        return new DismissHandle(popupLayout2, 3);
    }
}
