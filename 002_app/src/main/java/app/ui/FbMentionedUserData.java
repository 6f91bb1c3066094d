/*
 * Read-only native-backed model of a mentioned user that exposes an id, full name, username and
 * length. Each getter reads one typed value by a fixed hash code. Generic lookup by hash and the
 * full field map go through FbMentionedUserAccessor. createTreeUpdater passes that map and this
 * model to a new TreeUpdaterJNI.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class FbMentionedUserData extends HybridMapModelBase implements FbMentionedUserModel {
    public FbMentionedUserData(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object getFieldByHash(int i) {
        return FbMentionedUserAccessor.getItem(this, i);
    }

    @Override
    public int getUserId() {
        return getIntValueByHashCode(-1019779949);
    }

    @Override
    public String getFullName() {
        return getStringFieldByHashCode(790482108);
    }

    @Override
    public String getUsername() {
        return getStringFieldByHashCode(-1161037960);
    }

    @Override
    public Map getFieldValues() {
        return FbMentionedUserAccessor.toFieldMap(this);
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        // reading this field makes sure TreeUpdaterJNI is initialized
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        Map fieldValues = FbMentionedUserAccessor.toFieldMap(this);
        return new TreeUpdaterJNI(fieldValues, this);
    }

    @Override
    public int getLength() {
        return getIntValueByHashCode(-1106363674);
    }

    @Override
    public String getTypeName() {
        // Fixed type name for this model, distinct from the carousel mention's name.
        return "XDTFbMentionedUserData";
    }
}
