/*
 * An IOException subtype without a message; the int constructor ignores its argument.
 */
package app.ui;

import java.io.IOException;

public final class StorageIoException extends IOException {
    public StorageIoException() {}

    public StorageIoException(int i) {}
}
