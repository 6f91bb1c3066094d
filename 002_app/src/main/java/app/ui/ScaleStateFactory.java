/*
 * Builds a ScaleState: four fresh counters are passed inside an ActionHandler10 to the decoder's
 * decodeFields. Their values are read back afterwards into the ScaleState along with the returned
 * field map.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class ScaleStateFactory implements StateFactory8 {
    public ScaleStateFactory() {
    }

    @Override
    public final ExtensibleMessage createState(StateDecoder decoder) {
        Preconditions.requireNonNull(decoder);
        ScaleStateFactory factory = ScaleState.FACTORY;
        AnimationTracker newEmptyCounter = ComposeSlot.newEmptyCounter();
        AnimationTracker newEmptyCounter2 = ComposeSlot.newEmptyCounter();
        AnimationTracker newEmptyCounter3 = ComposeSlot.newEmptyCounter();
        AnimationTracker newEmptyCounter4 = ComposeSlot.newEmptyCounter();
        // The handler receives the counters in the order counter2, counter3, counter, counter4,
        // unlike the constructor order below, so keep each pairing when either call changes.
        LinkedHashMap fields = decoder.decodeFields(new ActionHandler10(19, newEmptyCounter2, newEmptyCounter3, newEmptyCounter, newEmptyCounter4), factory);
        return new ScaleState(fields, newEmptyCounter.value, newEmptyCounter2.value, newEmptyCounter3.value, newEmptyCounter4.value);
    }

    @Override
    public final StateDescriptor getDefaultState() {
        return ScaleState.DEFAULT;
    }

    /**
     * The int parameter is ignored.
     */
    public ScaleStateFactory(int i) {
    }
}
