/*
 * Midcard model over a native tree node. It reads three buttons, a subtitle and extra info with
 * the same keys and calls as AfiIabInfo, and adds a primary CTA under its own key. Generic key
 * lookup, the exported field map and the updater's seed map go through ReelsMidcardInfoHelper.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class AfiReelsMidcardInfo extends HybridMapModelBase implements ReelsMidcardInfo {

    public AfiReelsMidcardInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final CtaWrapper getPrimaryCta() {
        // The primary CTA is materialized as CtaModel and returned through the CtaWrapper
        // interface, as the post-selection CTA's primary button is.
        return (CtaWrapper) getTreeValueByHashCode(-1360764281, CtaModel.class);
    }

    @Override
    public final Object getField(int i) {
        return ReelsMidcardInfoHelper.getField(this, i);
    }

    @Override
    public final ButtonWrapper getFirstButton() {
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
        // Extra info is read through CanvasDrawUtils2 instead of a key lookup here, the same call
        // AfiIabInfo and the repetition models use.
        return CanvasDrawUtils2.readTreeValue(this);
    }

    @Override
    public final Map getFieldValues() {
        return ReelsMidcardInfoHelper.buildFieldValues(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater is seeded from a freshly built helper map, so it reflects the node's current
        // values.
        return ModelHelpers.newTreeUpdater(this, ReelsMidcardInfoHelper.buildFieldValues(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTAfiReelsMidcardInfo";
    }
}
