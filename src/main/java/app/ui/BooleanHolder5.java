/*
 * Wraps a single boolean with value equality. hashCode uses Boolean.hashCode, which gives 1231 for
 * true and 1237 for false.
 */
package app.ui;

public final class BooleanHolder5 {
    public boolean flag;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BooleanHolder5) {
                BooleanHolder5 other = (BooleanHolder5) obj;
                return flag == other.flag;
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
