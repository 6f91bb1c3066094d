/*
 * A list row value keyed by count. Two items are equal exactly when their counts match, and the
 * hash is the count itself, so equal rows hash alike. rowName is the same fixed string for every
 * instance.
 */
package app.ui;

public final class DeactivatedAccountsRowItem implements RowItem
{
    public int count;

    @Override
    public final String rowName() {
        return "DeactivatedAccountsRow";
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DeactivatedAccountsRowItem) {
                DeactivatedAccountsRowItem other = (DeactivatedAccountsRowItem) o;
                if (count == other.count) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return count;
    }
}
