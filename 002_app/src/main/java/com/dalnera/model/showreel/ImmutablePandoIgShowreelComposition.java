/*
 * Showreel composition backed by native HybridData, where each getter reads a field by its hash
 * code instead of holding a Java field. The id, name and label use required-string reads. Assets
 * use an optional tree-list read typed as the Pando asset class. Field lookup and toMap go through
 * PandoFieldHelper, and parceling and tree updates hand the whole model to GraphQLBooleanReader.
 */
package com.dalnera.model.showreel;

import X.GraphQLBooleanReader;
import X.HybridModelBase;
import X.PandoCreator;
import X.PandoCreatorFactory;
import X.PandoFieldHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoIgShowreelComposition extends HybridModelBase implements IgShowreelComposition {
    public static final PandoCreator CREATOR;

    static {
        CREATOR = new PandoCreatorFactory(48);
    }

    public ImmutablePandoIgShowreelComposition(HybridData data) {
        super(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public List getAssets() {
        return this.getOptionalTreeListByHashCode(-2143919126, ImmutablePandoIgShowreelCompositionAssetInfo.class);
    }

    @Override
    public String getCompositionId() {
        return this.getRequiredStringByHashCode(-173873537);
    }

    @Override
    public String getName() {
        return this.getRequiredStringByHashCode(951530617);
    }

    @Override
    public Object getFieldValue(int fieldHash) {
        return PandoFieldHelper.getFieldValue(this, fieldHash);
    }

    @Override
    public String getLabel() {
        return this.getRequiredStringByHashCode(-180214992);
    }

    @Override
    public Map toMap() {
        return PandoFieldHelper.toMap(this);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, PandoFieldHelper.toMap(this));
    }

    @Override
    public String getTypeName() {
        return "XDTShowreelComposition";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Unlike the field-backed composition, no per-field layout is written here, because the
        // helper receives the model as a whole.
        GraphQLBooleanReader.writeModel(parcel, this);
    }
}
