/*
 * Builds BleepSettings messages. It allocates six flag holders and six value holders and lets a
 * ProfileFieldReader fill them while stateScope.collectFields walks the fields of
 * BleepSettings.FACTORY. Every holder's value and the collected map then go to the constructor.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class BleepSettingsStateFactory implements StateFactory8 {
    public BleepSettingsStateFactory() {}

    @Override
    public ExtensibleMessage createState(StateScope stateScope) {
        Preconditions.checkNotNull(stateScope);
        // FACTORY is typed as this factory class and is passed to collectFields as the target.
        BleepSettingsStateFactory createState = BleepSettings.FACTORY;
        ValueHolder30 newZeroHolderB = ObjectHelpers.newZeroHolderB();
        // resetHolder is produced by EventLogHelpers from newZeroHolderB, and the two become
        // separate String arguments.
        ValueHolder30 resetHolder = EventLogHelpers.resetHolder(newZeroHolderB);
        ValueHolder30 newZeroHolderB2 = ObjectHelpers.newZeroHolderB();
        ValueHolder30 newZeroHolderB3 = ObjectHelpers.newZeroHolderB();
        FlagHolder20 newZeroHolder = ObjectHelpers.newZeroHolder();
        FlagHolder20 newZeroHolder2 = ObjectHelpers.newZeroHolder();
        FlagHolder20 newZeroHolder3 = ObjectHelpers.newZeroHolder();
        FlagHolder20 newZeroHolder4 = ObjectHelpers.newZeroHolder();
        FlagHolder20 newZeroHolder5 = ObjectHelpers.newZeroHolder();
        ValueHolder30 newZeroHolderB4 = ObjectHelpers.newZeroHolderB();
        FlagHolder20 newZeroHolder6 = ObjectHelpers.newZeroHolder();
        ValueHolder30 newZeroHolderB5 = ObjectHelpers.newZeroHolderB();
        // The reader takes the flags first and then the values, which is not the constructor's
        // order, so match each holder by variable, not by position.
        LinkedHashMap collectFields = stateScope.collectFields(new ProfileFieldReader(0, newZeroHolder, newZeroHolder2, newZeroHolder3, newZeroHolder4, newZeroHolder5, newZeroHolder6, newZeroHolderB, resetHolder, newZeroHolderB5, newZeroHolderB2, newZeroHolderB3, newZeroHolderB4), createState);
        // newZeroHolderB4 gives the BleepType and B2 and B3 the two TimeValues. The three string
        // holders come next, then the map, then the six flags in allocation order.
        return new BleepSettings((BleepType) newZeroHolderB4.value, (TimeValue) newZeroHolderB2.value, (TimeValue) newZeroHolderB3.value, (String) newZeroHolderB.value, (String) resetHolder.value, (String) newZeroHolderB5.value, collectFields, newZeroHolder.value, newZeroHolder2.value, newZeroHolder3.value, newZeroHolder4.value, newZeroHolder5.value, newZeroHolder6.value);
    }

    @Override
    public StateDescriptor getDescriptor() {
        return BleepSettings.DESCRIPTOR;
    }

    public BleepSettingsStateFactory(int i) {}
}
