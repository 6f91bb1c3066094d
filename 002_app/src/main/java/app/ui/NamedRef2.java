/*
 * Value made of a name, an alias and a TextStyle5 key. Two values are equal when all three fields
 * match.
 */
package app.ui;

public final class NamedRef2 {
    public String name;
    public String alias;
    public TextStyle5 key;

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof NamedRef2) {
                NamedRef2 that = (NamedRef2)other;
                if(Preconditions.areEqual(this.name, that.name) && Preconditions.areEqual(this.alias, that.alias) && Preconditions.areEqual(this.key, that.key)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The hash chains the name, then the alias, then the nullable key, the same fields that
        // equals compares.
        return CollectionUtils4.combineNullableObject(this.key, HashUtils3.combineString(this.alias, CollectionUtils4.hashStringOrZero(this.name)));
    }
}
