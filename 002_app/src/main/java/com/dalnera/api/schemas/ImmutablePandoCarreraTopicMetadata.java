/*
 * Read-only view of topic metadata that lives in a native tree. Rank and visibility come back
 * boxed through the optional int and boolean readers, and the text fields are read as strings by
 * fixed integer keys. The topic key and the id come from base-class accessors rather than keyed
 * lookups. Generic field access, map conversion and tree-updater creation are handed to
 * CarreraTopicHelpers, and parceling writes the whole tree through GraphQLBooleanReader.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.CarreraTopicHelpers;
import X.GraphQLBooleanReader;
import X.IndexedCreator;
import X.ParcelCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoCarreraTopicMetadata extends BaseTreeModel implements CarreraTopicMetadata {
    public static final ParcelCreator CREATOR = new IndexedCreator(47);

    @Override
    public Object getFieldValue(int i) {
        return CarreraTopicHelpers.getFieldValue(this, i);
    }

    @Override
    public Map toFieldMap() {
        return CarreraTopicHelpers.toFieldMap(this);
    }

    @Override
    public TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater is fed the same map that toFieldMap returns, so both views stay consistent.
        return GraphQLBooleanReader.toTreeUpdater(this, CarreraTopicHelpers.toFieldMap(this));
    }

    public ImmutablePandoCarreraTopicMetadata(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Integer getTopicRank() {
        return getOptionalIntValueByHashCode(1932333101);
    }

    @Override
    public String getTopicDescription() {
        return getStringValueByHashCode(110546223);
    }

    @Override
    public String getTopicName() {
        return getStringValueByHashCode(-1641470120);
    }

    @Override
    public Boolean isTopicVisible() {
        return getOptionalBooleanValueByHashCode(598389125);
    }

    @Override
    public String getTopicKey() {
        // The key comes from the base class's getKeyField, not from a hash lookup.
        return super.getKeyField();
    }

    @Override
    public String getTopicTitle() {
        return getStringValueByHashCode(-1135319880);
    }

    @Override
    public String getTopicUrl() {
        // This field is read with getStringField instead of getStringValueByHashCode, unlike the
        // other string getters in this class.
        return getStringField(996066047);
    }

    @Override
    public String getTypeName() {
        return "XDTCarreraTopicMetadata";
    }

    @Override
    public String getId() {
        // The id comes from getIdValue, whereas the sticker models use getIdField.
        return super.getIdValue();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
