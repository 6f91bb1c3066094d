/*
 * Native-backed hybrid model for a tappable tooltip. It exposes tooltip text, an action label, a
 * dismissible flag, a display duration and a list of tap targets. The scalar values are read by
 * fixed field ids. Tap targets come from getTreeList, with a TypeDispatcher that builds each
 * element. Lookup by id and the field map go through TappableTooltipFields, and createTreeUpdater
 * seeds its updater with that map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;

public final class ReelsTappableTooltip extends HybridMapModelBase implements TappableTooltip {
    public ReelsTappableTooltip(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getTooltipText() {
        return getStringValueByHashCode(1714674799);
    }

    @Override
    public final Integer getDisplayDurationMs() {
        // Returned as a boxed Integer, while isDismissible returns a primitive boolean.
        return getOptionalIntValueByHashCode(55068821);
    }

    @Override
    public final Object getFieldById(int i) {
        return TappableTooltipFields.getField(this, i);
    }

    @Override
    public final String getActionLabel() {
        return getStringValueByHashCode(-1115058732);
    }

    @Override
    public final List getTapTargets() {
        return getTreeList(2125839946, TypeDispatcher.create(226));
    }

    @Override
    public final boolean isDismissible() {
        return getBooleanValueByHashCode(2132074900);
    }

    @Override
    public final java.util.Map getFieldValues() {
        return TappableTooltipFields.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Recomputes the field map instead of reusing getFieldValues, but both call
        // TappableTooltipFields.toFieldMap.
        return ModelHelpers.newTreeUpdater(this, TappableTooltipFields.toFieldMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTReelsTappableTooltip";
    }
}
