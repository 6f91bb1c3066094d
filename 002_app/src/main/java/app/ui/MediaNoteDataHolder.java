/*
 * Copies every note value out of a MediaNoteSource into mutable fields, so callers can change them
 * before toModel builds a MediaNoteModel from their current values. The source itself is kept but
 * never read again after construction.
 */
package app.ui;

import com.dalnera.api.schemas.MediaNoteResponseIntf;
import com.dalnera.api.schemas.XDTFloatingsContextItemForLoggingResponse;

import redex.$StoreFenceHelper;

public class MediaNoteDataHolder {
    public ViewerItemType type;
    public final MediaNoteSource source;
    public CommentTreeIntf highlight;
    public String noteId = null;
    public NoteLocation location = null;
    public LinkedAccount stickerInfo = null;
    public NoteAudioTrack audioTrack = null;
    public MediaNoteResponseIntf note = null;
    public XDTFloatingsContextItemForLoggingResponse contextItem = null;

    /**
     * The eight values are read from the source once, here. Later changes to the source are not
     * seen.
     */
    public MediaNoteDataHolder(MediaNoteSource mediaNoteSource) {
        this.source = mediaNoteSource;
        this.audioTrack = mediaNoteSource.getAudioTrack();
        this.highlight = mediaNoteSource.getHighlight();
        this.contextItem = mediaNoteSource.getContextItem();
        this.location = mediaNoteSource.getLocation();
        this.type = mediaNoteSource.getType();
        this.note = mediaNoteSource.getNote();
        this.noteId = mediaNoteSource.getNoteId();
        this.stickerInfo = mediaNoteSource.getSticker();
    }

    /**
     * Reads the fields at call time, so edits made after construction are included. Each call
     * returns a new model.
     */
    public final MediaNoteModel toModel() {
        NoteAudioTrack noteAudioTrack = this.audioTrack;
        CommentTreeIntf commentTreeIntf = this.highlight;
        XDTFloatingsContextItemForLoggingResponse xDTFloatingsContextItemForLoggingResponse = this.contextItem;
        NoteLocation noteLocation = this.location;
        ViewerItemType viewerItemType = this.type;
        MediaNoteResponseIntf mediaNoteResponseIntf = this.note;
        String str2 = this.noteId;
        LinkedAccount linkedAccount = this.stickerInfo;
        // The model's constructor argument comes from a shared string table lookup, not from the
        // source.
        String str = StringTable.lookup(438);
        MediaNoteModel mediaNoteModel = new MediaNoteModel(str);
        mediaNoteModel.audioTrack = noteAudioTrack;
        mediaNoteModel.highlight = commentTreeIntf;
        mediaNoteModel.contextItem = xDTFloatingsContextItemForLoggingResponse;
        mediaNoteModel.location = noteLocation;
        mediaNoteModel.type = viewerItemType;
        mediaNoteModel.note = mediaNoteResponseIntf;
        mediaNoteModel.noteId = str2;
        mediaNoteModel.stickerInfo = linkedAccount;
        // The volatile write comes after all model fields are assigned and before the model is
        // returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return mediaNoteModel;
    }
}
