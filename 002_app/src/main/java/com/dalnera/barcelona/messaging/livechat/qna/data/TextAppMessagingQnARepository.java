/*
 * Loads and changes the Q&A questions attached to a messaging thread through GraphQL queries and
 * mutations, and turns the responses into QuestionItem lists and page results. The queries
 * (fetchQuestions, fetchViewerQuestions, fetchViewerEligibility) run through a client obtained
 * from userSession, while the delete, upvote and submit mutations run through graphQLService, so
 * both public fields must be set before those methods are called. Each suspending method is a
 * resumable state machine: it saves the arguments it still needs on its continuation, sets a step
 * label, and on resumption restores them and carries on with the GraphQL result. Response parsing
 * walks nested GraphQLData nodes and hands each wrapper it builds back through EP8 or
 * GraphData.cacheList. Every question edge goes through addQuestionItem into toQuestionItem, and
 * fetchQuestions hands the MY_QUESTIONS filter off to fetchViewerQuestions.
 */
package com.dalnera.barcelona.messaging.livechat.qna.data;

import X.AuthorNode2;
import X.CachedFieldReader;
import X.CardFieldReader;
import X.ClientProvider;
import X.CollectionHelper;
import X.CollectionUtils3;
import X.ConfigurableRequest;
import X.ConstantsHolder;
import X.Continuation;
import X.ContinuationImpl6;
import X.CoroutineHelper;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.CreateQuestionRequest;
import X.DeleteQuestionRequest;
import X.DistinctHelper;
import X.EligibilityNode;
import X.EmptyList2;
import X.ErrorResult;
import X.FetchQuestionsContinuation;
import X.FieldChecker;
import X.GraphData;
import X.GraphQLError;
import X.GraphQLNode;
import X.GraphQLRequestBuilder;
import X.GraphQLResult;
import X.GraphQlExecution;
import X.GraphQlExecutor;
import X.Logger;
import X.MathUtils;
import X.NullSentinel;
import X.NumberParser;
import X.PageInfoNode;
import X.ParamsBuilder;
import X.Preconditions;
import X.QuestionFilter;
import X.QuestionItem;
import X.QuestionItemNode;
import X.QuestionNode;
import X.QuestionState;
import X.QuestionWrapper;
import X.QuestionsEdge;
import X.QuestionsPage;
import X.QuestionsPageResult;
import X.QuestionsQueryRequest;
import X.RemoveUpvoteRequest;
import X.RequestContext;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.StringFormatter;
import X.StringTable;
import X.SubmitResult;
import X.SuccessResult2;
import X.ThreadQuestionsNode;
import X.ThreadRefNode;
import X.UpvoteRequest;
import X.UserSessionStore;
import X.ViewerEligibilityRequest;
import X.ViewerPageInfoNode;
import X.ViewerQuestionEdge;
import X.ViewerQuestionItemNode;
import X.ViewerQuestionNode;
import X.ViewerQuestions;
import X.ViewerQuestionsEdge;
import X.ViewerQuestionsPage;
import X.ViewerQuestionsRequest;
import X.ViewerThreadNode;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import redex.$StoreFenceHelper;

/**
 * Holds no state besides the two injected services; any wrapper caching happens on the GraphQLData
 * objects passed around, not in this class.
 */
public final class TextAppMessagingQnARepository {
    /**
     * Executor used only by the three mutation methods (deleteQuestion, setUpvote,
     * submitQuestion); the query methods never read it.
     */
    public GraphQlExecutor graphQLService;
    /**
     * Session used only by the query methods: for the GraphQL client, for the experiment value
     * that sets page size, and for the viewer id that marks own questions.
     */
    public UserSession userSession;

    /**
     * Builds a QuestionItem from one question payload, or returns null when the payload has no
     * question node under key -1406328437 or no question id. Missing text and author name become
     * empty strings, while the other author fields may stay null. viewerId drives the two
     * ownership flags and may be null, which makes both of them false.
     */
    public static final QuestionItem toQuestionItem(QuestionsPage questionsPage, String viewerId) {
        GraphQLData pageData = questionsPage.innerData;
        Class pageClass = questionsPage.getClass();
        // A non-null value from BTN is treated as already resolved; only a null result leads to
        // reading C4R and wrapping the data in a QuestionNode.
        Object cachedNode = pageData.BTN(-1406328437, pageClass);
        QuestionNode questionNode = null;
        if (cachedNode != null) {
            // A stored NullSentinel is turned back into null without calling C4R again, so an
            // absent node stays absent.
            if (cachedNode == NullSentinel.INSTANCE) {
                cachedNode = null;
            }
        } else {
            GraphQLData data = pageData.C4R(-1406328437);
            if (data != null) {
                questionNode = new QuestionNode(data);
            }
            cachedNode = questionNode;
            // The wrapper, or null when C4R had no data, is handed to EP8 under the same class and
            // key that BTN was asked for.
            pageData.EP8(pageClass, questionNode, -1406328437);
        }
        GraphQLNode cachedQuestionNode = (GraphQLNode) cachedNode;
        if (cachedQuestionNode != null) {
            // Only the first wrapper of getQuestions feeds the firstAuthor fields below; an empty
            // list leaves it null.
            QuestionWrapper questionWrapper = (QuestionWrapper) CollectionUtils3.firstOrNull(questionsPage.getQuestions());
            // A null question id drops the whole item, even when the question node exists.
            String questionId = CardFieldReader.readQuestionId(questionsPage);
            if (questionId != null) {
                String text = questionsPage.innerData.C4O(3556653);
                if (text == null) {
                    text = "";
                }
                // authorName and authorValue come from the question node, unlike text and the
                // counts, which are read from the page data.
                String authorName = CachedFieldReader.readString(cachedQuestionNode.innerData);
                if (authorName == null) {
                    authorName = "";
                }
                String authorValue = cachedQuestionNode.innerData.C4O(1782139041);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                String createdAt = questionsPage.innerData.C4O(-193020374);
                Number number;
                long seconds;
                // The created-at value arrives as a decimal string of seconds; null or anything
                // toLongOrNull rejects falls back to 0. For example "90" becomes 90 seconds and
                // then 90000 ms through TimeUnit.SECONDS.toMillis.
                if (createdAt != null && (number = NumberParser.toLongOrNull(createdAt)) != null) {
                    seconds = number.longValue();
                } else {
                    seconds = 0L;
                }
                long toMillis = timeUnit.toMillis(seconds);
                // The vote count is taken as stored, with no clamping.
                int voteCount = questionsPage.innerData.B0M(610695253);
                boolean statusFlag = questionsPage.innerData.B0I(376146898);
                // isFlagged simply mirrors statusFlag; the branch adds no other condition.
                boolean isFlagged = false;
                if (statusFlag) {
                    isFlagged = true;
                }
                boolean isOwnQuestion;
                // isOwnQuestion is true only when viewerId matches the user id read from the
                // question node; a null viewerId or a mismatch gives false.
                if (viewerId != null) {
                    boolean equals = viewerId.equals(CardFieldReader.readUserId(cachedQuestionNode));
                    isOwnQuestion = true;
                    if (!equals) {
                        isOwnQuestion = false;
                    }
                } else {
                    isOwnQuestion = false;
                }
                // Only the ANSWERED state counts. UNSET_OR_UNRECOGNIZED_ENUM_VALUE, passed
                // alongside the key, and every other state give false.
                boolean isAnswered = CoroutineUtils.isSame(
                        questionsPage.innerData.C4L(QuestionState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1067048752),
                        QuestionState.ANSWERED);
                // Whether the viewer is among the question's listed authors.
                boolean viewerListed;
                // The labeled blocks encode a search. Finding a matching author jumps past the
                // fallback with break found; every other path (null viewerId, empty list, iterator
                // exhausted) drops into the assignment of false.
                found: {
                    notFound: {
                        if (viewerId != null) {
                            ImmutableList questions = questionsPage.getQuestions();
                            if (!(questions instanceof Collection) || !questions.isEmpty()) {
                                Iterator iterator = questions.iterator();
                                AuthorNode2 author;
                                do {
                                    if (!iterator.hasNext()) {
                                        break notFound;
                                    }
                                    author = ((QuestionWrapper) iterator.next()).getAuthor();
                                } while (!viewerId.equals(author != null ? CardFieldReader.readUserId(author) : null));
                                viewerListed = true;
                                break found;
                            }
                        }
                    }
                    viewerListed = false;
                }
                GraphQLNode firstAuthor;
                String firstAuthorName;
                String firstAuthorValue;
                // firstAuthorName needs both a first wrapper and its author, but firstAuthorValue
                // is read from the wrapper alone. A wrapper with no author therefore still yields
                // a value while the name stays null.
                if (questionWrapper != null && (firstAuthor = questionWrapper.getAuthor()) != null) {
                    firstAuthorName = CachedFieldReader.readString(firstAuthor.innerData);
                    firstAuthorValue = FieldChecker.readDisplayValue(questionWrapper);
                } else {
                    firstAuthorName = null;
                    if (questionWrapper == null) {
                        firstAuthorValue = null;
                    } else {
                        firstAuthorValue = FieldChecker.readDisplayValue(questionWrapper);
                    }
                }
                // authorExtra is read straight from the question node and may be null.
                String authorExtra = cachedQuestionNode.innerData.C4O(3230393);
                // Comparing against 1 turns the boolean at key -664572875 into the same boolean,
                // so authorFlag is true exactly when that field is true.
                boolean authorFlag = CoroutineUtils.intsEqual(cachedQuestionNode.innerData.B0I(-664572875) ? 1 : 0, 1);
                // The argument order must match QuestionItem's constructor: the id and strings
                // first, then vote count, created time in ms, and the five flags.
                return new QuestionItem(questionId, text, authorName, authorValue, firstAuthorName, firstAuthorValue,
                        authorExtra, voteCount, toMillis, isFlagged, isOwnQuestion, isAnswered, viewerListed, authorFlag);
            }
        }
        return null;
    }

