/*
 * Merges two music user notes into a new object. When rhs has no notes info, lhs's info is kept.
 * When only rhs has one, rhs's is used. When both have one, a new info is built that carries only
 * the sticky note.
 */
package app.ui;

import com.dalnera.api.schemas.BaselStickyNoteIntf;
import com.dalnera.api.schemas.MusicNotesInfo;
import com.dalnera.api.schemas.MusicNotesInfoIntf;
import com.dalnera.api.schemas.MusicUserNotesInfo;
import com.dalnera.api.schemas.MusicUserNotesInfoIntf;

import redex.$StoreFenceHelper;

public abstract class MusicNotesMerger {
    public static MusicUserNotesInfo mergeMusicUserNotes(MusicUserNotesInfoIntf lhs, MusicUserNotesInfoIntf rhs) {
        MusicNotesInfoIntf mergedNotes = lhs.getMusicNotesInfo();
        if (rhs.getMusicNotesInfo() != null) {
            MusicNotesInfoIntf nextInfo = rhs.getMusicNotesInfo();
            if (mergedNotes != null && nextInfo != null) {
                BaselStickyNoteIntf baseStickyNote = mergedNotes.getStickyNote();
                if (nextInfo.getStickyNote() != null) {
                    BaselStickyNoteIntf nextStickyNote = nextInfo.getStickyNote();
                    // The merged sticky note is both notes merged when both exist, otherwise rhs's
                    // note. When rhs has no sticky note, lhs's note is kept unchanged.
                    baseStickyNote = baseStickyNote != null && nextStickyNote != null
                            ? StickyNoteMerger.merge(baseStickyNote, nextStickyNote) : nextStickyNote;
                }
                // Only stickyNote is copied into the new info; other fields of either input are
                // not carried over.
                MusicNotesInfo notesInfo = new MusicNotesInfo("XDTMusicNotesInfo");
                nextInfo = notesInfo;
                notesInfo.stickyNote = baseStickyNote;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            mergedNotes = nextInfo;
        }
        // A new outer object is returned on each call, even when neither input had notes info.
        MusicUserNotesInfo userNotesInfo = new MusicUserNotesInfo("XDTMusicUserNotesInfo");
        userNotesInfo.musicNotesInfo = mergedNotes;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return userNotesInfo;
    }
}
