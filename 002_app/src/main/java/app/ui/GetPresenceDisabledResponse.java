/*
 * Exposes three independent boxed flags, disabled, hidden and enabled, each read from the response
 * tree under its own key. Nothing here ties them together, so disabled and enabled are not kept
 * consistent with each other. Field access and updater creation go through PresenceDisabledUtil.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class GetPresenceDisabledResponse extends GraphQLTreeBase implements PresenceDisabledResponseInterface {
    public GetPresenceDisabledResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Boolean isDisabled() {
        // Boxed Boolean, so check for null before unboxing it.
        return getOptionalBooleanValueByHashCode(-560328108);
    }

    @Override
    public final Boolean isHidden() {
        return getOptionalBooleanValueByHashCode(270940796);
    }

    @Override
    public final Object getField(int i) {
        return PresenceDisabledUtil.getField(this, i);
    }

    @Override
    public final Boolean isEnabled() {
        return getOptionalBooleanValueByHashCode(1547272779);
    }

    @Override
    public final Map getFieldValues() {
        return PresenceDisabledUtil.getFieldValues(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Makes sure TreeUpdaterJNI is initialized before use
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return MapFactory.newTreeUpdater(this, PresenceDisabledUtil.getFieldValues(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTGetPresenceDisabledResponse";
    }
}
