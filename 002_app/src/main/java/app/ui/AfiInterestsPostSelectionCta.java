/*
 * Call-to-action model with two nested fields, extra data and a primary button, each stored under
 * its own hash key in a native tree. getField dispatches those two keys by hand and rejects every
 * other key with an exception built by HashUtils3. getFieldValues and createTreeUpdater build the
 * same ordered map: extra_data through putModelIfPresent, then primary_button.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AfiInterestsPostSelectionCta extends HybridMapModelBase implements InterestsPostSelectionCta {

    public AfiInterestsPostSelectionCta(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final InterestsPostSelectionCtaExtraData getExtraData() {
        return (InterestsPostSelectionCtaExtraData) getTreeValueByHashCode(747380345, AfiInterestsPostSelectionCtaExtraData.class);
    }

    @Override
    public final Object getField(int i) {
        Object o;
        // Key -1817464817 yields the primary button, key 747380345 yields the extra data, and any
        // other key throws. These keys must match the ones the getters read.
        if (i != -1817464817) {
            if (i != 747380345) {
                throw HashUtils3.createUnknownFieldException(i);
            }
            o = getExtraData();
        } else {
            o = getPrimaryButton();
        }
        // Both branches return nested models, so the result is cast to TreeModelValue before it is
        // returned as Object.
        return (TreeModelValue) o;
    }

    @Override
    public final CtaWrapper getPrimaryButton() {
        return (CtaWrapper) getTreeValueByHashCode(-1817464817, CtaModel.class);
    }

    @Override
    public final Map getFieldValues() {
        // LinkedHashMap keeps insertion order, so extra_data always precedes primary_button in the
        // result.
        LinkedHashMap entry = CollectionFactory.newLinkedHashMap();
        GraphQLModelHelpers.putModelIfPresent(getExtraData(), "extra_data", entry);
        return SerializationHelpers.putUnlockedEntry(getPrimaryButton(), "primary_button", entry);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // These steps repeat getFieldValues inline, so any change to the exported names or their
        // order must be made in both places.
        LinkedHashMap referencedModelsMap = CollectionFactory.newLinkedHashMap();
        GraphQLModelHelpers.putModelIfPresent(getExtraData(), "extra_data", referencedModelsMap);
        return ModelHelpers.newTreeUpdater(this, SerializationHelpers.putUnlockedEntry(getPrimaryButton(), "primary_button", referencedModelsMap));
    }

    @Override
    public final String getTypeName() {
        return "XDTAfiInterestsPostSelectionCta";
    }
}
