/*
 * Deferred call that, when invoked, passes the stored direction, options, tag and callback to
 * popupLayout.A0E and returns Unit. All five values are fixed at construction.
 */
package app.ui;

import androidx.compose.ui.window.PopupLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PopupContentCallback implements Function0 {
    public final PopupLayout popupLayout;

    public final Function0 callback;

    public final ExpandableOptions key;

    public final String tag;

    public final PopupDirection owner;

    /**
     * Parameter names differ from the fields they fill. layoutDirection is stored as owner, and
     * handle is stored as key.
     */
    public PopupContentCallback(PopupDirection layoutDirection, PopupLayout popupLayout, ExpandableOptions handle, String tag, Function0 callback) {
        this.popupLayout = popupLayout;
        this.callback = callback;
        this.key = handle;
        this.tag = tag;
        this.owner = layoutDirection;
    }

    @Override
    public Object invoke() {
        PopupLayout popupLayout = this.popupLayout;
        Function0 callback = this.callback;
        ExpandableOptions handle = this.key;
        String tag = this.tag;
        // The arguments go in this order: owner, key, tag, then callback.
        popupLayout.A0E(this.owner, handle, tag, callback);
        return Unit.INSTANCE;
    }
}
