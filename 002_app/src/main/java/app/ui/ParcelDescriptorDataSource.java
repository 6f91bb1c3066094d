package app.ui;

import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;

/**
 * Hands a ParcelFileDescriptor's whole file to a MediaMetadataRetriever through the
 * DataSourceSetter interface.
 */
public final class ParcelDescriptorDataSource implements DataSourceSetter {
    public ParcelDescriptorDataSource() {
    }

    @Override
    public final void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // obj must be a ParcelFileDescriptor; any other type fails the cast.
        mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
    }

    public ParcelDescriptorDataSource(int i) {
    }
}
