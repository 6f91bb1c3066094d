/*
 * Native-backed footer model with text and a required footer action. getValue dispatches on two
 * hash codes, and the field map comes from FooterFields.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

public final class XdtFooterComponent extends HybridMapModelBase implements FooterInterface {

    @Override
    public final FooterActionModel getFooterAction() {
        // The action must be present and is read as a LinkTextTree.
        return (FooterActionModel) getRequiredTree(-1624294830, LinkTextTree.class);
    }

    @Override
    public final String getText() {
        // Text is read through JsonFieldReaders rather than by hash code here, though getValue
        // still sends the text code to this getter.
        return JsonFieldReaders.getStringValue(this);
    }

    @Override
    public final Object getValue(int hashCode) {
        if (hashCode != -1724546052) {
            if (hashCode != -1624294830) {
                throw HashUtils3.unknownField(hashCode);
            }
            return getFooterAction();
        }
        return getText();
    }

    @Override
    public final java.util.Map getFieldValues() {
        return FooterFields.getFieldValues(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        return ModelHelpers.newTreeUpdater(this, FooterFields.getFieldValues(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTFooterComponent";
    }

    public XdtFooterComponent(HybridData hybridData) {
        super(hybridData);
    }
}
