/*
 * Reads a smart text overlay from a model backed by HybridData: coordinates, font and shadow
 * styling as nested models, an optional enabled flag, and display and plain text. Lookup by id and
 * the full field map are delegated to SmartTextOverlayHelper. createTreeUpdater seeds a new
 * updater with that same map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

/**
 * XDTIGNativeSmartTextOverlay
 */
public final class NativeSmartTextOverlay extends HybridMapModelBase implements SmartTextOverlayModel {
    @Override
    public String getTypeName() {
        return "XDTIGNativeSmartTextOverlay";
    }

    public NativeSmartTextOverlay(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public OverlayCoordinates getCoordinates() {
        return (OverlayCoordinates) getTreeValueByHashCode(1871919611, NativeSmartTextOverlayCoordinates.class);
    }

    @Override
    public Object getFieldValue(int fieldId) {
        return SmartTextOverlayHelper.getFieldValue(this, fieldId);
    }

    @Override
    public Boolean getEnabled() {
        // The return type is a boxed Boolean that can be null, so callers must check it before
        // unboxing.
        return getOptionalBooleanValueByHashCode(138937490);
    }

    @Override
    public String getDisplayText() {
        // getText reads its id directly, but this value comes through a shared serialization
        // helper.
        return SerializationHelpers.readStringField6(this);
    }

    @Override
    public OverlayStyle getFontStyle() {
        return (OverlayStyle) getTreeValueByHashCode(150143260, SmartTextOverlayStyling.class);
    }

    @Override
    public OverlayShadow getShadowStyle() {
        return (OverlayShadow) getTreeValueByHashCode(1135963089, SmartTextOverlayTimestamp.class);
    }

    @Override
    public String getText() {
        return getStringValueByHashCode(1006856931);
    }

    @Override
    public java.util.Map getFieldValues() {
        return SmartTextOverlayHelper.getFieldValues(this);
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        // Reading the field forces the class to be initialized
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // Asks the helper for a fresh field map on each call instead of keeping one.
        return ModelHelpers.newTreeUpdater(this, SmartTextOverlayHelper.getFieldValues(this));
    }
}
