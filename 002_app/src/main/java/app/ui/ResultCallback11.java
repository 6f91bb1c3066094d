/*
 * Serves as a result callback whose onResult runs one of four branches picked by caseIndex, which
 * is set at construction along with a target and an id string. Each branch casts target to the
 * type it needs: branch 0 forwards fields of the result to a MailboxHolder, branch 1 turns a
 * message page into a keyed map plus pagination for a MessageListFuture, branch 2 submits a
 * one-value mutation for a MutationOwner, and any other index tells a SessionMonitor that a
 * session stopped. threadId is passed on as the id in every branch.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Date;

import redex.$StoreFenceHelper;

public final class ResultCallback11 implements ResultCallback19 {
    /**
     * Chooses the branch in onResult: 0, 1, 2, or any other value for the status branch; target
     * must match that branch's cast, or a ClassCastException follows.
     */
    public final int caseIndex;
    public final Object target;
    public final String threadId;

    public ResultCallback11(String threadId, Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.threadId = threadId;
    }

    @Override
    public final void onResult(BindingResult bindingResult) {
        switch (this.caseIndex) {
            case 0: {
                Preconditions.requireNonNull(bindingResult);
                boolean earlierThan = ResultReader.readFlag(bindingResult);
                ApiPayload payload = (ApiPayload) bindingResult.getResult();
                // A null payload or null payload data passes null as the field value instead of
                // failing.
                PluginDataWrapper payloadData = payload != null ? payload.getData() : null;
                MailboxHolder.handleResult((MailboxHolder) this.target, this.threadId, payloadData != null ? payloadData.innerData.C51(143435834) : null, ResultReader.readText(bindingResult), ResultReader.readList(bindingResult), earlierThan);
                return;
            }

            case 1: {
                Preconditions.requireNonNull(bindingResult);
                try {
                    MessageListResponse response = (MessageListResponse) bindingResult.getResult();
                    // A null response still completes the future, with null, so waiters get an
                    // answer.
                    if (response == null) {
                        LogHelpers.warn("loadMessageListPageBefore: null response threadId=", this.threadId, "IGDGraphQLNetworkFetcher");
                        ((MessageListFuture) this.target).setResult(null);
                        return;
                    }
                    // getData() is not checked here; if it is null the call throws, and the catch
                    // below completes the future with null.
                    ThreadData threadData = response.getData().getThread();
                    MessageListPage page = null;
                    PluginDataWrapper pageInfo = null;
                    if (threadData != null) {
                        page = MessageListPage.from(threadData);
                        PageInfoData pageInfoData = page.getPageInfo();
                        if (pageInfoData != null) {
                            pageInfo = ReplyDataWrapper.wrap(pageInfoData);
                        }
                    }
                    // Messages are keyed by message id, so two edges with the same id leave only
                    // the later one.
                    AbstractMap messages = CollectionUtils4.newHashMap();
                    if (page != null) {
                        for (MessageEdge edge : (AbstractCollection<MessageEdge>) page.getMessages()) {
                            GraphQLData nodeData = edge.innerData.ETj_2(-380697679);
                            MessageNode node = new MessageNode(nodeData);
                            MessageMetadata metadata = DeltaMetadataFactory.create(node);
                            String messageId = Collector.getMessageId(node);
                            String text = node.getText();
                            Number timestamp = NumberParser.toNumber(node.getTimestamp());
                            // A timestamp that does not parse to a number gives a Date at epoch 0.
                            ThreadStore threadStore = new ThreadStore(MessageKind.STANDARD, metadata, messageId, this.threadId, text, new Date(timestamp != null ? timestamp.longValue() : 0L));
                            messages.put(Collector.getMessageId(node), threadStore);
                        }
                    }
                    // firstStore and firstKey both come from the map's iteration order, not from
                    // sorting by time; an empty page leaves both null.
                    ThreadStore firstStore = (ThreadStore) ListUtils4.firstOrNull(SessionProvider5.values(messages));
                    Boolean hasMore = null;
                    String cursor = null;
                    if (pageInfo != null) {
                        hasMore = ModelHelpers.getBooleanField(pageInfo.innerData, -1575811850);
                        cursor = InteropHelpers.getCursor(pageInfo);
                    }
                    String firstKey = (String) ListUtils4.firstOrNull(ObjectHelpers2.keys(messages));
                    // Only hasMore, firstStore's send time in milliseconds, cursor, firstKey and
                    // firstStore's thread id are filled; the other slots stay null. Example: one
                    // message with id m1 sent at 1000 ms gives time 1000 and key m1.
                    PaginationInfo pagination = new PaginationInfo(hasMore, null, firstStore != null ? Long.valueOf(firstStore.sentAt.getTime()) : null, null, cursor, firstKey, null, null, firstStore != null ? firstStore.threadId : null, null);
                    messages.size();
                    if (pageInfo != null) {
                        pageInfo.innerData.B0p(-1575811850);
                    }
                    MessageListFuture future = (MessageListFuture) this.target;
                    MessagePageResult pageResult = new MessagePageResult();
                    pageResult.messages = messages;
                    pageResult.pagination = pagination;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    future.setResult(pageResult);
                } catch (Exception e) {
                    LogHelpers.error("loadMessageListPageBefore: failed threadId=", this.threadId, "IGDGraphQLNetworkFetcher", e);
                    ((ResultFuture) this.target).setResult(null);
                }
                return;
            }

            case 2: {
                Preconditions.checkIndex(bindingResult, 0);
                PluginDataWrapper data = LayoutInflaterUtils.getResultData(bindingResult);
                if (data != null) {
                    GraphQLData innerData = data.innerData;
                    Class dataClass = data.getClass();
                    // Container and item wrappers are read through a per-parent cache: a cached
                    // value is unwrapped, otherwise a new wrapper is built and stored so that
                    // later reads reuse it.
                    Object cachedContainer = innerData.BTy(292699347, dataClass);
                    Object container;
                    if (cachedContainer != null) {
                        container = CollectionUtils4.unwrapCached(cachedContainer);
                    } else {
                        GraphQLData containerData = innerData.CPf(292699347);
                        container = new ContainerModel(containerData);
                        innerData.ER4(dataClass, container, 292699347);
                    }
                    PluginDataWrapper containerWrapper = (PluginDataWrapper) container;
                    if (containerWrapper != null) {
                        GraphQLData containerInner = containerWrapper.innerData;
                        Class containerClass = containerWrapper.getClass();
                        Object cachedItem = containerInner.BTy(-472842033, containerClass);
                        Object item;
                        if (cachedItem != null) {
                            item = CollectionUtils4.unwrapCached(cachedItem);
                        } else {
                            GraphQLData itemData = containerInner.CPf(-472842033);
                            item = new ItemModel(itemData);
                            containerInner.ER4(containerClass, item, -472842033);
                        }
                        PluginDataWrapper itemWrapper = (PluginDataWrapper) item;
                        // The mutation is sent only when the item actually carries field
                        // 1785804219; otherwise nothing happens.
                        if (itemWrapper != null && itemWrapper.innerData.hasFieldValue(1785804219)) {
                            MutationOwner owner = (MutationOwner) this.target;
                            String id = this.threadId;
                            boolean value = FieldReader.getBoolean(itemWrapper, 1785804219);
                            MutationClient client = ViewHelpers2.newMutationClient(ObjectHelpers.getContext(owner.userSession));
                            Mutation[] mutations = new Mutation[1];
                            // One mutation document is keyed by threadId, given threadId as its id
                            // and the boolean under the key from StringTable2, then submitted as a
                            // one-element batch.
                            MutationDocument newDocument = ViewHelpers2.createDocument("ig4a-instagram-schema", 132318376);
                            MutationParams params = new MutationParams(newDocument);
                            Preconditions.checkIndex(id, 0);
                            MutationDocument document = params.document;
                            mutations[0] = params;
                            document.setKey(id);
                            document.putValue(id, "id", "id");
                            Boolean boxedValue = value;
                            String valueKey = StringTable2.getString(866);
                            document.putValue(boxedValue, valueKey, valueKey);
                            client.submit(mutations);
                            return;
                        }
                    }
                }
                return;
            }

            default: {
                Preconditions.requireNonNull(bindingResult);
                StatusResponse response = (StatusResponse) bindingResult.getResult();
                PluginDataWrapper statusData;
                String status;
                // A missing response or missing data gives a null status, which matches neither
                // string, so no stop is reported.
                if (response != null && (statusData = response.getData()) != null) {
                    status = statusData.innerData.C51(-351684304);
                } else {
                    status = null;
                }
                String id = this.threadId;
                if ("stopped".equals(status) || StringPool.getString(2174).equals(status)) {
                    SessionMonitor.handleStopped((SessionMonitor) this.target, id);
                }
                return;
            }
        }
    }
}
