/*
 * An event holder that carries one file reference and nothing else.
 */
package app.ui;

import java.io.File;

public final class FileHolder implements EventHolder {
    public File file;
}
