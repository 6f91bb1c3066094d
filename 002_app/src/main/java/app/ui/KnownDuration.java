/*
 * Holds a duration whose length is known in milliseconds, as a DurationInfo value; equality,
 * hashing and the text form all depend on that one number alone.
 */
package app.ui;

public final class KnownDuration implements DurationInfo {
    public long milliseconds;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof KnownDuration) {
            return this.milliseconds == ((KnownDuration) other).milliseconds;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return CollectionUtils4.hashLong(this.milliseconds);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Known(milliseconds=", this.milliseconds, ")");
    }
}
