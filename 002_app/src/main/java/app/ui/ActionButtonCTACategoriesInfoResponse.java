/*
 * Exposes a title and a list of ActionButtonCTACategory trees, read from a native-backed response
 * by hash key. getField maps a hash to the matching getter, and createTreeUpdater builds an
 * updater from the field map that CategoriesInfoUtil returns.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ActionButtonCTACategoriesInfoResponse extends GraphQLTreeBase implements CategoriesInfoResponseInterface {
    public ActionButtonCTACategoriesInfoResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getCategories() {
        return getOptionalTreeListByHashCode(-459722837, ActionButtonCTACategory.class);
    }

    @Override
    public final String getTitle() {
        return getStringValueByHashCode(118178318);
    }

    @Override
    public final Object getField(int i) {
        // Each case uses the same key as its getter, so getField(118178318) returns exactly what
        // getTitle returns; any other hash reaches the throw.
        if (i == -459722837) {
            return getCategories();
        }
        if (i == 118178318) {
            return getTitle();
        }
        throw HashUtils3.unknownFieldError(i);
    }

    @Override
    public final Map getFieldValues() {
        return CategoriesInfoUtil.getFieldValues(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Makes sure TreeUpdaterJNI is initialized before use
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return MapFactory.newTreeUpdater(this, CategoriesInfoUtil.getFieldValues(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTActionButtonCTACategoriesInfoResponse";
    }
}
