/*
 * Runs eight separate suspend bodies through one coroutine class, with klass choosing which one
 * runs. The bodies are: an animation toward 0 or 1; a suggestion fetch that turns a GraphQL
 * response into bundle and source suggestions plus an optional header section; a visibility
 * update; add-to-list alert handling; a launched task that may first wait on a second task; a
 * delayed sheet hide; a load-and-merge of selected items; and a hand-off to repeatOnLifecycle.
 * create copies the flag p1 and the payload slots p0, p2 and p3 into a new instance of the same
 * kind, and invoke then starts it. invokeSuspend switches on klass and on label, and every body
 * that suspends sets label before its suspending call so a resume skips the setup.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.yourfeeds.viewmodel.AddToListTypeaheadViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ProfilePicImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.homecoming.optin.data.api.HomecomingOptInApi;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Each instance carries the state of one call. invokeSuspend is entered again on every resume, so
 * anything that must outlive a suspension is kept in fields rather than locals, as case 4 does
 * with p2.
 */
public final class SuggestionsCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    // Selects which of the merged suspend bodies this instance runs.
    public final int klass;
    /**
     * First payload slot. Its type depends on klass: an animator, a callback, a MutableState, an
     * event, a launch scope, initial items or a lifecycle owner. It is not final because case 4
     * clears it before suspending and create stores the receiver here for kind 4.
     */
    public Object p0;
    /**
     * Flag whose meaning differs per body: animation target, the inverse of the starter-packs-only
     * parameter, visibility, added versus removed, opt-in, show versus hide, or whether to merge
     * p0 instead of the loaded items.
     */
    public final boolean p1;
    /**
     * Second payload slot. It is not final because case 4 parks its deferred here while suspended
     * on the join and clears it before the await.
     */
    public Object p2;
    /**
     * The object each body works on, such as the store, view model, API or state holder. It is
     * read through casts that only hold when klass matches the body that expects that type.
     */
    public final Object p3;
    // Resume point of the state machine.
    public int label;

    /**
     * Labelled blocks route every exit. break done returns Unit; leaving the switch compares
     * outcome with the suspension marker; break resumed rethrows a stored failure before returning
     * Unit. Only case 4 can return something other than Unit or the marker.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Holds the value of the last suspending call, starting as the resume result. This lets
        // cases 1 and 6 read a completed value the same way on the first pass and after a resume.
        Object current = result;
        // Breaking out of this block skips straight to returning Unit.
        done: {
            // Breaking out of this block runs the shared failure check for bodies that resumed
            // with no work left.
            resumed: {
                // suspended and outcome are only set by case 2, case 3 and the default body, which
                // break out of the switch to the common comparison after it.
                Object suspended;
                Object outcome;
                switch (klass) {
                    // Animation body. From label 0 it animates the Animator4 in p0 with the spec
                    // in p2 toward 1f when p1 is true and 0f otherwise. label is set to 1 first,
                    // so a resume only checks the result and goes on to complete p3.
                    case 0:
                        {
                            CoroutineMarkers suspendedMarker = CoroutineMarkers.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultUtils.throwOnFailure(result);
                            } else {
                                ResultUtils.throwOnFailure(result);
                                Animator4 animator = (Animator4) p0;
                                // The flag is mapped to 1 or 0 and then to a boxed float. For
                                // example, p1 false gives a target of 0.0.
                                Float target = ImageUrlFactory.boxFloat(NumberConversions.toFloat(p1 ? 1 : 0));
                                SpecProvider spec = (SpecProvider) p2;
                                label = 1;
                                if (Animator4.animate(animator, spec, target, this) == suspendedMarker) {
                                    return suspendedMarker;
                                }
                            }
                            // Reached both when animate finished without suspending and after a
                            // resume, so p3 is passed to completeWith on either path.
                            CollectionUtils4.completeWith(p3);
                            break done;
                        }
                    // Suggestion fetch. It builds query parameters and runs
                    // SuggestedFollowBundlesForNuxQuery with the store's session. A successful
                    // response becomes a suggestion list plus an optional header section,
                    // published to the store's bundles state. p2 is completed when the list is
                    // non-empty; p0 is completed when it is empty or the response is an error.
                    case 1:
                        {
                            CoroutineMarkers suspendedMarker = CoroutineMarkers.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultUtils.throwOnFailure(result);
                            } else {
                                // The parameter writer comes from the incoming result through
                                // CollectionUtils4.asWriter. The second holder stays empty and
                                // becomes the extra-parameter map.
                                DateRangeWriter params = CollectionUtils4.asWriter(result);
                                DateRangeWriter extraParams = BundleUtils2.newEmptyHolder();
                                // Both parameter names are registered before any value is set. The
                                // interest-feed name is removed again two lines later, so the
                                // starter-packs flag is the only one of the two that keeps a
                                // value.
                                params.addParam("should_show_starter_packs_only");
                                params.addParam("should_fetch_interest_feed_users");
                                // The flag is inverted: p1 true sends
                                // should_show_starter_packs_only as false, and p1 false sends it
                                // as true.
                                ViewUtils.setBoolParam(params, "should_show_starter_packs_only", !p1);
                                params.removeParam("should_fetch_interest_feed_users");
                                UserSession session = ((FollowBundlesStore) p3).session;
                                // label is set before the query, so a resume goes straight to
                                // reading the response instead of building the request again.
                                label = 1;
                                QueryConfig config = QueryConfigs.forClient("itas-android");
                                // Both parameter holders are converted to TreeMaps, so the query
                                // receives its keys in sorted order.
                                TreeMap paramMap = params.params.toTreeMap();
                                TreeMap extraParamMap = extraParams.params.toTreeMap();
                                EmptyParams emptyParams = EmptyParams.INSTANCE;
                                ArrayList list = CollectionUtils4.newArrayList();
                                // executeQuery either returns the response directly or returns the
                                // suspension marker. In the second case the response arrives as
                                // the resume result and is read through current.
                                current = LayoutInflaterUtils.executeQuery(GraphQLQueries.create(config,
                                        "SuggestedFollowBundlesForNuxQuery", FixedInterval.getString(476), list,
                                        paramMap, extraParamMap, emptyParams), session, this);
                                if (current == suspendedMarker) {
                                    return suspendedMarker;
                                }
                            }
                            // Three outcomes: ApiSuccess is parsed, ApiError2 ends the marker with
                            // action 87 and completes p0, and any other type throws without ending
                            // the marker.
                            ApiResult response = (ApiResult) current;
                            QuickPerformanceLogger logger;
                            int markerAction;
                            Object callback;
                            if (response instanceof ApiSuccess) {
                                FollowBundlesStore store = (FollowBundlesStore) p3;
                                logger = store.logger;
                                // Annotates the performance marker before parsing starts. The same
                                // marker id is ended with a distinct action on each non-throwing
                                // branch below.
                                logger.markerAnnotate(134752414, "request", "finished_fetch");
                                PluginDataWrapper data = CommonUtils.unwrapStateHolder(response);
                                // Stays null unless the item list is non-empty and a header field
                                // is present.
                                SuggestionSection section = null;
                                PluginDataWrapper root;
                                ItemList2 items;
                                // Null data leaves root null and items empty. That leads to the
                                // empty branch, which ends the marker with action 33 and completes
                                // p0.
                                if (data != null) {
                                    GraphQLData innerData = data.innerData;
                                    Class dataClass = data.getClass();
                                    // Cached field read, repeated for every object field below. A
                                    // non-null BTy result is used as already computed, with
                                    // NullSentinel.INSTANCE standing for a computed null.
                                    // Otherwise the child is wrapped from C54 and written back
                                    // with ER4, so the next read takes the first branch.
                                    Object rootValue = innerData.BTy(-1259582373, dataClass);
                                    FamilyOfApsModel rootModel = null;
                                    if (rootValue != null) {
                                        if (rootValue == NullSentinel.INSTANCE) {
                                            rootValue = null;
                                        }
                                    } else {
                                        GraphQLData rootData = innerData.C54(-1259582373);
                                        if (rootData != null) {
                                            rootModel = new FamilyOfApsModel(rootData);
                                        }
                                        rootValue = rootModel;
                                        innerData.ER4(dataClass, rootModel, -1259582373);
                                    }
                                    root = (PluginDataWrapper) rootValue;
                                    if (root != null) {
                                        GraphQLData rootInner = root.innerData;
                                        Class rootClass = root.getClass();
                                        Object bundlesValue = rootInner.BTy(2032973312, rootClass);
                                        if (bundlesValue != null) {
                                            if (bundlesValue == NullSentinel.INSTANCE) {
                                                bundlesValue = null;
                                            }
                                        } else {
                                            // List fields use the same caching. A missing list
                                            // caches null; otherwise each node is wrapped as a
                                            // SuggestionItem and the result is frozen with
                                            // ImmutableList.copyOf before being written back.
                                            AbstractCollection nodes = rootInner.C4w(2032973312);
                                            if (nodes != null) {
                                                AbstractCollection wrapped = ListFactory2.copyOf(nodes);
                                                Iterator nodeIterator = nodes.iterator();
                                                while (nodeIterator.hasNext()) {
                                                    GraphQLData node = CollectionUtils4.nextItem(nodeIterator);
                                                    wrapped.add(new SuggestionItem(node));
                                                }
                                                bundlesValue = ImmutableList.copyOf(wrapped);
                                            } else {
                                                bundlesValue = null;
                                            }
                                            rootInner.ER4(rootClass, bundlesValue, 2032973312);
                                        }
                                        ImmutableCollection bundles = (ImmutableCollection) bundlesValue;
                                        if (bundles != null) {
                                            List bundleList = ImmutableListFactory.copyOf(bundles);
                                            // One registry for the store's session is fetched once
                                            // and reused to resolve every user in every bundle and
                                            // source.
                                            Registry registry = Registry.forSession(store.session);
                                            ArrayList suggestions = CollectionUtils4.newArrayList();
                                            Iterator iterator = bundleList.iterator();
                                            while (iterator.hasNext()) {
                                                // Each item becomes a SuggestionBundle when its
                                                // bundle field is present, or otherwise a
                                                // SuggestionSource built from its source field.
                                                // Items with neither, or with a hidden source, are
                                                // skipped by continue and never reach the
                                                // suggestions list.
                                                PluginDataWrapper item = BundleUtils2.nextAttachment(iterator);
                                                GraphQLData itemInner = item.innerData;
                                                Class itemClass = item.getClass();
                                                Object bundleValue = itemInner.BTy(542742736, itemClass);
                                                BundleModel bundleModel = null;
                                                if (bundleValue != null) {
                                                    if (bundleValue == NullSentinel.INSTANCE) {
                                                        bundleValue = null;
                                                    }
                                                } else {
                                                    GraphQLData bundleData = itemInner.C54(542742736);
                                                    if (bundleData != null) {
                                                        bundleModel = new BundleModel(bundleData);
                                                    }
                                                    bundleValue = bundleModel;
                                                    itemInner.ER4(itemClass, bundleModel, 542742736);
                                                }
                                                PluginDataWrapper bundle = (PluginDataWrapper) bundleValue;
                                                Object suggestion;
                                                if (bundle != null) {
                                                    GraphQLData bundleInner = bundle.innerData;
                                                    Class bundleClass = bundle.getClass();
                                                    Object usersValue = bundleInner.BTy(111578632, bundleClass);
                                                    Object users;
                                                    // The bundle's users list is read through CPS and
                                                    // stored through storeListCopy, not through C4w and
                                                    // ER4 like the nullable lists. A cached value is
                                                    // turned back into a collection with asCollection.
                                                    if (usersValue != null) {
                                                        users = CollectionUtils4.asCollection(usersValue);
                                                    } else {
                                                        AbstractCollection userNodes = bundleInner.CPS(111578632);
                                                        AbstractCollection userModels = ListFactory2.copyOf(userNodes);
                                                        Iterator userNodeIterator = userNodes.iterator();
                                                        while (userNodeIterator.hasNext()) {
                                                            GraphQLData node = CollectionUtils4.nextItem(userNodeIterator);
                                                            userModels.add(new BundleUserModel(node));
                                                        }
                                                        users = TreeNode4.storeListCopy(bundleInner, bundleClass, userModels,
                                                                111578632);
                                                    }
                                                    AbstractCollection userCollection = (AbstractCollection) users;
                                                    // Each bundle user is resolved to a linked account
                                                    // from its node field with the shared registry,
                                                    // keeping the response order.
                                                    AbstractCollection accounts = ListFactory2.copyOf(userCollection);
                                                    Iterator userIterator = userCollection.iterator();
                                                    while (userIterator.hasNext()) {
                                                        GraphQLData userData = LayoutInflaterUtils.getNodeField(
                                                                BundleUtils2.nextAttachment(userIterator).innerData, -534236207);
                                                        accounts.add(ProfilePicResolver.resolve(userData, registry, true));
                                                    }
                                                    ItemList2 accountList = ImmutableListFactory.copyOf(accounts);
                                                    // Image URLs are built from the resolved accounts in
                                                    // the same order, one SimpleImageUrl per account, so
                                                    // users and imageUrls line up by index. For example,
                                                    // three accounts give three URLs.
                                                    AbstractCollection imageUrls = ListFactory2.copyOf(accountList);
                                                    Iterator accountIterator = accountList.iterator();
                                                    while (accountIterator.hasNext()) {
                                                        ProfilePicImageUrl url = ImageUrlFactory2.fromLinkedAccount(
                                                                (LinkedAccount) accountIterator.next());
                                                        imageUrls.add(new SimpleImageUrl(url));
                                                    }
                                                    ItemList2 imageUrlList = ImmutableListFactory.copyOf(imageUrls);
                                                    // The bundle's id comes from CollectionUtils4.nextId
                                                    // and not from the response. title is read with
                                                    // readStringOrEmpty, while subtitle is read with C51
                                                    // with no fallback.
                                                    String id = CollectionUtils4.nextId();
                                                    String title = TreeNode4.readStringOrEmpty(bundle.innerData, 110371416);
                                                    String subtitle = bundle.innerData.C51(-2060497896);
                                                    // The enum value defaults to
                                                    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE and is turned
                                                    // into a lower-case string through String.valueOf
                                                    // before being stored as type.
                                                    String type = BundleUtils2.toLowerCaseLocale(String.valueOf(
                                                            bundle.innerData.C4y(TypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                                                    -244967209)));
                                                    SuggestionBundle bundleSuggestion = new SuggestionBundle();
                                                    suggestion = bundleSuggestion;
                                                    bundleSuggestion.id = id;
                                                    bundleSuggestion.title = title;
                                                    bundleSuggestion.users = accountList;
                                                    bundleSuggestion.imageUrls = imageUrlList;
                                                    bundleSuggestion.type = type;
                                                    bundleSuggestion.subtitle = subtitle;
                                                } else {
                                                    // Source path. It reads the item's source field with
                                                    // the same caching, using the item's class as the
                                                    // cache key; a missing source skips the item.
                                                    GraphQLData sourceInner = item.innerData;
                                                    Object sourceValue = sourceInner.BTy(-1949900397, itemClass);
                                                    FamilyOfApsViewModel sourceModel = null;
                                                    if (sourceValue != null) {
                                                        if (sourceValue == NullSentinel.INSTANCE) {
                                                            sourceValue = null;
                                                        }
                                                    } else {
                                                        GraphQLData sourceData = sourceInner.C54(-1949900397);
                                                        if (sourceData != null) {
                                                            sourceModel = new FamilyOfApsViewModel(sourceData);
                                                        }
                                                        sourceValue = sourceModel;
                                                        sourceInner.ER4(itemClass, sourceModel, -1949900397);
                                                    }
                                                    PluginDataWrapper source = (PluginDataWrapper) sourceValue;
                                                    if (source == null) {
                                                        continue;
                                                    }
                                                    // The linked field is wrapped unconditionally. A
                                                    // true hidden flag drops this source before any user
                                                    // or image work is done.
                                                    GraphQLData fieldData = source.innerData.ETj_2(-273882509);
                                                    LinkedModelField field = new LinkedModelField(fieldData);
                                                    boolean hidden = field.innerData.B0p(-482754529);
                                                    // count stays null unless the linked model read near
                                                    // the end of this branch is present.
                                                    Integer count = null;
                                                    if (hidden) {
                                                        continue;
                                                    }
                                                    GraphQLData fieldInner = field.innerData;
                                                    Class fieldClass = field.getClass();
                                                    Object usersEdgeValue = fieldInner.BTy(278663689, fieldClass);
                                                    SerpGraphQLDataA usersEdgeModel = null;
                                                    if (usersEdgeValue != null) {
                                                        if (usersEdgeValue == NullSentinel.INSTANCE) {
                                                            usersEdgeValue = null;
                                                        }
                                                    } else {
                                                        GraphQLData usersEdgeData = fieldInner.C54(278663689);
                                                        if (usersEdgeData != null) {
                                                            usersEdgeModel = new SerpGraphQLDataA(usersEdgeData);
                                                        }
                                                        usersEdgeValue = usersEdgeModel;
                                                        fieldInner.ER4(fieldClass, usersEdgeModel, 278663689);
                                                    }
                                                    PluginDataWrapper usersEdge = (PluginDataWrapper) usersEdgeValue;
                                                    ItemList2 sourceUsers;
                                                    // Users come from the edges list of the users edge.
                                                    // A missing level gives Alignment7.EMPTY, while a
                                                    // null node or an account that resolves to null is
                                                    // skipped. For example, three edges with one null
                                                    // node give a list of at most two accounts.
                                                    if (usersEdge != null) {
                                                        GraphQLData edgeInner = usersEdge.innerData;
                                                        Class edgeClass = usersEdge.getClass();
                                                        Object edgesValue = edgeInner.BTy(96356950, edgeClass);
                                                        if (edgesValue != null) {
                                                            if (edgesValue == NullSentinel.INSTANCE) {
                                                                edgesValue = null;
                                                            }
                                                        } else {
                                                            AbstractCollection edgeNodes = edgeInner.C4w(96356950);
                                                            if (edgeNodes != null) {
                                                                AbstractCollection edgeModels = ListFactory2.copyOf(edgeNodes);
                                                                Iterator edgeNodeIterator = edgeNodes.iterator();
                                                                while (edgeNodeIterator.hasNext()) {
                                                                    GraphQLData node = CollectionUtils4.nextItem(edgeNodeIterator);
                                                                    edgeModels.add(new SerpGraphQLDataB(node));
                                                                }
                                                                edgesValue = ImmutableList.copyOf(edgeModels);
                                                            } else {
                                                                edgesValue = null;
                                                            }
                                                            edgeInner.ER4(edgeClass, edgesValue, 96356950);
                                                        }
                                                        AbstractCollection edges = (AbstractCollection) edgesValue;
                                                        if (edges != null) {
                                                            AbstractCollection resolved = CollectionUtils4.newArrayList();
                                                            Iterator edgeIterator = edges.iterator();
                                                            while (edgeIterator.hasNext()) {
                                                                PluginDataWrapper edge = BundleUtils2.nextAttachment(edgeIterator);
                                                                GraphQLData edgeNodeInner = edge.innerData;
                                                                Class edgeNodeClass = edge.getClass();
                                                                Object nodeValue = edgeNodeInner.BTy(3386882, edgeNodeClass);
                                                                UserEdgeModel nodeModel = null;
                                                                if (nodeValue != null) {
                                                                    if (nodeValue == NullSentinel.INSTANCE) {
                                                                        nodeValue = null;
                                                                    }
                                                                } else {
                                                                    GraphQLData nodeData = edgeNodeInner.C54(3386882);
                                                                    if (nodeData != null) {
                                                                        nodeModel = new UserEdgeModel(nodeData);
                                                                    }
                                                                    nodeValue = nodeModel;
                                                                    edgeNodeInner.ER4(edgeNodeClass, nodeModel, 3386882);
                                                                }
                                                                PluginDataWrapper userNode = (PluginDataWrapper) nodeValue;
                                                                if (userNode != null) {
                                                                    GraphQLData userData = LayoutInflaterUtils.getNodeField(
                                                                            userNode.innerData, -534236207);
                                                                    LinkedAccount account = ProfilePicResolver.resolve(userData,
                                                                            registry, true);
                                                                    if (account != null) {
                                                                        resolved.add(account);
                                                                    }
                                                                }
                                                            }
                                                            sourceUsers = ImmutableListFactory.copyOf(resolved);
                                                            // A null copy is replaced by the shared empty list,
                                                            // the same default used at every missing level
                                                            // above.
                                                            if (sourceUsers == null) {
                                                                sourceUsers = Alignment7.EMPTY;
                                                            }
                                                        } else {
                                                            sourceUsers = Alignment7.EMPTY;
                                                        }
                                                    } else {
                                                        sourceUsers = Alignment7.EMPTY;
                                                    }
                                                    // Images read the same edges field id from the
                                                    // linked model but wrap nodes as SerpGraphQLDataC.
                                                    // Only nodes whose string value is non-null become
                                                    // image URLs.
                                                    PluginDataWrapper imagesEdge = field.getLinkedModel();
                                                    ItemList2 sourceImages;
                                                    if (imagesEdge != null) {
                                                        GraphQLData edgeInner = imagesEdge.innerData;
                                                        Class edgeClass = imagesEdge.getClass();
                                                        Object edgesValue = edgeInner.BTy(96356950, edgeClass);
                                                        if (edgesValue != null) {
                                                            if (edgesValue == NullSentinel.INSTANCE) {
                                                                edgesValue = null;
                                                            }
                                                        } else {
                                                            AbstractCollection edgeNodes = edgeInner.C4w(96356950);
                                                            if (edgeNodes != null) {
                                                                AbstractCollection edgeModels = ListFactory2.copyOf(edgeNodes);
                                                                Iterator edgeNodeIterator = edgeNodes.iterator();
                                                                while (edgeNodeIterator.hasNext()) {
                                                                    GraphQLData node = CollectionUtils4.nextItem(edgeNodeIterator);
                                                                    edgeModels.add(new SerpGraphQLDataC(node));
                                                                }
                                                                edgesValue = ImmutableList.copyOf(edgeModels);
                                                            } else {
                                                                edgesValue = null;
                                                            }
                                                            edgeInner.ER4(edgeClass, edgesValue, 96356950);
                                                        }
                                                        AbstractCollection edges = (AbstractCollection) edgesValue;
                                                        if (edges != null) {
                                                            AbstractCollection urls = CollectionUtils4.newArrayList();
                                                            Iterator edgeIterator = edges.iterator();
                                                            while (edgeIterator.hasNext()) {
                                                                PluginDataWrapper edge = BundleUtils2.nextAttachment(edgeIterator);
                                                                GraphQLData edgeNodeInner = edge.innerData;
                                                                Class edgeNodeClass = edge.getClass();
                                                                Object nodeValue = edgeNodeInner.BTy(3386882, edgeNodeClass);
                                                                ImageNodeModel nodeModel = null;
                                                                if (nodeValue != null) {
                                                                    if (nodeValue == NullSentinel.INSTANCE) {
                                                                        nodeValue = null;
                                                                    }
                                                                } else {
                                                                    GraphQLData nodeData = edgeNodeInner.C54(3386882);
                                                                    if (nodeData != null) {
                                                                        nodeModel = new ImageNodeModel(nodeData);
                                                                    }
                                                                    nodeValue = nodeModel;
                                                                    edgeNodeInner.ER4(edgeNodeClass, nodeModel, 3386882);
                                                                }
                                                                PluginDataWrapper imageNode = (PluginDataWrapper) nodeValue;
                                                                if (imageNode != null) {
                                                                    String url = ViewUtils.getStringValue(imageNode.innerData);
                                                                    if (url != null) {
                                                                        urls.add(ImageUrlFactory.fromString(url));
                                                                    }
                                                                }
                                                            }
                                                            sourceImages = ImmutableListFactory.copyOf(urls);
                                                            if (sourceImages == null) {
                                                                sourceImages = Alignment7.EMPTY;
                                                            }
                                                        } else {
                                                            sourceImages = Alignment7.EMPTY;
                                                        }
                                                    } else {
                                                        sourceImages = Alignment7.EMPTY;
                                                    }
                                                    // name and id come from the linked field, and id is
                                                    // read with readStringOrEmpty. The profile picture
                                                    // URL is null when the picture field is absent.
                                                    String name = ViewUtils.getFieldString(field.innerData);
                                                    String sourceId = TreeNode4.readStringOrEmpty(field.innerData, -1643962228);
                                                    GraphQLData pictureInner = field.innerData;
                                                    Object pictureValue = pictureInner.BTy(578358482, fieldClass);
                                                    ProfilePictureModel pictureModel = null;
                                                    if (pictureValue != null) {
                                                        if (pictureValue == NullSentinel.INSTANCE) {
                                                            pictureValue = null;
                                                        }
                                                    } else {
                                                        GraphQLData pictureData = pictureInner.C54(578358482);
                                                        if (pictureData != null) {
                                                            pictureModel = new ProfilePictureModel(pictureData);
                                                        }
                                                        pictureValue = pictureModel;
                                                        pictureInner.ER4(fieldClass, pictureModel, 578358482);
                                                    }
                                                    PluginDataWrapper picture = (PluginDataWrapper) pictureValue;
                                                    String profilePicUrl = picture != null
                                                            ? ViewUtils.getPrimaryName(picture.innerData) : null;
                                                    // count is read from the same linked model that
                                                    // supplied the images; if that model is absent,
                                                    // count remains null.
                                                    PluginDataWrapper linked = field.getLinkedModel();
                                                    if (linked != null) {
                                                        count = ComposeFactory.readInt(linked.innerData, -694164618);
                                                    }
                                                    // Source suggestions carry the fixed source value
                                                    // interest_feed, whereas bundle suggestions carry a
                                                    // type taken from the response.
                                                    SuggestionSource sourceSuggestion = new SuggestionSource();
                                                    suggestion = sourceSuggestion;
                                                    sourceSuggestion.name = name;
                                                    sourceSuggestion.id = sourceId;
                                                    sourceSuggestion.users = sourceUsers;
                                                    sourceSuggestion.imageUrls = sourceImages;
                                                    sourceSuggestion.source = "interest_feed";
                                                    sourceSuggestion.profilePicUrl = profilePicUrl;
                                                    sourceSuggestion.count = count;
                                                }
                                                // Writing a volatile field orders the suggestion's
                                                // field assignments before the object is added to
                                                // the list and handed on.
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                suggestions.add(suggestion);
                                            }
                                            // Keep only the first suggestion for each id.
                                            HashSet seenIds = BundleUtils2.newHashSet();
                                            ArrayList distinct = CollectionUtils4.newArrayList();
                                            Iterator suggestionIterator = suggestions.iterator();
                                            while (suggestionIterator.hasNext()) {
                                                Object element = suggestionIterator.next();
                                                // Every suggestion must implement Identifiable or
                                                // this cast fails. For example, two sources with id
                                                // 7 leave only the first one in distinct, in its
                                                // original position.
                                                ComposeHelpers.addToBothCollections(((Identifiable) element).getId(), element,
                                                        seenIds, distinct);
                                            }
                                            // A null copy again becomes the shared empty list, so
                                            // items is never null at the emptiness check.
                                            items = ImmutableListFactory.copyOf(distinct);
                                            if (items == null) {
                                                items = Alignment7.EMPTY;
                                            }
                                        } else {
                                            items = Alignment7.EMPTY;
                                        }
                                    } else {
                                        items = Alignment7.EMPTY;
                                    }
                                } else {
                                    root = null;
                                    items = Alignment7.EMPTY;
                                }
                                // Only a non-empty list is published and completes p2. An empty
                                // one ends the marker with action 33 and completes p0 instead.
                                if (!items.isEmpty()) {
                                    if (root != null) {
                                        GraphQLData rootInner = root.innerData;
                                        Class rootClass = root.getClass();
                                        // The header is read only when root exists and items are
                                        // non-empty. Without a header, section stays null and
                                        // items are still published.
                                        Object headerValue = rootInner.BTy(-590988131, rootClass);
                                        SuggestionHeaderModel headerModel = null;
                                        if (headerValue != null) {
                                            if (headerValue == NullSentinel.INSTANCE) {
                                                headerValue = null;
                                            }
                                        } else {
                                            GraphQLData headerData = rootInner.C54(-590988131);
                                            if (headerData != null) {
                                                headerModel = new SuggestionHeaderModel(headerData);
                                            }
                                            headerValue = headerModel;
                                            rootInner.ER4(rootClass, headerModel, -590988131);
                                        }
                                        PluginDataWrapper header = (PluginDataWrapper) headerValue;
                                        if (header != null) {
                                            // The header's id and name are read with C51, with no
                                            // fallback.
                                            String id = header.innerData.C51(110371416);
                                            String name = header.innerData.C51(-2060497896);
                                            GraphQLData headerInner = header.innerData;
                                            Class headerClass = header.getClass();
                                            // Header users follow the CPS-and-storeListCopy
                                            // pattern. Each one adds a preview only when its
                                            // string value is non-null and StringUtils2.isBlank
                                            // rejects it, so three users with one null value give
                                            // at most two previews.
                                            Object usersValue = headerInner.BTy(549161688, headerClass);
                                            Object users;
                                            if (usersValue != null) {
                                                users = CollectionUtils4.asCollection(usersValue);
                                            } else {
                                                AbstractCollection userNodes = headerInner.CPS(549161688);
                                                AbstractCollection userModels = ListFactory2.copyOf(userNodes);
                                                Iterator userNodeIterator = userNodes.iterator();
                                                while (userNodeIterator.hasNext()) {
                                                    GraphQLData node = CollectionUtils4.nextItem(userNodeIterator);
                                                    userModels.add(new SuggestionUser(node));
                                                }
                                                users = TreeNode4.storeListCopy(headerInner, headerClass, userModels, 549161688);
                                            }
                                            AbstractCollection userCollection = (AbstractCollection) users;
                                            AbstractCollection previews = CollectionUtils4.newArrayList();
                                            Iterator userIterator = userCollection.iterator();
                                            while (userIterator.hasNext()) {
                                                String url = ViewUtils.getStringValue(
                                                        BundleUtils2.nextAttachment(userIterator).innerData);
                                                if (url != null && !StringUtils2.isBlank(url)) {
                                                    SimpleImageUrl imageUrl = ImageUrlFactory.fromString(url);
                                                    Alignment7 empty = Alignment7.EMPTY;
                                                    // Each preview is a ContentScope carrying only the
                                                    // image URL. Its other fields are left null, false
                                                    // or an empty string, and its list field is set to
                                                    // Alignment7.EMPTY.
                                                    previews.add(new ContentScope(null, null, null, null, imageUrl, null, null,
                                                            null, "", "", "", null, "", "", null, null, null, null,
                                                            null, null, empty, false, false, false, false));
                                                }
                                            }
                                            ItemList2 previewList = ImmutableListFactory.copyOf(previews);
                                            // Constants2.variant decides the sort: exactly 5
                                            // selects onboarded_crc_and_hfp_only, and any other
                                            // value selects onboarded_only.
                                            String sort = Constants2.variant.intValue() != 5 ? "onboarded_only"
                                                    : "onboarded_crc_and_hfp_only";
                                            // order falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                                            // through the default argument of C4y.
                                            SectionOrder order = (SectionOrder) header.innerData.C4y(
                                                    SectionOrder.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1764001610);
                                            section = new SuggestionSection(0);
                                            section.id = id;
                                            section.name = name;
                                            section.users = previewList;
                                            section.sort = sort;
                                            section.order = order;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        }
                                    }
                                    MutableStateFlow bundlesState = store.bundlesState;
                                    // Retries accept with a freshly read current value until it
                                    // returns true, in compare-and-set style. The previous value
                                    // is only the expected value and takes no part in building the
                                    // SuggestionsUpdate.
                                    while (!bundlesState.accept(bundlesState.getValue(), new SuggestionsUpdate(section, items))) {}
                                    // The success path ends the marker with action 2 and completes
                                    // p2. The empty path uses 33 and the error path 87, and both
                                    // of those complete p0.
                                    logger.markerEnd(134752414, (short) 2);
                                    callback = p2;
                                } else {
                                    markerAction = 33;
                                    logger.markerEnd(134752414, (short) markerAction);
                                    callback = p0;
                                }
                            } else {
                                // Any response that is neither ApiSuccess nor ApiError2 throws
                                // here, leaving the marker unended and no callback completed.
                                if (!(response instanceof ApiError2)) {
                                    throw CollectionUtils4.unexpectedType();
                                }
                                logger = ((FollowBundlesStore) p3).logger;
                                markerAction = 87;
                                logger.markerEnd(134752414, (short) markerAction);
                                callback = p0;
                            }
                            // Runs after every non-throwing branch, whether the query finished at
                            // once or after a resume.
                            CollectionUtils4.completeWith(callback);
                            break done;
                        }
                    // Visibility body. If p1 is true, the MutableState in p0 is set to true and
                    // the body ends. Otherwise it only waits, and only in one case; the next
                    // comment gives that case.
                    case 2:
                        suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            ResultUtils.throwOnFailure(result);
                            boolean visible = p1;
                            MutableState state = (MutableState) p0;
                            if (visible) {
                                CollectionUtils4.setState(state, true);
                                break done;
                            }
                            // It waits only when HashUtils3.hasChanged reports true for the state
                            // and the RefreshConfig in p3 is in MANUAL mode. The wait goes through
                            // Density2.awaitFrame with the count from the countSource of p2, and
                            // nothing is written afterwards.
                            if (HashUtils3.hasChanged(state) && ((RefreshConfig) p3).mode == UpdateMode.MANUAL) {
                                Density2 density = (Density2) p2;
                                int count = density.countSource.getCount();
                                label = 1;
                                // outcome is compared with the suspension marker after the switch.
                                // On resume, label 1 skips this block and only the failure check
                                // runs.
                                outcome = Density2.awaitFrame(density, this, count);
                                break;
                            }
                            break done;
                        }
                        // Resumed with label 1: no work remains, so only the stored result is
                        // checked.
                        break resumed;
                    // Add-to-list body. An AddToListEvent checks the selected list in p2 as
                    // topics. A HeaderRow first logs an add or a remove for its user and then
                    // checks the list as profiles. Any other event type throws.
                    case 3:
                        suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            ResultUtils.throwOnFailure(result);
                            AddToListEventWrapper event = (AddToListEventWrapper) p0;
                            if (event instanceof AddToListEvent) {
                                AddToListTypeaheadViewModel model = (AddToListTypeaheadViewModel) p3;
                                boolean added = p1;
                                List selected = (List) p2;
                                // Every element of p2 goes through ComposeUtils3.addNextItem. The
                                // size of the resulting list, not the size of p2, is what
                                // showAlert receives.
                                ArrayList topics = CollectionUtils4.newArrayList();
                                Iterator iterator = selected.iterator();
                                while (iterator.hasNext()) {
                                    ComposeUtils3.addNextItem(topics, iterator);
                                }
                                int size = topics.size();
                                AlertType alertType = AlertType.TOPIC_LIMIT_REACHED_ALERT;
                                // TopicLimitAction gets the event and the model and is passed to
                                // showAlert as its action; the profile branch passes null in that
                                // position.
                                TopicLimitAction onLimit = new TopicLimitAction(event, model, null, 6);
                                label = 1;
                                // The topic path passes the collected size, the fixed value 5 and
                                // the added flag. label 1 marks this branch and label 2 the
                                // profile branch, but both resume through the same failure check.
                                outcome = AddToListTypeaheadViewModel.showAlert(alertType, event, model, this, onLimit,
                                        size, 5, added);
                                break;
                            }
                            if (!(event instanceof HeaderRow)) {
                                throw CollectionUtils4.unexpectedType();
                            }
                            boolean added = p1;
                            String fallback = "";
                            AddToListTypeaheadViewModel model = (AddToListTypeaheadViewModel) p3;
                            UserSession session = model.session;
                            AnalyticsLogger10 logger = model.logger;
                            String text = model.text;
                            // The model's text falls back to an empty string, so the add and
                            // remove logging always receive a non-null string along with the row's
                            // user id.
                            if (added) {
                                AddToListLogging.logAddEvent(logger, session, text != null ? text : fallback,
                                        ((HeaderRow) event).userId);
                            } else {
                                AddToListLogging.logRemoveEvent(logger, session, text != null ? text : fallback,
                                        ((HeaderRow) event).userId);
                            }
                            List selected = (List) p2;
                            ArrayList profiles = CollectionUtils4.newArrayList();
                            Iterator iterator = selected.iterator();
                            while (iterator.hasNext()) {
                                ComposeUtils3.addNextItemFrom(profiles, iterator);
                            }
                            int size = profiles.size();
                            AlertType alertType = AlertType.PROFILE_LIMIT_REACHED_ALERT;
                            label = 2;
                            // The profile path passes the fixed value 150 where the topic path
                            // passes 5, together with the size of the list built by
                            // addNextItemFrom.
                            outcome = AddToListTypeaheadViewModel.showAlert(alertType, event, model, this, null, size,
                                    150, added);
                            break;
                        }
                        // Resumed with label 1 or 2: no work remains beyond the failure check.
                        break resumed;
                    // Launch body. It starts a ResumableTask for the API held in p3 on
                    // Dispatchers.INSTANCE in the scope from p0. When p1 is false it also launches
                    // an OptInTask and waits for it to finish. It then awaits the deferred and
                    // returns that value instead of Unit.
                    case 4:
                        {
                            LaunchScope scope = (LaunchScope) p0;
                            CoroutineMarkers suspendedMarker = CoroutineMarkers.COROUTINE_SUSPENDED;
                            // Label 0 is the first pass. Label 1 resumes after the join with the
                            // deferred saved in p2. Label 2 resumes after the await and returns
                            // its result directly.
                            int resumeLabel = label;
                            DeferredCoroutine deferred;
                            if (resumeLabel != 0) {
                                // Label 2: the awaited value arrives as result and is returned
                                // once any failure it holds has been rethrown.
                                if (resumeLabel != 1) {
                                    ResultUtils.throwOnFailure(result);
                                    return result;
                                }
                                // The deferred is restored from p2 because a local variable does
                                // not survive the suspension at the join.
                                deferred = (DeferredCoroutine) p2;
                                ResultUtils.throwOnFailure(result);
                            } else {
                                ResultUtils.throwOnFailure(result);
                                Object api = p3;
                                boolean optIn = p1;
                                ResumableTask task = new ResumableTask(api, null, 6, optIn);
                                Dispatchers context = Dispatchers.INSTANCE;
                                // The main task is launched before the optional opt-in task, so it
                                // may already be running while the join waits; the join only
                                // delays the await.
                                deferred = CoroutineLauncher.launch(context, task, scope);
                                if (!optIn) {
                                    LaunchedJob job = CoroutineLauncher.launch(context, new OptInTask(api, null, 6), scope);
                                    // Only the cast at the top of this case reads p0 again, so it
                                    // is cleared before suspending, and p2 keeps the deferred for
                                    // the label 1 resume.
                                    p0 = null;
                                    p2 = deferred;
                                    label = 1;
                                    if (job.join(this) == suspendedMarker) {
                                        return suspendedMarker;
                                    }
                                }
                            }
                            // Both slots are cleared on the way to the await, whether or not the
                            // join ran.
                            p0 = null;
                            p2 = null;
                            label = 2;
                            // The deferred's value is returned directly when available at once;
                            // otherwise label 2 makes the resume return it.
                            suspended = BundleUtils2.invokeWith(deferred, this);
                            if (suspended == suspendedMarker) {
                                return suspendedMarker;
                            }
                            return suspended;
                        }
                    // Sheet body. When p1 is true it copies the ListSheetState items in p3 into
                    // the state in p0 and sets p2 to true. Otherwise it sets p2 to false, first
                    // waiting 1150 ms when the state is pending and the items are unchanged.
                    case 5:
                        {
                            CoroutineMarkers suspendedMarker = CoroutineMarkers.COROUTINE_SUSPENDED;
                            int resumeLabel = label;
                            boolean visible = true;
                            MutableState state;
                            // A resume after the delay lands here and only finishes the hide by
                            // writing false.
                            if (resumeLabel != 0) {
                                ResultUtils.throwOnFailure(result);
                                state = (MutableState) p2;
                                visible = false;
                                TransitionSpec spec = EnterTransitionDefaults.INSTANCE;
                            } else {
                                ResultUtils.throwOnFailure(result);
                                // Show path: the items are written into p0 before p2 is set to
                                // true, so the visible sheet already has them.
                                if (p1) {
                                    MutableState itemsState = (MutableState) p0;
                                    ItemList2 items = ((ListSheetState) p3).items;
                                    TransitionSpec spec = EnterTransitionDefaults.INSTANCE;
                                    itemsState.setValue(items);
                                    state = (MutableState) p2;
                                } else {
                                    MutableState shownState = (MutableState) p2;
                                    TransitionSpec spec = EnterTransitionDefaults.INSTANCE;
                                    int unchanged;
                                    // unchanged is 1 only when HashUtils3.hasChanged reports true
                                    // for the shown state and the items in p3 equal the current
                                    // value of p0. For example, hasChanged reporting false gives
                                    // 0, so there is no delay.
                                    if (HashUtils3.hasChanged(shownState)) {
                                        boolean areEqual = Checks.areEqual(((ListSheetState) p3).items,
                                                BundleUtils2.getStateValue(p0));
                                        unchanged = 1;
                                        if (!areEqual) {
                                            unchanged = 0;
                                        }
                                    } else {
                                        unchanged = 0;
                                    }
                                    // The delay runs only when both pending and unchanged hold.
                                    // label 1 routes the resume to the hide write instead of
                                    // repeating this check.
                                    if (((ListSheetState) p3).pending && unchanged != 0) {
                                        label = 1;
                                        if (DelayHelper.delay(this, 1150L) == suspendedMarker) {
                                            return suspendedMarker;
                                        }
                                    }
                                    state = (MutableState) p2;
                                    visible = false;
                                    TransitionSpec hideSpec = EnterTransitionDefaults.INSTANCE;
                                }
                            }
                            // A single write serves both paths: true on the show path, false on
                            // the hide path and on the resume after the delay.
                            state.setValue(visible);
                            break done;
                        }
                    // Load body. It calls the Function1 in p2 to get a ResultState and maps that
                    // state to items. It then publishes a new HatchSheetStyle whose items are the
                    // union with the current items in the flow of p3.
                    case 6:
                        {
                            CoroutineMarkers suspendedMarker = CoroutineMarkers.COROUTINE_SUSPENDED;
                            Iterable selection;
                            resolved: {
                                // Any non-cancellation exception, whether from the resumed result,
                                // the loader or the mapping, breaks out here to fall back to p0.
                                failed: {
                                    Exception error;
                                    CancellationException cancellation;
                                    if (label != 0) {
                                        try {
                                            ResultUtils.throwOnFailure(result);
                                        } catch (CancellationException e) {
                                            cancellation = e;
                                            throw cancellation;
                                        } catch (Exception e) {
                                            error = e;
                                            break failed;
                                        }
                                    } else {
                                        ResultUtils.throwOnFailure(result);
                                        try {
                                            Function1 loader = (Function1) p2;
                                            label = 1;
                                            // The loader receives this coroutine as its
                                            // continuation. label 1 is set first, so its result
                                            // arrives through the resume branch above if it
                                            // suspends.
                                            current = loader.invoke(this);
                                            if (current == suspendedMarker) {
                                                return suspendedMarker;
                                            }
                                        } catch (CancellationException e) {
                                            cancellation = e;
                                            throw cancellation;
                                        } catch (Exception e) {
                                            error = e;
                                            break failed;
                                        }
                                    }
                                    Object fallback;
                                    try {
                                        ResultState state = (ResultState) current;
                                        // EmptyResult gives EmptySet2.INSTANCE, ItemsResult and
                                        // PartialResult give their items, LoadingResult keeps p0,
                                        // and any other type throws.
                                        if (Checks.areEqual(state, EmptyResult.INSTANCE)) {
                                            selection = EmptySet2.INSTANCE;
                                            break resolved;
                                        }
                                        if (!(state instanceof LoadingResult)) {
                                            if (state instanceof ItemsResult) {
                                                selection = ((ItemsResult) state).items;
                                                break resolved;
                                            }
                                            if (!(state instanceof PartialResult)) {
                                                throw CollectionUtils4.unexpectedType();
                                            }
                                            selection = ((PartialResult) state).items;
                                            break resolved;
                                        }
                                        fallback = p0;
                                    } catch (CancellationException e) {
                                        cancellation = e;
                                        throw cancellation;
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                    selection = (Iterable) fallback;
                                    break resolved;
                                }
                                // Loading failed: fall back to the initial items.
                                selection = (Iterable) p0;
                            }
                            MutableStateFlow flow = ((HatchSheetStyle2Holder) p3).flow;
                            flow.getValue();
                            java.util.Set existingItems = ((HatchSheetStyle) flow.getValue()).items;
                            // When p1 is true, p0 is merged instead of the loaded selection. For
                            // example, current items {a}, p0 {b} and loaded {c} give {a, c} when
                            // p1 is false and {a, b} when p1 is true.
                            java.util.Set merged = SetUtils.union(p1 ? (Iterable) p0 : selection, existingItems);
                            HatchSheetStyle style = new HatchSheetStyle(0);
                            style.items = merged;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // A new HatchSheetStyle is published instead of changing the current
                            // one, and the volatile write just before it orders the items
                            // assignment ahead of publication.
                            flow.publish(style);
                            break done;
                        }
                    // Lifecycle body for klass 7. It hands a ResumableTask built from p3, p2 and
                    // p1 to LifecycleLauncher.repeatOnLifecycle with the STARTED state and the
                    // owner in p0, and finishes when that call returns.
                    default:
                        suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            ResultUtils.throwOnFailure(result);
                            LifecycleOwner2 owner = (LifecycleOwner2) p0;
                            LifecycleState startedState = LifecycleState.STARTED;
                            boolean flag = p1;
                            Object second = p2;
                            Object third = p3;
                            ResumableTask task = new ResumableTask(third, second, null, 8, flag);
                            label = 1;
                            outcome = LifecycleLauncher.repeatOnLifecycle(startedState, owner, this, task);
                            break;
                        }
                        break resumed;
                }
                // Shared exit for the bodies that break out of the switch: a finished call returns
                // Unit and a suspended one returns the marker.
                if (outcome != suspended) {
                    break done;
                }
                return suspended;
            }
            // Every resumed body with no remaining work passes here, so a failed result is
            // rethrown instead of returning Unit.
            ResultUtils.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }

    /**
     * General constructor used by create for every kind except 4. The flag goes to p1, and first,
     * second and third go to p0, p2 and p3 in that order.
     */
    public SuggestionsCoroutine(Object first, Object second, Object third, CoroutineContinuation continuation, int kind,
            boolean flag) {
        this.klass = kind;
        this.p0 = first;
        this.p1 = flag;
        this.p2 = second;
        this.p3 = third;
        super(2, continuation);
    }

    /**
     * Kind 4 constructor: p0 is filled afterwards by create with the launch scope, and p2 stays
     * null until case 4 parks the deferred there.
     */
    public SuggestionsCoroutine(HomecomingOptInApi api, CoroutineContinuation continuation, boolean optIn) {
        this.klass = 4;
        this.p1 = optIn;
        this.p3 = api;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // createCoroutine gets the continuation, the argument and this instance. Its result is
        // cast back to this class and started with Unit as the initial result, which is why case 1
        // reads its writer from that result.
        SuggestionsCoroutine coroutine = (SuggestionsCoroutine) CollectionUtils4.createCoroutine(continuation, value, this);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Copies every slot into a fresh instance of the same kind, so each call starts at label 0
     * without sharing state with this template. The incoming value is ignored for every kind
     * except 4.
     */
    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        Object first;
        boolean flag;
        Object second;
        Object third;
        int kind;
        switch (this.klass) {
            case 0:
                first = this.p0;
                flag = this.p1;
                second = this.p2;
                third = this.p3;
                kind = 0;
                break;
            case 1:
                flag = this.p1;
                third = this.p3;
                first = this.p0;
                second = this.p2;
                kind = 1;
                break;
            case 2:
                flag = this.p1;
                third = this.p3;
                second = this.p2;
                first = this.p0;
                kind = 2;
                break;
            case 3:
                first = this.p0;
                third = this.p3;
                flag = this.p1;
                second = this.p2;
                kind = 3;
                break;
            case 4:
                {
                    boolean optIn = this.p1;
                    HomecomingOptInApi api = (HomecomingOptInApi) this.p3;
                    // Kind 4 keeps the incoming value in p0, where invokeSuspend reads it as the
                    // LaunchScope used for both launches.
                    SuggestionsCoroutine coroutine = new SuggestionsCoroutine(api, continuation, optIn);
                    coroutine.p0 = value;
                    return coroutine;
                }
            case 5:
                flag = this.p1;
                third = this.p3;
                first = this.p0;
                second = this.p2;
                kind = 5;
                break;
            case 6:
                second = this.p2;
                first = this.p0;
                third = this.p3;
                flag = this.p1;
                kind = 6;
                break;
            default:
                first = this.p0;
                flag = this.p1;
                second = this.p2;
                third = this.p3;
                kind = 7;
                break;
        }
        // Shared construction for the kinds that only copy their slots; kind 7 is the default,
        // matching the default body in invokeSuspend.
        return new SuggestionsCoroutine(first, second, third, continuation, kind, flag);
    }
}
