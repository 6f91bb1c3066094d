/*
 * Handles a tap on a note mention. It first cancels whatever gesture the detector is tracking,
 * then, when a note id is known, logs a click event carrying the note, media, position, entry
 * point and ranking details, and finally records two markers. All inputs are fixed at
 * construction, so one listener reports the same context on every click.
 */
package app.ui;

import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

public final class NoteMentionClickListener extends ClickDispatchBase {
    public final Integer position;
    public final String mediaId;
    public final String inventorySource;
    public final String rankingInfoToken;
    public final String noteId;
    public final String entryPoint;
    public final UserSession session;
    public final FragmentActivity activity;
    public final GestureDetectorImpl gestureDetector;

    public NoteMentionClickListener(FragmentActivity fragmentActivity, GestureDetectorImpl gestureDetectorImpl, UserSession userSession, Integer position, String mediaId, String inventorySource, String rankingInfoToken, String noteId, String entryPoint, int i) {
        super(Integer.valueOf(i));
        this.gestureDetector = gestureDetectorImpl;
        this.activity = fragmentActivity;
        this.session = userSession;
        this.mediaId = mediaId;
        this.inventorySource = inventorySource;
        this.rankingInfoToken = rankingInfoToken;
        this.noteId = noteId;
        this.entryPoint = entryPoint;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        GestureDetector detector = this.gestureDetector;
        // The detector is optional; without one the click is still logged.
        if (detector != null) {
            // Cancel any gesture in progress
            detector.onTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 3, 0.0f, 0.0f, 0));
        }
        UserSession userSession = this.session;
        String mediaId = this.mediaId;
        String inventorySource = this.inventorySource;
        String rankingInfoToken = this.rankingInfoToken;
        String noteId = this.noteId;
        String entryPoint = this.entryPoint;
        Integer position = this.position;
        if (noteId != null) {
            AnalyticsEvent3 newEvent = EventLoggerFactory.getLogger(userSession).newEvent("instagram_media_note_mention_click_client");
            // The note id string is parsed with the session's help; a null result suppresses the
            // event.
            Long parsedNoteId = NumericIdParser.parseNumericId(userSession, noteId);
            // The event is filled and sent only if it is sampled and the id parsed; otherwise
            // nothing is logged for this click.
            if (newEvent.isSampled() && parsedNoteId != null) {
                newEvent.setLong("note_id", parsedNoteId);
                TrackingTokenHelper.addTrackingToken(newEvent, mediaId);
                // Position is widened to Long when given; a null position is passed through as
                // null.
                MiscUtils.logCarouselEvent(newEvent, position != null ? ModelHelpers.toLong(position) : null, entryPoint);
                ViewHelpers2.putNavChain(newEvent);
                newEvent.setString("inventory_source", inventorySource);
                newEvent.setString("ranking_info_token", rankingInfoToken);
                newEvent.send();
            }
        } else {
            // With no note id no event is built; only the DirectNotesController instance for the
            // session is fetched.
            DirectNotesController.getInstance(userSession);
        }
        // Markers 436 and 245 are logged whether or not the event was sent.
        EventLogger10.logMarker(436);
        EventLogger10.logMarker(245);
    }
}
