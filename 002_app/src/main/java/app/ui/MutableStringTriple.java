/*
 * Three nullable, mutable strings with value equality and a hash built by combining with factor
 * 31. The fields are public and mutable, and changing one changes equals and hashCode, so an
 * instance must not be changed while it serves as a hash key.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class MutableStringTriple {
    public String title = null;
    public String subtitle = null;
    public String footer = null;

    public MutableStringTriple() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MutableStringTriple) {
                MutableStringTriple typed = (MutableStringTriple) other;
                // Any field may be null, and areEqual handles null on either side.
                return Preconditions.areEqual(title, typed.title) && Preconditions.areEqual(subtitle, typed.subtitle) && Preconditions.areEqual(footer, typed.footer);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h1 = HashUtils3.hashString(title);
        int h2 = HashUtils3.hashString(subtitle);
        int h3 = HashUtils3.hashStringOrNull(footer);
        // For example, component hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (h1 * 31 + h2) * 31 + h3;
    }

    /**
     * Ignores its argument and skips the helper write. The field initializers still run, so all
     * three strings are null.
     */
    public MutableStringTriple(int i) {}
}
