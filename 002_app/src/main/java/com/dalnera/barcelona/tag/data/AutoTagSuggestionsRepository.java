/*
 * Fetches auto-tag suggestions for composer text over GraphQL and publishes them through a
 * per-session state flow. fetchSuggestions is a suspending state machine. It checks the disposed
 * flag and applies a rate limit using request timestamps kept under a lock. It then sends the
 * query and maps each returned tag node into an AutoTagSuggestion. Finally it decides whether to
 * publish the list at once, or after a loading state and a delay. Callers read results from state
 * or publicState rather than from the return value, which is Unit whenever the method completes
 * without suspending or throwing.
 */
package com.dalnera.barcelona.tag.data;

import X.AdLogger;
import X.ApiRequestFactory;
import X.AutoTagResult;
import X.AutoTagSuggestion;
import X.BadgeNode;
import X.BaseRepository;
import X.CardFieldReader;
import X.CollectionHelper;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.DelayHelper;
import X.EmptyList2;
import X.EmptyList3;
import X.EntrypointKind;
import X.EnumFieldReader;
import X.ErrorResult;
import X.FrameWaitContinuation;
import X.GraphListResolver;
import X.GraphQLNode;
import X.GraphQLRequestBuilder;
import X.GraphQLTreeNode;
import X.GraphQlExecutor;
import X.IdleState;
import X.ImmutableList2;
import X.ImmutableListFactory;
import X.ListUtils;
import X.LoadedState;
import X.LoadingState;
import X.MutableStateFlow;
import X.NoVariables;
import X.ParamsBuilder;
import X.Preconditions;
import X.ProfileMapper;
import X.RequestContext;
import X.Result3;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.SessionFactory;
import X.StateFlowFactory2;
import X.StateFlowProvider;
import X.StringFieldReader;
import X.SuccessResult2;
import X.SuggestionNode;
import X.TagNodeWrapper;
import X.TagStore;
import X.TimeFilter;

import android.os.SystemClock;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.barcelona.tag.model.ComposerAttachmentEntrypoint;
import com.dalnera.barcelona.tag.model.TopicCommunityBadge;
import com.dalnera.barcelona.tag.model.TopicCommunityFlairInfo;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import kotlin.Unit;

public final class AutoTagSuggestionsRepository extends BaseRepository {
    /**
     * Checked at entry, again after the network response, and again after the delay; once it is
     * true, fetchSuggestions returns without writing state any further.
     */
    public boolean disposed;
    public final UserSession session;
    /**
     * Holds the current AutoTagResult, starting at AutoTagResult.EMPTY. It is set to IdleState on
     * error, LoadingState before a delayed update, and LoadedState with the mapped suggestions
     * otherwise.
     */
    public final MutableStateFlow state;
    public final StateFlowProvider publicState;
    /**
     * Times of finished requests, used for the rate limit; an entry is added after every response
     * that does not throw, whether it was a success or an ErrorResult.
     */
    public final List requestTimes;
    /**
     * Monitor held for every read and write of requestTimes in fetchSuggestions.
     */
    public final Object lock;

    public AutoTagSuggestionsRepository(UserSession userSession) {
        super(BaseRepository.stringRes(748291536), "barcelona_auto_tag_suggestions");
        this.session = userSession;
        this.state = StateFlowFactory2.createState(AutoTagResult.EMPTY);
        // publicState is derived from the same flow, so every setValue on state below is what its
        // readers observe.
        this.publicState = ApiRequestFactory.stateFlowOf(this.state);
        this.requestTimes = CoroutineUtils.newArrayList();
        this.lock = CollectionHelper.newLock();
    }

    @NeverInline
    public static final AutoTagSuggestionsRepository getInstance(UserSession userSession) {
        Preconditions.checkNotNull(userSession);
        // Looks up or creates the instance tied to this session, so the suggestions state and the
        // rate-limit history are shared by callers that pass the same session.
        return (AutoTagSuggestionsRepository) CoroutineUtils.getOrCreateInstance(userSession,
                AutoTagSuggestionsRepository.class, new SessionFactory(userSession, 17));
    }

