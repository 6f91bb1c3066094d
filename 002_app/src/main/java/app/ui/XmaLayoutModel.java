/*
 * Exposes one layout node as XmaLayoutData. Scalar getters read strings, enums and booleans
 * straight from the wrapped data by field key. Nested objects and lists are built on first access
 * and stored back into the same data under this class, so later calls return the cached model. The
 * nested getters wrap their nodes in ItemModel, BannerAssetModel, MediaPreview3, ThumbnailModel3
 * and ThumbnailModelB, and MessageXmaLayouts.getXmaLayout is what creates this class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class XmaLayoutModel extends PluginDataWrapper implements XmaLayoutData {
    public XmaLayoutModel(final GraphQLData graphQLData) {
        super(graphQLData);
        ArgumentChecks.requireNonNull(graphQLData);
    }

    @Override
    public StyleType getStyleType() {
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the fallback value to getEnumObject.
        return (StyleType) this.innerData.getEnumObject(StyleType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 2029817144);
    }

    @Override
    public String getTitle() {
        return this.innerData.getStringObject(1752000145);
    }

    @Override
    public ImmutableList getItems() {
        final GraphQLData nodeData = this.innerData;
        final Class clazz = getClass();
        // A list already cached for this class is reused as is; otherwise each raw node is wrapped
        // in an ItemModel.
        final Object objectOfType = nodeData.getObjectOfType(244897874, clazz);
        Object items;
        if (objectOfType != null) {
            items = CollectionUtils4.asList(objectOfType);
        } else {
            AbstractCollection itemData = nodeData.getNodeList(244897874);
            AbstractCollection itemModels = ListFactory2.newArrayListFrom(itemData);
            Iterator iterator = itemData.iterator();
            while (iterator.hasNext()) {
                GraphQLData data = CollectionUtils4.nextGraphQLData(iterator);
                itemModels.add(new ItemModel(data));
            }
            // The wrapped list is stored under the same key and class, so the next call takes the
            // cached branch.
            items = TreeNode4.storeListCopy(nodeData, clazz, itemModels, 244897874);
        }
        return ObjectHelpers.castImmutableList(items);
    }

    @Override
    public boolean isEnabled() {
        // Returns hasBoolean's result for this key, the same way isDismissible does.
        return this.innerData.hasBoolean(32139971);
    }

    @Override
    public LayoutType getLayoutType() {
        return (LayoutType) this.innerData.getEnumObject(LayoutType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 470871874);
    }

    @Override
    public String getAccessibilityText() {
        return this.innerData.getStringObject(1055228148);
    }

    @Override
    public String getDeepLinkUrl() {
        return this.innerData.getStringObject(-815576439);
    }

    @Override
    public String getTrackingToken() {
        return this.innerData.getStringObject(486946241);
    }

    @Override
    public String getIconUrl() {
        return this.innerData.getStringObject(-1773366604);
    }

    @Override
    public boolean isDismissible() {
        return this.innerData.hasBoolean(-484360675);
    }

    @Override
    public String getSubtitleText() {
        return this.innerData.getStringObject(-1896466493);
    }

    @Override
    public VerifiedType getAlignment() {
        // The alignment is read as a VerifiedType enum, with the same unset fallback as the other
        // enum getters.
        return (VerifiedType)this.innerData.getEnumObject(VerifiedType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1224923567);
    }

    @Override
    public BannerAsset getPrimaryImage() {
        GraphQLData nodeData = this.innerData;
        Class clazz = this.getClass();
        // There are three outcomes: a cached model is returned, a cached NullSentinel.VALUE is
        // returned as null, and a missing cache entry triggers a lookup.
        Object value = nodeData.getObjectOfType(-1074675180, clazz);
        BannerAssetModel model = null;
        if (value != null) {
            if (value == NullSentinel.VALUE) {
                value = null;
            }
        } else {
            GraphQLData data = nodeData.getNodeObject(-1074675180);
            if (data != null) {
                model = new BannerAssetModel(data);
            }
            value = model;
            // The result is stored even when the node is absent and model is null.
            nodeData.storeValue(clazz, model, -1074675180);
        }
        return (BannerAssetModel) value;
    }

    @Override
    public IconAsset getSecondaryImage() {
        GraphQLData nodeData = this.innerData;
        Class clazz = this.getClass();
        // Follows the same caching steps as getPrimaryImage, with MediaPreview3 as the model.
        Object value = nodeData.getObjectOfType(1183818475, clazz);
        MediaPreview3 model = null;
        if (value != null) {
            if (value == NullSentinel.VALUE) {
                value = null;
            }
        } else {
            GraphQLData data = nodeData.getNodeObject(1183818475);
            if (data != null) {
                model = new MediaPreview3(data);
            }
            value = model;
            nodeData.storeValue(clazz, model, 1183818475);
        }
        return (MediaPreview3) value;
    }

    @Override
    public String getCaption() {
        return this.innerData.getStringObject(1309555394);
    }

    @Override
    public String getFooter() {
        return this.innerData.getStringObject(1749867430);
    }

    @Override
    public ImmutableList getActions() {
        final GraphQLData nodeData = this.innerData;
        final Class clazz = getClass();
        final Object objectOfType = nodeData.getObjectOfType(1023117123, clazz);
        Object actions;
        if (objectOfType != null) {
            actions = CollectionUtils4.asList(objectOfType);
        } else {
            AbstractCollection actionData = nodeData.getNodeList(1023117123);
            AbstractCollection actionModels = ListFactory2.newArrayListFrom(actionData);
            Iterator iterator = actionData.iterator();
            while (iterator.hasNext()) {
                GraphQLData data = CollectionUtils4.nextGraphQLData(iterator);
                // Each action node becomes a ThumbnailModel3, and the list is cached the same way
                // as in getItems.
                actionModels.add(new ThumbnailModel3(data));
            }
            actions = TreeNode4.storeListCopy(nodeData, clazz, actionModels, 1023117123);
        }
        return ObjectHelpers.castImmutableList(actions);
    }

    @Override
    public ThumbnailDataB getBadge() {
        GraphQLData nodeData = this.innerData;
        Class clazz = this.getClass();
        // Follows the same caching steps as getPrimaryImage, producing a ThumbnailModelB for the
        // badge.
        Object value = nodeData.getObjectOfType(696777252, clazz);
        ThumbnailModelB model = null;
        if (value != null) {
            if (value == NullSentinel.VALUE) {
                value = null;
            }
        } else {
            GraphQLData data = nodeData.getNodeObject(696777252);
            if (data != null) {
                model = new ThumbnailModelB(data);
            }
            value = model;
            nodeData.storeValue(clazz, model, 696777252);
        }
        return (ThumbnailModelB) value;
    }
}
