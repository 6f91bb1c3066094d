/*
 * Implements a single-argument callback that runs one of six behaviours, picked by caseIndex, and
 * reads its two captured objects as different types in each case. Case 0 reopens a QnA thread on a
 * chosen question and resets the filter and pager when that question is not already listed. Case 1
 * sends OAuth outcome events to funnel logging and connector view model state. Case 2 submits a
 * non-blank credential when no connect work is running. Case 3 derives a selection pair, case 4
 * handles a checkout row tap, and the default case selects an approval option by label. State
 * flows are written in loops that re-read the value and retry until accept takes the write.
 */
package app.ui;

import com.dalnera.barcelona.messaging.livechat.qna.viewmodel.TextAppMessagingQnAViewModel;
import com.meta.hatch.analytics.HatchSkillOAuthOrigin;
import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.settings.connectors.HatchConnectorConnectSheetKey;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/** Single-argument callback whose behaviour is chosen by {@code caseIndex}: QnA question selection,
 * connector OAuth events, credential submission, approval state updates, checkout row taps and
 * approval option selection. */
public final class ConnectorFlowHandler
        extends LambdaBase
        implements Function1 {

    /**
     * Picks the branch in invoke: values 0 to 4 have their own case, and any other value runs the
     * default option-selection branch.
     */
    public final int caseIndex;

    /**
     * Cast per case to ExperimentArgs (case 0), the connector view model (1), NavigationController
     * (2), a Block (3), ThreadStateInput (4) or Controller3 (default).
     */
    public final Object firstCapture;

    /**
     * Cast per case to the QnA view model (case 0), ConnectorFlowListener (1), the connector view
     * model (2), SelectionHolder (3), NavigationController (4) or AnalyticsLogger6 (default).
     */
    public final Object secondCapture;

    /**
     * Stores the selector and both captures, and passes arity 1 to the base class to match
     * Function1.
     */
    public ConnectorFlowHandler(final int caseIndex, final Object firstCapture,
            final Object secondCapture) {
        this.caseIndex = caseIndex;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        super(1);
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (this.caseIndex) {
            case 0: {
                String questionId = (String) obj;
                ParamChecks.checkIndex(questionId, 0);
                // The thread key comes from the first capture; when it is null, nothing below runs
                // and only Unit is returned.
                String controllerTag = ((ExperimentArgs) CollectionUtils4.requireState(
                        this.firstCapture)).threadKey;
                if (controllerTag != null) {
                    TextAppMessagingQnAViewModel model = (TextAppMessagingQnAViewModel) this.secondCapture;

                    // true when the question is already listed for the currently open thread
                    boolean searchResultMatchesRequestedSid = false;
                    // Listed questions are searched only when the requested thread is already the
                    // open one; for any other thread the question counts as absent, so the filter
                    // and pager get reset below.
                    if (controllerTag.equals(model.currentThreadKey)) {
                        FrozenList items = ((QnAViewState) model.uiState.getValue()).questions;
                        // An empty question list skips the search and leaves the flag false.
                        if (!(items instanceof Collection) || !items.isEmpty()) {
                            Iterator iterator = items.iterator();
                            while (iterator.hasNext()) {
                                if (questionId.equals(((QuestionItemState) iterator.next()).questionId)) {
                                    searchResultMatchesRequestedSid = true;
                                    break;
                                }
                            }
                        }
                    }

                    // The thread is opened and QUESTION_SELECTED is recorded before any state
                    // change, whether or not the question was found.
                    TextAppMessagingQnAViewModel.openThread(model, controllerTag);
                    model.lastEvent = EventTypes.QUESTION_SELECTED;
                    if (!searchResultMatchesRequestedSid) {
                        stateFlow stateflow = model.uiState;
                        // compare-and-set retry loop
                        while (true) {
                            Object oldValue = stateflow.getValue();
                            QnAViewState currentNewQuestionState = (QnAViewState) oldValue;
                            QuestionFilter currentNewQuestionFilter = currentNewQuestionState.filter;
                            // UNANSWERED and MY_QUESTIONS are widened to ALL so the question can
                            // show; any other filter is kept as it is, e.g. ALL stays ALL.
                            if (currentNewQuestionFilter == QuestionFilter.UNANSWERED || currentNewQuestionFilter == QuestionFilter.MY_QUESTIONS) {
                                currentNewQuestionFilter = QuestionFilter.ALL;
                            }
                            if (stateflow.accept(oldValue, QnAViewState.copyWithFilter(currentNewQuestionFilter, currentNewQuestionState, null, 64511))) {
                                break;
                            }
                        }
                    }

                    stateFlow stateflow2 = model.uiState;
                    // The filter is read after the possible widening, so the pager picked below
                    // belongs to the filter that is now in the state.
                    QuestionFilter questionFilter = QnAViewState.currentFilter(stateflow2);
                    // Clearing the highlight on every pager leaves only the pager for the current
                    // filter holding the selected question.
                    Iterator it = MapFactory.valuesIterator(model.pagers);
                    while (it.hasNext()) {
                        ((QnAPager) it.next()).highlightedQuestionId = null;
                    }

                    QnAPager pager = TextAppMessagingQnAViewModel.pagerFor(questionFilter, model);
                    pager.highlightedQuestionId = questionId;
                    // A running highlight job is cancelled because the highlighted id has just
                    // changed.
                    ActiveJob activeJob = pager.highlightJob;
                    if (activeJob != null) {
                        activeJob.cancel(null);
                    }

                    // For a question that was not listed, pending load and load-more jobs are
                    // cancelled, and the pager is returned to empty items, no cursors and every
                    // loading and error flag false, so the refresh below starts from a blank
                    // pager.
                    if (!searchResultMatchesRequestedSid) {
                        ActiveJob activeJob2 = pager.loadJob;
                        if (activeJob2 != null) {
                            activeJob2.cancel(null);
                        }

                        ActiveJob activeJob3 = pager.loadMoreJob;
                        if (activeJob3 != null) {
                            activeJob3.cancel(null);
                        }
                        pager.items = EmptyItems.INSTANCE;
                        pager.cursor = null;
                        pager.nextCursor = null;
                        pager.hasMore = false;
                        pager.isLoading = false;
                        pager.isLoadingMore = false;
                        pager.hasError = false;
                        pager.loadState = Constants2.DEFAULT;
                    }

                    while (true) {
                        Object oldValue = stateflow2.getValue();
                        QnAViewState currentState = (QnAViewState) oldValue;
                        // Stores questionId in a copy of the current view state and retries until
                        // the write is accepted.
                        if (stateflow2.accept(oldValue, QnAViewState.copy(null, null, null, currentState, null, null, questionId, null, null, 48638, true, false, false, false, false, false, false, false))) {
                            break;
                        }
                    }

                    // The refresh and thread load run last so that both see the updated filter,
                    // pager and highlight.
                    TextAppMessagingQnAViewModel.refreshQuestions(model);
                    TextAppMessagingQnAViewModel.loadThread(model, controllerTag);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                OAuthEvent event = (OAuthEvent) obj;
                ParamChecks.requireNonNull(event);
                HatchConnectorViewModel model2 = (HatchConnectorViewModel) this.firstCapture;
                ConnectorFlowListener hatchUserConnectorType = (ConnectorFlowListener) this.secondCapture;
                // Events that arrive while isInFlight is true are dropped entirely; otherwise the
                // pending auth is cleared before the event is handled.
                if (!HatchConnectorViewModel.isInFlight(model2)) {
                    // pendingAuth is cleared under authLock so that other code holding the same
                    // lock sees the cleared value.
                    synchronized (model2.authLock) {
                        model2.pendingAuth = null;
                    }
                    // Success hands the event, view model and listener to OAuthSuccessTask, which
                    // is started through showWithFlow with IMMEDIATE.
                    if (event instanceof OAuthSuccess) {
                        HatchConnectorViewModel.showWithFlow(model2, Constants2.IMMEDIATE,
                                new OAuthSuccessTask(event, model2, hatchUserConnectorType, null));
                    } else if (event instanceof OAuthError) {
                        ConnectorFunnelLogger orchestrator = model2.funnelLogger;
                        SessionRegistry2 sessionRegistry = model2.sessionRegistry;
                        // The current funnel step is ended before the outcome is logged, whichever
                        // kind of error arrived.
                        orchestrator.endStep(sessionRegistry);
                        OAuthError errorEvent = (OAuthError) event;
                        String errorCode = errorEvent.errorCode;
                        // An error with a code is logged as a failure with the code and
                        // description, and a null code is logged as a cancellation; e.g. errorCode
                        // null leads to logCancelled only.
                        if (errorCode != null) {
                            orchestrator.logFailure(sessionRegistry, "oauth_error", errorCode, errorEvent.errorDescription);
                        } else {
                            orchestrator.logCancelled(sessionRegistry);
                        }

                        String connectorId = model2.connectorArgs.connectorId;
                        // With a known connector id, the repository launches work for that
                        // connector before handleAuthError runs; with no id, only handleAuthError
                        // runs.
                        if (connectorId != null) {
                            HatchConnectorRepository repository = model2.repository;
                            RepositoryTasks.launch(repository, connectorId, repository.scope, 51);
                        }
                        HatchConnectorViewModel.handleAuthError(model2);
                    } else {
                        // Web flow start logs OAUTH_WEB_STARTED with auth_flow_type web and then
                        // reaches the reset below; a web-opened event skips the logging and goes
                        // straight to the reset.
                        if (event.equals(OAuthWebFlowStarted.INSTANCE)) {
                            model2.logger.logEvent(AnalyticsEventName.OAUTH_WEB_STARTED, model2.origin, MapFactory2.mapOf("auth_flow_type", "web"));
                        } else if (!event.equals(OAuthWebOpened.INSTANCE)) {
                            // The four cancel-like events all go to handleAuthCancelled; every
                            // other event goes to the failure branch.
                            if (!event.equals(OAuthCancelled.INSTANCE) && !event.equals(OAuthDismissed.INSTANCE)
                                    && !event.equals(OAuthWindowClosed.INSTANCE) && !event.equals(OAuthAborted.INSTANCE)) {
                                ConnectorFunnelLogger orchestrator3;
                                SessionRegistry2 sessionRegistry3;
                                String reasonText;
                                if (event.equals(OAuthInvalidRedirect.INSTANCE)) {
                                    HatchConnectorViewModel.markAuthFailed(model2);
                                    orchestrator3 = model2.funnelLogger;
                                    sessionRegistry3 = model2.sessionRegistry;
                                    reasonText = "invalid_redirect";
                                } else {
                                    // Only invalid redirect and unavailable get past this check;
                                    // any other event throws, so a new event type needs its own
                                    // branch here.
                                    if (!event.equals(OAuthUnavailable.INSTANCE)) {
                                        throw CollectionUtils4.createIllegalState();
                                    }
                                    HatchConnectorViewModel.markAuthFailed(model2);
                                    orchestrator3 = model2.funnelLogger;
                                    sessionRegistry3 = model2.sessionRegistry;
                                    reasonText = "auth_unavailable";
                                }

                                // Both failure kinds log oauth_error with their reason and no
                                // description, then reset the auth state and set the status to
                                // IDLE.
                                orchestrator3.logFailure(sessionRegistry3, "oauth_error", reasonText, null);
                                Integer num = Constants2.IDLE;
                                HatchConnectorViewModel.resetAuthState(model2);
                                HatchConnectorViewModel.setStatus(model2, null, num);
                                return Unit.INSTANCE;
                            }
                            HatchConnectorViewModel.handleAuthCancelled(model2);
                            return Unit.INSTANCE;
                        }
                        // web flow started or web page opened
                        HatchConnectorViewModel.resetAuthState(model2);
                        // The continuation for the connector starts only when an id exists;
                        // without one, the auth reset is the only effect.
                        String connectorId = model2.connectorArgs.connectorId;
                        if (connectorId != null) {
                            HatchConnectorViewModel.showWithFlow(model2, Constants2.IMMEDIATE,
                                    new HatchCoroutineContinuation(model2, connectorId, null, 6));
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 2: {
                // The credential is read as a String, and a blank value makes the case do nothing.
                String credential = CollectionUtils4.asString(obj);
                HatchConnectorViewModel connectorViewModel = (HatchConnectorViewModel) this.secondCapture;
                HatchSkillSource skillSource = connectorViewModel.skillSource;
                // Only a HatchNamedSource skill source accepts a credential; with any other source
                // the case does nothing.
                if (skillSource instanceof HatchNamedSource) {
                    HatchNamedSource namedSource = (HatchNamedSource) skillSource;
                    if (namedSource != null && !StringUtils2.isBlank(credential)) {
                        ActiveJob activeJob4 = connectorViewModel.connectJob;
                        // Submission is refused while a connect job is active or a request is in
                        // flight, so a second submit during an active connect does nothing.
                        if ((activeJob4 == null || !activeJob4.isActive()) && !HatchConnectorViewModel.isInFlight(connectorViewModel)) {
                            connectorViewModel.logger.logEvent(AnalyticsEventName.CREDENTIAL_SUBMITTED, connectorViewModel.origin, MapFactory2.mapOf("provider", namedSource.provider));
                            // credentialSubmitted and the funnel point are recorded before the
                            // submit task is launched.
                            connectorViewModel.credentialSubmitted = true;
                            SessionRegistry2 sessionRegistry = connectorViewModel.sessionRegistry;
                            ParamChecks.requireNonNull(sessionRegistry);
                            // A missing funnel session only skips the credential_submitted point;
                            // the submission still goes ahead.
                            FunnelSession logCycle = ConnectorFunnelLogger.getSessionLogger(sessionRegistry);
                            if (logCycle != null) {
                                logCycle.addPoint("credential_submitted");
                            }

                            HatchConnectorViewModel.showWithFlow(connectorViewModel, Constants2.IMMEDIATE,
                                    new SubmitCredentialTask(connectorViewModel, namedSource, credential, null, 0));
                            NavigationController navigationController = (NavigationController) this.firstCapture;
                            navigationController.cancelAll(Integer.MAX_VALUE);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 3: {
                StatePair state = (StatePair) obj;
                ParamChecks.checkIndex(state, 0);
                // A non-null captured Block takes priority: the result pairs it with the incoming
                // secondary value and false.
                Block block2 = (Block) this.firstCapture;
                if (block2 != null) {
                    return new StatePair(block2, state.secondary, false);
                }
                SelectionHolder selection = (SelectionHolder) this.secondCapture;
                // With no block, a null selection gives a pair of null primary and true; otherwise
                // the same input instance is returned unchanged.
                if (selection.value == null) {
                    return new StatePair(null, state.secondary, true);
                }
                return state;
            }

            case 4: {
                CheckoutRow row = (CheckoutRow) obj;
                ParamChecks.checkIndex(row, 0);
                ThreadStateInput threadState = (ThreadStateInput) this.firstCapture;
                String checkedRowId = row.id;
                ParamChecks.checkIndex(checkedRowId, 0);
                stateFlow approvalFlow = threadState.approvalState;
                CloseableState pendingAction;

                // A tap is ignored while the approval is submitted or loading, when details or
                // rows are missing, or when no row has the tapped id; every one of these ends as
                // IgnoreState.
                if (!((ApprovalState) approvalFlow.getValue()).isSubmitted && !((ApprovalState) approvalFlow.getValue()).isLoading) {
                    ParticipantRef leadParticipant = ((ApprovalState) approvalFlow.getValue()).details;
                    if (leadParticipant != null) {
                        List rows = leadParticipant.rows;
                        if (rows != null) {
                            Iterator iterator5 = rows.iterator();
                            // The first row with a matching id is used, so later duplicates are
                            // never reached.
                            CheckoutRow foundRow = null;
                            while (iterator5.hasNext()) {
                                CheckoutRow candidate = (CheckoutRow) iterator5.next();
                                if (checkedRowId.equals(candidate.id)) {
                                    foundRow = candidate;
                                    break;
                                }
                            }
                            if (foundRow != null) {
                                AnalyticsLogger6 approvalLogger = threadState.logger;
                                Tracker4.logSingleApprovalEventDefault(AnalyticsEventName.APPROVAL_OPTION_SELECTED, approvalLogger, ThreadStateInput.getTaskSnapshot(threadState));
                                threadState.selectedRow = foundRow;
                                threadState.pendingOption = null;

                                List currentRows = threadState.paymentMethods;
                                PaymentMethodItem paymentRow;
                                // A payment method matched to the row chooses between confirming
                                // and selecting it; no payment list or no match leads to the
                                // connector consent branch.
                                if (currentRows != null && (paymentRow = ThreadStateInput.findPaymentMethod(foundRow, threadState, currentRows)) != null) {
                                    ParticipantRef state1 = ThreadStateInput.getApprovalState(threadState).details;
                                    // Tapping the row that is already selected in the details
                                    // (same instance) confirms: payment subjects call
                                    // confirmPayment, others go through tryUpdate, and nothing
                                    // navigates. Tapping a different row selects its payment
                                    // method and closes.
                                    if (state1 != null && foundRow == state1.selectedRow) {
                                        TaskSnapshot approvalSnapshot = ThreadStateInput.getTaskSnapshot(threadState);
                                        if ((approvalSnapshot != null ? approvalSnapshot.subject : null) instanceof PaymentSubject) {
                                            ThreadStateInput.confirmPayment(paymentRow, threadState);
                                        } else {
                                            Object oldValue11;
                                            // tryUpdate is retried with a freshly read value each
                                            // time it returns false.
                                            do {
                                                oldValue11 = approvalFlow.getValue();
                                            } while (!ApprovalState.tryUpdate((ApprovalState) oldValue11, oldValue11, approvalFlow));
                                        }
                                        pendingAction = IgnoreState.INSTANCE;
                                    } else {
                                        ThreadStateInput.selectPaymentMethod(paymentRow, threadState);
                                        pendingAction = CloseState.INSTANCE;
                                    }
                                } else {
                                    // no payment method for this row yet: select it and start the connector consent flow
                                    threadState.pendingOption = null;
                                    stateFlow approvalFlow2 = threadState.approvalState;
                                    while (true) {
                                        Object oldValue11 = approvalFlow2.getValue();
                                        ApprovalState copyPaymentSubId = (ApprovalState) oldValue11;
                                        // Copies the current state with foundRow as the selected
                                        // row and the fourth flag set to false; the other fields
                                        // carry over.
                                        ApprovalState approvalState = new ApprovalState(copyPaymentSubId.details, foundRow, copyPaymentSubId.isLoading, false, copyPaymentSubId.isSubmitted, copyPaymentSubId.isExpanded);
                                        if (approvalFlow2.accept(oldValue11, approvalState)) {
                                            break;
                                        }
                                    }
                                    ThreadStateInput.onConnectorRequired(threadState);

                                    String connectorName = foundRow.provider;
                                    HatchSkillOAuthOrigin originSheet = HatchSkillOAuthOrigin.CHECKOUT_APPROVAL;
                                    ConnectorFunnelLogger sourceLogger = threadState.funnelLogger;
                                    ParamChecks.checkIndex(connectorName, 0);
                                    ParamChecks.checkNotNull(sourceLogger);
                                    approvalLogger.logEvent(
                                            AnalyticsEventName.OAUTH_CONSENT_STARTED,
                                            originSheet,
                                            MapBuilders.mapOf("provider", connectorName, CollectionUtils4.pairOf("auth_flow_type", "consent")));
                                    // The flow id returned by startFlow becomes the sheet index,
                                    // which ties the connect sheet to this funnel flow.
                                    int sheetIndex = sourceLogger.startFlow(null, "consent", "checkout_approval", connectorName).flowId;

                                    TypedStringKey openSheetDetails = new TypedStringKey();
                                    pendingAction = openSheetDetails;
                                    openSheetDetails.label = connectorName;
                                    openSheetDetails.index = sheetIndex;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                }
                            } else {
                                pendingAction = IgnoreState.INSTANCE;
                            }
                        } else {
                            pendingAction = IgnoreState.INSTANCE;
                        }
                    } else {
                        pendingAction = IgnoreState.INSTANCE;
                    }
                } else {
                    pendingAction = IgnoreState.INSTANCE;
                }

                // The action is handled only after all state updates: a TypedStringKey opens the
                // connect sheet for its provider and flow id, CloseState finishes navigation,
                // IgnoreState does nothing, and any other value throws.
                if (pendingAction instanceof TypedStringKey) {
                    NavigationController navController = (NavigationController) this.secondCapture;
                    TypedStringKey sheetDetails = (TypedStringKey) pendingAction;
                    String providerLabel = sheetDetails.label;
                    Integer connectorIndex = sheetDetails.index;
                    // The sheet uses the provider name as its label, the flow id as its index and
                    // CHECKOUT_APPROVAL as its origin string.
                    HatchConnectorConnectSheetKey connectSheetKey = new HatchConnectorConnectSheetKey(connectorIndex, providerLabel, null, null, "CHECKOUT_APPROVAL", false, false, true);
                    navController.openSheet(connectSheetKey, Constants2.DEFAULT);
                } else if (pendingAction.equals(CloseState.INSTANCE)) {
                    NavigationController.finish(this.secondCapture);
                } else if (!pendingAction.equals(IgnoreState.INSTANCE)) {
                    throw CollectionUtils4.createIllegalState();
                }
                return Unit.INSTANCE;
            }

            default: {
                String selectedLabel = CollectionUtils4.asString(obj);
                AnalyticsLogger6 logger3 = (AnalyticsLogger6) this.secondCapture;
                Controller3 controller3 = (Controller3) this.firstCapture;
                // The selection is logged before any check, so it is recorded even when the label
                // is unchanged or matches no enabled option.
                Tracker4.logSingleApprovalEventDefault(
                        AnalyticsEventName.APPROVAL_OPTION_SELECTED,
                        logger3,
                        controller3.getSnapshot());
                StatePair currentPair = (StatePair) controller3.currentState.getValue();
                Block block3 = currentPair.primary;
                // Without a primary block this case only logs.
                if (block3 != null) {
                    String actualSelectedLabel = null;
                    boolean locked;
                    OptionOverride ov2 = currentPair.secondary;
                    // Without an override, the lock comes from the block settings and the current
                    // label from the first option that is selected and not disabled; with an
                    // override, both come from it. E.g. options [A selected but disabled, B
                    // selected] give B.
                    if (ov2 == null) {
                        locked = block3.settings.locked;
                        Iterator iterator3 = block3.optionGroup.options.iterator();
                        Option option3 = null;
                        while (iterator3.hasNext()) {
                            Option candidate = (Option) iterator3.next();
                            if (candidate.isSelected && !candidate.isDisabled) {
                                option3 = candidate;
                                break;
                            }
                        }
                        if (option3 != null) {
                            actualSelectedLabel = option3.label;
                        }
                    } else {
                        locked = ov2.locked;
                        actualSelectedLabel = ov2.label;
                    }

                    // volatile write used as a store fence
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Asking for the label that is already current does nothing.
                    if (!selectedLabel.equals(actualSelectedLabel)) {
                        List options = block3.optionGroup.options;
                        if (!(options instanceof Collection) || !options.isEmpty()) {
                            Iterator iterator4 = options.iterator();
                            Option option4;
                            // Looks for an enabled option with the requested label and returns
                            // without selecting if there is none; e.g. a label that matches only a
                            // disabled option returns early.
                            do {
                                if (!iterator4.hasNext()) {
                                    return Unit.INSTANCE;
                                }
                                option4 = (Option) iterator4.next();
                            } while (!selectedLabel.equals(option4.label) || option4.isDisabled);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // The selection carries the lock flag read above from the override or
                            // the block settings.
                            Controller3.selectOption(controller3, selectedLabel, locked);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
