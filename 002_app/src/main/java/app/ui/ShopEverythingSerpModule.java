/*
 * Backs a shop module model with a tree held behind a HybridData handle. The cursor, title and
 * subtitle are read by fixed int keys, and the header action goes through an enum converter. The
 * nested module node is updated by updateTree with an AdSyncHelper and cached in cachedModule,
 * which getModule prefers. ShopEverythingHelper supplies lookup by key and the field map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ShopEverythingSerpModule extends HybridModelBase implements FeedItem2 {
    /**
     * Null until updateTree stores a module. A missing module is stored as null, so getModule
     * keeps reading ShopModuleImpl from the tree.
     */
    public SectionModel2 cachedModule;

    public ShopEverythingSerpModule(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object readField(int i) {
        return ShopEverythingHelper.readField(this, i);
    }

    @Override
    public ThumbnailInfo getHeaderAction() {
        return (ThumbnailInfo) getTypedValueByHashCode(-1858306774, PandoCommonSchemaEnumConverterFactory.create(232));
    }

    @Override
    public String getModuleCursor() {
        return getStringValueByHashCode(-1834842283);
    }

    @Override
    public SectionModel2 getModule() {
        SectionModel2 sectionModel2 = this.cachedModule;
        return sectionModel2 == null ? (SectionModel2) getTreeValueByHashCode(59185332, ShopModuleImpl.class) : sectionModel2;
    }

    @Override
    public String getModuleSubtitle() {
        return getStringValueByHashCode(1815812703);
    }

    @Override
    public String getModuleTitle() {
        return getStringValueByHashCode(1615375045);
    }

    @Override
    public void updateTree(AdSyncHelper adSyncHelper) {
        Preconditions.requireNonNull(adSyncHelper);
        // getModule returns the cache once set, so a repeated updateTree updates the cached module
        // again rather than a new tree copy.
        SectionModel2 module = getModule();
        if (module != null) {
            module.updateTree(adSyncHelper);
        }
        this.cachedModule = module;
    }

    @Override
    public Map buildFieldMap(TraversalOptions traversalOptions) {
        return ShopEverythingHelper.buildFieldMap(traversalOptions, this);
    }

    @Override
    public String getTypeName() {
        return "XDTShopEverythingSERPModule";
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater(TraversalOptions traversalOptions) {
        Preconditions.requireNonNull(traversalOptions);
        // touches the class so that it is initialized first
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, ShopEverythingHelper.buildFieldMap(traversalOptions, this));
    }
}
