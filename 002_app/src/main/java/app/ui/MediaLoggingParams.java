/*
 * Copies context about a media item into up to three optional destinations: a GraphQlRequest, a
 * LoggingParams and, for carousel and repost data, a LoggingParamsSink. Each static helper reads
 * one source model, mostly through TreeNode4 child lookups memoized with getObjectOfType and
 * storeValue, and writes the same keys to every destination that is non-null. Request values are
 * flattened to strings, ints or longs. LoggingParams usually receives typed values such as lists
 * of id strings, numbers or doubles. The helpers share no state beyond the caches on the nodes
 * they read, and can be called in any order.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MediaLoggingParams {
    /**
     * contextSource must be non-null, since its node is read without a check. graphQlRequest and
     * loggingParams are each optional and skipped when null. Note data and bubble data are
     * gathered separately, and each is written to both destinations in turn.
     */
    public static final void addNoteAndBubbleParams(Context context, LoggingParams loggingParams, GraphQlRequest graphQlRequest, UserSession userSession, ResponseHolder dataSource, FloatingContextSource contextSource, String mediaId) {
        Number valueOf;
        // The loader receives the context only when it is an Activity; any other Context is passed
        // as null.
        NoteVisibilityResult suggestions = ((MediaSuggestionLoader) EventLogger10.A01(251)).buildSuggestions(context instanceof Activity ? (Activity) context : null, userSession, dataSource);
        ArrayList visibleNoteIds = null;
        // The count is sent to the request as a long. The assignment inside the condition means a
        // null count writes nothing.
        if (graphQlRequest != null && (valueOf = suggestions.numVisibleMediaNotes) != null) {
            graphQlRequest.putLong("num_visible_media_notes", valueOf.longValue());
        }
        if (graphQlRequest != null) {
            // Id lists go to the request as one comma-joined string. A null list, or a null join
            // result, adds no key.
            List visibleNoteIds2 = suggestions.visibleMediaNoteIds;
            String list = visibleNoteIds2 != null ? MutableCollectionUtilsKt.joinToString(",", visibleNoteIds2) : null;
            if (list != null) {
                // This key comes from the string table and is reused for the matching logging
                // entry below, so both destinations use the same name.
                graphQlRequest.putString(StringTable.A00(285), list);
            }
            List viewableNoteIds = suggestions.viewableMediaNoteIds;
            String list2 = viewableNoteIds != null ? MutableCollectionUtilsKt.joinToString(",", viewableNoteIds) : null;
            if (list2 != null) {
                graphQlRequest.putString("viewable_media_note_ids", list2);
            }
        }
        if (loggingParams != null) {
            LoggingParams loggingParams2 = loggingParams;
            Number number = suggestions.numVisibleMediaNotes;
            // Logging receives the count narrowed to int by the cast, unlike the long sent to the
            // request. A null count is still put, as null.
            loggingParams2.putNumber("num_visible_media_notes", number != null ? Integer.valueOf((int) number.longValue()) : null);
            List visibleNoteIds3 = suggestions.visibleMediaNoteIds;
            if (visibleNoteIds3 != null) {
                // Each note id is read as a long and stored as its decimal string, so ids 12 and
                // 34 log as "12" and "34". When the source list is null, visibleNoteIds stays null
                // and null is still put under the key.
                ArrayList list3 = ListFactory2.newArrayList(visibleNoteIds3);
                Iterator it = visibleNoteIds3.iterator();
                while (it.hasNext()) {
                    list3.add(String.valueOf(BitmapScaler.nextLong(it)));
                }
                visibleNoteIds = list3;
            }
            loggingParams2.put(StringTable.A00(285), (List) visibleNoteIds);
            // The same conversion is applied to viewable note ids. list5 starts null, so an absent
            // list logs null rather than an empty list.
            List list4 = suggestions.viewableMediaNoteIds;
            ArrayList list5 = null;
            if (list4 != null) {
                ArrayList list6 = ListFactory2.newArrayList(list4);
                Iterator it2 = list4.iterator();
                while (it2.hasNext()) {
                    list6.add(String.valueOf(BitmapScaler.nextLong(it2)));
                }
                list5 = list6;
            }
            loggingParams2.put("viewable_media_note_ids", (List) list5);
        }
        TreeNode4 mFetchedParentAttributionIdsWithRelationship = contextSource.node;
        ArrayList likeBubbleIds = null;
        ArrayList commentBubbleIds = null;
        // Both bubble lookups and the serialized floating items read this one CachedItemsModel,
        // built from a single child of the context node, so they describe the same items.
        CachedItemsModel cachedItems = new CachedItemsModel(mFetchedParentAttributionIdsWithRelationship.withFieldAt(-1206607027));
        // mediaId is replaced by "" when null for both lookups. Only the comment lookup also takes
        // the session.
        AbstractCollection likeBubbles = ClipsViewerUtils.getLikedByIds(cachedItems, mediaId == null ? "" : mediaId);
        AbstractCollection commentBubbles = ClipsViewerUtils.getCommentedByIds(userSession, cachedItems, mediaId != null ? mediaId : "");
        if (graphQlRequest != null) {
            // Bubble user ids are joined with commas and an empty prefix and suffix, so users 5
            // and 7 give "5,7". A null collection adds nothing.
            String list7 = likeBubbles != null ? ListUtils4.joinWithAffixes(",", "", "", likeBubbles) : null;
            if (list7 != null) {
                graphQlRequest.putString("like_bubble_user_ids", list7);
            }
            String list8 = commentBubbles != null ? ListUtils4.joinWithAffixes(",", "", "", commentBubbles) : null;
            if (list8 != null) {
                graphQlRequest.putString("comment_bubble_user_ids", list8);
            }
            // The request gets the floating items as one serialized string, while the logging
            // branch below rebuilds them as a list of structured call inputs.
            String serializeComments = ClipsViewerUtils.serializeComments(cachedItems);
            if (serializeComments != null) {
                graphQlRequest.putString("floating_context_items", serializeComments);
            }
        }
        if (loggingParams != null) {
            LoggingParams loggingParams3 = loggingParams;
            if (likeBubbles != null) {
                // The same long-to-string conversion as for note ids. A null collection leaves
                // likeBubbleIds null, which is still put.
                ArrayList list9 = ListFactory2.newArrayList(likeBubbles);
                Iterator it3 = likeBubbles.iterator();
                while (it3.hasNext()) {
                    list9.add(String.valueOf(BitmapScaler.nextLong(it3)));
                }
                likeBubbleIds = list9;
            }
            loggingParams3.put("like_bubble_user_ids", (List) likeBubbleIds);
            if (commentBubbles != null) {
                ArrayList list10 = ListFactory2.newArrayList(commentBubbles);
                Iterator it4 = commentBubbles.iterator();
                while (it4.hasNext()) {
                    list10.add(String.valueOf(BitmapScaler.nextLong(it4)));
                }
                commentBubbleIds = list10;
            }
            loggingParams3.put("comment_bubble_user_ids", (List) commentBubbleIds);
            // Logging reads the floating item list again through the context node's memoized list
            // rather than cachedItems, producing wrappers whose fields are copied one by one.
            TreeNode4 node = contextSource.node;
            Class cls = contextSource.getClass();
            // Cached field value; NullSentinel.A00 marks a cached null.
            Object objectOfType = node.getObjectOfType(1657575607, cls);
            if (objectOfType != null) {
                if (objectOfType == NullSentinel.A00) {
                    objectOfType = null;
                }
            } else {
                // On a miss, each child node is wrapped in a ListItemWrapper and the list frozen
                // with ImmutableList.copyOf. storeValue then records it, or null when the list is
                // absent, so later reads on this node skip the rebuild.
                AbstractCollection nodeList = node.getNodeList(1657575607);
                if (nodeList != null) {
                    ArrayList list11 = ListFactory2.newArrayList(nodeList);
                    Iterator it5 = nodeList.iterator();
                    while (it5.hasNext()) {
                        list11.add(new ListItemWrapper(null, CollectionUtils4.nextTreeNode(it5)));
                    }
                    objectOfType = ImmutableList.copyOf(list11);
                } else {
                    objectOfType = null;
                }
                node.storeValue(cls, objectOfType, 1657575607);
            }
            AbstractCollection immutableList2 = (AbstractCollection) objectOfType;
            List mutableList;
            // An absent list logs the shared EmptyList2.EMPTY, which is never added to. Otherwise
            // a fresh list is filled below.
            if (immutableList2 == null) {
                mutableList = EmptyList2.EMPTY;
            } else {
                mutableList = CollectionUtils4.newArrayList();
                for (ListItemWrapper listItemWrapper : (AbstractCollection<ListItemWrapper>) immutableList2) {
                    TreeNode4 node3 = listItemWrapper.node;
                    Class cls2 = listItemWrapper.getClass();
                    // Each item's content child is memoized on that item's own node, keyed by the
                    // wrapper's class, so repeated calls reuse the same ContentItemWrapper.
                    Object objectOfType2 = node3.getObjectOfType(1818745190, cls2);
                    if (objectOfType2 != null) {
                        if (objectOfType2 == NullSentinel.A00) {
                            objectOfType2 = null;
                        }
                    } else {
                        TreeNode4 node4 = node3.getNodeObject(1818745190);
                        objectOfType2 = node4 != null ? new ContentItemWrapper(null, node4) : null;
                        node3.storeValue(cls2, objectOfType2, 1818745190);
                    }
                    ContentItemWrapper contentItemWrapper = (ContentItemWrapper) objectOfType2;
                    // Items with no content child are skipped, so the logged list can be shorter
                    // than the source list.
                    if (contentItemWrapper != null) {
                        // Each kept item becomes a call input holding blend, comment, repost and
                        // user ids plus the item type. Absent strings are passed as null.
                        GraphQlCallInput newCallInput = CallInputFactory.newCallInput(160);
                        TreeNode4 node5 = contentItemWrapper.node;
                        newCallInput.A0B("blend_id", node5.getStringObject(-940923959));
                        newCallInput.A0B("comment_id", node5.getStringObject(899150587));
                        // item_type is the enum's toString, read with
                        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed to getEnumObject. A null enum
                        // gives null.
                        Enum enumObject = node5.getEnumObject(ViewerItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -2141142810);
                        newCallInput.A0B("item_type", enumObject != null ? enumObject.toString() : null);
                        newCallInput.A0B("repost_id", node5.getStringObject(-352405625));
                        newCallInput.A0B("user_id", node5.getStringObject(-147132913));
                        mutableList.add(newCallInput);
                    }
                }
            }
            loggingParams3.put("floating_context_items", mutableList);
        }
    }

    /**
     * A null index or -1 means no carousel position; then only source_of_like can be written.
     * carouselSource must be non-null whenever a request is given or the index is set, because its
     * node is read in both cases.
     */
    public static final void addCarouselParams(LoggingParams loggingParams, LoggingParamsSink loggingParamsSink, GraphQlRequest graphQlRequest, DisplayVariant displayVariant, CarouselSource carouselSource, Integer carouselIndex) {
        if (graphQlRequest != null) {
            // The request branch reads the item list from a child of the carousel node, wrapped as
            // ItemListField with a fixed config key. The logging branch below reads a different
            // memoized list on the carousel node itself.
            TreeNode4 tn = ViewUtils.getTreeNode(carouselSource.node, -1806922970);
            ConfigKey2 configKey = CollectionUtils4.newConfigKey("itas-android", 1689769827);
            ItemListField itemListField = new ItemListField(configKey, tn);
            if (carouselIndex != null && carouselIndex.intValue() != -1) {
                int intValue = carouselIndex.intValue();
                Number num = null;
                ImmutableList immutableItems;
                ModelBase4 modelBase4;
                String treeStringValueAlt;
                // The request's media id needs three things: a boolean field on the item list node
                // must be true, the list must exist, and an item must be found at the index. If
                // any of these fails, the id stays null and the key is not sent.
                if (CollectionUtils4.toBoolean(NullSentinel.lookup(itemListField.node, new FieldPredicate(557))) && (immutableItems = itemListField.getImmutableItems()) != null
                        && (modelBase4 = (ModelBase4) ListUtils4.getItemAt(immutableItems, intValue)) != null) {
                    treeStringValueAlt = AppUtils.getTreeStringValueAlt(ViewUtils.getTreeNode(modelBase4.node, -1031877618), 556);
                } else {
                    treeStringValueAlt = null;
                }
                // carousel_size is the full list length, independent of the index. For index 2 in
                // a five-item list, the request gets carousel_index 2, carousel_size 5 and the
                // item's media id if it was resolved.
                ImmutableList immutableItems3 = itemListField.getImmutableItems();
                if (immutableItems3 != null) {
                    num = InteropHelpers.sizeOf(immutableItems3);
                }
                int index = carouselIndex.intValue();
                if (index != -1) {
                    graphQlRequest.putInt("carousel_index", index);
                    if (treeStringValueAlt != null) {
                        graphQlRequest.putString("carousel_media_id", treeStringValueAlt);
                    }
                    if (num != null) {
                        graphQlRequest.putInt("carousel_size", num.intValue());
                    }
                }
            }
        }
        // On the logging side, the index goes to loggingParams and separately to
        // loggingParamsSink, which receives nothing else in this method.
        if (carouselIndex != null && carouselIndex.intValue() != -1) {
            int intValue = carouselIndex.intValue();
            if (loggingParams != null) {
                loggingParams.putNumber("carousel_index", carouselIndex);
            }
            TreeNode4 node2 = carouselSource.node;
            // The logged media id is looked up only when a boolean field on the carousel node is
            // true; otherwise str2 stays null.
            boolean z = CollectionUtils4.toBoolean(NullSentinel.lookup(node2, new FieldPredicate(585)));
            String str2 = null;
            if (z) {
                Class cls3 = carouselSource.getClass();
                Object objectOfType3 = node2.getObjectOfType(-364794811, cls3);
                if (objectOfType3 != null) {
                    if (objectOfType3 == NullSentinel.A00) {
                        objectOfType3 = null;
                    }
                } else {
                    // On a miss, children are wrapped as CarouselItemWrapper, frozen, and stored
                    // on the carousel node keyed by its class.
                    AbstractCollection nodeList = node2.getNodeList(-364794811);
                    if (nodeList != null) {
                        ArrayList list = ListFactory2.newArrayList(nodeList);
                        Iterator it = nodeList.iterator();
                        while (it.hasNext()) {
                            list.add(new CarouselItemWrapper(null, CollectionUtils4.nextTreeNode(it)));
                        }
                        objectOfType3 = ImmutableList.copyOf(list);
                    } else {
                        objectOfType3 = null;
                    }
                    node2.storeValue(cls3, objectOfType3, -364794811);
                }
                ImmutableList immutableList3 = (ImmutableList) objectOfType3;
                if (immutableList3 != null) {
                    // A null item at the index leaves the media id null.
                    ModelBase4 carouselMediaItem = (ModelBase4) ListUtils4.getItemAt(immutableList3, intValue);
                    if (carouselMediaItem != null) {
                        str2 = AppUtils.getTreeStringValueAlt(carouselMediaItem.node, 584);
                    }
                }
            }
            // carousel_media_id is passed to loggingParams even when null, whereas the request
            // omits a null id.
            if (loggingParams != null) {
                loggingParams.A0B("carousel_media_id", str2);
            }
            if (loggingParamsSink != null) {
                loggingParamsSink.putNumber("carousel_index", carouselIndex);
            }
        }
        // Both like-related variants set source_of_like to the same fixed value, whether or not a
        // carousel index was given.
        if (DisplayVariant.CAROUSEL_MEDIA_LIKE == displayVariant || DisplayVariant.OPEN_CAROUSEL_THANK == displayVariant) {
            if (graphQlRequest != null) {
                graphQlRequest.putString("source_of_like", "carousel_media_like");
            }
            if (loggingParams != null) {
                loggingParams.A0B("source_of_like", "carousel_media_like");
            }
        }
    }

    /**
     * postData must be non-null. A repost child on the post takes priority: its id is written to
     * every non-null destination and the method returns. Only without that child does mediaId
     * become repost_id; for example, mediaId "123" writes "123". With both absent, nothing is
     * written.
     */
    public static final void addRepostParams(LoggingParams loggingParams, LoggingParamsSink loggingParamsSink, GraphQlRequest graphQlRequest, RepostSource postData, String mediaId) {
        TreeNode4 mProfilePicSizes = postData.node;
        Class cls = postData.getClass();
        // The repost child is memoized like the other child lookups: a miss builds a RepostWrapper
        // or null and stores it on the node.
        Object objectOfType = mProfilePicSizes.getObjectOfType(640623642, cls);
        RepostWrapper modelBase4 = null;
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.A00) {
                objectOfType = null;
            }
        } else {
            TreeNode4 treeNode4 = mProfilePicSizes.getNodeObject(640623642);
            if (treeNode4 != null) {
                modelBase4 = new RepostWrapper(null, treeNode4);
            }
            objectOfType = modelBase4;
            mProfilePicSizes.storeValue(cls, modelBase4, 640623642);
        }
        RepostWrapper repostWrapper = (RepostWrapper) objectOfType;
        if (repostWrapper != null) {
            if (graphQlRequest != null) {
                graphQlRequest.putString("repost_id", repostWrapper.node.getStringField(-352405625));
            }
            if (loggingParams != null) {
                loggingParams.A0B("repost_id", repostWrapper.node.getStringField(-352405625));
            }
            if (loggingParamsSink != null) {
                loggingParamsSink.putString("repost_id", repostWrapper.node.getStringField(-352405625));
                return;
            }
            return;
        }
        if (mediaId != null) {
            if (graphQlRequest != null) {
                graphQlRequest.putString("repost_id", mediaId);
            }
            if (loggingParams != null) {
                loggingParams.A0B("repost_id", mediaId);
            }
            if (loggingParamsSink != null) {
                loggingParamsSink.putString("repost_id", mediaId);
            }
        }
    }

    /**
     * Combines two optional children of the preference node, a PreferenceWrapper and an
     * AlgoTuneWrapper, into up to three ids. Each id prefers one child and falls back to the
     * other. preferenceSource must be non-null.
     */
    public static final void addPreferenceParams(LoggingParams loggingParams, GraphQlRequest graphQlRequest, PreferenceSource preferenceSource) {
        String stringObject;
        TreeNode4 mProfilePicSizes = preferenceSource.node;
        Class cls = preferenceSource.getClass();
        Object objectOfType = mProfilePicSizes.getObjectOfType(1733297704, cls);
        PreferenceWrapper preferenceWrapper2 = null;
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.A00) {
                objectOfType = null;
            }
        } else {
            TreeNode4 treeNode4 = mProfilePicSizes.getNodeObject(1733297704);
            if (treeNode4 != null) {
                preferenceWrapper2 = new PreferenceWrapper(null, treeNode4);
            }
            objectOfType = preferenceWrapper2;
            mProfilePicSizes.storeValue(cls, preferenceWrapper2, 1733297704);
        }
        PreferenceWrapper preferenceWrapper3 = (PreferenceWrapper) objectOfType;
        // The second child is memoized on the same node under its own key, in the same way as the
        // first.
        Object objectOfType2 = mProfilePicSizes.getObjectOfType(-1806994268, cls);
        AlgoTuneWrapper algoTuneWrapper = null;
        if (objectOfType2 != null) {
            if (objectOfType2 == NullSentinel.A00) {
                objectOfType2 = null;
            }
        } else {
            TreeNode4 treeNode42 = mProfilePicSizes.getNodeObject(-1806994268);
            if (treeNode42 != null) {
                algoTuneWrapper = new AlgoTuneWrapper(null, treeNode42);
            }
            objectOfType2 = algoTuneWrapper;
            mProfilePicSizes.storeValue(cls, algoTuneWrapper, -1806994268);
        }
        AlgoTuneWrapper algoTuneWrapper2 = (AlgoTuneWrapper) objectOfType2;
        boolean z;
        // If the algotune child has the tested string, the flag is true only when that string is
        // EXPLICIT_PREFERENCE. Without it, the flag is true whenever the preference child exists.
        // So an algotune value such as "OTHER" blocks carrera_preference_id even when the
        // preference child holds an id.
        if (algoTuneWrapper2 != null && (stringObject = algoTuneWrapper2.node.getStringObject(-1949463761)) != null) {
            z = stringObject.equals("EXPLICIT_PREFERENCE");
        } else {
            z = preferenceWrapper3 != null;
        }
        // The interest id prefers an algotune field and falls back to the preference child's
        // field, which is the same field later read as the preference id. With no algotune child,
        // both ids therefore carry one value.
        if (algoTuneWrapper2 == null || (stringObject = algoTuneWrapper2.node.getStringObject(1973387856)) == null) {
            stringObject = preferenceWrapper3 != null ? preferenceWrapper3.node.getStringObject(996066047) : null;
        }
        String stringObject2 = preferenceWrapper3 != null ? preferenceWrapper3.node.getStringObject(996066047) : null;
        // The preference id falls back the other way: from the preference child to the same field
        // on a nested item of the algotune child, memoized on the algotune node.
        if (stringObject2 == null && algoTuneWrapper2 != null) {
            TreeNode4 algoNode = algoTuneWrapper2.node;
            Class cls3 = algoTuneWrapper2.getClass();
            Object objectOfType3 = algoNode.getObjectOfType(-1445657209, cls3);
            PreferenceItemWrapper preferenceItem = null;
            if (objectOfType3 != null) {
                if (objectOfType3 == NullSentinel.A00) {
                    objectOfType3 = null;
                }
            } else {
                TreeNode4 itemNode = algoNode.getNodeObject(-1445657209);
                if (itemNode != null) {
                    preferenceItem = new PreferenceItemWrapper(null, itemNode);
                }
                objectOfType3 = preferenceItem;
                algoNode.storeValue(cls3, preferenceItem, -1445657209);
            }
            PreferenceItemWrapper cachedItem = (PreferenceItemWrapper) objectOfType3;
            stringObject2 = cachedItem == null ? null : cachedItem.node.getStringObject(996066047);
        }
        // The channel name prefers the preference child's field and falls back to a different
        // field on the algotune child.
        String stringObject3 = preferenceWrapper3 != null ? preferenceWrapper3.node.getStringObject(110546223) : null;
        if (stringObject3 == null && algoTuneWrapper2 != null) {
            stringObject3 = algoTuneWrapper2.node.getStringObject(-1949482718);
        }
        // carrera_preference_id is written only when the flag is true and the id is non-null. The
        // other two ids need only be non-null.
        if (z && stringObject2 != null) {
            if (graphQlRequest != null) {
                graphQlRequest.putString("carrera_preference_id", stringObject2);
            }
            if (loggingParams != null) {
                loggingParams.A0B("carrera_preference_id", stringObject2);
            }
        }
        if (stringObject != null) {
            if (graphQlRequest != null) {
                graphQlRequest.putString("algotune_interest_id", stringObject);
            }
            if (loggingParams != null) {
                loggingParams.A0B("algotune_interest_id", stringObject);
            }
        }
        if (stringObject3 != null) {
            if (graphQlRequest != null) {
                graphQlRequest.putString("algotune_channel_name", stringObject3);
            }
            if (loggingParams != null) {
                loggingParams.A0B("algotune_channel_name", stringObject3);
            }
        }
    }

    /**
     * A null map writes nothing. Every entry with a non-null value goes to the request as a
     * string, except barcelona_source_carousel_post_id. Logging gets only source_of_like and four
     * numeric keys parsed to doubles. For example,
     * {"normalized_position_x":"0.5","source_of_like":"x"} sends both strings to the request, and
     * logs 0.5 as a double and source_of_like as x.
     */
    public static final void addMapParams(LoggingParams loggingParams, GraphQlRequest graphQlRequest, java.util.Map map) {
        if (map != null) {
            Iterator it = CollectionUtils4.entryIterator(map);
            while (it.hasNext()) {
                java.util.Map.Entry entry = CollectionUtils4.nextEntry(it);
                String key = MapEntries.keyAsString(entry);
                String value = MapEntries.valueAsString(entry);
                if (value != null && !"barcelona_source_carousel_post_id".equals(key) && graphQlRequest != null) {
                    graphQlRequest.putString(key, value);
                }
            }
            String stringFromMap = MapEntries.getString("source_of_like", map);
            if (stringFromMap != null && loggingParams != null) {
                loggingParams.A0B("source_of_like", stringFromMap);
            }
            // Missing or unparseable numbers, such as "abc", are skipped because parseDoubleOrNull
            // returns null.
            addNormalizedDoubleParam(loggingParams, "normalized_position_x", map);
            addNormalizedDoubleParam(loggingParams, "normalized_position_y", map);
            addNormalizedDoubleParam(loggingParams, "content_area_dimension_x", map);
            // content_area_dimension_y follows the same parse-and-set steps as the helper, but
            // reads its value through MapEntries.getString instead of a direct map.get cast.
            String stringFromMap2 = MapEntries.getString("content_area_dimension_y", map);
            if (stringFromMap2 != null) {
                Double parsed = StringNumbers.parseDoubleOrNull(stringFromMap2);
                if (parsed != null && loggingParams != null) {
                    GraphQlCallBuilder.setDouble(loggingParams.A03(), parsed, "content_area_dimension_y");
                }
            }
        }
    }

    /**
     * map must be non-null, and any value under key must be a String, as the cast requires. A null
     * call input or unparseable text writes nothing; "0.25" is set as the double 0.25 under key.
     */
    public static void addNormalizedDoubleParam(GraphQlCallInput graphQlCallInput, String key, java.util.Map map) {
        String stringFromMap = (String) map.get(key);
        if (stringFromMap != null) {
            String stringToDouble = stringFromMap;
            Double parseDoubleOrNull = StringNumbers.parseDoubleOrNull(stringToDouble);
            if (parseDoubleOrNull != null && graphQlCallInput != null) {
                GraphQlCallBuilder.setDouble(graphQlCallInput.A03(), parseDoubleOrNull, key);
            }
        }
    }
}
