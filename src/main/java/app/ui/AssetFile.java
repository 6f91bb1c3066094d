/*
 * Holds an asset's name, byte length, path and checksum, each set once by the constructor.
 */
package app.ui;

public final class AssetFile {
    public final String checksum;
    public final long length;
    public final String name;
    public final String path;

    public AssetFile(String name, long length, String path, String checksum) {
        this.name = name;
        this.length = length;
        this.path = path;
        this.checksum = checksum;
    }
}
