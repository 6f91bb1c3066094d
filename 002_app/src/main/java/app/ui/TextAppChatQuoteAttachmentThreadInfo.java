/*
 * Thread details for a quoted attachment: id, name and type strings, each fetched from the tree by
 * its own hash key. Instances come from TextAppChatQuoteAttachmentReferenceInfo.getThreadInfo.
 * ThreadInfoUtil supplies the getField lookup and the map that createTreeUpdater passes to
 * MapFactory.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class TextAppChatQuoteAttachmentThreadInfo extends HybridMapModelBase implements ThreadInfoInterface {
    public TextAppChatQuoteAttachmentThreadInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getThreadId() {
        // Every getter here reads on each call; this class caches nothing.
        return getStringValueByHashCode(-1230343508);
    }

    @Override
    public final String getThreadName() {
        return getStringValueByHashCode(-1101673595);
    }

    @Override
    public final Object getField(int i) {
        return ThreadInfoUtil.getField(this, i);
    }

    @Override
    public final String getThreadType() {
        return getStringValueByHashCode(1930845088);
    }

    @Override
    public final Map getFieldValues() {
        return ThreadInfoUtil.getFieldValues(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Makes sure TreeUpdaterJNI is initialized before use
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return MapFactory.newTreeUpdater(this, ThreadInfoUtil.getFieldValues(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppChatQuoteAttachmentThreadInfo";
    }
}
