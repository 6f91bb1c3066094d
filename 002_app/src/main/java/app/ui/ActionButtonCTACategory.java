/*
 * Read-only view of one category entry: an icon tree materialised as MediaInfoImpl, plus category
 * id, name and description strings, each fetched by its own hash key. getField and getFieldValues
 * delegate to CategoryUtil, and createTreeUpdater hands that same field map to MapFactory, so the
 * field map and the updater see the same fields.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ActionButtonCTACategory extends GraphQLTreeBase implements CategoryInterface {
    public ActionButtonCTACategory(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final MediaInfo3 getIcon() {
        // The result is cast to MediaInfo3, so a tree value of another type fails here with
        // ClassCastException.
        return (MediaInfo3) getTreeValueByHashCode(-724871708, MediaInfoImpl.class);
    }

    @Override
    public final String getCategoryId() {
        return getStringValueByHashCode(338885083);
    }

    @Override
    public final String getDescription() {
        return getStringValueByHashCode(782193775);
    }

    @Override
    public final Object getField(int i) {
        return CategoryUtil.getField(this, i);
    }

    @Override
    public final String getCategoryName() {
        return getStringValueByHashCode(-737588055);
    }

    @Override
    public final Map getFieldValues() {
        return CategoryUtil.getFieldValues(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Makes sure TreeUpdaterJNI is initialized before use
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return MapFactory.newTreeUpdater(this, CategoryUtil.getFieldValues(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTActionButtonCTACategory";
    }
}
