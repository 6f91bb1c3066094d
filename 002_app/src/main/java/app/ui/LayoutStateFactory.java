/*
 * Builds a LayoutState from a StateDecoder. It creates a set of holders and counters and passes
 * them inside a LayoutFieldCollector to decodeFields. Afterwards it reads each holder's value into
 * the LayoutState constructor, together with the returned field map. getDefaultState returns the
 * shared LayoutState.DEFAULT.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class LayoutStateFactory implements StateFactory8 {
    public LayoutStateFactory() {
    }

    @Override
    public final ExtensibleMessage createState(StateDecoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        LayoutStateFactory factory = LayoutState.FACTORY;
        ValueHolder30 newZeroHolderB = ObjectHelpers.newZeroHolderB();
        // This holder is seeded with LayoutValue.Companion.of(0) before decoding. The other
        // holders start as their factories create them.
        newZeroHolderB.value = LayoutValue.Companion.of(0);
        AnimationTracker newEmptyCounter = ComposeSlot.newEmptyCounter();
        AnimationTracker newEmptyCounter2 = ComposeSlot.newEmptyCounter();
        AnimationTracker newEmptyCounter3 = ComposeSlot.newEmptyCounter();
        FlagHolder20 newZeroHolder = ObjectHelpers.newZeroHolder();
        AnimationTracker newEmptyCounter4 = ComposeSlot.newEmptyCounter();
        AnimationTracker newEmptyCounter5 = ComposeSlot.newEmptyCounter();
        ValueHolder30 newZeroHolderB2 = ObjectHelpers.newZeroHolderB();
        ValueHolder30 newZeroHolderB3 = ObjectHelpers.newZeroHolderB();
        ValueHolder30 newZeroHolderB4 = ObjectHelpers.newZeroHolderB();
        ValueHolder30 newZeroHolderB5 = ObjectHelpers.newZeroHolderB();
        // The collector takes the holders in a different order from their creation, with B3 first.
        // Each holder must stay paired with the same LayoutState parameter read below, so change
        // both places together.
        LinkedHashMap fields = decoder.decodeFields(new LayoutFieldCollector(1, newZeroHolderB3, newZeroHolderB4, newZeroHolderB2, newEmptyCounter2, newEmptyCounter3, newZeroHolderB5, newZeroHolderB, newEmptyCounter, newZeroHolder, newEmptyCounter4, newEmptyCounter5), factory);
        return new LayoutState((Color3) newZeroHolderB2.value, (LayoutValue) newZeroHolderB.value, (Float) newZeroHolderB3.value, (Float) newZeroHolderB4.value, (Float) newZeroHolderB5.value, fields, newEmptyCounter.value, newEmptyCounter2.value, newEmptyCounter3.value, newEmptyCounter4.value, newEmptyCounter5.value, newZeroHolder.value);
    }

    @Override
    public final StateDescriptor getDefaultState() {
        return LayoutState.DEFAULT;
    }

    /**
     * The int parameter is ignored, so this constructor acts like the no-argument one.
     */
    public LayoutStateFactory(int i) {
    }
}
