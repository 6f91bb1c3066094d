/*
 * Holds two nested response payloads for a note, a GIF info tree and a video info tree, each read
 * from a native tree as its concrete immutable class. toMap and toTreeUpdater build the same
 * ordered map, with the GIF entry first and the video entry second. The two methods repeat these
 * steps rather than share them, so they must be kept in step.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.CreatorFactory;
import X.FieldChecker;
import X.GraphQLBooleanReader;
import X.ParcelCreator;
import X.Preconditions;
import X.TimeUtils;
import X.TreeMapHelpers;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoMediaNoteResponseInfo extends TreeModelBase implements MediaNoteResponseInfo {
    public static final ParcelCreator CREATOR = CreatorFactory.create(45);

    public ImmutablePandoMediaNoteResponseInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getValueForIndex(int i) {
        // Index lookup accepts only the two field hashes used by the getters; any other value
        // throws from TimeUtils.
        if (i == -1090566300) {
            return getPogVideoInfo();
        }
        if (i == 914011322) {
            return getGifNoteInfo();
        }
        throw TimeUtils.invalidFieldException(i);
    }

    @Override
    public final CommentGiphyMediaInfoIntf getGifNoteInfo() {
        // Built as ImmutablePandoCommentGiphyMediaInfo and cast to its interface.
        return (CommentGiphyMediaInfoIntf) getTreeValueByHashCode(914011322, ImmutablePandoCommentGiphyMediaInfo.class);
    }

    @Override
    public final NotePogVideoResponseInfoIntf getPogVideoInfo() {
        return (NotePogVideoResponseInfoIntf) getTreeValueByHashCode(-1090566300, ImmutablePandoNotePogVideoResponseInfo.class);
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // LinkedHashMap keeps insertion order, so the "gif_note_response_info" entry is put before
        // the video entry.
        TreeMapHelpers.putTree(getGifNoteInfo(), "gif_note_response_info", map);
        // The map returned is whatever FieldChecker.putTree gives back after it adds the video
        // entry.
        return FieldChecker.putTree(getPogVideoInfo(), "note_pog_video_response_info", map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        TreeMapHelpers.putTree(getGifNoteInfo(), "gif_note_response_info", map);
        // Repeats toMap step by step instead of calling it, then wraps the resulting map in an
        // updater.
        return GraphQLBooleanReader.newTreeUpdater(this, FieldChecker.putTree(getPogVideoInfo(), "note_pog_video_response_info", map));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTMediaNoteResponseInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // Written through TreeParcelable with the flag true, the same way as the note response.
        TreeParcelable.A01(parcel, this, true);
    }
}
