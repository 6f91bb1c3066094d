/*
 * List item backed by threadInfo. isSameItem compares threadInfo.threadKey, while getKey reads the
 * separate threadInfo.key field.
 */
package app.ui;

public final class ThreadItem4 implements ItemContentComparable
{
    public NullableStringHolder4 threadInfo;

    public boolean isSameItem(Object other)
    {
        ThreadItem4 thread = (ThreadItem4)other;
        Preconditions.requireNonNull(thread);
        return Preconditions.areEqual
        (
            this.threadInfo.threadKey,
            thread.threadInfo.threadKey
        );
    }

    public Object getKey()
    {
        String temp = this.threadInfo.key;
        // A null key maps to the empty string, so all such items report one shared key.
        if (temp == null)
        {
            temp = "";
        }

        return temp;
    }
}
