/*
 * Builds AudioContent messages. A StateMachineFunction fills two value holders and one flag holder
 * while stateScope.collectFields reads against AudioContent.defaultInstance. The two TimeValues,
 * the collected map and the flag then go to the constructor.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class AudioContentStateFactory implements StateFactory8 {
    public AudioContentStateFactory() {}

    @Override
    public ExtensibleMessage createState(StateScope stateScope) {
        Preconditions.checkNotNull(stateScope);
        AudioContent createState = AudioContent.defaultInstance;
        ValueHolder30 newZeroHolderB = ObjectHelpers.newZeroHolderB();
        ValueHolder30 newZeroHolderB2 = ObjectHelpers.newZeroHolderB();
        FlagHolder20 newZeroHolder = ObjectHelpers.newZeroHolder();
        // Swapping the two value holders here without swapping them in the constructor call would
        // swap the TimeValues.
        LinkedHashMap collectFields = stateScope.collectFields(new StateMachineFunction(11, newZeroHolder, newZeroHolderB, newZeroHolderB2), createState);
        return new AudioContent((TimeValue) newZeroHolderB.value, (TimeValue) newZeroHolderB2.value, collectFields, newZeroHolder.value);
    }

    @Override
    public StateDescriptor getDescriptor() {
        return AudioContent.DESCRIPTOR;
    }

    public AudioContentStateFactory(int i) {}
}
