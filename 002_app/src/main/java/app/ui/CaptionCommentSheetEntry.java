/*
 * Typed view over a native-backed hybrid map model for a caption comment sheet entry point. The
 * string getters read values stored under fixed hash-code keys. getItems returns the nested prompt
 * trees as CaptionCommentSheetPromptEntry objects. Indexed access and map access both delegate to
 * PromptMapper, and createTreeUpdater starts a new updater from that field map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;

public final class CaptionCommentSheetEntry
        extends HybridMapModelBase
        implements SectionState2 {

    public CaptionCommentSheetEntry(HybridData data) {
        super(data);
    }

    @Override
    public final String getHeading() {
        return getStringValueByHashCode(251161233);
    }

    @Override
    public final String getDescription() {
        return getStringValueByHashCode(953520677);
    }

    @Override
    public final Object getFieldByIndex(int index) {
        return PromptMapper.selectField(this, index);
    }

    @Override
    public final String getKey() {
        return getStringValueByHashCode(102727412);
    }

    /**
     * Each element of the returned list is typed as CaptionCommentSheetPromptEntry, the class
     * passed here.
     */
    @Override
    public final List getItems() {
        return getOptionalTreeListByHashCode(
            -309210225,
            CaptionCommentSheetPromptEntry.class
        );
    }

    @Override
    public final java.util.Map getFieldValues() {
        return PromptMapper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, getFieldValues());
    }

    @Override
    public final String getTypeName() {
        return "XDTCaptionCommentSheetMuseEntryPoint";
    }
}
