/*
 * Holds an enabled flag with a long array and two String arrays.
 */
package app.ui;

public final class StringPack {
    public boolean enabled;
    public long[] longs;
    public String[] strings;
    public String[] names;
}
