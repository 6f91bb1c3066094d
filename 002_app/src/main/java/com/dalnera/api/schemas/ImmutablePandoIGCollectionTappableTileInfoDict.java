/*
 * A read-only view of a tappable tile record in a native tree: four strings plus two optional
 * lists whose elements are both ImmutablePandoAdLink models. Generic field access and map output
 * go through PandoTileInfoHelper, and parceling goes through BooleanHelpers.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.GraphQLFloatReader;
import X.ParcelCreator;
import X.PandoBaseModel;
import X.PandoTileInfoHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoIGCollectionTappableTileInfoDict extends PandoBaseModel implements IGCollectionTappableTileInfoDict {
    /**
     * Created by GraphQLFloatReader.creatorFor with index 12.
     */
    public static final ParcelCreator CREATOR = GraphQLFloatReader.creatorFor(12);

    public ImmutablePandoIGCollectionTappableTileInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public List getTileLinks() {
        // This list and the action-links list share an element class but read different field
        // codes, so they are stored separately.
        return getOptionalTreeListByHashCode(-683992599, ImmutablePandoAdLink.class);
    }

    @Override
    public String getTileTitle() {
        return getStringValueByHashCode(-1385596165);
    }

    @Override
    public Object getFieldValue(int i) {
        return PandoTileInfoHelper.getFieldValue(this, i);
    }

    @Override
    public List getTileActionLinks() {
        return getOptionalTreeListByHashCode(1180716295, ImmutablePandoAdLink.class);
    }

    @Override
    public String getTileAction() {
        // The action string uses getStringFieldByHashCode, while title, icon and URL use
        // getStringValueByHashCode.
        return getStringFieldByHashCode(1753008747);
    }

    @Override
    public String getTileIcon() {
        return getStringValueByHashCode(1014375387);
    }

    @Override
    public String getTileUrl() {
        return getStringValueByHashCode(576507240);
    }

    @Override
    public Map toMap() {
        return PandoTileInfoHelper.toMap(this);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdater() {
        // The updater starts from the helper's map of this tile.
        return BooleanHelpers.createTreeUpdater(this, PandoTileInfoHelper.toMap(this));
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
        // Literal type name.
        return "XDTIGCollectionTappableTileInfoDict";
    }
}
