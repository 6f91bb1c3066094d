/*
 * List row whose identity for diffing is its threadKey; the other public fields hold display data
 * and play no part in comparison.
 */
package app.ui;

public final class DiffableRow implements ItemContentComparable
{
    public String threadKey;
    public int count;
    public long startTime;
    public long endTime;
    public String iconUrl;
    public String title;
    public String subtitle;

    public boolean isSameItem(Object browserItem)
    {
        // The cast throws ClassCastException if the other object is not a DiffableRow.
        DiffableRow itemModel = (DiffableRow)browserItem;
        Preconditions.requireNonNull(itemModel);
        return Preconditions.areEqual(this.threadKey, itemModel.threadKey);
    }

    public Object getKey()
    {
        String key = this.threadKey;
        // A null threadKey becomes the literal string "null", so all key-less rows report the same
        // key.
        if (key == null)
        {
            key = "null";
        }
        return key;
    }
}
