/*
 * Typed view over a native-backed hybrid map model for one prompt of a caption comment sheet entry
 * point. The prompt text, action URL and button label are strings read by hash-code key. Indexed
 * access and map access delegate to PromptEntryMapper, and createTreeUpdater starts from that map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

public final class CaptionCommentSheetPromptEntry
        extends HybridMapModelBase
        implements MusePrompt {

    public CaptionCommentSheetPromptEntry(HybridData data) {
        super(data);
    }

    @Override
    public final String getPromptText() {
        return getStringValueByHashCode(-2093663224);
    }

    @Override
    public final Object getFieldByIndex(int index) {
        return PromptEntryMapper.selectField(this, index);
    }

    /**
     * Reads the same hash key that CaptionCommentSheetEntry.getKey uses.
     */
    @Override
    public final String getActionUrl() {
        return getStringValueByHashCode(102727412);
    }

    @Override
    public final String getPromptButton() {
        return getStringValueByHashCode(-979805852);
    }

    @Override
    public final java.util.Map getFieldValues() {
        return PromptEntryMapper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, getFieldValues());
    }

    @Override
    public final String getTypeName() {
        return "XDTCaptionCommentSheetMuseEntryPointPrompt";
    }
}
