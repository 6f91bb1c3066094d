/*
 * A two-argument merge function whose behavior is picked by variant. Each kind reads the current
 * map value and may update one of the two captured objects. Kind 0 removes an item from a list,
 * kind 1 moves a matching value into a holder, kind 2 pairs sources, kind 3 starts a lazy
 * coroutine job when none is active, and higher kinds advance a CounterWindow's confirmed version.
 * A null result means no value remains.
 */
package app.ui;

import java.util.List;
import java.util.function.BiFunction;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ReduceFunction implements BiFunction {
    public final int variant;
    public final Object first;
    public final Object second;

    public ReduceFunction(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object apply(Object key, Object value) {
        int kind = this.variant;
        Object current;
        if (kind != 0) {
            if (kind == 1) {
                Intrinsics.checkNotNullValue(value);
                // Kind 1 moves a value that passes the predicate into the holder and returns null.
                // A value that fails the predicate is kept unchanged.
                if (MiscHelpers.testPredicate(value, (Function1) this.first)) {
                    ((ValueHolder) this.second).value = value;
                    return null;
                }
                return value;
            }
            if (kind == 2) {
                SourcePair sourcePair = (SourcePair) value;
                // Kind 2 reuses an existing pair and replaces only its secondary source. Without a
                // pair it builds a new one, whose primary must be non-null.
                if (sourcePair != null) {
                    sourcePair.secondary = (Source) this.second;
                    return sourcePair;
                }
                Source source = (Source) this.first;
                Source secondary = (Source) this.second;
                Intrinsics.checkNotNull(source);
                SourcePair sourcePair2 = new SourcePair();
                sourcePair2.primary = source;
                sourcePair2.secondary = secondary;
                // The volatile write follows all field stores, so the pair's fields are set before
                // it is returned.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sourcePair2;
            }
            if (kind != 3) {
                CounterWindow window = (CounterWindow) value;
                value = window;
                if (value != null) {
                    long version = ((CounterWindow) this.first).version;
                    // Kinds 4 and up raise the confirmed version only when the captured window's
                    // version is newer. For example, a window at version 5 confirmed at 3 with
                    // captured version 4 becomes version 5 confirmed at 4, owned by the second
                    // object. A captured version of 3 keeps the window as is, and a null value
                    // stays null.
                    if (version > window.confirmedVersion) {
                        WindowOwner owner = (WindowOwner) this.second;
                        long currentVersion = window.version;
                        return new CounterWindow(owner, currentVersion, version);
                    }
                }
                return value;
            }
            OperationFrom2 operation = (OperationFrom2) value;
            current = operation;
            // Starts a new lazy job when there is none or the previous one is finished.
            if (current == null || operation.isCancelled() || operation.isCompleted()) {
                LaunchScope scope = (LaunchScope) this.first;
                StartMode start = StartMode.LAZY;
                Object blockTarget = this.second;
                LaunchBlock block = new LaunchBlock(blockTarget, null, 23);
                // A still-active operation is returned as the value, so no second job is launched
                // while it runs.
                return CoroutineBuilders.launch(EmptyContext.INSTANCE, block, scope, start);
            }
        } else {
            List list = (List) value;
            current = list;
            value = null;
            if (current == null) {
                return value;
            }
            ((FlagHolder) this.first).value = list.remove(this.second);
            if (list.isEmpty()) {
                return null;
            }
        }
        return current;
    }
}
