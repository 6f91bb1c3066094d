/*
 * Keeps a list of selected items in state holders exposed as flows, with identity decided by getId
 * rather than equals. add takes only items that SelectionRules allows, that are not already
 * present and that fit under maxSize; when the list is full it sends the limit on the dismiss
 * stream instead. remove filters by id and also drops the id from indexMap and indexLookup. Each
 * successful change sends a SelectionChange on the impression stream, carrying the item, whether
 * it was added, the new list size and its position.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class SelectionStore extends BaseViewModel {
    public final SourceEmitter dismissEvents;
    public final EventFlow dismissFlow;
    public final SourceEmitter impressionEvents;
    public final EventFlow impressionFlow;
    public final MutableStateHolder selected;
    public final StateFlow2 selectedFlow;
    public final MutableStateHolder indexMap;
    public final StateFlow2 indexMapFlow;
    public Map indexLookup;
    public final MutableStateHolder countState;
    public final StateFlow2 countFlow;
    public int maxSize;
    public boolean isDirty;

    /**
     * Returns a one-based position: in a selection of a, b and c, b gives 2, and an item whose id
     * is absent gives null.
     */
    public final Integer indexOf(ListItem5 listItem) {
        Iterator iterator = ViewMathUtils.iteratorOf(this.selected.getValue());
        int index = 0;
        while (iterator.hasNext()) {
            if (!Preconditions.areEqual(((ListItem5) iterator.next()).getId(), listItem.getId())) {
                index++;
                continue;
            }
            return index >= 0 ? index + 1 : null;
        }
        return null;
    }

    private void emit(ListItem5 listItem, boolean isFromNavigation) {
        List selectedList = (List) this.selected.getValue();
        int count = selectedList.size();
        // Called after publish, so count is the size after the change and position is null for an
        // item just removed.
        Integer position = this.indexOf(listItem);
        SelectionChange impressionAction = new SelectionChange();
        impressionAction.item = listItem;
        impressionAction.added = isFromNavigation;
        impressionAction.count = count;
        impressionAction.position = position;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.impressionEvents.isAccepted(impressionAction);
    }

    public final void add(ListItem5 listItem) {
        Preconditions.requireNonNull(listItem);
        List snapshot = (List) this.selected.getValue();
        if (!SelectionRules.canSelect(listItem)) {
            return;
        }
        for (Object listItem5 : snapshot) {
            if (Preconditions.areEqual(((ListItem5) listItem5).getId(), listItem.getId())) {
                return;
            }
        }
        // When the list already holds maxSize items (10 by default), nothing is added and the
        // limit itself is sent on dismissEvents. An item already present or refused by
        // SelectionRules sends nothing at all.
        int count = snapshot.size();
        int limit = this.maxSize;
        if (count < limit) {
            this.selected.publish(ListUtils4.withElement(listItem, snapshot));
            this.emit(listItem, true);
            return;
        }
        this.dismissEvents.isAccepted(limit);
    }

    public final void remove(ListItem5 listItem) {
        List snapshot = (List) this.selected.getValue();
        ArrayList filtered = CollectionUtils4.newArrayList();
        for (Object e : snapshot) {
            if (!Preconditions.areEqual(((ListItem5) e).getId(), listItem.getId())) {
                filtered.add(e);
            }
        }
        // Equal sizes mean no element had this id, so nothing is published or emitted.
        if (filtered.size() == snapshot.size()) {
            return;
        }
        this.selected.publish(filtered);
        MutableStateHolder stateFlow = this.indexMap;
        // Retry until the compare-and-set succeeds
        while (true) {
            Object value = stateFlow.getValue();
            Map currentMap = (Map) value;
            if (stateFlow.accept(value, MapFactory.minus(listItem.getId(), currentMap))) {
                break;
            }
        }
        // indexLookup is a plain field, replaced directly without the retry loop used for
        // indexMap.
        this.indexLookup = MapFactory.minus(listItem.getId(), this.indexLookup);
        this.emit(listItem, false);
    }

    public final boolean contains(ListItem5 listItem) {
        for (ListItem5 selected : (Iterable<ListItem5>) this.selected.getValue()) {
            if (Preconditions.areEqual(selected.getId(), listItem.getId())) {
                return true;
            }
        }
        return false;
    }

    public SelectionStore() {
        // The selection cap; add compares the current list size against it.
        this.maxSize = 10;
        this.selected = StateFactory6.create(EmptyList2.INSTANCE);
        this.selectedFlow = ObjectHelpers.newCoroutineHolder(this.selected);
        this.indexMap = StateFactory6.create(EmptyMap2.INSTANCE);
        this.indexMapFlow = ObjectHelpers.newCoroutineHolder(this.indexMap);
        this.indexLookup = EmptyMap2.INSTANCE;
        this.impressionEvents = EmitterFactory.create(Constants2.DEFAULT, 0, 16);
        this.impressionFlow = new CacheEntry4(null, this.impressionEvents);
        this.dismissEvents = EmitterFactory.create(Constants2.DEFAULT, 0, 1);
        this.dismissFlow = new CacheEntry4(null, this.dismissEvents);
        this.countState = ObjectHelpers.newWrapper(0);
        this.countFlow = ObjectHelpers.newCoroutineHolder(this.countState);
    }
}
