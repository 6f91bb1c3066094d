/*
 * Mutable pair of draft and title strings, both null at construction, with value-based equality
 * and hashing.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class StringPair7 {
    public String draft;
    public String title;

    @Override
    public final boolean equals(Object obj) {

        if (this != obj) {
            // Two instances are equal only when both draft and title match.
            if (!(obj instanceof StringPair7) || !Preconditions.areEqual(this.draft, ((StringPair7) obj).draft) || !Preconditions.areEqual(this.title, ((StringPair7) obj).title)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds the title hash to 31 times the draft hash, using two different HashUtils3 helpers;
        // for example, a title hash of 3 and a draft hash of 1 give 34.
        return HashUtils3.textHashOrZero(this.title) + (HashUtils3.stringHashOrZero(this.draft) * 0x1f);
    }

    public StringPair7() {
        this.draft = null;
        this.title = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Creates an instance without initializing its fields.
    public StringPair7(int i) {}
}
