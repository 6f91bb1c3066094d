/*
 * Read-only view that exposes a comment id and a commenter username from a natively held map, by
 * getter, by key, as a map or as a tree updater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.AbstractMap;

public final class VisualRepliesCommentInfo extends HybridMapModelBase implements VisualRepliesCommentFields {
    public VisualRepliesCommentInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getCommentId() {
        return getIdStringField(899150587);
    }

    @Override
    public final String getCommenterUsername() {
        return getNameStringField(-580693911);
    }

    /**
     * Accepts only the two keys that the getters use; any other key throws the exception built by
     * newIllegalFieldIndex.
     */
    @Override
    public final Object getFieldValue(int i) {
        if (i == -580693911) {
            return getCommenterUsername();
        }
        if (i == 899150587) {
            return getCommentId();
        }
        throw HashUtils3.newIllegalFieldIndex(i);
    }

    /**
     * The map holds "comment_id" first and then "commenter_username", read through the same field
     * helpers the getters use.
     */
    @Override
    public final java.util.Map toMap() {
        AbstractMap newLinkedHashMap = CollectionUtils4.newLinkedHashMap();
        newLinkedHashMap.put("comment_id", getIdStringField(899150587));
        return MapHelpers.withEntry("commenter_username", getNameStringField(-580693911), newLinkedHashMap);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, toMap());
    }

    @Override
    public final String getTypeName() {
        return "XDTVisualRepliesCommentInfo";
    }
}
