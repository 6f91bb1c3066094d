/*
 * Picks one of several map remapping behaviors by variant and applies it to the current value and
 * the captured target. It can append the target to a list, copy a collection into the target list,
 * pop a list's last element into a holder, forward to a callback, start a new CounterWindow owned
 * by the target, or map a PullStatus. When used with Map.compute-style methods, a null result
 * removes the entry, and kinds 1 and 2 return null to do this.
 */
package app.ui;

import java.util.Collection;
import java.util.List;
import java.util.function.BiFunction;

public final class AccumulatorFunction implements BiFunction {
    public final int variant;
    public final Object target;

    public AccumulatorFunction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object key, Object value) {
        int kind = this.variant;
        List list;
        // Kinds 0 and 4 both end at the shared tail below, which appends the target to the list.
        if (kind != 0) {
            if (kind == 1) {
                Collection collection = (Collection) value;
                // Kind 1 copies the incoming collection into the target list and always returns
                // null, so the value itself is not kept.
                if (collection != null) {
                    ((List) this.target).addAll(collection);
                }
                return null;
            }
            if (kind == 2) {
                list = (List) value;
                if (list != null && !list.isEmpty()) {
                    ((ValueHolder) this.target).value = list.remove(ListHelpers.lastIndex(list));
                    if (!list.isEmpty()) {
                        return list;
                    }
                }
                return null;
            }
            if (kind == 3) {
                return ((BinaryCallback) this.target).invoke(key, value);
            }
            if (kind != 4) {
                if (kind != 5) {
                    // Any kind from 6 up maps the status by its ordinal: 0 sets the flag and
                    // yields RUG_PULLED_SKIPPED_LOGGING, 1 yields null, and any other ordinal
                    // throws.
                    int ordinal = LookupHelpers.ordinalAt((PullStatus) value, 1);
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw CommonHelpers.noWhenBranchMatched();
                        }
                        return null;
                    }
                    ((FlagHolder) this.target).value = true;
                    return PullStatus.RUG_PULLED_SKIPPED_LOGGING;
                }
                CounterWindow window = (CounterWindow) value;
                // Kind 5 treats a missing window as version 0, so the first call yields version 1,
                // with the target as owner and both versions equal.
                long version = (window == null ? new CounterWindow(null, 0L, 0L) : window).version + 1L;
                WindowOwner owner = (WindowOwner) this.target;
                return new CounterWindow(owner, version, version);
            }
            list = (List) value;
            // A missing list is replaced by a new one, so the target still lands in a list.
            if (list == null) {
                list = CommonHelpers.newArrayList();
            }
        } else {
            list = (List) value;
            if (list == null) {
                list = CommonHelpers.newArrayList();
            }
        }
        list.add(this.target);
        return list;
    }
}
