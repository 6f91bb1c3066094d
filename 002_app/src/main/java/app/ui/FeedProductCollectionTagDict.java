/*
 * Presents a feed product collection tag over a native hybrid tree, with id, name, subtitle, type
 * and selection flag read from the tree by key. updateFrom can cache the collection itself in a
 * field. getCollection prefers that cached object and otherwise reads an immutable collection from
 * the tree.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.user.model.ImmutablePandoProductCollection;
import com.dalnera.user.model.ProductCollection;

import java.util.Map;

public final class FeedProductCollectionTagDict extends HybridModelBase implements ProductCollectionInfo {
    public ProductCollection collection;

    public FeedProductCollectionTagDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final ProductCollection getCollection() {
        // Once updateFrom has stored a collection, later calls return that updated instance
        // instead of a new tree read.
        ProductCollection mutableFallback = this.collection;
        return mutableFallback != null ? mutableFallback : (ProductCollection) getTreeValueByHashCode(1848938416, ImmutablePandoProductCollection.class);
    }

    @Override
    public final String getCollectionId() {
        return getStringValueByHashCode(-821242276);
    }

    @Override
    public final ProductCollectionType getCollectionType() {
        return (ProductCollectionType) getTreeValueByHashCode(1118015597, ProductCollectionTypeTree.class);
    }

    @Override
    public final Object getValueAt(int i) {
        return ProductCollectionTagFields.valueAt(this, i);
    }

    @Override
    public final String getCollectionName() {
        return getStringValueByHashCode(1987220567);
    }

    @Override
    public final String getCollectionSubtitle() {
        return getStringValueByHashCode(856135849);
    }

    @Override
    public final Boolean getSelected() {
        // Returns a boxed Boolean, so callers must not unbox it without a null check.
        return getOptionalBooleanValueByHashCode(1518770791);
    }

    @Override
    public final void updateFrom(AdSyncHelper adSyncHelper) {
        NullChecks.requireNonNull(adSyncHelper);
        // Going through getCollection means a cached collection is updated again rather than
        // replaced; when none exists the field is set to null, so getCollection keeps falling back
        // to the tree.
        ProductCollection productCollection = getCollection();
        ProductCollection productCollection2 = null;
        if (productCollection != null) {
            productCollection.updateFrom(adSyncHelper);
            productCollection2 = productCollection;
        }
        this.collection = productCollection2;
    }

    @Override
    public final Map toFieldMap(TraversalOptions traversalOptions) {
        return ProductCollectionTagFields.toMap(traversalOptions, this);
    }

    @Override
    public final TreeUpdaterJNI buildTreeUpdater(TraversalOptions traversalOptions) {
        NullChecks.requireNonNull(traversalOptions);
        return ModelHelpers.newTreeUpdater(this, ProductCollectionTagFields.toMap(traversalOptions, this));
    }

    @Override
    public final String getTypeName() {
        return "XDTFeedProductCollectionTagDict";
    }
}
