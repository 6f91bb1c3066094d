/*
 * Wraps one mutable boolean with value equality: holders match when their flags match, and the
 * hash comes from Boolean.hashCode, so equal holders hash alike.
 */
package app.ui;

public final class BooleanHolder3 {
    public boolean flag;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BooleanHolder3) {
                BooleanHolder3 other = (BooleanHolder3) obj;
                if (flag == other.flag) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(flag);
    }
}
