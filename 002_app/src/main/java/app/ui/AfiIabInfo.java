/*
 * Typed read-only view over a natively backed tree node (held through HybridData), where each
 * getter reads one field by its integer hash key through the base class. Generic lookup by key and
 * the full field map are handed to AfiIabInfoHelper. createTreeUpdater seeds a new updater from
 * that same helper map, so the exported fields and the updater's starting state come from one
 * place.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class AfiIabInfo extends HybridMapModelBase implements IabInfo {

    public AfiIabInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getLabel() {
        return getStringValueByHashCode(968815275);
    }

    @Override
    public final Object getField(int i) {
        return AfiIabInfoHelper.getField(this, i);
    }

    @Override
    public final ButtonWrapper getFirstButton() {
        // Each nested button is materialized as ButtonModel under its own key; AfiReelsMidcardInfo
        // reads the same three keys for its buttons.
        return (ButtonWrapper) getTreeValueByHashCode(1055925499, ButtonModel.class);
    }

    @Override
    public final ButtonWrapper getSecondButton() {
        return (ButtonWrapper) getTreeValueByHashCode(882619071, ButtonModel.class);
    }

    @Override
    public final ButtonWrapper getThirdButton() {
        return (ButtonWrapper) getTreeValueByHashCode(1096599468, ButtonModel.class);
    }

    @Override
    public final String getSubtitle() {
        return getStringValueByHashCode(2092431188);
    }

    @Override
    public final CtaWrapper getExtraInfo() {
        // No key is read here; CanvasDrawUtils2.readTreeValue does the lookup on this node.
        return CanvasDrawUtils2.readTreeValue(this);
    }

    @Override
    public final Map getFieldValues() {
        return AfiIabInfoHelper.buildFieldValues(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The field map is rebuilt on every call, so the updater starts from the node's current
        // values.
        return ModelHelpers.newTreeUpdater(this, AfiIabInfoHelper.buildFieldValues(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTAfiIabInfo";
    }
}
