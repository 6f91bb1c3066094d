/*
 * Maps GraphQL-backed models into story view models. toMediaType, buildSpec and toDisplayMode
 * translate enum ordinals into fixed constants. buildAudioModel reads a per-class cached list of
 * item wrappers, resolves each item's nested feed and media models through the same cache, and
 * turns each usable item into a StoryEntry inside a GroupState2. buildItem combines an item's
 * strings, number and display mode with an optional StorySpec from its wrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

import redex.$StoreFenceHelper;

public abstract class StoryMapper {
    /**
     * Ordinals 1, 2, 4, 5 and 6 have mappings. Null, ordinal 0, ordinal 3 and any other ordinal
     * give NONE.
     */
    public static final SortOrder toMediaType(ContentKind contentKind) {
        if (contentKind != null) {
            int ordinal = contentKind.ordinal();
            if (ordinal == 1) {
                return SortOrder.CAROUSEL;
            }
            if (ordinal == 2) {
                return SortOrder.LIVE_VIDEO;
            }
            if (ordinal == 4) {
                return SortOrder.REEL;
            }
            if (ordinal == 5) {
                return SortOrder.STORY;
            }
            if (ordinal == 6) {
                return SortOrder.VIDEO;
            }
        }
        return SortOrder.NONE;
    }

    public static final GroupState2 buildAudioModel(AudioSource source) {
        GraphQLData ownerModel = source.innerData;
        Class itemCls = source.getClass();
        // The per-class cache is checked first. On a miss, the list is built from the field's
        // nodes, each wrapped in GraphQLModelWrapperB, and stored with storeListCopy so that later
        // calls read the cached copy.
        Object cached = ownerModel.getObjectOfType(96356950, itemCls);
        Object items2;
        if (cached != null) {
            items2 = CollectionUtils4.castToList(cached);
        } else {
            AbstractCollection nodes = ownerModel.getBoolSet(96356950);
            AbstractCollection wrapped = ListFactory2.newMutableCopy(nodes);
            Iterator sequence = nodes.iterator();
            while (sequence.hasNext()) {
                GraphQLData node = CollectionUtils4.nextGraphQLData(sequence);
                GraphQLModelWrapperB bm = new GraphQLModelWrapperB(node);
                wrapped.add(bm);
            }
            items2 = TreeNode4.storeListCopy(ownerModel, itemCls, wrapped, 96356950);
        }
        AbstractCollection itemList = LayoutInflaterUtils.castToCollection(items2);
        ArrayList linkedHashSet = CollectionUtils4.newArrayList();
        Iterator termIndex = itemList.iterator();
        while (termIndex.hasNext()) {
            ItemWrapper w = ObjectHelpers.nextAttachment(termIndex);
            GraphQLData f0 = w.innerData;
            Class itemClass = w.getClass();
            Object obj2 = f0.getObjectOfType(3386882, itemClass);
            ShopEverythingFeedGraphQLModel feedModel = null;
            if (obj2 != null) {
                // A cache hit equal to NullSentinel means the nested model was resolved before and
                // absent, so it becomes null without reading the node again. A miss reads the
                // node, wraps it if present, and stores the result.
                if (obj2 == NullSentinel.INSTANCE) {
                    obj2 = null;
                }
            } else {
                GraphQLData graphQLVisitableModel = f0.getNodeObject(3386882);
                if (graphQLVisitableModel != null) {
                    feedModel = new ShopEverythingFeedGraphQLModel(graphQLVisitableModel);
                }
                obj2 = feedModel;
                f0.storeValue(itemClass, feedModel, 3386882);
            }
            ItemWrapper msg1 = (ItemWrapper) obj2;
            // Items are dropped when they lack the nested model or when its cached string is null.
            if (msg1 != null) {
                String msg = InteropUtils.readCachedString(msg1);
                Float f3 = null;
                if (msg != null) {
                    String detailMsg = InteropUtils.readRemoteString(msg1);
                    // Subtitle and artist fall back to "", while displayName and thumbnailUrl may
                    // stay null.
                    if (detailMsg == null) {
                        detailMsg = "";
                    }
                    String detailMsg2 = msg1.innerData.getStringObject(1714674802);
                    if (detailMsg2 == null) {
                        detailMsg2 = "";
                    }
                    String detailMsg3 = InteropHelpers.getInnerString(msg1);
                    String thumbnail = msg1.innerData.getStringObject(-1914420470);
                    GraphQLData f01 = msg1.innerData;
                    Class mediaCls = msg1.getClass();
                    Object obj22 = f01.getObjectOfType(3552560, mediaCls);
                    ShopEverythingMediaGraphQLModel mediaModel = null;
                    if (obj22 != null) {
                        if (obj22 == NullSentinel.INSTANCE) {
                            obj22 = null;
                        }
                    } else {
                        GraphQLData graphQLVisitableModel = f01.getNodeObject(3552560);
                        if (graphQLVisitableModel != null) {
                            mediaModel = new ShopEverythingMediaGraphQLModel(graphQLVisitableModel);
                        }
                        obj22 = mediaModel;
                        f01.storeValue(mediaCls, mediaModel, 3552560);
                    }
                    ItemWrapper media = (ItemWrapper) obj22;
                    // durationMs is filled only when the media model exists and has field
                    // 111972721 set; otherwise it stays null.
                    if (media != null && media.innerData.hasFieldValue(111972721)) {
                        f3 = RenderUtils.getFloatFieldBoxed(media, 111972721);
                    }
                    StoryEntry m = new StoryEntry();
                    m.title = msg;
                    m.subtitle = detailMsg;
                    m.artist = detailMsg2;
                    m.displayName = detailMsg3;
                    m.thumbnailUrl = thumbnail;
                    m.durationMs = f3;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    linkedHashSet.add(m);
                }
            }
        }
        boolean selected = false;
        ItemWrapper meta = source.getMetadata();
        // selected stays false when metadata is missing or the field is unset, and the title is
        // null without metadata.
        if (meta != null && meta.innerData.hasFieldValue(-1575811850)) {
            selected = meta.innerData.hasBoolean(-1575811850);
        }
        ItemWrapper meta1 = source.getMetadata();
        String di = meta1 != null ? meta1.innerData.getStringObject(-77796550) : null;

        GroupState2 m = new GroupState2();
        m.items = linkedHashSet;
        m.selected = selected;
        m.title = di;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return m;
    }

    public static final StorySpec buildSpec(StoryGraphQLModelS specModel) {
        // The double value is narrowed to float.
        float readFloatValue = (float) specModel.innerData.getDouble(111972721);
        Integer mode;
        DisplayScale displayScale = (DisplayScale) specModel.innerData.getEnumObject(DisplayScale.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -844436471);
        int ordinal = displayScale == null ? -1 : displayScale.ordinal();
        // Display-scale ordinal 1 gives KIND_A and ordinal 2 gives KIND_B. Null, which is read as
        // -1, and any other ordinal give KIND_UNKNOWN.
        if (ordinal == 1) {
            mode = Constants2.KIND_A;
        } else if (ordinal == 2) {
            mode = Constants2.KIND_B;
        } else {
            mode = Constants2.KIND_UNKNOWN;
        }
        Integer kind;
        SourceKind sourceKind = (SourceKind) specModel.innerData.getEnumObject(SourceKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 493807791);
        int ordinal2 = sourceKind == null ? -1 : sourceKind.ordinal();
        // Here the pairing is crossed: source-kind ordinal 1 gives KIND_B and ordinal 3 gives
        // KIND_A.
        if (ordinal2 == 1) {
            kind = Constants2.KIND_B;
        } else if (ordinal2 == 3) {
            kind = Constants2.KIND_A;
        } else {
            kind = Constants2.KIND_UNKNOWN;
        }
        String msg3 = specModel.innerData.getStringObject(1775846958);

        return new StorySpec(mode, kind, msg3, readFloatValue);
    }

    /**
     * Null strings become "". A spec is built only when both the wrapper and its spec model are
     * non-null. The second TabMetrics argument is always null.
     */
    public static final TabMetrics buildItem(StoryWrapper wrapper, StoryGraphQLModelZ itemModel) {
        StorySpec spec;
        String msg = InteropUtils.readCachedString(itemModel);
        if (msg == null) {
            msg = "";
        }
        String detailMsg = EventLogHelpers.getInnerDataString(itemModel);
        if (detailMsg == null) {
            detailMsg = "";
        }
        Float msg1 = ViewHelpers.readFloatField(itemModel);
        DisplayKind displayKind = RenderUtils.getEnumField(itemModel);
        Integer msg6 = toDisplayMode(displayKind);
        String detailMsg4 = RenderUtils.getPrimaryString(itemModel);
        if (wrapper != null) {
            StoryGraphQLModelS specModel = wrapper.getSpec();
            spec = specModel != null ? buildSpec(specModel) : null;
        } else {
            spec = null;
        }

        TabMetrics m2 = new TabMetrics(spec, null, msg1, msg6, msg, detailMsg, detailMsg4);
        return m2;
    }

    /**
     * Ordinal 3 gives KIND_C and ordinal 4 gives KIND_UNKNOWN. Null, read as -1, and every other
     * ordinal give KIND_A.
     */
    public static final Integer toDisplayMode(DisplayKind displayKind) {
        int ordinal = displayKind == null ? -1 : displayKind.ordinal();
        if (ordinal != 3) {
            return ordinal != 4 ? Constants2.KIND_A : Constants2.KIND_UNKNOWN;
        }
        return Constants2.KIND_C;
    }
}
