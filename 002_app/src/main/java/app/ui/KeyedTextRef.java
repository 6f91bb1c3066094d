/*
 * Immutable value pairing a required text string with an optional TextSource; equality and hash
 * both cover the two fields.
 */
package app.ui;

public final class KeyedTextRef {
    public final String text;
    public final TextSource source;

    public KeyedTextRef(){
        // The no-argument form has no source.
        this(null, "");
    }

    public KeyedTextRef(TextSource source, String text){
        // text must not be null, because equals calls text.equals directly, while source may be
        // null.
        Preconditions.requireNonNull(text);
        this.text = text;
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof KeyedTextRef){
            KeyedTextRef ref = (KeyedTextRef)other;
            if (this.text.equals(ref.text) && Preconditions.areEqual(this.source, ref.source)){
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode(){
        return CollectionUtils4.stringHash(this.text) + HashUtils3.nullableObjectHash(this.source);
    }
}
