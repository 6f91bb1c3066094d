/*
 * Holds long start and end, a sized source and a nullable Integer code.
 */
package app.ui;

public final class SizedRecord {
    public long start;
    public long end;
    public SizedSource source;
    public Integer code;
}
