/*
 * Mutable holder that adds one public File reference to FileHolderBase.
 */
package app.ui;

import java.io.File;

public final class CacheFileHolder2 extends FileHolderBase {
    public File file;
}
