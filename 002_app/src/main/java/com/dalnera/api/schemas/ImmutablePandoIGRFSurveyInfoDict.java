/*
 * Read-only survey info record holding one nested survey context tree, read by integer code and
 * built as ImmutablePandoIGRFSurveyContextDict. toTreeUpdater reuses getFieldMap instead of
 * building its own map, so the "feed_context" entry is defined in one place only.
 */
package com.dalnera.api.schemas;

import X.StringTable;
import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.FieldChecker;
import X.TypedCreator;
import X.IntCreatorFactory;
import X.PandoModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoIGRFSurveyInfoDict extends PandoModel implements IGRFSurveyInfoDict {
    public static final TypedCreator CREATOR = new IntCreatorFactory(53);

    public ImmutablePandoIGRFSurveyInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final IGRFSurveyContextDict getFeedContext() {
        return (IGRFSurveyContextDict) getTreeValueByHashCode(-536984562, ImmutablePandoIGRFSurveyContextDict.class);
    }

    @Override
    public final Object getFieldValue(int i) {
        // There is only one field, so every other code throws the unknownFieldError result.
        if (i == -536984562) {
            return getFeedContext();
        }
        throw TimeUtils.unknownFieldError(i);
    }

    @Override
    public final Map getFieldMap() {
        LinkedHashMap linkedHashMapNewLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        // FieldChecker.putTree takes the value first and the key second, the reverse of putField,
        // and its return value is the method's result.
        return FieldChecker.putTree(getFeedContext(), "feed_context", linkedHashMapNewLinkedHashMap);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, getFieldMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return StringTable.getString(391);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeModelToParcel(parcel, this);
    }
}
