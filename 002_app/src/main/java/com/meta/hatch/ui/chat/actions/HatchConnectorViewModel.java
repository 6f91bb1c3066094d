/*
 * Runs one connector authorization started from a chat action card or from settings. The
 * constructor builds the state store, five event channels and an analytics session. It then either
 * resumes a pending OAuth flow or launches a load job. For an OAuth auth, startOAuthFlow opens an
 * external session and emits its id on connectEvents. Replies then arrive through
 * awaitAuthCallback, onSessionDropped and onAuthStateChanged, which route through setStatus,
 * setError, dismiss and onAuthFinished. Every state writer first checks the closed flag, lock
 * guards activeSession, and close tears everything down once.
 */
package com.meta.hatch.ui.chat.actions;

import X.ActiveSession;
import X.AnalyticsDeps;
import X.AnalyticsEvent;
import X.AnalyticsSection;
import X.AnalyticsSession;
import X.AnalyticsSource;
import X.AnalyticsTracker;
import X.ApiKeyAuth;
import X.AuthStateChange;
import X.AuthStatus;
import X.BaseViewModel;
import X.CatalogContinuation;
import X.CatalogItem;
import X.CollectionHelper;
import X.ConnectSuspendLambda;
import X.ConnectionStatus;
import X.ConnectorAuth;
import X.ConnectorCallback;
import X.ConnectorCatalog;
import X.ConnectorDetails;
import X.ConnectorInfo;
import X.ConnectorJobLambda;
import X.ConnectorLambdaFactory;
import X.ConnectorLogger;
import X.ConnectorSessionFactory;
import X.ConnectorState;
import X.ConsentAuth;
import X.ConsentOnlyAuth;
import X.ContinuationBase;
import X.CoroutineFailure;
import X.CoroutineUtils;
import X.EmptyItemSet;
import X.EmptyItems;
import X.EventChannel;
import X.EventFlow;
import X.EventTracker;
import X.FlowAdapters;
import X.FlowFactory;
import X.HttpError;
import X.IdGenerator;
import X.IntConstants;
import X.JobScope;
import X.ListHelper;
import X.ListUtils;
import X.LoadContinuation;
import X.LoggerConfig;
import X.MapFactory;
import X.MapHelper;
import X.NoAuth;
import X.OAuthAuth;
import X.OriginDetails;
import X.Preconditions;
import X.PropertyMap;
import X.ResultErrors;
import X.ResultHelper;
import X.ResultUtils;
import X.ResumeState;
import X.ScopeHelper;
import X.SessionHandle;
import X.SharedHelpers;
import X.StateFlowAdapters;
import X.StateFlowFactory;
import X.StateStore;
import X.StateView;
import X.StatusNames;
import X.StringTable;
import X.StringUtils;
import X.SuspendMarker;
import X.TaskHandle;
import X.UriParser;
import X.ViewModelArgs;
import X.ViewModelScopes;

import android.net.Uri;

import com.meta.hatch.analytics.HatchOrigin;
import com.meta.hatch.analytics.HatchSkillOAuthOrigin;
import com.meta.hatch.model.InternalLinkActionCardPresentation;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;

import java.io.Closeable;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Owns the connector state exposed read-only as uiState and the session tied to an external auth
 * page; close is idempotent and runs from onCleared, dismiss or onAuthFinished.
 */
public final class HatchConnectorViewModel extends BaseViewModel implements Closeable {
    /**
     * Guarded by lock. It is set only when startOAuthFlow accepts a session, and releaseSession
     * swaps it to null before closing it.
     */
    public ActiveSession activeSession;
    /**
     * Set by loadConnector or from resumeState before startOAuthFlow runs, because logAuthEvent
     * and awaitAuthCallback read it; close sets it to null.
     */
    public ConnectorAuth authResult;
    public final AnalyticsTracker analytics;
    public final AnalyticsSession analyticsSession;
    public final HatchChatClient chatClient;
    public final ConnectorLogger connectorLogger;
    public final EventChannel closeEvents;
    public final EventFlow closeEventsFlow;
    public final EventChannel connectEvents;
    public final EventFlow connectEventsFlow;
    public final String connectorKey;
    public final HatchConnectorRepository connectorRepository;
    public final EventTracker eventTracker;
    public final EventChannel finishEvents;
    public final EventFlow finishEventsFlow;
    /**
     * Set by awaitAuthCallback. Once true, dismiss and onAuthFinished close the view model and run
     * pendingAction instead of emitting closeEvents or finishEvents.
     */
    public boolean hasPendingAction;
    /**
     * One-way flag; close flips it through markOnce, and every state writer returns early once it
     * is set.
     */
    public final AtomicBoolean isClosed;
    public boolean isReady;
    public boolean isAuthenticated;
    /**
     * Holds the current load coroutine so launchConnectorJob can refuse to start a second one
     * while it is active.
     */
    public TaskHandle loadJob;
    public final Object lock;
    public final EventChannel loginEvents;
    public final EventFlow loginEventsFlow;
    /**
     * Holds an error from setError while the status is IDLE, so close can report it later as a
     * lookup failure; it may hold null.
     */
    public volatile Exception lastError;
    public final StateStore mutableState;
    public final EventChannel navigationEvents;
    public final EventFlow navigationEventsFlow;
    /**
     * A non-null value means this instance resumes an earlier flow: its session and pending auth
     * are reused, and the redirect logging in awaitAuthCallback is skipped.
     */
    public final ResumeState resumeState;
    public final String sessionId;
    public final InternalLinkActionCardPresentation presentation;
    public final HatchSkillOAuthOrigin origin;
    public final StateView uiState;
    /**
     * Invoked once by close and then cleared.
     */
    public Function0 onClose;
    /**
     * Callback stored by awaitAuthCallback and run by onAuthFinished after close has set
     * pendingAction to null, so it runs outside the open state.
     */
    public Function0 pendingAction;

