/*
 * Read-only survey context record over a native tree, holding a survey name string and a list of
 * mapping records built as ImmutablePandoIGRFSurveyContextMappingDict. The getters read by integer
 * code and getFieldValue routes the same codes back to them. getFieldMap and toTreeUpdater each
 * assemble the same two-entry ordered map.
 */
package com.dalnera.api.schemas;

import X.StringTable;
import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.PandoMapFiller;
import X.TypedCreator;
import X.IntCreatorFactory;
import X.PandoModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoIGRFSurveyContextDict extends PandoModel implements IGRFSurveyContextDict {
    public static final TypedCreator CREATOR = new IntCreatorFactory(51);

    public ImmutablePandoIGRFSurveyContextDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getContextMappings() {
        return getOptionalTreeListByHashCode(1116448826, ImmutablePandoIGRFSurveyContextMappingDict.class);
    }

    @Override
    public final Object getFieldValue(int i) {
        if (i != -2092532683) {
            if (i == 1116448826) {
                return getContextMappings();
            }
            throw TimeUtils.unknownFieldError(i);
        }
        return getSurveyName();
    }

    @Override
    public final String getSurveyName() {
        return getStringByHashCode(-2092532683);
    }

    @Override
    public final Map getFieldMap() {
        LinkedHashMap linkedHashMapNewLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        // The map keys do not follow the getter names: the mappings list is stored under
        // "context_data" and the survey name under "integration_point_id", so anything reading
        // this map must use those keys.
        PandoMapFiller.putList("context_data", getContextMappings(), linkedHashMapNewLinkedHashMap);
        return GraphQLBooleanReader.putField("integration_point_id", getSurveyName(), linkedHashMapNewLinkedHashMap);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Builds a fresh map the same way as getFieldMap instead of calling it, so a key change
        // must be made in both methods.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        LinkedHashMap linkedHashMapNewLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        PandoMapFiller.putList("context_data", getContextMappings(), linkedHashMapNewLinkedHashMap);
        return GraphQLBooleanReader.createTreeUpdater(this, GraphQLBooleanReader.putField("integration_point_id", getSurveyName(), linkedHashMapNewLinkedHashMap));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The type name is looked up in StringTable by index instead of being written as a
        // literal, so it cannot be read off this file.
        return StringTable.getString(390);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeModelToParcel(parcel, this);
    }
}
