/*
 * A read-only view of a collection media record in a native tree: a caption string, an optional
 * list of dynamic ad media models, and a nested tappable-tile model. Field dispatch and map output
 * are delegated to PandoMediaInfoHelper.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.GraphQLFloatReader;
import X.ParcelCreator;
import X.PandoBaseModel;
import X.PandoMediaInfoHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoIGCollectionMediaInfoDict extends PandoBaseModel implements IGCollectionMediaInfoDict {
    /**
     * The creator comes from GraphQLFloatReader.creatorFor(11) instead of PandoCreatorFactory;
     * index 11 is unique across these models.
     */
    public static final ParcelCreator CREATOR = GraphQLFloatReader.creatorFor(11);

    public ImmutablePandoIGCollectionMediaInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public String getMediaCaption() {
        // Reads through getStringFieldByHashCode, not the getStringValueByHashCode accessor the
        // other models mostly use.
        return getStringFieldByHashCode(3136215);
    }

    @Override
    public Object getFieldValue(int i) {
        return PandoMediaInfoHelper.getFieldValue(this, i);
    }

    @Override
    public List getDynamicAdMedia() {
        // List elements are built as ImmutablePandoIGDynamicAdMediaDict, the model defined further
        // down.
        return getOptionalTreeListByHashCode(1679551115, ImmutablePandoIGDynamicAdMediaDict.class);
    }

    @Override
    public IGCollectionTappableTileInfoDict getTappableTileInfo() {
        // Builds the nested record as ImmutablePandoIGCollectionTappableTileInfoDict and returns
        // it through its interface.
        return (IGCollectionTappableTileInfoDict) getTreeValueByHashCode(-1456823955, ImmutablePandoIGCollectionTappableTileInfoDict.class);
    }

    @Override
    public Map toMap() {
        return PandoMediaInfoHelper.toMap(this);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdater() {
        // The updater is seeded with the helper's map.
        return BooleanHelpers.createTreeUpdater(this, PandoMediaInfoHelper.toMap(this));
    }

    @Override
    // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTreeToParcel(parcel, this);
    }

    @Override
    public String getTypeName() {
        // A literal type name rather than a string-table lookup.
        return "XDTIGCollectionMediaInfoDict";
    }
}
