/*
 * Handles a picker request in one of two ways. If the pending media already has a surface, a new
 * clip state is swapped in and the media restarted. Otherwise, a carousel with a child of a
 * particular type first closes its source listener. A tab event is then logged, and a full-screen
 * music picker dialog is built and shown. The handle returned by show is stored on the share
 * session, and that stored action, together with the active-session check, keeps a second call
 * from opening another dialog.
 */
package app.ui;

import android.content.Context;
import android.os.BaseBundle;

import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediatype.MediaType;
import com.dalnera.music.common.constants.AudioTrackType;

import instagram.core.camera.CaptureState;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CaptureLauncher {
    public Context context;
    public PlayerController mediaPicker;
    public PendingMedia mediaSource;
    public UserSession userSession;
    public ShareTarget shareTarget;
    public ShareSession shareSession;
    public MediaSource sourceEvent;
    public String label;

    /**
     * str goes into the picker config as-is; num is unboxed further down, so a null num throws.
     */
    public final void disposeInFlight(String str, Integer num) {
        boolean z;
        PendingMedia pendingMedia = this.mediaSource;
        // With a live surface the method only refreshes the existing media and returns, skipping
        // the carousel check, the event log and the dialog.
        if (pendingMedia.surface.getSurface() != null) {
            MediaSource mediaSource = this.sourceEvent;
            Checks.requireNonNull(pendingMedia);
            ClipStateFlow stateFlow = ClipFragment.getClipState(mediaSource.owner).stateFlow;
            // Spin until the compare-and-set succeeds
            do {
            } while (!ValueKey.compareAndSetValue(pendingMedia, stateFlow));
            // reset and onResume run only after the compare-and-set loop above has reported
            // success.
            pendingMedia.reset();
            pendingMedia.onResume();
            return;
        }
        if (this.shareTarget.mediaType == MediaType.CAROUSEL) {
            List childList = ((ItemWrapperImpl) this.mediaPicker).item.childItems;
            Checks.requireNonNullList(childList);
            // A List is always a Collection, so this test reduces to a non-empty check, and an
            // empty carousel skips the scan.
            if (!(childList instanceof Collection) || !childList.isEmpty()) {
                Iterator it = childList.iterator();
                // z becomes true at the first child whose type equals IntegerConstants.SECOND and
                // is false once the iterator runs out; e.g. for children of types other and
                // SECOND, the scan stops at the second one.
                while (true) {
                    if (it.hasNext()) {
                        if (MediaIterators.nextMedia(it).getType() == IntegerConstants.SECOND) {
                            z = true;
                            break;
                        }
                    } else {
                        z = false;
                        break;
                    }
                }
                if (z) {
                    SourceListener sourceListener = this.sourceEvent.owner.listener;
                    // The listener is closed only when it implements ClosableSource; in every case
                    // the method goes on to the dialog path.
                    if (sourceListener instanceof ClosableSource) {
                        ClosableSource closableSource = (ClosableSource) sourceListener;
                        if (closableSource != null) {
                            closableSource.close();
                        }
                    }
                }
            }
        }
        ShareSession shareSession = this.shareSession;
        // The tab event is logged before the early return below, so it is recorded even when no
        // dialog opens.
        CanvasFactory.getSessionPrimary(shareSession.session).logEvent(MusicEventNames.getTabEventName(num));
        // Only tab 11 maps to the MIXED track source; every other tab passes null.
        TrackSource trackSource = num.intValue() != 11 ? null : TrackSource.MIXED;
        // A stored share action or an active session means a dialog is already up, so nothing more
        // is built.
        if (shareSession.shareAction != null || ShareSession.isSessionActive(shareSession)) {
            return;
        }
        BaseBundle intentExtras = shareSession.activity.getIntent().getExtras();
        // Missing extras give null, and Boolean.TRUE.equals turns both null and false into false.
        // So only an explicit true flag selects the two-track list and the enabled color mode.
        Boolean putValue = intentExtras != null ? Boolean.valueOf(intentExtras.getBoolean("IS_NCS_AD")) : null;
        boolean booleanSafe = Boolean.TRUE.equals(putValue);
        ImmutableList audioTracks = booleanSafe ? ImmutableList.of(AudioTrackType.ORIGINAL, AudioTrackType.REACTIVE) : ImmutableList.of(AudioTrackType.REACTIVE);
        ColorMode colorSpace = booleanSafe ? ColorMode.ENABLED : ColorMode.DISABLED;
        UserSession userSession = shareSession.session;
        CaptureState captureState = CaptureState.POST_CAPTURE;
        String captureId = shareSession.sessionHolder.getCaptureId();
        String caption = shareSession.caption;
        // The caption becomes the hint only when hasCaption is set and the caption is non-null and
        // not blank; e.g. a caption of spaces gives a null hint.
        String hint = (!shareSession.hasCaption || caption == null || TextChecks.isBlank(caption)) ? null : caption;
        PickerConfig s = PickerConfig.create(trackSource, audioTracks, null, colorSpace, userSession, ShareType.MUSIC, captureState, captureId, null, hint, str, null, 10, false, false, false, false, false);
        s.metadata = shareSession.metadata;
        // Clearing the caption after it is copied into the config means a later call starts
        // without it unless it is set again.
        shareSession.caption = null;
        Integer dialogStyle = IntegerConstants.SECOND;
        // One feature check decides both the dim background and whether a ShareCallback is
        // attached, so the two always agree.
        boolean dimBackground = FeedCounter.isEnabledFor(colorSpace, userSession);
        if (dimBackground) {
            s.callback = new ShareCallback(shareSession, 17);
        }
        DialogBuilder newBuilder = new DialogBuilder(userSession);
        newBuilder.cancelable = Boolean.TRUE;
        newBuilder.fullScreen = true;
        newBuilder.heightRatio = 0.5f;
        newBuilder.dimBackground = dimBackground;
        newBuilder.hasHeader = false;
        newBuilder.style = dialogStyle;
        newBuilder.content = s;
        newBuilder.onClose = shareSession.onClose;
        // Storing the result of show in shareAction is what makes the check above return early on
        // the next call.
        shareSession.shareAction = newBuilder.build().show(shareSession.fragmentManager, s);
    }
}
