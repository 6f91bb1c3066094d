/*
 * Bitmap pool that creates a new stripe bitmap on each get and remembers it in liveBitmaps until
 * release removes it. release then recycles the bitmap unless the pool configuration says to skip
 * recycling.
 */
package app.ui;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class TrackingBitmapPool implements BitmapPool {
    public final Set liveBitmaps;

    public TrackingBitmapPool() {
        // The set is backed by an IdentityHashMap, so membership is by reference and two equal
        // bitmaps are still separate entries.
        Set set = Collections.newSetFromMap(new IdentityHashMap());
        Preconditions.checkNonNull(set);
        liveBitmaps = set;
    }

    @Override
    public final void release(Object value) {
        Bitmap bitmap = (Bitmap) value;
        Preconditions.requireNonNull(bitmap);
        // Removal happens before the recycle check, so a released bitmap leaves the set even when
        // it is not recycled.
        liveBitmaps.remove(bitmap);
        // In this configuration bitmaps are left for the GC instead of being recycled
        if (BitmapPoolConfig.skipRecycle && BitmapPoolConfig.mode == 3) {
            return;
        }
        bitmap.recycle();
    }

    @Override
    public final void onPoolEvent(PoolEvent event) {
    }

    @Override
    public final Object get(int size) {
        Bitmap bitmap = ViewHelpers4.createStripeBitmap(size);
        liveBitmaps.add(bitmap);
        return bitmap;
    }
}
