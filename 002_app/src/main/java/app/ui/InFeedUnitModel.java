/*
 * Adapts a threads in-feed unit dictionary into a FeedUnit. The constructor wraps the dictionary's
 * GraphQL data in a ThreadsModelWrapper and wraps the optional shopping and clips subtrees in the
 * same way. It then derives the CTA holder and the extras list from the wrapper's root node,
 * caching each derived object on that node. The getters read title, order, position and style from
 * the same root node, while getGapRules rebuilds its result from the source dictionary on every
 * call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.PushupClientGapRulesClientDict;
import com.dalnera.api.schemas.ThreadsInFeedUnitClientDictImpl;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class InFeedUnitModel implements FeedUnit {
    public final ThreadsInFeedUnitClientDictImpl source;
    /**
     * When non-null, overrides the style stored in the model in getSurface.
     */
    public final ItemType surface;
    public final ThreadsModelWrapper model;
    public final ShoppingInfoWrapper shoppingInfo;
    public final CachedItemsModelW clipsInfo;
    public final List items;
    public final SubListableList extras;
    public final ClientContentRef gapRules;
    public final CtaModelHolder ctaState;

    /**
     * Every field is final and set here, so all derived objects are built once, up front, rather
     * than on first use.
     */
    public InFeedUnitModel(ThreadsInFeedUnitClientDictImpl impl, ItemType surfaceType) {
        this.source = impl;
        this.surface = surfaceType;

        // The same type id and schema name are passed to getGraphQLData and to newSequence,
        // pairing the data with a matching context; the shopping and clips subtrees below follow
        // the same pattern with their own ids.
        GraphQLData data = impl.getGraphQLData(-1132335960, "ig4a-instagram-schema");
        Preconditions.requireNonNull(data);
        EmptyList2 emptyList = EmptyList2.instance;
        ComponentContext3 nodeContext =
                ObjectHelpers.newSequence("ig4a-instagram-schema", emptyList, -1132335960);
        ThreadsModelWrapper wrapper = new ThreadsModelWrapper(nodeContext, data);
        this.model = wrapper;
        TreeNode4 root = wrapper.node;

        root.getStringObject(110371416);
        root.getStringObject(-2060497896);
        root.getEnumObject(HxJ.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1422813035);
        root.getEnumObject(HsB.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1352254453);
        root.getStringObject(1539969642);
        root.getStringObject(1174739785);
        root.getStringObject(-889788893);
        root.getBooleanValue(-1726966947);

        // Shopping and clips subtrees are optional: when absent, shoppingInfo or clipsInfo stays
        // null instead of being wrapped.
        TreeModel subtree = impl.shoppingInfoTree;
        ShoppingInfoWrapper shoppingWrapper = null;
        if (subtree != null) {
            GraphQLData shoppingData = subtree.getGraphQLData(-1487390510, "ig4a-instagram-schema");
            Preconditions.requireNonNull(shoppingData);
            ComponentContext3 shoppingContext =
                    ObjectHelpers.newSequence("ig4a-instagram-schema", emptyList, -1487390510);
            shoppingWrapper = new ShoppingInfoWrapper(shoppingContext, shoppingData);
        }
        this.shoppingInfo = shoppingWrapper;

        TreeModel clipsSubtree = impl.clipsInfoTree;
        CachedItemsModelW clipsWrapper = null;
        if (clipsSubtree != null) {
            GraphQLData clipsData = clipsSubtree.getGraphQLData(-1299627493, "ig4a-instagram-schema");
            Preconditions.requireNonNull(clipsData);
            ComponentContext3 clipsContext =
                    ObjectHelpers.newSequence("ig4a-instagram-schema", emptyList, -1299627493);
            clipsWrapper = new CachedItemsModelW(clipsContext, clipsData);
        }
        this.clipsInfo = clipsWrapper;

        this.items = root.getLongList(1347219186);
        root.getStringObject(-1930832734);

        // The wrapper's class, together with a field id, keys the values cached on the root node
        // through getObjectOfType and storeValue, so later reads of the same field can reuse the
        // built object.
        Class selfClass = this.model.getClass();

        CtaModel cta = null;
        Object rawCta = root.getObjectOfType(-1182254082, selfClass);
        // A non-null lookup means a value was already stored; NullSentinel marks a stored absence
        // and maps back to null.
        if (rawCta != null) {
            cta = rawCta == NullSentinel.INSTANCE ? null : (CtaModel) rawCta;
        } else {
            TreeNode4 ctaNode = root.getNodeObject(-1182254082);
            if (ctaNode != null) {
                cta = new CtaModel(null, ctaNode);
            }
            // Stores the result even when it is null, so the absence is recorded under the same
            // key.
            root.storeValue(selfClass, cta, -1182254082);
        }
        // The holder exists only when a CTA was found, so ctaState is null for units without one.
        CtaModelHolder holder = null;
        if (cta != null) {
            holder = new CtaModelHolder();
            holder.value = cta;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        this.ctaState = holder;

        Object cached = root.getObjectOfType(-1756085948, selfClass);
        AbstractCollection weights = null;
        if (cached != null) {
            weights = cached == NullSentinel.INSTANCE ? null : (AbstractCollection) cached;
        } else {
            AbstractCollection nodes = root.getNodeList(-1756085948);
            if (nodes != null) {
                // Each child node becomes an AccountLinkingSession, and the result is frozen into
                // an ImmutableList before it is cached.
                AbstractCollection built = ListFactory2.createMutableList(nodes);
                Iterator<TreeNode4> it = nodes.iterator();
                while (it.hasNext()) {
                    built.add(new AccountLinkingSession(null,
                            CollectionUtils4.nextNode(it)));
                }
                weights = ImmutableList.copyOf(built);
            }
            root.storeValue(selfClass, weights, -1756085948);
        }

        // extras holds one URL per cached entry, in the same order, or is null when the field is
        // absent.
        SubListableList result = null;
        if (weights != null) {
            AbstractCollection tmp = ListFactory2.createMutableList(weights);
            Iterator it = weights.iterator();
            while (it.hasNext()) {
                TreeNode4 entry = ViewUtils.nextItem(it);
                String nameText = entry.getStringObject(-2040450956);
                // A missing string becomes "", so every entry still yields a URL and extras
                // matches weights in length.
                if (nameText == null) {
                    nameText = "";
                }
                tmp.add(ImageUrlFactory.createUrl(nameText));
            }
            result = ImmutableListFactory2.build(tmp);
        }
        this.extras = result;

        this.gapRules = impl.clientContent;
    }

    @Override
    public final EngagementResult getGapRules() {
        // Built fresh from the source dictionary on every call; the gapRules field is not
        // consulted here.
        PushupClientGapRulesClientDict rawRules = this.source.gapRulesDict;
        if (rawRules != null) {
            return EngagementBuilder.build(rawRules);
        }
        return null;
    }

    @Override
    public final String getTitle() {
        return TreeNode4.readName(this.model);
    }

    @Override
    public final Integer getOrder() {
        return this.model.node.getIntegerObject(1496409374);
    }

    @Override
    public final Integer getPosition() {
        return this.model.node.getIntegerObject(2034576965);
    }

    @Override
    public final String getSubtitle() {
        return TreeNode4.readPrimaryName(this.model);
    }

    /**
     * Resolution order: the surface passed to the constructor, then the style enum's string looked
     * up in ItemType.lookup, then THREADS_IN_FEED_UNIT. For example, with a null surface and a
     * style whose string has no lookup entry, the result is THREADS_IN_FEED_UNIT.
     */
    @Override
    public final ItemType getSurface() {
        ItemType type = this.surface;
        if (type != null) {
            return type;
        }
        Enum styleEnum = this.model.node.getEnumObject(
                ThreadsFeedStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1914549125);
        if (styleEnum == null) {
            return ItemType.THREADS_IN_FEED_UNIT;
        }
        String rawValue = styleEnum.toString();
        if (rawValue == null) {
            return ItemType.THREADS_IN_FEED_UNIT;
        }
        ItemType resolved = (ItemType) ItemType.lookup.get(rawValue);
        return resolved != null ? resolved : ItemType.THREADS_IN_FEED_UNIT;
    }
}
