/*
 * A no-argument callback whose branch is picked by kind. Five of its seven branches pass the
 * stored source or sink, together with index, to a function held in one of them and return Unit.
 * One branch reports a scroll position counted from the end of a lazy list. One filters a list of
 * indices and maps the kept entries to keys. The constructor sets all four fields once and invoke
 * only reads them, so one instance can be invoked many times.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.barcelona.search.model.ResultUserInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredTaskAction2 extends LambdaBase implements Function0 {
    /**
     * source and sink are cast to different types in each branch, so the objects passed in must
     * match what the chosen kind expects, or invoke throws ClassCastException.
     */
    public final Object sink;
    public final Object source;
    public final int index;
    public final int kind;

    public DeferredTaskAction2(int i, int kind, Object obj, Object obj2) {
        super(0);
        this.kind = kind;
        this.source = obj;
        this.sink = obj2;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        Number number;
        switch (this.kind) {
            case 0:
                ((SuspendFunction2) this.sink).invoke(this.source, this.index);
                return Unit.INSTANCE;
            case 1:
                LazyListState state = (LazyListState) this.source;
                LazyLayoutInfo layoutInfo = (LazyLayoutInfo) state.A03();
                ListItem10 entryData = (ListItem10) ListUtils4.itemOrNull(layoutInfo.items);
                // number stays null when ListUtils4.itemOrNull gives no entry or that entry
                // carries no index.
                if (entryData == null || (number = ((ItemEntryData) entryData).index) == null) {
                    number = null;
                }
                // The entry index is counted from the end of the list: with itemCount 10 and entry
                // index 2, id is 10 - 2 - 1 = 7.
                ShareEventHandler shareEventHandler = (ShareEventHandler) this.sink;
                // -1 when no item index is known
                int id = number != null ? layoutInfo.itemCount - number.intValue() - 1 : -1;
                int i = this.index;
                shareEventHandler.onScrollPosition(id, i);
                return Unit.INSTANCE;
            case 2:
                List list = (List) this.source;
                List list2 = (List) this.sink;
                int itemIndex = this.index;
                // First pass keeps each index from source whose entry in sink does not resolve to
                // Constants2.ALTERNATE_VALUE and is at or after this.index; with index 3, the
                // indices [1, 4, 5] keep at most 4 and 5. An index outside sink makes List.get
                // throw.
                ArrayList arrayList = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Object element = it.next();
                    int index = ((Number) element).intValue();
                    ListItem9 item = (ListItem9) list2.get(index);
                    if (ShoppingItemIdResolver.resolve(item) != Constants2.ALTERNATE_VALUE && index >= itemIndex) {
                        arrayList.add(element);
                    }
                }
                int k = CollectionUtils5.sizeOf(arrayList);
                // Second pass is sized to the kept count and maps each kept index, in order, to
                // its key from ItemKeyResolver.
                ArrayList destination = new ArrayList(k);
                for (Object element2 : arrayList) {
                    int index2 = ((Number) element2).intValue();
                    CardSheetInput card = (CardSheetInput) list2.get(index2);
                    destination.add(ItemKeyResolver.resolve(card));
                }
                return destination;
            case 3:
                ((SuspendFunction2) this.source).invoke(this.index, this.sink);
                return Unit.INSTANCE;
            case 4:
                ((SuspendFunction2) this.source).invoke(((ThreadSelection) this.sink).userInfo, this.index);
                return Unit.INSTANCE;
            case 5:
                QuadFunction quadFunction = (QuadFunction) this.source;
                ResultUserInfo info = ((ThreadSelection) this.sink).userInfo;
                // Three fields of the selection's userInfo are passed, followed by index.
                quadFunction.invoke(info.A09, info.A00, info.A03, this.index);
                return Unit.INSTANCE;
            default:
                ((SuspendFunction2) this.source).invoke(this.sink, this.index);
                return Unit.INSTANCE;
        }
    }
}
