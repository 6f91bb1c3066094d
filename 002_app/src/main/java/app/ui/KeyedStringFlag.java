/*
 * Value made of a name, a string value and a visibility flag. Two values are equal when all three
 * fields match.
 */
package app.ui;

public final class KeyedStringFlag {
    public String name;
    public String value;
    public boolean visible;

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof KeyedStringFlag) {
                KeyedStringFlag that = (KeyedStringFlag)other;
                if(Preconditions.areEqual(this.name, that.name) && Preconditions.areEqual(this.value, that.value) && this.visible == that.visible) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The name and value hashes are summed and multiplied by 31, then visibility is combined
        // in. For example, hashes 3 and 4 give a starting value of (3 + 4) * 31 = 217.
        return CollectionUtils4.combineBoolean(this.visible, (CollectionUtils4.hashStringOrZero(this.name) + HashUtils3.hashNullableString(this.value)) * 0x1F);
    }
}
