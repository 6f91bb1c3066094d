/*
 * Wraps the platform MediaMetadataRetriever behind MetadataSource, passing metadata keys and
 * data-source paths straight through. close and release do the same thing, and any throwable from
 * the platform release is rethrown unchecked.
 */
package app.ui;

import android.media.MediaMetadataRetriever;

public final class MetadataRetriever implements MetadataSource {
    public final MediaMetadataRetriever retriever = MediaHelpers.newMetadataRetriever();

    @Override
    public final String getMetadata(int i) {
        return this.retriever.extractMetadata(i);
    }

    @Override
    public final void setDataSource(String str) {
        this.retriever.setDataSource(str);
    }

    @Override
    public final void close() {
        release();
    }

    @Override
    public final void release() {
        try {
            this.retriever.release();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
