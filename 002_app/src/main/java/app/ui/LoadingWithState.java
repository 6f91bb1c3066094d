/*
 * Loading state holding one payload, passed to Resource2 with kind 3 and kept in data3; equality
 * and hashing depend only on that payload.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class LoadingWithState extends Resource2 {
    public final Object data3;

    @NeverInline
    public LoadingWithState(Object data) {
        super(3, data);
        this.data3 = data;
    }

    @Override
    public final boolean equals(Object o) {
        // Any other Resource2 kind is unequal, even when it holds the same payload.
        if (this != o) {
            if (o instanceof LoadingWithState) {
                LoadingWithState other = (LoadingWithState) o;
                if (ObjectEquality.areEqual(data3, other.data3)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object data = data3;
        // A null payload hashes to 0.
        if (data == null) {
            return 0;
        }
        return data.hashCode();
    }

    @Override
    public final String toString() {
        Object data = data3;
        // The text is the StringTable entry at index 137 joined with the payload.
        return StringHelper.join(StringTable.get(137), data);
    }
}
