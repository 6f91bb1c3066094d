/*
 * Resolves a publish operation to its final media ID by reading the configure step's output and,
 * when that output holds only a status key, suspending while the status is watched. An ID output
 * is returned at once. A key output builds a WatchContext from the share settings and any saved
 * watch state, then hands it to watchStatus together with a source factory built from
 * statusWatcher. On a completed watch, the ID comes from the mapped media item or from the update
 * itself, and mediaIds is updated under the publish ID. Failures are rethrown as PublishException,
 * and a static helper picks a recovery action after a configure failure.
 */
package com.dalnera.mediapublisher.operations;

import X.ActionFactory;
import X.ActionLambda;
import X.ActionResults;
import X.ArgChecks;
import X.AwaitContinuation;
import X.CardFieldReader;
import X.CollectionHelper;
import X.CollectionUtils;
import X.CompletedUpdate;
import X.CompletedWatch;
import X.ConfigUtils;
import X.ConfigureIdOutput;
import X.ConfigureKeyOutput;
import X.ConfigureLambda;
import X.ConfigureState;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.EdgeUpdate;
import X.EdgeWrapper;
import X.ExecutionContext;
import X.FailedUpdate;
import X.GraphQLNode;
import X.IdleUpdate;
import X.KClassRef;
import X.KeyFactory;
import X.ListEntry;
import X.MediaIdStore;
import X.MediaItem;
import X.MediaItemMapper;
import X.MediaUpdate;
import X.OperationInput;
import X.OperationScope;
import X.OperationState;
import X.PendingStore;
import X.PendingUpdate;
import X.Preconditions;
import X.PublishException;
import X.PublishOperation;
import X.PublishRequest;
import X.PublishResult;
import X.PublishStateHolder;
import X.RecoveryAction;
import X.ResultUtils;
import X.RetryKind;
import X.RetryableError;
import X.SessionAccess;
import X.ShareInput;
import X.StateLookup;
import X.StatusWatcher;
import X.StringFormatter;
import X.StringUtils;
import X.WatchContext;
import X.WatchEvent;
import X.WatchInput;
import X.WatchOutcome;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;
import com.dalnera.mediapublisher.graph.PublishSession;
import com.dalnera.mediapublisher.graph.Requirement;
import com.dalnera.mediapublisher.model.PublishStatusKey;
import com.dalnera.mediapublisher.model.PublishStatusWatchState;
import com.dalnera.mediapublisher.model.ShareSettings;
import com.dalnera.mediapublisher.operations.completion.PublishStatusWatchingKt;
import com.dalnera.pendingmedia.model.CreationFailure;
import com.dalnera.pendingmedia.model.ErrorType;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class PublishAwaitOperation implements PublishOperation {
    public PublishStateHolder publishState;
    public String publishId;
    /**
     * Passed with the watch context into the factory that watchStatus invokes on every attempt to
     * obtain a fresh WatchSource.
     */
    public StatusWatcher statusWatcher;
    /**
     * Maps publish IDs to the media item found on completion; an entry is removed when completion
     * yields an ID but no item.
     */
    public MediaIdStore mediaIds;
    public PendingStore pendingStore;
    /**
     * Read only when an edge update's node has to be mapped into a MediaItem.
     */
    public UserSession userSession;

    // Chooses how to recover from a failed configure: no target, rerun the configure step, or retry later.
    public static final RecoveryAction recoverFromFailure(ConfigureState configureState, PublishAwaitOperation operation, CreationFailure failure) {
        PublishSession session = configureState.session;
        // Without a configured entry for this session in the graph, no recovery is possible, so
        // the hint and cause checks are skipped.
        if (StateLookup.find(configureState.graph, session, "configured") == null) {
            return ActionResults.failure("NO_TARGET", "configured");
        }
        // The explicit hint is checked before the cause type, so a RETRY_CONFIGURE failure reruns
        // the configured step even when its cause is also retryable.
        if ("RETRY_CONFIGURE".equals(failure.recoveryHint)) {
            return ActionFactory.rerunStep(configureState, KeyFactory.of("configured"), RetryKind.RETRY_CONFIGURE, new ConfigureLambda(30, configureState, operation));
        }
        // Retryable causes are rescheduled after a delay derived from the failure itself.
        if (failure.cause instanceof RetryableError) {
            return ActionFactory.retryLater(configureState, ActionFactory.retryDelayFor(failure), new ConfigureLambda(31, configureState, operation));
        }
        // Null means no recovery applies, for example a non-retryable cause with no hint.
        return null;
    }

    @Override
    public final PublishStateHolder getPublishState() {
        return this.publishState;
    }

    @Override
    public final String getPublishId() {
        return this.publishId;
    }

    @Override
    public final Set getRequirements() {
        // Network is required regardless of input; the input-specific variant below returns the
        // same set.
        return Collections.singleton(Requirement.NETWORK);
    }

    @Override
    public final Set getRequirementsFor(OperationInput operationInput) {
        return Collections.singleton(Requirement.NETWORK);
    }

    /**
     * Suspending two-step state machine: label 0 reads the configure output and may start
     * watching, and label 1 resumes with the watch outcome. It returns COROUTINE_SUSPENDED while
     * watching is in progress, and otherwise returns a PublishResult or throws.
     */
    public final Object awaitPublishStatus(ExecutionContext executionContext, OperationScope operationScope, ShareInput shareInput, WatchInput watchInput, Continuation continuation) {
        AwaitContinuation awaitContinuation;
        int label;
        // The continuation is reused only when it carries this method's tag and has the high label
        // bit set, which marks a resumption; clearing the bit leaves the step number.
        if (continuation instanceof AwaitContinuation && (awaitContinuation = (AwaitContinuation) continuation).tag == 28 && ((label = awaitContinuation.label) & Integer.MIN_VALUE) != 0) {
            awaitContinuation.label = label - Integer.MIN_VALUE;
        } else {
            awaitContinuation = AwaitContinuation.create(this, continuation, 28);
        }
        // On resume this holds the value produced by watchStatus; on either path it is first
        // checked for a stored failure.
        Object watchStatus = awaitContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = awaitContinuation.label;
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.unreachable();
            }
            // The scope is the only local still needed after the suspension point, so it is
            // restored from the continuation.
            operationScope = (OperationScope) awaitContinuation.savedScope;
            ResultUtils.throwOnFailure(watchStatus);
        } else {
            ResultUtils.throwOnFailure(watchStatus);
            // The configured input must be a ConfigureOutput; a missing or wrongly typed value
            // throws a type error instead of continuing.
            Object obj2 = executionContext.inputs.get("configured");
            if (!(obj2 instanceof ConfigureOutput)) {
                obj2 = null;
            }
            ConfigureOutput configureOutput = (ConfigureOutput) obj2;
            if (configureOutput == null) {
                throw CardFieldReader.typeError("input configured is not a ", KClassRef.of(ConfigureOutput.class));
            }
            // An output that already carries an ID needs no watching, so the ID is returned right
            // away.
            if (configureOutput instanceof ConfigureIdOutput) {
                String str2 = ((ConfigureIdOutput) configureOutput).id;
                Preconditions.checkNotNull(str2);
                PublishResult publishResult = new PublishResult();
                publishResult.mediaId = str2;
                return publishResult;
            }
            // Only the ID and key outputs are handled; any other subtype throws.
            if (!(configureOutput instanceof ConfigureKeyOutput)) {
                throw CoroutineUtils.noWhenBranchMatched();
            }
            PublishStatusKey publishStatusKey = ((ConfigureKeyOutput) configureOutput).key;
            String str3 = ((PublishRequest) operationScope).publishId;
            ShareSettings shareSettings = shareInput.settings;
            PublishStatusWatchState watchState;
            // A null watchInput and a null state inside it both fall back to a new empty state, so
            // a first run needs no saved state.
            if (watchInput == null || (watchState = watchInput.state) == null) {
                watchState = new PublishStatusWatchState(null, 0, 0);
            }
            WatchEvent watchEvent = new WatchEvent(operationScope, 3);
            Preconditions.checkNotNull(str3);
            Preconditions.checkParameterNotNull(shareSettings, 1);
            WatchContext watchContext = new WatchContext();
            watchContext.settings = shareSettings;
            watchContext.reporter = watchEvent;
            watchContext.events = CollectionHelper.newMap();
            watchContext.watchState = watchState;
            StatusWatcher statusWatcher = this.statusWatcher;
            String key = publishStatusKey.value;
            // Scope and label are saved before the call so that a resumption lands in the label 1
            // branch with the scope available.
            awaitContinuation.savedScope = operationScope;
            awaitContinuation.label = 1;
            watchStatus = PublishStatusWatchingKt.watchStatus(watchContext, key, awaitContinuation, new ActionLambda(36, watchContext, statusWatcher));
            // If watching suspended, the marker is passed up; otherwise the outcome is handled
            // directly below, just as it is after a resume.
            if (watchStatus == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        WatchOutcome watchOutcome = (WatchOutcome) watchStatus;
        if (watchOutcome instanceof CompletedWatch) {
            CompletedUpdate completedUpdate = ((CompletedWatch) watchOutcome).update;
            UserSession userSession = this.userSession;
            // checked is 1 when ArgChecks accepts the update and session, and 0 otherwise; it
            // serves as the parameter index of the later null checks and as both boolean flags of
            // the failure built below.
            int checked = ArgChecks.nonNull(1, completedUpdate, userSession) ? 1 : 0;
            MediaItem mediaItem = null;
            // A media update supplies the item of its first list entry; a null or empty list
            // leaves mediaItem null.
            if (completedUpdate instanceof MediaUpdate) {
                List mediaList = ((MediaUpdate) completedUpdate).update.mediaList;
                if (mediaList != null) {
                    ListEntry listEntry = (ListEntry) CollectionUtils.firstOrNull(mediaList);
                    if (listEntry != null) {
                        mediaItem = listEntry.mediaItem;
                    }
                }
            } else if (completedUpdate instanceof EdgeUpdate) {
                // The node of an edge update's first edge is mapped into a MediaItem using the
                // user session; with no edge or no node, mediaItem stays null.
                EdgeWrapper edgeWrapper = (EdgeWrapper) CollectionUtils.firstOrNull(((EdgeUpdate) completedUpdate).update.edges());
                if (edgeWrapper != null) {
                    GraphQLNode graphQLNode = edgeWrapper.node();
                    if (graphQLNode != null) {
                        GraphQLData dataField = graphQLNode.innerData.getDataField(755458009);
                        Preconditions.checkParameterNotNull(dataField, checked);
                        SessionAccess sessionAccess = SessionAccess.of(userSession);
                        Preconditions.checkParameterNotNull(sessionAccess, checked);
                        mediaItem = MediaItemMapper.map(dataField, sessionAccess, true);
                    }
                }
            }
            // The mapped media carries the ID; without it the update's own ID is used.
            String str = mediaItem != null
                    ? ConfigUtils.getString(mediaItem.getField(-1259370709, "ig4a-instagram-schema"), 689)
                    : completedUpdate.getMediaId();
            // Worked case: with no mapped item and an update ID of "123", the check passes and
            // "123" is returned, while a null or blank ID falls through to the exception below.
            if ((mediaItem != null || str != null) && !StringUtils.isBlank(str)) {
                MediaIdStore mediaIdStore = this.mediaIds;
                String str4 = ((PublishRequest) operationScope).publishId;
                Preconditions.checkParameterNotNull(str4, checked);
                AbstractMap entries = mediaIdStore.entries;
                // With no mapped item, any earlier entry for this publish ID is removed, so
                // mediaIds never keeps an older item alongside a newer ID.
                if (mediaItem == null) {
                    entries.remove(str4);
                } else {
                    entries.put(str4, mediaItem);
                }
                PublishResult publishResult2 = new PublishResult();
                publishResult2.mediaId = str;
                return publishResult2;
            }
            // Reached when completion yields no usable ID; it is reported as an unexpected error
            // that names the publish ID.
            String format = StringFormatter.format("Completed share '", ((PublishRequest) operationScope).publishId, "' has no media ID");
            ErrorType errorType = ErrorType.UNEXPECTED_ERROR;
            throw new PublishException(new CreationFailure(errorType, format, format, null, null, null, null, -1, checked != 0, checked != 0));
        }
        // A failed watch rethrows the CreationFailure it carries, wrapped in PublishException.
        if (watchOutcome instanceof FailedUpdate) {
            CreationFailure creationFailure = ((FailedUpdate) watchOutcome).wrapper.failure;
            throw new PublishException(creationFailure);
        }
        // Pending and idle outcomes throw an illegal-state error, and any other outcome type
        // throws a no-branch error, so no path returns here.
        if (!Preconditions.areEqual(watchOutcome, PendingUpdate.INSTANCE) && !Preconditions.areEqual(watchOutcome, IdleUpdate.INSTANCE)) {
            throw CoroutineUtils.noWhenBranchMatched();
        }
        throw CoroutineUtils.illegalState("Non-terminal update passed terminal filter");
    }

    @Override
    public final Object execute(ExecutionContext executionContext, OperationInput operationInput, OperationState operationState, OperationScope operationScope, Continuation continuation) {
        // Entry point: the generic input and state are cast to ShareInput and WatchInput, and a
        // null state passes the cast and is treated as having no saved watch state.
        return awaitPublishStatus(executionContext, operationScope, (ShareInput) operationInput, (WatchInput) operationState, continuation);
    }
}
