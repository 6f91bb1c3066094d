/*
 * Presents a generative-AI tool record from a native-backed tree. It holds many string fields,
 * several boxed double scores and weights, a list of tags and a nested sub-tool, each read by a
 * fixed key. Index reads and field maps delegate to GenAIToolFields. Unlike most neighbouring
 * models, it parcels through TreeWriter.write after a null check, builds its updater by
 * constructing TreeUpdaterJNI directly, and uses a ToolInfoCreator for CREATOR.
 */
package com.dalnera.api.schemas;

import X.ToolInfoCreator;
import X.IndexedCreator;
import X.GenAIToolFields;
import X.ParcelCreator;
import X.Preconditions;
import X.TreeModel;
import X.GenAISubTool;
import X.TreeWriter;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoGenAIToolInfoDict extends TreeModel implements GenAIToolInfoDictIntf {
    /**
     * Android's Parcelable contract requires this public static CREATOR. Here it is a
     * ToolInfoCreator built with argument 1 rather than one obtained from IndexedCreators.
     */
    public static final ParcelCreator CREATOR = new ToolInfoCreator(1);

    public ImmutablePandoGenAIToolInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getToolId() {
        return getStringValueByHashCode(1767875043);
    }

    @Override
    public final String getToolDescription() {
        return getStringValueByHashCode(2036780306);
    }

    @Override
    public final String getToolIcon() {
        return getStringValueByHashCode(264552097);
    }

    @Override
    public final String getToolLabel() {
        return getStringValueByHashCode(1615086568);
    }

    @Override
    public final Object getValueByIndex(int i) {
        return GenAIToolFields.valueAt(this, i);
    }

    @Override
    public final Double getRankScore() {
        // The boxed Double allows null, so check it before unboxing to a primitive double or the
        // call risks NullPointerException.
        return getOptionalDoubleValueByHashCode(-1539906063);
    }

    @Override
    public final String getToolType() {
        return getStringValueByHashCode(1458614914);
    }

    @Override
    public final Double getConfidence() {
        return getOptionalDoubleValueByHashCode(-1221029593);
    }

    @Override
    public final List getTags() {
        // Tags come back as a raw List, so elements arrive as Object and need a cast at the call
        // site.
        return getOptionalStringListByHashCode(237188059);
    }

    @Override
    public final String getPromptHint() {
        return getStringValueByHashCode(-979805852);
    }

    @Override
    public final String getLocale() {
        return getStringValueByHashCode(-798298666);
    }

    @Override
    public final String getModelName() {
        return getStringValueByHashCode(-963237835);
    }

    @Override
    public final String getSource() {
        return getStringValueByHashCode(37109963);
    }

    @Override
    public final String getCategory() {
        return getStringValueByHashCode(1847552473);
    }

    @Override
    public final Double getWeight() {
        return getOptionalDoubleValueByHashCode(-40300674);
    }

    @Override
    public final String getVersion() {
        return getStringValueByHashCode(841995508);
    }

    @Override
    public final Double getLatency() {
        return getOptionalDoubleValueByHashCode(109250890);
    }

    @Override
    public final String getThumbnailUrl() {
        return getStringValueByHashCode(3526257);
    }

    @Override
    public final String getSubtitle() {
        return getStringValueByHashCode(654407051);
    }

    @Override
    public final String getHelpUrl() {
        return getStringValueByHashCode(-2133328134);
    }

    @Override
    public final String getActionLabel() {
        return getStringValueByHashCode(-1061345759);
    }

    @Override
    public final String getColor() {
        return getStringValueByHashCode(3556653);
    }

    @Override
    public final GenAISubTool getSubTool() {
        // Each call allocates a new IndexedCreator(2) and passes it to getTreeValue to build the
        // nested sub-tool, and the result is cast to GenAISubTool.
        return (GenAISubTool) getTreeValue(-415949439, new IndexedCreator(2));
    }

    @Override
    public final String getDisplayName() {
        return getStringValueByHashCode(110546223);
    }

    @Override
    public final String getSummary() {
        return getStringValueByHashCode(802978053);
    }

    @Override
    public final Double getScore() {
        return getOptionalDoubleValueByHashCode(113126854);
    }

    @Override
    public final Double getMinScore() {
        return getOptionalDoubleValueByHashCode(120);
    }

    @Override
    public final Double getMaxScore() {
        return getOptionalDoubleValueByHashCode(121);
    }

    @Override
    public final Map getFieldMap() {
        return GenAIToolFields.buildMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Builds the updater directly, with the field map as the first argument and this model as
        // the second, rather than through GraphQLBooleanReader.createUpdater like the other
        // models.
        return new TreeUpdaterJNI(GenAIToolFields.buildMap(this), this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The type name is a fixed literal, so it does not depend on StringTable.
        return "XDTGenAIToolInfoDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The parcel is checked for null before TreeWriter.write serialises this tree into it. The
        // flags argument i is not used.
        Preconditions.checkNotNull(parcel);
        TreeWriter.write(parcel, this);
    }
}
