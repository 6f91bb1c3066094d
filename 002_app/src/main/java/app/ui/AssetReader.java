/*
 * Reads a whole asset into one string in a single call. The bytes are decoded with
 * TextCharsets.DEFAULT through a buffered reader, and the reader is closed on both the success and
 * the failure path.
 */
package app.ui;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public final class AssetReader {
    public static volatile String cachedAssetName;
    public static volatile String cachedAssetText;
    public static final AssetReader INSTANCE = new AssetReader(0);

    public AssetReader() {}

    public static final String readAssetText(Context context, String assetName) {
        try {
            InputStream stream = context.getAssets().open(assetName);
            Checks.checkNotNull(stream);
            Charset charset = TextCharsets.DEFAULT;
            Reader reader = new InputStreamReader(stream, charset);
            // An InputStreamReader is never a BufferedReader, so this branch always wraps it in an
            // 8192-char buffer.
            if (!(reader instanceof BufferedReader)) {
                reader = new BufferedReader(reader, 8192);
            }
            String text;
            try {
                text = TextReaders.readText(reader);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // The read failure is handed to the close so closing does not hide it; the
                    // outer try then rethrows it.
                    ResourceClosers.closeFinally(reader, e);
                }
            }
            reader.close();
            return text;
        } catch (Throwable thrown) {
            // Any failure, including a checked IOException from open or close, leaves this method
            // undeclared, so callers get it without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public AssetReader(int unused) {}

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
