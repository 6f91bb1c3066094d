/*
 * Builds CaptionLineBreakConfig messages. A StateMachineFunction fills three value holders while
 * stateScope.collectFields reads against the default instance. Their values become the UdmEnum and
 * the two Integers of the config.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class CaptionLineBreakStateFactory implements StateFactory8 {
    public CaptionLineBreakStateFactory() {}

    @Override
    public ExtensibleMessage createState(StateScope stateScope) {
        Preconditions.checkNotNull(stateScope);
        CaptionLineBreakConfig createState = CaptionLineBreakConfig.defaultInstance;
        ValueHolder30 newZeroHolderB = ObjectHelpers.newZeroHolderB();
        ValueHolder30 newZeroHolderB2 = ObjectHelpers.newZeroHolderB();
        ValueHolder30 newZeroHolderB3 = ObjectHelpers.newZeroHolderB();
        // The reader receives newZeroHolderB3 first, but the constructor takes it last, as the
        // second Integer, so keep that pairing when reordering.
        LinkedHashMap collectFields = stateScope.collectFields(new StateMachineFunction(8, newZeroHolderB3, newZeroHolderB, newZeroHolderB2), createState);
        // No flag holder is involved: the config takes only the three values and the map.
        return new CaptionLineBreakConfig((UdmEnum) newZeroHolderB.value, (Integer) newZeroHolderB2.value, (Integer) newZeroHolderB3.value, collectFields);
    }

    @Override
    public StateDescriptor getDescriptor() {
        return CaptionLineBreakConfig.DESCRIPTOR;
    }

    public CaptionLineBreakStateFactory(int i) {}
}
