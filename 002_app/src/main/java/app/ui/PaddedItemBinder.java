/*
 * Item binder whose created views get layout params of width -1 and height -2, the values Android
 * uses for match parent and wrap content. Its bindItem override is empty, so the parent's binding
 * runs only when bindBaseItem is called.
 */
package app.ui;

import android.content.Context;

public final class PaddedItemBinder extends ItemBinder {
    // Items are bound only through bindBaseItem.
    @Override
    public final void bindItem(BindableItem item) {
    }

    @Override
    public final PopupContent createView(Context context) {
        // The parent builds the view first; only its layout params are replaced here.
        PopupContent view = super.createView(context);
        view.setLayoutParams(new ItemLayoutParams(-1, -2));
        return view;
    }

    public final void bindBaseItem(BindableItem item) {
        super.bindItem(item);
    }

    public PaddedItemBinder(ValueCallbackHolder valueCallbackHolder, BinderContext binderContext) {
        super(valueCallbackHolder, binderContext);
    }
}