    public HatchConnectorViewModel(
            HatchSkillOAuthOrigin origin,
            ViewModelArgs input,
            InternalLinkActionCardPresentation presentation,
            ResumeState resumeState,
            HatchChatClient chatClient,
            String connectorKey
    ) {
        // The arguments are checked before the base constructor runs, so a null input fails before
        // any field is set.
        Preconditions.requireNonNull(input);
        super();
        this.chatClient = chatClient;
        this.presentation = presentation;
        this.connectorKey = connectorKey;
        this.origin = origin;
        this.resumeState = resumeState;
        // A fresh id for each instance, regardless of resumeState.
        this.sessionId = IdGenerator.newId();
        AnalyticsDeps eventDeps = chatClient.environment.analyticsDeps();
        this.analytics = new AnalyticsTracker(eventDeps);
        this.eventTracker = new EventTracker(eventDeps);
        this.connectorRepository = (HatchConnectorRepository) chatClient.repositoryLazy.getValue();
        LoggerConfig loggerConfig = input.loggerConfig;
        ConnectorLogger connectorLogger = new ConnectorLogger();
        connectorLogger.config = loggerConfig;
        // The volatile write orders the logger's config store before the logger is published
        // through the final field.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.connectorLogger = connectorLogger;
        this.isClosed = CollectionHelper.newAtomicBoolean(false);
        this.lock = CollectionHelper.newLock();
        // IDLE is used both as the first argument for every event channel and as the default
        // status for the load job launched at the end.
        Integer jobStatus = IntConstants.IDLE;
        EmptyItemSet noSelection = EmptyItemSet.INSTANCE;
        // Initial state: IDLE, no connector, no catalog, empty selection, not loading and not
        // preloaded.
        ConnectorState initialState = new ConnectorState(0);
        initialState.status = jobStatus;
        initialState.errorKind = null;
        initialState.connector = null;
        initialState.catalog = null;
        initialState.isLoading = false;
        initialState.selectedKeys = noSelection;
        initialState.isPreloaded = false;
        this.mutableState = StateFlowFactory.create(initialState);
        this.uiState = StateFlowAdapters.readOnly(this.mutableState);
        // Five channels are created with the same settings, each paired with a read-only flow;
        // close cancels all five.
        this.connectEvents = FlowFactory.create(jobStatus, null, -1);
        this.connectEventsFlow = FlowAdapters.asFlow(this.connectEvents);
        this.loginEvents = FlowFactory.create(jobStatus, null, -1);
        this.loginEventsFlow = FlowAdapters.asFlow(this.loginEvents);
        this.navigationEvents = FlowFactory.create(jobStatus, null, -1);
        this.navigationEventsFlow = FlowAdapters.asFlow(this.navigationEvents);
        this.finishEvents = FlowFactory.create(jobStatus, null, -1);
        this.finishEventsFlow = FlowAdapters.asFlow(this.finishEvents);
        this.closeEvents = FlowFactory.create(jobStatus, null, -1);
        this.closeEventsFlow = FlowAdapters.asFlow(this.closeEvents);
        AnalyticsSession session;
        // A resumed session is reused as is. Otherwise a new one is started from the card type and
        // the origin; for example, a "connector" card from CHAT gives list type "consent" and
        // entry type "chat", and any other card from settings gives "oauth" and "settings".
        if (resumeState == null || (session = resumeState.session) == null) {
            String listType = "connector".equals(presentation.type) ? "consent" : "oauth";
            String entryType = origin == HatchSkillOAuthOrigin.CHAT ? "chat" : "settings";
            String providerId = presentation.providerId;
            Boolean bool;
            // With no provider the session is logged with an empty provider id and an unknown
            // enabled flag.
            if (providerId == null) {
                providerId = "";
                bool = null;
            } else {
                // The enabled flag comes from the repository's current connector map; a provider
                // missing from the map leaves it null.
                ConnectorInfo connectorInfo = (ConnectorInfo) ((Map) this.connectorRepository.connectors.getValue())
                        .get(providerId);
                if (connectorInfo != null) {
                    bool = connectorInfo.isEnabled;
                } else {
                    bool = null;
                }
            }
            session = this.connectorLogger.startSession(bool, listType, entryType, providerId);
        }
        this.analyticsSession = session;
        // Registers with the chat client; onCleared and close detach it again.
        chatClient.attach(this);
        // The resume path hands the stored OAuth auth straight to startOAuthFlow and skips the
        // load job.
        if (resumeState != null) {
            OAuthAuth pendingAuth = resumeState.pendingAuth;
            this.authResult = pendingAuth;
            startOAuthFlow(this, pendingAuth);
            return;
        }
        Function1 block;
        // Connector cards run ConnectSuspendLambda under IDLE status. Every other card first sets
        // status PENDING and runs the factory-built block.
        if ("connector".equals(presentation.type)) {
            block = new ConnectSuspendLambda(this, null, false);
        } else {
            jobStatus = IntConstants.PENDING;
            block = ConnectorLambdaFactory.create(this, null, 21);
        }
        launchConnectorJob(this, jobStatus, block);
    }

