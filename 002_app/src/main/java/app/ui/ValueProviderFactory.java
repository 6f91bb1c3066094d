/*
 * Builds a TransformState from a StateMapBuilder. Four fresh counters and one holder are handed to
 * a SwitchValueCollector while buildMap runs, and their values are read afterwards, so the four
 * counts and the holder's Float come from what happened during the build. getStateType reports
 * TransformState's shared type.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class ValueProviderFactory implements StateFactory8 {
    public ValueProviderFactory() {}

    @Override
    public final ScreenState3 createState(StateMapBuilder builder) {
        Preconditions.requireNonNull(builder);
        // buildMap receives the shared TransformState.FACTORY rather than this instance.
        ValueProviderFactory factory = TransformState.FACTORY;
        AnimationTracker firstTracker = EventLogHelpers.newEmptyCounter();
        AnimationTracker secondTracker = EventLogHelpers.newEmptyCounter();
        AnimationTracker thirdTracker = EventLogHelpers.newEmptyCounter();
        AnimationTracker fourthTracker = EventLogHelpers.newEmptyCounter();
        ValueHolder30 holder = CommonUtils.newZeroHolderB();
        LinkedHashMap buildMap = builder.buildMap(
                new SwitchValueCollector(10, firstTracker, secondTracker, holder, thirdTracker, fourthTracker), factory);
        // These reads must come after buildMap, because reading earlier would capture only the
        // counters' starting values.
        float f = firstTracker.count;
        float f2 = secondTracker.count;
        float f3 = thirdTracker.count;
        float f4 = fourthTracker.count;
        Float f5 = (Float) holder.value;
        return new TransformState(f5, buildMap, f, f2, f3, f4);
    }

    @Override
    public final WwwState getStateType() {
        return TransformState.STATE_TYPE;
    }

    public ValueProviderFactory(int i) {}
}
