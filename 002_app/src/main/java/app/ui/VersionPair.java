/*
 * A key of two ints that is equal when both match. Its hash is major times 31 plus minor, so 2 and
 * 5 give 67, and 1 and 36 also give 67.
 */
package app.ui;

public final class VersionPair extends ValueBase {
    public int major;
    public int minor;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionPair)) {
            return false;
        }
        VersionPair versionPair = (VersionPair) obj;
        if (this.major == versionPair.major && this.minor == versionPair.minor) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.major * 31) + this.minor;
    }
}
