/*
 * Byte offset and size of a region within a minidump file.
 */
package app.ui;

public final class MinidumpLocation
{
    public long offset;
    public long size;
}
