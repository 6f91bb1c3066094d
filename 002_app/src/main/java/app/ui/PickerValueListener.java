/*
 * Listens to a number picker and writes its new value into the fragment's picker state, then asks
 * that state to refresh.
 */
package app.ui;

import android.widget.NumberPicker;

public final class PickerValueListener implements NumberPicker.OnValueChangeListener {
    public final PickerFragment fragment;

    public PickerValueListener(PickerFragment pickerFragment) {
        this.fragment = pickerFragment;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int n, int n2) {
        ValueHolder stateHolder = this.fragment.pickerState;
        PickerState pickerState = (PickerState) stateHolder.getValue();
        // The stored value is one more than the picker's, so picker value 0 is stored as 1;
        // primary and secondary are kept.
        int n3 = n2 + 1;
        AtomicStateRef stateRef = pickerState.state;
        Object current;
        PickerValue pickerValue;
        // Retry until the state is swapped without a concurrent change.
        do {
            current = stateRef.getValue();
            pickerValue = (PickerValue) current;
        } while (!stateRef.compareAndSet(current, PickerValue.create(pickerValue.primary, n3, pickerValue.secondary)));
        ((PickerState) stateHolder.getValue()).refresh();
    }
}
