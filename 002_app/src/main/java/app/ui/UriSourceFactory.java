/*
 * Opens a data source for a URI and wraps it in a bounded source whose end is derived from the
 * opened length.
 */
package app.ui;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

public final class UriSourceFactory {
    public static final UriSourceFactory INSTANCE = new UriSourceFactory(0);

    public UriSourceFactory() {
    }

    public static final BoundedDataSource openRangeSource(Uri uri, DataSource4 dataSource4, long j) {
        Map headers = Collections.EMPTY_MAP;
        long open = dataSource4.open(new DataSpec(uri, null, null, headers, null, 1, 0, 0L, j, -1L));
        // A known length is shifted by j: j of 1000 and a length of 5000 give an end of 6000. An
        // unknown length of -1 stays -1.
        long end = open != -1L ? open + j : open;
        return new BoundedDataSource(dataSource4, j, end);
    }

    public UriSourceFactory(int unused) {
    }
}
