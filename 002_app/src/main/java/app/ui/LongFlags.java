/*
 * Value made of a duration, an offset and a reversed flag. Two values are equal when all three
 * fields match.
 */
package app.ui;

public final class LongFlags {
    public long duration;
    public boolean reversed;
    public long offset;

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof LongFlags) {
                LongFlags that = (LongFlags)other;
                if(this.duration == that.duration && this.reversed == that.reversed && this.offset == that.offset) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The duration is hashed first, reversed is combined next and offset last, which is not
        // the order the fields are declared in.
        return CollectionUtils.combineLong(this.offset, HashUtils3.combineBoolean(this.reversed, UiHelpers.hashLong(this.duration)));
    }
}
