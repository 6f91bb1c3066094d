/*
 * Mutable holder of file-related values; every field is public and starts as null or zero.
 */
package app.ui;

import java.io.File;

public final class FileInfo {
    public String text;
    public String uri;
    public Tag2 path;
    public Long error;
    public float progress2;
    public File file;
}
