/*
 * Renders a shareable-list members screen as composable functions. ShareableListContent gets a
 * presenter from the current store owner, collects its UI state, and uses the state's status to
 * show a progress indicator, an empty message or the members sheet. ShareableListMembersSheet
 * draws the member list in a box, with one button whose text, style and action depend on the
 * expanded flag. RightChevronRow draws clickable text that ends in an inline chevron. Each
 * function compares its arguments with caller-supplied change bits, skips its body when nothing
 * relevant changed, and registers a restart block that runs it again with the same arguments.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Declared abstract with only static members, so it serves as a namespace for the composable
 * functions.
 */
public abstract class ShareableListUi {
    /**
     * Takes no content arguments. It shows one localized string, so its only inputs are the
     * composer and the change flags.
     */
    public static final void ShareEmptyMessage(UiComposer composer, int changed) {
        // Both branches reach endRestartGroup below, so the restart group opened here is always
        // closed before the scope is read.
        if (ComposeGuards.shouldExecute(composer, changed, RestartGroups.startAndCheck(composer, -1126818040, changed))) {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(-418334561);
            }
            String message = StringResources.stringResource(composer, 2131970286);
            SizeUiModifier fill = SizeUiModifiers.FILL;
            float space5 = TdsSpacing.space5;
            // The text fills the available width and height, with padding taken from two spacing
            // tokens.
            UiHelpers.drawTextWithColor(composer, Paddings.padding(fill, TdsSpacing.space2_5, space5), message);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd(317652573);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartGroupScope scope = composer.endRestartGroup();
        if (scope != null) {
            // A non-null scope gets a block that runs this function again with the same changed
            // flags.
            ScopeUpdates.restartWithKey(scope, changed, 27);
        }
    }

