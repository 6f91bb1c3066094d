/*
 * Implements the same accessors as AcrInStoryDict, but reads most values by integer key from the
 * tree held by PandoBaseModel instead of from fields. Only media, items and track have Java
 * fields, and setMetadata fills them. getMedia and getItems return just those fields, while
 * getTrack falls back to the tree when its field is null. Field lookups and updaters use
 * ModelFieldUtils, and parceling is handed whole to PandoParcelWriter.
 */
package com.dalnera.model.reels;

import X.AcrCategory;
import X.AcrPlacement;
import X.CoroutineUtils;
import X.FieldKey;
import X.FragmentTagKeys;
import X.ErrorReporter;
import X.MediaItem3;
import X.PandoBaseModel;
import X.PandoCreator;
import X.PandoCreatorFactory;
import X.PandoParcelWriter;
import X.Preconditions;
import X.ResultUnwrapper;
import X.TreeItemSchema;
import X.TreeReader;
import X.TreeUpdaters;
import X.ModelFieldUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoTrackSchema;
import com.dalnera.api.schemas.TrackSchema;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoAcrInStoryDict extends PandoBaseModel implements AcrInStoryDictIntf {
    /**
     * Tree-backed creator from PandoCreatorFactory with id 54, separate from the ModelCreator used
     * by the plain type.
     */
    public static final PandoCreator CREATOR = PandoCreatorFactory.create(54);
    public MediaItem3 A01;
    public TrackSchema A00;
    public List A02;

    /**
     * Wraps the given native handle. No fields are read here, so media, items and track start
     * null.
     */
    public ImmutablePandoAcrInStoryDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final AcrCategory getCategory() {
        // Reads the enum by key through getEnumValue, passing a new FragmentTagKeys(373) on each
        // call. getPlacement does the same with 374.
        return (AcrCategory) getEnumValue(-772425076, new FragmentTagKeys(373));
    }

    @Override
    public final Long getStartTime() {
        return getOptionalTimeValueByHashCode(501281532);
    }

    @Override
    public final String getTrackId() {
        return getStringValueByHashCode(1583739286);
    }

    @Override
    public final String getTrackName() {
        return getStringValueByHashCode(1025801609);
    }

    @Override
    public final String getArtistName() {
        return getStringValueByHashCode(-967891612);
    }

    @Override
    public final String getAlbumName() {
        return getStringValueByHashCode(1492668633);
    }

    @Override
    public final Object getFieldValue(int i) {
        return ModelFieldUtils.getFieldValue(this, i);
    }

    @Override
    public final Long getEndTime() {
        return getOptionalTimeValueByHashCode(3355);
    }

    @Override
    public final MediaItem3 getMedia() {
        return this.A01;
    }

    @Override
    public final Long getExpiryTime() {
        return getOptionalTimeValueByHashCode(501699126);
    }

    @Override
    public final AcrPlacement getPlacement() {
        return (AcrPlacement) getEnumValue(1096874389, new FragmentTagKeys(374));
    }

    @Override
    public final List getItems() {
        return this.A02;
    }

    @Override
    public final String getLabel() {
        // Unlike the other strings, the label is read through ResultUnwrapper.readLabel rather
        // than by a key lookup on this object.
        return ResultUnwrapper.readLabel(this);
    }

    @Override
    public final TrackSchema getTrack() {
        TrackSchema trackSchema = this.A00;
        // Returns the track stored by setMetadata when present. Otherwise it reads the subtree
        // under its key as ImmutablePandoTrackSchema on every call. On a first setMetadata call
        // this runs before the field is set, so that read comes from the tree.
        return trackSchema == null ? (TrackSchema) getTreeValueByHashCode(-2028976363, ImmutablePandoTrackSchema.class) : trackSchema;
    }

    @Override
    public final String getFooter() {
        return getStringValueByHashCode(-1938614671);
    }

    @Override
    public final Map getFieldMap(FieldKey fieldKey) {
        return ModelFieldUtils.getFieldMap(fieldKey, this);
    }

    @Override
    public final TreeUpdaterJNI createUpdater(FieldKey fieldKey) {
        Preconditions.checkNotNull(fieldKey);
        return TreeUpdaters.create(this, ModelFieldUtils.getFieldMap(fieldKey, this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTAutoCreatedReelsNetegoInStory";
    }

    @Override
    public final void setMetadata(TreeReader treeReader) {
        TrackSchema trackSchema;
        Preconditions.checkNotNull(treeReader);
        this.A01 = ErrorReporter.readTreeField(this, treeReader, 700235949);
        AbstractCollection optionalTreeListByHashCode = getOptionalTreeListByHashCode(-1428838723, TreeItemSchema.class);
        ArrayList list;
        if (optionalTreeListByHashCode != null) {
            list = CoroutineUtils.copyList(optionalTreeListByHashCode);
            Iterator it = optionalTreeListByHashCode.iterator();
            while (it.hasNext()) {
                ErrorReporter.addTreeItem(treeReader, list, it);
            }
        } else {
            list = null;
        }
        this.A02 = list;
        TrackSchema track = getTrack();
        if (track != null) {
            track.setMetadata(treeReader);
            trackSchema = track;
        } else {
            trackSchema = null;
        }
        this.A00 = trackSchema;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        PandoParcelWriter.write(parcel, this);
    }
}
