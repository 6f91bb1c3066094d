/*
 * Models a mid card call to action as two required fields: the CTA text and a MidCardCtaTarget
 * tree. getFieldByHash dispatches the two keys inline and throws for any other key, while the
 * field map comes from MidCardCtaInfoFields.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class MidCardCtaInfo extends HybridMapModelBase implements FallbackToolModel {
    public MidCardCtaInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByHash(int i) {
        if (i == -880905839) {
            return getCtaTarget();
        }
        if (i == -607399322) {
            return getCtaText();
        }
        throw HashUtils3.invalidFieldHash(i);
    }

    @Override
    public final String getCtaText() {
        return getRequiredStringValue(-607399322);
    }

    @Override
    public final CtaTargetModel getCtaTarget() {
        // Reads the nested MidCardCtaTarget through the required accessor, as getCtaText does for
        // the text.
        return (CtaTargetModel) getRequiredTreeValue(-880905839, MidCardCtaTarget.class);
    }

    @Override
    public final Map getFieldValues() {
        return MidCardCtaInfoFields.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.createTreeUpdater(this, MidCardCtaInfoFields.toFieldMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTMidCardCtaInfo";
    }
}
