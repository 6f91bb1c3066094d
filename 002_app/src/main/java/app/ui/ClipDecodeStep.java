/*
 * Pipeline step that gathers each clip's non-null video path and compares them with the media's
 * own path list through ListUtils4.subtract. When that leaves any entries, it logs event 26 if the
 * media has no URL and a non-positive duration. execute returns IngestionSkipStep.instance on
 * every path, so its only visible effects are that log event and the returned skip marker.
 */
package app.ui;

import com.dalnera.pendingmedia.model.ClipInfo;

import java.util.AbstractCollection;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ClipDecodeStep implements StepContext {

    /**
     * Returned by getName; the no-arg constructor fills it, while the int constructor leaves it
     * null.
     */
    public String name;

    public ClipDecodeStep() {
        name = "PendingMediaClientAwDecode";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public Object execute(ConfigureContext context, StepContinuation completion) {
        PendingMedia pendingMedia = context.media;

        List videoPaths = ThrowHelper.toList(
                pendingMedia.mediaInfo.paths);

        List clipInfos = pendingMedia.clipInfos;
        AbstractCollection imagePaths = CollectionUtils4.newArrayList();
        for (ClipInfo clipInfo : (List<ClipInfo>) clipInfos) {
            String imageLocation =
                    clipInfo.video.path;
            if (imageLocation != null) {
                imagePaths.add(imageLocation);
            }
        }

        if (!ListUtils4.subtract(imagePaths, videoPaths).isEmpty()) {
            String videoUrl = pendingMedia.mediaInfo.url;
            if (videoUrl == null || videoUrl.length() == 0) {
                int duration = pendingMedia.getDuration();
                if (duration <= 0) {
                    EventLogger10.create(26).log();
                }
            }

            pendingMedia.getShareType();
        }

        return IngestionSkipStep.instance;
    }

    @Override
    public String getName() {
        return name;
    }

    public ClipDecodeStep(int i) {}
}
