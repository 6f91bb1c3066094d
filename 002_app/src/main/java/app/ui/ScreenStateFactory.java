/*
 * Builds a ScreenStateImpl from a StateScope. It prepares value and flag holders, passes them with
 * the default factory to collectState, and then copies what the holders contain into the new
 * state. getSpec returns the shared ScreenStateImpl.SPEC.
 */
package app.ui;

import java.util.LinkedHashMap;

import X.C4S;

public final class ScreenStateFactory implements StateFactory8 {
    public ScreenStateFactory() {
    }

    /**
     * The int argument is ignored.
     */
    public ScreenStateFactory(int i) {
    }

    @Override
    public final ExtensibleMessage createState(StateScope stateScope) {
        C4S.A0c(stateScope, 0);
        ScreenStateFactory defaultFactory = ScreenStateImpl.DEFAULT_FACTORY;
        ValueHolder30 valueHolder30NewEmptyStringHolder = EventLogHelpers.newEmptyStringHolder();
        ValueHolder30 valueHolder30NewZeroHolderB = ObjectHelpers.newZeroHolderB();
        // This holder is seeded with Mode.DEFAULT.get(0) and the holder created on the line above.
        // That same holder also goes into the query and is later read back and cast to Mode.
        ValueHolder30 valueHolder30SetAndCreateHolder = EventLogHelpers.setAndCreateHolder(Mode.DEFAULT.get(0), valueHolder30NewZeroHolderB);
        ValueHolder30 valueHolder30NewZeroHolderB2 = ObjectHelpers.newZeroHolderB();
        FlagHolder20 flagHolder20NewZeroHolder = ObjectHelpers.newZeroHolder();
        FlagHolder20 flagHolder20NewZeroHolder2 = ObjectHelpers.newZeroHolder();
        ActionDispatcher37 actionDispatcher37 = new ActionDispatcher37(0);
        ValueHolder30 valueHolder30NewZeroHolderB3 = ObjectHelpers.newZeroHolderB();
        valueHolder30NewZeroHolderB3.value = Prefs.DEFAULT.get(0);
        LinkedHashMap mapCollectState = stateScope.collectState(new StateQuery(5, valueHolder30SetAndCreateHolder, flagHolder20NewZeroHolder, valueHolder30NewZeroHolderB2, actionDispatcher37, valueHolder30NewEmptyStringHolder, valueHolder30NewZeroHolderB, flagHolder20NewZeroHolder2, valueHolder30NewZeroHolderB3), defaultFactory);
        // The holders are read only after collectState returns, so this step must stay after the
        // query. The two int fields are read through getRequiredInt.
        return new ScreenStateImpl((Prefs) valueHolder30NewZeroHolderB3.value, (Mode) valueHolder30NewZeroHolderB.value, (String) valueHolder30NewEmptyStringHolder.value, EventLogHelpers.getRequiredInt(valueHolder30SetAndCreateHolder), EventLogHelpers.getRequiredInt(valueHolder30NewZeroHolderB2), mapCollectState, actionDispatcher37.value, flagHolder20NewZeroHolder.value, flagHolder20NewZeroHolder2.value);
    }

    @Override
    public final StateSpec getSpec() {
        return ScreenStateImpl.SPEC;
    }
}
