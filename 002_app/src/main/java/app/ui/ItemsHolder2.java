package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemsHolder2 {
    public final MutableState state = ComposerUtils.mutableStateOf(null);
    public List items = EmptyLists.EMPTY;

    /**
     * The range runs from 0 up to, but not including, getLineCount(). For example, 3 yields
     * entries for indexes 0, 1 and 2.
     */
    public final void updateItems(LayoutSnapshot snapshot) {
        // One entry per line of the layout.
        IndexRange lineRange = MathUtils.rangeUntil(0, snapshot.layout.getLineCount());
        ArrayList arrayList = ListFactory5.newList(lineRange);
        Iterator iterator = lineRange.iterator();
        while (iterator.hasNext()) {
            arrayList.add(snapshot.getLineAt(NumberUtils.nextInt(iterator)));
        }
        // items is replaced before state is set, so anything that reacts to state already sees the
        // new items.
        this.items = arrayList;
        this.state.setValue(snapshot);
    }
}
