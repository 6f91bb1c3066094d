/*
 * A clickable row that reports a click to its callback as selected or deselected for its item,
 * based on a stored integer.
 */
package app.ui;

import android.view.View;

public final class ToggleClickListener extends ClickableRowBase {
    public final ExperimentPair stateHolder;
    public final ClickCallback callbackHandler;
    public final ItemData actionSource;

    public ToggleClickListener(AccessibilityAction action, ExperimentPair stateHolder, ItemData itemData, ClickCallback callbackHandler, Integer num, String str, int i) {
        super(action, num, str);
        this.stateHolder = stateHolder;
        this.callbackHandler = callbackHandler;
        this.actionSource = itemData;
        // rowPosition is a superclass field, set after the super call.
        rowPosition = i;
    }

    @Override
    public final void onClick(View v) {
        Number num = this.stateHolder.tree.getIntegerObject(372840943);
        int flagValue = FeatureFlagReader.readFlag(Constants2.NO_KEYWORD_CONTEXT);
        // A missing integer, or any value different from the flag value, calls onDeselected; only
        // a match calls onSelected.
        if (num == null || num.intValue() != flagValue) {
            this.callbackHandler.onDeselected(this.actionSource);
        } else {
            this.callbackHandler.onSelected(this.actionSource);
        }
    }
}
