package app.ui;

import android.graphics.Bitmap;

import redex.$StoreFenceHelper;

public final class BitmapConfigPool extends BoundedQueueHolder {
    public BitmapConfigPool() {}

    // Reuses a pooled key when one is free, otherwise creates a new one owned by this pool.
    public final BitmapPoolKey obtain(Bitmap.Config config, int i) {
        PoolEntry entry = (PoolEntry) this.queue.poll();
        if (entry == null) {
            BitmapPoolKey created = new BitmapPoolKey();
            entry = created;
            // The owner is set only when a key is created, so a reused entry keeps whatever owner
            // it already had.
            created.owner = this;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        BitmapPoolKey key = (BitmapPoolKey) entry;
        // Size and config are overwritten on every call, so a reused key never carries the
        // previous caller's values.
        key.size = i;
        key.config = config;
        return key;
    }

    public BitmapConfigPool(int i) {}
}
