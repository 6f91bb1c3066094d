/*
 * Exposes an avatar object, a description and a name from a record behind a HybridData handle as
 * AiAgentMetadataDict. The avatar is fetched with a FieldKey and cast to AgentAvatar. The two
 * strings are read with getObjectValueByHashCode rather than the string lookups used in sibling
 * classes. Keyed access and the field map go through AiAgentMetadataDictFields, and the type name
 * comes from StringTable.
 */
package com.dalnera.api.schemas;

import X.AgentAvatar;
import X.AiAgentMetadataDictFields;
import X.FieldKey;
import X.GraphQLBooleanReader;
import X.PandoCreator;
import X.PandoParcelableCreator;
import X.PandoTreeObject;
import X.StringTable;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoAiAgentMetadataDict extends PandoTreeObject implements AiAgentMetadataDict {
    public static final PandoParcelableCreator CREATOR = new PandoCreator(6);

    public ImmutablePandoAiAgentMetadataDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final AgentAvatar getAgentAvatar() {
        // The value is looked up with FieldKey.of(218) and cast, so a stored value that is not an
        // AgentAvatar makes the cast throw ClassCastException.
        return (AgentAvatar) getValueByHashCode(-2115714901, FieldKey.of(218));
    }

    @Override
    public final String getAgentDescription() {
        // Read with getObjectValueByHashCode rather than getStringValueByHashCode, unlike the
        // string getters in sibling classes; getAgentName below does the same.
        return getObjectValueByHashCode(1862787067);
    }

    @Override
    public final String getAgentName() {
        return getObjectValueByHashCode(898037404);
    }

    @Override
    public final Object getFieldValue(int i) {
        return AiAgentMetadataDictFields.getFieldValue(this, i);
    }

    @Override
    public final Map getFieldMap() {
        return AiAgentMetadataDictFields.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, AiAgentMetadataDictFields.getFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The name is taken from StringTable by index, so it cannot be checked against the class
        // name from this file alone.
        return StringTable.get(81);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }
}
