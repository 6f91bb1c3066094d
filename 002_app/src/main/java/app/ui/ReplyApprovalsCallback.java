/*
 * Converts reply-approval GraphQL responses and model nodes into app-level values, choosing the
 * work by the integer tag fixed at construction. The single invoke method reads nested fields with
 * one repeated lookup. It asks a node's GraphQLData for a stored value with BTy, and when none is
 * stored it builds the wrapper model and stores it back with ER4 or TreeNode4.storeListCopy, so a
 * later read of the same node reuses it. Results leave either as the return value (tag 2) or
 * through Function1 callbacks held in firstArg or secondArg. The types of the two Object fields
 * depend on the tag, so whoever constructs an instance must pair them with the right tag.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.replyapprovals.data.ReplyApprovalsRepository;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * A Function1 whose invoke dispatches on tag; all three fields are final and set only in the
 * constructor, so a given instance takes the same branch on every call, and only the input varies
 * between calls.
 */
public final class ReplyApprovalsCallback extends LambdaBase implements Function1 {
    /**
     * Tags 0 and 1 build approval entry lists, 2 parses one chained post, 3 and 4 walk reply
     * containers, 5 builds an ApprovalsResult from a deeper node, and every other value, including
     * negatives, builds an ApprovalsResult from the state node directly.
     */
    public final int tag;
    /**
     * Read as the Registry for tag 2, as the container model to walk for tags 3 and 4 (null makes
     * them do nothing), as the callback handed null on a missing root or page for tags 0 and 1,
     * and as the Function1 receiving the ApprovalsResult for the remaining tags.
     */
    public final Object firstArg;
    /**
     * Read as the Function1 receiving the finished entry list for tags 0 and 1, as the
     * ReplyApprovalsRepository whose experimentStore drives parsing for tags 3 and 4, and as the
     * FormState supplying the tracer for the ApprovalsResult tags; tag 2 never reads it.
     */
    public final Object secondArg;

