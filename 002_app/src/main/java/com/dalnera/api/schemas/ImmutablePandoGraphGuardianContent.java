/*
 * Reads header, footer, primary, button and content text from a native tree model by integer keys,
 * and hands key lookup and map building to GraphGuardianHelpers. Unlike the neighboring models,
 * its type name comes from StringTable and its content text is read through ResultUnwrapper
 * instead of a direct key. Before writing, parceling checks the parcel for null, then passes it to
 * PandoParcelWriter.
 */
package com.dalnera.api.schemas;

import X.GraphGuardianHelpers;
import X.GraphQLBooleanReader;
import X.ModelCreator;
import X.CreatorFactory;
import X.NullChecks;
import X.PandoParcelWriter;
import X.PandoTreeModel;
import X.ResultUnwrapper;
import X.StringTable;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoGraphGuardianContent extends PandoTreeModel implements GraphGuardianContent {
    /**
     * Built by CreatorFactory.create, not by the ModelCreatorFactory used in the neighboring
     * GizmoSource model.
     */
    public static final ModelCreator CREATOR = CreatorFactory.create(25);

    public ImmutablePandoGraphGuardianContent(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getHeaderText() {
        return getStringValueByHashCode(3029410);
    }

    @Override
    public final String getFooterText() {
        return getStringValueByHashCode(-1759645465);
    }

    @Override
    public final String getPrimaryText() {
        return getStringValueByHashCode(1292959499);
    }

    @Override
    public final Object getFieldValue(int i) {
        return GraphGuardianHelpers.getFieldValue(this, i);
    }

    @Override
    public final String getButtonText() {
        return getStringValueByHashCode(-877823861);
    }

    @Override
    public final String getContentText() {
        // This is the only text getter here that does not read a key on this object; the helper
        // receives the whole model and produces the value.
        return ResultUnwrapper.readContentText(this);
    }

    @Override
    public final Map toMap() {
        return GraphGuardianHelpers.buildMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, GraphGuardianHelpers.buildMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The type name is looked up by index in StringTable rather than written as a literal, so
        // the table entry must stay at that index.
        return StringTable.get(763);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fails fast on a null parcel before the writer touches it.
        NullChecks.checkNotNull(parcel);
        PandoParcelWriter.writeParcel(parcel, this);
    }
}
