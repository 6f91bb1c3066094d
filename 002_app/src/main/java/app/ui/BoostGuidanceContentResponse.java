/*
 * Exposes a native-backed GraphQL tree whose single readable field, numeric id 175735861, is a
 * list of boost guidance items. Lookup by id, the name-keyed map and updater creation all read
 * through getBoostGuidanceItems, so the id and the "boost_guidance_items" key reach the same list.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoOCBoostGuidanceItem;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BoostGuidanceContentResponse extends GraphQLTreeBase implements BoostGuidanceResponseInterface {

    public BoostGuidanceContentResponse(HybridData data) {
        super(data);
    }

    @Override
    public final List getBoostGuidanceItems() {
        return getTreeList(175735861, ImmutablePandoOCBoostGuidanceItem.class);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Any other id throws the exception built by HashUtils3.createInvalidIdException.
        if (i != 175735861) {
            throw HashUtils3.createInvalidIdException(i);
        }
        return getBoostGuidanceItems();
    }

    @Override
    public final Map getFieldValues() {
        LinkedHashMap linkedMap = CollectionUtils4.createLinkedMap();
        return ParcelListReader.putListEntry("boost_guidance_items", getBoostGuidanceItems(), linkedMap);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // The updater is seeded with the map from getFieldValues, so it holds the one
        // "boost_guidance_items" entry.
        TreeUpdaterJNI newTreeUpdater = ModelHelpers.newTreeUpdater(this, getFieldValues());
        return newTreeUpdater;
    }

    @Override
    public final String getTypeName() {
        return "XDTBoostGuidanceContentResponse";
    }
}
