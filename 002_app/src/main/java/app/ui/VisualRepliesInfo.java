/*
 * Read-only view over a natively held map with a has-visual-replies flag and two nested objects:
 * the comment info and the original media info. getFieldValue and toMap delegate to
 * VisualRepliesAccessors.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

public final class VisualRepliesInfo extends HybridMapModelBase implements VisualRepliesFields {
    public VisualRepliesInfo(HybridData hybridData) {
        super(hybridData);
    }

    /**
     * Returns a primitive boolean, so this getter never hands back null.
     */
    @Override
    public final boolean getHasVisualReplies() {
        return getBooleanValueByHashCode(-2048029722);
    }

    /**
     * The nested value is built as a VisualRepliesCommentInfo, so that class is what sits behind
     * the returned interface.
     */
    @Override
    public final VisualRepliesCommentFields getCommentInfo() {
        return (VisualRepliesCommentFields) getTreeField(795300494, VisualRepliesCommentInfo.class);
    }

    @Override
    public final Object getFieldValue(int i) {
        return VisualRepliesAccessors.readField(this, i);
    }

    @Override
    public final VisualRepliesOriginalMediaFields getOriginalMediaInfo() {
        return (VisualRepliesOriginalMediaFields) getTreeField(1923742710, VisualRepliesOriginalMediaInfo.class);
    }

    @Override
    public final java.util.Map toMap() {
        return VisualRepliesAccessors.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, VisualRepliesAccessors.toMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTVisualRepliesInfo";
    }
}
