/*
 * Adapts a Glide parcel file descriptor rewinder to Rewinder; rewinding delegates to it and
 * cleanup does nothing.
 */
package app.ui;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder$InternalRewinder;

public final class ParcelDescriptorRewinder implements Rewinder {
    public ParcelFileDescriptorRewinder$InternalRewinder rewinder;

    @Override
    public final Object rewindAndGet() {
        return rewinder.rewind();
    }

    @Override
    public final void cleanup() {
    }
}
