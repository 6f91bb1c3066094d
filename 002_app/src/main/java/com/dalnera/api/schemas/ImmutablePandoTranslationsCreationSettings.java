/*
 * Exposes translation settings held in a native-backed tree: several optional flags, a list of
 * supported language strings and a list of per-language override objects. Key-based access and the
 * field map are both delegated to TranslationsHelpers. createUpdater passes that same map to
 * GraphQLBooleanReader, so an update sees exactly the fields that getFieldMap reports.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.TreeCreator;
import X.TreeCreators;
import X.TranslationsHelpers;
import X.PandoObject;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoTranslationsCreationSettings extends PandoObject implements TranslationsCreationSettings {
    public static final TreeCreator CREATOR = TreeCreators.create(67);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Boolean isAutoTranslateEnabled() {
        // Returns a boxed Boolean, as the other flag getters here do. Unboxing it directly throws
        // NullPointerException when the lookup yields null, so check it before using it as a
        // condition.
        return getOptionalBooleanValueByHashCode(1302382182);
    }

    public ImmutablePandoTranslationsCreationSettings(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return TranslationsHelpers.getFieldValue(this, i);
    }

    @Override
    public final Boolean isCaptionTranslationEnabled() {
        return getOptionalBooleanValueByHashCode(1907645039);
    }

    @Override
    public final Boolean isCommentTranslationEnabled() {
        return getOptionalBooleanValueByHashCode(816461467);
    }

    @Override
    public final Boolean isBioTranslationEnabled() {
        return getOptionalBooleanValueByHashCode(1626401961);
    }

    @Override
    public final List getSupportedLanguages() {
        return getOptionalStringListByHashCode(1359977228);
    }

    @Override
    public final List getManualLanguageOverrides() {
        // Each element is built as ImmutablePandoUserManualLanguageOverride, so you can read its
        // language code and enabled flag straight from the list items.
        return getOptionalTreeListByHashCode(-2060273755, ImmutablePandoUserManualLanguageOverride.class);
    }

    @Override
    public final Boolean isUserOverrideEnabled() {
        return getOptionalBooleanValueByHashCode(590993324);
    }

    @Override
    public final Map getFieldMap() {
        return TranslationsHelpers.buildFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createUpdater() {
        // Builds a fresh field map on every call instead of reusing one from getFieldMap.
        return GraphQLBooleanReader.createUpdater(this, TranslationsHelpers.buildFieldMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTTranslationsCreationSettings";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeFields(parcel, this);
    }
}
