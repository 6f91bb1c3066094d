/*
 * Loading state holding one payload, passed to Resource2 with kind 2 and kept in data2 for
 * equality, hashing and text.
 */
package app.ui;

public final class LoadingWithData extends Resource2 {
    public final Object data2;

    public LoadingWithData(Object data) {
        super(2, data);
        this.data2 = data;
    }

    @Override
    public final boolean equals(Object o) {
        // Two instances are equal when both are LoadingWithData and their payloads compare equal
        // under ObjectEquality.
        if (this != o) {
            if (o instanceof LoadingWithData) {
                LoadingWithData other = (LoadingWithData) o;
                if (ObjectEquality.areEqual(data2, other.data2)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object data = data2;
        // A null payload hashes to 0.
        if (data == null) {
            return 0;
        }
        return data.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelper.join("LoadingWithData(data=", data2);
    }
}
