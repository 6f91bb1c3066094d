/*
 * Builds CaptionPhraseState messages. An ActionStateMachine fills three TimeValue holders and one
 * list holder while stateScope.collectFields runs against CaptionPhraseState.ADAPTER. The list
 * holder is unwrapped by EventLogHelpers.unwrapValueList before construction.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class CaptionPhraseStateFactory implements StateFactory8 {
    public CaptionPhraseStateFactory() {}

    @Override
    public ExtensibleMessage createState(StateScope stateScope) {
        Preconditions.checkNotNull(stateScope);
        ValueHolder30 newZeroHolderB = ObjectHelpers.newZeroHolderB();
        ValueHolder30 newZeroHolderB2 = ObjectHelpers.newZeroHolderB();
        ValueHolder30 newZeroHolderB3 = ObjectHelpers.newZeroHolderB();
        ValueHolder30 newZeroHolderB4 = ObjectHelpers.newZeroHolderB();
        LinkedHashMap collectFields = stateScope.collectFields(new ActionStateMachine(4, newZeroHolderB2, newZeroHolderB3, newZeroHolderB4, newZeroHolderB), CaptionPhraseState.ADAPTER);
        // The list holder is allocated first but comes last in both calls, and the three TimeValue
        // holders keep the same order in the reader and the constructor.
        return new CaptionPhraseState((TimeValue) newZeroHolderB2.value, (TimeValue) newZeroHolderB3.value, (TimeValue) newZeroHolderB4.value, EventLogHelpers.unwrapValueList(newZeroHolderB), collectFields);
    }

    @Override
    public StateDescriptor getDescriptor() {
        return CaptionPhraseState.DESCRIPTOR;
    }

    public CaptionPhraseStateFactory(int i) {}
}
