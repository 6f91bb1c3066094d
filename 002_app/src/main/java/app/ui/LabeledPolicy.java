/*
 * Immutable value made of an optional name, an optional tag and a required SubListableList mode,
 * compared field by field.
 */
package app.ui;

public final class LabeledPolicy {
    public final String name;
    public final String tag;
    public final SubListableList mode;

    public LabeledPolicy(){
        // The default uses Alignment7.EMPTY for mode, so mode is set even without arguments.
        this(null, null, Alignment7.EMPTY);
    }

    public LabeledPolicy(String name, String tag, SubListableList mode){
        Preconditions.checkNotNull(mode);
        this.name = name;
        this.tag = tag;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof LabeledPolicy) {
            LabeledPolicy that = (LabeledPolicy) other;
            return Preconditions.areEqual(this.name, that.name)
                    && Preconditions.areEqual(this.tag, that.tag)
                    && this.mode.equals(that.mode);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The name hash is multiplied by 31, the tag hash is added, and the sum is multiplied by
        // 31 again. CollectionUtils4.mixHash then folds in mode, covering the same three fields
        // equals checks.
        return CollectionUtils4.mixHash(
                this.mode,
                (HashUtils3.nullableStringHash(this.name) * 31 + HashUtils3.stringHashOrZero(this.tag)) * 31
        )
        ;
    }
}
