/*
 * A checkable list row that inflates its own layout and reflects its checked flag in its drawable
 * state. Toggling it only ever switches it from unchecked to checked. Listeners registered through
 * addListener are told of each change of the flag, but a change made while listeners are being
 * notified is not announced again.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dalnera.barcelona.R;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class BirthdayRowView extends LinearLayout implements ListenableCheckable {
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    public boolean checked;
    public boolean notifying;
    /**
     * Insertion-ordered, so listeners are called in the order they were added, and adding the same
     * listener twice has no effect.
     */
    public final Set listeners = new LinkedHashSet(1);

    public BirthdayRowView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.birthday_row, this, true);
        // 16 is Gravity.CENTER_VERTICAL, which centres the inflated children vertically.
        setGravity(16);
        setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.asset_picker_static_sticker_last_row_padding));
        setOnClickListener(new SwitchingClickListener2(this, 8));
    }

    @Override
    public final void addListener(CheckedChangeListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public final boolean isChecked() {
        return this.checked;
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested so that mergeDrawableStates has room to append
        // state_checked.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            View.mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        Preconditions.checkNotNullReturn(drawableState);
        return drawableState;
    }

    @Override
    public final void removeListener(CheckedChangeListener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current value again does nothing: there is no redraw and no notification.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
            // A listener that calls setChecked during dispatch updates the flag and drawable state
            // but starts no nested round of notifications.
            if (this.notifying) {
                return;
            }
            this.notifying = true;
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((CheckedChangeListener) it.next()).onCheckedChanged(this);
            }
            this.notifying = false;
        }
    }

    public final void setPrimaryText(String str) {
        ViewUtils.findTextView(this, R.id.primary_text).setText(str);
    }

    public final void setSecondaryText(String str) {
        ViewUtils.findTextView(this, R.id.secondary_text).setText(str);
    }

    // A checked row stays checked; toggling only switches it on.
    @Override
    public final void toggle() {
        if (isChecked()) {
            return;
        }
        // Since this line is reached only when unchecked, it always sets the flag to true.
        setChecked(!this.checked);
    }
}
