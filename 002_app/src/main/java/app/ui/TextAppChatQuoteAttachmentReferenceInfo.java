/*
 * Links a quoted chat attachment back to its source. It holds a list of attachment ids, a
 * reference id, and thread info materialised as TextAppChatQuoteAttachmentThreadInfo. Each getter
 * reads the tree by hash key, and AttachmentReferenceUtil supplies both the getField lookup and
 * the field map behind createTreeUpdater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class TextAppChatQuoteAttachmentReferenceInfo extends HybridMapModelBase implements AttachmentReferenceInfoInterface {
    public TextAppChatQuoteAttachmentReferenceInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getField(int i) {
        return AttachmentReferenceUtil.getField(this, i);
    }

    @Override
    public final List getAttachmentIds() {
        // Returns a list of plain strings rather than trees, so its elements need no further
        // materialisation.
        return getOptionalStringListByHashCode(-872781184);
    }

    @Override
    public final ThreadInfoInterface getThreadInfo() {
        return (ThreadInfoInterface) getTreeValueByHashCode(-874443254, TextAppChatQuoteAttachmentThreadInfo.class);
    }

    @Override
    public final String getReferenceId() {
        return getStringValueByHashCode(-1562235024);
    }

    @Override
    public final Map getFieldValues() {
        return AttachmentReferenceUtil.getFieldValues(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Makes sure TreeUpdaterJNI is initialized before use
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return MapFactory.newTreeUpdater(this, AttachmentReferenceUtil.getFieldValues(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppChatQuoteAttachmentReferenceInfo";
    }
}
