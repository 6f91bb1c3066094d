/*
 * Builds ImageTemplateState messages. FieldMapBuilder.buildFieldMap fills two string holders from
 * the scope and returns the field map, which the constructor takes between the two strings.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class ImageTemplateStateFactory implements StateFactory8 {
    public ImageTemplateStateFactory() {}

    @Override
    public ExtensibleMessage createState(StateScope stateScope) {
        Preconditions.checkNotNull(stateScope);
        ImageTemplateStateFactory createState = ImageTemplateState.FACTORY;
        ValueHolder30 newZeroHolderB = ObjectHelpers.newZeroHolderB();
        // resetHolder is produced by EventLogHelpers from newZeroHolderB and becomes the third
        // constructor argument.
        ValueHolder30 resetHolder = EventLogHelpers.resetHolder(newZeroHolderB);
        LinkedHashMap buildFieldMap = FieldMapBuilder.buildFieldMap(newZeroHolderB, resetHolder, createState, stateScope, 25);
        return new ImageTemplateState((String) newZeroHolderB.value, buildFieldMap, (String) resetHolder.value);
    }

    @Override
    public StateDescriptor getDescriptor() {
        return ImageTemplateState.DESCRIPTOR;
    }

    public ImageTemplateStateFactory(int i) {}
}
