/*
 * Mutable holder for one nullable text value; two holders are equal when their texts are equal or
 * both null, and null hashes to 0.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class NullableStringHolder2 {
    public String text;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NullableStringHolder2 && Preconditions.areEqual(this.text,
                ((NullableStringHolder2) obj).text);
    }

    @Override
    public final int hashCode() {
        String str = this.text;
        return str == null ? 0 : str.hashCode();
    }

    public NullableStringHolder2() {
        this.text = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves text null without the volatile store fence.
     */
    public NullableStringHolder2(int i) {}
}
