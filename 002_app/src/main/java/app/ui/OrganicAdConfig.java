/*
 * Reads an ad config with two fields, a label string and a nested link, from a native-backed tree
 * by fixed integer keys. getValueByIndex, getFieldValues and createTreeUpdater all expose the same
 * two fields.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.AdLink;
import com.dalnera.api.schemas.ImmutablePandoAdLink;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OrganicAdConfig extends TreeWithBuilder implements AdConfigModel {
    public OrganicAdConfig(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getValueByIndex(int i) {
        // Only the keys read by getLink and getLabel are recognized; any other key throws an
        // unknown-field error.
        if (i == 3321850) {
            return getLink();
        }
        if (i == 102727412) {
            return getLabel();
        }
        throw TreeErrors.unknownField(i);
    }

    @Override
    public final String getLabel() {
        return getStringValueByHashCode(102727412);
    }

    @Override
    public final AdLink getLink() {
        return (AdLink) getTreeValueByHashCode(3321850, ImmutablePandoAdLink.class);
    }

    @Override
    public final Map getFieldValues() {
        LinkedHashMap map = Factories.newLinkedHashMap();
        // The label is added only when it is non-null; putUnlockedEntry then adds the link under
        // "link", and its result is returned.
        MapHelpers.putIfNotNull("label", getLabel(), map);
        return TreeHelpers.putUnlockedEntry(getLink(), "link", map);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Forces TreeUpdaterJNI class initialization.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // Builds the same label and link map as getFieldValues and uses it to seed the updater.
        LinkedHashMap map = Factories.newLinkedHashMap();
        MapHelpers.putIfNotNull("label", getLabel(), map);
        return TreeUpdaters.newTreeUpdater(this, TreeHelpers.putUnlockedEntry(getLink(), "link", map));
    }

    @Override
    public final String getTypeName() {
        return "XDTOrganicAdConfig";
    }
}
