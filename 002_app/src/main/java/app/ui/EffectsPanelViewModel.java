/*
 * Builds the ordered item list for an effects panel and publishes it to observable sinks. refresh
 * drives the flow. buildState produces a leading empty marker followed by visible effects wrapped
 * in ItemRef, moved about by a configured id list when a feature check passes. That list is
 * published to stateSink and stored in currentState. When savedEffects is non-empty, sortEffects
 * then rebuilds the list from currentState for the current sort mode and writes it to stateSink.
 * Finally, effects that also pass the availability check are written to resultSink.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class EffectsPanelViewModel {
    public ChatController sessionHolder;
    public SessionBackedList effectsRepository;
    /**
     * Saved entries, read as KeyedValue items. They are the whole list in PROJECT mode and are
     * inserted after the marker in ALL mode unless hideSavedEffects is set.
     */
    public List savedEffects;
    public Function0 onRetry;
    /**
     * Supplier of the full id order, used to sort effects that have no rank in ALL mode; a null or
     * empty result skips the ranking step.
     */
    public Function0 allEffectIds;
    public Function0 savedEffectIds;
    /**
     * Passed to HashUtils3.isChanged before the configured id list is read; when that check fails,
     * an empty list is used instead.
     */
    public Function0 isFeatureEnabled;
    public Function0 onEmpty;
    /**
     * The last list produced by buildState; sortEffects reads ItemRef and KeyedValue entries from
     * it, so it must be set before sorting.
     */
    public SubListableList currentState;
    public ObservableState sortModeFlow;
    public ObservableState stateSink;
    public ObservableState recentFlow;
    public ObservableState resultSink;
    public StateFlow2 loggerA;
    public StateFlow2 loggerB;
    public StateFlow2 loggerC;
    public StateFlow2 loggerD;
    /**
     * In ALL mode this replaces savedEffects with an empty section, which also stops saved keys
     * from filtering the trailing items.
     */
    public boolean hideSavedEffects;

    /**
     * Returns the effects to show, in source order. Mode 0 keeps an effect on shouldHideItem
     * alone, while any other mode also needs isAvailable. A null effects list gives an empty
     * result, and mode must not be null because it is unboxed.
     */
    public static final ArrayList filterVisible(EffectsPanelViewModel viewModel,
            FontSpec2 source, Integer mode) {
        UserSession session = viewModel.sessionHolder.session;
        ArrayList list = CollectionUtils4.newArrayList();
        List effects = source.effects;
        if (effects != null) {
            for (EffectType effect : (List<EffectType>) effects) {
                // shouldHideItem: returns true if the item should be kept
                boolean shouldKeep = MediaTypeHelper.shouldHideItem(session, effect);
                // any mode other than 0 also requires the effect to be available
                boolean available = true;
                if (mode.intValue() != 0) {
                    available = effect.isAvailable();
                }
                if (shouldKeep && available) {
                    list.add(effect);
                }
            }
        }
        return list;
    }

    /**
     * The result always starts with EmptyMarker3, so effect items begin at index 1.
     */
    public static final SubListableList buildState(
            EffectsPanelViewModel viewModel, FontSpec2 effectsSpec) {
        AbstractCollection list = ListBuilders.arrayListOf(new PanelItem[]{EmptyMarker3.INSTANCE});

        ArrayList visible = filterVisible(viewModel, effectsSpec, Constants2.ZERO);

        List defaultList;
        // The configured id list is read only when the feature check passes; an empty list keeps
        // the visible order unchanged.
        if (HashUtils3.isChanged(viewModel.isFeatureEnabled)) {
            defaultList = SessionConfigParser.getStringList(viewModel.sessionHolder.session);
        } else {
            defaultList = EmptyList2.EMPTY;
        }

        ArrayList ordered = visible;
        if (!defaultList.isEmpty()) {
            // Reordering works on a copy, so visible itself is not changed.
            ArrayList merged = ListUtils4.copyOf(visible);
            // each listed id moves its effect to the front, taken from the list or from all effect types
            for (Object idObj : ListUtils4.asIterable(defaultList)) {
                Iterator iter = merged.iterator();
                EffectType found = null;
                while (iter.hasNext()) {
                    Object elem = iter.next();
                    if (Preconditions.areEqual(((EffectType)elem).id, idObj)) {
                        found = (EffectType)elem;
                        if (found != null) {
                            merged.remove(found);
                            break;
                        }
                        found = null;
                        break;
                    }
                }
                // Example: with merged [A,B,C] and ids [C,X], C is first moved to the front,
                // giving [C,A,B]. X is then not found in merged, so it is looked up among all enum
                // values and inserted at the front, giving [X,C,A,B]. Later ids therefore end up
                // ahead of earlier ones. NONE and ids that match nothing are skipped.
                if (found == null) {
                    for (EffectType et : EffectType.values()) {
                        if (Preconditions.areEqual(et.id, idObj)) {
                            found = et;
                            if (found != EffectType.NONE) {
                                merged.add(0, found);
                            }
                            break;
                        }
                    }
                } else {
                    merged.add(0, found);
                }
            }
            ordered = merged;
        }

        // Each effect gets its own new ItemRef and is appended after the marker.
        for (EffectType item : (ArrayList<EffectType>) ordered) {
            Preconditions.checkIndex(item, 0);
            ItemRef ref = new ItemRef();
            ref.value = item;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            list.add(ref);
        }

        visible.isEmpty();
        list.addAll(EmptyList2.EMPTY);

        return ImmutableList2.create(list);
    }


    /**
     * Rebuilds the panel list for sortMode and writes it to stateSink. PROJECT returns the saved
     * entries followed by a marker. Every other mode starts from the effects held in
     * currentState's ItemRef entries, in their current order.
     */
    public static final void sortEffects(SortMode sortMode, EffectsPanelViewModel viewModel) {
        List sorted;
        ObservableState target;

        if (sortMode == SortMode.PROJECT) {
            target = viewModel.stateSink;
            List wrapped = Collections.singletonList(EmptyMarker3.INSTANCE);
            sorted = ListUtils4.concat(viewModel.savedEffects, wrapped);
        } else {
            List items = viewModel.currentState;
            ArrayList effectNames = CollectionUtils4.newArrayList();
            for (Object item : items) {
                if (item instanceof ItemRef) {
                    ItemRef ref = (ItemRef)item;
                    EffectType val = ref != null ? ref.value : null;
                    if (val != null) effectNames.add(val);
                }
            }

            List orderFilter = EmptyList2.EMPTY;
            List savedIds;
            // SAVED with a non-null id list keeps effects by id. If the supplier returns null,
            // control falls through to the ordinal switch below.
            if (sortMode == SortMode.SAVED
                    && (savedIds = ViewMathUtils.invokeForList(viewModel.savedEffectIds)) != null) {
                ArrayList filtered = CollectionUtils4.newArrayList();
                for (Object e : effectNames) {
                    AnalyticsUtils.addIfContained(((EffectType)e).id, e, filtered, savedIds);
                }
                orderFilter = filtered;
            } else {
                UserSession session = viewModel.sessionHolder.session;
                Preconditions.checkIndex(session, 0);
                // Ordinals 1 and 3 keep effects whose enum name appears in the saved or recent
                // store, and ordinal 2 keeps them all. Ordinals 0 and 4 leave the list empty, and
                // any other ordinal throws.
                switch (sortMode.ordinal()) {
                    case 1: {
                        List recentItems = SavedTextStyleStore.getSavedItems(
                                SavedItemType.SAVED_EFFECT, session);
                        ArrayList filtered2 = CollectionUtils4.newArrayList();
                        for (Object e : effectNames) {
                            AnalyticsUtils.addIfContained(((EffectType)e).name(), e, filtered2, recentItems);
                        }
                        orderFilter = filtered2;
                        break;
                    }
                    case 2: {
                        orderFilter = effectNames;
                        break;
                    }
                    case 3: {
                        List recentSession = SavedTextStyleStore.getSavedItems(
                                SavedItemType.RECENT_EFFECT, session);
                        ArrayList filtered3 = CollectionUtils4.newArrayList();
                        for (Object e : effectNames) {
                            AnalyticsUtils.addIfContained(((EffectType)e).name(), e, filtered3, recentSession);
                        }
                        orderFilter = filtered3;
                        break;
                    }
                    case 0:
                    case 4: {
                        break;
                    }
                    default: {
                        throw CollectionUtils4.unsupported();
                    }
                }
            }

            List allEffectIds = ViewMathUtils.invokeForList(viewModel.allEffectIds);

            // Ranking runs only in ALL mode, with a non-empty id order from allEffectIds and the
            // user config gate enabled.
            if (sortMode == SortMode.ALL && allEffectIds != null
                    && !allEffectIds.isEmpty()) {
                if (CollectionUtils4.isEnabled(CollectionUtils4.getUserConfig(viewModel.sessionHolder.session),
                        36329818391930750L)) {
                    List rankList = HashUtils3.isChanged(viewModel.isFeatureEnabled)
                            ? SessionConfigParser.getStringList(viewModel.sessionHolder.session)
                            : EmptyList2.EMPTY;
                    IndexedIterable allIter = ListUtils4.asIndexed(rankList);

                    // Build index map for ranking list
                    int capacity = ViewUtils.sizeOf(allIter);
                    // Capacity is never below 16, even for a short or empty rank list.
                    AbstractMap rankMap = ObjectHelpers.newLinkedHashMap(capacity < 16 ? 16 : capacity);
                    Iterator it = allIter.iterator();
                    while (it.hasNext()) {
                        IndexedProduct p = ViewMathUtils.nextIndexed(it);
                        int idx = p.index;
                        ViewUtils.putIndexed(p.key, rankMap, idx);
                    }

                    // Build index map for allEffectIds
                    IndexedIterable allIdIter = ListUtils4.asIndexed(allEffectIds);
                    int cap2 = ViewUtils.sizeOf(allIdIter);
                    LinkedHashMap allIdMap = ObjectHelpers.newLinkedHashMap(cap2 < 16 ? 16 : cap2);
                    Iterator it2 = allIdIter.iterator();
                    while (it2.hasNext()) {
                        IndexedProduct p2 = ViewMathUtils.nextIndexed(it2);
                        int idx2 = p2.index;
                        ViewUtils.putIndexed(p2.key, allIdMap, idx2);
                    }

                    ArrayList topGroup = CollectionUtils4.newArrayList();
                    ArrayList bottomGroup = CollectionUtils4.newArrayList();
                    // Effects whose id appears in the rank list go to topGroup and the rest to
                    // bottomGroup. Example: rank [C,A] and filter [A,B,C] give top [A,C], sorted
                    // by rank index to [C,A], and bottom [B], sorted by its position in
                    // allEffectIds.
                    for (Object e : orderFilter) {
                        IteratorUtils2.addToEitherList(e, topGroup, bottomGroup,
                                rankMap.containsKey(((EffectType)e).id));
                    }

                    List sortedTop = MultiKeyComparator2.sortWith(topGroup, rankMap, 17);
                    List sortedBot = MultiKeyComparator2.sortWith(bottomGroup, allIdMap, 18);
                    // The ranked group comes first and the unranked group last.
                    orderFilter = ListUtils4.concat(sortedTop, sortedBot);
                }
            }

            ArrayList result = CollectionUtils4.newArrayList();
            // The leading marker is added in every mode except SAVED and RECENT.
            if (sortMode != SortMode.SAVED && sortMode != SortMode.RECENT) {
                result.add(EmptyMarker3.INSTANCE);
            }

            for (EffectType e : (List<EffectType>) orderFilter) {
                Preconditions.checkNotNull(e);
                ItemRef ref2 = new ItemRef();
                ref2.value = e;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                result.add(ref2);
            }

            if (sortMode == SortMode.ALL) {
                List projectSection = viewModel.hideSavedEffects
                        ? EmptyList2.EMPTY
                        : viewModel.savedEffects;
                // The marker is present in ALL mode, so insertAt is 1 and the saved section goes
                // directly after the marker.
                int insertAt = Math.min(1, result.size());
                result.addAll(insertAt, projectSection);

                List allSubListables = viewModel.currentState;
                AbstractCollection refItems = CollectionUtils4.newArrayList();
                for (Object si : allSubListables) {
                    if (si instanceof KeyedValue) {
                        refItems.add(si);
                    }
                }
                AbstractCollection trailingItems = CollectionUtils4.newArrayList();
                // Keyed entries from currentState are appended at the end unless their key matches
                // a saved entry already inserted, which avoids listing the same key twice.
                outer: for (Object refObj : refItems) {
                    KeyedValue kv = (KeyedValue)refObj;
                    for (KeyedValue saved : (List<KeyedValue>) projectSection) {
                        if (Preconditions.areEqual(saved.key, kv.key)) {
                            continue outer;
                        }
                    }
                    trailingItems.add(refObj);
                }
                result.addAll(trailingItems);
            }

            sorted = result;
            target = viewModel.stateSink;
        }
        CoreUtils.setValuesFrom(sorted, target);
    }

    /**
     * Order matters here: currentState must be assigned before sortEffects runs, because
     * sortEffects reads it. Without saved effects, the unsorted buildState list stays published.
     */
    public final void refresh(FontSpec2 filter) {
        SubListableList state = buildState(this, filter);
        stateSink.publish(state);
        currentState = state;
        if (!savedEffects.isEmpty()) {
            SortMode currentSort = (SortMode)sortModeFlow.getValue();
            sortEffects(currentSort, this);
        }
        ArrayList pairs = filterVisible(this, filter, Constants2.ONE);
        CoreUtils.setValuesFrom(pairs, resultSink);
    }
}