    /**
     * Reads the latest snapshot from the read-only view.
     */
    public static ConnectorState getState(HatchConnectorViewModel viewModel) {
        return (ConnectorState) viewModel.uiState.getValue();
    }

    /**
     * Suspending step that asks the repository for the connector's auth object. At label 0 it
     * stores connectorInfo in spill and calls createAuth. At label 1 it resumes with the result.
     * It returns false only when the view model is open and the result is not an OAuth auth; a
     * closed view model yields true.
     */
    public static final Object loadConnector(HatchConnectorViewModel viewModel, ConnectorInfo connectorInfo,
            ContinuationBase continuation) {
        LoadContinuation labeledContinuation;
        int label;
        // Reuse the caller's continuation when it is already resuming this call.
        if (continuation instanceof LoadContinuation
                && (labeledContinuation = (LoadContinuation) continuation).kind == 32
                && ((label = labeledContinuation.label) & 0x80000000) != 0) {
            // Clears the high bit that marks the continuation as being resumed, leaving the real
            // label.
            labeledContinuation.label = label - Integer.MIN_VALUE;
        } else {
            labeledContinuation = LoadContinuation.create(viewModel, continuation, 32);
        }
        Object result = labeledContinuation.result;
        SuspendMarker coroutineOutcome = SuspendMarker.COROUTINE_SUSPENDED;
        int state = labeledContinuation.label;
        boolean isPresent = true;
        Object base;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.resumeError();
            }
            // After suspension, connectorInfo is recovered from spill, because the local parameter
            // did not survive the suspension.
            connectorInfo = (ConnectorInfo) labeledContinuation.spill;
            base = ResultHelper.unwrap(result);
        } else {
            ResultUtils.throwOnFailure(result);
            HatchConnectorRepository repository = viewModel.connectorRepository;
            InternalLinkActionCardPresentation presentation = viewModel.presentation;
            String connectorKey = viewModel.connectorKey;
            labeledContinuation.spill = connectorInfo;
            // The label is set before the call so that a later resume lands in the branch above.
            labeledContinuation.label = 1;
            base = repository.createAuth(presentation, connectorInfo, connectorKey, labeledContinuation);
            // The repository suspended, so the marker is passed up and this method will be
            // re-entered later.
            if (base == coroutineOutcome) {
                return coroutineOutcome;
            }
        }
        // A failed result is treated like "no auth", so it takes the false path when the view
        // model is open.
        ConnectorAuth info = (ConnectorAuth) (base instanceof CoroutineFailure ? null : base);
        boolean isClosed = isClosed(viewModel);
        boolean isOAuth = info instanceof OAuthAuth;
        // If the view model closed while createAuth was running, an OAuth auth is handed back to
        // the repository so it does not stay pending.
        if (isClosed) {
            if (isOAuth) {
                OAuthAuth current = (OAuthAuth) info;
                if (current != null) {
                    viewModel.connectorRepository.discardAuth(current);
                }
            }
        } else if (isOAuth) {
            OAuthAuth current = (OAuthAuth) info;
            if (current != null) {
                StateStore mutableState = viewModel.mutableState;
                Integer status = IntConstants.IDLE;
                EmptyItemSet noSelection = EmptyItemSet.INSTANCE;
                // The new state keeps the loaded connector and marks it preloaded, while status
                // returns to IDLE and the catalog and selection are cleared.
                ConnectorState newState = new ConnectorState(0);
                newState.status = status;
                newState.errorKind = null;
                newState.connector = connectorInfo;
                newState.catalog = null;
                newState.isLoading = false;
                newState.selectedKeys = noSelection;
                newState.isPreloaded = true;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                mutableState.setValue(newState);
                viewModel.authResult = current;
                startOAuthFlow(viewModel, current);
            } else {
                isPresent = false;
            }
        } else {
            isPresent = false;
        }
        return isPresent;
    }

    /**
     * Suspending load of the catalog for sessionId. Before the request it sets isLoading to true.
     * After the request it writes the catalog, a computed selection and isLoading false, unless
     * the view model closed in the meantime.
     */
    public static final Object loadCatalogState(HatchConnectorViewModel viewModel, String sessionId,
            ContinuationBase continuation) {
        CatalogContinuation labeledContinuation;
        int label;
        // Reuse the caller's continuation when it is already resuming this call.
        if (continuation instanceof CatalogContinuation
                && (labeledContinuation = (CatalogContinuation) continuation).kind == 39
                && ((label = labeledContinuation.label) & 0x80000000) != 0) {
            labeledContinuation.label = label - Integer.MIN_VALUE;
        } else {
            labeledContinuation = CatalogContinuation.create(viewModel, continuation, 39);
        }
        Object result = labeledContinuation.result;
        SuspendMarker coroutineOutcome = SuspendMarker.COROUTINE_SUSPENDED;
        int state = labeledContinuation.label;
        Object base;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.resumeError();
            }
            base = ResultHelper.unwrap(result);
        } else {
            ResultUtils.throwOnFailure(result);
            StateStore mutableState = viewModel.mutableState;
            ConnectorState oldState = (ConnectorState) viewModel.uiState.getValue();
            Integer status = oldState.status;
            Integer errorKind = oldState.errorKind;
            // Only isLoading changes here; every other field is copied from the current snapshot.
            mutableState.setValue(ConnectorState.copy(oldState.connector, oldState.catalog, status, errorKind,
                    oldState.selectedKeys, true, oldState.isPreloaded));
            HatchConnectorCatalogRepository catalogRepository =
                    (HatchConnectorCatalogRepository) viewModel.chatClient.catalogRepositoryLazy.getValue();
            labeledContinuation.label = 1;
            // The catalog repository is taken lazily from the chat client each time this runs.
            base = catalogRepository.loadCatalog(sessionId, labeledContinuation);
            if (base == coroutineOutcome) {
                return coroutineOutcome;
            }
        }
        // A failed load becomes a null catalog, so the state ends with no catalog and an empty or
        // fallback selection rather than an exception.
        ConnectorCatalog catalog = (ConnectorCatalog) (base instanceof CoroutineFailure ? null : base);
        if (!isClosed(viewModel)) {
            StateStore mutableState = viewModel.mutableState;
            StateView uiState = viewModel.uiState;
            ConnectorState currentState = (ConnectorState) uiState.getValue();
            ConnectorDetails connectorDetails = ((ConnectorState) uiState.getValue()).details();
            Set selected;
            // Selection is computed only for multi-select connectors; single-select or missing
            // details always get an empty set.
            if (connectorDetails != null && connectorDetails.multiSelect) {
                List currentList;
                if (catalog == null || (currentList = catalog.items) == null) {
                    currentList = EmptyItems.INSTANCE;
                }
                ArrayList targetList = CoroutineUtils.newArrayList();
                Iterator iterator = currentList.iterator();
                while (iterator.hasNext()) {
                    ListHelper.appendNext(targetList, iterator);
                }
                // The keys of the items in targetList form the selection, in list order with
                // duplicates removed. For example, items keyed a, b, a give {a, b}.
                LinkedHashSet selectedKeys = CollectionHelper.newLinkedHashSet();
                selected = selectedKeys;
                Iterator iteratorTarget = targetList.iterator();
                while (iteratorTarget.hasNext()) {
                    selectedKeys.add(((CatalogItem) iteratorTarget.next()).key);
                }
                // If no keys were collected, the first catalog item's key is used when it exists;
                // otherwise the selection is empty.
                if (selectedKeys.isEmpty()) {
                    List catalogItems;
                    CatalogItem firstItem;
                    String itemKey;
                    if (catalog != null && (catalogItems = catalog.items) != null
                            && (firstItem = (CatalogItem) ListUtils.firstOrNull(catalogItems)) != null
                            && (itemKey = firstItem.key) != null) {
                        selected = Collections.singleton(itemKey);
                    } else {
                        selected = EmptyItemSet.INSTANCE;
                    }
                }
            } else {
                selected = EmptyItemSet.INSTANCE;
            }
            Integer status = currentState.status;
            Integer errorKind = currentState.errorKind;
            // Status, error kind and preload flag come from the snapshot read after the load, so
            // changes made while the load was suspended are kept.
            mutableState.setValue(ConnectorState.copy(currentState.connector, catalog, status, errorKind, selected,
                    false, currentState.isPreloaded));
        }
        return Unit.INSTANCE;
    }

    /**
     * Logs an auth event tagged with the flow type derived from authResult. OAuth gives "oauth",
     * API key gives "api_key", consent-only gives "consent_only", and a consent auth defaults to
     * "consent" unless its authType matches a known value. NoAuth or null also gives "consent",
     * and any other type throws.
     */
    public static final void logAuthEvent(AnalyticsEvent event, HatchConnectorViewModel viewModel) {
        AnalyticsTracker tracker = viewModel.analytics;
        HatchSkillOAuthOrigin origin = viewModel.origin;
        PropertyMap mapBuilder = MapHelper.newPropertyMap();
        ConnectorAuth authResult = viewModel.authResult;
        String authFlowType;
        if (authResult instanceof OAuthAuth) {
            authFlowType = "oauth";
        } else if (authResult instanceof ApiKeyAuth) {
            authFlowType = "api_key";
        } else if (!(authResult instanceof ConsentOnlyAuth)) {
            boolean isConsent = authResult instanceof ConsentAuth;
            authFlowType = "consent";
            if (!isConsent) {
                if (!(authResult instanceof NoAuth) && authResult != null) {
                    throw CoroutineUtils.noWhenBranch();
                }
            } else {
                String authType = ((ConsentAuth) authResult).authType;
                // A string switch: the hash picks a candidate literal, equals confirms it, and an
                // authType that matches nothing keeps "consent".
                int hashCode = authType.hashCode();
                if (hashCode == -1436108013) {
                    if (authType.equals("messenger")) {
                        authFlowType = "messenger_pin";
                    }
                } else if (hashCode == -25543473) {
                    if (authType.equals("foa_auth")) {
                        authFlowType = StringTable.get(1645);
                    }
                } else if (hashCode != 3387192) {
                    if (hashCode == 1934780818 && authType.equals("whatsapp")) {
                        authFlowType = StringTable.get(2085);
                    }
                } else if (authType.equals("none")) {
                    authFlowType = "consent_only";
                }
            }
        } else {
            authFlowType = "consent_only";
        }
        mapBuilder.put("auth_flow_type", authFlowType);
        ConnectorInfo connectorInfo = getState(viewModel).connector;
        String provider;
        // The provider comes from the loaded connector first and the card second; if both are
        // null, the property is left out.
        if (connectorInfo != null && (provider = connectorInfo.providerId) != null
                || (provider = viewModel.presentation.providerId) != null) {
            mapBuilder.put("provider", provider);
        }
        tracker.logEvent(event, origin, mapBuilder.build());
    }

    /**
     * Logs the outcome of an auth attempt. A non-null, non-failure status other than FAILED counts
     * as success, and anything else counts as failure with a derived reason and error code.
     */
    public static final void logAuthResult(
            HatchSkillOAuthOrigin origin,
            HatchConnectorViewModel viewModel,
            Object status,
            String authFlowType,
            String errorCode,
            boolean isApiKeyFlow,
            boolean suppressAttempt
    ) {
        boolean isFailure = status instanceof CoroutineFailure;
        int isSuccess;
        if (!isFailure && status != null) {
            isSuccess = 1;
            if (status == AuthStatus.FAILED) {
                isSuccess = 0;
            }
        } else {
            isSuccess = 0;
        }
        Throwable error = ResultErrors.exceptionOf(status);
        HttpError httpError;
        Integer statusCode;
        // Only an HTTP error contributes a status code; other throwables leave it null.
        if (error instanceof HttpError && (httpError = (HttpError) error) != null) {
            statusCode = httpError.statusCode;
        } else {
            statusCode = null;
        }
        // Worked cases: an HTTP 401 in the API-key flow gives "invalid_credentials" and
        // "http_401". A non-HTTP error gives "network_error" and "null_response". No error with
        // code "access_denied" gives "oauth_error" and keeps the code. A blank or null code stays
        // "server_error" with "oauth_callback_failed".
        String failureReason = "server_error";
        if (statusCode != null) {
            if (isApiKeyFlow) {
                failureReason = "invalid_credentials";
            }
            errorCode = SharedHelpers.concat("http_", statusCode);
        } else if (error != null) {
            failureReason = "network_error";
            errorCode = "null_response";
        } else if (errorCode != null) {
            if (!StringUtils.isBlank(errorCode)) {
                failureReason = "oauth_error";
            }
            if (StringUtils.isBlank(errorCode)) {
                errorCode = "oauth_callback_failed";
            }
        } else {
            errorCode = "oauth_callback_failed";
        }
        // An attempt is counted unless suppressAttempt is set or the error is a non-HTTP
        // throwable.
        if (!suppressAttempt && (error == null || statusCode != null)) {
            viewModel.connectorLogger.logAttempt(viewModel.analyticsSession);
        }
        if (isSuccess == 0) {
            // The provider's enabled flag is copied into the session before the failure is logged,
            // so the failure record carries it.
            applyAnalyticsFlag(viewModel);
            viewModel.connectorLogger.logFailure(viewModel.analyticsSession, failureReason, errorCode,
                    error != null ? error.getMessage() : null);
        }
        AnalyticsTracker tracker = viewModel.analytics;
        // The event is picked by flow and outcome: API-key flows log the API_KEY events and all
        // others log the AUTH events.
        AnalyticsEvent callbackEvent = isApiKeyFlow
                ? isSuccess != 0 ? AnalyticsEvent.API_KEY_CONNECTED : AnalyticsEvent.API_KEY_FAILED
                : isSuccess != 0 ? AnalyticsEvent.AUTH_CONNECTED : AnalyticsEvent.AUTH_FAILED;
        PropertyMap callbackProps = MapHelper.newPropertyMap();
        String provider = viewModel.presentation.providerId;
        if (provider != null) {
            callbackProps.put("provider", provider);
        }
        if (authFlowType != null) {
            callbackProps.put("auth_flow_type", authFlowType);
        }
        // The failure reason and error are attached only on failure; a success carries only the
        // provider and flow type.
        if (isSuccess == 0) {
            callbackProps.put("failure_reason", failureReason);
            callbackProps.put("error", errorCode);
        }
        PropertyMap newMap = callbackProps.build();
        Integer originEnum = IntConstants.FAILED;
        OriginDetails details = origin.details;
        AnalyticsSource source = origin.source;
        AnalyticsTracker.log(callbackEvent, tracker, origin.entry, source, details, originEnum, newMap);
    }

    /**
     * Only OAuth auths are registered with the repository, so only they are handed back;
     * authResult itself is left in place.
     */
    public static final void discardPendingAuth(HatchConnectorViewModel viewModel) {
        ConnectorAuth info = viewModel.authResult;
        if (info instanceof OAuthAuth) {
            OAuthAuth current = (OAuthAuth) info;
            if (current != null) {
                viewModel.connectorRepository.discardAuth(current);
            }
        }
    }

    public static final void releaseSession(HatchConnectorViewModel viewModel) {
        ActiveSession activeSession;
        // The session is swapped out under the lock, so the close below runs outside the lock and
        // at most one caller gets a given session.
        synchronized (viewModel.lock) {
            activeSession = viewModel.activeSession;
            viewModel.activeSession = null;
        }
        if (activeSession != null) {
            activeSession.close();
        }
        // This runs even when there was no session, so a loaded but unopened OAuth auth is still
        // discarded.
        discardPendingAuth(viewModel);
    }

    /**
     * Once a callback action is pending, dismissing closes the view model; otherwise it emits on
     * closeEvents and leaves closing to the collector.
     */
    public static final void dismiss(HatchConnectorViewModel viewModel) {
        if (viewModel.hasPendingAction) {
            viewModel.close();
            return;
        }
        viewModel.closeEvents.tryEmit(Unit.INSTANCE);
    }

    /**
     * Copies the provider's current enabled flag from the repository's connector map into the
     * analytics session handle. Nothing happens when there is no provider, no map entry or no
     * handle.
     */
    public static final void applyAnalyticsFlag(HatchConnectorViewModel viewModel) {
        String providerId = viewModel.presentation.providerId;
        if (providerId != null) {
            ConnectorInfo connectorInfo = (ConnectorInfo) ((Map) viewModel.connectorRepository.connectors.getValue())
                    .get(providerId);
            if (connectorInfo != null) {
                AnalyticsSession session = viewModel.analyticsSession;
                boolean flag = connectorInfo.isEnabled;
                // The analytics session must be set; it is assigned in the constructor before any
                // caller can reach this.
                Preconditions.checkNotNull(session);
                SessionHandle handle = ConnectorLogger.sessionFor(session);
                if (handle != null) {
                    ConnectorLogger.setFlag(handle, flag);
                }
            }
        }
    }

    /**
     * Adds a fixed annotation to the analytics session handle, if one exists.
     */
    public static final void logSessionEvent(HatchConnectorViewModel viewModel) {
        AnalyticsSession session = viewModel.analyticsSession;
        Preconditions.checkNotNull(session);
        SessionHandle handle = ConnectorLogger.sessionFor(session);
        if (handle != null) {
            handle.annotate(StringTable.get(820));
        }
    }

    /**
     * Ends the flow when the view model is still open. It releases the session, sets status
     * FINISHED, and then either emits finishEvents or closes and runs the pending action.
     */
    public static final void onAuthFinished(HatchConnectorViewModel viewModel) {
        if (!isClosed(viewModel)) {
            releaseSession(viewModel);
            setStatus(viewModel, IntConstants.FINISHED);
            if (!viewModel.hasPendingAction) {
                viewModel.finishEvents.tryEmit(Unit.INSTANCE);
                return;
            }
            // The action is read before close, because close sets pendingAction to null.
            Function0 action = viewModel.pendingAction;
            viewModel.close();
            if (action != null) {
                action.invoke();
            }
        }
    }

    /**
     * Opens the external auth session for an OAuth auth and decides whether to keep it. A kept
     * session is stored in activeSession, the status becomes AWAITING_CALLBACK, and its id is
     * emitted on connectEvents. A rejected session is closed, its auth is discarded, and the flow
     * finishes.
     */
    public static final void startOAuthFlow(HatchConnectorViewModel viewModel, OAuthAuth authResult) {
        ActiveSession activeSession;
        try {
            ConnectorSessionFactory factory = ConnectorSessionFactory.INSTANCE;
            String deepLink = authResult.authUrl;
            // Type code: PENDING when resuming; otherwise LOOKUP_FAILED when the auth has no
            // pendingState, or IDLE when it has one.
            Integer typeCode = viewModel.resumeState != null ? IntConstants.PENDING : authResult.pendingState == null
                    ? IntConstants.LOOKUP_FAILED
                    : IntConstants.IDLE;
            boolean openExternally = viewModel.chatClient.environment.config().openExternally;
            activeSession = factory.open(typeCode, deepLink, new ConnectorCallback(5, authResult, viewModel),
                    openExternally);
        } catch (IllegalArgumentException e) {
            viewModel.connectorRepository.discardAuth(authResult);
            onAuthFinished(viewModel);
            return;
        }
        int accepted;
        synchronized (viewModel.lock) {
            if (!isClosed(viewModel)) {
                // A tracked session is kept only if its auth is in the repository's pending list.
                // Untracked sessions are always kept while the view model is open.
                if (activeSession.tracked) {
                    HatchConnectorRepository repository = viewModel.connectorRepository;
                    boolean isPending;
                    synchronized (repository.pendingLock) {
                        // A closed repository rejects the session; the repository's own lock
                        // covers the add, the trimming and the membership check together.
                        if (repository.closed) {
                            isPending = false;
                        } else {
                            // Only auths without pendingState are added here; an auth that already
                            // has pendingState must already be in the list to be accepted.
                            if (authResult.pendingState == null) {
                                AbstractCollection pending = repository.pendingAuths;
                                pending.add(authResult);
                                // Keep at most 32 pending auths, dropping the oldest.
                                while (pending.size() > 32) {
                                    pending.remove(ListUtils.first(pending));
                                }
                            }
                            isPending = repository.pendingAuths.contains(authResult);
                        }
                    }
                    if (!isPending) {
                        accepted = 0;
                    } else {
                        viewModel.activeSession = activeSession;
                        accepted = 1;
                    }
                } else {
                    viewModel.activeSession = activeSession;
                    accepted = 1;
                }
            } else {
                accepted = 0;
            }
        }
        // Rejection happens when the view model closed, the repository closed, or the auth is not
        // pending. The freshly opened session is then closed here, because nothing else holds it.
        if (accepted == 0) {
            activeSession.close();
            viewModel.connectorRepository.discardAuth(authResult);
            onAuthFinished(viewModel);
            return;
        }
        // The status is set before the id is emitted, so collectors of connectEvents see
        // AWAITING_CALLBACK.
        setStatus(viewModel, IntConstants.AWAITING_CALLBACK);
        viewModel.connectEvents.tryEmit(activeSession.id);
    }

    /**
     * Applies an auth state change. FAILED becomes an error with kind IDLE. Any other status
     * records whether the user is authenticated, logs success, and sets CONNECTED or DISCONNECTED
     * before dismissing.
     */
    public static final void onAuthStateChanged(HatchConnectorViewModel viewModel, AuthStateChange change) {
        AuthStatus status = change.status;
        if (status == AuthStatus.FAILED) {
            setError(viewModel, null, IntConstants.IDLE);
            return;
        }
        viewModel.isAuthenticated = CoroutineUtils.areEqual(status, AuthStatus.AUTHENTICATED);
        applyAnalyticsFlag(viewModel);
        ConnectorLogger logger = viewModel.connectorLogger;
        AnalyticsSession session = viewModel.analyticsSession;
        logger.logSuccess(session);
        Integer result;
        // CONNECTED needs a completed change with a connected status, plus either an authenticated
        // user or a "connector" card. Otherwise the status is DISCONNECTED.
        if (change.completed && change.connectionStatus == ConnectionStatus.CONNECTED
                && (viewModel.isAuthenticated || "connector".equals(viewModel.presentation.type))) {
            applyAnalyticsFlag(viewModel);
            logger.logSuccess(session);
            result = IntConstants.CONNECTED;
        } else {
            result = IntConstants.DISCONNECTED;
        }
        setStatus(viewModel, result);
        dismiss(viewModel);
    }

    /**
     * Records a failure in state. If the status is still IDLE, the error is kept for close and the
     * status becomes LOOKUP_FAILED. Otherwise it is reported now, the status becomes FAILED, and
     * the view is dismissed. The error kind is always stored.
     */
    public static final void setError(HatchConnectorViewModel viewModel, Exception error, Integer errorKind) {
        if (!isClosed(viewModel)) {
            StateView uiState = viewModel.uiState;
            int deferred;
            // A failure before anything was shown is only reported on close.
            if (((ConnectorState) uiState.getValue()).status == IntConstants.IDLE) {
                deferred = 1;
                viewModel.lastError = error;
            } else {
                deferred = 0;
                // The error kind's name becomes the error code when the exception is null.
                viewModel.reportFailure(CollectionHelper.stringOf(StatusNames.nameOf(errorKind)), error);
            }
            StateStore mutableState = viewModel.mutableState;
            ConnectorState oldState = (ConnectorState) uiState.getValue();
            Integer result = deferred != 0 ? IntConstants.LOOKUP_FAILED : IntConstants.FAILED;
            ConnectorInfo connectorInfo = oldState.connector;
            ConnectorCatalog catalog = oldState.catalog;
            boolean isLoading = oldState.isLoading;
            mutableState.setValue(ConnectorState.copy(connectorInfo, catalog, result, errorKind,
                    oldState.selectedKeys, isLoading, oldState.isPreloaded));
            if (deferred == 0) {
                dismiss(viewModel);
            }
        }
    }

    /**
     * Writes a new status and clears the error kind, keeping every other field of the snapshot.
     */
    public static final void setStatus(HatchConnectorViewModel viewModel, Integer connectionType) {
        if (!isClosed(viewModel)) {
            StateStore mutableState = viewModel.mutableState;
            ConnectorState oldState = (ConnectorState) viewModel.uiState.getValue();
            ConnectorInfo connectorInfo = oldState.connector;
            ConnectorCatalog catalog = oldState.catalog;
            boolean isLoading = oldState.isLoading;
            mutableState.setValue(ConnectorState.copy(connectorInfo, catalog, connectionType, null,
                    oldState.selectedKeys, isLoading, oldState.isPreloaded));
        }
    }

    /**
     * Starts the load block in the view model scope. While a previous job is still active the call
     * does nothing, and the status is not changed either.
     */
    public static final void launchConnectorJob(HatchConnectorViewModel viewModel, Integer connectionType,
            Function1 block) {
        if (!isClosed(viewModel)) {
            TaskHandle loadJob = viewModel.loadJob;
            if (loadJob == null || !loadJob.isActive()) {
                setStatus(viewModel, connectionType);
                JobScope viewModelScope = ViewModelScopes.of(viewModel);
                // The job is stored so the next call can see it is active; close cancels the scope
                // it runs in.
                viewModel.loadJob = CollectionHelper.launch(
                        new ConnectorJobLambda(viewModel, block, null, 35, 42), viewModelScope);
                return;
            }
        }
    }

    /**
     * Logs a failure for the analytics session. An HTTP error with a code gives "server_error"
     * and, for example, "http_500". A null exception gives "server_error" with entryType as the
     * code. Any other exception, including an HTTP error without a code, gives "network_error"
     * with its error name and message.
     */
    private final void reportFailure(String entryType, Exception exception) {
        applyAnalyticsFlag(this);
        HttpError httpError;
        Integer statusCode;
        ConnectorLogger logger;
        AnalyticsSession session;
        String errorCode;
        String message;
        String reason;
        if (exception instanceof HttpError && (httpError = (HttpError) exception) != null
                && (statusCode = httpError.statusCode) != null) {
            logger = this.connectorLogger;
            session = this.analyticsSession;
            errorCode = SharedHelpers.concat("http_", statusCode);
            message = null;
            reason = "server_error";
        } else {
            logger = this.connectorLogger;
            if (exception == null) {
                logger.logFailure(this.analyticsSession, "server_error", entryType, null);
                return;
            }
            session = this.analyticsSession;
            errorCode = CoroutineUtils.errorName(exception);
            message = exception.getMessage();
            reason = "network_error";
        }
        logger.logFailure(session, reason, errorCode, message);
    }

    /**
     * Reads the closed flag set by close.
     */
    public static boolean isClosed(HatchConnectorViewModel viewModel) {
        return viewModel.isClosed.get();
    }

    /**
     * Detaches from the chat client and closes when the view model is cleared.
     */
    @Override
    public final void onCleared() {
        this.chatClient.detach(this);
        close();
    }

    /**
     * Ends the flow when the dropped session is the active one. Any other name is ignored, and so
     * is a view model that is already closed.
     */
    public final void onSessionDropped(String sessionName) {
        Preconditions.checkNotNull(sessionName);
        boolean sameSession;
        synchronized (this.lock) {
            ActiveSession activeSession = this.activeSession;
            // The id is compared under the lock, but the release happens after it, because
            // releaseSession takes the lock itself.
            sameSession = sessionName.equals(activeSession != null ? activeSession.id : null);
        }
        if (sameSession && !isClosed(this)) {
            releaseSession(this);
            onAuthFinished(this);
        }
    }

    /**
     * Claims the callback for the active session. It returns true only when sessionName matches
     * the active session id and the view model is open. Redirect and opened events are logged only
     * on the first claim of a fresh, non-resumed OAuth flow, and a later claim replaces the stored
     * action.
     */
    public final boolean awaitAuthCallback(String sessionName, Function0 onFinish) {
        if (!isClosed(this)) {
            boolean sameSession;
            synchronized (this.lock) {
                ActiveSession activeSession = this.activeSession;
                sameSession = sessionName.equals(activeSession != null ? activeSession.id : null);
            }
            if (sameSession) {
                if (!this.hasPendingAction && this.resumeState == null) {
                    ConnectorAuth authResult = this.authResult;
                    if (authResult instanceof OAuthAuth) {
                        OAuthAuth result = (OAuthAuth) authResult;
                        if (result != null) {
                            ConnectorLogger logger = this.connectorLogger;
                            AnalyticsSession session = this.analyticsSession;
                            String authUrl = result.authUrl;
                            Uri uri = null;
                            try {
                                uri = UriParser.parse(authUrl);
                            } catch (SecurityException | UnsupportedOperationException e) {
                                // The host is optional for logging.
                            }
                            // The host of the auth URL is logged, or null when the URL could not
                            // be parsed.
                            logger.logRedirect(session, uri != null ? uri.getHost() : null);
                            EventTracker eventTracker = this.eventTracker;
                            HatchSkillOAuthOrigin origin = this.origin;
                            HatchOrigin originValue = origin.asHatchOrigin();
                            OriginDetails details = origin.details;
                            AnalyticsSource source = AnalyticsSource.SKILL_AUTH;
                            AnalyticsSection section = AnalyticsSection.AUTH_REDIRECT;
                            AnalyticsEvent eventType = AnalyticsEvent.SKILL_AUTH_OPENED;
                            String providerName = result.providerName;
                            eventTracker.track(eventType, originValue, section, source, details, null, null,
                                    MapFactory.single("skill_name", providerName));
                            this.analytics.logEvent(AnalyticsEvent.AUTH_OPENED, origin,
                                    MapFactory.single("provider", providerName));
                        }
                    }
                }
                // Setting this flag makes dismiss and onAuthFinished close the view model and run
                // onFinish.
                this.hasPendingAction = true;
                this.pendingAction = onFinish;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void close() {
        // markOnce lets only the first caller run the teardown; later calls do nothing.
        if (SharedHelpers.markOnce(this.isClosed)) {
            // An error deferred by setError is reported here, with lookup_failed as its code when
            // the stored error is null.
            if (getState(this).status == IntConstants.LOOKUP_FAILED) {
                reportFailure("lookup_failed", this.lastError);
            }
            // The session is released first, which also discards a pending OAuth auth while
            // authResult is still set.
            releaseSession(this);
            this.chatClient.detach(this);
            this.authResult = null;
            this.pendingAction = null;
            Function0 onClose = this.onClose;
            if (onClose != null) {
                // onClose runs once and is then cleared, so it cannot run again.
                onClose.invoke();
            }
            this.onClose = null;
            // Each channel is cancelled, so their collectors stop receiving.
            this.connectEvents.cancelWith(null);
            this.loginEvents.cancelWith(null);
            this.navigationEvents.cancelWith(null);
            this.finishEvents.cancelWith(null);
            this.closeEvents.cancelWith(null);
            // Cancelling the view model scope also stops loadJob, which was launched in it.
            ScopeHelper.cancel(null, ViewModelScopes.of(this));
        }
    }
}
