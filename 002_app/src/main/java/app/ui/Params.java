/*
 * Holds a typed, id-tagged value with a byte of flags and prints all four fields in a fixed order.
 */
package app.ui;

public final class Params {
    public byte flags;
    public long id;
    public int type;
    public Object value;

    @Override
    public final String toString() {
        StringBuilder sb = StringHelpers.newStringBuilder("Params{mType=");
        sb.append(type);
        sb.append(", mId=");
        sb.append(id);
        sb.append(", mFlags=");
        // flags is a byte, so it prints as a signed decimal; for example, 0xFF prints as -1.
        sb.append(flags);
        sb.append(", mValue=");
        sb.append(value);
        return ClassUtils.buildString(sb);
    }
}
