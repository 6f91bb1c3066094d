/*
 * Text value holding one string that may be null. Two values are equal when their strings match by
 * Preconditions.areEqual, and a null string hashes to 0.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class StringKey10 implements TextInterface {
    public String text;

    /**
     * Sets text to null and then writes a volatile field, so the field store happens before that
     * volatile write.
     */
    public StringKey10() {
        this.text = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StringKey10) {
                StringKey10 stringKey = (StringKey10) obj;

                if (Preconditions.areEqual(this.text, stringKey.text)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String str = this.text;

        // A null text hashes to 0, which is consistent with equals treating two null texts as
        // equal.
        if (str != null) {
            return str.hashCode();
        } else {
            return 0;
        }
    }

    /**
     * This constructor leaves text at its default of null and skips the volatile write.
     */
    public StringKey10(int i) {
    }
}
