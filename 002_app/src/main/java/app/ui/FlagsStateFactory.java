/*
 * Builds FlagsState messages. A FlagFieldReader fills six flag holders while
 * stateScope.collectFields runs against FlagsState.FACTORY. The collected map and the six flags,
 * in allocation order, then go to the constructor.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class FlagsStateFactory implements StateFactory8 {
    public FlagsStateFactory() {}

    @Override
    public ExtensibleMessage createState(StateScope stateScope) {
        Preconditions.checkNotNull(stateScope);
        FlagsStateFactory createState = FlagsState.FACTORY;
        FlagHolder20 newZeroHolder = ObjectHelpers.newZeroHolder();
        FlagHolder20 newZeroHolder2 = ObjectHelpers.newZeroHolder();
        FlagHolder20 newZeroHolder3 = ObjectHelpers.newZeroHolder();
        FlagHolder20 newZeroHolder4 = ObjectHelpers.newZeroHolder();
        FlagHolder20 newZeroHolder5 = ObjectHelpers.newZeroHolder();
        FlagHolder20 newZeroHolder6 = ObjectHelpers.newZeroHolder();
        // The reader and the constructor both take the holders from newZeroHolder through
        // newZeroHolder6, and reordering one call without the other would shift every flag.
        LinkedHashMap collectFields = stateScope.collectFields(new FlagFieldReader(2, newZeroHolder, newZeroHolder2, newZeroHolder3, newZeroHolder4, newZeroHolder5, newZeroHolder6), createState);
        return new FlagsState(collectFields, newZeroHolder.value, newZeroHolder2.value, newZeroHolder3.value, newZeroHolder4.value, newZeroHolder5.value, newZeroHolder6.value);
    }

    @Override
    public StateDescriptor getDescriptor() {
        return FlagsState.DESCRIPTOR;
    }

    public FlagsStateFactory(int i) {}
}
