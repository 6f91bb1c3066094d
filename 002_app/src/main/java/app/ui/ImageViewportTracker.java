/*
 * Records how each image URL fares while on screen, using one performance marker per key that runs
 * from viewport entry to exit. Load outcomes (rendered, error, static fallback) that arrive before
 * the view enters are buffered in pendingEntries, capped at 50, and replayed by onViewportEnter.
 * Outcomes that arrive while the view is tracked go straight onto the running marker. When
 * keyOverride is set, all URLs share one key, so stored URLs are compared through matchesUrl and
 * lastFallback keeps the latest outcome as a replay source. Every map and lastFallback access
 * happens while holding lock.
 */
package app.ui;

import android.os.Build;
import android.os.SystemClock;

import com.facebook.quicklog.LightweightQuickPerformanceLogger;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class ImageViewportTracker implements Logger5 {

    public final TrackingConfig config;
    /**
     * When non-null, this value replaces the URL hash as the key for every URL, so each map holds
     * at most one entry at a time.
     */
    public final Integer keyOverride; // may be null
    public final LightweightQuickPerformanceLogger logger;
    public final Object lock;

    /**
     * Visible images by key; each entry holds the URL in label, the entry time in ms, the current
     * state in count and the rendered image in payload.
     */
    public final Map viewportEntries;
    /**
     * Outcomes seen before the view entered, keyed like viewportEntries; an entry is removed when
     * the view enters or the URL is discarded.
     */
    public final Map pendingEntries;
    /**
     * Only read and removed here: on entry, a stored URL equal to the entering one adds a
     * FIRST_FRAME_DRAWN point.
     */
    public final Map firstFrameUrls;
    /**
     * Only written when keyOverride is set; it holds the latest outcome for the last URL seen, and
     * it is used when pendingEntries has no matching record.
     */
    public ImageLoadRecord lastFallback; // nullable

    public ImageViewportTracker(LightweightQuickPerformanceLogger logger, TrackingConfig config, Integer keyOverride) {
        Preconditions.requireNonNull(logger);
        this.logger = logger;
        this.config = config;
        this.keyOverride = keyOverride;
        this.lock = ObjectHelpers.newObject();
        this.viewportEntries = CollectionUtils4.newLinkedHashMap();
        this.pendingEntries = CollectionUtils4.newLinkedHashMap();
        this.firstFrameUrls = CollectionUtils4.newLinkedHashMap();
    }

    /**
     * Without an override the key is the URL hash, e.g. "a" gives 97. Two URLs with equal hashes
     * share a key and are treated as one, since matchesUrl then returns true.
     */
    public static final int computeKey(ImageViewportTracker tracker, String imageUrl) {
        return tracker.keyOverride != null ? tracker.keyOverride.intValue() : imageUrl.hashCode();
    }

    /**
     * Without an override the key alone identifies the URL, so this returns true; with one it
     * compares the stored URL to the given one.
     */
    public static final boolean matchesUrl(ImageViewportTracker tracker, String existingUrl, String imageUrl) {
        return tracker.keyOverride == null || Preconditions.areEqual(existingUrl, imageUrl);
    }

    /**
     * Drops all state for the URL. It ends a running marker with action 4 and no exit annotations,
     * removes the pending and first-frame records for it, and clears lastFallback if that belongs
     * to it.
     */
    public final void discardUrl(String imageUrl) {
        int key = computeKey(this, imageUrl);
        synchronized (lock) {
            ReelsTimedEntry entry = (ReelsTimedEntry) viewportEntries.get(key);
            if (entry != null && matchesUrl(this, entry.label, imageUrl)) {
                viewportEntries.remove(key);
                logger.markerEnd(693583395, key, (short) 4);
            }

            ImageLoadRecord record = (ImageLoadRecord) pendingEntries.get(key);
            if (record != null && matchesUrl(this, record.imageUrl, imageUrl)) {
                pendingEntries.remove(key);
            }

            if (Preconditions.areEqual(firstFrameUrls.get(key), imageUrl)) {
                firstFrameUrls.remove(key);
            }

            if (imageUrl.equals(lastFallback != null ? lastFallback.imageUrl : null)) {
                lastFallback = null;
            }
        }
    }

    public final void onViewportExit(String imageUrl) {
        int key = computeKey(this, imageUrl);
        synchronized (lock) {
            ReelsTimedEntry entry = (ReelsTimedEntry) viewportEntries.get(key);
            if (entry != null && matchesUrl(this, entry.label, imageUrl)) {
                viewportEntries.remove(key);

                // Time on screen in ms, measured on the same elapsed-realtime clock as the entry
                // timestamp.
                long elapsed = SystemClock.elapsedRealtime() - entry.timestampMs;
                logger.markerAnnotate(693583395, key, "TIME_ON_VIEWPORT", elapsed);

                boolean rendered = CollectionUtils4.isSameState(entry.count, Constants2.STATE_RENDERED);
                logger.markerAnnotate(693583395, key, "RENDERED", rendered);
                logger.markerPoint(693583395, key, "VIEW_EXIT_VIEWPORT");

                // States 2 and 3 pass through as the end action; any other state ends with 4.
                int endAction;
                switch (entry.count.intValue()) {
                    case 2: endAction = 2; break;
                    case 3: endAction = 3; break;
                    default: endAction = 4; break;
                }
                logger.markerEnd(693583395, key, (short) endAction);
            }
        }
    }

    /**
     * Starts a marker when the URL becomes visible, annotates it, then replays any outcome that
     * arrived earlier. A call for a URL already tracked under its key does nothing.
     */
    public final void onViewportEnter(String imageUrl, String fallbackUrl, int viewWidth, int viewHeight, boolean hasStaticFallback, boolean isCutoutSticker) {
        // With tracking disabled nothing is touched, not even a stale entry for another URL.
        if (!config.isEnabled()) return;

        int key = computeKey(this, imageUrl);
        synchronized (lock) {
            ReelsTimedEntry entry = (ReelsTimedEntry) viewportEntries.get(key);

            if (entry != null) {
                // Already tracked for this URL
                if (matchesUrl(this, entry.label, imageUrl)) return;
                // A different URL holds the key, which is only possible with keyOverride, so its
                // marker is ended with action 4 before the new one starts.
                viewportEntries.remove(key);
                logger.markerEnd(693583395, key, (short) 4);
            }

            // Sampling is checked after the stale entry is cleared, so an unsampled URL still ends
            // the previous marker but gets none of its own.
            if (!config.isSampled()) return;

            long now = SystemClock.elapsedRealtime();
            Integer pendingState = Constants2.STATE_PENDING;
            ReelsTimedEntry newEntry = new ReelsTimedEntry();
            newEntry.label = imageUrl;
            newEntry.timestampMs = now;
            // The entry starts pending; count is overwritten below if a buffered outcome is
            // replayed.
            newEntry.count = pendingState;
            newEntry.payload = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            viewportEntries.put(key, newEntry);

            logger.markerStart(693583395, key);
            logger.markerPoint(693583395, key, "VIEW_ENTER_VIEWPORT");

            // Because remove returns the stored URL, the first-frame record is consumed whether or
            // not it matches.
            if (Preconditions.areEqual(firstFrameUrls.remove(key), imageUrl)) {
                logger.markerPoint(693583395, key, "FIRST_FRAME_DRAWN");
            }

            logger.markerAnnotate(693583395, key, "image_url", imageUrl);
            if (fallbackUrl != null) {
                logger.markerAnnotate(693583395, key, StringTable.getString(23), fallbackUrl);
            }
            logger.markerAnnotate(693583395, key, "has_static_fallback", hasStaticFallback);
            logger.markerAnnotate(693583395, key, "is_cutout_sticker", isCutoutSticker);
            logger.markerAnnotate(693583395, key, "VIEW_WIDTH", viewWidth);
            logger.markerAnnotate(693583395, key, "VIEW_HEIGHT", viewHeight);
            logger.markerAnnotate(693583395, key, "DEVICE_MODEL", android.os.Build.MODEL);

            String navChain = ComposeUtils2.getDefaultLabel();
            if (navChain != null) {
                logger.markerAnnotate(693583395, key, "nav_chain", navChain);
            }

            // Drain pending entry, falling back to the last recorded result
            ImageLoadRecord target = (ImageLoadRecord) pendingEntries.remove(key);
            // The pending record is removed even when it belongs to another URL; only then is
            // lastFallback tried. If neither matches, the entry stays pending.
            if (target == null || !matchesUrl(this, target.imageUrl, imageUrl)) {
                target = lastFallback;
                if (target == null || !matchesUrl(this, target.imageUrl, imageUrl)) return;
            }
            // Copying the replayed state lets later logEvent, logError and logMessage calls see
            // it; for example, a replayed render is not overwritten by a later error.
            newEntry.count = target.state;

            switch (target.state.intValue()) {
                case 1: // STATE_STATIC_FALLBACK
                    logger.markerPoint(693583395, key, "STATIC_FALLBACK_RENDERED");
                    break;
                case 2: // STATE_RENDERED
                    // A rendered record also carries its load source, its image and whether a
                    // static fallback showed first, so all of these are replayed.
                    int loadSource = target.loadSource;
                    ImageSize image = target.image;
                    newEntry.payload = image;
                    if (target.staticFallback) {
                        logger.markerPoint(693583395, key, "STATIC_FALLBACK_RENDERED");
                    }
                    logger.markerPoint(693583395, key, "END_RENDER");
                    annotateImageSize(image, key, loadSource);
                    break;
                default: // STATE_ERROR
                    logger.markerAnnotate(693583395, key, StringTable.getString(805), target.errorMessage);
                    break;
            }
        }
    }

    /**
     * The load source is annotated as a string; width and height are annotated only when an image
     * was given.
     */
    private final void annotateImageSize(ImageSize image, int key, int loadSource) {
        logger.markerAnnotate(693583395, key, "LOAD_SOURCE", String.valueOf(loadSource));
        if (image != null) {
            logger.markerAnnotate(693583395, key, "WIDTH", image.getWidth());
            logger.markerAnnotate(693583395, key, "HEIGHT", image.getHeight());
        }
    }

    /**
     * Handles a successful load. A tracked entry for another URL makes the call a no-op.
     */
    @Override
    public final void logEvent(ImageSize image, String imageUrl, int loadSource) {
        Preconditions.requireNonNull(imageUrl);
        int key = computeKey(this, imageUrl);
        synchronized (lock) {
            ReelsTimedEntry entry = (ReelsTimedEntry) viewportEntries.get(key);

            if (entry != null && !matchesUrl(this, entry.label, imageUrl)) return;

            // With a shared key, the render is kept in lastFallback. It is marked as preceded by a
            // static fallback when the previous outcome for this URL was one.
            if (keyOverride != null) {
                ImageLoadRecord last = lastFallback;
                Integer existingState = (last != null && matchesUrl(this, last.imageUrl, imageUrl)) ? last.state : null;
                boolean hadPlaceholder = CollectionUtils4.isSameState(existingState, Constants2.STATE_STATIC_FALLBACK);
                lastFallback = new ImageLoadRecord(image, Constants2.STATE_RENDERED, imageUrl, null, loadSource, hadPlaceholder);
            }

            if (entry != null) {
                // Only the first render per visible entry adds END_RENDER and the size
                // annotations; repeats are ignored.
                if (entry.count != Constants2.STATE_RENDERED) {
                    entry.count = Constants2.STATE_RENDERED;
                    entry.payload = image;
                    logger.markerPoint(693583395, key, "END_RENDER");
                    annotateImageSize(image, key, loadSource);
                }
            } else {
                Map pending = pendingEntries;
                // The 50-entry cap stops growth, but a key already present may still be replaced.
                if (pending.size() < 50 || pending.containsKey(key)) {
                    ImageLoadRecord existing = (ImageLoadRecord) pending.get(key);
                    Integer existingState = (existing != null && matchesUrl(this, existing.imageUrl, imageUrl)) ? existing.state : null;

                    // The flag carries over either from a buffered static-fallback record or from
                    // a buffered render that already had it, so repeated renders keep it.
                    boolean hadPlaceholder = (existingState == Constants2.STATE_STATIC_FALLBACK);
                    if (!hadPlaceholder) {
                        ImageLoadRecord existingRecord = (ImageLoadRecord) pending.get(key);
                        hadPlaceholder = (existingRecord != null && matchesUrl(this, existingRecord.imageUrl, imageUrl) && existingRecord.staticFallback);
                    }

                    ImageLoadRecord newRecord = new ImageLoadRecord(image, Constants2.STATE_RENDERED, imageUrl, null, loadSource, hadPlaceholder);
                    pending.put(key, newRecord);
                }
            }
        }
    }

    /**
     * Handles a failed load. An error never replaces a render, whether on the visible entry, in
     * pendingEntries or in lastFallback.
     */
    @Override
    public final void logError(String imageUrl, Throwable throwable) {
        Preconditions.checkIndex(imageUrl, 0);
        int key = computeKey(this, imageUrl);
        synchronized (lock) {
            ReelsTimedEntry entry = (ReelsTimedEntry) viewportEntries.get(key);

            if (entry != null && !matchesUrl(this, entry.label, imageUrl)) return;

            if (keyOverride != null) {
                ImageLoadRecord last = lastFallback;
                Integer existingState = (last != null && matchesUrl(this, last.imageUrl, imageUrl)) ? last.state : null;
                if (existingState != Constants2.STATE_RENDERED) {
                    String msg = throwable != null ? throwable.getMessage() : null;
                    lastFallback = new ImageLoadRecord(null, Constants2.STATE_ERROR, imageUrl, msg, -1, false);
                }
            }

            if (entry != null) {
                if (entry.count != Constants2.STATE_RENDERED) {
                    entry.count = Constants2.STATE_ERROR;
                    String key2 = StringTable.getString(805);
                    String msg = throwable != null ? throwable.getMessage() : null;
                    logger.markerAnnotate(693583395, key, key2, msg != null ? msg : "unknown");
                }
            } else {
                Map pending = pendingEntries;
                ImageLoadRecord existing = (ImageLoadRecord) pending.get(key);
                Integer existingState = (existing != null && matchesUrl(this, existing.imageUrl, imageUrl)) ? existing.state : null;

                // Unlike logEvent, this cap has no exception for an existing key, so at 50 entries
                // even an update for the same URL is skipped.
                if (existingState != Constants2.STATE_RENDERED && pending.size() < 50) {
                    String msg = throwable != null ? throwable.getMessage() : null;
                    pending.put(key, new ImageLoadRecord(null, Constants2.STATE_ERROR, imageUrl, msg != null ? msg : "unknown", -1, false));
                }
            }
        }
    }

    /**
     * Records that a static fallback was shown. On the visible entry it only advances from
     * pending, and it buffers only when no record for this URL is pending, so neither loses a
     * render or error. lastFallback is replaced unless it holds a render.
     */
    @Override
    public final void logMessage(String imageUrl) {
        Preconditions.checkIndex(imageUrl, 0);
        int key = computeKey(this, imageUrl);
        synchronized (lock) {
            ReelsTimedEntry entry = (ReelsTimedEntry) viewportEntries.get(key);

            if (entry != null && !matchesUrl(this, entry.label, imageUrl)) return;

            if (keyOverride != null) {
                ImageLoadRecord last = lastFallback;
                Integer existingState = (last != null && matchesUrl(this, last.imageUrl, imageUrl)) ? last.state : null;
                if (existingState != Constants2.STATE_RENDERED) {
                    lastFallback = new ImageLoadRecord(null, Constants2.STATE_STATIC_FALLBACK, imageUrl, null, -1, false);
                }
            }

            if (entry != null) {
                if (entry.count == Constants2.STATE_PENDING) {
                    entry.count = Constants2.STATE_STATIC_FALLBACK;
                    logger.markerPoint(693583395, key, "STATIC_FALLBACK_RENDERED");
                }
            } else {
                Map pending = pendingEntries;
                ImageLoadRecord existing = (ImageLoadRecord) pending.get(key);
                boolean exists = existing != null && matchesUrl(this, existing.imageUrl, imageUrl);

                if (!exists && pending.size() < 50) {
                    pending.put(key, new ImageLoadRecord(null, Constants2.STATE_STATIC_FALLBACK, imageUrl, null, -1, false));
                }
            }
        }
    }
}