    /**
     * Receives its values from ShareableListContent and never creates a presenter itself. It
     * remembers a selection state and a list scroll state, caches the content and button lambdas,
     * and rebuilds each lambda only when one of its own inputs changed.
     */
    public static final void ShareableListMembersSheet(UiComposer composer, UiModifier modifier, String title,
            String subtitle, String currentList, Function0 primaryAction, Function0 secondaryAction,
            Function1 onActionClicked, Function1 onSelected, SuspendCallback memberAction, SuspendCallback listAction,
            SubListableList users, int userCount, int changed, int changed1, int defaults, boolean expanded) {
        UiModifier currentModifier = modifier;
        composer.startRestartGroup(-1451928217);
        int dirty;
        // Each parameter owns a field of change bits, and each field's mask is the previous one
        // shifted left by 3: title uses 6, subtitle 0x30, currentList 0x180, and so on up to
        // 0x30000000. A field the caller left at zero is filled in by asking the composer.
        if ((changed & 6) == 0) {
            dirty = ChangedBits.firstParamChanged(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedBits.secondParamChanged(composer, subtitle);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeShared.thirdParamChanged(composer, currentList);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeCommon.fourthParamChanged(composer, userCount);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeShared.fifthParamChanged(composer, users);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ComposeCommon.sixthParamChanged(composer, expanded);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ComposeShared.seventhParamChanged(composer, onActionClicked);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposeShared.eighthParamChanged(composer, memberAction);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ComposeShared.ninthParamChanged(composer, primaryAction);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ComposeShared.tenthParamChanged(composer, secondaryAction);
        }
        int dirty1;
        // The ten fields in changed are all used, so listAction, onSelected and modifier continue
        // in changed1 with the same masks from 6 upward.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ChangedBits.firstParamInstanceChanged(composer, listAction);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= ComposeShared.secondParamInstanceChanged(composer, onSelected);
        }
        // Bit 0x1000 in defaults means the caller omitted modifier. Its field is then marked with
        // both bits, 0x180, instead of being compared, and EMPTY replaces it once the body runs.
        int modifierDefault = defaults & 0x1000;
        if (modifierDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= ComposeShared.thirdParamChanged(composer, modifier);
        }
        boolean notSkippable;
        // Skipping is allowed only when dirty under its mask equals the fixed pattern and dirty1
        // under 0x93 equals 146. Any other combination forces the body to run.
        if ((dirty & 0x12492493) == 306783378) {
            notSkippable = false;
            if ((dirty1 & 0x93) != 146) {
                notSkippable = true;
            }
        } else {
            notSkippable = true;
        }
        if (ComposeGuards.shouldExecute(composer, dirty, notSkippable)) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(-1757136857);
            }
            // The session user is read from the composition and is one of the keys for rebuilding
            // the content lambda.
            UserSession session = SessionProviderKt.user(composer);
            LazyListState listState = LazyListStateUtils.rememberLazyListState(composer);
            Object remembered = composer.rememberedValue();
            Object empty = RememberedValues.EMPTY;
            // The selection state is remembered once and passed into the content lambda, so the
            // selection survives recompositions that rebuild the lambda.
            MutableState selection = (MutableState) StateUtils.rememberMutableState(composer, remembered, empty, null);
            EmptyUiModifier emptyModifier = UiModifier.EMPTY;
            // Box layout node that hosts the list content
            LayoutPolicy policy = ComposeUtils.rememberBoxPolicy(composer, 0);
            // The key hash, local values and materialized modifier are gathered before startNode
            // because NodeUpdater.update applies them to the new node.
            int keyHash = LayoutUtils.keyHash(NodeSupport.compositeKeyHash(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValueMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, emptyModifier);
            Function0 constructor = NodeFactories.CONSTRUCTOR;
            // Emitting a node needs an applier. Without one, an error is thrown before startNode
            // is called.
            if (composerImpl.applier == null) {
                NodeSupport.invalidApplier();
                throw ErrorFactory.createAndThrow();
            }
            NodeEmitter.startNode(composer, composerImpl, constructor);
            NodeUpdater.update(composer, policy, localMap, materialized, keyHash);
            // The caller's modifier is made to match the box's size, so the list takes the whole
            // box.
            UiModifier contentModifier = BoxScopeSupport.INSTANCE.matchParentSize(currentModifier);
            boolean titleChanged = ComposeShared.firstChanged(dirty);
            // Combines the userCount field (0xc00) with the bit above it (0x1000). The same value
            // feeds both the content check here and the button check below.
            int countBits = dirty & 0x1c00;
            // The content is rebuilt when title, subtitle, currentList, userCount, users,
            // onActionClicked, memberAction, listAction or the session changes. onSelected and
            // expanded are not keys, because the content lambda does not take them.
            boolean contentChanged = ComposeGuards.changedAny(composer, session,
                    titleChanged | ComposeCommon.fourthChanged(countBits) | ComposeCommon.secondChanged(dirty)
                            | ComposeShared.fifthChanged(dirty) | ComposeShared.seventhChanged(dirty),
                    ComposeShared.thirdChanged(dirty)) | ComposeShared.firstChanged(dirty1)
                    | ComposeShared.eighthChanged(dirty);
            Object content = composer.rememberedValue();
            // On the first composition nothing is remembered, which is shown by the EMPTY
            // sentinel, so the lambda is created and stored.
            if (contentChanged || content == empty) {
                content = new MembersListContent(selection, session, title, subtitle, currentList, onActionClicked,
                        listAction, memberAction, users, userCount);
                composer.updateRememberedValue(content);
            }
            // The remembered list state keeps the scroll position across recompositions.
            ContentContainer.show(listState, composer, contentModifier, "shareable_list_members_content",
                    (Function1) content);
            String buttonText;
            // Each branch opens its own replaceable group key, so switching expanded swaps one
            // group for the other instead of reusing the other branch's slot.
            if (expanded) {
                composer.startReplaceableGroup(1288034914);
                buttonText = ComposeUtils.stringResourceAndEndGroup(composer, composerImpl, 2131954025, false);
            } else {
                composer.startReplaceableGroup(1288234337);
                buttonText = ComposeUtils.stringResourceAndEndGroup(composer, composerImpl, 2131954024, false);
            }
            ButtonStyle buttonStyle;
            // The expanded flag also selects the primary or secondary button style, again with a
            // separate group for each branch.
            if (expanded) {
                composer.startReplaceableGroup(1288680644);
                buttonStyle = ButtonStyles.primary(composer);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(1288750921);
                buttonStyle = ButtonStyles.secondary(composer);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            UiModifier buttonModifier = Spacing.addSpace(
                    IconFactory.createIcon(composer, null, LayoutUtils.colorModifier(emptyModifier, ColorTokens.CONTAINER), 1));
            // The button action is rebuilt when secondaryAction, primaryAction, expanded or
            // onSelected changes, or when countBits equals exactly 2048.
            boolean actionChanged = ComposeShared.tenthChanged(dirty) | ComposeShared.ninthChanged(dirty)
                    | ComposeShared.sixthChanged(dirty) | ComposeCommon.secondChanged(dirty1) | countBits == 2048;
            Object action = composer.rememberedValue();
            if (actionChanged || action == empty) {
                // The button action gets both actions, onSelected, userCount and expanded, so it
                // can choose what to run when clicked.
                action = new MembersButtonAction(secondaryAction, primaryAction, onSelected, userCount, 1, expanded);
                composer.updateRememberedValue(action);
            }
            ActionButtons.renderButton(composer, buttonModifier, buttonStyle, buttonText, (Function0) action);
            // Closes the open group and reports whether tracing is active, which pairs with the
            // traceEventStart above.
            if (ComposeTrace.endGroupAndIsTracing(composerImpl)) {
                ComposeTrace.traceEventEnd(-1065638858);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartGroupScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures currentModifier after the default has been applied, plus
            // every argument and both change masks, so a restart reproduces this call.
            scope.updateBlock = new ShareableListArgs(currentModifier, title, subtitle, currentList, primaryAction,
                    secondaryAction, onActionClicked, onSelected, memberAction, listAction, users, userCount, changed,
                    changed1, defaults, expanded);
        }
    }

    /**
     * The title, subtitle and currentList strings and onSelected must be non-null. modifier and
     * expanded are optional through defaults bits 0x20 and 0x40.
     */
    public static final void ShareableListContent(UiComposer composer, UiModifier modifier, String title,
            String subtitle, String currentList, Function1 onActionClicked, Function1 onSelected, int changed,
            int defaults, boolean expanded) {
        UiModifier currentModifier = modifier;
        // The null checks run before the restart group opens, so a failure happens before any
        // composition bookkeeping starts.
        ArgumentChecks.requireAllNotNull(0, title, subtitle, currentList);
        NullChecks.checkNotNull(onSelected);
        composer.startRestartGroup(1707873918);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedBits.firstParamChanged(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedBits.secondParamChanged(composer, subtitle);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeShared.thirdParamChanged(composer, currentList);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeShared.fourthParamInstanceChanged(composer, onActionClicked);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangedBits.fifthParamInstanceChanged(composer, onSelected);
        }
        int modifierDefault = defaults & 0x20;
        // 196608 is 0x30000, the full modifier field. An omitted modifier is therefore marked with
        // both bits of its field rather than compared.
        int modifierBits = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierBits = ComposeShared.sixthParamChanged(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        int expandedDefault = defaults & 0x40;
        // 1572864 is 0x180000, the full expanded field, used in the same way when expanded is
        // omitted.
        int expandedBits = 1572864;
        if (expandedDefault == 0) {
            if ((0x180000 & changed) == 0) {
                expandedBits = ComposeCommon.seventhParamChanged(composer, expanded);
                dirty |= expandedBits;
            }
        } else {
            dirty |= expandedBits;
        }
        if (ComposeGuards.shouldExecute(composer, dirty, ComposeShared.needsRecompose(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            // The expanded value goes through defaultIfUnset with its defaults bit before it is
            // stored in the presenter state.
            expanded = LayoutUtils.defaultIfUnset(expandedDefault, expanded);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(995178869);
            }
            UserSession session = SessionProviderKt.user(composer);
            ModuleInformation moduleInfo = SessionProviderKt.getModuleInfo(composer);
            NullChecks.checkNotNull(session);
            NullChecks.checkNotNullParameter(moduleInfo);
            // A SharingState carrying the arguments, the session user and the module info is built
            // each time the body runs and is handed to PresenterProvider.get together with the
            // store owner.
            SharingState sharingState = new SharingState();
            sharingState.title = title;
            sharingState.subtitle = subtitle;
            sharingState.currentList = currentList;
            sharingState.expanded = expanded;
            sharingState.user = session;
            sharingState.moduleInfo = moduleInfo;
            StoreOwner owner = ComposeUtils.currentStoreOwner(composer);
            // A presenter cannot be obtained without a store owner, so composition fails here
            // rather than continuing without state.
            if (owner == null) {
                throw LayoutUtils.missingStoreOwner();
            }
            InterestFeedMembersPresenter presenter = (InterestFeedMembersPresenter) PresenterProvider.get(sharingState,
                    owner, ComposeShared.creationExtras(owner), null,
                    ClassRefs.kotlinClass(InterestFeedMembersPresenter.class));
            Object context = ScopeUpdates.localContext(composer);
            // Collecting uiState makes this function recompose whenever the presenter publishes a
            // new ShareableListState.
            ShareableListState value = (ShareableListState) StateCollector
                    .collectState(composer, null, null, presenter.uiState, 0, 7).getValue();
            // Both branches open a replaceable group, and endGroupAndGetImpl closes whichever one
            // was opened.
            if (value.actionVisible) {
                composer.startReplaceableGroup(1090122953);
                // The row's title is read from the presenter's current state value, while the
                // visibility check uses the collected value.
                String actionTitle = ((ShareableListState) presenter.uiState.getValue()).title;
                // The action lambda is rebuilt when the collected state, the presenter or
                // onSelected changes.
                boolean actionChanged = ComposeUtils.changedState(composer, value, composer.changed(presenter),
                        ComposeShared.fifthChanged(dirty));
                Object rememberedAction = composer.rememberedValue();
                Function0 onAction = (Function0) (actionChanged || rememberedAction == RememberedValues.EMPTY
                        ? MultiActionLambda.create(composer, presenter, onSelected, value, 7)
                        : rememberedAction);
                boolean dismissChanged = composer.changed(presenter);
                Object dismiss = composer.rememberedValue();
                if (dismissChanged || dismiss == RememberedValues.EMPTY) {
                    dismiss = new MultiActionFunction(presenter, 3);
                    composer.updateRememberedValue(dismiss);
                }
                // The expression dirty >> 9 & 0x1c00 moves the caller's expanded field (0x180000,
                // inside 0x380000) down 9 bits into the callee's 0x1c00 field.
                ActionButtonRow.renderActionButton(composer, actionTitle, onAction, (Function0) dismiss,
                        dirty >> 9 & 0x1c00, 0, expanded);
            } else {
                composer.startReplaceableGroup(1090429636);
            }
            UiComposerImpl composerImpl = LayoutUtils.endGroupAndGetImpl(composer, false);
            SizeUiModifier fill = SizeUiModifiers.FILL;
            UiModifier appliedModifier = SessionProviderKt.applyModifier(composer, currentModifier.then(fill));
            // The box's click handler is a presenter action that is rebuilt only when the
            // presenter instance changes.
            boolean clickChanged = composer.changed(presenter);
            Object click = composer.rememberedValue();
            if (clickChanged || click == RememberedValues.EMPTY) {
                click = new PresenterClickAction(presenter, 0);
                composer.updateRememberedValue(click);
            }
            UiModifier boxModifier = ClickableModifier.clickableWithAction(appliedModifier, (Function1) click);
            // Box layout node that hosts the state-dependent content
            LayoutPolicy policy = LayoutUtils.boxPolicy(false);
            int keyHash = NodeSupport.currentCompositeKeyHash(composer);
            LocalValueMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            Function0 constructor = NodeFactories.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                NodeSupport.invalidApplier();
                throw ErrorFactory.createAndThrow();
            }
            NodeEmitter.startNode(composer, composerImpl, constructor);
            NodeUpdater.update(composer, policy, localMap, materialized, keyHash);
            // Status ordinal 0 shows progress, 1 shows the members or an empty message, and 2
            // shows the empty message. Any other ordinal throws.
            int ordinal = value.status.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw BranchErrors.unexpectedBranch(composer, composerImpl, 1275310901, false);
                    }
                    composer.startReplaceableGroup(880111201);
                    ShareEmptyMessage(composer, 0);
                } else {
                    composer.startReplaceableGroup(880199241);
                    SubListableList users = value.users;
                    // A status of 1 with no users falls back to the same empty message as status
                    // 2.
                    if (users.size() == 0) {
                        composer.startReplaceableGroup(880211517);
                        ShareEmptyMessage(composer, 0);
                    } else {
                        composer.startReplaceableGroup(880276834);
                        String listTitle = value.title;
                        String listSubtitle = value.subtitle;
                        String listCurrent = value.currentList;
                        int size = users.size();
                        boolean listExpanded = value.expanded;
                        // The member action depends on both the local context and the presenter,
                        // so a change to either recreates it.
                        boolean memberChanged = ComposeCommon.changedBoth(composer, presenter, context);
                        Object member = composer.rememberedValue();
                        if (memberChanged || member == RememberedValues.EMPTY) {
                            member = new ContextPresenterAction(8, context, presenter);
                            composer.updateRememberedValue(member);
                        }
                        SuspendCallback memberAction = (SuspendCallback) member;
                        boolean primaryChanged = composer.changed(presenter);
                        Object primary = composer.rememberedValue();
                        if (primaryChanged || primary == RememberedValues.EMPTY) {
                            primary = new MultiActionFunction(presenter, 4);
                            composer.updateRememberedValue(primary);
                        }
                        Function0 primaryAction = (Function0) primary;
                        boolean secondaryChanged = composer.changed(presenter);
                        Object secondary = composer.rememberedValue();
                        if (secondaryChanged || secondary == RememberedValues.EMPTY) {
                            secondary = new MultiActionFunction(presenter, 5);
                            composer.updateRememberedValue(secondary);
                        }
                        Function0 secondaryAction = (Function0) secondary;
                        boolean listChanged = composer.changed(presenter);
                        Object listAction = composer.rememberedValue();
                        if (listChanged || listAction == RememberedValues.EMPTY) {
                            listAction = new ViewModelCoroutineBlock(presenter, 5);
                            composer.updateRememberedValue(listAction);
                        }
                        // Passing null as the modifier with defaults 4096 (0x1000) makes the sheet
                        // use EMPTY. dirty << 9 & 0x380000 moves onActionClicked's field (0xc00)
                        // into the sheet's seventh field, and dirty >> 9 & 0x70 moves onSelected's
                        // field (0x6000) into the second field of changed1.
                        ShareableListMembersSheet(composer, null, listTitle, listSubtitle, listCurrent, primaryAction,
                                secondaryAction, onActionClicked, onSelected, memberAction, (SuspendCallback) listAction,
                                users, size, dirty << 9 & 0x380000, dirty >> 9 & 0x70, 4096, listExpanded);
                    }
                    // Closes the inner group opened by either the empty-list branch or the
                    // non-empty branch. The outer status group closes after the status switch.
                    UiComposerImpl.endGroup(composerImpl, false);
                }
            } else {
                composer.startReplaceableGroup(879956604);
                // The progress indicator fills the box, with padding of zero for the first spacing
                // argument and a spacing token for the second.
                BoxComposables.showProgress(composer, Paddings.padding(fill, 0.0F, TdsSpacing.space5));
            }
            if (ComposeShared.endGroupAndIsTracing(composerImpl, false)) {
                ComposeTrace.traceEventEnd(1512924431);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartGroupScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block stores the resolved modifier with the other arguments and the
            // original changed and defaults masks.
            scope.updateBlock = new ShareableListContentArgs(onSelected, currentModifier, onActionClicked, title,
                    subtitle, currentList, changed, defaults, 1, expanded);
        }
    }

