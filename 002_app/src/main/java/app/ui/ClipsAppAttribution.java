/*
 * Exposes a GraphQL tree node of type XDTClipsAppAttribution backed by a native hybrid object,
 * reading its attribution id and name by integer field keys. Field lookups and field-map building
 * are handed to AttributionHelper. Tree updates go through a delegate that is read from the tree
 * when first needed and then cached, so later calls reuse the updated instance.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

public final class ClipsAppAttribution extends GraphQLTreeModel implements ClipsAppAttributionModel {
    /**
     * Stays null until applyTreeUpdate stores a delegate; while it is null, getDelegate reads the
     * hybrid object from the tree on every call.
     */
    public AttributionDelegate delegate;

    public ClipsAppAttribution(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getAttributionId() {
        return getOptionalStringValue(-1679792199);
    }

    @Override
    public final String getAttributionName() {
        return getStringValue(627549609);
    }

    @Override
    public final Object getFieldValue(int i) {
        return AttributionHelper.getFieldValue(this, i);
    }

    @Override
    public final AttributionDelegate getDelegate() {
        AttributionDelegate current = this.delegate;
        // With nothing cached, the delegate is read from the hybrid object stored under this field
        // key, typed as ClipsPivotPageHeader.
        return current == null ? (AttributionDelegate) getHybridObject(-945543744, ClipsPivotPageHeader.class) : current;
    }

    @Override
    public final void applyTreeUpdate(PandoGraphQLService pandoGraphQLService) {
        NullChecks.requireNonNull(pandoGraphQLService);
        AttributionDelegate current = getDelegate();
        current.applyTreeUpdate(pandoGraphQLService);
        // Caching after the update makes later getDelegate calls return this updated delegate
        // instead of reading the tree again.
        this.delegate = current;
    }

    @Override
    public final java.util.Map toFieldMap(FieldMapOptions options) {
        return AttributionHelper.buildFieldMap(options, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater(FieldMapOptions options) {
        NullChecks.requireNonNull(options);
        // Reading this field makes sure TreeUpdaterJNI is initialized.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater is built from the same field map that toFieldMap returns for these options.
        return MapFactory.newTreeUpdater(this, AttributionHelper.buildFieldMap(options, this));
    }

    @Override
    public final String getTypeName() {
        return "XDTClipsAppAttribution";
    }
}
