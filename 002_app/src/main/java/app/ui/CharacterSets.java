/*
 * Builds one shared set at class load by filtering CharacterSource.all, passing the result through
 * DartFlowClient.createChannel, then collecting it into a set.
 */
package app.ui;

import java.util.Set;

public abstract class CharacterSets {
    public static final Set characterSet;

    static {
        ItemSequence source = ListUtils4.toIterable(CharacterSource.all);

        FilteredResults filtered = SequenceUtils.filter(new GroupKeyFunction(36), source);
        characterSet = SequenceUtils.toSet(DartFlowClient.createChannel(new GroupKeyFunction(37), filtered));
    }
}
