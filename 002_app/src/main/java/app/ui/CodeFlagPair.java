/*
 * Immutable value pairing an int code with a boolean flag, with equality and hashing defined over
 * both fields.
 */
package app.ui;

public final class CodeFlagPair {
    public final int code;
    public final boolean flag;

    public CodeFlagPair(int code, boolean flag) {
        super();
        this.code = code;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if((other instanceof CodeFlagPair)) {
            // Two pairs are equal only when both the code and the flag match. Any other type is
            // unequal.
            if(this.code == ((CodeFlagPair)other).code && this.flag == ((CodeFlagPair)other).flag) {
                return true;
            }

            return false;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The code times 31 is mixed with the flag, so pairs that are equal also hash the same.
        return CollectionUtils4.mixBoolean(this.flag, this.code * 0x1F);
    }
}
