/*
 * Composes search rows backed by one search controller per session and source. withSessionContent
 * builds and remembers that controller, ties its lifetime to a disposable effect and passes it to
 * a content lambda. SettingsRow and submitSearchQuery reach withSessionContent only after a
 * remembered gate reads true. renderSearchField shows a search field only while the controller's
 * enabled stream is true.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public abstract class SearchRowUi {
    /**
     * Returns whatever the content lambda returns, so callers decide what the value means;
     * submitSearchQuery reads it as a boolean.
     */
    public static final Object withSessionContent(UiComposer composer, InboxSource source, Function3 content,
            int changed) {
        if (Tracing.isEnabled()) {
            Tracing.begin(-996982304);
        }
        UserSession session = SessionLocals.currentSession(composer);
        Object owner = TraceHelpers.currentOwner(composer);
        // The movable group is keyed by the session, so the remembered controller and effect
        // belong to that session's slots.
        composer.startMovableGroup(-1524478830, session);
        boolean sessionChanged = CommonHelpers.changedBoth(composer, session, owner);
        boolean sourceChanged;
        // When the source slot test leaves the question open, the composer is asked whether the
        // source changed; otherwise the slot bits decide. Example: SettingsRow passes 54, whose
        // slot 0 is 6, so 6 ^ 6 = 0 is at most 4 and the source never counts as changed.
        if ((changed & 0xe ^ 6) <= 4 || !SessionLocals.changedSource(composer, source)) {
            sourceChanged = false;
            if ((changed & 6) == 4) {
                sourceChanged = true;
            }
        } else {
            sourceChanged = true;
        }
        boolean anyChanged = sessionChanged | sourceChanged;
        Object controller = composer.rememberedValue();
        // A new controller gets mapped search results and the search-enabled setting, each held as
        // state within a scope made by the scope factory.
        if (anyChanged || controller == ComposeEmpty.VALUE) {
            SearchStore store = SearchStore.getInstance(session);
            ValueStream results = SearchRepository.getInstance(session).results;
            StreamMapper mapper = new StreamMapper(results, 19);
            SettingsStream settings = SearchSettings.getInstance(session).stream;
            ScopeFactory scopeFactory = new ScopeFactory(session, 9);
            SourceAction sourceAction = new SourceAction(7, source, store);
            OwnerAction ownerAction = new OwnerAction(4, owner, session, source);
            NullChecks.requireNonNull(settings);
            SearchController searchController = new SearchController();
            controller = searchController;
            searchController.scopeFactory = scopeFactory;
            searchController.sourceAction = sourceAction;
            searchController.ownerAction = ownerAction;
            // The scope must exist before the two stateIn calls, which both run inside it.
            ScopeHandle scope = Scopes.create(scopeFactory.invoke());
            searchController.scope = scope;
            searchController.results = StreamOps.stateIn(new ResultsTransform(1, null), scope, mapper);
            searchController.enabled = StreamOps.stateIn(new SettingsTransform(0, null), scope, settings);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ((ComposerState) composer).updateValue(controller);
        }
        boolean controllerChanged = composer.changedInstance(controller);
        Object effect = composer.rememberedValue();
        // The dispose effect is recreated for each new controller instance, so the effect always
        // refers to the current controller.
        if (controllerChanged || effect == ComposeEmpty.VALUE) {
            effect = new DisposeEffect(controller, 9);
            composer.updateRememberedValue(effect);
        }
        GroupHelpers.disposableEffect(composer, effect, controller);
        // Only slot 1 of the caller's flags (mask 0x70) is forwarded to the content lambda.
        Object result = content.invoke(controller, composer, changed & 0x70);
        if (GroupOps.endTraceGroup(composer)) {
            Tracing.end(556108095);
        }
        return result;
    }

    /**
     * Shows the settings search row when the gate allows it; the modifier defaults to an empty one
     * when bit 1 of defaults is set.
     */
    public static final void SettingsRow(UiComposer composer, UiModifier modifier, int changed, int defaults) {
        composer.startRestartGroup(-1839319570);
        int modifierDefault = defaults & 1;
        int flags;
        if (modifierDefault != 0) {
            flags = changed | 6;
        } else if ((changed & 6) == 0) {
            flags = ChangeFlags.objectFlag(composer, modifier) | changed;
        } else {
            flags = changed;
        }
        RestartScope scope;
        int restartKind;
        if (CommonHelpers.shouldCompose(composer, flags, StateFlags.shouldRun(flags))) {
            if (modifierDefault != 0) {
                modifier = UiModifier.EMPTY;
            }
            if (Tracing.isEnabled()) {
                Tracing.begin(1935657283);
            }
            // The gate object is stored in its slot once and reused on later compositions.
            Object gate = composer.rememberedValue();
            if (gate == ComposeEmpty.VALUE) {
                gate = SettingsRowGate.INSTANCE;
                composer.updateRememberedValue(gate);
            }
            // When the gate is closed the restart group is ended early and the restart is
            // registered with kind 36; the normal path registers kind 37, so both paths close the
            // group.
            if (!StateFlags.readGate(composer, (ComposeLambda) gate)) {
                if (Tracing.isEnabled()) {
                    Tracing.end(-409980254);
                }
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restartKind = 36;
                    GroupHelpers.setRestart(scope, modifier, changed, defaults, restartKind);
                    return;
                }
                return;
            }
            // The fixed 54 sets slots 0 and 1, so changed & 0x70 forwards 0x30 to the content
            // lambda.
            withSessionContent(composer, InboxSource.SETTINGS_ROW,
                    ComposableLambdas.create(composer, new ContentLambda(modifier, 8), -1944987073), 54);
            if (Tracing.isEnabled()) {
                Tracing.end(1662878434);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restartKind = 37;
        GroupHelpers.setRestart(scope, modifier, changed, defaults, restartKind);
    }

    /**
     * Renders the search field for a given controller; the controller uses slot 0 and the modifier
     * slot 1 with default bit 2.
     */
    public static final void renderSearchField(UiComposer composer, UiModifier modifier, SearchController controller,
            int changed, int defaults) {
        UiModifier currentModifier = modifier;
        composer.startRestartGroup(1862652117);
        int flags;
        if ((changed & 6) == 0) {
            flags = GroupOps.toChangedFlag(ParamFlags.changedWithFlags(composer, controller, changed) ? 1 : 0)
                    | changed;
        } else {
            flags = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= ChangeFlags.modifierFlag(composer, modifier);
        }
        int one = 1;
        // The body runs when the shouldCompose helper allows it, with the second argument computed
        // from whether flags & 0x13 differs from 18.
        if (CommonHelpers.shouldCompose(composer, flags, CommonHelpers.differs(flags & 0x13, 18))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            if (Tracing.isEnabled()) {
                Tracing.begin(510429280);
            }
            ValueStream enabled = controller.enabled;
            // enabled is collected starting from false, so the field appears only once the stream
            // reports true; otherwise an empty replace group keeps the structure balanced.
            if (ChangeFlags.isTrue(StateCollectors.collect(composer, false, enabled, 48))) {
                composer.startReplaceGroup(-708013806);
                int controllerFlags = flags & 0xe;
                // The search action is rebuilt when the controller slot reads 4, or when bit 3 is
                // set and the composer sees a new controller instance; the clear action uses the
                // same test.
                int actionChanged = controllerFlags != 4
                        && ((flags & 8) == 0 || !composer.changedInstance(controller)) ? 0 : 1;
                Object action = composer.rememberedValue();
                UiModifier fieldModifier = Modifiers.withAction(currentModifier,
                        (Function1) (actionChanged != 0 || action == ComposeEmpty.VALUE
                                ? GroupOps.rememberSearchAction(composer, controller, 88) : action));
                int clearChanged = controllerFlags != 4
                        && ((flags & 8) == 0 || !composer.changedInstance(controller)) ? 0 : one;
                Object clear = composer.rememberedValue();
                SearchField.render(composer, fieldModifier, "",
                        (Function0) (clearChanged != 0 || clear == ComposeEmpty.VALUE
                                ? LambdaHelpers.rememberClearAction(composer, controller, 382) : clear), 6, 0);
            } else {
                composer.startReplaceGroup(-707741843);
            }
            if (GroupOps.endGroupAndTrace(composer, false)) {
                Tracing.end(-520865646);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the resolved modifier together with the original flags
            // and defaults.
            scope.block = new SearchFieldRestart(currentModifier, defaults, controller, changed, 110);
        }
    }

    /**
     * Returns true only when the content lambda reports a submission. Defaults: bit 4 clears skip,
     * bit 8 picks the DM inbox search source and bit 0x10 a remembered callback.
     */
    public static final boolean submitSearchQuery(UiComposer composer, UiModifier modifier, InboxSource source,
            String query, Function0 onSubmit, int changed, int defaults, boolean skip) {
        Object currentOnSubmit = onSubmit;
        boolean submitted = false;
        NullChecks.checkParameter(query, 0);
        composer.startReplaceGroup(-1359463706);
        if ((defaults & 4) != 0) {
            skip = false;
        }
        if ((defaults & 8) != 0) {
            source = InboxSource.DM_INBOX_SEARCH;
        }
        if ((defaults & 0x10) != 0) {
            currentOnSubmit = composer.rememberedValue();
            if (currentOnSubmit == ComposeEmpty.VALUE) {
                currentOnSubmit = LambdaHelpers.rememberCallback(composer, 502);
            }
        }
        if (Tracing.isEnabled()) {
            Tracing.begin(-673011295);
        }
        int traceKey;
        // Only a non-skipped, non-blank query of at most 256 characters can submit; a
        // 300-character query returns false without composing the content.
        if (!skip && !StringUtils2.isNullOrBlank(query) && query.length() <= 256) {
            Object gate = composer.rememberedValue();
            if (gate == ComposeEmpty.VALUE) {
                gate = SearchSubmitGate.INSTANCE;
                composer.updateRememberedValue(gate);
            }
            if (!StateFlags.readGate(composer, (ComposeLambda) gate)) {
                if (Tracing.isEnabled()) {
                    traceKey = 1198939449;
                    Tracing.end(traceKey);
                }
            } else {
                submitted = CommonHelpers.toBoolean(withSessionContent(composer, source,
                        new SubmitContent(currentOnSubmit, modifier, query, 9), changed >> 9 & 0xe));
                if (Tracing.isEnabled()) {
                    traceKey = -526905599;
                    Tracing.end(traceKey);
                }
            }
        } else if (Tracing.isEnabled()) {
            traceKey = 712491316;
            Tracing.end(traceKey);
        }
        // Closes the replace group opened at the start on every path, whether or not a submission
        // happened.
        GroupHelpers.endReplaceGroup(composer);
        return submitted;
    }
}
