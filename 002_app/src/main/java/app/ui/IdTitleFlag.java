/*
 * Value made of a name, a description and a pinned flag. Two values are equal when all three
 * fields match.
 */
package app.ui;

public final class IdTitleFlag {
    public String name;
    public String description;
    public boolean pinned;

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof IdTitleFlag) {
                IdTitleFlag that = (IdTitleFlag)other;
                if(Preconditions.areEqual(this.name, that.name) && Preconditions.areEqual(this.description, that.description) && this.pinned == that.pinned) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The name hash starts the chain, the description is combined next and the pinned flag
        // last, the same fields that equals checks.
        return CollectionUtils4.combineBoolean(this.pinned, HashUtils3.combineString(this.description, CollectionUtils4.hashStringOrZero(this.name)));
    }
}
