/*
 * Builds CaptionStyleParam messages. FieldMapBuilder.buildFieldMap fills a string holder that
 * starts empty and a CaptionValue holder from the scope. Both values and the returned map are then
 * wrapped.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class CaptionStyleStateFactory implements StateFactory8 {
    public CaptionStyleStateFactory() {}

    @Override
    public ExtensibleMessage createState(StateScope stateScope) {
        Preconditions.checkNotNull(stateScope);
        CaptionStyleStateFactory createState = CaptionStyleParam.FACTORY;
        ValueHolder30 newEmptyStringHolder = EventLogHelpers.newEmptyStringHolder();
        ValueHolder30 newZeroHolderB = ObjectHelpers.newZeroHolderB();
        // The string holder is passed first here, but the constructor reads it second, after the
        // CaptionValue.
        LinkedHashMap buildFieldMap = FieldMapBuilder.buildFieldMap(newEmptyStringHolder, newZeroHolderB, createState, stateScope, 20);
        return new CaptionStyleParam((CaptionValue) newZeroHolderB.value, (String) newEmptyStringHolder.value, buildFieldMap);
    }

    @Override
    public StateDescriptor getDescriptor() {
        return CaptionStyleParam.DESCRIPTOR;
    }

    public CaptionStyleStateFactory(int i) {}
}
