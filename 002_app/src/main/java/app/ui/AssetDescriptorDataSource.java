/*
 * Feeds an asset-backed file to a MediaMetadataRetriever through the DataSourceSetter interface.
 */
package app.ui;

import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;

public final class AssetDescriptorDataSource implements DataSourceSetter {
    public AssetDescriptorDataSource() {
    }

    @Override
    public final void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        // Passing the start offset and length makes the retriever read only this asset's byte
        // range of the descriptor, not the whole underlying file.
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    /**
     * The int argument is ignored.
     */
    public AssetDescriptorDataSource(int i) {
    }
}
