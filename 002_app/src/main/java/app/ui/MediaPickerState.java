/*
 * Plain mutable holder for a picker grid, a selection, loading and multi-select flags, a pick
 * callback and a title.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class MediaPickerState {

    public ItemList2 grid;

    public Suspended selection;

    public boolean loading;

    public boolean multiSelect;

    public Function1 onPick;

    public String title;
}
