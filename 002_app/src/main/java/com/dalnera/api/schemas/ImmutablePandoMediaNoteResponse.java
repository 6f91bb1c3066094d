/*
 * Holds a reply to a note, read from a native tree, and adds three cached parts that are filled
 * when the record is restored. populate calls initFromParcel, which gets the custom theme and the
 * emoji reaction list, lets each populate itself from the TreeReader, stores them, and then reads
 * a tree state. After that, getCustomTheme and getEmojiReactions return the cached values and fall
 * back to the native tree only while their cache is null. getTreeState has no fallback, so it
 * stays null until populate runs.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.ErrorReporter;
import X.FieldChecker;
import X.FieldKey;
import X.GraphQLBooleanReader;
import X.GraphUserItem;
import X.IteratorHelpers;
import X.CreatorFactory;
import X.MediaNoteResponseBuilder;
import X.NoteResponseHelpers;
import X.ParcelCreator;
import X.Preconditions;
import X.TreeNoteBase;
import X.TreeReader;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoMediaNoteResponse extends TreeNoteBase implements MediaNoteResponseIntf {
    public static final ParcelCreator CREATOR = CreatorFactory.create(44);
    /**
     * Cached theme set by initFromParcel; while it is null, getCustomTheme reads the tree instead.
     */
    public NoteCustomTheme customTheme;
    /**
     * Cached reaction list, a new list built in initFromParcel; while it is null, every
     * getEmojiReactions call reads the tree list.
     */
    public List emojiReactionInfos;
    /**
     * Assigned only in initFromParcel and returned unchanged by getTreeState.
     */
    public GraphUserItem treeState;

    public ImmutablePandoMediaNoteResponse(HybridData hybridData) {
        super(hybridData);
    }

    /**
     * A null reader fails immediately. On a first call both caches are still null, so the getters
     * below read from the native tree, and their results are stored afterwards.
     */
    public final void initFromParcel(TreeReader treeReader) {
        Preconditions.checkNotNull(treeReader);
        NoteCustomTheme customTheme2 = getCustomTheme();
        ArrayList arrayList = null;
        if (customTheme2 != null) {
            customTheme2.populate(treeReader);
        } else {
            customTheme2 = null;
        }
        this.customTheme = customTheme2;
        List emojiReactions = getEmojiReactions();
        if (emojiReactions != null) {
            // A new list is made from the source list by CoroutineUtils. Each loop pass gives the
            // reader, that list and the iterator to IteratorHelpers, which has to advance the
            // iterator, or the loop would never end.
            ArrayList reactions = CoroutineUtils.newArrayList(emojiReactions);
            Iterator it = emojiReactions.iterator();
            while (it.hasNext()) {
                IteratorHelpers.addNextPopulated(treeReader, reactions, it);
            }
            arrayList = reactions;
        }
        // When the source list is null the cache stays null, and getEmojiReactions keeps reading
        // from the tree.
        this.emojiReactionInfos = arrayList;
        // Tree state is read here under its own field hash, and nowhere else in this class.
        this.treeState = ErrorReporter.readTreeState(this, treeReader, 3599307);
    }

    @Override
    public final MediaNoteResponseBuilder newBuilder() {
        return new MediaNoteResponseBuilder(this);
    }

    @Override
    public final Integer getLikeCount() {
        return getOptionalIntValueByHashCode(975628804);
    }

    @Override
    public final Long getCreatedAtTime() {
        return getOptionalTimeValueByHashCode(1369680106);
    }

    @Override
    public final NoteCustomTheme getCustomTheme() {
        NoteCustomTheme noteCustomTheme = this.customTheme;
        // The cached theme wins. Otherwise the tree value is read as
        // ImmutablePandoNoteCustomTheme, and it is not stored back into the field.
        return noteCustomTheme == null ? (NoteCustomTheme) getTreeValueByHashCode(731007867, ImmutablePandoNoteCustomTheme.class) : noteCustomTheme;
    }

    @Override
    public final Long getExpiresAt() {
        return getOptionalTimeValueByHashCode(-833811170);
    }

    @Override
    public final Object getValueForIndex(int i) {
        return NoteResponseHelpers.getFieldValue(this, i);
    }

    @Override
    public final Boolean getAllowsReplies() {
        return getOptionalBooleanValueByHashCode(-1472279412);
    }

    @Override
    public final String getNoteId() {
        // The note id comes from the base-class media-id reader, not from a hashed lookup.
        return getMediaIdField();
    }

    @Override
    public final MediaNoteResponseInfo getResponseInfo() {
        return (MediaNoteResponseInfo) getTreeValueByHashCode(1329216607, ImmutablePandoMediaNoteResponseInfo.class);
    }

    @Override
    public final Integer getReplyCount() {
        return getOptionalIntValueByHashCode(-624954588);
    }

    @Override
    public final List getEmojiReactions() {
        List list = this.emojiReactionInfos;
        // Same pattern as getCustomTheme: the cache is used if set, and otherwise the tree list of
        // ImmutablePandoNoteEmojiReactionInfo is read without being cached.
        return list == null ? getOptionalTreeListByHashCode(-1122997398, ImmutablePandoNoteEmojiReactionInfo.class) : list;
    }

    @Override
    public final String getText() {
        return FieldChecker.getText(this);
    }

    @Override
    public final GraphUserItem getTreeState() {
        return this.treeState;
    }

    @Override
    public final Boolean isPinned() {
        return getOptionalBooleanValueByHashCode(-778200101);
    }

    @Override
    public final void populate(TreeReader treeReader) {
        // Restore entry point; all it does is forward to initFromParcel.
        initFromParcel(treeReader);
    }

    @Override
    public final Map toMapWithContext(FieldKey fieldKey) {
        return NoteResponseHelpers.toFieldMap(fieldKey, this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdaterWithContext(FieldKey fieldKey) {
        // A null key fails here, before the field map is built from it.
        Preconditions.checkNotNull(fieldKey);
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.newTreeUpdater(this, NoteResponseHelpers.toFieldMap(fieldKey, this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getId() {
        return getIdField();
    }

    @Override
    public final String getTypeName() {
        return "XDTMediaNoteResponse";
    }

    @Override
    public final String getUserId() {
        // The user id is read with getStrictStringField instead of getStringValueByHashCode, which
        // the other strings use.
        return getStrictStringField(-147132913);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // Written through TreeParcelable with the flag true, not through ParcelWriter like the
        // simpler models.
        TreeParcelable.A01(parcel, this, true);
    }
}
