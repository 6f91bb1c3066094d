/*
 * A mutable holder for the three StatusSource values, compared and hashed over all of them; the
 * no-arg constructor starts at zeros with Alignment7.EMPTY_LIST as mode.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class StatusSnapshot implements StatusSource {
    public int primaryValue;
    public int endValue;
    public SubListableList mode;

    public StatusSnapshot() {
        SubListableList emptyList = Alignment7.EMPTY_LIST;
        this.primaryValue = 0;
        this.endValue = 0;
        this.mode = emptyList;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final int getPrimaryValue() {
        return this.primaryValue;
    }

    @Override
    public final int startValue() {
        // Reports the endValue field; the class has no separate start field.
        return this.endValue;
    }

    @Override
    public final SubListableList getMode() {
        return this.mode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof StatusSnapshot) && this.primaryValue == ((StatusSnapshot) obj).primaryValue && this.endValue == ((StatusSnapshot) obj).endValue && Preconditions.areEqual(this.mode, ((StatusSnapshot) obj).mode);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For primaryValue 2 and endValue 3, the seed is (2*31+3)*31 = 2015, which hashWith
        // combines with mode.
        return ComposerUtils.hashWith(this.mode, ((this.primaryValue * 31) + this.endValue) * 31);
    }

    /**
     * Leaves both ints at 0 and mode at null, unlike the no-arg constructor.
     */
    public StatusSnapshot(int i) {}
}
