/*
 * Exposes a rendering config as typed, read-only views over a native-backed tree. Each getter
 * reads one field by a fixed integer key, as an optional boolean, a single nested tree built by a
 * factory or a class, or a list of trees built by a factory. getValueByIndex, getFieldValues and
 * the tree updater all go through CtaRenderingConfigFields, so the field map it builds serves both
 * generic access and editing.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class CtaRenderingConfig extends TreeWithBuilder implements CtaRenderingConfigModel {
    /**
     * The HybridData handle ties this object to its native tree and is passed straight to the base
     * class.
     */
    public CtaRenderingConfig(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getSections() {
        // Each list element is built by the given factory; the two section lists differ only in
        // key and factory.
        return getTreeListWithFactory(-1907831850, new Builder(5));
    }

    @Override
    public final List getSecondarySections() {
        return getTreeListWithFactory(1260768715, new Builder(6));
    }

    @Override
    public final Boolean isHighlighted() {
        return getOptionalBooleanValueByHashCode(637757786);
    }

    @Override
    public final Boolean isPinned() {
        return getOptionalBooleanValueByHashCode(1242058792);
    }

    @Override
    public final Object getValueByIndex(int i) {
        return CtaRenderingConfigFields.getValue(this, i);
    }

    @Override
    public final CtaLayoutModel getLayout() {
        return (CtaLayoutModel) getTreeWithFactory(785417043, TreeFactories.create(327));
    }

    @Override
    public final AdConfigModel getBanner() {
        return (AdConfigModel) getTreeValueByHashCode(459015818, OrganicAdConfig.class);
    }

    @Override
    public final CtaAssetModel getPrimaryAsset() {
        return (CtaAssetModel) getTreeValueByHashCode(-867242413, CtaAsset.class);
    }

    @Override
    public final CtaActionModel getPrimaryAction() {
        return (CtaActionModel) TreeHelpers.applyIndexedFunction(this, new Builder(7), 1760122278);
    }

    @Override
    public final CtaAssetModel getSecondaryAsset() {
        return (CtaAssetModel) getTreeValueByHashCode(-869054267, CtaAsset.class);
    }

    @Override
    public final CtaActionModel getSecondaryAction() {
        return (CtaActionModel) getTreeWithFactory(238400116, new Builder(8));
    }

    @Override
    public final Map getFieldValues() {
        return CtaRenderingConfigFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Forces TreeUpdaterJNI class initialization.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // The updater is seeded with the same field map that getFieldValues returns.
        return TreeUpdaters.newTreeUpdater(this, CtaRenderingConfigFields.toMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTMediaCtaRenderingConfig";
    }
}
