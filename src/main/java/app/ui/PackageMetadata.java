/*
 * Plain mutable holder for a version number, name, enabled flag, byte array, tags and aliases.
 */
package app.ui;

public final class PackageMetadata {

    public int version;
    public String name;
    public boolean enabled;
    public byte[] data;
    public String[] tags;
    public String[] aliases;
}
