/*
 * Builds UsernameState messages. StateScope.buildFieldMap fills a single string holder and returns
 * the field map, and both go to the UsernameState constructor.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class UsernameStateFactory implements StateFactory8 {
    public UsernameStateFactory() {}

    @Override
    public ExtensibleMessage createState(StateScope stateScope) {
        Preconditions.checkNotNull(stateScope);
        UsernameStateFactory createState = UsernameState.FACTORY;
        ValueHolder30 newZeroHolderB = ObjectHelpers.newZeroHolderB();
        // This is the static buildFieldMap on StateScope rather than the one on FieldMapBuilder,
        // and it takes a single holder.
        LinkedHashMap buildFieldMap = StateScope.buildFieldMap(newZeroHolderB, createState, stateScope, 13);
        return new UsernameState((String) newZeroHolderB.value, buildFieldMap);
    }

    @Override
    public StateDescriptor getDescriptor() {
        return UsernameState.DESCRIPTOR;
    }

    public UsernameStateFactory(int i) {}
}
