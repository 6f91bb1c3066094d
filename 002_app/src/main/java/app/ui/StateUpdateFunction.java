/*
 * Records a non-final LoadFailure with no cause in a StateMap, using key as the message and
 * ComposerUtils.isNonBlank(key) as isRetryable. Kind 0 only updates an existing entry found by
 * model, and it reuses that entry's state as the key. Any other kind writes under model
 * unconditionally.
 */
package app.ui;

import java.util.Map;
import java.util.function.Function;
import java.util.function.UnaryOperator;

import redex.$StoreFenceHelper;

public final class StateUpdateFunction implements Function, UnaryOperator {
    public final int kind;
    public final Object model;
    public final String key;

    public StateUpdateFunction(ModelKey modelKey, String str, int i) {
        this.kind = i;
        this.model = modelKey;
        this.key = str;
    }

    @Override
    public final Object apply(Object obj) {
        ModelKey modelKey;
        boolean z;
        int i = this.kind;
        StateMap stateMap = (StateMap) obj;
        if (i != 0) {
            modelKey = (ModelKey) this.model;
            String str = this.key;
            z = ComposerUtils.isNonBlank(str);
        } else {
            Object obj2 = this.model;
            LoadFailure loadFailure = (LoadFailure) stateMap.values.get(obj2);
            // With no entry for model, kind 0 returns the input map itself and writes nothing.
            if (loadFailure == null) {
                return stateMap;
            }
            String str2 = this.key;
            boolean isNonBlank = ComposerUtils.isNonBlank(str2);
            ModelKey modelKey2 = loadFailure.state;
            Checks.requireNonNull(modelKey2);
            modelKey = modelKey2;
            z = isNonBlank;
        }
        LoadFailure loadFailure2 = new LoadFailure();
        loadFailure2.state = modelKey;
        String str3 = this.key;
        loadFailure2.message = str3;
        loadFailure2.isFinal = false;
        loadFailure2.isRetryable = z;
        loadFailure2.cause = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The returned StateMap wraps the map from putMapEntry; the input StateMap object is not
        // reassigned.
        Map putMapEntry = ActionStateHelper.putMapEntry(modelKey, loadFailure2, stateMap.values);
        Checks.requireNonNull(putMapEntry);
        StateMap stateMap2 = new StateMap(0);
        stateMap2.values = putMapEntry;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return stateMap2;
    }
}
