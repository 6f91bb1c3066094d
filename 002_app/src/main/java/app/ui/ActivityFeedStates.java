/*
 * Builds, inside one composer group, a per-filter table pairing collected feed state with list
 * scroll state. The factory turns each filter into a state source, which is collected into
 * observed state, and every pair is returned wrapped in an ActivityFeedStateMap.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

public abstract class ActivityFeedStates {
    public static final ActivityFeedStateMap createActivityFeedStates(GroupComposer composer, Function1 stateFlowFactory, SubListableList filters) {
        Preconditions.checkIndex(stateFlowFactory, 0x0);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(1759370398);
        }
        composer.startGroup(693078299);
        int capacity = MapCapacity.forSize(CollectionSizes.getSize(filters));
        // Capacity never drops below 16: a computed 4 becomes 16, while 40 stays 40.
        int capacityValue = (capacity < 0x10 ? 0x10 : capacity);
        // Insertion order follows the filters; a filter listed twice keeps only its last pair.
        AbstractMap states = new LinkedHashMap(capacityValue);
        // One collected feed state and one list state per filter
        for (Object filter : filters) {
            ObservedState feedState = StateCollector.collectState(composer, null, null, (StateSource) stateFlowFactory.invoke(filter), 0x0, 0x7);
            LazyListState listState = LazyListStateHelper.createLazyListState(composer);
            states.put(filter, new ActivityFeedPageState(listState, feedState));
        }
        // Closes the group opened before the loop; the start and end calls must stay paired for
        // the composer.
        GroupComposerImpl.endGroup((GroupComposerImpl) composer, false);
        ActivityFeedStateMap retVal = new ActivityFeedStateMap(states);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(842003800);
        }
        return retVal;
    }
}
