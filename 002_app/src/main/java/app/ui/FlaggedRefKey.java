/*
 * Immutable key made of a boolean flag and a TextStyle5 that may be null. equals checks both
 * fields and hashCode sums their hashes, so equal keys give equal hashes, as map or set keys need.
 */
package app.ui;

public final class FlaggedRefKey {
    public final boolean flag ;
    public final TextStyle5 ref ;

    public FlaggedRefKey(){
        this(null, false);
    }

    public FlaggedRefKey(TextStyle5 textStyle5 , boolean flag){
        this.flag = flag;
        this.ref = textStyle5;
    }

    @Override
    public final boolean equals(Object other){
        if (this == other) {
            return true;
        }
        if (other instanceof FlaggedRefKey){
            FlaggedRefKey key = (FlaggedRefKey) other;
            // The ref is compared through Preconditions.areEqual rather than by calling equals on
            // it, since the default key holds a null ref.
            if (this.flag == key.flag && Preconditions.areEqual(this.ref, key.ref)){
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode(){
        return UiHelpers.hashBoolean(this.flag) + HashUtils3.nullableObjectHash(this.ref);
    }
}
