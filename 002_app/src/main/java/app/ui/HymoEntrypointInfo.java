/*
 * Read-only view over a natively backed entry-point record. Each string getter fetches one field
 * from the hybrid map by a fixed integer key. Per-field access and the whole-record map are
 * delegated to EntrypointInfoUtils. That map also seeds the tree updater, so all three ways of
 * reading the record go through the same helper. The type name string identifies the record for
 * those helpers.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class HymoEntrypointInfo extends HybridMapModelBase implements EntrypointInfoIntf {

    public HymoEntrypointInfo(HybridData nativeRef) {
        super(nativeRef);
    }

    @Override
    public final String getHymoId() {
        return getStringValueByHashCode(-737588055);
    }

    @Override
    public final String getDisplayText() {
        return getStringValueByHashCode(-877823861);
    }

    @Override
    public final String getLabel() {
        // Uses the base class's readStringByHash accessor rather than getStringValueByHashCode
        // like the other getters, so keep the accessor as is when changing the key.
        return readStringByHash(1684713402);
    }

    @Override
    public final String getDeeplinkUrl() {
        return getStringValueByHashCode(432556514);
    }

    @Override
    public final Object getFieldAt(int fieldId) {
        return EntrypointInfoUtils.getEntrypointField(this, fieldId);
    }

    @Override
    public final String getTypeName() {
        return "XDTHymoEntrypointInfo";
    }

    @Override
    public final Map getFieldValues() {
        return EntrypointInfoUtils.entrypointToMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // The updater is built from a field map computed at call time, so values changed before
        // this call are reflected in its starting state.
        return ModelHelpers.newTreeUpdater(this, EntrypointInfoUtils.entrypointToMap(this));
    }
}
