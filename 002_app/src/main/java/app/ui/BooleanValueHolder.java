/*
 * Holds one boolean flag, which is true after the no-argument constructor and false after the int
 * constructor. Equality and hash code depend on the flag alone.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class BooleanValueHolder implements MarkerValue {
    public boolean flag;

    public BooleanValueHolder() {
        this.flag = true;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BooleanValueHolder) && this.flag == ((BooleanValueHolder) obj).flag;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.flag);
    }

    public BooleanValueHolder(int i) {
    }
}
