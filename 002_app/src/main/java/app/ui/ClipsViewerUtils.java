/*
 * Turns cached clips viewer items into values other code consumes: bubble types, a JSON string of
 * comment items, and lists of numeric user or media ids. Each id extractor picks items by their
 * type enum, reads a string field, parses it as a base-10 long and drops items whose value is
 * missing or does not parse. The surface string passed in chooses the path: names starting with
 * clips_viewer scan a wide window of items, and other surfaces scan a narrow one and log an event.
 * getCommentedByIds relies on getClipsItems, which joins successful session-store entries with an
 * optional status item.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public abstract class ClipsViewerUtils {
    /**
     * Switches on the ordinal, so the case numbers follow the declaration order of ViewerItemType
     * and reordering that enum changes the mapping. Ordinals with no case, such as 0, 2, 10 and
     * 12, map to null.
     */
    public static final ViewerBubbleType mapViewerType(ViewerItemType viewerItemType) {
        switch (viewerItemType.ordinal()) {
            case 1:
                return ViewerBubbleType.BLEND;
            case 3:
                return ViewerBubbleType.COMMENTED_BY;
            case 4:
                return ViewerBubbleType.COMMENT_VIEWER_BUBBLE;
            case 5:
                return ViewerBubbleType.CONTENT_NOTE;
            case 6:
                return ViewerBubbleType.FOLLOWED_BY;
            case 7:
                return ViewerBubbleType.LIKED_BY;
            case 8:
                return ViewerBubbleType.LIKED_VIEWER_BUBBLE;
            case 9:
                return ViewerBubbleType.OVERFLOW_POG;
            case 11:
                return ViewerBubbleType.REPOSTED_BY;
            case 13:
                return ViewerBubbleType.STORY_RESHARE;
            default:
                return null;
        }
    }

    /**
     * Builds one JSON object per item that has a rect, copying only the fields that are present,
     * then serializes the whole list as a JSON array string.
     */
    public static final String serializeComments(CachedItemsModel itemsModel) {
        try {
            AbstractCollection items = itemsModel.getItems();
            String jsonArray = null;
            // A model with null items yields null, not an empty array, so callers must handle both
            // results.
            if (items != null) {
                AbstractCollection newEmptyList = CollectionUtils4.newEmptyList();
                for (RectNode rectNode : (AbstractCollection<RectNode>) items) {
                    ModelBase4 rect = rectNode.getRect();
                    // Items without a rect are skipped entirely rather than written as empty
                    // objects.
                    if (rect != null) {
                        JSONObject newJsonObject = ObjectHelpers.newJsonObject();
                        TreeNode4 treeNode4 = rect.node;
                        String readStringValue = treeNode4.getStringObject(-940923959);
                        if (readStringValue != null) {
                            newJsonObject.put(StringTable.getString(1050), readStringValue);
                        }
                        String readStringValue2 = treeNode4.getStringObject(899150587);
                        if (readStringValue2 != null) {
                            newJsonObject.put("comment_id", readStringValue2);
                        }
                        // Only a null enum is skipped, so any non-null value the reader returns,
                        // including its fallback value, is written under its toString name.
                        Enum enumObject = treeNode4.getEnumObject(ViewerItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -2141142810);
                        if (enumObject != null) {
                            newJsonObject.put("item_type", enumObject.toString());
                        }
                        String readStringValue3 = treeNode4.getStringObject(-352405625);
                        if (readStringValue3 != null) {
                            newJsonObject.put("repost_id", readStringValue3);
                        }
                        String readStringValue4 = treeNode4.getStringObject(-147132913);
                        if (readStringValue4 != null) {
                            newJsonObject.put("user_id", readStringValue4);
                        }
                        newEmptyList.add(newJsonObject);
                    }
                }
                // Serialization happens once after the loop, so a failure in any item aborts the
                // whole call.
                jsonArray = MediaHelpers.toJsonArrayString(newEmptyList);
            }
            return jsonArray;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Collects viewer items for the session from two sources: an optional status item cached on
     * the model's tree, and the successful entries of the session store's list for the model's
     * string id. The result holds the store entries first, followed by the status item list.
     */
    public static final ArrayList getClipsItems(UserSession userSession, CachedItemsModel itemsModel) {
        SessionStore6 instance = SessionStore6.getInstance(userSession);
        TreeNode4 g = itemsModel.node;
        String stringField = g.getStringField(3355);
        FilterStringHelper.requireNonNull(stringField);
        // The data returned here is discarded; the same lookup is made again further down to read
        // the item list.
        SessionStore6.getSessionData(instance, stringField);
        Class<? extends CachedItemsModel> cls = itemsModel.getClass();
        // The status child is memoized on the tree node: NullSentinel marks a recorded absence,
        // and on a cache miss the model is built from the raw node and the outcome, null included,
        // is stored for later calls.
        Object objectOfType = g.getObjectOfType(552573414, cls);
        ClipsStatusModel statusModel = null;
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
        } else {
            TreeNode4 nodeObject = g.getNodeObject(552573414);
            if (nodeObject != null) {
                statusModel = new ClipsStatusModel(null, nodeObject);
            }
            objectOfType = statusModel;
            g.storeValue(cls, statusModel, 552573414);
        }
        ModelBase4 modelBase4 = (ModelBase4) objectOfType;
        ViewerItemNode viewerItem = null;
        // A status item is built only when the tree flag is not set and the status field reports
        // Success; in every other case viewerItem stays null.
        if (modelBase4 != null && !ActionBarBinder.isFlagSet(g, ValueMapper3.forTag(504), 2139410746)) {
            TreeNode4 statusNode = modelBase4.node;
            if (ItemStatusChecker.getStatus(TreeNodeHelpers.getNodeField(statusNode, -1887743863)) == ItemStatus.Success) {
                TreeNode4 withFieldAt = statusNode.withFieldAt(-358974045);
                FilterStringHelper.requireNonNull(withFieldAt);
                ComponentContext3 itasContext = CollectionUtils4.newItasComponentContext("itas-android", 2001701605);
                ModelBase4 reelsItem = new ReelsItemModel(itasContext, withFieldAt);
                FilterStringHelper.requireNonNull(reelsItem);
                TreeNode4 fieldTree = reelsItem.node.getFieldTree(-1069205338);
                ComponentContext3 componentContext = HeroInfoHelper.createComponentContext(fieldTree, -1069205338);
                viewerItem = new ViewerItemNode(componentContext, fieldTree);
            }
        }
        // The status item is wrapped in its own list here but merged after the store entries at
        // the end.
        List singletonList = ThrowHelper.singletonList(viewerItem);
        String stringField2 = g.getStringField(3355);
        FilterStringHelper.requireNonNull(stringField2);
        ItemList6 itemList = SessionStore6.getSessionData(instance, stringField2).itemList;
        ItemList6 f = new ItemList6();
        // Keeps only entries whose filter status is Success, preserving their order.
        for (CommentTreeIntf commentTreeIntf : (List<CommentTreeIntf>) itemList.items) {
            if (ClipsItemFilter.getStatus(commentTreeIntf) == ItemStatus.Success) {
                f.add(commentTreeIntf);
            }
        }
        List arrayList = f.toList();
        AbstractCollection arrayList2 = ListFactory2.createArrayList(arrayList);
        Iterator iterator = arrayList.iterator();
        // Each kept entry is wrapped as a ViewerItemNode built from the same child field used for
        // the status item.
        while (iterator.hasNext()) {
            ModelBase4 model = ObjectHelpers.nextTab(iterator);
            FilterStringHelper.requireNonNull(model);
            TreeNode4 fieldTree2 = model.node.getFieldTree(-1069205338);
            ComponentContext3 componentContext2 = HeroInfoHelper.createComponentContext(fieldTree2, -1069205338);
            arrayList2.add(new ViewerItemNode(componentContext2, fieldTree2));
        }
        return ListUtils4.mergeLists(arrayList2, singletonList);
    }

    /**
     * Returns null when gating fails or the items are missing. For clips_viewer surfaces the
     * feature check is told whether the surface is a friends lane, by an exact match with a
     * looked-up name or a match on friends_lane_reels_tab; other surfaces depend on a single
     * config flag.
     */
    public static final ArrayList getCommentedByIds(UserSession userSession, CachedItemsModel itemsModel, String str) {
        ArrayList arrayList = null;
        FilterStringHelper.requireNonNullArg(str);
        boolean isClipsViewer = str.startsWith("clips_viewer");
        boolean z;
        if (isClipsViewer) {
            ClipsViewerFeature feature = ClipsViewerFeature.INSTANCE;
            boolean isFriendsLane;
            if (!SweepFilterFactory.lookupString(107).equals(str)) {
                isFriendsLane = false;
                if (StringUtils2.isMatch(str, "friends_lane_reels_tab", false)) {
                    isFriendsLane = true;
                }
            } else {
                isFriendsLane = true;
            }
            z = feature.isEnabled(userSession, isFriendsLane);
        } else {
            EventLogger10.logEvent(490);
            ConfigReader configReader = MobileConfigProvider.getConfigSource(userSession);
            z = CollectionUtils4.isConfigEnabled(configReader, 36316259180681803L);
        }
        if (!z) {
            return arrayList;
        }
        ArrayList newEmptyList;
        if (isClipsViewer) {
            ViewerItemType viewerItemType = ViewerItemType.COMMENTED_BY;
            AbstractCollection items = itemsModel.getItems();
            // More than one item yields an empty list, which differs from the null returned for
            // failed gating, so at most one item reaches the COMMENTED_BY filter below.
            if (items != null && items.size() > 1) {
                return CollectionUtils4.newEmptyList();
            }
            ImmutableList items2 = itemsModel.getItems();
            if (items2 == null) {
                return arrayList;
            }
            // Takes at most the first item; a one-item list whose item is COMMENTED_BY with point
            // id "42" returns [42].
            List firstItems = ListUtils4.firstItems(items2, 1);
            if (firstItems == null) {
                return arrayList;
            }
            AbstractCollection newEmptyList2 = CollectionUtils4.newEmptyList();
            for (Object obj : firstItems) {
                if (((ModelBase4) obj).node.getEnumObject(ViewerItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -2081415587) == viewerItemType) {
                    newEmptyList2.add(obj);
                }
            }
            AbstractCollection ids = CollectionUtils4.newEmptyList();
            // Items without a point, without an id string, or with an id that does not parse are
            // dropped silently.
            for (RectNode c : (AbstractCollection<RectNode>) newEmptyList2) {
                ModelBase4 point = c.getPoint();
                if (point != null) {
                    String readStringValue = point.node.getStringField(3355);
                    if (readStringValue != null) {
                        Long parseLong = NumberParser.parseLong(readStringValue, 10);
                        if (parseLong != null) {
                            ids.add(parseLong);
                        }
                    }
                }
            }
            newEmptyList = ObjectHelpers.newArrayList(ids);
        } else {
            EventLogger10.logEvent(490);
            // For other surfaces the ids come from getClipsItems. An item is kept when it has a
            // profile, is not excluded and its boolean field is TRUE; an item whose field is false
            // or null only logs an event.
            AbstractCollection clipsItems = getClipsItems(userSession, itemsModel);
            AbstractCollection newEmptyList3 = CollectionUtils4.newEmptyList();
            for (Object obj : clipsItems) {
                ViewerItemNode viewerItem = (ViewerItemNode) obj;
                if (viewerItem != null && viewerItem.getProfile() != null) {
                    TreeNode4 g = viewerItem.node;
                    TreeNode4 withFieldAt = g.withFieldAt(461290787);
                    if (!ItemStatusChecker.isExcluded(new ItemAccess(withFieldAt))) {
                        Boolean booleanValue = g.getBooleanValue(-1992631607);
                        Boolean bool = Boolean.TRUE;
                        if (bool.equals(booleanValue)) {
                            newEmptyList3.add(obj);
                        } else {
                            EventLogger10.logEvent(490);
                        }
                    }
                }
            }
            // Keeps at most the first two qualifying items. For example, profile ids "5", "x" and
            // "9" take "5" and "x", and since "x" does not parse the result is [5].
            List firstItems2 = ListUtils4.firstItems(newEmptyList3, 2);
            newEmptyList = CollectionUtils4.newEmptyList();
            for (ViewerItemNode viewerItem : (List<ViewerItemNode>) firstItems2) {
                ModelBase4 profile = viewerItem.getProfile();
                if (profile != null) {
                    String readStringValue2 = profile.node.getStringField(3355);
                    if (readStringValue2 != null) {
                        Long parseLong2 = NumberParser.parseLong(readStringValue2, 10);
                        if (parseLong2 != null) {
                            newEmptyList.add(parseLong2);
                        }
                    }
                }
            }
        }
        return newEmptyList;
    }

    /**
     * Gating: clips_viewer surfaces are enabled only when they are not a friends lane and a config
     * flag is on, feed_timeline uses another flag, and every other surface returns null at once.
     */
    public static final ArrayList getFollowedByIds(UserSession userSession, CachedItemsModel itemsModel, String str) {
        FilterStringHelper.requireNonNullArg(str);
        boolean isClipsViewer = str.startsWith("clips_viewer");
        boolean z;
        if (isClipsViewer) {
            int isFriendsLane;
            if (!SweepFilterFactory.lookupString(107).equals(str)) {
                isFriendsLane = 0;
                if (StringUtils2.isMatch(str, "friends_lane_reels_tab", false)) {
                    isFriendsLane = 1;
                }
            } else {
                isFriendsLane = 1;
            }
            z = false;
            if (isFriendsLane == 0) {
                z = ComposeUtils3.isMobileConfigEnabled(MobileConfigProvider.getConfigSourceWithFlag(userSession, false), 36316366554995474L);
            }
        } else if ("feed_timeline".equals(str)) {
            EventLogger10.logEvent(490);
            ConfigReader configReader = MobileConfigProvider.getConfigSource(userSession);
            z = CollectionUtils4.isConfigEnabled(configReader, 36323887042152537L);
        } else {
            z = false;
        }
        if (!z) {
            return null;
        }
        ConfigReader configSource = MobileConfigProvider.getConfigSource(userSession);
        // The item check below runs only in the treatment group; other groups go straight to id
        // extraction.
        if (ObjectHelpers.getMobileConfigBool(ExperimentGroup.TREATMENT, configSource, 36316366555061011L)) {
            AbstractCollection items = itemsModel.getItems();
            if (items != null) {
                // Nothing is returned once any item is not a followed-by item
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((ModelBase4) next).node.getEnumObject(ViewerItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -2081415587) != ViewerItemType.FOLLOWED_BY) {
                        if (next != null) {
                            return null;
                        }
                        break;
                    }
                }
            }
        }
        ViewerItemType viewerItemType = ViewerItemType.FOLLOWED_BY;
        // Window size is 200 leading items for clips_viewer surfaces and 3 otherwise; 10 items on
        // feed_timeline therefore scan only the first 3 for FOLLOWED_BY entries.
        int i = 3;
        if (!isClipsViewer) {
            EventLogger10.logEvent(490);
        } else {
            i = 200;
        }
        ImmutableList items2 = itemsModel.getItems();
        if (items2 != null) {
            List firstItems = ListUtils4.firstItems(items2, i);
            if (firstItems != null) {
                ArrayList newEmptyList2 = CollectionUtils4.newEmptyList();
                for (Object obj : firstItems) {
                    // Filters the window by the item type enum, so items of other types inside the
                    // window are dropped rather than ending the scan.
                    if (((ModelBase4) obj).node.getEnumObject(ViewerItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -2081415587) == viewerItemType) {
                        newEmptyList2.add(obj);
                    }
                }
                AbstractCollection newEmptyList = CollectionUtils4.newEmptyList();
                Iterator it2 = newEmptyList2.iterator();
                while (it2.hasNext()) {
                    ModelBase4 point = ((RectNode) it2.next()).getPoint();
                    if (point != null) {
                        String readStringValue = point.node.getStringField(3355);
                        if (readStringValue != null) {
                            Long parseLong = NumberParser.parseLong(readStringValue, 10);
                            if (parseLong != null) {
                                newEmptyList.add(parseLong);
                            }
                        }
                    }
                }
                // Returns the parsed ids as an ArrayList; null comes back only from gating, the
                // treatment check, or null items or slice.
                return ObjectHelpers.newArrayList(newEmptyList);
            }
        }
        return null;
    }

    /**
     * Walks data, connection and page and returns null as soon as any link is null. An empty page
     * gives an empty list, not null.
     */
    public static final ArrayList getMediaIds(MediaQueryRoot queryRoot) {
        EventLogger10.logEvent(495);
        MediaQueryData queryData = queryRoot.getData();
        if (queryData != null) {
            MediaQueryConnection connection = queryData.getConnection();
            if (connection != null) {
                MediaQueryPage page = connection.getPage();
                if (page != null) {
                    AbstractCollection list = page.getItems();
                    ArrayList arrayList2 = ListFactory2.createArrayList(list);
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // Each page item is wrapped as a media model built from its child field
                        // before its id is read.
                        TreeNode4 nodeValue = TreeNodeHelpers.getNodeField(TreeNodeHelpers.nextNodeValue(it), 208624993);
                        ComponentContext3 itasComponentContext = CollectionUtils4.newItasComponentContext("itas-android", 208624993);
                        arrayList2.add(new MediaItemModel(itasComponentContext, nodeValue));
                    }
                    ArrayList newEmptyList = CollectionUtils4.newEmptyList();
                    Iterator it2 = arrayList2.iterator();
                    while (it2.hasNext()) {
                        // Values that do not parse come back as null and are skipped, so the
                        // result can be shorter than the page.
                        Long parseLong = NumberParser.parseLongOrNull(TreeNode4.readStringValue(ObjectHelpers.nextTab(it2)));
                        if (parseLong != null) {
                            newEmptyList.add(parseLong);
                        }
                    }
                    return newEmptyList;
                }
            }
        }
        return null;
    }

    /**
     * Uses the same window and extraction as getFollowedByIds but has no gating: it keeps LIKED_BY
     * entries among the first 200 items on clips_viewer surfaces, or among the first 3 otherwise.
     */
    public static final ArrayList getLikedByIds(CachedItemsModel itemsModel, String str) {
        FilterStringHelper.requireNonNullValue(str);
        ViewerItemType viewerItemType = ViewerItemType.LIKED_BY;
        int i = 3;
        if (!str.startsWith("clips_viewer")) {
            EventLogger10.logEvent(490);
        } else {
            i = 200;
        }
        ImmutableList items = itemsModel.getItems();
        if (items != null) {
            // A null items list or null slice returns null, while a window with no LIKED_BY
            // entries returns an empty list.
            List firstItems = ListUtils4.firstItems(items, i);
            if (firstItems != null) {
                ArrayList newEmptyList = CollectionUtils4.newEmptyList();
                for (Object obj : firstItems) {
                    if (((ModelBase4) obj).node.getEnumObject(ViewerItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -2081415587) == viewerItemType) {
                        newEmptyList.add(obj);
                    }
                }
                AbstractCollection arrayList2 = CollectionUtils4.newEmptyList();
                Iterator it = newEmptyList.iterator();
                while (it.hasNext()) {
                    ModelBase4 point = ((RectNode) it.next()).getPoint();
                    if (point != null) {
                        String readStringValue = point.node.getStringField(3355);
                        if (readStringValue != null) {
                            Long parseLong = NumberParser.parseLong(readStringValue, 10);
                            if (parseLong != null) {
                                arrayList2.add(parseLong);
                            }
                        }
                    }
                }
                return ObjectHelpers.newArrayList(arrayList2);
            }
        }
        return null;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
