/*
 * Value key pairing a string with an int. Two keys are equal when both parts match, and the hash
 * adds the index to the string's hash.
 */
package app.ui;

public final class StringIntKey {
    public final String key;
    public final int index;

    public StringIntKey(String str, int i) {
        this.key = str;
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringIntKey)) {
            return false;
        }
        StringIntKey stringIntKey = (StringIntKey) obj;
        // key is not null-checked at construction, so a null key fails here.
        if (this.key.equals(stringIntKey.key) && this.index == stringIntKey.index) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses only the two fields compared in equals, so equal keys hash alike.
        return CollectionUtils4.hashCodeOf(this.key) + this.index;
    }
}
