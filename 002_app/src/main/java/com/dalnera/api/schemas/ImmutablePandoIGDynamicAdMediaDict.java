/*
 * A read-only view of one dynamic ad media item in a native tree. It has a media ID string, five
 * optional integers, a nested cropping model and two nested trees whose classes are resolved at
 * run time. getUrl is the only getter that reads no field code of its own: it is computed by
 * GraphQLFloatReader from the whole model. The other shared work goes through
 * PandoDynamicAdHelper.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.GraphQLFloatReader;
import X.GraphQLHelpers;
import X.MediaCallToAction;
import X.MediaTemplate;
import X.PandoBaseModel;
import X.PandoDynamicAdHelper;
import X.ParcelCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGDynamicAdMediaDict extends PandoBaseModel implements IGDynamicAdMediaDict {
    /**
     * Created by GraphQLFloatReader.creatorFor with index 13.
     */
    public static final ParcelCreator CREATOR = GraphQLFloatReader.creatorFor(13);

    public ImmutablePandoIGDynamicAdMediaDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public IGMediaCroppingInfoDictDuplicate getCroppingInfo() {
        // The nested record is built as ImmutablePandoIGMediaCroppingInfoDictDuplicate and
        // returned through that interface.
        return (IGMediaCroppingInfoDictDuplicate) getTreeValueByHashCode(41605835, ImmutablePandoIGMediaCroppingInfoDictDuplicate.class);
    }

    @Override
    public String getMediaId() {
        return getStringValueByHashCode(-275654812);
    }

    @Override
    public Object getFieldValue(int i) {
        return PandoDynamicAdHelper.getFieldValue(this, i);
    }

    @Override
    public Integer getIntValueOne() {
        // The five integer getters each return an Integer wrapper from a separate field code,
        // leaving room for an unset value instead of zero.
        return getOptionalIntValueByHashCode(-1221029593);
    }

    @Override
    public Integer getIntValueTwo() {
        return getOptionalIntValueByHashCode(-1627495961);
    }

    @Override
    public Integer getIntValueThree() {
        return getOptionalIntValueByHashCode(-1701100282);
    }

    @Override
    public MediaCallToAction getMediaCallToAction() {
        // The class is resolved from type index 131 and cast; an object that is not a
        // MediaCallToAction throws ClassCastException.
        return (MediaCallToAction) getTreeValueByName(817528485, GraphQLHelpers.resolveType(131));
    }

    @Override
    public Integer getIntValueFour() {
        return getOptionalIntValueByHashCode(-1617835906);
    }

    @Override
    public MediaTemplate getMediaTemplate() {
        // Resolved from type index 132 before the cast.
        return (MediaTemplate) getTreeValueByName(-1390139515, GraphQLHelpers.resolveType(132));
    }

    @Override
    public Integer getIntValueFive() {
        return getOptionalIntValueByHashCode(113126854);
    }

    @Override
    public Map toMap() {
        return PandoDynamicAdHelper.toMap(this);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdater() {
        return BooleanHelpers.createTreeUpdater(this, PandoDynamicAdHelper.toMap(this));
    }

    @Override
    public String getUrl() {
        // Passes the whole model to GraphQLFloatReader.readUrl instead of reading a field code
        // here.
        return GraphQLFloatReader.readUrl(this);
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
        return "XDTIGDynamicAdMediaDict";
    }
}
