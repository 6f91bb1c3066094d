/*
 * Combines three upstream values into one result inside a four-argument suspend lambda whose last
 * argument is the continuation. Calling invoke builds a fresh instance, stores the three values in
 * first, second and third, and runs invokeSuspend at once with Unit. The variant picks the rule: 0
 * builds a ThreadListState from linked accounts, 1 merges a filtered list with a collection, 2
 * builds a DismissState, 3 rebuilds a PickerState, and 4 builds a SessionKey.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

public final class SuspendCombineStep extends SuspendLambdaBase implements QuadFunction {
    public Object first;
    public Object second;
    public Object third;
    public final int variant;

    public SuspendCombineStep(int i, CoroutineContinuation continuation) {
        super(4, continuation);
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        SuspendCombineStep suspendCombineStep;
        int i = this.variant;
        CoroutineContinuation continuation = (CoroutineContinuation) obj4;
        int i2 = 0;
        // Variants 0 to 3 are kept as they are and every other value becomes 4. For example,
        // variant 9 yields 4, which invokeSuspend handles in its default branch.
        if (i != 0) {
            i2 = 1;
            if (i != 1) {
                i2 = 2;
                if (i != 2) {
                    i2 = 3;
                    if (i != 3) {
                        i2 = 4;
                    }
                }
            }
        }
        // A new instance per call leaves this lambda's own fields untouched, so it can be invoked
        // again with other inputs.
        suspendCombineStep = new SuspendCombineStep(i2, continuation);
        suspendCombineStep.first = obj;
        suspendCombineStep.second = obj2;
        suspendCombineStep.third = obj3;
        return suspendCombineStep.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                List list = (List) this.first;
                LoadInfo loadInfo = (LoadInfo) this.second;
                Set set = (Set) this.third;
                RuntimeHelpers.throwOnFailure(obj);
                ArrayList scopes = CollectionHelpers.newArrayListFor(list);
                for (LinkedAccount linkedAccount : (List<LinkedAccount>) list) {
                    // Each linked account becomes one ContentScope through its provided config, so
                    // scopes starts with one entry per account.
                    scopes.add(ContentScope.from(ItasConfigProvider.provide(linkedAccount)));
                }
                // Drop the scopes whose id is in the excluded set
                AbstractCollection remaining = RuntimeHelpers.newList();
                Iterator iterator = scopes.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (!set.contains(((ContentScope) next).id)) {
                        remaining.add(next);
                    }
                }
                ItemList itemList = ItemLists.copyOf(remaining);
                // An empty result gives null rather than an empty state. For example, two accounts
                // whose scope ids are both in the excluded set produce null.
                if (itemList.isEmpty()) {
                    return null;
                }
                boolean hasMore = loadInfo.hasMore;
                // isLoading is true only when the load state is LoadState6.Loading; hasMore is
                // passed through unchanged.
                boolean isLoading = RuntimeHelpers.isSame(loadInfo.state, LoadState6.Loading);
                return new ThreadListState(itemList, hasMore, isLoading);
            }
            case 1: {
                Collection collection = (Collection) this.first;
                List list2 = (List) this.second;
                Set set2 = (Set) this.third;
                ResultChecks.throwOnFailure(obj);
                // The result is the second input filtered by the third, concatenated with the
                // first collection.
                return ListOps.concat(SelectionFilter.apply(list2, set2), collection);
            }
            case 2: {
                Iterable iterable = (Iterable) this.first;
                ListLoadState listLoadState = (ListLoadState) this.second;
                Set set3 = (Set) this.third;
                ResultChecks.throwOnFailure(obj);
                List participants = ListSorters.transform(iterable, 41);
                AbstractCollection participantIds = HelperUtils.newCollection();
                for (ParticipantEntry participantEntry : (List<ParticipantEntry>) participants) {
                    // Only the participants' ids are collected, to test the load state's items
                    // against.
                    participantIds.add(participantEntry.id);
                }
                ItemSequence itemSequence = ListOps.asSequence(listLoadState.items);
                // The items are filtered by membership in the participant id set, then passed
                // through two SelectorFunction mappings before being listed.
                FilteredSequence filteredSequence = SequenceOps.filterBy(new MembershipPredicate(participantIds, 77), itemSequence);
                FilteredSequence filteredSequence2 = SequenceOps.transform(new SelectorFunction(33), filteredSequence);
                List others = SequenceOps.toList(SequenceOps.mapWith(new SelectorFunction(34), filteredSequence2));
                ItemList participantList = ItemLists.copyOf(participants);
                ItemList otherList = ItemLists.copyOf(others);
                // State, cursor, hasMore and refreshing come straight from the load state; the
                // third input is passed on as it is.
                return new DismissState(listLoadState.state, listLoadState.cursor, set3, participantList, otherList, listLoadState.hasMore, listLoadState.refreshing);
            }
            case 3: {
                PickerState pickerState = (PickerState) this.first;
                ItemCollection items = (ItemCollection) this.second;
                Boolean selected = (Boolean) this.third;
                ResultChecks.throwOnFailure(obj);
                HeaderModel header = pickerState.header;
                String title = pickerState.title;
                boolean enabled = pickerState.enabled;
                boolean visible = pickerState.visible;
                boolean expanded = pickerState.expanded;
                String source = pickerState.source;
                Map extras = pickerState.extras;
                FooterModel footer = pickerState.footer;
                // Only source, extras and the new items are checked; header, title and footer are
                // copied without a check.
                ArgumentChecks.requireNonNulls(source, extras, items);
                // The copy keeps every pickerState field except items and selected, which come
                // from the second and third inputs.
                PickerState copy = new PickerState();
                copy.header = header;
                copy.title = title;
                copy.enabled = enabled;
                copy.visible = visible;
                copy.expanded = expanded;
                copy.source = source;
                copy.extras = extras;
                copy.items = items;
                copy.selected = selected;
                copy.footer = footer;
                return copy;
            }
            // Reached for variant 4, the only value outside 0 to 3 that invoke creates.
            default: {
                AuthConfig authConfig = (AuthConfig) this.first;
                ConfigA configA = (ConfigA) this.second;
                ConfigB configB = (ConfigB) this.third;
                ResultChecks.throwOnFailure(obj);
                // The SessionKey gets null as its first argument and the auth config's key as its
                // last.
                return new SessionKey(null, configA, configB, authConfig.key);
            }
        }
    }
}
