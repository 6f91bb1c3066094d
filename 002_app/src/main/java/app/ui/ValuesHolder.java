package app.ui;

// Mutable holder for an Object array and an int count; the array starts out as the shared empty array.
public final class ValuesHolder {
    public int count;
    public Object[] values;
    {
// Every new holder shares this one empty array until values is replaced; count starts at 0.
this.values = ArrayConstants.EMPTY_HOLDER.EMPTY_ARRAY;
}
}
