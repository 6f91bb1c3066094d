/*
 * Evaluates one of thirty-one fixed queries against a GraphQL response tree and returns the answer
 * through Function1.invoke; the integer given to the constructor picks the query. Most branches
 * follow one path. They read a root field from the argument, turn it into a GraphQLData by
 * checking its concrete node kind, and take a required subtree. They pair that subtree with a
 * request from ViewHelpers2.createItasRequest and walk optional children through typed wrappers.
 * Child wrappers are built lazily and written back into each node's field cache, so running a
 * query writes into the tree it is given. Most branches return a Boolean, but some return a
 * wrapper, a String or null.
 */
package app.ui;

import android.net.Uri;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * One instance answers exactly one query, chosen once by the selector. The only per-instance state
 * is that selector, so a single instance can be reused on many trees. Any data remembered between
 * calls lives in the trees' own field caches, not in this object.
 */
public final class ItasEligibilityPredicate extends LambdaBase implements Function1 {
    /**
     * Branch selector read by invoke on every call. Values 0 through 29 have their own branches;
     * every other int, including negative values, runs the default branch.
     */
    public final int type;

    /**
     * Accepts any int without checking it, so an unexpected selector shows up only later, as the
     * default branch's result, never as an error here.
     */
    public ItasEligibilityPredicate(int i) {
        super(1);
        type = i;
    }

