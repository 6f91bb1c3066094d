/*
 * Runs an inline reply composer. The draft lives in a compare-and-set state flow that is mirrored
 * into the editor in inline mode, and an analytics composer session is tracked alongside it. The
 * session's id, start-emitted flag and terminal status are also written to a key/value store, so a
 * later call can rebuild the session after the field is cleared. Text enters through
 * handleTextUpdate, or through beginSession, which wraps it with the restoring flag set. That path
 * updates the draft, typeahead count, validation error and AI-response-mode flags in that order.
 * Every state write retries compareAndSet until it succeeds, so each update is applied to the
 * latest state rather than to a stale read.
 */
package app.ui;

import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerSelection;
import com.dalnera.barcelona.creation.viewmodel.EditorTypeaheadUseCase;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.mediasize.GifUrlImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class InlineComposerController {
    public BannerStateHolder editor;
    public Alignment5 sessionStore;
    public StatusHolder3 session;
    public PendingSource pendingSource;
    public TextFeedPostService inputHelper;
    public DraftTracker draftTracker;
    public EditorTypeaheadUseCase typeaheadUseCase;
    public SessionMobileConfig textParser;
    public OverlayController responseSink;
    public ComposerValidator validator;
    public Dispatcher8 sender;
    public UserSession userSession;
    /**
     * Read by shouldRecoverSession to look up a handed-off session; releaseSession sets it back to
     * null.
     */
    public String handedOffId;
    /**
     * The draft text captured by beginSession; emitSessionEnd treats text equal to it as not
     * discarded.
     */
    public String lastText;
    /**
     * The text most recently pushed into the editor by replaceTextIfChanged; reset sets it to
     * empty.
     */
    public String pendingText;
    /**
     * Set from lastText only when analytics is enabled; publishSessionState treats text equal to
     * it as unchanged.
     */
    public String retainedText;
    public Function0 textProvider;
    public Function0 userIdProvider;
    public Function0 modeProvider;
    public Function0 unusedProvider;
    public Function0 isEnabledProvider;
    public Function0 callback;
    public EventSink eventSink;
    public Function3 resultCallback;
    public CoroutineScopeHolder draftBuilder;
    public ComposerStateFlow stateHolder;
    public StateFlow2 scheduler;
    /**
     * True only while reset clears the editor; replaceTextIfChanged does nothing while it is set.
     */
    public boolean isSettingText;
    public boolean isDirty;
    public boolean isReady;
    public boolean isPaused;
    public boolean isNoticeShown;
    public boolean isInlineMode;
    /**
     * True only inside runWithRestoring; it keeps handleTextUpdate from marking the text as
     * user-edited.
     */
    public boolean isRestoring;
    /**
     * Holds the last result of shouldShowAi, so updateAiMode can tell whether the mode was
     * entered, left or kept.
     */
    public boolean isAiResponseMode;

    /**
     * Builds the typeahead request for an incoming envelope. The badge is dropped when it is null
     * or BadgeResolver is disabled for the session. The final flag is the caller's z unless
     * typeahead.shouldUpdate accepts the envelope, in which case it is forced to false: z=true
     * with shouldUpdate true sends false. The AI mode is derived from the session's current media
     * preview, the preview from modeProvider and isEnabledProvider.
     */
    public static final Envelope buildEditorRequest(Envelope envelope, InlineComposerController inlineComposerController, BadgeModel5 badge, boolean z) {
        BadgeModel5 badgeModel5 = badge;
        EditorTypeaheadUseCase typeahead = inlineComposerController.typeaheadUseCase;
        OverlayController sink = inlineComposerController.responseSink;
        if (badge == null || !BadgeResolver.isEnabled(inlineComposerController.userSession)) {
            badgeModel5 = null;
        }
        CoroutineScopeHolder scopeHolder = inlineComposerController.draftBuilder;
        ReducerState state = (ReducerState) inlineComposerController.stateHolder.getValue();
        boolean z2;
        if (!typeahead.shouldUpdate(envelope, state.query, state.isFocused)) {
            z2 = z;
        } else {
            z2 = false;
        }
        boolean badgeDisabled = !BadgeResolver.isEnabled(inlineComposerController.userSession);
        UserSession session = inlineComposerController.userSession;
        MediaPreview currentPreview = ExperimentHelper.getSession(session).state.mediaPreview;
        boolean enabled = FunctionHelpers.invokeAsBoolean(inlineComposerController.isEnabledProvider);
        return typeahead.buildRequest(envelope, null, sink, badgeModel5,
                AiModeUtils.buildMode(currentPreview, (MediaPreview) inlineComposerController.modeProvider.invoke(), session, false, false, false, enabled),
                null, scopeHolder, badgeDisabled, true, true, true, z2);
    }

    /**
     * Returns the in-memory session, or the one rebuilt from the store, unless
     * shouldRecoverSession reports a handed-off session that can no longer be found. In that case
     * the stale session is released first. The method also falls through to a new ACTIVE session
     * with a fresh id and no start emitted when no session exists at all.
     */
    public static final StatusHolder3 restoreSession(InlineComposerController inlineComposerController) {
        StatusHolder3 statusHolder3 = inlineComposerController.session;
        if (statusHolder3 != null || (statusHolder3 = getOrCreateSession(inlineComposerController)) != null) {
            if (!inlineComposerController.shouldRecoverSession(statusHolder3)) {
                return statusHolder3;
            }
            retainSession(inlineComposerController, statusHolder3, CollectionUtils4.isNotNull(inlineComposerController.handedOffId));
        }
        String sessionId = CollectionUtils4.newSessionId();
        return inlineComposerController.createSession(ActiveState2.ACTIVE, sessionId, false);
    }

    /**
     * Only rebuilds a session from the stored keys and never makes a new one: with no stored id it
     * returns null. Rebuilding goes through createSession, which makes the result the current
     * session and rewrites the same keys.
     */
    public static final StatusHolder3 getOrCreateSession(InlineComposerController inlineComposerController) {
        Alignment5 alignment5 = inlineComposerController.sessionStore;
        String str = (String) alignment5.get("inline_composer_session_id");
        if (str != null) {
            boolean startEmitted = Checks.asBoolean(alignment5.get("inline_composer_session_start_emitted"));
            return inlineComposerController.createSession(ActiveStateLookup.findStatusByName((String) alignment5.get("inline_composer_session_terminal_state")), str, startEmitted);
        }
        return null;
    }

    /**
     * Makes the new holder the current session and persists its id, start flag and status name, so
     * getOrCreateSession can restore it later.
     */
    private final StatusHolder3 createSession(ActiveState2 activeState2, String str, boolean z) {
        ControllerTask task = new ControllerTask(this, 9);
        StatusChangeTask statusChangeTask = new StatusChangeTask(this, 4);
        StatusHolder3 holder = new StatusHolder3(activeState2, str, task, statusChangeTask, z);
        this.session = holder;
        Alignment5 alignment5 = this.sessionStore;
        alignment5.put("inline_composer_session_id", holder.id);
        alignment5.put("inline_composer_session_start_emitted", holder.startEmitted);
        alignment5.put("inline_composer_session_terminal_state", holder.status.name());
        return holder;
    }

    /**
     * Builds a REPLY query from the DEFAULT source, using the userIdProvider result as the module
     * name. The range count is included only when cashtags are enabled; otherwise it is null.
     */
    public static final SearchQuery buildReplyInfo(InlineComposerController inlineComposerController, String str) {
        String moduleName = StringHelpers.asString(inlineComposerController.userIdProvider.invoke());
        ReplySource source = ReplySource.DEFAULT;
        Kind reply = Kind.REPLY;
        Integer count = CashtagUtils.isCashtagEnabled(inlineComposerController.userSession)
                ? Integer.valueOf(NumberConversions.countOf(InteropHelpers.getValueFromState(inlineComposerController.stateHolder).ranges))
                : null;
        return new SearchQuery(reply, source, count, str, moduleName);
    }

    /**
     * The finally block clears the restoring flag even if the update throws. Afterwards the state
     * text is pushed to the editor, and the null guard means no particular current editor text is
     * required.
     */
    public static final void runWithRestoring(Envelope envelope, InlineComposerController inlineComposerController) {
        inlineComposerController.isRestoring = true;
        try {
            inlineComposerController.handleTextUpdate(envelope);
        } finally {
            inlineComposerController.isRestoring = false;
        }
        replaceTextIfChanged(inlineComposerController, UiHelpers.getStringFromState(inlineComposerController.stateHolder), null);
    }

    /**
     * Merges the envelope into the previous item, applies the text parser's limit and stores the
     * result as the draft. The loop retries until no other writer changed the state between the
     * read and the swap.
     */
    public static final void updateDeletedText(Envelope envelope, InlineComposerController inlineComposerController, ThreadItem2 threadItem2) {
        ComposerStateFlow stateFlow = inlineComposerController.stateHolder;
        Object value;
        // Retry until the new state wins the compare-and-set.
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                ReducerState.withDraft((ReducerState) value, inlineComposerController.textParser.applyLimit(
                        ThreadItemMerger.merge(ThreadItem2.withEnvelope(envelope, threadItem2, -134217731, -1), threadItem2))))) {
        }
        // Re-reads the stored item, so the typeahead sees the limited text and both the old and
        // the new ranges.
        ThreadItem2 current = InteropHelpers.getValueFromState(stateFlow);
        EditorTypeaheadUseCase typeahead = inlineComposerController.typeaheadUseCase;
        typeahead.recordChange(MoveType.TEXT_DELETED, current.text, threadItem2.ranges, current.ranges);
    }

    /**
     * Drops the session only if its start was never emitted. A started session stays in place
     * until emitSessionEnd ends it. Unlike releaseSession, this leaves handedOffId and the edit
     * flags alone.
     */
    public static final void clearSessionIfInactive(InlineComposerController inlineComposerController) {
        StatusHolder3 statusHolder3 = inlineComposerController.session;
        if (statusHolder3 == null) {
            statusHolder3 = getOrCreateSession(inlineComposerController);
            if (statusHolder3 == null) {
                return;
            }
        }
        if (!statusHolder3.startEmitted) {
            inlineComposerController.session = null;
            Alignment5 alignment5 = inlineComposerController.sessionStore;
            alignment5.remove("inline_composer_session_id");
            alignment5.remove("inline_composer_session_start_emitted");
            alignment5.remove("inline_composer_session_terminal_state");
        }
    }

    /**
     * Recomputes the remaining character count from the query's name and stores it, keeping every
     * other field of the state.
     */
    public static final void syncTypeaheadState(InlineComposerController inlineComposerController) {
        ComposerStateFlow stateFlow = inlineComposerController.stateHolder;
        Object value;
        ReducerState state;
        do {
            value = stateFlow.getValue();
            state = (ReducerState) value;
        } while (!stateFlow.compareAndSet(value,
                ReducerState.copy(null, state, null, inlineComposerController.textParser.remainingChars(ComposerTextUtils.getNestedName(state.query)), null, 4093, false, false, false, false)));
    }

    /**
     * Validity is checked once, on the item read before the loop. A retry reuses that result and
     * sets error code 5 when the item is invalid, or null to clear the error.
     */
    public static final void updateValidationState(InlineComposerController inlineComposerController) {
        ComposerStateFlow stateFlow = inlineComposerController.stateHolder;
        ThreadItem2 threadItem2 = InteropHelpers.getValueFromState(stateFlow);
        Integer error = !inlineComposerController.validator.isValid(threadItem2) ? Integer.valueOf(5) : null;
        Object value;
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                ReducerState.copy(null, (ReducerState) value, null, null, error, 4031, false, false, false, false))) {
        }
    }

    /**
     * The put must follow releaseSession, because the release removes the retained-from key when
     * analytics is enabled; the reverse order would lose the id.
     */
    public static final void retainSession(InlineComposerController inlineComposerController, StatusHolder3 statusHolder3, boolean z) {
        inlineComposerController.releaseSession(z);
        if (ComposerAnalytics.isEnabled(inlineComposerController.userSession)) {
            inlineComposerController.sessionStore.put("inline_composer_session_retained_from_id", statusHolder3.id);
        }
    }

    /**
     * Recomputes whether AI response mode applies to the text. showHint is false only when the
     * enabled provider and AI are both on and there is no media preview; for example, enabled, AI
     * on and preview NONE give false. Entering the mode may raise the notice, leaving it may mark
     * the notice seen, and an unchanged mode only updates the hint flag.
     */
    public static final void updateAiMode(InlineComposerController inlineComposerController, String str) {
        MediaPreview mediaPreview = (MediaPreview) inlineComposerController.modeProvider.invoke();
        AiModeUtils aiModeUtils = AiModeUtils.INSTANCE;
        UserSession userSession = inlineComposerController.userSession;
        Function0 enabledProvider = inlineComposerController.isEnabledProvider;
        boolean enabled = FunctionHelpers.invokeAsBoolean(enabledProvider);
        boolean noticeShown = false;
        boolean shouldShowAi = aiModeUtils.shouldShowAi(mediaPreview, userSession, str, false, false, false, enabled);
        boolean showHint = !(FunctionHelpers.invokeAsBoolean(enabledProvider) && AiModeUtils.isAiEnabled(userSession)
                && (mediaPreview == null || mediaPreview == MediaPreview.NONE));
        if (shouldShowAi != inlineComposerController.isAiResponseMode) {
            inlineComposerController.isAiResponseMode = shouldShowAi;
            if (shouldShowAi) {
                // The notice is shown when the seen preference is still false, or when the
                // mobile-config gate is on even after it has been seen.
                if (!BadgeStorage.forSession(userSession).prefs.getBoolean("meta_ai_response_time_notice_seen", false)
                        || CollectionUtils4.isEnabledLong(MobileConfigProvider.getGate(userSession, false), 36327486226324639L)) {
                    noticeShown = true;
                    inlineComposerController.isNoticeShown = true;
                }
                ComposerStateFlow stateFlow = inlineComposerController.stateHolder;
                Object value;
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        ReducerState.copy(null, (ReducerState) value, null, null, null, 3711, false, noticeShown, showHint, false))) {
                }
                return;
            }
            // The notice counts as seen once the AI response mode is left.
            if (inlineComposerController.isNoticeShown) {
                PrefsEditor3 editor = ViewMathUtils.getEditor(BadgeStorage.forSession(userSession));
                editor.putBoolean("meta_ai_response_time_notice_seen", true);
                editor.apply();
            }
            // Clears the notice state with the same field mask used when entering the mode, and
            // refreshes the hint.
            ComposerStateFlow stateFlow = inlineComposerController.stateHolder;
            Object value;
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(), ReducerState.withFlag(null, (ReducerState) value, 3711, showHint))) {
            }
            return;
        }
        // The mode is unchanged, so a narrower mask is used and only the hint flag is refreshed.
        ComposerStateFlow stateFlow = inlineComposerController.stateHolder;
        Object value;
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(), ReducerState.withFlag(null, (ReducerState) value, 3839, showHint))) {
        }
    }

    /**
     * Acts only in inline mode, and not while reset is clearing the editor. The editor is
     * overwritten with str when str2 is null or found in the editor, and str is not already found
     * there. When both are non-null and the editor holds str2 but not str, the whole editor text
     * is replaced.
     */
    public static final void replaceTextIfChanged(InlineComposerController inlineComposerController, String str, String str2) {
        if (inlineComposerController.isInlineMode && !inlineComposerController.isSettingText) {
            BannerStateHolder bannerStateHolder = inlineComposerController.editor;
            CharSequence text = bannerStateHolder.getText();
            if ((str2 == null || CharUtills.containsText(text, str2)) && !CharUtills.containsText(text, str)) {
                // pendingText is recorded before the edit starts, so it holds the text being
                // written.
                inlineComposerController.pendingText = str;
                Disposable4 disposable4 = bannerStateHolder.beginEdit();
                try {
                    disposable4.replace(str, 0, disposable4.text.length());
                    bannerStateHolder.commitEdit(disposable4);
                } finally {
                    // endEdit runs in finally, so the edit is closed even if replace or commit
                    // throws.
                    bannerStateHolder.endEdit();
                }
            }
        }
    }

    /**
     * With analytics enabled, this classifies the draft before dispatching the result; otherwise
     * it dispatches with a null state. Without attachments, media or location, the draft counts as
     * untouched if its text is blank, unedited and not carried, or equal to retainedText.
     * Untouched drafts report BLANK when the text is blank and function0 returns false, and
     * NEW_DRAFT otherwise. Any other draft reports RETAINED_CONTENT with the retained-from id.
     */
    public static final void publishSessionState(InlineComposerController inlineComposerController, String str, Function0 function0, boolean z) {
        SessionState sessionState;
        if (ComposerAnalytics.isEnabled(inlineComposerController.userSession)) {
            String str3;
            if (inlineComposerController.isInlineMode) {
                str3 = SessionProvider2.getText(inlineComposerController.editor);
            } else {
                str3 = UiHelpers.getStringFromState(inlineComposerController.stateHolder);
            }
            ThreadItem2 threadItem2 = InteropHelpers.getValueFromState(inlineComposerController.stateHolder);
            if (threadItem2.attachments.isEmpty() && threadItem2.mediaAttachment == null && threadItem2.location == null
                    && (StringUtils3.isBlank(str3)
                    || !inlineComposerController.hasUserEdits() && !Checks.asBoolean(inlineComposerController.sessionStore.get("inline_composer_session_carried_text"))
                    || str3.equals(inlineComposerController.retainedText))) {
                sessionState = StringUtils3.isBlank(str3) && !FunctionHelpers.invokeAsBoolean(function0) ? SessionState.BLANK : SessionState.NEW_DRAFT;
            } else {
                String retainedFromId = (String) inlineComposerController.sessionStore.get("inline_composer_session_retained_from_id");
                SessionReason retainedContent = SessionReason.RETAINED_CONTENT;
                sessionState = new SessionState(retainedContent, null, retainedFromId, null);
            }
            // Removes the retained-from id after each publish, so it is reported at most once.
            inlineComposerController.sessionStore.remove("inline_composer_session_retained_from_id");
        } else {
            sessionState = null;
        }
        ComposerTextUtils.dispatchResult(str, sessionState, inlineComposerController.resultCallback, z);
    }

    /**
     * Ends a session only when its start was emitted and it is still ACTIVE. A pending typeahead
     * session is closed first with COMPOSER_CLOSED.
     */
    public static final void emitSessionEnd(InlineComposerController inlineComposerController, boolean z) {
        StatusHolder3 statusHolder3 = inlineComposerController.session;
        if (statusHolder3 == null) {
            statusHolder3 = getOrCreateSession(inlineComposerController);
            if (statusHolder3 == null) {
                return;
            }
        }
        if (statusHolder3.startEmitted) {
            ActiveState2 status = statusHolder3.status;
            ActiveState2 active = ActiveState2.ACTIVE;
            if (status == active) {
                EditorTypeaheadUseCase typeahead = inlineComposerController.typeaheadUseCase;
                TypeaheadSession pending = typeahead.pendingSession;
                if (pending != null) {
                    EditorTypeaheadUseCase.endSession(CloseReason.COMPOSER_CLOSED, pending, typeahead);
                }
                String text;
                if (inlineComposerController.isInlineMode) {
                    text = SessionProvider2.getText(inlineComposerController.editor);
                } else {
                    text = UiHelpers.getStringFromState(inlineComposerController.stateHolder);
                }
                CancelReason reason;
                // A discard needs non-blank text that differs from lastText, is not exactly
                // "@meta.ai ", and was edited or carried over. For example, a user-edited "hi"
                // with lastText null counts as DISCARDED.
                if (!StringUtils3.isBlank(text) && !text.equals(inlineComposerController.lastText) && !"@meta.ai ".equals(text)
                        && (inlineComposerController.hasUserEdits() || Checks.asBoolean(inlineComposerController.sessionStore.get("inline_composer_session_carried_text")))) {
                    reason = CancelReason.DISCARDED;
                } else {
                    ThreadItem2 threadItem2 = InteropHelpers.getValueFromState(inlineComposerController.stateHolder);
                    if (!threadItem2.attachments.isEmpty() || threadItem2.mediaAttachment != null || threadItem2.location != null) {
                        // A draft with an attachment, media or location is not treated as
                        // cancelled, so the session stays open.
                        return;
                    }
                    reason = CancelReason.EXPLICIT_CANCEL;
                }
                // When only discards are requested, other endings leave the session open.
                if (z && reason != CancelReason.DISCARDED) {
                    return;
                }
                // Only when analytics is active does the session move to TERMINAL_EMITTED. The
                // status is re-checked, then the listener is notified and the terminal task runs
                // with the id. Finally the session is released with its edit flags kept.
                if (ComposerAnalytics.isActive(inlineComposerController.userSession)) {
                    TerminalStateTask terminalTask = new TerminalStateTask(9, reason, inlineComposerController);
                    ActiveState2 terminalEmitted = ActiveState2.TERMINAL_EMITTED;
                    if (statusHolder3.startEmitted && statusHolder3.status == active) {
                        statusHolder3.status = terminalEmitted;
                        statusHolder3.onStatusChanged.invoke(terminalEmitted);
                        terminalTask.invoke(statusHolder3.id);
                        retainSession(inlineComposerController, statusHolder3, true);
                    }
                }
            }
        }
    }

    /**
     * Runs the release task inside a trace section, then forgets the session and handed-off id and
     * removes the persisted session keys. The user-edited and carried-text flags survive only when
     * z is true, as emitSessionEnd requests.
     */
    private final void releaseSession(boolean z) {
        TraceSections.run("inline_release", new ReleaseTask(this, 0));
        this.session = null;
        this.handedOffId = null;
        Alignment5 alignment5 = this.sessionStore;
        alignment5.remove("inline_composer_session_id");
        alignment5.remove("inline_composer_session_start_emitted");
        alignment5.remove("inline_composer_session_terminal_state");
        if (ComposerAnalytics.isEnabled(this.userSession)) {
            alignment5.remove("inline_composer_session_retained_from_id");
        }
        if (!z) {
            alignment5.remove("inline_composer_session_user_edited_text");
            alignment5.remove("inline_composer_session_carried_text");
        }
    }

    /**
     * True when the stored user-edited flag is set, or when, in inline mode, the editor text no
     * longer contains the state text.
     */
    private final boolean hasUserEdits() {
        return Checks.asBoolean(this.sessionStore.get("inline_composer_session_user_edited_text"))
                || this.isInlineMode && !CharUtills.containsText(this.editor.getText(), UiHelpers.getStringFromState(this.stateHolder));
    }

    /**
     * Recovery is needed only for a HANDED_OFF session while analytics is active, and only when
     * the handed-off id is missing or the registry no longer knows it.
     */
    private final boolean shouldRecoverSession(StatusHolder3 statusHolder3) {
        if (statusHolder3.status == ActiveState2.HANDED_OFF && ComposerAnalytics.isActive(this.userSession)) {
            String str = this.handedOffId;
            if (str == null || StatusRegistry.INSTANCE.lookupStatus(str) == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Records the current text with the draft tracker before it is wiped. The new state keeps only
     * the focus and sending flags.
     */
    public final void reset() {
        DraftTracker tracker = this.draftTracker;
        ComposerStateFlow stateFlow = this.stateHolder;
        tracker.track(InteropHelpers.getValueFromState(stateFlow).text);
        Object value;
        boolean isFocused;
        boolean isSending;
        do {
            value = stateFlow.getValue();
            ReducerState state = (ReducerState) value;
            isFocused = state.isFocused;
            isSending = state.isSending;
        } while (!stateFlow.compareAndSet(value, new ReducerState(1023, false, isFocused, isSending)));
        if (this.isInlineMode) {
            this.pendingText = "";
            // In inline mode the editor is cleared with isSettingText set, so replaceTextIfChanged
            // cannot write text back during the clear; finally resets the flag even if the clear
            // throws.
            ControllerTask clearTask = new ControllerTask(this, 8);
            this.isSettingText = true;
            try {
                clearTask.invoke();
            } finally {
                this.isSettingText = false;
            }
        }
        this.typeaheadUseCase.pendingSession = null;
        // Passing false also clears the user-edited and carried-text flags, since the draft is
        // gone.
        releaseSession(false);
        this.lastText = null;
        if (ComposerAnalytics.isEnabled(this.userSession)) {
            this.retainedText = null;
        }
        this.isNoticeShown = false;
        this.isAiResponseMode = false;
        this.typeaheadUseCase.reset(null, null);
    }

    /**
     * Applies the envelope as a restore, so it is not counted as a user edit, and captures the
     * resulting text as the baseline for later discard checks. With no attachment, media or
     * location, no retained-from id is kept.
     */
    public final void beginSession(Envelope envelope) {
        runWithRestoring(envelope, this);
        ComposerStateFlow stateFlow = this.stateHolder;
        this.lastText = UiHelpers.getStringFromState(stateFlow);
        if (ComposerAnalytics.isEnabled(this.userSession)) {
            this.retainedText = this.lastText;
            ThreadItem2 value2 = InteropHelpers.getValueFromState(stateFlow);
            if (value2.attachments.isEmpty() && value2.mediaAttachment == null && value2.location == null) {
                this.sessionStore.remove("inline_composer_session_retained_from_id");
            }
        }
    }

    /**
     * The draft's location is passed as the badge for the request. When the request text differs
     * from the stored draft's, the update marks a user edit unless restoring, and the steps then
     * run in order. The limited draft is written, the typeahead count is synced, the draft is
     * sent, then validated, then checked for AI mode; the later steps read the state written by
     * the earlier ones. When the text is unchanged, only the item rebuilt from the request is
     * stored.
     */
    public final void handleTextUpdate(Envelope envelope) {
        ComposerStateFlow stateFlow = this.stateHolder;
        ThreadItem2 threadItem2 = InteropHelpers.getValueFromState(stateFlow);
        Envelope request = buildEditorRequest(envelope, this, threadItem2.location, !this.isRestoring);
        String text = request.payload.text;
        if (!Checks.areEqual(text, ComposerTextUtils.getNestedName(threadItem2))) {
            if (!this.isRestoring) {
                Alignment5 alignment5 = this.sessionStore;
                Object edited = alignment5.get("inline_composer_session_user_edited_text");
                Boolean flag = CollectionUtils4.createFlag();
                // The flag is written only when the stored value differs, which avoids rewriting
                // the same value on every keystroke.
                if (!Checks.areEqual(edited, flag)) {
                    alignment5.put("inline_composer_session_user_edited_text", flag);
                }
            }
            updateDeletedText(request, this, threadItem2);
            syncTypeaheadState(this);
            this.sender.send(this.responseSink, null, this.draftBuilder, false, true);
            updateValidationState(this);
            updateAiMode(this, text);
            return;
        }
        Object value;
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(), ReducerState.withDraft((ReducerState) value, ThreadItem2.fromEnvelope(request, threadItem2)))) {
        }
    }

    /**
     * Builds a GIF attachment from the picker result, using the id's hash code and sizes rounded
     * to at least 1. A NaN or infinite width or height falls back to 1. The attachment is handed
     * to the response sink as a callback. A picker selection, if present, is logged only when its
     * session id matches the current or stored session's id; a missing session gives a null id.
     */
    public final void onGifSelected(AnimatedMediaPickerResult animatedMediaPickerResult) {
        String str = animatedMediaPickerResult.id;
        int hashCode = str.hashCode();
        ImageUrl previewUrl = animatedMediaPickerResult.previewUrl;
        GifUrlImpl gifUrl = animatedMediaPickerResult.gifUrl;
        float width = gifUrl.getWidth();
        int roundedWidth = !Float.isNaN(width) && !Float.isInfinite(width) ? NumberConversions.roundAtLeast(1, width) : 1;
        float height = gifUrl.getHeight();
        int roundedHeight = !Float.isNaN(height) && !Float.isInfinite(height) ? NumberConversions.roundAtLeast(1, height) : 1;
        GifAttachment attachment = new GifAttachment(null, null, previewUrl, gifUrl, str, hashCode, roundedWidth, roundedHeight, false);
        this.responseSink.setCallback(new AttachGifAction(attachment, 0));
        GifPickerSelection selection = animatedMediaPickerResult.gifSelection;
        if (selection != null) {
            StatusHolder3 statusHolder3 = this.session;
            String sessionId;
            if (statusHolder3 == null && (statusHolder3 = getOrCreateSession(this)) == null) {
                sessionId = null;
            } else {
                sessionId = statusHolder3.id;
                boolean startEmitted = statusHolder3.startEmitted;
                Checks.requireNonNull(sessionId);
                SessionSnapshot snapshot = new SessionSnapshot();
                snapshot.id = sessionId;
                snapshot.startEmitted = startEmitted;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            // Only log selections made within the current composer session.
            if (Checks.areEqual(sessionId, selection.sessionId)) {
                GifPickerLogger logger = GifPickerLogger.INSTANCE;
                UserSession session = this.userSession;
                logger.logGifSelection(selection, (LoggingModule) this.userIdProvider.invoke(), session, 0, str, String.valueOf(attachment.mediaId));
            }
        }
    }
}
