/*
 * A typed view over a native-backed model with a nullable group id and a name. toFieldMap and
 * toTreeUpdater build the same map: group_id only when it is non-null, then name, and the result
 * is copied into an unmodifiable map. getFieldValue resolves the same hash codes that the getters
 * read.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;

public final class ProfileGroupBanner extends HybridMapModelBase implements ProfileGroupBannerModel {
    @Override
    public final String getTypeName() {
        return "XDTProfileFacebookGroupBanner";
    }

    @Override
    public final String getGroupId() {
        return getNullableStringByHashCode(506361563);
    }

    @Override
    public final String getName() {
        return getStringValueByHashCode(3373707);
    }

    @Override
    public final java.util.Map toFieldMap() {
        LinkedHashMap newLinkedHashMap = CollectionUtils4.newLinkedHashMap();
        // A null group id leaves group_id out of the map instead of storing null.
        JsonMapHelper.putIfNotNull("group_id", getGroupId(), newLinkedHashMap);
        return ModelHelpers.copyUnmodifiableMap("name", getName(), newLinkedHashMap);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Makes sure TreeUpdaterJNI is initialized before it is used.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // Rebuilds the same map as toFieldMap. A change to one must be made in the other too.
        LinkedHashMap newLinkedHashMap = CollectionUtils4.newLinkedHashMap();
        JsonMapHelper.putIfNotNull("group_id", getGroupId(), newLinkedHashMap);
        return ModelHelpers.createTreeUpdater(this, ModelHelpers.copyUnmodifiableMap("name", getName(), newLinkedHashMap));
    }

    @Override
    public final Object getFieldValue(int i) {
        // Any hash code other than the two the getters use throws the exception from
        // throwUnknownField.
        if (i != 3373707) {
            if (i != 506361563) {
                throw ContextFieldsHelper.throwUnknownField(i);
            }
            return getGroupId();
        }
        return getName();
    }

    public ProfileGroupBanner(HybridData hybridData) {
        super(hybridData);
    }
}
