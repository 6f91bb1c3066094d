/*
 * Builds ScriptTemplateState messages. FieldMapBuilder.buildFieldMap fills two string holders from
 * the scope and returns the field map, which the constructor takes between the two strings.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class ScriptTemplateStateFactory implements StateFactory8 {
    public ScriptTemplateStateFactory() {}

    @Override
    public ExtensibleMessage createState(StateScope stateScope) {
        Preconditions.checkNotNull(stateScope);
        ScriptTemplateStateFactory createState = ScriptTemplateState.FACTORY;
        ValueHolder30 newZeroHolderB = ObjectHelpers.newZeroHolderB();
        // resetHolder is produced by EventLogHelpers from newZeroHolderB and becomes the third
        // constructor argument.
        ValueHolder30 resetHolder = EventLogHelpers.resetHolder(newZeroHolderB);
        LinkedHashMap buildFieldMap = FieldMapBuilder.buildFieldMap(newZeroHolderB, resetHolder, createState, stateScope, 19);
        return new ScriptTemplateState((String) newZeroHolderB.value, buildFieldMap, (String) resetHolder.value);
    }

    @Override
    public StateDescriptor getDescriptor() {
        return ScriptTemplateState.DESCRIPTOR;
    }

    public ScriptTemplateStateFactory(int i) {}
}
