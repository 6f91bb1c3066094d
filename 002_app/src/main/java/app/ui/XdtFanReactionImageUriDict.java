/*
 * Native-backed model exposing two image strings and an optional flag, each read by a fixed hash
 * code. Generic lookup by code and the field map are handed to FanReactionFields.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

public final class XdtFanReactionImageUriDict extends HybridMapModelBase implements FanReactionInterface {

    @Override
    public final String getImageUri() {
        return getStringValueByHashCode(-1281840697);
    }

    @Override
    public final String getImageUrl() {
        return getStringValueByHashCode(-877823864);
    }

    /**
     * Unlike the typed getters, dispatch by hash code is done in FanReactionFields rather than
     * here.
     */
    @Override
    public final Object getValue(int hashCode) {
        return FanReactionFields.getValue(this, hashCode);
    }

    @Override
    public final java.util.Map getFieldValues() {
        return FanReactionFields.getFieldValues(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Builds the updater from a fresh FanReactionFields map, the same one getFieldValues
        // returns.
        return ModelHelpers.newTreeUpdater(this, FanReactionFields.getFieldValues(this));
    }

    @Override
    public final Boolean getOptionalEnabled() {
        return getOptionalBooleanValueByHashCode(1749046746);
    }

    @Override
    public final String getTypeName() {
        return "XDTFanReactionImageURIDict";
    }

    public XdtFanReactionImageUriDict(HybridData hybridData) {
        super(hybridData);
    }
}
