/*
 * Exposes one native-backed record as typed getters. Each scalar accessor reads a value from the
 * inherited tree by a fixed integer key. The two list accessors read child trees as the model
 * class they name. The generic field path (getFieldValue, getFieldMap and getTreeUpdater) is
 * handed to MetaAIStoryHelpers. The object keeps no state of its own beyond the HybridData passed
 * to the superclass, and it is written to a Parcel through writeToParcel and rebuilt through
 * CREATOR.
 */
package com.dalnera.api.schemas;

import X.CreatorFactory;
import X.GraphQLBooleanReader;
import X.FieldChecker;
import X.MetaAIStoryHelpers;
import X.ParcelCreator;
import X.ResultUnwrapper;
import X.StringTable;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoXDTMetaAIStoryUnitInfoDict extends TreeModelBase implements XDTMetaAIStoryUnitInfoDict {
    /**
     * Android looks up this public static field to rebuild instances from a Parcel; it comes from
     * CreatorFactory.create, which gets a different integer in each class that uses it here.
     */
    public static final ParcelCreator CREATOR = CreatorFactory.create(24);

    public ImmutablePandoXDTMetaAIStoryUnitInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getTitle() {
        return getStringValueByHashCode(1525505979);
    }

    @Override
    public final String getSubtitle() {
        return getStringValueByHashCode(926483904);
    }

    @Override
    public final String getDescription() {
        return getStringValueByHashCode(-1083827600);
    }

    @Override
    public final String getThumbnailUrl() {
        return getStringValueByHashCode(-692934333);
    }

    @Override
    public final String getActionUrl() {
        return getStringValueByHashCode(-1759410662);
    }

    @Override
    public final String getStoryId() {
        return getStringValueByHashCode(2004040079);
    }

    @Override
    public final String getStoryType() {
        return getStringValueByHashCode(-1176082632);
    }

    /**
     * Generic access by field id does no lookup in this class; the id goes straight to
     * MetaAIStoryHelpers together with this object.
     */
    @Override
    public final Object getFieldValue(int i) {
        return MetaAIStoryHelpers.getFieldValue(this, i);
    }

    @Override
    public final List getMediaItems() {
        return getOptionalTreeListByHashCode(-3719259, ImmutablePandoXDTMetaAIStoryMediaItem.class);
    }

    /**
     * Unlike the other string getters in this class, this one reads through
     * getStringValueUnchecked, so its behaviour on a missing value follows that inherited method
     * rather than getStringValueByHashCode.
     */
    @Override
    public final String getTrackingToken() {
        return getStringValueUnchecked(1174739785);
    }

    @Override
    public final Boolean getIsEnabled() {
        return getOptionalBooleanValueByHashCode(1689166493);
    }

    @Override
    public final List getFacepileUsers() {
        return getOptionalTreeListByHashCode(1793278562, ImmutablePandoVIFUSocialContextFacepileUser.class);
    }

    @Override
    public final String getLabel() {
        return getStringValueByHashCode(525848517);
    }

    /**
     * Caption and header are not read by key here; they are delegated to FieldChecker and
     * ResultUnwrapper, which receive this object.
     */
    @Override
    public final String getCaption() {
        return FieldChecker.getCaption(this);
    }

    @Override
    public final String getHeader() {
        return ResultUnwrapper.getHeader(this);
    }

    @Override
    public final String getFooter() {
        return getStringValueByHashCode(224770025);
    }

    @Override
    public final Map getFieldMap() {
        return MetaAIStoryHelpers.getFieldMap(this);
    }

    /**
     * MetaAIStoryHelpers is asked for the field map again on every call and the map goes with this
     * object to GraphQLBooleanReader.createUpdater; nothing is cached in this class.
     */
    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        return GraphQLBooleanReader.createUpdater(this, MetaAIStoryHelpers.getFieldMap(this));
    }

    /**
     * Returning 0 declares that the parcelled content is marked as carrying no special objects
     * such as file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The type name comes from StringTable entry 747 rather than from a string literal.
     */
    @Override
    public final String getTypeName() {
        return StringTable.get(747);
    }

    /**
     * The whole write is delegated to GraphQLBooleanReader; the flags argument i is not used, and
     * parcel is passed on without a null check in this method.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }
}
