/*
 * Picks at most one pending amend from the shared AmendScheduler map and submits an image request
 * for it. Under the scheduler instance's lock it returns early if any amend is already marked
 * scheduled; otherwise it marks the first unscheduled entry in scan order as scheduled. It then
 * re-locks the scheduler to mark that entry again by its cache-key id and record perf markers, and
 * finally, outside the lock, builds and submits a request with the amend's priority, size hint and
 * caller id. The method is also synchronized on the dispatcher, so calls on one instance run one
 * at a time.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public abstract class ScheduledAmendDispatcher implements MediaRequest {
    public final synchronized void dispatchNext() {
        AmendSchedulerProvider provider = AmendScheduler.PROVIDER;
        java.util.Map pendingAmends;
        PendingAmend pendingAmend;
        synchronized (provider.getInstance()) {
            pendingAmends = AmendScheduler.pendingAmends;
            findScheduled: {
                // The scan stops at the first scheduled amend and returns; reaching the end means
                // none is scheduled and selection proceeds, and an empty map skips the scan.
                if (!pendingAmends.isEmpty()) {
                    Iterator iterator = ComposerUtils.entryIterator(pendingAmends);
                    do {
                        if (!iterator.hasNext()) {
                            break findScheduled;
                        }
                    } while (!((PendingAmend) MiscUtils.nextValue(iterator)).scheduled);
                    // another amend is already scheduled
                    return;
                }
            }
            // The LinkedHashMap keeps the order in which unscheduled entries were found, so
            // firstElement below takes the earliest one.
            LinkedHashMap unscheduled = ComposerUtils.newLinkedHashMap();
            Iterator iterator = ComposerUtils.entryIterator(pendingAmends);
            while (iterator.hasNext()) {
                java.util.Map.Entry entry = ComposerUtils.nextEntry(iterator);
                if (!((PendingAmend) entry.getValue()).scheduled) {
                    MapWriter.putEntry(unscheduled, entry);
                }
            }
            ArrayList candidates = ListFactory.sizedFor(unscheduled);
            Iterator valueIterator = ComposerUtils.mapIterator(unscheduled);
            while (valueIterator.hasNext()) {
                candidates.add((PendingAmend) MiscUtils.nextValue(valueIterator));
            }
            // A null result leaves nothing to dispatch, and the method ends without submitting.
            pendingAmend = (PendingAmend) ListReader.firstElement(candidates);
            if (pendingAmend != null) {
                // Marking it inside the same locked section stops another dispatch from choosing
                // this amend or starting a second one at the same time.
                pendingAmend.scheduled = true;
            }
        }
        if (pendingAmend != null) {
            AmendScheduler scheduler = provider.getInstance();
            ImageUrl url = pendingAmend.url;
            synchronized (scheduler) {
                String imageCacheKeyId = KeyUtils.getImageCacheKeyId(url);
                // The entry is looked up again by the URL's cache-key id because the map may
                // change between the two locked sections; if it is gone, marking and logging are
                // skipped but the request is still submitted.
                if (pendingAmends.containsKey(imageCacheKeyId)) {
                    PendingAmend pendingAmend2 = (PendingAmend) pendingAmends.get(imageCacheKeyId);
                    if (pendingAmend2 != null) {
                        pendingAmend2.scheduled = true;
                    }
                    AmendTracker amendTracker = scheduler.tracker;
                    if (amendTracker != null) {
                        Integer num = IntConstants.ONE;
                        PerfLogger logger = amendTracker.logger;
                        if (logger.isMarkerOn(20126202, 0)) {
                            AmendInfo amendInfo = (AmendInfo) amendTracker.pendingInfo.get(KeyUtils.getImageCacheKeyId(url));
                            if (amendInfo != null) {
                                // The label is AMEND when num is non-zero and PREVIEW otherwise.
                                String mode = num.intValue() != 0 ? "AMEND" : "PREVIEW";
                                logger.markerPoint(20126202, TextJoiner.join(amendInfo.name, mode, "_", "_scheduled"));
                            }
                        }
                    }
                    AmendLogHolder amendLogHolder = scheduler.logHolder;
                    if (amendLogHolder != null) {
                        // The URL key's hash code serves as the marker instance id for this amend.
                        int hashCode = url.getKey().hashCode();
                        PerfLogger logger = amendLogHolder.logger;
                        if (logger.isMarkerOn(20126878, hashCode)) {
                            logger.markerPoint(20126878, hashCode, "amend_start");
                        }
                    }
                }
            }
            // The request is built and submitted outside the scheduler lock, with the default
            // listener and the amend's caller id.
            ImageBuilder imageRequest = ImageRequestFactory.forUrl(url);
            imageRequest.addFlag(ImageCacheType.FLAG_FIRST);
            imageRequest.setOption(ImageCacheType.OPTION_PRIORITY, pendingAmend.priority);
            imageRequest.setOption(ImageCacheType.OPTION_SIZE, pendingAmend.sizeHint);
            imageRequest.addFlag(ImageCacheType.FLAG_LAST);
            String callerId = pendingAmend.callerId;
            ImageRequestSubmitter.submit(imageRequest, ExtendedImageRequestFactory.DEFAULT_LISTENER, callerId);
        }
    }
}
