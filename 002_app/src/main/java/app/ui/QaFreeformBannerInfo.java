/*
 * A typed view over a native-backed model with a required string, two strings, an identifier and a
 * nested banner node. Map building, tree updating and field lookup by hash code go through
 * QaFreeformBannerInfoFields.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

public final class QaFreeformBannerInfo extends HybridMapModelBase implements QaFreeformBannerInfoModel {
    @Override
    public final String getTypeName() {
        return "XDTQAFreeformBannerInfo";
    }

    @Override
    public final String getRequiredString() {
        return getRequiredStringByHashCode(-1695837426);
    }

    @Override
    public final String getFirstString() {
        return getStringValueByHashCode(329810309);
    }

    @Override
    public final String getIdentifierString() {
        return getStringIdentifier();
    }

    @Override
    public final String getSecondString() {
        return getStringValueByHashCode(110546223);
    }

    @Override
    public final FreeformBannerNode getNestedNode() {
        // Reads the nested node as a tree value by its hash code, passing SwitchFunction(49) with
        // it, and casts the result to FreeformBannerNode.
        return (FreeformBannerNode) getTreeValueByHashCode(-979805852, new SwitchFunction(49));
    }

    @Override
    public final java.util.Map toFieldMap() {
        return QaFreeformBannerInfoFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Makes sure TreeUpdaterJNI is initialized before it is used.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // Uses the same map that toFieldMap returns.
        return ModelHelpers.createTreeUpdater(this, QaFreeformBannerInfoFields.toMap(this));
    }

    @Override
    public final Object getFieldValue(int i) {
        return QaFreeformBannerInfoFields.getField(this, i);
    }

    public QaFreeformBannerInfo(HybridData hybridData) {
        super(hybridData);
    }
}
