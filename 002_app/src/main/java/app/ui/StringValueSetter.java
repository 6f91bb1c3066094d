/*
 * Stores each received string in the holder's value field. A null string fails requireNonNull
 * before the write, so the holder keeps its old value.
 */
package app.ui;

public final class StringValueSetter implements StringListener {
    public final StringHolder holder;

    public StringValueSetter(StringHolder stringHolder) {
        this.holder = stringHolder;
    }

    @Override
    public final void setStringValue(String str) {
        Preconditions.requireNonNull(str);
        this.holder.value = str;
    }
}
