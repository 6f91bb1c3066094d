/*
 * Turns one StateMap into another by rewriting a single LoadFailure entry, with kind choosing
 * between two rewrites. Kind 0 finalises a pending retryable failure: it copies the failure's
 * message into the ValueHolder4 passed as key, then stores a final copy with no cause. Any other
 * kind attaches the Throwable passed as error to an existing entry and marks it not final. When no
 * rewrite applies, the input StateMap is returned as is.
 */
package app.ui;

import java.util.Map;
import java.util.function.Function;
import java.util.function.UnaryOperator;

import redex.$StoreFenceHelper;

public final class ErrorUpdateFunction implements Function, UnaryOperator {
    public final int kind;
    public final Object key;
    public final Object error;

    public ErrorUpdateFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.key = obj;
        this.error = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        StateMap stateMap = (StateMap) obj;
        // In kind 0 the error field, not key, is the map key used for lookup, and key must be a
        // ValueHolder4.
        if (i == 0) {
            Object obj2 = this.error;
            LoadFailure loadFailure = (LoadFailure) stateMap.values.get(obj2);
            if (loadFailure != null) {
                LoadFailure loadFailure2 = (LoadFailure) stateMap.values.get(obj2);
                // All three must hold. An entry with isRetryable true, isFinal false and a message
                // set is rewritten. An entry that is already final falls through, and the input
                // map is returned.
                if (loadFailure2 != null && loadFailure2.isRetryable && !loadFailure2.isFinal && loadFailure2.message != null) {
                    String str = loadFailure.message;
                    ValueHolder4 valueHolder4 = (ValueHolder4) this.key;
                    valueHolder4.value = str;
                    if (str != null) {
                        ModelKey modelKey = loadFailure.state;
                        boolean z = loadFailure.isRetryable;
                        Checks.requireNonNull(modelKey);
                        LoadFailure loadFailure3 = new LoadFailure();
                        loadFailure3.state = modelKey;
                        loadFailure3.message = str;
                        loadFailure3.isFinal = true;
                        loadFailure3.isRetryable = z;
                        loadFailure3.cause = null;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The copy is stored under the failure's own state, which may differ from
                        // the key used for lookup.
                        Map putMapEntry = ActionStateHelper.putMapEntry(modelKey, loadFailure3, stateMap.values);
                        Checks.requireNonNull(putMapEntry);
                        StateMap stateMap2 = new StateMap(0);
                        stateMap2.values = putMapEntry;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return stateMap2;
                    }
                }
            }
        } else {
            Object obj3 = this.key;
            // Here key is the lookup key and error must be a Throwable; with no entry the input is
            // returned.
            LoadFailure loadFailure4 = (LoadFailure) stateMap.values.get(obj3);
            if (loadFailure4 != null) {
                Throwable th = (Throwable) this.error;
                ModelKey modelKey2 = loadFailure4.state;
                String message2 = loadFailure4.message;
                boolean z2 = loadFailure4.isRetryable;
                Checks.requireNonNull(modelKey2);
                LoadFailure loadFailure5 = new LoadFailure();
                loadFailure5.state = modelKey2;
                loadFailure5.message = message2;
                loadFailure5.isFinal = false;
                loadFailure5.isRetryable = z2;
                loadFailure5.cause = th;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                Map putMapEntry2 = ActionStateHelper.putMapEntry(modelKey2, loadFailure5, stateMap.values);
                Checks.requireNonNull(putMapEntry2);
                StateMap stateMap3 = new StateMap(0);
                stateMap3.values = putMapEntry2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return stateMap3;
            }
        }
        return stateMap;
    }
}
