/*
 * Holds a pending reply's owner id, a saved target and two slots, and pairs incoming timer anchors
 * with them. readTarget rebuilds a target from a Bundle string list only when the list belongs to
 * the tracker's current owner. matchAnchor gives an anchor to each empty slot whose entry key
 * matches, then passes the anchor on only if it also matches the target.
 */
package app.ui;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;

public final class PendingReplyTracker {
    public PendingReplyTarget target;
    public PendingReplySlot secondSlot;
    public PendingReplySlot firstSlot;
    /**
     * Compared with the first saved string in readTarget; a mismatch discards the saved target.
     */
    public String ownerId;

    // Restores a target saved as exactly three non-blank strings, the first being the owner id.
    public static final PendingReplyTarget readTarget(Bundle bundle, PendingReplyTracker pendingReplyTracker, String key) {
        // A missing key, or a list of any size other than three, yields null; a two-element list
        // is rejected before any blank check.
        ArrayList<String> stringArrayList = bundle.getStringArrayList(key);
        PendingReplyTarget pendingReplyTarget = null;
        if (stringArrayList != null && stringArrayList.size() == 3) {
            Iterator<String> iterator = stringArrayList.iterator();
            while (iterator.hasNext()) {
                if (StringChecks.isBlank(ComposerUtils.nextString(iterator))) {
                    return null;
                }
            }
            // An owner mismatch leaves the result null: a saved list starting with "u1" restores
            // nothing when ownerId is "u2".
            if (Checks.areEqual(stringArrayList.get(0), pendingReplyTracker.ownerId)) {
                String str1 = stringArrayList.get(0);
                Checks.checkNotNull(str1);
                String str2 = stringArrayList.get(1);
                Checks.checkNotNull(str2);
                String str3 = stringArrayList.get(2);
                Checks.checkNotNull(str3);
                pendingReplyTarget = new PendingReplyTarget(str1, str2, str3);
            }
        }
        return pendingReplyTarget;
    }

    public final TimerAnchor matchAnchor(TimerAnchor timerAnchor) {
        PendingReplySlot pendingReplySlot = this.firstSlot;
        // The anchor is cast to AnchorNode, so a TimerAnchor of another type throws here.
        if (pendingReplySlot != null && pendingReplySlot.anchor == null && pendingReplySlot.entry.anchorKey.equals(((AnchorNode) timerAnchor).anchorKey)) {
            pendingReplySlot.anchor = timerAnchor;
        }
        PendingReplySlot pendingReplySlot2 = this.secondSlot;
        if (pendingReplySlot2 != null && pendingReplySlot2.anchor == null && pendingReplySlot2.entry.anchorKey.equals(((AnchorNode) timerAnchor).anchorKey)) {
            pendingReplySlot2.anchor = timerAnchor;
        }
        PendingReplyTarget pendingReplyTarget = this.target;
        if (!Checks.areEqual(pendingReplyTarget != null ? pendingReplyTarget.anchorKey : null, ((AnchorNode) timerAnchor).anchorKey)) {
            return null;
        }
        return timerAnchor;
    }
}
