/*
 * Wraps a native tree, reached through the HybridData given to the constructor, as a read-only
 * record holding a question string and a list of answer records. Each getter reads one field by an
 * integer code. getFieldValue routes those same codes back to the getters. getFieldMap and
 * toTreeUpdater each rebuild an ordered, name-keyed map from the getters, so adding a field means
 * changing all three places.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.PandoMapFiller;
import X.TypedCreator;
import X.CreatorFactory;
import X.PandoModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoIGQnAInfoDict extends PandoModel implements IGQnAInfoDict {
    /**
     * Parcel creator built from this class's own integer, and each model class in these files
     * passes a different one.
     */
    public static final TypedCreator CREATOR = new CreatorFactory(36);

    public ImmutablePandoIGQnAInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getAnswers() {
        return getOptionalTreeListByHashCode(-847398795, ImmutablePandoIGQnAAnswerDict.class);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Dispatch uses the same codes the getters read. Any other code throws the error that
        // TimeUtils.unknownFieldError builds for it.
        if (i != -1165870106) {
            if (i == -847398795) {
                return getAnswers();
            }
            throw TimeUtils.unknownFieldError(i);
        }
        return getQuestion();
    }

    @Override
    public final String getQuestion() {
        return getStringValueByHashCode(-1165870106);
    }

    @Override
    public final Map getFieldMap() {
        LinkedHashMap linkedHashMapNewLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        PandoMapFiller.putList("answers", getAnswers(), linkedHashMapNewLinkedHashMap);
        return GraphQLBooleanReader.putField("question", getQuestion(), linkedHashMapNewLinkedHashMap);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // The putList entry goes in before the putField call, and the value putField returns is
        // what is handed to createTreeUpdater together with this model.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        LinkedHashMap linkedHashMapNewLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        PandoMapFiller.putList("answers", getAnswers(), linkedHashMapNewLinkedHashMap);
        return GraphQLBooleanReader.createTreeUpdater(this, GraphQLBooleanReader.putField("question", getQuestion(), linkedHashMapNewLinkedHashMap));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTIGQnAInfoDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeModelToParcel(parcel, this);
    }
}
