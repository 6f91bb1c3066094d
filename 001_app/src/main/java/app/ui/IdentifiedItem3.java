/*
 * List item keyed by the wrapped item's identifier. isSameItem instead compares the two items'
 * descriptions through Preconditions.areEqual, after casting the other object.
 */
package app.ui;

public final class IdentifiedItem3 implements ItemContentComparable
{
    public IdentifiedItem4 item;

    public boolean isSameItem(Object other)
    {
        IdentifiedItem3 identified = (IdentifiedItem3)other;
        Preconditions.requireNonNull(identified);
        return Preconditions.areEqual(this.item.getDescription(), identified.item.getDescription());
    }

    public Object getKey()
    {
        return this.item.getIdentifier();
    }
}
