/*
 * Caches EncodedImage references by CacheKey3 under the instance lock. It stores its own clone on
 * put, hands out clones on get, and closes any entry it removes or replaces.
 */
package app.ui;

public final class ReferenceCache {
    public java.util.Map entries = ModelHelpers.newHashMap();

    /**
     * Returns null when the key is absent or its image is no longer valid; the image's own lock
     * keeps the validity check and the clone together.
     */
    public final synchronized EncodedImage get(CacheKey3 key) {
        java.util.Map map = entries;
        EncodedImage image = (EncodedImage) map.get(key);
        if (image == null) {
            return image;
        }

        synchronized(image) {
            if (image.isValid()) {
                return image.cloneOrNull();
            }
            // The invalid entry is evicted here, so later lookups do not find it again.
            map.remove(key);
            Object[] args = new Object[]{System.identityHashCode(image), key.toDebugString(), System.identityHashCode(key)};
            LogUtils.warn(ReferenceCache.class, "Found closed reference %d for key %s (%d)", args);
        }
        return null;
    }

    public final void remove(CacheKey3 key) {
        EncodedImage resultObject;
        // Only the map removal holds the cache lock; the removed image is closed after the lock is
        // released.
        synchronized(this) {
            resultObject = (EncodedImage) entries.remove(key);
        }
        if (resultObject != null) {
            try {
                resultObject.isValid();
            } finally {
                resultObject.close();
            }
        }
    }

    /**
     * The value must be valid or checkBoolean fails; any entry already under the key is closed
     * before a clone of value replaces it.
     */
    public final void put(CacheKey3 key, EncodedImage value) {
        synchronized(this) {
            ValueHelpers.checkBoolean(value.isValid());
            java.util.Map map = entries;
            EncodedImage existing = (EncodedImage) map.get(key);
            if (existing != null) {
                BitmapPoolConfig existingImage = existing.bufferRef;
                // Both buffer refs are cloned so they can be compared and then closed in the
                // finally block.
                BitmapPoolConfig existingRefClone = (existingImage != null) ? existingImage.cloneRef() : null;

                BitmapPoolConfig newImage = value.bufferRef;
                BitmapPoolConfig newRefClone = (newImage != null) ? newImage.cloneRef() : null;

                // Drops the cached entry when it shares the new value's underlying buffer
                if (existingRefClone != null && newRefClone != null) {
                    boolean matched = false;
                    try {
                        if (existingRefClone.get() == newRefClone.get()) {
                            map.remove(key);
                            matched = true;
                        }
                    } finally {
                        newRefClone.close();
                        existingRefClone.close();
                        existing.close();
                    }
                    if (matched) {
                        map.size();
                    }
                } else {
                    if (newRefClone != null) {
                        newRefClone.close();
                    }
                    if (existingRefClone != null) {
                        existingRefClone.close();
                    }
                    existing.close();
                }
            }
            map.put(key, value.cloneOrNull());
        }
    }
}