    /**
     * Suspending fetch of one page of a thread's questions. It returns a QuestionsPageResult, null
     * on failure or missing data, or COROUTINE_SUSPENDED while waiting. With MY_QUESTIONS the call
     * is delegated to fetchViewerQuestions, which receives only threadFbid and after. Otherwise
     * one query asks for both the thread-wide questions and the viewer's questions and merges
     * them. The frame keeps threadFbid and queryQuestionsBelow across the suspension.
     */
    public static final Object fetchQuestions(
            TextAppMessagingQnARepository tableRepository,
            QuestionFilter questionFilter,
            String threadFbid,
            String anchorQuestionId,
            String after,
            String before,
            Continuation continuation,
            boolean queryQuestionsBelow,
            boolean queryQuestionsAbove) {
        String threadId = threadFbid;
        FetchQuestionsContinuation fetchQuestionsContinuation;
        int label;
        // The given continuation is reused only when it is this method's own frame, a
        // FetchQuestionsContinuation with tag 0 (setUpvote uses the same class with tag 1), and
        // its label has the sign bit set. Subtracting Integer.MIN_VALUE clears that bit to recover
        // the step number; anything else gets a fresh frame wrapping the caller's continuation.
        if (continuation instanceof FetchQuestionsContinuation
                && (fetchQuestionsContinuation = (FetchQuestionsContinuation) continuation).tag == 0
                && ((label = fetchQuestionsContinuation.label) & 0x80000000) != 0) {
            fetchQuestionsContinuation.label = label - Integer.MIN_VALUE;
        } else {
            fetchQuestionsContinuation = new FetchQuestionsContinuation(tableRepository, continuation, 0);
        }
        Object result = fetchQuestionsContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = fetchQuestionsContinuation.label;
        // Starts true and is cleared only by the page-info checks further down.
        boolean viewerHasNextPage = true;
        Object pageResult;
        if (state != 0) {
            // Step 1 means fetchViewerQuestions already produced the final value, so that value is
            // returned unchanged after any stored failure is rethrown.
            if (state == 1) {
                ResultUtils.throwOnFailure(result);
                return result;
            }
            if (state != 2) {
                // Any label other than 0, 1 or 2 is a state this method never sets, so it throws.
                throw CoroutineUtils.illegalResumeState();
            }
            // Step 2 resumes after the thread query. The below flag and the thread id come from
            // the frame because locals do not survive the suspension.
            queryQuestionsBelow = fetchQuestionsContinuation.savedZ;
            threadId = CoroutineHelper.restoreString(fetchQuestionsContinuation.savedArg, result);
        } else {
            ResultUtils.throwOnFailure(result);
            // MY_QUESTIONS skips the merged query entirely. savedArg is cleared because step 1
            // never needs the thread id back, and the label is set before the call so that a
            // suspension resumes at step 1.
            if (questionFilter == QuestionFilter.MY_QUESTIONS) {
                fetchQuestionsContinuation.savedArg = null;
                fetchQuestionsContinuation.savedZ = queryQuestionsBelow;
                fetchQuestionsContinuation.label = 1;
                pageResult = fetchViewerQuestions(tableRepository, threadFbid, after, fetchQuestionsContinuation);
                // A suspension is passed straight up; otherwise the delegate's own result, a page
                // or null, is the answer.
                if (pageResult == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return pageResult;
            }
            ParamsBuilder params = CoroutineUtils.newParams();
            ParamsBuilder extraParams = CoroutineUtils.newParams();
            // query_questions_above is declared optional while query_questions_below is declared
            // plainly; both values are filled in further down.
            params.declareKey("query_questions_below");
            params.declareOptionalKey("query_questions_above");
            // threadFbid must be non-null here; the MY_QUESTIONS branch above passes it on without
            // this check.
            Preconditions.checkNotNull(threadFbid, 0);
            params.putString("thread_fbid", threadFbid);
            UserSession session = tableRepository.userSession;
            // Page size comes from an experiment value clamped to 1..100, so 250 becomes 100 and 0
            // or a negative value becomes 1. fetchViewerQuestions reads the same value for its
            // "first" parameter.
            params.putInt("page_size", (int) MathUtils.coerceIn(
                    CoroutineUtils.getLong(CoroutineUtils.getExperiments(session, false), 36611735750975444L), 1L, 100L));
            params.putString("after", after);
            params.putString("before", before);
            // Ordinal 1 sends ANSWERED and ordinal 2 sends UNANSWERED. Ordinals 0 and 3 leave
            // state null, and any other ordinal throws.
            int ordinal = questionFilter.ordinal();
            String questionState = null;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw CoroutineUtils.noWhenBranchMatched();
                        }
                    } else {
                        questionState = "UNANSWERED";
                    }
                } else {
                    questionState = "ANSWERED";
                }
            }
            params.putString("state", questionState);
            // anchor_question_id, after and before are passed through as given, and any of them
            // may be null.
            params.putString("anchor_question_id", anchorQuestionId);
            // Both direction flags are sent, but only the below flag is saved, since the above
            // flag is not read after resumption.
            ResultUnwrapper.putBoolean(params, "query_questions_below", queryQuestionsBelow);
            ResultUnwrapper.putBoolean(params, "query_questions_above", queryQuestionsAbove);
            // The thread id and the below flag are saved, and the label is set to 2, before the
            // call. A suspended call resumes this method at step 2 with only the frame's fields
            // available.
            fetchQuestionsContinuation.savedArg = threadFbid;
            fetchQuestionsContinuation.savedZ = queryQuestionsBelow;
            fetchQuestionsContinuation.label = 2;
            RequestContext requestContext = CollectionHelper.newRequestContext();
            TreeMap paramsMap = CoroutineUtils.toTreeMap(params);
            TreeMap extraParamsMap = CoroutineUtils.toTreeMap(extraParams);
            QuestionsQueryRequest queryRequest = QuestionsQueryRequest.INSTANCE;
            ArrayList fragments = CoroutineUtils.newArrayList();
            // Query parameters travel in sorted TreeMaps; the second map comes from a builder that
            // nothing was put into.
            PandoGraphQLRequest request = GraphQLRequestBuilder.buildQuery(requestContext,
                    "TextAppMessagingQnAQuestionsQuery", ConstantsHolder.constant(19), fragments, paramsMap,
                    extraParamsMap, queryRequest);
            // The query runs through a client derived from userSession, not through
            // graphQLService.
            result = IgGraphQLQueryExecutorExtensionsKt.A01(ClientProvider.forSession(session), request,
                    fetchQuestionsContinuation);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        GraphQLResult queryResult = (GraphQLResult) result;
        boolean isSuccess = queryResult instanceof SuccessResult2;
        pageResult = null;
        // An ErrorResult is logged with the thread id and turns into null; a result that is
        // neither success nor error throws.
        if (!isSuccess) {
            if (!(queryResult instanceof ErrorResult)) {
                throw CoroutineUtils.noWhenBranchMatched();
            }
            Logger.warn("TextAppMessagingQnARepository",
                    StringFormatter.concat("Failed to fetch Q&A questions for thread ", threadId),
                    ((ErrorResult) queryResult).error);
            return null;
        }
        // The viewer id is read once and passed to every item, so all own-question flags are
        // computed against the same user.
        String viewerId = UserSessionStore.of(tableRepository.userSession).getUserId();
        GraphQLNode root = CoroutineUtils2.queryData(queryResult);
        if (root != null) {
            GraphQLData rootData = root.innerData;
            Class rootClass = root.getClass();
            // The thread node under key -609539423 follows the same lookup-or-wrap pattern as the
            // question node in toQuestionItem. Here unwrapCached handles the stored form, and a
            // ThreadRefNode is built on every miss.
            Object cachedThread = rootData.BTN(-609539423, rootClass);
            Object thread;
            if (cachedThread != null) {
                thread = CoroutineUtils.unwrapCached(cachedThread);
            } else {
                GraphQLData data = rootData.COz(-609539423);
                thread = new ThreadRefNode(data);
                rootData.EP8(rootClass, thread, -609539423);
            }
            // A null thread node leaves the result null.
            GraphQLNode threadNode = (GraphQLNode) thread;
            if (threadNode != null) {
                GraphQLData threadData = threadNode.innerData;
                Class threadClass = threadNode.getClass();
                // Two connections hang off the thread: the thread-wide questions under key
                // 1037624498 and the viewer's questions under key 1945229867. Either one may be
                // null.
                Object cachedQuestions = threadData.BTN(1037624498, threadClass);
                ThreadQuestionsNode newQuestionsNode = null;
                if (cachedQuestions != null) {
                    if (cachedQuestions == NullSentinel.INSTANCE) {
                        cachedQuestions = null;
                    }
                } else {
                    GraphQLData data = threadData.C4R(1037624498);
                    if (data != null) {
                        newQuestionsNode = new ThreadQuestionsNode(data);
                    }
                    cachedQuestions = newQuestionsNode;
                    threadData.EP8(threadClass, newQuestionsNode, 1037624498);
                }
                ThreadQuestionsNode questionsNode = (ThreadQuestionsNode) cachedQuestions;
                GraphQLData threadData2 = threadNode.innerData;
                Object cachedViewerQuestions = threadData2.BTN(1945229867, threadClass);
                ViewerQuestions newViewerQuestions = null;
                if (cachedViewerQuestions != null) {
                    if (cachedViewerQuestions == NullSentinel.INSTANCE) {
                        cachedViewerQuestions = null;
                    }
                } else {
                    GraphQLData data = threadData2.C4R(1945229867);
                    if (data != null) {
                        newViewerQuestions = new ViewerQuestions(data);
                    }
                    cachedViewerQuestions = newViewerQuestions;
                    threadData2.EP8(threadClass, newViewerQuestions, 1945229867);
                }
                ViewerQuestions viewerQuestions = (ViewerQuestions) cachedViewerQuestions;
                // Which connection must exist depends on the direction. With queryQuestionsBelow
                // the thread-wide connection is required; otherwise the viewer's is. If the
                // required one is null the method returns null, even when the other one has data.
                if ((queryQuestionsBelow ? questionsNode : viewerQuestions) != null) {
                    PageInfoNode pageInfo;
                    String endCursor;
                    // endCursor comes from the thread-wide connection only and stays null when
                    // that connection or its page info is missing.
                    if (questionsNode != null && (pageInfo = questionsNode.getPageInfo()) != null) {
                        endCursor = CardFieldReader.readEndCursor(pageInfo);
                    } else {
                        endCursor = null;
                    }
                    String viewerEndCursor;
                    List viewerEdges;
                    // This block yields the viewer's cursor and edge list. With no viewer
                    // connection it short-circuits to an empty list. With a connection but no page
                    // info, the cursor is null but the edges are still read.
                    edges: {
                        GraphQLNode viewerPageInfo;
                        if (viewerQuestions != null && (viewerPageInfo = viewerQuestions.getViewerPageInfo()) != null) {
                            viewerEndCursor = viewerPageInfo.innerData.C4O(-439748141);
                        } else {
                            viewerEndCursor = null;
                            if (viewerQuestions == null) {
                                viewerEdges = EmptyList2.INSTANCE;
                                break edges;
                            }
                        }
                        GraphQLData viewerData = viewerQuestions.innerData;
                        Class viewerClass = viewerQuestions.getClass();
                        Object cachedEdges = viewerData.BTN(96356950, viewerClass);
                        Object edgeList;
                        if (cachedEdges != null) {
                            edgeList = CoroutineUtils.unwrapCached(cachedEdges);
                        } else {
                            // On a miss, each raw edge is wrapped in a ViewerQuestionEdge and the
                            // list is handed to GraphData.cacheList, whose return value is the
                            // list that gets used.
                            AbstractCollection rawEdges = viewerData.COm(96356950);
                            AbstractCollection wrappedEdges = CoroutineUtils.newSizedList(rawEdges);
                            Iterator iterator = rawEdges.iterator();
                            while (iterator.hasNext()) {
                                GraphQLData data = CoroutineUtils.nextData(iterator);
                                wrappedEdges.add(new ViewerQuestionEdge(data));
                            }
                            edgeList = GraphData.cacheList(viewerData, viewerClass, wrappedEdges, 96356950);
                        }
                        // toList turns the edge value, stored or freshly built, into a list for
                        // iteration.
                        viewerEdges = CollectionHelper.toList(edgeList);
                    }
                    // Viewer items are built before thread items, but the merge below places
                    // thread items first.
                    ArrayList viewerItems = CoroutineUtils.newArrayList();
                    Iterator iterator = viewerEdges.iterator();
                    while (iterator.hasNext()) {
                        GraphQLNode edge = CollectionHelper.nextNode(iterator);
                        GraphQLData edgeData = edge.innerData;
                        Class edgeClass = edge.getClass();
                        Object cachedItem = edgeData.BTN(3386882, edgeClass);
                        ViewerQuestionNode itemNode = null;
                        if (cachedItem != null) {
                            if (cachedItem == NullSentinel.INSTANCE) {
                                cachedItem = null;
                            }
                        } else {
                            GraphQLData data = edgeData.C4R(3386882);
                            if (data != null) {
                                itemNode = new ViewerQuestionNode(data);
                            }
                            cachedItem = itemNode;
                            edgeData.EP8(edgeClass, itemNode, 3386882);
                        }
                        // Edges whose item node is absent, or whose question lacks an id, add
                        // nothing.
                        addQuestionItem(cachedItem, viewerId, viewerItems);
                    }
                    List threadEdges;
                    // A missing thread-wide connection yields no thread items rather than a
                    // failure; this can happen when queryQuestionsBelow is false.
                    if (questionsNode != null) {
                        GraphQLData questionsData = questionsNode.innerData;
                        Class questionsClass = questionsNode.getClass();
                        Object cachedEdges = questionsData.BTN(96356950, questionsClass);
                        Object edgeList;
                        if (cachedEdges != null) {
                            edgeList = CoroutineUtils.unwrapCached(cachedEdges);
                        } else {
                            AbstractCollection rawEdges = questionsData.COm(96356950);
                            AbstractCollection wrappedEdges = CoroutineUtils.newSizedList(rawEdges);
                            Iterator edgeIterator = rawEdges.iterator();
                            while (edgeIterator.hasNext()) {
                                GraphQLData data = CoroutineUtils.nextData(edgeIterator);
                                wrappedEdges.add(new QuestionsEdge(data));
                            }
                            edgeList = GraphData.cacheList(questionsData, questionsClass, wrappedEdges, 96356950);
                        }
                        threadEdges = CollectionHelper.toList(edgeList);
                    } else {
                        threadEdges = EmptyList2.INSTANCE;
                    }
                    ArrayList threadItems = CoroutineUtils.newArrayList();
                    Iterator threadIterator = threadEdges.iterator();
                    while (threadIterator.hasNext()) {
                        GraphQLNode edge = CollectionHelper.nextNode(threadIterator);
                        GraphQLData edgeData = edge.innerData;
                        Class edgeClass = edge.getClass();
                        Object cachedItem = edgeData.BTN(3386882, edgeClass);
                        QuestionItemNode itemNode = null;
                        if (cachedItem != null) {
                            if (cachedItem == NullSentinel.INSTANCE) {
                                cachedItem = null;
                            }
                        } else {
                            GraphQLData data = edgeData.C4R(3386882);
                            if (data != null) {
                                itemNode = new QuestionItemNode(data);
                            }
                            cachedItem = itemNode;
                            edgeData.EP8(edgeClass, itemNode, 3386882);
                        }
                        addQuestionItem(cachedItem, viewerId, threadItems);
                    }
                    // Merge both lists, keeping the first item for each key.
                    AbstractCollection combined = CollectionUtils3.plus(threadItems, viewerItems);
                    // Because threadItems come first, a question present in both lists keeps its
                    // thread-wide copy and the viewer copy is dropped. Otherwise the order follows
                    // the concatenation.
                    HashSet seen = CollectionHelper.newHashSet();
                    ArrayList distinctItems = CoroutineUtils.newArrayList();
                    for (Object item : combined) {
                        DistinctHelper.addIfNew(((QuestionItem) item).key, item, seen, distinctItems);
                    }
                    // hasNextPage needs the page info to report another page and also a non-null
                    // endCursor. For example, page info that reports more pages but carries no
                    // cursor still gives false.
                    boolean hasNextPage;
                    if (questionsNode != null) {
                        PageInfoNode pageInfoNode = questionsNode.getPageInfo();
                        if (pageInfoNode != null && CardFieldReader.readHasNextPage(pageInfoNode)) {
                            hasNextPage = true;
                            if (endCursor == null) {
                                hasNextPage = false;
                            }
                        } else {
                            hasNextPage = false;
                        }
                    } else {
                        hasNextPage = false;
                    }
                    GraphQLNode viewerPageInfo;
                    // viewerHasNextPage turns false if the viewer connection or its page info is
                    // missing, if the boolean at key 1547858418 is false, or if viewerEndCursor is
                    // null. It stays true only when none of these hold.
                    if (viewerQuestions == null || (viewerPageInfo = viewerQuestions.getViewerPageInfo()) == null
                            || !viewerPageInfo.innerData.B0I(1547858418) || viewerEndCursor == null) {
                        viewerHasNextPage = false;
                    }
                    // totalCount is read from the thread node, not from either connection, and is
                    // boxed.
                    Integer totalCount = CollectionHelper.boxInt(threadNode.innerData.B0M(-427788420));
                    QuestionsPageResult questionsPageResult = new QuestionsPageResult();
                    // questions holds the merged, de-duplicated items in thread-then-viewer order.
                    questionsPageResult.questions = distinctItems;
                    questionsPageResult.endCursor = endCursor;
                    questionsPageResult.hasNextPage = hasNextPage;
                    questionsPageResult.viewerEndCursor = viewerEndCursor;
                    questionsPageResult.viewerHasNextPage = viewerHasNextPage;
                    questionsPageResult.totalCount = totalCount;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return questionsPageResult;
                }
            }
        }
        // Reached when the root, the thread node or the required connection is missing; pageResult
        // is still null here.
        return pageResult;
    }

    /**
     * Suspending fetch of one page of only the viewer's questions in a thread, called directly and
     * by fetchQuestions for MY_QUESTIONS. It returns a QuestionsPageResult whose viewer cursor
     * fields are fixed to null and false, null on failure or missing data, or COROUTINE_SUSPENDED
     * while waiting. It has a single suspension point, step 1.
     */
    public static final Object fetchViewerQuestions(
            TextAppMessagingQnARepository tableRepository,
            String threadFbid,
            String after,
            Continuation continuation) {
        String threadId = threadFbid;
        ContinuationImpl6 fetchViewerQuestionsContinuation;
        int label;
        // Frame reuse follows the same rule as in fetchQuestions but checks for ContinuationImpl6
        // with tag 6. Tags 3, 4 and 5 belong to the other methods, and a frame coming from
        // fetchQuestions fails this check, so it is wrapped in a new frame.
        if (continuation instanceof ContinuationImpl6
                && (fetchViewerQuestionsContinuation = (ContinuationImpl6) continuation).tag == 6
                && ((label = fetchViewerQuestionsContinuation.label) & 0x80000000) != 0) {
            fetchViewerQuestionsContinuation.label = label - Integer.MIN_VALUE;
        } else {
            fetchViewerQuestionsContinuation = new ContinuationImpl6(tableRepository, continuation, 6);
        }
        Object result = fetchViewerQuestionsContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = fetchViewerQuestionsContinuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            // Only the thread id is restored on resume, and it is used only for the failure log.
            threadId = CoroutineHelper.restoreString(fetchViewerQuestionsContinuation.savedArg, result);
        } else {
            ParamsBuilder params = CachedFieldReader.checkedNewParams(result);
            ParamsBuilder extraParams = CoroutineUtils.newParams();
            // Unlike the delegation path in fetchQuestions, this method checks threadFbid for null
            // before building the query.
            Preconditions.checkNotNull(threadFbid, 0);
            params.putString("thread_fbid", threadFbid);
            UserSession session = tableRepository.userSession;
            // Page size uses the same experiment value and 1..100 clamp as fetchQuestions, but it
            // is sent as "first". Of the two cursors only after is sent.
            params.putInt("first", (int) MathUtils.coerceIn(
                    CoroutineUtils.getLong(CoroutineUtils.getExperiments(session, false), 36611735750975444L), 1L, 100L));
            params.putString("after", after);
            // Saved before the call so that the failure log after resumption can still name the
            // thread.
            fetchViewerQuestionsContinuation.savedArg = threadFbid;
            fetchViewerQuestionsContinuation.label = 1;
            RequestContext requestContext = CollectionHelper.newRequestContext();
            TreeMap paramsMap = CoroutineUtils.toTreeMap(params);
            TreeMap extraParamsMap = CoroutineUtils.toTreeMap(extraParams);
            ViewerQuestionsRequest queryRequest = ViewerQuestionsRequest.INSTANCE;
            ArrayList fragments = CoroutineUtils.newArrayList();
            PandoGraphQLRequest request = GraphQLRequestBuilder.buildQuery(requestContext,
                    "TextAppMessagingQnAViewerQuestionsQuery", ConstantsHolder.constant(19), fragments, paramsMap,
                    extraParamsMap, queryRequest);
            result = IgGraphQLQueryExecutorExtensionsKt.A01(ClientProvider.forSession(session), request,
                    fetchViewerQuestionsContinuation);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        GraphQLResult queryResult = (GraphQLResult) result;
        // Error handling matches fetchQuestions: an ErrorResult is logged and gives null, and any
        // other non-success result throws.
        if (!(queryResult instanceof SuccessResult2)) {
            if (!(queryResult instanceof ErrorResult)) {
                throw CoroutineUtils.noWhenBranchMatched();
            }
            Logger.warn("TextAppMessagingQnARepository",
                    StringFormatter.concat("Failed to fetch the viewer's Q&A questions for thread ", threadId),
                    ((ErrorResult) queryResult).error);
            return null;
        }
        String viewerId = UserSessionStore.of(tableRepository.userSession).getUserId();
        GraphQLNode root = CoroutineUtils2.queryData(queryResult);
        if (root != null) {
            GraphQLData rootData = root.innerData;
            Class rootClass = root.getClass();
            // Same thread lookup as fetchQuestions, but a miss is wrapped in a ViewerThreadNode,
            // and the page sits under key 1030218053.
            Object cachedThread = rootData.BTN(-609539423, rootClass);
            Object thread;
            if (cachedThread != null) {
                thread = CoroutineUtils.unwrapCached(cachedThread);
            } else {
                GraphQLData data = rootData.COz(-609539423);
                thread = new ViewerThreadNode(data);
                rootData.EP8(rootClass, thread, -609539423);
            }
            GraphQLNode threadNode = (GraphQLNode) thread;
            if (threadNode != null) {
                GraphQLData threadData = threadNode.innerData;
                Class threadClass = threadNode.getClass();
                Object cachedPage = threadData.BTN(1030218053, threadClass);
                ViewerQuestionsPage newPage = null;
                if (cachedPage != null) {
                    if (cachedPage == NullSentinel.INSTANCE) {
                        cachedPage = null;
                    }
                } else {
                    GraphQLData data = threadData.C4R(1030218053);
                    if (data != null) {
                        newPage = new ViewerQuestionsPage(data);
                    }
                    cachedPage = newPage;
                    threadData.EP8(threadClass, newPage, 1030218053);
                }
                ViewerQuestionsPage viewerQuestionsPage = (ViewerQuestionsPage) cachedPage;
                // A missing page gives null, the same value a failed query returns.
                if (viewerQuestionsPage != null) {
                    // getOwnPageInfo supplies endCursor here and, read again below, hasNextPage.
                    ViewerPageInfoNode pageInfo = viewerQuestionsPage.getOwnPageInfo();
                    String endCursor;
                    if (pageInfo != null) {
                        endCursor = CardFieldReader.readEndCursor(pageInfo);
                    } else {
                        endCursor = null;
                    }
                    GraphQLData pageData = viewerQuestionsPage.innerData;
                    Class pageClass = viewerQuestionsPage.getClass();
                    Object cachedEdges = pageData.BTN(96356950, pageClass);
                    Object edgeList;
                    if (cachedEdges != null) {
                        edgeList = CoroutineUtils.unwrapCached(cachedEdges);
                    } else {
                        AbstractCollection rawEdges = pageData.COm(96356950);
                        AbstractCollection wrappedEdges = CoroutineUtils.newSizedList(rawEdges);
                        Iterator iterator = rawEdges.iterator();
                        while (iterator.hasNext()) {
                            GraphQLData data = CoroutineUtils.nextData(iterator);
                            wrappedEdges.add(new ViewerQuestionsEdge(data));
                        }
                        edgeList = GraphData.cacheList(pageData, pageClass, wrappedEdges, 96356950);
                    }
                    // asCollection turns the edge value into a collection; each edge's item is
                    // then converted as in fetchQuestions.
                    AbstractCollection edges = ResultUnwrapper.asCollection(edgeList);
                    ArrayList items = CoroutineUtils.newArrayList();
                    Iterator iterator = edges.iterator();
                    while (iterator.hasNext()) {
                        GraphQLNode edge = CollectionHelper.nextNode(iterator);
                        GraphQLData edgeData = edge.innerData;
                        Class edgeClass = edge.getClass();
                        Object cachedItem = edgeData.BTN(3386882, edgeClass);
                        ViewerQuestionItemNode itemNode = null;
                        if (cachedItem != null) {
                            if (cachedItem == NullSentinel.INSTANCE) {
                                cachedItem = null;
                            }
                        } else {
                            GraphQLData data = edgeData.C4R(3386882);
                            if (data != null) {
                                itemNode = new ViewerQuestionItemNode(data);
                            }
                            cachedItem = itemNode;
                            edgeData.EP8(edgeClass, itemNode, 3386882);
                        }
                        addQuestionItem(cachedItem, viewerId, items);
                    }
                    ViewerPageInfoNode pageInfoNode = viewerQuestionsPage.getOwnPageInfo();
                    boolean hasNextPage;
                    // Same rule as fetchQuestions: more pages only when the page info says so and
                    // endCursor is non-null.
                    if (pageInfoNode != null && CardFieldReader.readHasNextPage(pageInfoNode)) {
                        hasNextPage = true;
                        if (endCursor == null) {
                            hasNextPage = false;
                        }
                    } else {
                        hasNextPage = false;
                    }
                    // totalCount comes from the thread node, as in fetchQuestions.
                    Integer totalCount = CollectionHelper.boxInt(threadNode.innerData.B0M(-427788420));
                    QuestionsPageResult questionsPageResult = new QuestionsPageResult();
                    questionsPageResult.questions = items;
                    questionsPageResult.endCursor = endCursor;
                    questionsPageResult.hasNextPage = hasNextPage;
                    // Only one connection is fetched here, so the viewer-side cursor fields are
                    // set to null and false.
                    questionsPageResult.viewerEndCursor = null;
                    questionsPageResult.viewerHasNextPage = false;
                    questionsPageResult.totalCount = totalCount;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return questionsPageResult;
                }
            }
        }
        // Null when the root or thread node is missing.
        return null;
    }

    /**
     * Suspending delete of one question by id. It returns Boolean true only when the mutation
     * succeeds and its payload flag at key -522351782 is true. Server rejection and request errors
     * both give false and are logged as soft errors; COROUTINE_SUSPENDED is returned while
     * waiting.
     */
    public final Object deleteQuestion(String questionId, Continuation continuation) {
        ContinuationImpl6 deleteQuestionContinuation;
        int label;
        // The frame check looks for ContinuationImpl6 with tag 4, and this method reads
        // pendingResult rather than result.
        if (continuation instanceof ContinuationImpl6
                && (deleteQuestionContinuation = (ContinuationImpl6) continuation).tag == 4
                && ((label = deleteQuestionContinuation.label) & 0x80000000) != 0) {
            deleteQuestionContinuation.label = label - Integer.MIN_VALUE;
        } else {
            deleteQuestionContinuation = new ContinuationImpl6(this, continuation, 4);
        }
        Object result = deleteQuestionContinuation.pendingResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = deleteQuestionContinuation.label;
        // confirmed starts true and is cleared only by a missing payload or a false flag.
        boolean confirmed = true;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            // questionId is brought back from the frame for the log lines after resumption.
            questionId = CoroutineHelper.restoreString(deleteQuestionContinuation.savedArg, result);
        } else {
            ParamsBuilder params = CachedFieldReader.checkedNewParams(result);
            ParamsBuilder extraParams = CoroutineUtils2.newParamsFor(questionId);
            // question_id is added through putAndNewContext, which also yields the request
            // context.
            RequestContext requestContext = CardFieldReader.putAndNewContext(params, "question_id", questionId);
            TreeMap paramsMap = CoroutineUtils.toTreeMap(params);
            TreeMap extraParamsMap = CoroutineUtils.toTreeMap(extraParams);
            DeleteQuestionRequest deleteRequest = DeleteQuestionRequest.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.buildMutation(requestContext,
                    "TextAppMessagingQnADeleteQuestionMutation", "xfb_th_messaging_delete_qna_question",
                    CoroutineUtils.newArrayList(), paramsMap, extraParamsMap, deleteRequest);
            ((ConfigurableRequest) request).setRequestPurpose(2);
            // The mutation runs through graphQLService. The id is saved and the label set before
            // execution so that resumption lands in step 1 with the id available.
            GraphQlExecutor graphQlExecutor = graphQLService;
            deleteQuestionContinuation.savedArg = questionId;
            deleteQuestionContinuation.label = 1;
            result = GraphQlExecution.execute(graphQlExecutor, request, deleteQuestionContinuation);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        GraphQLResult mutationResult = (GraphQLResult) result;
        boolean isSuccess = mutationResult instanceof SuccessResult2;
        boolean deleted = false;
        if (isSuccess) {
            GraphQLNode data = CoroutineUtils2.mutationData(mutationResult);
            // A success whose data is null counts as a rejection, the same as an explicit false
            // flag.
            if (data == null || !data.innerData.B0I(-522351782)) {
                confirmed = false;
                Logger.softError("TextAppMessagingQnARepository",
                        StringFormatter.concat("Server rejected deleting Q&A question ", questionId));
            }
            deleted = confirmed;
        } else {
            // An ErrorResult is logged with its cause and leaves deleted false; any other result
            // type throws.
            if (!(mutationResult instanceof ErrorResult)) {
                throw CoroutineUtils.noWhenBranchMatched();
            }
            Logger.softErrorWithCause("TextAppMessagingQnARepository",
                    StringFormatter.concat("Failed to delete Q&A question ", questionId),
                    FieldChecker.errorOf(mutationResult));
        }
        // Returned as an Object holding a boxed Boolean, which lets it share the return type with
        // COROUTINE_SUSPENDED.
        return deleted;
    }

    /**
     * Suspending lookup of whether one viewer is eligible. It returns the Boolean from the field
     * at key 852364667, or null when the query fails, the response has no root, no entry matches
     * viewerFbid, or the matching entry lacks the field. Null therefore means unknown rather than
     * false.
     */
    public final Object fetchViewerEligibility(String viewerFbid, Continuation continuation) {
        // Held as an Object because on resumption it is restored straight from savedArg without
        // conversion.
        Object viewerId = viewerFbid;
        ContinuationImpl6 fetchViewerEligibilityContinuation;
        int label;
        if (continuation instanceof ContinuationImpl6
                && (fetchViewerEligibilityContinuation = (ContinuationImpl6) continuation).tag == 5
                && ((label = fetchViewerEligibilityContinuation.label) & 0x80000000) != 0) {
            fetchViewerEligibilityContinuation.label = label - Integer.MIN_VALUE;
        } else {
            fetchViewerEligibilityContinuation = new ContinuationImpl6(this, continuation, 5);
        }
        Object result = fetchViewerEligibilityContinuation.pendingResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = fetchViewerEligibilityContinuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            // Restores the viewer id that picks the matching entry below.
            viewerId = fetchViewerEligibilityContinuation.savedArg;
            // Unlike the other ContinuationImpl6 methods, this resume step rethrows a stored
            // failure before reading the result.
            ResultUtils.throwOnFailure(result);
        } else {
            ParamsBuilder params = CachedFieldReader.checkedNewParams(result);
            ParamsBuilder extraParams = CoroutineUtils.newParams();
            // The query takes a list of ids, but this method only ever sends the single viewer's.
            params.putList("viewer_fbids", Collections.singletonList(viewerFbid));
            UserSession session = userSession;
            fetchViewerEligibilityContinuation.savedArg = viewerFbid;
            fetchViewerEligibilityContinuation.label = 1;
            RequestContext requestContext = CollectionHelper.newRequestContext();
            TreeMap paramsMap = CoroutineUtils.toTreeMap(params);
            TreeMap extraParamsMap = CoroutineUtils.toTreeMap(extraParams);
            ViewerEligibilityRequest eligibilityRequest = ViewerEligibilityRequest.INSTANCE;
            ArrayList fragments = CoroutineUtils.newArrayList();
            PandoGraphQLRequest request = GraphQLRequestBuilder.buildQuery(requestContext,
                    "TextAppMessagingQnAViewerEligibilityQuery", StringTable.lookup(1669), fragments, paramsMap,
                    extraParamsMap, eligibilityRequest);
            result = IgGraphQLQueryExecutorExtensionsKt.A01(ClientProvider.forSession(session), request,
                    fetchViewerEligibilityContinuation);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        GraphQLResult queryResult = (GraphQLResult) result;
        if (!(queryResult instanceof SuccessResult2)) {
            if (!(queryResult instanceof ErrorResult)) {
                throw CoroutineUtils.noWhenBranchMatched();
            }
            // The failure log does not include the viewer id.
            Logger.warn("TextAppMessagingQnARepository", "Failed to fetch Q&A eligibility for viewer",
                    ((ErrorResult) queryResult).error);
            return null;
        }
        GraphQLNode root = CoroutineUtils2.queryData(queryResult);
        if (root != null) {
            GraphQLData rootData = root.innerData;
            Class rootClass = root.getClass();
            // Eligibility entries under key 258671249 are read as a list, and on a miss each raw
            // item is wrapped in an EligibilityNode.
            Object cachedResults = rootData.BTN(258671249, rootClass);
            Object eligibilityList;
            if (cachedResults != null) {
                eligibilityList = CoroutineUtils.unwrapCached(cachedResults);
            } else {
                AbstractCollection rawResults = rootData.COm(258671249);
                AbstractCollection wrappedResults = CoroutineUtils.newSizedList(rawResults);
                Iterator iterator = rawResults.iterator();
                while (iterator.hasNext()) {
                    GraphQLData data = CoroutineUtils.nextData(iterator);
                    wrappedResults.add(new EligibilityNode(data));
                }
                eligibilityList = GraphData.cacheList(rootData, rootClass, wrappedResults, 258671249);
            }
            Iterator iterator = ResultUnwrapper.asCollection(eligibilityList).iterator();
            Object match;
            // Linear search for the first entry whose user id equals viewerId; running off the end
            // leaves match null. If several entries share an id, the first one wins.
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!Preconditions.areEqual(CardFieldReader.readUserId((GraphQLNode) match), viewerId));
            GraphQLNode eligibility = (GraphQLNode) match;
            // hasFieldValue separates an absent field from a false one, so only a present field
            // produces true or false.
            if (eligibility != null && eligibility.innerData.hasFieldValue(852364667)) {
                return FieldChecker.readBooleanField(eligibility, 852364667);
            }
            return null;
        }
        return null;
    }

    /**
     * Suspending add or remove of the viewer's upvote on a question, chosen by upvote. It returns
     * Boolean true only when the matching mutation succeeds and its payload confirms the change.
     * Both mutations share one resume path: step 1 handles the upvote result, step 2 the removal
     * result, and each reads its own confirmation key.
     */
    public final Object setUpvote(String questionId, Continuation continuation, boolean upvote) {
        String restoredQuestionId = questionId;
        FetchQuestionsContinuation upvoteContinuation;
        int label;
        // Uses FetchQuestionsContinuation with tag 1, which keeps these frames apart from
        // fetchQuestions' frames with tag 0.
        if (continuation instanceof FetchQuestionsContinuation
                && (upvoteContinuation = (FetchQuestionsContinuation) continuation).tag == 1
                && ((label = upvoteContinuation.label) & 0x80000000) != 0) {
            upvoteContinuation.label = label - Integer.MIN_VALUE;
        } else {
            upvoteContinuation = new FetchQuestionsContinuation(this, continuation, 1);
        }
        Object result = upvoteContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = upvoteContinuation.label;
        // accepted defaults to false, so every error path returns false. confirmed defaults to
        // true and is cleared by a missing payload or a false flag.
        boolean accepted = false;
        boolean confirmed = true;
        GraphQLResult mutationResult;
        // The nested labels route results. break removed goes to the removal handling; break read
        // evaluates responseData at fieldId; break checked skips that read with confirmed already
        // false; break resolved skips the rewrapping, so an ErrorResult reaches the logging below
        // unchanged.
        resolved: {
            checked: {
                GraphQLData responseData;
                int fieldId;
                read: {
                    removed: {
                        if (state != 0) {
                            // Steps 1 and 2 restore the same two values. Step 2 then jumps to the
                            // removal handling, while step 1 falls through to the upvote handling.
                            if (state != 1) {
                                if (state != 2) {
                                    throw CoroutineUtils.illegalResumeState();
                                }
                                upvote = upvoteContinuation.savedZ;
                                restoredQuestionId = CoroutineHelper.restoreString(upvoteContinuation.savedArg, result);
                                break removed;
                            }
                            upvote = upvoteContinuation.savedZ;
                            restoredQuestionId = CoroutineHelper.restoreString(upvoteContinuation.savedArg, result);
                        } else {
                            ResultUtils.throwOnFailure(result);
                            GraphQlExecutor graphQlExecutor = graphQLService;
                            ParamsBuilder params = CoroutineUtils.newParams();
                            ParamsBuilder extraParams = CoroutineUtils.newParams();
                            // The question id is checked only on the first run; on resume it comes
                            // from the frame.
                            Preconditions.checkNotNull(questionId, 0);
                            RequestContext requestContext = CardFieldReader.putAndNewContext(params, "question_id", questionId);
                            TreeMap paramsMap = CoroutineUtils.toTreeMap(params);
                            TreeMap extraParamsMap = CoroutineUtils.toTreeMap(extraParams);
                            // upvote=false picks the removal mutation and label 2. The saves
                            // happen before execution so that either resume knows which response
                            // it holds.
                            if (!upvote) {
                                RemoveUpvoteRequest removeUpvoteRequest = RemoveUpvoteRequest.INSTANCE;
                                PandoGraphQLRequest request = GraphQLRequestBuilder.buildMutation(requestContext,
                                        "TextAppMessagingQnARemoveUpvoteQuestionMutation",
                                        "xfb_th_messaging_remove_upvote_qna_question", CoroutineUtils.newArrayList(),
                                        paramsMap, extraParamsMap, removeUpvoteRequest);
                                upvoteContinuation.savedArg = questionId;
                                upvoteContinuation.savedZ = upvote;
                                upvoteContinuation.label = 2;
                                result = GraphQlExecution.execute(graphQlExecutor, request, upvoteContinuation);
                                if (result == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                                // A removal that finished without suspending jumps straight to its
                                // result handling and skips the upvote handling.
                                break removed;
                            }
                            UpvoteRequest upvoteRequest = UpvoteRequest.INSTANCE;
                            PandoGraphQLRequest request = GraphQLRequestBuilder.buildMutation(requestContext,
                                    "TextAppMessagingQnAUpvoteQuestionMutation", "xfb_th_messaging_upvote_qna_question",
                                    CoroutineUtils.newArrayList(), paramsMap, extraParamsMap, upvoteRequest);
                            upvoteContinuation.savedArg = questionId;
                            upvoteContinuation.savedZ = upvote;
                            upvoteContinuation.label = 1;
                            result = GraphQlExecution.execute(graphQlExecutor, request, upvoteContinuation);
                            if (result == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        // Result of the upvote mutation.
                        mutationResult = (GraphQLResult) result;
                        if (mutationResult instanceof SuccessResult2) {
                            GraphQLNode upvoteData = CoroutineUtils2.mutationData(mutationResult);
                            if (upvoteData != null) {
                                responseData = upvoteData.innerData;
                                // The upvote response is confirmed by key -238545088; the removal
                                // response below is confirmed by key 567690395.
                                fieldId = -238545088;
                                break read;
                            }
                            // A success with null data counts as unconfirmed.
                            confirmed = false;
                            break checked;
                        }
                        if (!(mutationResult instanceof ErrorResult)) {
                            throw CoroutineUtils.noWhenBranchMatched();
                        }
                        break resolved;
                    }
                    // Result of the remove-upvote mutation.
                    mutationResult = (GraphQLResult) result;
                    if (!(mutationResult instanceof SuccessResult2)) {
                        if (!(mutationResult instanceof ErrorResult)) {
                            throw CoroutineUtils.noWhenBranchMatched();
                        }
                        break resolved;
                    }
                    // As with the upvote, a success without data counts as unconfirmed.
                    GraphQLNode removeData = CoroutineUtils2.mutationData(mutationResult);
                    if (removeData == null) {
                        confirmed = false;
                        break checked;
                    }
                    responseData = removeData.innerData;
                    fieldId = 567690395;
                }
                // Example: the upvote succeeds but the flag at -238545088 is false. confirmed
                // becomes false, the rewrapped success holds false, and the rejection is logged.
                if (!responseData.B0I(fieldId)) {
                    confirmed = false;
                }
            }
            // Confirmed and unconfirmed outcomes are both rewrapped as a success carrying
            // confirmed, so the branch below handles them alike.
            mutationResult = FieldChecker.successOf(confirmed);
        }
        // Only rewrapped results reach the success branch; an ErrorResult arrives here untouched
        // and is logged with its cause.
        if (mutationResult instanceof SuccessResult2) {
            // toBoolean reads back the rewrapped confirmed flag.
            accepted = CoroutineUtils.toBoolean(((SuccessResult2) mutationResult).value);
            if (!accepted) {
                Logger.softError("TextAppMessagingQnARepository",
                        StringFormatter.concatWithFlag("Server rejected upvote=", " on Q&A question ", restoredQuestionId, upvote));
            }
        } else {
            if (!(mutationResult instanceof ErrorResult)) {
                throw CoroutineUtils.noWhenBranchMatched();
            }
            Logger.softErrorWithCause("TextAppMessagingQnARepository",
                    StringFormatter.concatWithFlag("Failed to set upvote=", " on Q&A question ", restoredQuestionId, upvote),
                    FieldChecker.errorOf(mutationResult));
        }
        // Boxed into the Object return type, which it shares with COROUTINE_SUSPENDED.
        return accepted;
    }

    /**
     * Suspending post of a new question to a thread, returning a SubmitResult. The Enum return
     * type lets the same method also return CoroutineSingletons.COROUTINE_SUSPENDED while waiting.
     * Three known server error codes map to specific results, and everything else maps to FAILED.
     */
    public final Enum submitQuestion(String threadFbid, String text, Continuation continuation) {
        ContinuationImpl6 submitQuestionContinuation;
        int label;
        // The frame check looks for ContinuationImpl6 with tag 3.
        if (continuation instanceof ContinuationImpl6
                && (submitQuestionContinuation = (ContinuationImpl6) continuation).tag == 3
                && ((label = submitQuestionContinuation.label) & 0x80000000) != 0) {
            submitQuestionContinuation.label = label - Integer.MIN_VALUE;
        } else {
            submitQuestionContinuation = new ContinuationImpl6(this, continuation, 3);
        }
        Object result = submitQuestionContinuation.pendingResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = submitQuestionContinuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            // Only threadFbid is restored; text is not needed once the request has been sent.
            threadFbid = CoroutineHelper.restoreString(submitQuestionContinuation.savedArg, result);
        } else {
            ParamsBuilder paramsBuilder = CachedFieldReader.checkedNewParams(result);
            ParamsBuilder paramsBuilder2 = CoroutineUtils.newParams();
            // Both threadFbid and text must be non-null. text is added through putAndNewContext,
            // which also yields the request context.
            Preconditions.checkNotNull(threadFbid, 0);
            paramsBuilder.putString("thread_fbid", threadFbid);
            Preconditions.checkNotNull(text, 0);
            RequestContext requestContext = CardFieldReader.putAndNewContext(paramsBuilder, "text", text);
            TreeMap paramsMap = CoroutineUtils.toTreeMap(paramsBuilder);
            TreeMap extraParamsMap = CoroutineUtils.toTreeMap(paramsBuilder2);
            CreateQuestionRequest createRequest = CreateQuestionRequest.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.buildMutation(
                    requestContext,
                    "TextAppMessagingQnACreateQuestionMutation",
                    "xfb_th_messaging_create_qna_question",
                    CoroutineUtils.newArrayList(),
                    paramsMap,
                    extraParamsMap,
                    createRequest);
            ((ConfigurableRequest) request).setRequestPurpose(2);
            GraphQlExecutor graphQlExecutor = graphQLService;
            // The thread id is saved and the label set before execution so that the log lines
            // after resumption can name the thread.
            submitQuestionContinuation.savedArg = threadFbid;
            submitQuestionContinuation.label = 1;
            result = GraphQlExecution.execute(graphQlExecutor, request, submitQuestionContinuation);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        GraphQLResult mutationResult = (GraphQLResult) result;
        if (mutationResult instanceof SuccessResult2) {
            GraphQLNode data = CoroutineUtils2.mutationData(mutationResult);
            // Acceptance needs non-null payload data with the flag at key 1403984809 true. Any
            // other success is logged as a rejection and gives FAILED.
            if (data != null && data.innerData.B0I(1403984809)) {
                return SubmitResult.ACCEPTED;
            }
            Logger.softError("TextAppMessagingQnARepository",
                    StringFormatter.concat("Server rejected a Q&A question for thread ", threadFbid));
            return SubmitResult.FAILED;
        }
        // A result that is neither success nor error throws.
        if (!(mutationResult instanceof ErrorResult)) {
            throw CoroutineUtils.noWhenBranchMatched();
        }
        String message = StringFormatter.concat("Failed to submit a Q&A question to thread ", threadFbid);
        Throwable error = FieldChecker.errorOf(mutationResult);
        Logger.softErrorWithCause("TextAppMessagingQnARepository", message, error);
        // The error is logged first and then required to be non-null before its code is matched.
        Preconditions.requireNonNull(error);
        // Map known server error codes to specific submit results.
        if (error instanceof GraphQLError) {
            switch (((GraphQLError) error).code) {
                case 4838016:
                    return SubmitResult.LIMIT_REACHED;
                case 4838018:
                    return SubmitResult.CONTAINS_LINK;
                case 4838019:
                    return SubmitResult.NOT_OPEN_YET;
                default:
                    break;
            }
        }
        // Reached for codes outside the three cases and for any error that is not a GraphQLError.
        return SubmitResult.FAILED;
    }

    /**
     * Converts one edge's item node into a QuestionItem and appends it, skipping null nodes and
     * items that toQuestionItem rejects. All three edge loops in this class use it, so these skip
     * rules decide which questions appear in the results.
     */
    public static void addQuestionItem(Object node, String viewerId, AbstractCollection collection) {
        GraphQLNode questionNode = (GraphQLNode) node;
        if (questionNode != null) {
            // The question payload sits under key 641077322 and is wrapped in a QuestionsPage so
            // that toQuestionItem can read it.
            GraphQLData data = questionNode.innerData.ERm_2(641077322);
            QuestionItem questionItem = toQuestionItem(new QuestionsPage(data), viewerId);
            if (questionItem != null) {
                collection.add(questionItem);
            }
        }
    }
}
