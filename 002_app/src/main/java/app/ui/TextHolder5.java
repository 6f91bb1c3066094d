/*
 * Mutable text holder whose equality and hash depend on the text alone.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class TextHolder5 {
    public String text;

    /**
     * Defaults to an empty string, so hashCode works on a new instance.
     */
    public TextHolder5() {
        this.text = "";
        // Store fence so the initialized field is visible to other threads
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof TextHolder5) {
            return Preconditions.areEqual(this.text, ((TextHolder5) other).text);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    public TextHolder5(int i) {
    }
}
