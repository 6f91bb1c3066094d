/*
 * Runnable that hands a manifest to the owner's segment prefetcher for release under the tag
 * "release_playback", but only when the manifest's first track group has at least one item. Any
 * RuntimeException thrown while reading the manifest or inside the prefetcher is logged together
 * with the owner's uri and does not leave run().
 */
package app.ui;

import com.facebook.video.heroplayer.service.ServiceEventCallbackImpl;
import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

import java.util.List;

public final class LiveManifestReleaseTask implements Runnable {
    public final DispatchOwner owner;
    public final IconEntry segments;
    public final LiveSession session;
    public final ServiceEventCallbackImpl callback;

    public LiveManifestReleaseTask(LiveSession liveSession, ServiceEventCallbackImpl segmentListener, DispatchOwner owner, IconEntry mediaPresentationDescription) {
        this.owner = owner;
        this.segments = mediaPresentationDescription;
        this.session = liveSession;
        this.callback = segmentListener;
    }

    @Override
    public final void run() {
        DispatchOwner dispatchOwner = this.owner;
        IconEntry iconEntry = this.segments;
        LiveSession liveSession = this.session;
        ServiceEventCallbackImpl serviceEventCallbackImpl = this.callback;
        try {
            List list = iconEntry.tracks;
            // size() >= 1 guards the get(0) call, and an empty first group skips the release. For
            // example, a manifest whose only group has no items releases nothing.
            if (list.size() >= 1 && !((TrackGroup) list.get(0)).items.isEmpty()) {
                // The owner must be a ManifestFetcherBase; otherwise the cast throws
                // ClassCastException, which the catch below logs.
                SegmentPrefetcher segmentPrefetcher = ((ManifestFetcherBase) dispatchOwner).prefetcher;
                HeroPlayerSetting heroPlayerSetting = dispatchOwner.setting;
                // The request carries the manifest and the owner's player setting, and the
                // fetcher's priority and the constant 2 are passed with it.
                ReleaseRequest releaseRequest = new ReleaseRequest();
                releaseRequest.segments = iconEntry;
                releaseRequest.setting = heroPlayerSetting;
                segmentPrefetcher.releasePrefetch(serviceEventCallbackImpl, liveSession, releaseRequest, dispatchOwner, "release_playback", ((ManifestFetcherBase) dispatchOwner).priority, 2);
            }
        } catch (RuntimeException e) {
            Logger9.error("Exo2DashLiveManifestFetcher", String.format("Release segment prefetch failed, uri=%s", ((ManifestFetcherBase) dispatchOwner).uri), e);
        }
    }
}
