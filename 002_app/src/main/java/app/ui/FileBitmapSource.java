/*
 * Supplies an image at a file path in two forms: a decoded bitmap turned by the set rotation, or
 * the file's raw bytes. filePath and rotation must be set before either read is called, and
 * release has nothing to free because no state is kept between calls.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A {@link BitmapSource} that holds an on-disk image path plus a rotation.
 */
public final class FileBitmapSource implements BitmapSource {
    /** Path to the on-disk file. */
    public String filePath;

    /** Rotation in degrees applied to the decoded bitmap. */
    public int rotation;

    @Override public boolean isRemote() { return false; }

    @Override
    public Bitmap getBitmap() {
        // decodeFile returns null for a missing or undecodable file, and that is turned into an
        // unchecked exception that carries the path.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        if (bitmap == null) {
            throw BitmapScaler.createRuntimeException("bitmap read failed: ", filePath);
        }

        // Apply the rotation.
        Matrix matrix = CanvasFactory2.newMatrix();
        matrix.setRotate(rotation);
        Bitmap rotated = BitmapScaler.createTransformedBitmap(bitmap, matrix);
        // The source is recycled only if the helper returned a new bitmap; recycling a bitmap that
        // is itself the result would invalidate what is returned.
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    @Override
    public byte[] readBytes() {
        File file = ObjectHelpers.newFileFromPath(filePath);
        // The buffer is sized from the length reported now; if the file shrinks before reading,
        // the loop stops at end of stream and the tail stays zero.
        int length = (int) file.length();
        byte[] bytes = new byte[length];

        try (InputStream stream = new FileInputStream(file)) {
            int offset = 0;
            // read can return fewer bytes than asked, so this loops until full. For example, a
            // 10-byte file read as 4 and then 6 moves the offset 0, 4, 10.
            while (offset < bytes.length) {
                int read = stream.read(bytes, offset, length - offset);
                if (read < 0) {
                    break;
                }
                offset += read;
            }
        } catch (IOException exception) {
            // readBytes declares no checked exceptions, so the IOException is wrapped.
            throw new RuntimeException(exception);
        }
        return bytes;
    }

    @Override
    public void release() {
    }
}
