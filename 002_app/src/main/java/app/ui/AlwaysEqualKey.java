/*
 * Key whose instances all hash to 0 and equal one another only while Checks.isFlagSet() returns
 * true.
 */
package app.ui;

public final class AlwaysEqualKey extends BaseKey {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AlwaysEqualKey && Checks.isFlagSet();
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
