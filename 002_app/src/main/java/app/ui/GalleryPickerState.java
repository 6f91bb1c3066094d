/*
 * Holds gallery picker state as two IntegerBox fields, each exposed as an ObservableValue view
 * that is the same object, plus the chosen Medium, which starts null.
 */
package app.ui;

import com.dalnera.common.gallery.Medium;

public final class GalleryPickerState extends BaseViewModel {
    public final IntegerBox blankState = new IntegerBox();
    public final ObservableValue blankStateView;
    public final IntegerBox selectionState = new IntegerBox(ComposeUtils.defaultFlag());
    public final ObservableValue selectionStateView;
    public Medium medium;

    public GalleryPickerState() {
        IntegerBox integerBox = this.blankState;
        this.blankStateView = integerBox;
        this.selectionStateView = this.selectionState;
    }
}
