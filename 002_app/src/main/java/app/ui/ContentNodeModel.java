/*
 * Presents one GraphQL data record as a LinkTarget. Scalar getters read a single field by numeric
 * id straight from the record. Nested objects and lists are wrapped in their own model classes the
 * first time they are asked for. Those wrapped results are stored on the same record, keyed by
 * field id and this class, and later calls read them back instead of rebuilding them. Object
 * getters turn a cached NullSentinel into null, several getters pass this model to static helpers
 * instead of reading a field, and fromParent builds an instance from a child record of another
 * wrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ContentNodeModel extends PluginDataWrapper implements LinkTarget {
    /**
     * Rejects a null record before the superclass stores it.
     */
    public ContentNodeModel(final GraphQLData graphQlData) {
        super(Preconditions.requireNonNull(graphQlData));
    }

    /**
     * Wraps the child record that the parent holds under one field id; a null child reaches the
     * constructor's requireNonNull check instead of giving a null model.
     */
    public static ContentNodeModel fromParent(final PluginDataWrapper parent) {
        final GraphQLData child = parent.innerData.ETj_2(-380697679);
        return new ContentNodeModel(child);
    }

    @Override
    public final String getTitle() {
        return this.innerData.C51(-1315712159);
    }

    // Nested models are cached per model class; NullSentinel marks a field known to be absent.
    @Override
    public final ProfileInfo getProfile() {
        final GraphQLData innerData = this.innerData;
        final Class modelClass = getClass();
        // A null from BTy means nothing is cached yet for this field and class, while NullSentinel
        // means an earlier lookup found the field empty; only the first case reads the raw field.
        Object cached = innerData.BTy(951530617, modelClass);
        ProfileModel profile = null;
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            final GraphQLData data = innerData.C54(951530617);
            if (data != null) {
                profile = new ProfileModel(data);
            }
            cached = profile;
            // The result goes to ER4 even when it is null, so an empty field can be remembered as
            // well as a built model.
            innerData.ER4(modelClass, profile, 951530617);
        }
        return (ProfileModel) cached;
    }

    @Override
    public final int getCount() {
        // Reads the same field id that hasCount tests, so a caller that must tell a stored value
        // from an unset field should check hasCount first.
        return this.innerData.B0t(-2027490662);
    }

    @Override
    public final String getSubtitle() {
        // hasSubtitle does not test this field id; it tests the one getSubtitleFlag reads.
        return this.innerData.CPc(3230393);
    }

    @Override
    public final String getDescription() {
        return this.innerData.C51(-658363923);
    }

    // Lists are wrapped once from the raw field and then cached on the data.
    @Override
    public final ImmutableList getItems() {
        final GraphQLData innerData = this.innerData;
        final Class modelClass = getClass();
        final Object cached = innerData.BTy(-2016829599, modelClass);
        Object items;
        if (cached != null) {
            items = CollectionUtils4.unwrapCached(cached);
        } else {
            final AbstractCollection rawItems = innerData.CPS(-2016829599);
            // Each raw element becomes one ItemModel, added in iteration order, so an empty raw
            // list yields no wrapped elements.
            final AbstractCollection wrappedItems = CollectionFactory.newSizedLike(rawItems);
            final Iterator iterator = rawItems.iterator();
            while (iterator.hasNext()) {
                final GraphQLData data = CollectionUtils4.nextData(iterator);
                wrappedItems.add(new ItemModel(data));
            }
            // Callers receive what cacheList returns rather than wrappedItems itself, converted by
            // asImmutableList in the same way as a cached hit.
            items = TreeNode4.cacheList(innerData, modelClass, wrappedItems, -2016829599);
        }
        return ImmutableListCasts.asImmutableList(items);
    }

    @Override
    public final ImmutableList getMedia() {
        // Same cache-or-wrap steps as getItems under its own field id, building MediaItemModel
        // elements.
        final GraphQLData innerData = this.innerData;
        final Class modelClass = getClass();
        final Object cached = innerData.BTy(-604069943, modelClass);
        Object items;
        if (cached != null) {
            items = CollectionUtils4.unwrapCached(cached);
        } else {
            final AbstractCollection rawItems = innerData.CPS(-604069943);
            final AbstractCollection wrappedItems = CollectionFactory.newSizedLike(rawItems);
            final Iterator iterator = rawItems.iterator();
            while (iterator.hasNext()) {
                final GraphQLData data = CollectionUtils4.nextData(iterator);
                wrappedItems.add(new MediaItemModel(data));
            }
            items = TreeNode4.cacheList(innerData, modelClass, wrappedItems, -604069943);
        }
        return ImmutableListCasts.asImmutableList(items);
    }

    @Override
    public final String describe() {
        // Built by a shared helper from this model rather than read from a single field.
        return CommonUtilsKt.getOptionalString(this);
    }

    @Override
    public final ImmutableList getStickers() {
        // Same steps as getItems, building StickerItemModel elements under a separate field id.
        final GraphQLData innerData = this.innerData;
        final Class modelClass = getClass();
        final Object cached = innerData.BTy(585435997, modelClass);
        Object items;
        if (cached != null) {
            items = CollectionUtils4.unwrapCached(cached);
        } else {
            final AbstractCollection rawItems = innerData.CPS(585435997);
            final AbstractCollection wrappedItems = CollectionFactory.newSizedLike(rawItems);
            final Iterator iterator = rawItems.iterator();
            while (iterator.hasNext()) {
                final GraphQLData data = CollectionUtils4.nextData(iterator);
                wrappedItems.add(new StickerItemModel(data));
            }
            items = TreeNode4.cacheList(innerData, modelClass, wrappedItems, 585435997);
        }
        return ImmutableListCasts.asImmutableList(items);
    }

    @Override
    public final ImmutableList getBadges() {
        // Same steps as getItems, building BadgeItemModel elements under a separate field id.
        final GraphQLData innerData = this.innerData;
        final Class modelClass = getClass();
        final Object cached = innerData.BTy(1324113964, modelClass);
        Object items;
        if (cached != null) {
            items = CollectionUtils4.unwrapCached(cached);
        } else {
            final AbstractCollection rawItems = innerData.CPS(1324113964);
            final AbstractCollection wrappedItems = CollectionFactory.newSizedLike(rawItems);
            final Iterator iterator = rawItems.iterator();
            while (iterator.hasNext()) {
                final GraphQLData data = CollectionUtils4.nextData(iterator);
                wrappedItems.add(new BadgeItemModel(data));
            }
            items = TreeNode4.cacheList(innerData, modelClass, wrappedItems, 1324113964);
        }
        return ImmutableListCasts.asImmutableList(items);
    }

    @Override
    public final String getUrl() {
        return this.innerData.CPc(2078038526);
    }

    @Override
    public final AudioInfo getAudio() {
        // Same sentinel-aware lookup as getProfile under its own field id, wrapping a present
        // child in AudioModel.
        final GraphQLData innerData = this.innerData;
        final Class modelClass = getClass();
        Object cached = innerData.BTy(1692543576, modelClass);
        AudioModel audio = null;
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            final GraphQLData data = innerData.C54(1692543576);
            if (data != null) {
                audio = new AudioModel(data);
            }
            cached = audio;
            innerData.ER4(modelClass, audio, 1692543576);
        }
        return (AudioModel) cached;
    }

    @Override
    public final FooterInfo getFooter() {
        // Same lookup as getProfile, wrapping a present child in ModelWithNestedModel.
        final GraphQLData innerData = this.innerData;
        final Class modelClass = getClass();
        Object cached = innerData.BTy(-1263048375, modelClass);
        ModelWithNestedModel footer = null;
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            final GraphQLData data = innerData.C54(-1263048375);
            if (data != null) {
                footer = new ModelWithNestedModel(data);
            }
            cached = footer;
            innerData.ER4(modelClass, footer, -1263048375);
        }
        return (ModelWithNestedModel) cached;
    }

    @Override
    public final String getLabel() {
        return this.innerData.C51(734435281);
    }

    @Override
    public final String getHint() {
        return this.innerData.C51(1417674735);
    }

    @Override
    public final ActionInfo getAction() {
        // Same lookup as getProfile, wrapping a present child in GraphQLModelWithSubmodel.
        final GraphQLData innerData = this.innerData;
        final Class modelClass = getClass();
        Object cached = innerData.BTy(-905962955, modelClass);
        GraphQLModelWithSubmodel action = null;
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            final GraphQLData data = innerData.C54(-905962955);
            if (data != null) {
                action = new GraphQLModelWithSubmodel(data);
            }
            cached = action;
            innerData.ER4(modelClass, action, -905962955);
        }
        return (GraphQLModelWithSubmodel) cached;
    }

    @Override
    public final String getDeepLink() {
        return this.innerData.CPc(870027937);
    }

    @Override
    public final String getCaption() {
        return this.innerData.C51(870122115);
    }

    @Override
    public final boolean isVerified() {
        return this.innerData.B0p(-108573335);
    }

    @Override
    public final String getPreviewUrl() {
        // Computed by RenderUtils from this model, not read directly by field id.
        return RenderUtils.getTertiaryString(this);
    }

    @Override
    public final String getName() {
        return CanvasDrawUtils2.getLabelString(this);
    }

    @Override
    public final String getSummary() {
        return this.innerData.CPc(-1184643414);
    }

    @Override
    public final String getLink() {
        return this.innerData.CPc(1590012271);
    }

    @Override
    public final String getLinkTarget() {
        return this.innerData.CPc(1590012519);
    }

    @Override
    public final String getSource() {
        return this.innerData.C51(152890366);
    }

    @Override
    public final boolean hasCount() {
        // True when the record holds a value for the field getCount reads.
        return this.innerData.hasFieldValue(-2027490662);
    }

    @Override
    public final boolean hasSubtitle() {
        return this.innerData.hasFieldValue(786701647);
    }

    @Override
    public final boolean hasVerified() {
        // Tests the same field id that isVerified reads.
        return this.innerData.hasFieldValue(-108573335);
    }

    @Override
    public final boolean getSubtitleFlag() {
        // Reads the field that hasSubtitle tests, as a boolean.
        return this.innerData.B0p(786701647);
    }

    @Override
    public final boolean isPinned() {
        // Read with CPM, whereas isVerified and getSubtitleFlag use B0p.
        return this.innerData.CPM(-524107635);
    }

    @Override
    public final String getId() {
        return IteratorUtils2.readCachedStringAlt(this);
    }
}