    /**
     * The arguments are stored without checks; a mismatch between tag and argument types surfaces
     * only later, as a ClassCastException when invoke casts them.
     */
    public ReplyApprovalsCallback(int tag, Object firstArg, Object secondArg) {
        super(1);
        this.tag = tag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Casts of input and of the fields are not guarded, so a wrong type throws out of invoke; only
     * the lookup-and-parse steps in tags 2, 3 and 4 sit inside try blocks.
     */
    @Override
    public final Object invoke(Object input) {
        // The tag selects the behaviour: 0 and 1 build approval entries, 2 parses a chained post,
        // 3 and 4 hand each parsed reply to the given callback, other tags build an ApprovalsResult.
        int tag = this.tag;
        // These locals are shared across branches; each branch assigns the ones it uses before
        // reading them.
        Object result;
        Object obj;
        ArrayList list;
        Function1 function;
        if (tag != 0) {
            if (tag != 1) {
                if (tag == 2) {
                    // Tag 2 casts the input to a model and checks it before touching innerData, so
                    // a bad input fails before any parse work starts.
                    GraphQLModelBase2 base = (GraphQLModelBase2) input;
                    Preconditions.requireNonNull(base);
                    Registry registry = (Registry) this.firstArg;
                    // Node lookup, the registry check and the parse all sit inside the try, so any
                    // Throwable from them becomes a wrapped error value in result instead of
                    // leaving invoke.
                    try {
                        GraphQLData data = ResultFactory.getNodeData(base.innerData, -1517899704);
                        Preconditions.requireNonNull(registry);
                        result = ChainedPostParser.parse(data, registry, true);
                    } catch (Throwable error) {
                        result = ObjectHelpers.newWrappedError(error);
                    }
                    // Worked case: if parse throws, result holds the wrapped error, getFailure
                    // returns that Throwable and it is logged under the StringConstants2 tag; the
                    // Failure4 check then turns result into null, while a successful parse returns
                    // the parsed object as is.
                    Throwable error = Result4.getFailure(result);
                    if (error != null) {
                        Logger9.logError(StringConstants2.getStringByIndex(110), "Failed to parse chained post", error);
                    }
                    if (result instanceof Failure4) result = null;
                    return result;
                }
                if (tag == 3) {
                    // Tags 3 and 4 take the per-reply callback as input and the container from
                    // firstArg; with a null container no callback runs and invoke falls through to
                    // return Unit.
                    Function1 callback = (Function1) input;
                    Preconditions.requireNonNull(callback);
                    GraphQLModelBase2 base = (GraphQLModelBase2) this.firstArg;
                    if (base != null) {
                        GraphQLData data = base.innerData;
                        Class cls = base.getClass();
                        // A non-null BTy result is unwrapped and reused; otherwise each raw item
                        // is wrapped in ReplyModel, the list is stored under the same key, and the
                        // value storeListCopy returns is what gets iterated.
                        Object cached = data.BTy(96356950, cls);
                        if (cached != null) {
                            obj = CollectionUtils4.unwrapCached(cached);
                        } else {
                            AbstractCollection set = data.CPS(96356950);
                            AbstractCollection copy = ListFactory2.copyToList(set);
                            Iterator iterator = set.iterator();
                            while (iterator.hasNext()) {
                                copy.add(new ReplyModel(CollectionUtils4.nextItem(iterator)));
                            }
                            obj = TreeNode4.storeListCopy(data, cls, copy, 96356950);
                        }
                        AbstractCollection collection = ResultFactory.asCollection(obj);
                        // The repository is read inside the loop for its experimentStore, which
                        // every parse in this branch uses as the registry.
                        ReplyApprovalsRepository repo = (ReplyApprovalsRepository) this.secondArg;
                        Iterator iterator = collection.iterator();
                        while (iterator.hasNext()) {
                            GraphQLModelBase2 reply = ObjectHelpers.nextAttachment(iterator);
                            GraphQLData innerData = reply.innerData;
                            Class replyCls = reply.getClass();
                            // The media field is fetched with CPf and wrapped without a null test,
                            // so unlike the items node below it is never treated as absent.
                            Object media = innerData.BTy(3386882, replyCls);
                            if (media != null) {
                                media = CollectionUtils4.unwrapCached(media);
                            } else {
                                GraphQLData mediaData = innerData.CPf(3386882);
                                media = new SerpFeedGraphQLModelB(mediaData);
                                innerData.ER4(replyCls, media, 3386882);
                            }
                            GraphQLModelBase2 mediaModel = (GraphQLModelBase2) media;
                            GraphQLData mediaInnerData = mediaModel.innerData;
                            Class mediaCls = mediaModel.getClass();
                            Object items = mediaInnerData.BTy(106855379, mediaCls);
                            GraphQLModelBase2 itemsNode;
                            if (items != null) {
                                // NullSentinel marks a cached absent value
                                itemsNode = (items == NullSentinel.INSTANCE) ? null : (GraphQLModelBase2) items;
                            } else {
                                GraphQLData itemsData = mediaInnerData.C54(106855379);
                                ReplyAuthorModel itemsModel = (itemsData != null) ? new ReplyAuthorModel(itemsData) : null;
                                mediaInnerData.ER4(mediaCls, itemsModel, 106855379);
                                itemsNode = itemsModel;
                            }
                            // A reply with no items node is skipped and the outer loop moves on to
                            // the next reply, so one incomplete reply does not stop the rest.
                            if (itemsNode == null) continue;
                            GraphQLData listData = itemsNode.innerData;
                            Class listCls = itemsNode.getClass();
                            // Same stored-list rule as the container: reuse when BTy finds a
                            // value, else wrap each raw entry in ReplyMediaModel and store the
                            // list.
                            Object inner = listData.BTy(96356950, listCls);
                            Object cachedList;
                            if (inner != null) {
                                cachedList = CollectionUtils4.unwrapCached(inner);
                            } else {
                                AbstractCollection innerSet = listData.CPS(96356950);
                                AbstractCollection copy = ListFactory2.copyToList(innerSet);
                                Iterator iterator2 = innerSet.iterator();
                                while (iterator2.hasNext()) {
                                    copy.add(new ReplyMediaModel(CollectionUtils4.nextItem(iterator2)));
                                }
                                cachedList = TreeNode4.storeListCopy(listData, listCls, copy, 96356950);
                            }
                            // Every media entry is visited; each may or may not hold an image node
                            // that carries the post data.
                            Iterator iterator2 = ResultFactory.asCollection(cachedList).iterator();
                            while (iterator2.hasNext()) {
                                GraphQLModelBase2 item = ObjectHelpers.nextAttachment(iterator2);
                                GraphQLData itemData = item.innerData;
                                Class itemCls = item.getClass();
                                Object cachedItem = itemData.BTy(3386882, itemCls);
                                GraphQLModelBase2 itemNode;
                                if (cachedItem != null) {
                                    itemNode = (cachedItem == NullSentinel.INSTANCE) ? null : (GraphQLModelBase2) cachedItem;
                                } else {
                                    GraphQLData innerItemData = itemData.C54(3386882);
                                    ReplyImageModel imageModel = (innerItemData != null) ? new ReplyImageModel(innerItemData) : null;
                                    itemData.ER4(itemCls, imageModel, 3386882);
                                    itemNode = imageModel;
                                }
                                // Entries without an image node are skipped silently.
                                if (itemNode == null) continue;
                                // Each entry is parsed and handed to the callback on its own, so
                                // the callback may run zero or many times per invoke; an Exception
                                // from the lookup, the registry check, the parse or the callback
                                // drops only that entry, while Errors still propagate.
                                try {
                                    GraphQLData dataNode = ResultFactory.getNodeData(itemNode.innerData, 2082915709);
                                    Registry registry = repo.experimentStore;
                                    Preconditions.requireNonNull(registry);
                                    callback.invoke(ChainedPostParser.parse(dataNode, registry, true));
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                } else if (tag == 4) {
                    // Same walk as tag 3; only the wrapper classes built when nothing is stored
                    // differ, here GraphQLDataWrapperTwo3, GraphQLDataWrapper8, ReplyLinkModel,
                    // ReplyTagModel and ReplyThumbModel.
                    Function1 callback = (Function1) input;
                    Preconditions.requireNonNull(callback);
                    GraphQLModelBase2 base = (GraphQLModelBase2) this.firstArg;
                    if (base != null) {
                        GraphQLData data = base.innerData;
                        Class cls = base.getClass();
                        Object cached = data.BTy(96356950, cls);
                        if (cached != null) {
                            obj = CollectionUtils4.unwrapCached(cached);
                        } else {
                            AbstractCollection set = data.CPS(96356950);
                            AbstractCollection copy = ListFactory2.copyToList(set);
                            Iterator iterator = set.iterator();
                            while (iterator.hasNext()) {
                                copy.add(new GraphQLDataWrapperTwo3(CollectionUtils4.nextItem(iterator)));
                            }
                            obj = TreeNode4.storeListCopy(data, cls, copy, 96356950);
                        }
                        AbstractCollection collection = ResultFactory.asCollection(obj);
                        // As in tag 3, the repository supplies the registry for every parse in the
                        // loop.
                        ReplyApprovalsRepository repo = (ReplyApprovalsRepository) this.secondArg;
                        Iterator iterator = collection.iterator();
                        while (iterator.hasNext()) {
                            GraphQLModelBase2 reply = ObjectHelpers.nextAttachment(iterator);
                            GraphQLData innerData = reply.innerData;
                            Class replyCls = reply.getClass();
                            Object media = innerData.BTy(3386882, replyCls);
                            if (media != null) {
                                media = CollectionUtils4.unwrapCached(media);
                            } else {
                                GraphQLData mediaData = innerData.CPf(3386882);
                                media = new GraphQLDataWrapper8(mediaData);
                                innerData.ER4(replyCls, media, 3386882);
                            }
                            GraphQLModelBase2 mediaModel = (GraphQLModelBase2) media;
                            GraphQLData mediaInnerData = mediaModel.innerData;
                            Class mediaCls = mediaModel.getClass();
                            Object items = mediaInnerData.BTy(106855379, mediaCls);
                            GraphQLModelBase2 itemsNode;
                            if (items != null) {
                                itemsNode = (items == NullSentinel.INSTANCE) ? null : (GraphQLModelBase2) items;
                            } else {
                                GraphQLData itemsData = mediaInnerData.C54(106855379);
                                ReplyLinkModel itemsModel = (itemsData != null) ? new ReplyLinkModel(itemsData) : null;
                                mediaInnerData.ER4(mediaCls, itemsModel, 106855379);
                                itemsNode = itemsModel;
                            }
                            // Replies with no link node are skipped, and the walk continues with
                            // the next reply.
                            if (itemsNode == null) continue;
                            GraphQLData listData = itemsNode.innerData;
                            Class listCls = itemsNode.getClass();
                            Object inner = listData.BTy(96356950, listCls);
                            Object cachedList;
                            if (inner != null) {
                                cachedList = CollectionUtils4.unwrapCached(inner);
                            } else {
                                AbstractCollection innerSet = listData.CPS(96356950);
                                AbstractCollection copy = ListFactory2.copyToList(innerSet);
                                Iterator iterator2 = innerSet.iterator();
                                while (iterator2.hasNext()) {
                                    copy.add(new ReplyTagModel(CollectionUtils4.nextItem(iterator2)));
                                }
                                cachedList = TreeNode4.storeListCopy(listData, listCls, copy, 96356950);
                            }
                            Iterator iterator2 = ResultFactory.asCollection(cachedList).iterator();
                            while (iterator2.hasNext()) {
                                GraphQLModelBase2 item = ObjectHelpers.nextAttachment(iterator2);
                                GraphQLData itemData = item.innerData;
                                Class itemCls = item.getClass();
                                Object cachedItem = itemData.BTy(3386882, itemCls);
                                GraphQLModelBase2 itemNode;
                                if (cachedItem != null) {
                                    itemNode = (cachedItem == NullSentinel.INSTANCE) ? null : (GraphQLModelBase2) cachedItem;
                                } else {
                                    GraphQLData innerItemData = itemData.C54(3386882);
                                    ReplyThumbModel thumbModel = (innerItemData != null) ? new ReplyThumbModel(innerItemData) : null;
                                    itemData.ER4(itemCls, thumbModel, 3386882);
                                    itemNode = thumbModel;
                                }
                                // Entries without a thumb node are skipped before any parse is
                                // attempted.
                                if (itemNode == null) continue;
                                // Per-entry failures are swallowed as in tag 3, so the callback
                                // only sees successfully parsed posts.
                                try {
                                    GraphQLData dataNode = ResultFactory.getNodeData(itemNode.innerData, 2082915709);
                                    Registry registry = repo.experimentStore;
                                    Preconditions.requireNonNull(registry);
                                    callback.invoke(ChainedPostParser.parse(dataNode, registry, true));
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                } else {
                    ServiceResponse response;
                    // Tag 5 is handled further down; every other tag reaching this point reads
                    // flag and nested data from the state node itself.
                    if (tag != 5) {
                        // The trace mark is the first side effect and happens before the response
                        // is inspected; whenever tracer is non-null, state.delegate must be set or
                        // this line throws.
                        response = (ServiceResponse) input;
                        Preconditions.requireNonNull(response);
                        FormState state = (FormState) this.secondArg;
                        PerfTracer tracer = state.tracer;
                        if (tracer != null) tracer.mark(state.delegate.traceId, "gql_callback_handler_start");

                        Boolean flag;
                        function = (Function1) this.firstArg;
                        // A missing response node or state node leaves both nested and flag null,
                        // and the callback still runs once with an ApprovalsResult whose fields
                        // are null.
                        GraphQLModelBase2 root = ResultFactory.getResponseNode(response);
                        if (root == null) {
                            obj = null;
                            flag = null;
                        } else {
                            GraphQLData innerData = root.innerData;
                            Class cls = root.getClass();
                            Object cachedState = innerData.BTy(1667938440, cls);
                            GraphQLModelBase2 stateNode;
                            if (cachedState != null) {
                                // A cached NullSentinel makes the state node absent, which leads
                                // to the same empty result as a missing root.
                                stateNode = (cachedState == NullSentinel.INSTANCE) ? null : (GraphQLModelBase2) cachedState;
                            } else {
                                GraphQLData data = innerData.C54(1667938440);
                                ReplyStateModel stateModel = (data != null) ? new ReplyStateModel(data) : null;
                                innerData.ER4(cls, stateModel, 1667938440);
                                stateNode = stateModel;
                            }
                            if (stateNode == null) {
                                obj = null;
                                flag = null;
                            } else {
                                GraphQLData stateData = stateNode.innerData;
                                // Once the state node exists, nested is always built from whatever
                                // ETj_2 returns; flag becomes a Boolean only when the field has a
                                // value, so null means unset rather than false.
                                GraphQLData data = stateData.ETj_2(-330360825);
                                obj = new NestedDataWrapper(data);
                                flag = stateData.hasFieldValue(1225920206) ? Boolean.valueOf(ContinuationSink.readBoolean(stateNode, 1225920206)) : null;
                            }
                        }
                        ApprovalsResult res = new ApprovalsResult();
                        res.nested = (NestedDataWrapper) obj;
                        res.flag = flag;
                        // The write to DUMMY_VOLATILE follows every field assignment on the result
                        // and comes before the result is handed to the callback.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The callback runs exactly once per invoke on this path, whatever the
                        // response held.
                        function.invoke(res);
                        return Unit.INSTANCE;
                    }
                    // Tag 5 follows the same tracer and callback steps as the other
                    // ApprovalsResult tags, so the same FormState and delegate rules apply.
                    response = (ServiceResponse) input;
                    Preconditions.requireNonNull(response);
                    FormState state = (FormState) this.secondArg;
                    PerfTracer tracer = state.tracer;
                    if (tracer != null) tracer.mark(state.delegate.traceId, "gql_callback_handler_start");

                    Boolean flag;
                    GraphQLData data;
                    function = (Function1) this.firstArg;
                    GraphQLModelBase2 root = ResultFactory.getResponseNode(response);
                    if (root != null) {
                        GraphQLData innerData = root.innerData;
                        Class cls = root.getClass();
                        Object cachedState = innerData.BTy(1667938440, cls);
                        GraphQLModelBase2 stateNode;
                        if (cachedState != null) {
                            stateNode = (cachedState == NullSentinel.INSTANCE) ? null : (GraphQLModelBase2) cachedState;
                        } else {
                            GraphQLData nodeData = innerData.C54(1667938440);
                            ReplyStateOptionalModel stateModel = (nodeData != null) ? new ReplyStateOptionalModel(nodeData) : null;
                            innerData.ER4(cls, stateModel, 1667938440);
                            stateNode = stateModel;
                        }
                        // Tag 5 goes one level deeper: the state node's inner node is fetched by
                        // getNodeData, and both nested data and flag come from that inner node,
                        // with flag read by B0p instead of ContinuationSink.
                        data = (stateNode != null) ? ResultFactory.getNodeData(stateNode.innerData, -1323598738) : null;
                    } else {
                        data = null;
                    }
                    // Either a missing root, a missing state node or a missing inner node ends
                    // here with nested and flag both null.
                    if (data == null) {
                        obj = null;
                        flag = null;
                    } else {
                        GraphQLData nested = data.ETj_2(-330360825);
                        obj = new NestedDataWrapper(nested);
                        flag = data.hasFieldValue(1225920206) ? Boolean.valueOf(data.B0p(1225920206)) : null;
                    }
                    ApprovalsResult approvalsResult = new ApprovalsResult();
                    approvalsResult.nested = (NestedDataWrapper) obj;
                    approvalsResult.flag = flag;
                    // As in the other path, the DUMMY_VOLATILE write sits between filling the
                    // result and invoking the callback.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    function.invoke(approvalsResult);
                    return Unit.INSTANCE;
                }
            } else {
                // Tag 1 reads the root node from the response; for tags 0 and 1 the null-case
                // callback in firstArg and the list callback in secondArg are mutually exclusive.
                GraphQLModelBase2 root = ParcelObjectReader.getRootNode((ServiceResponse) input);
                if (root == null) {
                    // With no root, firstArg receives null and secondArg is never called; a
                    // missing page node below takes the same route.
                    ObjectHelpers.invokeFunction1(this.firstArg, null);
                } else {
                    GraphQLData innerData = root.innerData;
                    Class cls = root.getClass();
                    Object raw = innerData.BTy(-756187046, cls);
                    GraphQLModelBase2 pageModel;
                    if (raw != null) {
                        pageModel = (raw == NullSentinel.INSTANCE) ? null : (GraphQLModelBase2) raw;
                    } else {
                        GraphQLData data = innerData.C54(-756187046);
                        ReplyPageModel page = (data != null) ? new ReplyPageModel(data) : null;
                        innerData.ER4(cls, page, -756187046);
                        pageModel = page;
                    }
                    if (pageModel == null) {
                        ObjectHelpers.invokeFunction1(this.firstArg, null);
                    } else {
                        GraphQLData listData = pageModel.innerData;
                        Class listCls = pageModel.getClass();
                        // Stored-list rule again: reuse the stored list if present, else wrap each
                        // raw item in ApprovalItemModel and store the result under the list key.
                        Object inner = listData.BTy(2142574542, listCls);
                        Object cachedList;
                        if (inner != null) {
                            cachedList = CollectionUtils4.unwrapCached(inner);
                        } else {
                            AbstractCollection innerSet = listData.CPS(2142574542);
                            AbstractCollection copy = ListFactory2.copyToList(innerSet);
                            Iterator iterator2 = innerSet.iterator();
                            while (iterator2.hasNext()) {
                                copy.add(new ApprovalItemModel(CollectionUtils4.nextItem(iterator2)));
                            }
                            cachedList = TreeNode4.storeListCopy(listData, listCls, copy, 2142574542);
                        }
                        AbstractCollection innerList = ResultFactory.asCollection(cachedList);
                        // result and list name the same object, so the entries added in the loop
                        // are exactly what secondArg receives.
                        function = (Function1) this.secondArg;
                        list = ListFactory2.copyToList(innerList);
                        result = list;
                        Iterator iterator = innerList.iterator();
                        while (iterator.hasNext()) {
                            GraphQLModelBase2 entryModel = ObjectHelpers.nextAttachment(iterator);
                            // Label and description come from string fields, with an enum constant
                            // passed as the fallback to getStringField; options come from C4s, and
                            // a null list becomes EmptyList2 so the loop below runs zero times.
                            String key = BooleanUtils.getStringField(entryModel.innerData, ReplyFieldKey.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -420810993);
                            String alias = BooleanUtils.getStringField(entryModel.innerData, ReplyFieldAlias.DEFAULT, -440584753);
                            List tags = entryModel.innerData.C4s(ReplyTagField.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -162387576);
                            if (tags == null) {
                                tags = EmptyList2.INSTANCE;
                            }
                            // Each tag item is appended through ViewUtils.appendTo into the list
                            // created from the tags.
                            ArrayList tagList = ListFactory2.copyToList(tags);
                            for (Object tagItem : tags) {
                                ViewUtils.appendTo(tagItem, tagList);
                            }
                            ApprovalEntry entry = new ApprovalEntry();
                            entry.label = key;
                            entry.description = alias;
                            entry.options = tagList;
                            // Every field of the entry is set before the DUMMY_VOLATILE write, and
                            // the entry joins the list only after it.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            list.add(entry);
                        }
                        // secondArg runs once with the whole list; a page with no items gives an
                        // empty list rather than null, which keeps it apart from the missing-page
                        // case.
                        function.invoke(result);
                    }
                }
            }
        } else {
            // Tag 0 repeats tag 1 with different root and list keys and the ReplyPageModel2 and
            // ApprovalItemModel2 wrappers; the per-entry fields are read with the same keys as tag
            // 1.
            GraphQLModelBase2 root = ParcelObjectReader.getRootNode((ServiceResponse) input);
            if (root == null) {
                ObjectHelpers.invokeFunction1(this.firstArg, null);
            } else {
                GraphQLData innerData = root.innerData;
                Class cls = root.getClass();
                Object raw = innerData.BTy(-534465161, cls);
                GraphQLModelBase2 pageModel;
                if (raw != null) {
                    pageModel = (raw == NullSentinel.INSTANCE) ? null : (GraphQLModelBase2) raw;
                } else {
                    GraphQLData data = innerData.C54(-534465161);
                    ReplyPageModel2 page = (data != null) ? new ReplyPageModel2(data) : null;
                    innerData.ER4(cls, page, -534465161);
                    pageModel = page;
                }
                // An absent page, whether from a cached NullSentinel or a null C54 result, routes
                // to the null-case callback.
                if (pageModel == null) {
                    ObjectHelpers.invokeFunction1(this.firstArg, null);
                } else {
                    GraphQLData listData = pageModel.innerData;
                    Class listCls = pageModel.getClass();
                    Object inner = listData.BTy(314992642, listCls);
                    Object cachedList;
                    if (inner != null) {
                        cachedList = CollectionUtils4.unwrapCached(inner);
                    } else {
                        AbstractCollection innerSet = listData.CPS(314992642);
                        AbstractCollection copy = ListFactory2.copyToList(innerSet);
                        Iterator iterator2 = innerSet.iterator();
                        while (iterator2.hasNext()) {
                            copy.add(new ApprovalItemModel2(CollectionUtils4.nextItem(iterator2)));
                        }
                        cachedList = TreeNode4.storeListCopy(listData, listCls, copy, 314992642);
                    }
                    AbstractCollection innerList = ResultFactory.asCollection(cachedList);
                    function = (Function1) this.secondArg;
                    list = ListFactory2.copyToList(innerList);
                    result = list;
                    Iterator iterator = innerList.iterator();
                    while (iterator.hasNext()) {
                        GraphQLModelBase2 entryModel = ObjectHelpers.nextAttachment(iterator);
                        // Entries are built the same way as in tag 1, so both tags yield
                        // ApprovalEntry objects with label, description and options.
                        String key = BooleanUtils.getStringField(entryModel.innerData, ReplyFieldKey.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -420810993);
                        String alias = BooleanUtils.getStringField(entryModel.innerData, ReplyFieldAlias.DEFAULT, -440584753);
                        List tags = entryModel.innerData.C4s(ReplyTagField.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -162387576);
                        if (tags == null) {
                            tags = EmptyList2.INSTANCE;
                        }
                        ArrayList tagList = ListFactory2.copyToList(tags);
                        for (Object tagItem : tags) {
                            ViewUtils.appendTo(tagItem, tagList);
                        }
                        ApprovalEntry entry = new ApprovalEntry();
                        entry.label = key;
                        entry.description = alias;
                        entry.options = tagList;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        list.add(entry);
                    }
                    // The list callback runs after all entries are added, once per invoke.
                    function.invoke(result);
                }
            }
        }
        // Tags 0, 1, 3 and 4 end here; only tag 2 returns something other than Unit, and that
        // value may be null.
        return Unit.INSTANCE;
    }
}
