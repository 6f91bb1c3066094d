/*
 * Read-only view over a natively held map with a language string, two optional Boolean flags and a
 * list of VoiceTranslationItem entries. getFieldValue and toMap delegate to
 * VoiceTranslationsAccessors.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;

public final class VoiceTranslationsConsumptionData extends HybridMapModelBase implements VoiceTranslationsFields {
    public VoiceTranslationsConsumptionData(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getTranslations() {
        // The list comes from an optional lookup, so callers should allow for it being null.
        return getOptionalTreeListByHashCode(1756247589, VoiceTranslationItem.class);
    }

    /**
     * Returned boxed, so callers should check for null before unboxing.
     */
    @Override
    public final Boolean getOptionalEnabled() {
        return getOptionalBooleanValueByHashCode(-1790029195);
    }

    @Override
    public final Object getFieldValue(int i) {
        return VoiceTranslationsAccessors.readField(this, i);
    }

    @Override
    public final String getLanguage() {
        return getStringValueByHashCode(-1203022563);
    }

    @Override
    public final Boolean getOptionalFlag() {
        return getOptionalBooleanValueByHashCode(1679500697);
    }

    @Override
    public final java.util.Map toMap() {
        return VoiceTranslationsAccessors.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, VoiceTranslationsAccessors.toMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTVoiceTranslationsConsumptionData";
    }
}
