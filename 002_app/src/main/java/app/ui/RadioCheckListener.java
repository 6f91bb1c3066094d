/*
 * Forwards a radio group's checked change to the owner, using the checked id as an index into
 * options.
 */
package app.ui;

import android.widget.RadioGroup;

import java.util.List;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final BottomSheetHost2 owner;
    public final List options;

    public RadioCheckListener(BottomSheetHost2 owner, List options) {
        this.owner = owner;
        this.options = options;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked id must be a valid position in options, 0 to size minus 1, or get throws.
        owner.selectOption((NamedFlag2) options.get(checkedId));
    }
}
