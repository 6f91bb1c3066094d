/*
 * Declares an AutoCloseable store of string entries that are read by index, added and released.
 */
package app.ui;

public interface MetadataSource extends AutoCloseable {
    String getEntry(int index);

    void putEntry(String entry);

    void release();
}