    /**
     * The expected argument type depends on the selector. Branch 0 casts to
     * GraphQLNotificationWrapper and branches 1 and 3 cast to TreeNode4. Branches 11 and 12 cast
     * to ChatInteractive, and the rest pass the argument to LayoutInflaterUtils.asTreeNode. A
     * mismatched argument fails at the cast with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        // Each branch is self-contained and returns directly, so there is no fall-through between
        // cases. Several pairs repeat the same steps: 2 and 25, 8 and 9, 18 and 23.
        switch (type) {
            case 0: {
                // Only this branch returns a wrapper instead of a Boolean or String. It reads no
                // root field and does none of the node-kind resolution the other branches use.
                GraphQLNotificationWrapper notification = (GraphQLNotificationWrapper) obj;
                NullChecks.requireNonNull(notification);
                // Looks up a child of the wrapped notification node by integer key. That child,
                // possibly null as far as this code shows, becomes the tree half of the returned
                // pair.
                TreeNode4 childNode = ViewUtils.findChildNode(notification.node, 1306650521);
                ComponentContext3 namedNode = CollectionUtils4.newNamedNode("itas-android", 284826536);
                // Pairs the named context with the found child. No caching happens here, so each
                // call allocates a fresh EntrypointTreeWrapper.
                return new EntrypointTreeWrapper(namedNode, childNode);
            }
            case 1: {
                TreeNode4 notification = (TreeNode4) obj;
                NullChecks.checkIndex(notification, 0);
                // Selects the root field by its integer key. The same key is passed again to the
                // resolution helpers below, so both uses must change together.
                TreeNode4 root = notification.withFieldAt(1941676059);
                NullChecks.checkIndex(root, 0);
                // The chain below finds the GraphQLData for the root according to its node kind. A
                // GraphQLData is used as is. A DirectNode is read through directNodeData. Any
                // other non-TypeModel node is asked for a named child. A TypeModel is unwrapped
                // and then cast. The same four-way chain opens almost every branch.
                GraphQLData data;
                if (root instanceof GraphQLData) {
                    data = (GraphQLData) root;
                } else if (root instanceof DirectNode) {
                    // DirectNode is tested before the generic fallback, so a node that is both a
                    // DirectNode and some other TreeNode4 always takes this path.
                    data = LayoutInflaterUtils.directNodeData(root, 1941676059);
                } else if (!(root instanceof TypeModel)) {
                    // Generic nodes are looked up by the "itas-android" name plus the field key.
                    // This branch is the only one in the chain that can throw missingDataError.
                    TreeNode4 childNode = root.getChildNode("itas-android", 1941676059);
                    // instanceof is false for null, so an absent child throws as well. Once
                    // instanceof holds, the assignment gives data a value, and the null test
                    // cannot succeed.
                    if (!(childNode instanceof GraphQLData) || (data = (GraphQLData) childNode) == null) {
                        throw LayoutInflaterUtils.missingDataError();
                    }
                } else {
                    // The unwrapped value is cast straight to GraphQLData. If unwrapTypeModel
                    // yields some other type, the cast throws ClassCastException instead of
                    // missingDataError.
                    root = LayoutInflaterUtils.unwrapTypeModel(root);
                    data = (GraphQLData) root;
                }
                NullChecks.checkIndex(data, 0);
                // getRequiredTree takes the subtree under the given key. The same key is also
                // passed to createItasRequest on the next line, so the request stays tied to the
                // field it describes.
                GraphQLData entrypointData = data.getRequiredTree(-1907862056);
                ComponentContext3 request = ViewHelpers2.createItasRequest(entrypointData, -1907862056);
                // Wrapping the subtree gives access to its node and its class. Both are used as
                // the lookup pair for the lazy child cache below.
                GraphQLNotificationWrapper entrypointWrapper = new EntrypointDataWrapper(request, entrypointData);
                // Only these two surface values make this branch return TRUE. Any other surface,
                // an unrecognized one, or a missing surface child yields FALSE.
                Set surfaces = CollectionUtils.toSet(new SurfaceEnum[]{SurfaceEnum.ICONIC_ENTRYPOINTS,
                        SurfaceEnum.ICONIC_ENTRYPOINTS_AND_WORLD_PAGES});
                TreeNode4 entrypointNode = entrypointWrapper.node;
                Class entrypointClass = entrypointWrapper.getClass();
                // Child wrappers are created lazily and cached on the node; a marker stands for a cached null.
                Object cachedSurface = entrypointNode.getCachedField(-1667152236, entrypointClass);
                EntrypointSurfaceWrapper surfaceWrapper = null;
                // A non-null cache hit is either a stored wrapper or the null marker. The marker
                // is turned back into null here, so later code sees only a wrapper or null.
                if (cachedSurface != null) {
                    if (cachedSurface == CacheMarker.NULL_VALUE) {
                        cachedSurface = null;
                    }
                } else {
                    // Runs only on a cache miss. The child tree may be absent, and in that case
                    // surfaceWrapper stays null.
                    TreeNode4 surfaceNode = entrypointNode.getChildTree(-1667152236);
                    if (surfaceNode != null) {
                        surfaceWrapper = new EntrypointSurfaceWrapper(null, surfaceNode);
                    }
                    // The null case is written to the cache too, so a tree without this child is
                    // not looked up again on the next call. Note that putCachedField takes (class,
                    // value, key) while getCachedField takes (key, class).
                    cachedSurface = surfaceWrapper;
                    entrypointNode.putCachedField(entrypointClass, surfaceWrapper, -1667152236);
                }
                GraphQLNotificationWrapper surface = (GraphQLNotificationWrapper) cachedSurface;
                // When the surface child exists, its enum field is read with
                // UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback. Otherwise null is tested. For
                // example, a surface of ICONIC_ENTRYPOINTS gives TRUE, and WORLD_PAGES or a
                // missing surface gives FALSE, assuming containsItem tests membership.
                return Boolean.valueOf(ListUtils4.containsItem(surfaces,
                        surface != null
                        ? surface.node.getEnumField(SurfaceEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 115027706)
                        : null));
            }
            case 2: {
                // Unlike branches 1 and 3, the argument is not cast directly. asTreeNode supplies
                // the TreeNode4 view, and the root field is read from it.
                TreeNode4 root = LayoutInflaterUtils.asTreeNode(obj).withFieldAt(700030958);
                NullChecks.requireNonNull(root);
                GraphQLData data;
                if (root instanceof GraphQLData) {
                    data = (GraphQLData) root;
                } else if (root instanceof DirectNode) {
                    data = LayoutInflaterUtils.directNodeData(root, 700030958);
                } else if (!(root instanceof TypeModel)) {
                    TreeNode4 childNode = root.getChildNode("itas-android", 700030958);
                    if (!(childNode instanceof GraphQLData) || (data = (GraphQLData) childNode) == null) {
                        throw LayoutInflaterUtils.missingDataError();
                    }
                } else {
                    root = LayoutInflaterUtils.unwrapTypeModel(root);
                    data = (GraphQLData) root;
                }
                NullChecks.requireNonNull(data);
                // The required subtree and the request built from it are handed together to
                // CtgListHolder, which exposes the list that is checked next.
                GraphQLData ctgData = data.getRequiredTree(-1948995445);
                ComponentContext3 request = ViewHelpers2.createItasRequest(ctgData, -1948995445);
                ImmutableList ctgList = new CtgListHolder(request, ctgData).getCtgList();
                // A null list gives FALSE. Only the first element is examined. For example, [item
                // whose ctg is null, item with a ctg] gives FALSE, because the second item is
                // never looked at.
                if (ctgList != null) {
                    CtgItem firstItem = (CtgItem) ListUtils4.firstOrNull(ctgList);
                    if (firstItem != null && firstItem.getCtg() != null) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
            case 3: {
                TreeNode4 notification = (TreeNode4) obj;
                NullChecks.checkIndex(notification, 0);
                TreeNode4 root = notification.withFieldAt(1454789477);
                NullChecks.checkIndex(root, 0);
                GraphQLData data;
                if (root instanceof GraphQLData) {
                    data = (GraphQLData) root;
                } else if (root instanceof DirectNode) {
                    data = LayoutInflaterUtils.directNodeData(root, 1454789477);
                } else if (!(root instanceof TypeModel)) {
                    TreeNode4 childNode = root.getChildNode("itas-android", 1454789477);
                    if (!(childNode instanceof GraphQLData) || (data = (GraphQLData) childNode) == null) {
                        throw LayoutInflaterUtils.missingDataError();
                    }
                } else {
                    root = LayoutInflaterUtils.unwrapTypeModel(root);
                    data = (GraphQLData) root;
                }
                NullChecks.checkIndex(data, 0);
                // The page subtree is wrapped in PageWrapper. Its node then carries two cached
                // children read below: the entity, and, if needed, the surface.
                GraphQLData pageData = data.getRequiredTree(933727416);
                ComponentContext3 request = ViewHelpers2.createItasRequest(pageData, 933727416);
                GraphQLNotificationWrapper pageWrapper = new PageWrapper(request, pageData);
                TreeNode4 pageNode = pageWrapper.node;
                Class pageClass = pageWrapper.getClass();
                // Entity and surface are cached on the same node under different integer keys,
                // with the same wrapper class passed for both.
                Object cachedEntity = pageNode.getCachedField(-1694734702, pageClass);
                PageEntityWrapper entityWrapper = null;
                if (cachedEntity != null) {
                    if (cachedEntity == CacheMarker.NULL_VALUE) {
                        cachedEntity = null;
                    }
                } else {
                    TreeNode4 entityNode = pageNode.getChildTree(-1694734702);
                    if (entityNode != null) {
                        entityWrapper = new PageEntityWrapper(null, entityNode);
                    }
                    cachedEntity = entityWrapper;
                    pageNode.putCachedField(pageClass, entityWrapper, -1694734702);
                }
                GraphQLNotificationWrapper entity = (GraphQLNotificationWrapper) cachedEntity;
                // Gets the string through page → entity → details. A missing link at any level
                // leaves the string null and sends control to the surface check.
                String stringField;
                if (entity != null) {
                    TreeNode4 entityNode = entity.node;
                    Class entityClass = entity.getClass();
                    // Detail wrappers are cached on the entity's node, not on the page node, so
                    // this entry keeps its own lifetime on the entity subtree.
                    Object cachedDetails = entityNode.getCachedField(290626882, entityClass);
                    PageEntityDetailsWrapper detailsWrapper = null;
                    if (cachedDetails != null) {
                        if (cachedDetails == CacheMarker.NULL_VALUE) {
                            cachedDetails = null;
                        }
                    } else {
                        TreeNode4 detailsNode = entityNode.getChildTree(290626882);
                        if (detailsNode != null) {
                            detailsWrapper = new PageEntityDetailsWrapper(null, detailsNode);
                        }
                        cachedDetails = detailsWrapper;
                        entityNode.putCachedField(entityClass, detailsWrapper, 290626882);
                    }
                    GraphQLNotificationWrapper details = (GraphQLNotificationWrapper) cachedDetails;
                    if (details != null) {
                        stringField = details.node.getStringField(36230376);
                    } else {
                        stringField = null;
                    }
                } else {
                    stringField = null;
                }
                // Any non-null string, whatever its content, returns TRUE right away without
                // reading the surface. Only when the string is absent does the surface decide.
                if (stringField == null) {
                    // The fallback set differs from branch 1's. WORLD_PAGES and
                    // ICONIC_ENTRYPOINTS_AND_WORLD_PAGES qualify here, so ICONIC_ENTRYPOINTS alone
                    // gives FALSE in this branch.
                    Set surfaces = CollectionUtils.toSet(new SurfaceEnum[]{SurfaceEnum.WORLD_PAGES,
                            SurfaceEnum.ICONIC_ENTRYPOINTS_AND_WORLD_PAGES});
                    // The surface is cached under the same key that branch 1 uses, but with
                    // PageWrapper's class passed as the class argument.
                    Object cachedSurface = pageNode.getCachedField(-1667152236, pageClass);
                    PageSurfaceWrapper surfaceWrapper = null;
                    if (cachedSurface != null) {
                        if (cachedSurface == CacheMarker.NULL_VALUE) {
                            cachedSurface = null;
                        }
                    } else {
                        TreeNode4 surfaceNode = pageNode.getChildTree(-1667152236);
                        if (surfaceNode != null) {
                            surfaceWrapper = new PageSurfaceWrapper(null, surfaceNode);
                        }
                        cachedSurface = surfaceWrapper;
                        pageNode.putCachedField(pageClass, surfaceWrapper, -1667152236);
                    }
                    GraphQLNotificationWrapper surface = (GraphQLNotificationWrapper) cachedSurface;
                    return Boolean.valueOf(ListUtils4.containsItem(surfaces,
                            surface != null
                            ? surface.node.getEnumField(SurfaceEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 115027706)
                            : null));
                }
                // Reached only when the details string was present. The surface is then neither
                // read nor cached.
                return Boolean.TRUE;
            }
            case 4: {
                // After resolution, this branch reads a plain TreeNode4 from getRequiredTree
                // instead of wrapping it, and checks it with checkResultNotNull before use.
                TreeNode4 root = LayoutInflaterUtils.asTreeNode(obj).withFieldAt(-748137584);
                NullChecks.requireNonNull(root);
                GraphQLData data;
                if (root instanceof GraphQLData) {
                    data = (GraphQLData) root;
                } else if (root instanceof DirectNode) {
                    data = LayoutInflaterUtils.directNodeData(root, -748137584);
                } else if (!(root instanceof TypeModel)) {
                    TreeNode4 childNode = root.getChildNode("itas-android", -748137584);
                    if (!(childNode instanceof GraphQLData) || (data = (GraphQLData) childNode) == null) {
                        throw LayoutInflaterUtils.missingDataError();
                    }
                } else {
                    root = LayoutInflaterUtils.unwrapTypeModel(root);
                    data = (GraphQLData) root;
                }
                NullChecks.requireNonNull(data);
                TreeNode4 tree = data.getRequiredTree(237802880);
                NullChecks.checkResultNotNull(tree);
                SharedEmptyList emptyList = SharedEmptyList.INSTANCE;
                new ComponentContext3(emptyList, 237802880, "itas-android");
                // TRUE only when the long field is absent. A stored value of any size, including
                // 0, makes getLongObject non-null, so the result is FALSE.
                return Boolean.valueOf(tree.getLongObject(31792438) == null);
            }
            case 5: {
                // Same shape as branch 6, with the HORIZON values in place of META_QUEST.
                TreeNode4 root = LayoutInflaterUtils.asTreeNode(obj).withFieldAt(292627137);
                NullChecks.requireNonNull(root);
                GraphQLData data;
                if (root instanceof GraphQLData) {
                    data = (GraphQLData) root;
                } else if (root instanceof DirectNode) {
                    data = LayoutInflaterUtils.directNodeData(root, 292627137);
                } else if (!(root instanceof TypeModel)) {
                    TreeNode4 childNode = root.getChildNode("itas-android", 292627137);
                    if (!(childNode instanceof GraphQLData) || (data = (GraphQLData) childNode) == null) {
                        throw LayoutInflaterUtils.missingDataError();
                    }
                } else {
                    root = LayoutInflaterUtils.unwrapTypeModel(root);
                    data = (GraphQLData) root;
                }
                NullChecks.requireNonNull(data);
                GraphQLData horizonData = data.getRequiredTree(-1555566716);
                ComponentContext3 request = ViewHelpers2.createItasRequest(horizonData, -1555566716);
                GraphQLNotificationWrapper horizonWrapper = new HorizonWrapper(request, horizonData);
                TreeNode4 horizonNode = horizonWrapper.node;
                Class horizonClass = horizonWrapper.getClass();
                // Entity and surface children are cached on horizonNode with HorizonWrapper's
                // class. The entity is read first because it alone can settle the result.
                Object cachedEntity = horizonNode.getCachedField(-1694734702, horizonClass);
                HorizonEntityWrapper entityWrapper = null;
                if (cachedEntity != null) {
                    if (cachedEntity == CacheMarker.NULL_VALUE) {
                        cachedEntity = null;
                    }
                } else {
                    TreeNode4 entityNode = horizonNode.getChildTree(-1694734702);
                    if (entityNode != null) {
                        entityWrapper = new HorizonEntityWrapper(null, entityNode);
                    }
                    cachedEntity = entityWrapper;
                    horizonNode.putCachedField(horizonClass, entityWrapper, -1694734702);
                }
                GraphQLNotificationWrapper entity = (GraphQLNotificationWrapper) cachedEntity;
                // The platform is compared by reference, which is fine for enum constants. A
                // missing entity gives null, which is never HORIZON, so control goes on to the
                // surface test.
                if ((entity != null
                        ? entity.node.getEnumField(PlatformEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 115027706)
                        : null) != PlatformEnum.HORIZON) {
                    // Reached only when the platform did not match. In that case the surface child
                    // is looked up and cached, while a matching platform skips this lookup
                    // entirely.
                    Object cachedSurface = horizonNode.getCachedField(-1667152236, horizonClass);
                    HorizonSurfaceWrapper surfaceWrapper = null;
                    if (cachedSurface != null) {
                        if (cachedSurface == CacheMarker.NULL_VALUE) {
                            cachedSurface = null;
                        }
                    } else {
                        TreeNode4 surfaceNode = horizonNode.getChildTree(-1667152236);
                        if (surfaceNode != null) {
                            surfaceWrapper = new HorizonSurfaceWrapper(null, surfaceNode);
                        }
                        cachedSurface = surfaceWrapper;
                        horizonNode.putCachedField(horizonClass, surfaceWrapper, -1667152236);
                    }
                    GraphQLNotificationWrapper surface = (GraphQLNotificationWrapper) cachedSurface;
                    // The result is TRUE when either the platform is PlatformEnum.HORIZON or the
                    // surface is SurfaceEnum.HORIZON. For example, platform null with surface
                    // HORIZON gives TRUE, and platform null with no surface gives FALSE.
                    if ((surface != null
                            ? surface.node.getEnumField(SurfaceEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 115027706)
                            : null) != SurfaceEnum.HORIZON) {
                        return Boolean.FALSE;
                    }
                }
                return Boolean.TRUE;
            }
            case 6: {
                // Same shape as branch 5. It tests PlatformEnum.META_QUEST first and
                // SurfaceEnum.META_QUEST second, and returns TRUE if either matches.
                TreeNode4 root = LayoutInflaterUtils.asTreeNode(obj).withFieldAt(353585043);
                NullChecks.requireNonNull(root);
                GraphQLData data;
                if (root instanceof GraphQLData) {
                    data = (GraphQLData) root;
                } else if (root instanceof DirectNode) {
                    data = LayoutInflaterUtils.directNodeData(root, 353585043);
                } else if (!(root instanceof TypeModel)) {
                    TreeNode4 childNode = root.getChildNode("itas-android", 353585043);
                    if (!(childNode instanceof GraphQLData) || (data = (GraphQLData) childNode) == null) {
                        throw LayoutInflaterUtils.missingDataError();
                    }
                } else {
                    root = LayoutInflaterUtils.unwrapTypeModel(root);
                    data = (GraphQLData) root;
                }
                NullChecks.requireNonNull(data);
                GraphQLData questData = data.getRequiredTree(2119206017);
                ComponentContext3 request = ViewHelpers2.createItasRequest(questData, 2119206017);
                GraphQLNotificationWrapper actionAdapterPrimary = new ActionAdapterPrimary(request, questData);
                TreeNode4 questNode = actionAdapterPrimary.node;
                Class questClass = actionAdapterPrimary.getClass();
                Object cachedEntity = questNode.getCachedField(-1694734702, questClass);
                QuestEntityWrapper entityWrapper = null;
                if (cachedEntity != null) {
                    if (cachedEntity == CacheMarker.NULL_VALUE) {
                        cachedEntity = null;
                    }
                } else {
                    TreeNode4 entityNode = questNode.getChildTree(-1694734702);
                    if (entityNode != null) {
                        entityWrapper = new QuestEntityWrapper(null, entityNode);
                    }
                    cachedEntity = entityWrapper;
                    questNode.putCachedField(questClass, entityWrapper, -1694734702);
                }
                GraphQLNotificationWrapper entity = (GraphQLNotificationWrapper) cachedEntity;
                // A missing entity or an unrecognized platform falls through to the surface check
                // instead of deciding the result.
                if ((entity != null
                        ? entity.node.getEnumField(PlatformEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 115027706)
                        : null) != PlatformEnum.META_QUEST) {
                    Object cachedSurface = questNode.getCachedField(-1667152236, questClass);
                    QuestSurfaceWrapper surfaceWrapper = null;
                    if (cachedSurface != null) {
                        if (cachedSurface == CacheMarker.NULL_VALUE) {
                            cachedSurface = null;
                        }
                    } else {
                        TreeNode4 surfaceNode = questNode.getChildTree(-1667152236);
                        if (surfaceNode != null) {
                            surfaceWrapper = new QuestSurfaceWrapper(null, surfaceNode);
                        }
                        cachedSurface = surfaceWrapper;
                        questNode.putCachedField(questClass, surfaceWrapper, -1667152236);
                    }
                    GraphQLNotificationWrapper surface = (GraphQLNotificationWrapper) cachedSurface;
                    if ((surface != null
                            ? surface.node.getEnumField(SurfaceEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 115027706)
                            : null) != SurfaceEnum.META_QUEST) {
                        return Boolean.FALSE;
                    }
                }
                // Reached either through a platform match, with the surface never read, or through
                // a surface match.
                return Boolean.TRUE;
            }
            case 7: {
                // This branch returns a String id or null instead of a Boolean, taken from a URL
                // stored on the first media item.
                TreeNode4 root = LayoutInflaterUtils.asTreeNode(obj).withFieldAt(-1012115107);
                NullChecks.requireNonNull(root);
                GraphQLData data;
                if (root instanceof GraphQLData) {
                    data = (GraphQLData) root;
                } else if (root instanceof DirectNode) {
                    data = LayoutInflaterUtils.directNodeData(root, -1012115107);
                } else if (!(root instanceof TypeModel)) {
                    TreeNode4 childNode = root.getChildNode("itas-android", -1012115107);
                    if (!(childNode instanceof GraphQLData) || (data = (GraphQLData) childNode) == null) {
                        throw LayoutInflaterUtils.missingDataError();
                    }
                } else {
                    root = LayoutInflaterUtils.unwrapTypeModel(root);
                    data = (GraphQLData) root;
                }
                NullChecks.requireNonNull(data);
                GraphQLData mediaData = data.getRequiredTree(-2147202278);
                ComponentContext3 request = ViewHelpers2.createItasRequest(mediaData, -2147202278);
                GraphQLNotificationWrapper mediaListWrapper = new MediaListWrapper(request, mediaData);
                TreeNode4 mediaNode = mediaListWrapper.node;
                Class mediaClass = mediaListWrapper.getClass();
                // The cached value here is a whole list of item wrappers. It uses the same null
                // marker as single children, so an absent list is also remembered.
                Object cachedItems = mediaNode.getCachedField(1710761926, mediaClass);
                if (cachedItems != null) {
                    if (cachedItems == CacheMarker.NULL_VALUE) {
                        cachedItems = null;
                    }
                } else {
                    // getTreeList may return null. In that case null is cached and the branch
                    // returns null without building wrappers.
                    AbstractCollection itemNodes = mediaNode.getTreeList(1710761926);
                    if (itemNodes != null) {
                        // Creates a list shaped like the source. Each child node is then wrapped
                        // in order, so wrapper indexes match node indexes.
                        AbstractCollection itemWrappers = CollectionFactory.newListLike(itemNodes);
                        Iterator iterator = itemNodes.iterator();
                        while (iterator.hasNext()) {
                            TreeNode4 itemNode = CollectionUtils4.nextTreeNode(iterator);
                            itemWrappers.add(new MediaItemWrapper(null, itemNode));
                        }
                        // Freezes the wrappers with ImmutableList.copyOf. Every element is a
                        // freshly built wrapper, so the copy's rule against null elements is
                        // satisfied.
                        cachedItems = ImmutableList.copyOf(itemWrappers);
                    } else {
                        cachedItems = null;
                    }
                    mediaNode.putCachedField(mediaClass, cachedItems, 1710761926);
                }
                ImmutableList items = (ImmutableList) cachedItems;
                if (items != null) {
                    // Only the first item is used. An empty list makes firstOrNull return null,
                    // and the branch ends with null.
                    GraphQLNotificationWrapper firstItem = (GraphQLNotificationWrapper) ListUtils4.firstOrNull(items);
                    if (firstItem != null) {
                        String targetUrl = firstItem.node.getStringField(-1384589206);
                        if (targetUrl != null) {
                            // A fixed prefix from StringTable entry 291 is joined before the
                            // target text, so the stored value only needs to hold the part after
                            // the prefix.
                            String fullUrl = StringUtils.concat(StringTable.getString(291), targetUrl);
                            Uri uri = null;
                            try {
                                uri = UriParser.parse(fullUrl);
                            } catch (SecurityException | UnsupportedOperationException e) {
                                // an unparseable URL yields no id
                            }
                            if (uri != null) {
                                // Returns the decoded value of the "id" query parameter, or null
                                // if the query has none. For example, a parsed URI whose query is
                                // id=42&x=1 gives "42".
                                return uri.getQueryParameter("id");
                            }
                        }
                        // Returns null when the first item has no target string or when parsing
                        // failed.
                        return null;
                    }
                }
                return null;
            }
            case 8: {
                // Branches 8 and 9 run exactly the same steps against the same keys.
                TreeNode4 root = LayoutInflaterUtils.asTreeNode(obj).withFieldAt(-1500405099);
                NullChecks.requireNonNull(root);
                GraphQLData data;
                if (root instanceof GraphQLData) {
                    data = (GraphQLData) root;
                } else if (root instanceof DirectNode) {
                    data = LayoutInflaterUtils.directNodeData(root, -1500405099);
                } else if (!(root instanceof TypeModel)) {
                    TreeNode4 childNode = root.getChildNode("itas-android", -1500405099);
                    if (!(childNode instanceof GraphQLData) || (data = (GraphQLData) childNode) == null) {
                        throw LayoutInflaterUtils.missingDataError();
                    }
                } else {
                    root = LayoutInflaterUtils.unwrapTypeModel(root);
                    data = (GraphQLData) root;
                }
                NullChecks.requireNonNull(data);
                GraphQLData itemData = data.getRequiredTree(1780419609);
                ComponentContext3 request = ViewHelpers2.createItasRequest(itemData, 1780419609);
                // ItemListHolder5 exposes the list for the subtree under the paired request. The
                // list is not cached by this branch.
                AbstractCollection itemList = new ItemListHolder5(request, itemData).getItemList();
                // The result has three states. TRUE means the list is non-empty, FALSE means it is
                // empty, and null means there is no list. Callers must handle a null Boolean.
                if (itemList != null) {
                    return Boolean.valueOf(!itemList.isEmpty());
                }
                return null;
            }
            case 9: {
                // Same steps and keys as branch 8, so both selectors give identical results for
                // the same input.
                TreeNode4 root = LayoutInflaterUtils.asTreeNode(obj).withFieldAt(-1500405099);
                NullChecks.requireNonNull(root);
                GraphQLData data;
                if (root instanceof GraphQLData) {
                    data = (GraphQLData) root;
                } else if (root instanceof DirectNode) {
                    data = LayoutInflaterUtils.directNodeData(root, -1500405099);
                } else if (!(root instanceof TypeModel)) {
                    TreeNode4 childNode = root.getChildNode("itas-android", -1500405099);
                    if (!(childNode instanceof GraphQLData) || (data = (GraphQLData) childNode) == null) {
                        throw LayoutInflaterUtils.missingDataError();
                    }
                } else {
                    root = LayoutInflaterUtils.unwrapTypeModel(root);
                    data = (GraphQLData) root;
                }
                NullChecks.requireNonNull(data);
                GraphQLData itemData = data.getRequiredTree(1780419609);
                ComponentContext3 request = ViewHelpers2.createItasRequest(itemData, 1780419609);
                // As in branch 8, a null list returns null instead of FALSE.
                AbstractCollection itemList = new ItemListHolder5(request, itemData).getItemList();
                if (itemList != null) {
                    return Boolean.valueOf(!itemList.isEmpty());
                }
                return null;
            }
            case 10: {
                TreeNode4 root = LayoutInflaterUtils.asTreeNode(obj).withFieldAt(-347085136);
                NullChecks.requireNonNull(root);
                GraphQLData data;
                if (root instanceof GraphQLData) {
                    data = (GraphQLData) root;
                } else if (root instanceof DirectNode) {
                    data = LayoutInflaterUtils.directNodeData(root, -347085136);
                } else if (!(root instanceof TypeModel)) {
                    TreeNode4 childNode = root.getChildNode("itas-android", -347085136);
                    if (!(childNode instanceof GraphQLData) || (data = (GraphQLData) childNode) == null) {
                        throw LayoutInflaterUtils.missingDataError();
                    }
                } else {
                    root = LayoutInflaterUtils.unwrapTypeModel(root);
                    data = (GraphQLData) root;
                }
                NullChecks.requireNonNull(data);
                // Like branch 4, this reads a raw TreeNode4 and checks it with checkResultNotNull
                // instead of wrapping it.
                TreeNode4 tree = data.getRequiredTree(1322125224);
                NullChecks.checkResultNotNull(tree);
                // A null Boolean counts as false. The unboxing in the condition happens only after
                // the null check, so an absent flag never throws.
                Boolean firstFlag = tree.getBooleanValue(-699959242);
                if (firstFlag != null && firstFlag) {
                    return Boolean.TRUE;
                }
                // Read only when the first flag is absent or false. The result is TRUE if either
                // flag is TRUE; for example, null and TRUE gives TRUE, and FALSE and null gives
                // FALSE.
                Boolean secondFlag = tree.getBooleanValue(-1916014686);
                if (secondFlag != null && secondFlag) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 11: {
                // The argument must be a ChatInteractive. Its node data is fetched by key and name
                // directly, with no root-field resolution.
                ChatInteractive chatInteractive = (ChatInteractive) obj;
                NullChecks.checkIndex(chatInteractive, 0);
                GraphQLData nodeData = chatInteractive.getNodeData(847742713, "itas-android");
                NullChecks.checkIndex(nodeData, 0);
                // The result is the logical negation of what equalsBoolean reports for that field
                // with false as its third argument.
                return Boolean.valueOf(!CommonUtils.equalsBoolean(nodeData, 600787369, false));
            }
            case 12: {
                // Like branch 11, this starts from a ChatInteractive. It walks the search-entry
                // items under its node data.
                ChatInteractive chatInteractive = (ChatInteractive) obj;
                NullChecks.checkIndex(chatInteractive, 0);
                GraphQLData nodeData = chatInteractive.getNodeData(-952586978, "itas-android");
                NullChecks.checkIndex(nodeData, 0);
                List emptyList = SharedEmptyList.INSTANCE;
                // Takes the child at position 0 under the key. That child becomes the tree of the
                // entry wrapper built two lines below.
                TreeNode4 entryNode = ObjectHelpers.getChildAt(nodeData, 236093311, 0);
                // The entry wrapper is paired with a new sequence context rather than a request
                // from createItasRequest. Its list is shared as the fallback for absent items.
                ComponentContext3 sequence = ObjectHelpers.newSequence("itas-android", emptyList, -963026724);
                GraphQLNotificationWrapper entryWrapper = new FullScreenSearchEntryNodeWrapper(sequence, entryNode);
                TreeNode4 wrappedEntryNode = entryWrapper.node;
                Class entryClass = entryWrapper.getClass();
                // The item wrapper list is cached on the entry node. A missing list is stored as
                // the null marker, so later calls skip the tree lookup.
                Object cachedItems = wrappedEntryNode.getCachedField(1227433863, entryClass);
                if (cachedItems != null) {
                    if (cachedItems == CacheMarker.NULL_VALUE) {
                        cachedItems = null;
                    }
                } else {
                    AbstractCollection itemNodes = wrappedEntryNode.getTreeList(1227433863);
                    if (itemNodes != null) {
                        AbstractCollection itemWrappers = CollectionFactory.newListLike(itemNodes);
                        Iterator iterator = itemNodes.iterator();
                        while (iterator.hasNext()) {
                            // This branch advances with TreeIterators.nextNode instead of
                            // CollectionUtils4.nextTreeNode. Each node is still wrapped in list
                            // order.
                            TreeNode4 itemNode = TreeIterators.nextNode(iterator, 0);
                            itemWrappers.add(new SearchEntryItemWrapper(null, itemNode));
                        }
                        cachedItems = ImmutableList.copyOf(itemWrappers);
                    } else {
                        cachedItems = null;
                    }
                    wrappedEntryNode.putCachedField(entryClass, cachedItems, 1227433863);
                }
                // A missing list is replaced by the shared empty list, so the loop runs zero times
                // and the result is TRUE.
                List items = (ImmutableList) cachedItems;
                if (items == null) {
                    items = emptyList;
                }
                // True only when no item carries the flag.
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    GraphQLNotificationWrapper item = (GraphQLNotificationWrapper) iterator.next();
                    TreeNode4 itemNode = item.node;
                    Class itemClass = item.getClass();
                    // Each item's details child is resolved and cached lazily, and only while the
                    // loop is still running.
                    Object cachedDetails = itemNode.getCachedField(59185332, itemClass);
                    SearchEntryItemDetailsWrapper detailsWrapper = null;
                    if (cachedDetails != null) {
                        if (cachedDetails == CacheMarker.NULL_VALUE) {
                            cachedDetails = null;
                        }
                    } else {
                        TreeNode4 detailsNode = itemNode.getChildTree(59185332);
                        if (detailsNode != null) {
                            detailsWrapper = new SearchEntryItemDetailsWrapper(null, detailsNode);
                        }
                        cachedDetails = detailsWrapper;
                        itemNode.putCachedField(itemClass, detailsWrapper, 59185332);
                    }
                    GraphQLNotificationWrapper details = (GraphQLNotificationWrapper) cachedDetails;
                    // An item without details never causes FALSE. The first item whose details
                    // field satisfies equalsBoolean ends the loop at once. For example, with three
                    // items and the second flagged, the third item's details are never resolved.
                    if (details != null
                            && CommonUtils.equalsBoolean(ObjectHelpers.getChildAt(details.node, 1279167117, 0), 600787369, false)) {
                        return Boolean.FALSE;
                    }
                }
                return Boolean.TRUE;
            }
            case 13: {
                // Reads a raw required tree and checks whether its long list contains a fixed tag
                // code.
                TreeNode4 root = LayoutInflaterUtils.asTreeNode(obj).withFieldAt(958873562);
                NullChecks.requireNonNull(root);
                GraphQLData data;
                if (root instanceof GraphQLData) {
                    data = (GraphQLData) root;
                } else if (root instanceof DirectNode) {
                    data = LayoutInflaterUtils.directNodeData(root, 958873562);
                } else if (!(root instanceof TypeModel)) {
                    TreeNode4 childNode = root.getChildNode("itas-android", 958873562);
                    if (!(childNode instanceof GraphQLData) || (data = (GraphQLData) childNode) == null) {
                        throw LayoutInflaterUtils.missingDataError();
                    }
                } else {
                    root = LayoutInflaterUtils.unwrapTypeModel(root);
                    data = (GraphQLData) root;
                }
                NullChecks.requireNonNull(data);
                TreeNode4 tree = data.getRequiredTree(-47962281);
                NullChecks.checkResultNotNull(tree);
                AbstractCollection longList = tree.getLongList(-1376196371);
                if (longList != null) {
                    // The list test uses contains, and so equality on the stored elements, against
                    // POST_OPT_TAG's serverValue.
                    return Boolean.valueOf(longList.contains(PostTagEnum.POST_OPT_TAG.serverValue));
                }
                // An absent list counts as not tagged.
                return Boolean.FALSE;
            }
            case 14: {
                TreeNode4 root = LayoutInflaterUtils.asTreeNode(obj).withFieldAt(1371948538);
                NullChecks.requireNonNull(root);
                GraphQLData data;
                if (root instanceof GraphQLData) {
                    data = (GraphQLData) root;
                } else if (root instanceof DirectNode) {
                    data = LayoutInflaterUtils.directNodeData(root, 1371948538);
                } else if (!(root instanceof TypeModel)) {
                    TreeNode4 childNode = root.getChildNode("itas-android", 1371948538);
                    if (!(childNode instanceof GraphQLData) || (data = (GraphQLData) childNode) == null) {
                        throw LayoutInflaterUtils.missingDataError();
                    }
                } else {
                    root = LayoutInflaterUtils.unwrapTypeModel(root);
                    data = (GraphQLData) root;
                }
                NullChecks.requireNonNull(data);
                GraphQLData flagData = data.getRequiredTree(-47697471);
                ComponentContext3 request = ViewHelpers2.createItasRequest(flagData, -47697471);
                // FlagHolder pairs the request with the subtree and exposes the single node whose
                // flag is read.
                GraphQLNotificationWrapper flagNode = new FlagHolder(request, flagData).getFlagNode();
                if (flagNode != null) {
                    // The stored Boolean is returned as is when present, so TRUE and FALSE both
                    // come from data. Only a missing node or a missing value falls back to FALSE.
                    Boolean flag = flagNode.node.getBooleanValue(1008095888);
                    if (flag != null) {
                        return flag;
                    }
                }
                return Boolean.FALSE;
            }
            case 15: {
                TreeNode4 root = LayoutInflaterUtils.asTreeNode(obj).withFieldAt(-1942412119);
                NullChecks.requireNonNull(root);
                GraphQLData data;
                if (root instanceof GraphQLData) {
                    data = (GraphQLData) root;
                } else if (root instanceof DirectNode) {
                    data = LayoutInflaterUtils.directNodeData(root, -1942412119);
                } else if (!(root instanceof TypeModel)) {
                    TreeNode4 childNode = root.getChildNode("itas-android", -1942412119);
                    if (!(childNode instanceof GraphQLData) || (data = (GraphQLData) childNode) == null) {
                        throw LayoutInflaterUtils.missingDataError();
                    }
                } else {
                    root = LayoutInflaterUtils.unwrapTypeModel(root);
                    data = (GraphQLData) root;
                }
                NullChecks.requireNonNull(data);
                GraphQLData pageData = data.getRequiredTree(2090351490);
                ComponentContext3 request = ViewHelpers2.createItasRequest(pageData, 2090351490);
                // The connection wrapper exposes the page node. The tag is read from it with
                // readString.
                GraphQLNotificationWrapper pageNode = new PageConnectionWrapper(request, pageData).getPageNode();
                if (pageNode != null) {
                    String tag = pageNode.node.readString(-204270629);
                    // TRUE only when a tag exists and is not in the AllowedTagSet.ALLOWED set. A
                    // missing node or a missing tag gives FALSE.
                    if (tag != null && !AllowedTagSet.ALLOWED.contains(tag)) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
            case 16: {
                TreeNode4 root = LayoutInflaterUtils.asTreeNode(obj).withFieldAt(1685433867);
                NullChecks.requireNonNull(root);
                GraphQLData data;
                if (root instanceof GraphQLData) {
                    data = (GraphQLData) root;
                } else if (root instanceof DirectNode) {
                    data = LayoutInflaterUtils.directNodeData(root, 1685433867);
                } else if (!(root instanceof TypeModel)) {
                    TreeNode4 childNode = root.getChildNode("itas-android", 1685433867);
                    if (!(childNode instanceof GraphQLData) || (data = (GraphQLData) childNode) == null) {
                        throw LayoutInflaterUtils.missingDataError();
                    }
                } else {
                    root = LayoutInflaterUtils.unwrapTypeModel(root);
                    data = (GraphQLData) root;
                }
                NullChecks.requireNonNull(data);
                GraphQLData statusData = data.getRequiredTree(168729991);
                ComponentContext3 request = ViewHelpers2.createItasRequest(statusData, 168729991);
                // StatusHolder exposes the status node. Its enum is read with
                // UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback.
                GraphQLNotificationWrapper statusNode = new StatusHolder(request, statusData).getStatusNode();
                // Only ActiveStateEnum.ACTIVE gives TRUE. Every other value, an unrecognized one,
                // and a missing node give FALSE.
                if ((statusNode != null
                        ? statusNode.node.getEnumField(ActiveStateEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550)
                        : null) == ActiveStateEnum.ACTIVE) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 17: {
                TreeNode4 root = LayoutInflaterUtils.asTreeNode(obj).withFieldAt(-208231756);
                NullChecks.requireNonNull(root);
                GraphQLData data;
                if (root instanceof GraphQLData) {
                    data = (GraphQLData) root;
                } else if (root instanceof DirectNode) {
                    data = LayoutInflaterUtils.directNodeData(root, -208231756);
                } else if (!(root instanceof TypeModel)) {
                    TreeNode4 childNode = root.getChildNode("itas-android", -208231756);
                    if (!(childNode instanceof GraphQLData) || (data = (GraphQLData) childNode) == null) {
                        throw LayoutInflaterUtils.missingDataError();
                    }
                } else {
                    root = LayoutInflaterUtils.unwrapTypeModel(root);
                    data = (GraphQLData) root;
                }
                NullChecks.requireNonNull(data);
                GraphQLData captionData = data.getRequiredTree(-1377550280);
                ComponentContext3 request = ViewHelpers2.createItasRequest(captionData, -1377550280);
                // The caption child is cached on this wrapper's node. The same node also supplies
                // the label that the caption is compared against.
                GraphQLNotificationWrapper connectionPoolTaskA = new ConnectionPoolTaskA(request, captionData);
                TreeNode4 taskNode = connectionPoolTaskA.node;
                Class taskClass = connectionPoolTaskA.getClass();
                Object cachedCaption = taskNode.getCachedField(3599307, taskClass);
                CaptionWrapper captionWrapper = null;
                if (cachedCaption != null) {
                    if (cachedCaption == CacheMarker.NULL_VALUE) {
                        cachedCaption = null;
                    }
                } else {
                    TreeNode4 captionNode = taskNode.getChildTree(3599307);
                    if (captionNode != null) {
                        captionWrapper = new CaptionWrapper(null, captionNode);
                    }
                    cachedCaption = captionWrapper;
                    taskNode.putCachedField(taskClass, captionWrapper, 3599307);
                }
                GraphQLNotificationWrapper caption = (GraphQLNotificationWrapper) cachedCaption;
                if (caption != null) {
                    String captionValue = caption.node.getStringField(-773796026);
                    // Calling equals on captionValue means a null label simply fails the
                    // comparison. The caption must match the task node's label exactly, including
                    // case.
                    if (captionValue != null && captionValue.equals(ViewUtils.getNodeLabel(taskNode))) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
            case 18: {
                TreeNode4 root = LayoutInflaterUtils.asTreeNode(obj).withFieldAt(-1768126592);
                NullChecks.requireNonNull(root);
                GraphQLData data;
                if (root instanceof GraphQLData) {
                    data = (GraphQLData) root;
                } else if (root instanceof DirectNode) {
                    data = LayoutInflaterUtils.directNodeData(root, -1768126592);
                } else if (!(root instanceof TypeModel)) {
                    TreeNode4 childNode = root.getChildNode("itas-android", -1768126592);
                    if (!(childNode instanceof GraphQLData) || (data = (GraphQLData) childNode) == null) {
                        throw LayoutInflaterUtils.missingDataError();
                    }
                } else {
                    root = LayoutInflaterUtils.unwrapTypeModel(root);
                    data = (GraphQLData) root;
                }
                NullChecks.requireNonNull(data);
                GraphQLData itemData = data.getRequiredTree(567635206);
                ComponentContext3 request = ViewHelpers2.createItasRequest(itemData, 567635206);
                // The connection wrapper may expose no item node. In that case the result is FALSE
                // without touching any cache.
                GraphQLNotificationWrapper itemNodeWrapper = new ItemConnectionWrapper(request, itemData).getItemNode();
                if (itemNodeWrapper != null) {
                    TreeNode4 itemNode = itemNodeWrapper.node;
                    Class itemClass = itemNodeWrapper.getClass();
                    // The child wrapper list is cached on the item node. The same key and class
                    // are used in branch 23, so both selectors share this entry.
                    Object cachedItems = itemNode.getCachedField(-1230769638, itemClass);
                    if (cachedItems != null) {
                        if (cachedItems == CacheMarker.NULL_VALUE) {
                            cachedItems = null;
                        }
                    } else {
                        AbstractCollection childNodes = itemNode.getTreeList(-1230769638);
                        if (childNodes != null) {
                            AbstractCollection childWrappers = CollectionFactory.newListLike(childNodes);
                            Iterator iterator = childNodes.iterator();
                            while (iterator.hasNext()) {
                                TreeNode4 childNode = CollectionUtils4.nextTreeNode(iterator);
                                childWrappers.add(new ConnectionItemWrapper(null, childNode));
                            }
                            cachedItems = ImmutableList.copyOf(childWrappers);
                        } else {
                            cachedItems = null;
                        }
                        itemNode.putCachedField(itemClass, cachedItems, -1230769638);
                    }
                    AbstractCollection items = (ImmutableList) cachedItems;
                    // A missing list and an empty list both give FALSE. At least one child wrapper
                    // gives TRUE.
                    if (items == null || items.isEmpty()) {
                        return Boolean.FALSE;
                    }
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 19: {
                TreeNode4 root = LayoutInflaterUtils.asTreeNode(obj).withFieldAt(-551296324);
                NullChecks.requireNonNull(root);
                GraphQLData data;
                if (root instanceof GraphQLData) {
                    data = (GraphQLData) root;
                } else if (root instanceof DirectNode) {
                    data = LayoutInflaterUtils.directNodeData(root, -551296324);
                } else if (!(root instanceof TypeModel)) {
                    TreeNode4 childNode = root.getChildNode("itas-android", -551296324);
                    if (!(childNode instanceof GraphQLData) || (data = (GraphQLData) childNode) == null) {
                        throw LayoutInflaterUtils.missingDataError();
                    }
                } else {
                    root = LayoutInflaterUtils.unwrapTypeModel(root);
                    data = (GraphQLData) root;
                }
                NullChecks.requireNonNull(data);
                GraphQLData audioData = data.getRequiredTree(-1387599781);
                ComponentContext3 request = ViewHelpers2.createItasRequest(audioData, -1387599781);
                GraphQLNotificationWrapper audioWrapper = new AudioWrapper(request, audioData);
                TreeNode4 audioNode = audioWrapper.node;
                Class audioClass = audioWrapper.getClass();
                // The asset child is cached with the usual null-marker handling. The media list
                // beneath it is handled differently.
                Object cachedAsset = audioNode.getCachedField(-875432886, audioClass);
                AudioAssetWrapper assetWrapper = null;
                if (cachedAsset != null) {
                    if (cachedAsset == CacheMarker.NULL_VALUE) {
                        cachedAsset = null;
                    }
                } else {
                    TreeNode4 assetNode = audioNode.getChildTree(-875432886);
                    if (assetNode != null) {
                        assetWrapper = new AudioAssetWrapper(null, assetNode);
                    }
                    cachedAsset = assetWrapper;
                    audioNode.putCachedField(audioClass, assetWrapper, -875432886);
                }
                GraphQLNotificationWrapper asset = (GraphQLNotificationWrapper) cachedAsset;
                if (asset != null) {
                    TreeNode4 assetNode = asset.node;
                    Class assetClass = asset.getClass();
                    // The media list has no null marker. A cached value goes through
                    // resolveCachedList, and a miss builds the list from getRequiredTreeList.
                    Object cachedMedia = assetNode.getCachedField(3365, assetClass);
                    Object mediaList;
                    if (cachedMedia != null) {
                        mediaList = CollectionUtils4.resolveCachedList(cachedMedia);
                    } else {
                        // The list is treated as required, so there is no null branch before
                        // building the wrappers.
                        AbstractCollection mediaNodes = assetNode.getRequiredTreeList(3365);
                        AbstractCollection mediaWrappers = CollectionFactory.newListLike(mediaNodes);
                        Iterator iterator = mediaNodes.iterator();
                        while (iterator.hasNext()) {
                            TreeNode4 mediaNode = CollectionUtils4.nextTreeNode(iterator);
                            mediaWrappers.add(new AudioMediaWrapper(null, mediaNode));
                        }
                        // cacheList both stores the wrappers on the asset node and returns the
                        // value used below, so the first call and cached calls are handled the
                        // same way.
                        mediaList = TreeNode4.cacheList(assetNode, assetClass, mediaWrappers, 3365);
                    }
                    // TRUE when the asset has at least one media entry. A missing asset or an
                    // empty list gives FALSE.
                    if (!LayoutInflaterUtils.asList(mediaList).isEmpty()) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
            case 20: {
                TreeNode4 root = LayoutInflaterUtils.asTreeNode(obj).withFieldAt(1055701960);
                NullChecks.requireNonNull(root);
                GraphQLData data;
                if (root instanceof GraphQLData) {
                    data = (GraphQLData) root;
                } else if (root instanceof DirectNode) {
                    data = LayoutInflaterUtils.directNodeData(root, 1055701960);
                } else if (!(root instanceof TypeModel)) {
                    TreeNode4 childNode = root.getChildNode("itas-android", 1055701960);
                    if (!(childNode instanceof GraphQLData) || (data = (GraphQLData) childNode) == null) {
                        throw LayoutInflaterUtils.missingDataError();
                    }
                } else {
                    root = LayoutInflaterUtils.unwrapTypeModel(root);
                    data = (GraphQLData) root;
                }
                NullChecks.requireNonNull(data);
                GraphQLData clipData = data.getRequiredTree(873447075);
                ComponentContext3 request = ViewHelpers2.createItasRequest(clipData, 873447075);
                GraphQLNotificationWrapper clipWrapper = new ClipWrapper(request, clipData);
                TreeNode4 clipNode = clipWrapper.node;
                Class clipClass = clipWrapper.getClass();
                // The metadata child is cached under the same key used in branches 24, 26, 27, 29
                // and the default, each time with a different wrapper class.
                Object cachedMeta = clipNode.getCachedField(283678192, clipClass);
                ClipMetaWrapper metaWrapper = null;
                if (cachedMeta != null) {
                    if (cachedMeta == CacheMarker.NULL_VALUE) {
                        cachedMeta = null;
                    }
                } else {
                    TreeNode4 metaNode = clipNode.getChildTree(283678192);
                    if (metaNode != null) {
                        metaWrapper = new ClipMetaWrapper(null, metaNode);
                    }
                    cachedMeta = metaWrapper;
                    clipNode.putCachedField(clipClass, metaWrapper, 283678192);
                }
                GraphQLNotificationWrapper clipMeta = (GraphQLNotificationWrapper) cachedMeta;
                if (clipMeta != null) {
                    // The result comes from AppVersionData.isFlagEnabled on the metadata node for
                    // this branch's key. A missing metadata child gives FALSE.
                    return Boolean.valueOf(AppVersionData.isFlagEnabled(clipMeta.node, -732595499));
                }
                return Boolean.FALSE;
            }
            case 21: {
                TreeNode4 root = LayoutInflaterUtils.asTreeNode(obj).withFieldAt(1406360169);
                NullChecks.requireNonNull(root);
                GraphQLData data;
                if (root instanceof GraphQLData) {
                    data = (GraphQLData) root;
                } else if (root instanceof DirectNode) {
                    data = LayoutInflaterUtils.directNodeData(root, 1406360169);
                } else if (!(root instanceof TypeModel)) {
                    TreeNode4 childNode = root.getChildNode("itas-android", 1406360169);
                    if (!(childNode instanceof GraphQLData) || (data = (GraphQLData) childNode) == null) {
                        throw LayoutInflaterUtils.missingDataError();
                    }
                } else {
                    root = LayoutInflaterUtils.unwrapTypeModel(root);
                    data = (GraphQLData) root;
                }
                NullChecks.requireNonNull(data);
                GraphQLData reelData = data.getRequiredTree(1416063823);
                ComponentContext3 request = ViewHelpers2.createItasRequest(reelData, 1416063823);
                GraphQLNotificationWrapper reelWrapper = new ReelWrapper(request, reelData);
                TreeNode4 reelNode = reelWrapper.node;
                Class reelClass = reelWrapper.getClass();
                // Resolves the metadata child and then checks two optional grandchildren. The
                // branch returns TRUE as soon as either exists.
                Object cachedMeta = reelNode.getCachedField(-343458613, reelClass);
                ReelMetaWrapper metaWrapper = null;
                if (cachedMeta != null) {
                    if (cachedMeta == CacheMarker.NULL_VALUE) {
                        cachedMeta = null;
                    }
                } else {
                    TreeNode4 metaNode = reelNode.getChildTree(-343458613);
                    if (metaNode != null) {
                        metaWrapper = new ReelMetaWrapper(null, metaNode);
                    }
                    cachedMeta = metaWrapper;
                    reelNode.putCachedField(reelClass, metaWrapper, -343458613);
                }
                GraphQLNotificationWrapper reelMeta = (GraphQLNotificationWrapper) cachedMeta;
                if (reelMeta != null) {
                    TreeNode4 metaNode = reelMeta.node;
                    Class metaClass = reelMeta.getClass();
                    Object cachedName = metaNode.getCachedField(-780321144, metaClass);
                    ReelNameMetadataWrapper nameWrapper = null;
                    // A cached wrapper means the name child exists, so the result is TRUE. The
                    // null marker means it is known to be absent, so control falls through to the
                    // title check.
                    if (cachedName != null) {
                        if (cachedName != CacheMarker.NULL_VALUE) {
                            return Boolean.TRUE;
                        }
                    } else {
                        TreeNode4 nameNode = metaNode.getChildTree(-780321144);
                        if (nameNode != null) {
                            nameWrapper = new ReelNameMetadataWrapper(null, nameNode);
                        }
                        // The name lookup is cached even when absent. The next call takes the
                        // marker path and goes straight to the title check.
                        metaNode.putCachedField(metaClass, nameWrapper, -780321144);
                        if (nameWrapper != null) {
                            return Boolean.TRUE;
                        }
                    }
                    // Reached only when there is no name child. For example, no name with a title
                    // present gives TRUE, and neither one gives FALSE.
                    Object cachedTitle = metaNode.getCachedField(1082512652, metaClass);
                    TitlePageWrapper titleWrapper = null;
                    // A cached title settles the result directly. The marker gives FALSE and a
                    // wrapper gives TRUE.
                    if (cachedTitle != null) {
                        if (cachedTitle == CacheMarker.NULL_VALUE) {
                            return Boolean.FALSE;
                        }
                        return Boolean.TRUE;
                    }
                    TreeNode4 titleNode = metaNode.getChildTree(1082512652);
                    if (titleNode != null) {
                        titleWrapper = new TitlePageWrapper(null, titleNode);
                    }
                    // Caches the title lookup before returning, so a missing title is also
                    // remembered.
                    metaNode.putCachedField(metaClass, titleWrapper, 1082512652);
                    if (titleWrapper != null) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
            case 22: {
                TreeNode4 root = LayoutInflaterUtils.asTreeNode(obj).withFieldAt(1758772130);
                NullChecks.requireNonNull(root);
                GraphQLData data;
                if (root instanceof GraphQLData) {
                    data = (GraphQLData) root;
                } else if (root instanceof DirectNode) {
                    data = LayoutInflaterUtils.directNodeData(root, 1758772130);
                } else if (!(root instanceof TypeModel)) {
                    TreeNode4 childNode = root.getChildNode("itas-android", 1758772130);
                    if (!(childNode instanceof GraphQLData) || (data = (GraphQLData) childNode) == null) {
                        throw LayoutInflaterUtils.missingDataError();
                    }
                } else {
                    root = LayoutInflaterUtils.unwrapTypeModel(root);
                    data = (GraphQLData) root;
                }
                NullChecks.requireNonNull(data);
                GraphQLData titleData = data.getRequiredTree(1705792967);
                ComponentContext3 request = ViewHelpers2.createItasRequest(titleData, 1705792967);
                GraphQLNotificationWrapper titleWrapper = new TitleWrapper(request, titleData);
                TreeNode4 titleNode = titleWrapper.node;
                Class titleClass = titleWrapper.getClass();
                // This branch returns a String. Metadata is resolved first, and two of its
                // children are read: a surface, and an audio title.
                Object cachedMeta = titleNode.getCachedField(-343458613, titleClass);
                TitleMetaWrapper metaWrapper = null;
                if (cachedMeta != null) {
                    if (cachedMeta == CacheMarker.NULL_VALUE) {
                        cachedMeta = null;
                    }
                } else {
                    TreeNode4 metaNode = titleNode.getChildTree(-343458613);
                    if (metaNode != null) {
                        metaWrapper = new TitleMetaWrapper(null, metaNode);
                    }
                    cachedMeta = metaWrapper;
                    titleNode.putCachedField(titleClass, metaWrapper, -343458613);
                }
                GraphQLNotificationWrapper titleMeta = (GraphQLNotificationWrapper) cachedMeta;
                // Both children are resolved and cached whenever metadata exists, even though only
                // one of them supplies the result.
                GraphQLNotificationWrapper audioTitle = null;
                TitleSurfaceWrapper titleSurface;
                if (titleMeta != null) {
                    TreeNode4 metaNode = titleMeta.node;
                    Class metaClass = titleMeta.getClass();
                    // The surface is cached under the same child key that branch 21 uses for its
                    // name check, but with TitleMetaWrapper's class.
                    Object cachedSurface = metaNode.getCachedField(-780321144, metaClass);
                    TitleSurfaceWrapper surfaceWrapper = null;
                    if (cachedSurface != null) {
                        if (cachedSurface == CacheMarker.NULL_VALUE) {
                            cachedSurface = null;
                        }
                    } else {
                        TreeNode4 surfaceNode = metaNode.getChildTree(-780321144);
                        if (surfaceNode != null) {
                            surfaceWrapper = new TitleSurfaceWrapper(null, surfaceNode);
                        }
                        cachedSurface = surfaceWrapper;
                        metaNode.putCachedField(metaClass, surfaceWrapper, -780321144);
                    }
                    titleSurface = (TitleSurfaceWrapper) cachedSurface;
                    Object cachedAudioTitle = metaNode.getCachedField(1082512652, metaClass);
                    AudioTitleWrapper audioTitleWrapper = null;
                    if (cachedAudioTitle != null) {
                        if (cachedAudioTitle == CacheMarker.NULL_VALUE) {
                            cachedAudioTitle = null;
                        }
                    } else {
                        TreeNode4 audioTitleNode = metaNode.getChildTree(1082512652);
                        if (audioTitleNode != null) {
                            audioTitleWrapper = new AudioTitleWrapper(null, audioTitleNode);
                        }
                        cachedAudioTitle = audioTitleWrapper;
                        metaNode.putCachedField(metaClass, audioTitleWrapper, 1082512652);
                    }
                    audioTitle = (GraphQLNotificationWrapper) cachedAudioTitle;
                } else {
                    titleSurface = null;
                }
                String fallback = "";
                // The surface takes priority. If it exists, the audio title is never used, even
                // when the surface's title is empty.
                if (titleSurface != null) {
                    String title = titleSurface.getAsset().node.getStringField(110371416);
                    // A non-empty title is returned as is. For example, "Song" is returned, while
                    // a null or empty title goes to the logging path.
                    if (title != null && title.length() != 0) {
                        return title;
                    }
                    // Logs with the "ClipsAudioUtil" tag and the asset's string value, then
                    // returns an empty string rather than null.
                    DefaultLogger.INSTANCE.logInfoMessage("ClipsAudioUtil",
                            StringUtils.concat("title is empty. audio_asset_id = ",
                            TreeNode4.readStringValue(titleSurface.getAsset())));
                    return "";
                }
                // Reached only when there is no surface. The audio title's text comes from
                // readString.
                if (audioTitle != null) {
                    return audioTitle.node.readString(2019893057);
                }
                // With neither child present, the result is the empty fallback string.
                return fallback;
            }
            case 23: {
                // Branches 18 and 23 use the same keys, wrappers and cache entry, so they always
                // agree on the same input.
                TreeNode4 root = LayoutInflaterUtils.asTreeNode(obj).withFieldAt(-1768126592);
                NullChecks.requireNonNull(root);
                GraphQLData data;
                if (root instanceof GraphQLData) {
                    data = (GraphQLData) root;
                } else if (root instanceof DirectNode) {
                    data = LayoutInflaterUtils.directNodeData(root, -1768126592);
                } else if (!(root instanceof TypeModel)) {
                    TreeNode4 childNode = root.getChildNode("itas-android", -1768126592);
                    if (!(childNode instanceof GraphQLData) || (data = (GraphQLData) childNode) == null) {
                        throw LayoutInflaterUtils.missingDataError();
                    }
                } else {
                    root = LayoutInflaterUtils.unwrapTypeModel(root);
                    data = (GraphQLData) root;
                }
                NullChecks.requireNonNull(data);
                GraphQLData itemData = data.getRequiredTree(567635206);
                ComponentContext3 request = ViewHelpers2.createItasRequest(itemData, 567635206);
                GraphQLNotificationWrapper itemNodeWrapper = new ItemConnectionWrapper(request, itemData).getItemNode();
                if (itemNodeWrapper != null) {
                    TreeNode4 itemNode = itemNodeWrapper.node;
                    Class itemClass = itemNodeWrapper.getClass();
                    Object cachedItems = itemNode.getCachedField(-1230769638, itemClass);
                    if (cachedItems != null) {
                        if (cachedItems == CacheMarker.NULL_VALUE) {
                            cachedItems = null;
                        }
                    } else {
                        AbstractCollection childNodes = itemNode.getTreeList(-1230769638);
                        if (childNodes != null) {
                            AbstractCollection childWrappers = CollectionFactory.newListLike(childNodes);
                            Iterator iterator = childNodes.iterator();
                            while (iterator.hasNext()) {
                                TreeNode4 childNode = CollectionUtils4.nextTreeNode(iterator);
                                childWrappers.add(new ConnectionItemWrapper(null, childNode));
                            }
                            cachedItems = ImmutableList.copyOf(childWrappers);
                        } else {
                            cachedItems = null;
                        }
                        itemNode.putCachedField(itemClass, cachedItems, -1230769638);
                    }
                    // As in branch 18, a missing or empty child list gives FALSE.
                    AbstractCollection items = (ImmutableList) cachedItems;
                    if (items == null || items.isEmpty()) {
                        return Boolean.FALSE;
                    }
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 24: {
                TreeNode4 root = LayoutInflaterUtils.asTreeNode(obj).withFieldAt(1281172859);
                NullChecks.requireNonNull(root);
                GraphQLData data;
                if (root instanceof GraphQLData) {
                    data = (GraphQLData) root;
                } else if (root instanceof DirectNode) {
                    data = LayoutInflaterUtils.directNodeData(root, 1281172859);
                } else if (!(root instanceof TypeModel)) {
                    TreeNode4 childNode = root.getChildNode("itas-android", 1281172859);
                    if (!(childNode instanceof GraphQLData) || (data = (GraphQLData) childNode) == null) {
                        throw LayoutInflaterUtils.missingDataError();
                    }
                } else {
                    root = LayoutInflaterUtils.unwrapTypeModel(root);
                    data = (GraphQLData) root;
                }
                NullChecks.requireNonNull(data);
                GraphQLData taskData = data.getRequiredTree(-2088298430);
                ComponentContext3 request = ViewHelpers2.createItasRequest(taskData, -2088298430);
                GraphQLNotificationWrapper connectionPoolTaskC = new ConnectionPoolTaskC(request, taskData);
                TreeNode4 taskNode = connectionPoolTaskC.node;
                Class taskClass = connectionPoolTaskC.getClass();
                // The metadata child uses the shared key, this time cached with
                // ConnectionPoolTaskC's class.
                Object cachedMeta = taskNode.getCachedField(283678192, taskClass);
                ConnectionPoolTaskB metaWrapper = null;
                if (cachedMeta != null) {
                    if (cachedMeta == CacheMarker.NULL_VALUE) {
                        cachedMeta = null;
                    }
                } else {
                    TreeNode4 metaNode = taskNode.getChildTree(283678192);
                    if (metaNode != null) {
                        metaWrapper = new ConnectionPoolTaskB(null, metaNode);
                    }
                    cachedMeta = metaWrapper;
                    taskNode.putCachedField(taskClass, metaWrapper, 283678192);
                }
                GraphQLNotificationWrapper connectionPoolTaskB = (GraphQLNotificationWrapper) cachedMeta;
                if (connectionPoolTaskB != null) {
                    // Same flag test as branch 20, but with a different flag key. A missing
                    // metadata child gives FALSE.
                    return Boolean.valueOf(AppVersionData.isFlagEnabled(connectionPoolTaskB.node, -1702889446));
                }
                return Boolean.FALSE;
            }
            case 25: {
                // Same steps and keys as branch 2, so both selectors give the same result.
                TreeNode4 root = LayoutInflaterUtils.asTreeNode(obj).withFieldAt(700030958);
                NullChecks.requireNonNull(root);
                GraphQLData data;
                if (root instanceof GraphQLData) {
                    data = (GraphQLData) root;
                } else if (root instanceof DirectNode) {
                    data = LayoutInflaterUtils.directNodeData(root, 700030958);
                } else if (!(root instanceof TypeModel)) {
                    TreeNode4 childNode = root.getChildNode("itas-android", 700030958);
                    if (!(childNode instanceof GraphQLData) || (data = (GraphQLData) childNode) == null) {
                        throw LayoutInflaterUtils.missingDataError();
                    }
                } else {
                    root = LayoutInflaterUtils.unwrapTypeModel(root);
                    data = (GraphQLData) root;
                }
                NullChecks.requireNonNull(data);
                GraphQLData ctgData = data.getRequiredTree(-1948995445);
                ComponentContext3 request = ViewHelpers2.createItasRequest(ctgData, -1948995445);
                // Again, only the first CTG item is checked, and it must carry a non-null ctg.
                ImmutableList ctgList = new CtgListHolder(request, ctgData).getCtgList();
                if (ctgList != null) {
                    CtgItem firstItem = (CtgItem) ListUtils4.firstOrNull(ctgList);
                    if (firstItem != null && firstItem.getCtg() != null) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
            case 26: {
                TreeNode4 root = LayoutInflaterUtils.asTreeNode(obj).withFieldAt(2123697929);
                NullChecks.requireNonNull(root);
                GraphQLData data;
                if (root instanceof GraphQLData) {
                    data = (GraphQLData) root;
                } else if (root instanceof DirectNode) {
                    data = LayoutInflaterUtils.directNodeData(root, 2123697929);
                } else if (!(root instanceof TypeModel)) {
                    TreeNode4 childNode = root.getChildNode("itas-android", 2123697929);
                    if (!(childNode instanceof GraphQLData) || (data = (GraphQLData) childNode) == null) {
                        throw LayoutInflaterUtils.missingDataError();
                    }
                } else {
                    root = LayoutInflaterUtils.unwrapTypeModel(root);
                    data = (GraphQLData) root;
                }
                NullChecks.requireNonNull(data);
                GraphQLData storyData = data.getRequiredTree(1487794395);
                ComponentContext3 request = ViewHelpers2.createItasRequest(storyData, 1487794395);
                GraphQLNotificationWrapper storyNodeWrapper = new StoryNodeWrapper(request, storyData);
                TreeNode4 storyNode = storyNodeWrapper.node;
                Class storyClass = storyNodeWrapper.getClass();
                // Walks story → metadata → item → item metadata. Each level is cached on its
                // parent's node, and a missing level ends the branch with FALSE.
                Object cachedMeta = storyNode.getCachedField(283678192, storyClass);
                StoryMetaWrapper metaWrapper = null;
                if (cachedMeta != null) {
                    if (cachedMeta == CacheMarker.NULL_VALUE) {
                        cachedMeta = null;
                    }
                } else {
                    TreeNode4 metaNode = storyNode.getChildTree(283678192);
                    if (metaNode != null) {
                        metaWrapper = new StoryMetaWrapper(null, metaNode);
                    }
                    cachedMeta = metaWrapper;
                    storyNode.putCachedField(storyClass, metaWrapper, 283678192);
                }
                GraphQLNotificationWrapper storyMeta = (GraphQLNotificationWrapper) cachedMeta;
                if (storyMeta != null) {
                    TreeNode4 metaNode = storyMeta.node;
                    Class metaClass = storyMeta.getClass();
                    // Only reached when story metadata exists, so the item cache entry lives on
                    // the metadata node.
                    Object cachedItem = metaNode.getCachedField(-57386478, metaClass);
                    StoryItemWrapper itemWrapper = null;
                    if (cachedItem != null) {
                        if (cachedItem == CacheMarker.NULL_VALUE) {
                            cachedItem = null;
                        }
                    } else {
                        TreeNode4 itemNode = metaNode.getChildTree(-57386478);
                        if (itemNode != null) {
                            itemWrapper = new StoryItemWrapper(null, itemNode);
                        }
                        cachedItem = itemWrapper;
                        metaNode.putCachedField(metaClass, itemWrapper, -57386478);
                    }
                    GraphQLNotificationWrapper storyItem = (GraphQLNotificationWrapper) cachedItem;
                    if (storyItem != null) {
                        TreeNode4 itemNode = storyItem.node;
                        Class itemClass = storyItem.getClass();
                        // The third cached level. Its absence also gives FALSE.
                        Object cachedItemMeta = itemNode.getCachedField(-806921072, itemClass);
                        StoryItemMetaWrapper itemMetaWrapper = null;
                        if (cachedItemMeta != null) {
                            if (cachedItemMeta == CacheMarker.NULL_VALUE) {
                                cachedItemMeta = null;
                            }
                        } else {
                            TreeNode4 itemMetaNode = itemNode.getChildTree(-806921072);
                            if (itemMetaNode != null) {
                                itemMetaWrapper = new StoryItemMetaWrapper(null, itemMetaNode);
                            }
                            cachedItemMeta = itemMetaWrapper;
                            itemNode.putCachedField(itemClass, itemMetaWrapper, -806921072);
                        }
                        GraphQLNotificationWrapper storyItemMeta = (GraphQLNotificationWrapper) cachedItemMeta;
                        if (storyItemMeta != null) {
                            // TRUE only for a non-null, non-empty label. For example, "x" gives
                            // TRUE, and "" or null gives FALSE.
                            String label = storyItemMeta.node.getStringField(-1115058732);
                            return Boolean.valueOf(label != null && label.length() != 0);
                        }
                    }
                }
                return Boolean.FALSE;
            }
            case 27: {
                TreeNode4 root = LayoutInflaterUtils.asTreeNode(obj).withFieldAt(1329030773);
                NullChecks.requireNonNull(root);
                GraphQLData data;
                if (root instanceof GraphQLData) {
                    data = (GraphQLData) root;
                } else if (root instanceof DirectNode) {
                    data = LayoutInflaterUtils.directNodeData(root, 1329030773);
                } else if (!(root instanceof TypeModel)) {
                    TreeNode4 childNode = root.getChildNode("itas-android", 1329030773);
                    if (!(childNode instanceof GraphQLData) || (data = (GraphQLData) childNode) == null) {
                        throw LayoutInflaterUtils.missingDataError();
                    }
                } else {
                    root = LayoutInflaterUtils.unwrapTypeModel(root);
                    data = (GraphQLData) root;
                }
                NullChecks.requireNonNull(data);
                GraphQLData scopedData = data.getRequiredTree(-2126006458);
                ComponentContext3 request = ViewHelpers2.createItasRequest(scopedData, -2126006458);
                GraphQLNotificationWrapper scopedRequestV2 = new ScopedRequestV2(request, scopedData);
                TreeNode4 scopedNode = scopedRequestV2.node;
                Class scopedClass = scopedRequestV2.getClass();
                // The scope child uses the shared key, and its prompt child is then cached on the
                // scope's node.
                Object cachedScope = scopedNode.getCachedField(283678192, scopedClass);
                ScopedRequest scopeWrapper = null;
                if (cachedScope != null) {
                    if (cachedScope == CacheMarker.NULL_VALUE) {
                        cachedScope = null;
                    }
                } else {
                    TreeNode4 scopeNode = scopedNode.getChildTree(283678192);
                    if (scopeNode != null) {
                        scopeWrapper = new ScopedRequest(null, scopeNode);
                    }
                    cachedScope = scopeWrapper;
                    scopedNode.putCachedField(scopedClass, scopeWrapper, 283678192);
                }
                GraphQLNotificationWrapper scopedRequest = (GraphQLNotificationWrapper) cachedScope;
                if (scopedRequest != null) {
                    TreeNode4 scopeNode = scopedRequest.node;
                    Class scopeClass = scopedRequest.getClass();
                    Object cachedPrompt = scopeNode.getCachedField(-1684520749, scopeClass);
                    ScopedPromptWrapper promptWrapper = null;
                    if (cachedPrompt != null) {
                        if (cachedPrompt == CacheMarker.NULL_VALUE) {
                            cachedPrompt = null;
                        }
                    } else {
                        TreeNode4 promptNode = scopeNode.getChildTree(-1684520749);
                        if (promptNode != null) {
                            promptWrapper = new ScopedPromptWrapper(null, promptNode);
                        }
                        cachedPrompt = promptWrapper;
                        scopeNode.putCachedField(scopeClass, promptWrapper, -1684520749);
                    }
                    GraphQLNotificationWrapper prompt = (GraphQLNotificationWrapper) cachedPrompt;
                    if (prompt != null) {
                        // Same non-empty label test as branch 26, but read from the prompt node
                        // under a different key.
                        String label = prompt.node.getStringField(-1375204479);
                        return Boolean.valueOf(label != null && label.length() != 0);
                    }
                }
                return Boolean.FALSE;
            }
            case 28: {
                TreeNode4 root = LayoutInflaterUtils.asTreeNode(obj).withFieldAt(-1342775554);
                NullChecks.requireNonNull(root);
                GraphQLData data;
                if (root instanceof GraphQLData) {
                    data = (GraphQLData) root;
                } else if (root instanceof DirectNode) {
                    data = LayoutInflaterUtils.directNodeData(root, -1342775554);
                } else if (!(root instanceof TypeModel)) {
                    TreeNode4 childNode = root.getChildNode("itas-android", -1342775554);
                    if (!(childNode instanceof GraphQLData) || (data = (GraphQLData) childNode) == null) {
                        throw LayoutInflaterUtils.missingDataError();
                    }
                } else {
                    root = LayoutInflaterUtils.unwrapTypeModel(root);
                    data = (GraphQLData) root;
                }
                NullChecks.requireNonNull(data);
                GraphQLData sectionData = data.getRequiredTree(-1178699058);
                ComponentContext3 request = ViewHelpers2.createItasRequest(sectionData, -1178699058);
                // SectionHolder exposes the section, and its item and content are reached through
                // getter methods. This branch never reads the node cache directly.
                SectionWrapper section = new SectionHolder(request, sectionData).getSection();
                if (section != null) {
                    SectionItemWrapper sectionItem = section.getItem();
                    if (sectionItem != null) {
                        GraphQLNotificationWrapper content = sectionItem.getContent();
                        if (content != null) {
                            // A missing string at any level gives an empty string, so this branch
                            // never returns null.
                            String stringField = content.node.getStringField(-1115058732);
                            if (stringField != null) {
                                return stringField;
                            }
                            return "";
                        }
                        return "";
                    }
                }
                return "";
            }
            case 29: {
                TreeNode4 root = LayoutInflaterUtils.asTreeNode(obj).withFieldAt(716587688);
                NullChecks.requireNonNull(root);
                GraphQLData data;
                if (root instanceof GraphQLData) {
                    data = (GraphQLData) root;
                } else if (root instanceof DirectNode) {
                    data = LayoutInflaterUtils.directNodeData(root, 716587688);
                } else if (!(root instanceof TypeModel)) {
                    TreeNode4 childNode = root.getChildNode("itas-android", 716587688);
                    if (!(childNode instanceof GraphQLData) || (data = (GraphQLData) childNode) == null) {
                        throw LayoutInflaterUtils.missingDataError();
                    }
                } else {
                    root = LayoutInflaterUtils.unwrapTypeModel(root);
                    data = (GraphQLData) root;
                }
                NullChecks.requireNonNull(data);
                GraphQLData shareData = data.getRequiredTree(-1634185543);
                ComponentContext3 request = ViewHelpers2.createItasRequest(shareData, -1634185543);
                GraphQLNotificationWrapper shareWrapper = new ShareWrapper(request, shareData);
                TreeNode4 shareNode = shareWrapper.node;
                Class shareClass = shareWrapper.getClass();
                // Overlay and prompt are resolved and cached like branch 27's scope and prompt,
                // but through different wrapper classes.
                Object cachedOverlay = shareNode.getCachedField(283678192, shareClass);
                ShareOverlayWrapper overlayWrapper = null;
                if (cachedOverlay != null) {
                    if (cachedOverlay == CacheMarker.NULL_VALUE) {
                        cachedOverlay = null;
                    }
                } else {
                    TreeNode4 overlayNode = shareNode.getChildTree(283678192);
                    if (overlayNode != null) {
                        overlayWrapper = new ShareOverlayWrapper(null, overlayNode);
                    }
                    cachedOverlay = overlayWrapper;
                    shareNode.putCachedField(shareClass, overlayWrapper, 283678192);
                }
                GraphQLNotificationWrapper overlay = (GraphQLNotificationWrapper) cachedOverlay;
                if (overlay != null) {
                    TreeNode4 overlayNode = overlay.node;
                    Class overlayClass = overlay.getClass();
                    Object cachedPrompt = overlayNode.getCachedField(-1684520749, overlayClass);
                    SharePromptWrapper promptWrapper = null;
                    if (cachedPrompt != null) {
                        if (cachedPrompt == CacheMarker.NULL_VALUE) {
                            cachedPrompt = null;
                        }
                    } else {
                        TreeNode4 promptNode = overlayNode.getChildTree(-1684520749);
                        if (promptNode != null) {
                            promptWrapper = new SharePromptWrapper(null, promptNode);
                        }
                        cachedPrompt = promptWrapper;
                        overlayNode.putCachedField(overlayClass, promptWrapper, -1684520749);
                    }
                    GraphQLNotificationWrapper prompt = (GraphQLNotificationWrapper) cachedPrompt;
                    if (prompt != null) {
                        // Returns the prompt's string. A missing overlay, prompt or string gives
                        // an empty string.
                        String stringField = prompt.node.getStringField(-1375204479);
                        if (stringField != null) {
                            return stringField;
                        }
                        return "";
                    }
                }
                return "";
            }
            // Runs for any selector outside 0–29. It uses the same metadata-flag pattern as
            // branches 20 and 24.
            default: {
                TreeNode4 root = LayoutInflaterUtils.asTreeNode(obj).withFieldAt(1204436426);
                NullChecks.requireNonNull(root);
                GraphQLData data;
                if (root instanceof GraphQLData) {
                    data = (GraphQLData) root;
                } else if (root instanceof DirectNode) {
                    data = LayoutInflaterUtils.directNodeData(root, 1204436426);
                } else if (!(root instanceof TypeModel)) {
                    TreeNode4 childNode = root.getChildNode("itas-android", 1204436426);
                    if (!(childNode instanceof GraphQLData) || (data = (GraphQLData) childNode) == null) {
                        throw LayoutInflaterUtils.missingDataError();
                    }
                } else {
                    root = LayoutInflaterUtils.unwrapTypeModel(root);
                    data = (GraphQLData) root;
                }
                NullChecks.requireNonNull(data);
                GraphQLData entryData = data.getRequiredTree(-1786086775);
                ComponentContext3 request = ViewHelpers2.createItasRequest(entryData, -1786086775);
                GraphQLNotificationWrapper entryWrapper = new DefaultEntryWrapper(request, entryData);
                TreeNode4 entryNode = entryWrapper.node;
                Class entryClass = entryWrapper.getClass();
                // The shared metadata key is cached here with DefaultEntryWrapper's class.
                Object cachedMeta = entryNode.getCachedField(283678192, entryClass);
                DefaultEntryMetaWrapper metaWrapper = null;
                if (cachedMeta != null) {
                    if (cachedMeta == CacheMarker.NULL_VALUE) {
                        cachedMeta = null;
                    }
                } else {
                    TreeNode4 metaNode = entryNode.getChildTree(283678192);
                    if (metaNode != null) {
                        metaWrapper = new DefaultEntryMetaWrapper(null, metaNode);
                    }
                    cachedMeta = metaWrapper;
                    entryNode.putCachedField(entryClass, metaWrapper, 283678192);
                }
                GraphQLNotificationWrapper entryMeta = (GraphQLNotificationWrapper) cachedMeta;
                if (entryMeta != null) {
                    // Returns the flag result from AppVersionData.isFlagEnabled for this key. A
                    // missing metadata child gives FALSE.
                    return Boolean.valueOf(AppVersionData.isFlagEnabled(entryMeta.node, 224671005));
                }
                return Boolean.FALSE;
            }
        }
    }
}