    /**
     * Shows text followed by an inline chevron, and invokes onRowClick when the text is clicked.
     */
    public static final void RightChevronRow(UiComposer composer, String text, Function0 onRowClick, int changed) {
        composer.startRestartGroup(399786074);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedBits.firstParamChanged(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeShared.secondParamInstanceChanged(composer, onRowClick);
        }
        // The body runs unless dirty masked with 0x13 equals 18.
        if (ComposeGuards.shouldExecute(composer, dirty, ComposeGuards.notEqual(dirty & 0x13, 18))) {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(-1860935733);
            }
            // One 14 sp size sets both dimensions of the inline span, and its pixel value from the
            // current density sizes the chevron content.
            long size = TextUnits.sp14();
            float pixels = SessionProviderKt.getDensity(composer).toPixels(size);
            BannerTextSpan span = new BannerTextSpan(size, size, 7);
            ComposableContent chevron = ComposableLambdas.remember(composer, new ChevronSize(pixels, 5), -679139470);
            // Inline content that replaces the chevron placeholder in the text
            java.util.Map inlineContent = MapUtils.singletonMap("://right_chevron", new BannerLabelState(span, chevron));
            // The annotated text depends only on text, so it is rebuilt only when text's field
            // shows a change or nothing has been remembered yet.
            boolean textChanged = ComposeCommon.firstFlagEquals(dirty, 4);
            Object remembered = composer.rememberedValue();
            if (textChanged || remembered == RememberedValues.EMPTY) {
                AnnotatedBuilder builder = ComposeCommon.newAnnotatedBuilder(text);
                // U+FFFD is inserted under the chevron key as placeholder text for the inline
                // slot.
                RichTextUi.addReplacement(builder, "://right_chevron", "\ufffd");
                remembered = ComposeUtils.rememberAnnotatedText(composer, builder);
            }
            AnnotatedText annotatedText = (AnnotatedText) remembered;
            long layoutWidth = LayoutUtils.layoutWidth(composer);
            TextStyleSpec textStyle = LayoutUtils.textStyle(composer);
            EmptyUiModifier emptyModifier = UiModifier.EMPTY;
            ArrangementSpec spec = ArrangementSpec.DEFAULT_SPEC;
            VerticalArrangement arrangement = LayoutUtils.arrangement(0);
            // The click wrapper is remembered and rebuilt only when onRowClick's field shows a
            // change.
            boolean clickChanged = SessionProviderKt.secondInstanceChanged(dirty);
            Object click = composer.rememberedValue();
            RichTextComposable.render(composer,
                    LayoutUtils.buildTextModifier(spec, emptyModifier, arrangement,
                            clickChanged || click == RememberedValues.EMPTY
                                    ? ComposeUtils.rememberFunction(composer, onRowClick, 353)
                                    : click),
                    annotatedText, textStyle, inlineContent, 1, 2, 390, 76792, layoutWidth);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd(-1253358560);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartGroupScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block runs this function again with the same text, click handler and
            // changed flags.
            ScopeUpdates.restartWithText(scope, text, onRowClick, changed, 12);
        }
    }
}