    public final Object fetchSuggestions(String postContent, Continuation continuation) {
        int reusable;
        // A passed-in continuation is reused only if it was created for this method (methodId 7)
        // and its label carries the high bit; clearing that bit recovers the resume label. Any
        // other continuation is wrapped in a fresh frame that starts at label 0.
        if (continuation instanceof FrameWaitContinuation) {
            int methodId = ((FrameWaitContinuation) continuation).methodId;
            reusable = 1;
            if (methodId != 7) {
                reusable = 0;
            }
        } else {
            reusable = 0;
        }
        FrameWaitContinuation frame;
        resume: {
            if (reusable != 0) {
                frame = (FrameWaitContinuation) continuation;
                int flags = frame.label;
                if ((flags & 0x80000000) != 0) {
                    frame.label = flags - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new FrameWaitContinuation(continuation, this, 7);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resumeLabel = frame.label;
        done: {
            MutableStateFlow flow;
            Object newState;
            ImmutableList2 items;
            afterDelay: {
                // Label 0 is the first entry, label 1 resumes with the GraphQL response, and label
                // 2 resumes after the delay with the pending list restored from L$2.
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        if (resumeLabel != 2) {
                            throw CoroutineUtils.illegalState();
                        }
                        items = (ImmutableList2) frame.L$2;
                        ResultUtils.throwOnFailure(result);
                        break afterDelay;
                    }
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    if (disposed) {
                        break done;
                    }
                    boolean underLimit;
                    // Drop expired request timestamps and only proceed while fewer than the limit remain
                    synchronized (lock) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        List list = requestTimes;
                        // removeExpired prunes entries judged against the current elapsed
                        // realtime, so only recent requests count toward the cap of 10 passed
                        // below.
                        ListUtils.removeExpired(list, new TimeFilter(elapsedRealtime, 54));
                        int size = list.size();
                        try {
                            underLimit = AdLogger.underLimit(size, 10);
                        } catch (Throwable throwable) {
                            throw new IllegalMonitorStateException();
                        }
                    }
                    if (!underLimit) {
                        // At the cap the call returns Unit without querying or changing state, so
                        // observers keep whatever suggestions were last published.
                        break done;
                    }
                    GraphQlExecutor executor = CoroutineUtils2.executorFor(session);
                    ParamsBuilder params = CoroutineUtils.newParams();
                    ParamsBuilder extraParams = CoroutineUtils2.paramsFor(postContent);
                    // The post text goes into the request parameters under post_content; the
                    // second parameter map is built separately from the same text.
                    RequestContext context = CardFieldReader.contextWith(params, "post_content", postContent);
                    TreeMap paramsMap = CoroutineUtils.toTreeMap(params);
                    TreeMap extraParamsMap = CoroutineUtils.toTreeMap(extraParams);
                    NoVariables variables = NoVariables.INSTANCE;
                    PandoGraphQLRequest request = GraphQLRequestBuilder.build(context, "ComposerAutoTaggingSuggestion",
                            "xth_text_app_composer_auto_tagging_suggestion", CoroutineUtils.newArrayList(), paramsMap,
                            extraParamsMap, variables);
                    // The label is set before the call, so a suspended query resumes at the
                    // response handling below instead of sending the request again.
                    frame.label = 1;
                    result = IgGraphQLQueryExecutorExtensionsKt.A01(executor, request, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                Result3 response = (Result3) result;
                synchronized (lock) {
                    // The timestamp is taken after the response arrives, so a request still in
                    // flight does not count toward the cap until it returns.
                    requestTimes.add(ApiRequestFactory.nowTime());
                }
                if (disposed) {
                    break done;
                }
                // An ErrorResult replaces the state with IdleState, dropping any shown
                // suggestions; any result type other than success or error throws.
                if (!(response instanceof SuccessResult2)) {
                    if (!(response instanceof ErrorResult)) {
                        throw CoroutineUtils.unexpectedType();
                    }
                    flow = state;
                    newState = IdleState.INSTANCE;
                    flow.setValue(newState);
                    break done;
                }
                GraphQLNode node = CoroutineUtils2.successNode(response);
                if (node != null) {
                    GraphQLData innerData = node.innerData;
                    Class nodeClass = node.getClass();
                    // The wrapped suggestion list is memoised on the response data. A cached value
                    // is unwrapped and reused; otherwise each raw entry is wrapped in a
                    // SuggestionNode, and the list is stored back under the same key.
                    Object cached = innerData.BTN(-1712763684, nodeClass);
                    Object suggestions;
                    if (cached != null) {
                        suggestions = CoroutineUtils.unwrapCached(cached);
                    } else {
                        AbstractCollection rawList = innerData.COm(-1712763684);
                        AbstractCollection wrapped = CoroutineUtils.newSizedList(rawList);
                        Iterator iterator = rawList.iterator();
                        while (iterator.hasNext()) {
                            GraphQLData data = CoroutineUtils.nextGraphQLData(iterator);
                            wrapped.add(new SuggestionNode(data));
                        }
                        suggestions = GraphQLTreeNode.cacheList(innerData, nodeClass, wrapped, -1712763684);
                    }
                    AbstractCollection suggestionList = ResultUnwrapper.asCollection(suggestions);
                    AbstractCollection mapped = CoroutineUtils.newArrayList();
                    Iterator iterator = suggestionList.iterator();
                    while (iterator.hasNext()) {
                        GraphQLData data = GraphListResolver.nextEntry(iterator).ERm_2(966651123);
                        TagNodeWrapper tagNode = new TagNodeWrapper(data);
                        String name = CardFieldReader.readPrimaryName(tagNode);
                        String secondaryText = null;
                        // The fallback name is tried when the primary one is null, and the tag is
                        // skipped when both are null, so the output can be shorter than the
                        // response list.
                        if (name == null) {
                            name = CardFieldReader.readFallbackName(tagNode);
                            if (name == null) {
                                continue;
                            }
                        }
                        GraphQLNode flairNode = tagNode.flairNode();
                        TopicCommunityFlairInfo flairInfo;
                        String flairValue;
                        // Flair is built only when the flair node exists and its value is
                        // non-empty; an empty string is treated the same as no flair.
                        if (flairNode != null && (flairValue = flairNode.innerData.C4O(102727412)) != null
                                && flairValue.length() != 0) {
                            String flairLabel = CardFieldReader.readFlairLabel(flairNode);
                            flairInfo = new TopicCommunityFlairInfo(flairLabel, flairValue, null, null);
                        } else {
                            flairInfo = null;
                        }
                        BadgeNode badgeNode = tagNode.badgeNode();
                        TopicCommunityBadge badge = badgeNode != null ? ProfileMapper.toBadge(badgeNode) : null;
                        AbstractCollection entrypointNodes = tagNode.entrypoints();
                        List entrypoints;
                        if (entrypointNodes != null) {
                            ArrayList entrypointList = CoroutineUtils.newSizedList(entrypointNodes);
                            entrypoints = entrypointList;
                            Iterator entrypointIterator = entrypointNodes.iterator();
                            while (entrypointIterator.hasNext()) {
                                GraphQLNode entrypointNode = CollectionHelper.nextNode(entrypointIterator);
                                String entrypointLabel = CardFieldReader.readEntrypointLabel(entrypointNode);
                                String entrypointName = EnumFieldReader.readEntrypointName(entrypointNode);
                                String entrypointKind = EnumFieldReader.readEnumName(entrypointNode.innerData,
                                        EntrypointKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 3226745);
                                entrypointList.add(new ComposerAttachmentEntrypoint(entrypointLabel, entrypointName,
                                        entrypointKind));
                            }
                        } else {
                            // Tags with no entrypoints get the shared empty list, so
                            // AutoTagSuggestion never receives null here.
                            entrypoints = EmptyList2.EMPTY;
                        }
                        // Each mapped tag's id and the field later read as its title are also
                        // written to the session's TagStore before the suggestion is built.
                        TagStore.getInstance(session).cacheTag(tagNode.innerData.COw(3355),
                                tagNode.innerData.C4O(892044654), false);
                        String id = tagNode.innerData.COw(3355);
                        boolean canAttachCommunity = tagNode.innerData.B0I(1503611668);
                        int count = tagNode.innerData.B0M(1423954696);
                        String title = StringFieldReader.readString(tagNode, 892044654);
                        List attachments = ProfileMapper.toAttachments(tagNode);
                        GraphQLNode secondaryNode = tagNode.secondaryNode();
                        if (secondaryNode != null) {
                            secondaryText = secondaryNode.innerData.C4O(102727412);
                        }
                        boolean enabledFlag = CoroutineUtils.intEquals(tagNode.innerData.B0I(-1232408711) ? 1 : 0, 1);
                        mapped.add(new AutoTagSuggestion(badge, flairInfo, name, id, title, secondaryText, attachments,
                                entrypoints, count, canAttachCommunity, enabledFlag));
                    }
                    items = ImmutableListFactory.create(mapped);
                    // A null from ImmutableListFactory, like a null success node, falls back to
                    // the shared empty list, so items is never null below.
                    if (items == null) {
                        items = EmptyList3.EMPTY;
                    }
                } else {
                    items = EmptyList3.EMPTY;
                }
                flow = state;
                Object value = flow.getValue();
                // Only a LoadedState supplies the current items; any other state leaves current
                // null.
                boolean loaded = value instanceof LoadedState;
                ImmutableList2 current = null;
                if (loaded) {
                    LoadedState loadedState = (LoadedState) value;
                    if (loadedState != null) {
                        current = loadedState.items;
                    }
                }
                boolean same = items.equals(current);
                int emptyAndUnset;
                if (current == null) {
                    boolean empty = items.isEmpty();
                    emptyAndUnset = 1;
                    if (!empty) {
                        emptyAndUnset = 0;
                    }
                } else {
                    emptyAndUnset = 0;
                }
                // Publishes at once when the list is unchanged, or when nothing is loaded and the
                // new list is empty. For example, current [A] with new [A] and current null with
                // new [] publish directly. Current [A] with new [A, B], current [A] with new [],
                // or current null with new [B] go through the loading path.
                if (same || emptyAndUnset != 0) {
                    newState = new LoadedState(items, true);
                    flow.setValue(newState);
                    break done;
                }
                // Show a loading state briefly before publishing changed suggestions
                flow.setValue(new LoadingState(true));
                // The pending list is saved in the frame, so it survives suspension and is read
                // back at label 2.
                frame.L$2 = items;
                frame.label = 2;
                if (DelayHelper.delay(frame) == suspended) {
                    return suspended;
                }
            }
            // disposed is checked again after the delay, so a disposed repository does not
            // overwrite state with a late list.
            if (!disposed) {
                flow = state;
                newState = new LoadedState(items, true);
                flow.setValue(newState);
            }
        }
        return Unit.INSTANCE;
    }
}
