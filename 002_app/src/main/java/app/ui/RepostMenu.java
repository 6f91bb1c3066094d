/*
 * Renders a repost options menu from a view model's state and runs the side effects that state
 * asks for. renderRepostMenu builds a RepostViewModel from the given ids and the current user
 * session, then collects its state flow. Each pass over that state may show a toast, call
 * onDismiss, run a pending action through handleMenuAction, or open an edit dialog. It then lays
 * out a padded box holding a column of menu sections, with one row per RepostMenuItem. Click
 * callbacks are cached in composer slots and rebuilt only when the inputs they capture change.
 * Both functions register restart blocks so the composer can call them again with the same
 * arguments.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.search.common.analytics.SearchContext;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Only static composable functions live here, and none of them keeps state in the class; all state
 * sits in the composer and the view model.
 */
public abstract class RepostMenu {
    /**
     * Parameters are tracked in two change masks, each giving every parameter a three-bit slot. In
     * dirty, slots 0 to 9 are mediaId, analyticsSurface, analyticsSource, moduleName, modifier,
     * sourceId, enabled, secondaryId, searchContext and extraId. In dirty1, slots 0 to 5 are
     * onDismiss, onRepostAction, onQuoteMedia, onMemeClick, onHighlightClick and onUseLink. In
     * defaults, bits 0x10 to 0x200 mark modifier, sourceId, enabled, secondaryId, searchContext
     * and extraId as omitted. changed and changed1 carry bits the caller already knows.
     */
    public static final void renderRepostMenu(UiComposer composer, UiModifier modifier, SearchContext searchContext, String mediaId, String analyticsSurface, String analyticsSource, String moduleName, String sourceId, String secondaryId, String extraId, Function0 onDismiss, Function1 onRepostAction, Function1 onMemeClick, Function1 onHighlightClick, Callback2 onQuoteMedia, Callback2 onUseLink, int changed, int changed1, int defaults, boolean enabled) {
        SearchContext searchContextValue = searchContext;
        String sourceIdValue = sourceId;
        String secondaryIdValue = secondaryId;
        String extraIdValue = extraId;
        UiModifier modifierValue = modifier;
        // These checks run before any group is opened, so a null required argument fails without
        // leaving the composer with an unbalanced group.
        ArgChecks.checkNotNullAt(mediaId, 0);
        ArgChecks.checkNotNullAt(moduleName, 3);
        ArgChecks.checkNotNullFunction(onDismiss);
        ArgChecks.checkNotNullListener(onRepostAction);
        ArgChecks.checkNotNullHandler(onQuoteMedia);
        ComposeSupport.checkBothNotNull(onMemeClick, onHighlightClick);
        ArgChecks.checkNotNullAt(onUseLink, 15);
        // This restart group must be closed by the endRestartGroup call at the end on both the
        // executing and the skipping path. Otherwise the composer's group stack would be left
        // unbalanced.
        composer.startRestartGroup(-37094472);
        // Collect the changed bits of every parameter into the dirty masks
        int dirty;
        // A slot is compared against the stored value only when the caller left both of its bits
        // clear. For mediaId, changed & 6 == 0 asks the composer, while any caller-supplied bits
        // are kept as they are.
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedAt0(composer, mediaId) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedAt1(composer, analyticsSurface);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.changedAt2(composer, analyticsSource);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.changedAt3(composer, moduleName);
        }
        // An omitted modifier has both bits of slot 4 forced on (0x6000), so it is never compared.
        // The real value is filled in later, inside the execute branch.
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeHelpers.changedAt4(composer, modifier);
        }
        int sourceIdDefault = defaults & 0x20;
        if (sourceIdDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= ComposeHelpers.changedAt5(composer, sourceId);
        }
        int enabledDefault = defaults & 0x40;
        // The preset equals the full slot-6 mask 0x180000. It is ORed in when enabled is
        // defaulted, and is replaced by the composer's answer only when the slot is unknown.
        int enabledBits = 1572864;
        if (enabledDefault == 0) {
            if ((changed & 0x180000) == 0) {
                enabledBits = ComposeFlags.changedAt6(composer, enabled);
                dirty |= enabledBits;
            }
        } else {
            dirty |= enabledBits;
        }
        // secondaryId, searchContext and extraId follow the same pattern with their own slot
        // masks: 0xc00000, 0x6000000 and 0x30000000.
        int secondaryIdDefault = defaults & 0x80;
        int secondaryIdBits = 12582912;
        if (secondaryIdDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                secondaryIdDefault = 0;
                secondaryIdBits = ComposeHelpers.changedAt7(composer, secondaryId);
                dirty |= secondaryIdBits;
            }
        } else {
            dirty |= secondaryIdBits;
        }
        int searchContextDefault = defaults & 0x100;
        int searchContextBits = 100663296;
        if (searchContextDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                searchContextDefault = 0;
                searchContextBits = ComposeHelpers.changedAt8(composer, searchContext);
                dirty |= searchContextBits;
            }
        } else {
            dirty |= searchContextBits;
        }
        int extraIdDefault = defaults & 0x200;
        int extraIdBits = 805306368;
        if (extraIdDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                extraIdDefault = 0;
                extraIdBits = ComposeHelpers.changedAt9(composer, extraId);
                dirty |= extraIdBits;
            }
        } else {
            dirty |= extraIdBits;
        }
        // Lambdas are compared by instance, not by equality. A new lambda object therefore marks
        // its slot changed even if it behaves the same.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ChangedFlags.instanceChangedAt0(composer, onDismiss);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= ComposeFlags.instanceChangedAt1(composer, onRepostAction);
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= ComposeFlags.instanceChangedAt2(composer, onQuoteMedia);
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= ComposeHelpers.instanceChangedAt3(composer, onMemeClick);
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= ChangedFlags.instanceChangedAt4(composer, onHighlightClick);
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= ComposeHelpers.instanceChangedAt5(composer, onUseLink);
        }
        boolean shouldRun;
        // Skipping is possible only when bit 0 is clear and the 2-valued bit of every slot in both
        // masks is set. Example: dirty & 0x12492493 == 0x12492492 and dirty1 & 0x12493 == 0x12492
        // gives shouldRun false. Any other bit pattern forces a run.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((0x12493 & dirty1) != 74898) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        // shouldExecute also takes the composer into account, so this branch can run even when
        // shouldRun is false.
        if (ComposeGroups.shouldExecute(composer, dirty, shouldRun)) {
            // Apply default values for omitted parameters
            if (modifierDefault != 0) {
                // Defaults are resolved only on the executing path. Their resolved values are also
                // what the restart block captures for later calls.
                modifierValue = UiModifier.EMPTY;
            }
            sourceIdValue = ComposeRuntime.defaultString(sourceId, sourceIdDefault);
            enabled = ComposeRuntime.defaultBoolean(enabledDefault, enabled);
            secondaryIdValue = ComposeRuntime.defaultString(secondaryId, secondaryIdDefault);
            if (searchContextDefault != 0) {
                searchContextValue = null;
            }
            extraIdValue = ComposeRuntime.defaultString(extraId, extraIdDefault);
            if (CompositionTrace.isTracing()) {
                CompositionTrace.beginTrace(-1491612936);
            }
            // The session comes from a composition local. A null result fails the check below
            // before any view model is created.
            SessionLocalKey sessionKey = UserSessionLocals.KEY;
            UserSession userSession = ComposeState.currentSession(composer, sessionKey);
            AnalyticsModule analyticsModule = TypeHelpers.analyticsModuleOf(moduleName);
            ArgChecks.checkNotNullResult(userSession);
            // The factory carries every input the view model is built from. Only factory, owner
            // and class are passed to ViewModels.get below, so the ids travel through these
            // fields.
            RepostViewModelFactory factory = new RepostViewModelFactory();
            factory.mediaId = mediaId;
            factory.session = userSession;
            factory.analyticsModule = analyticsModule;
            factory.sourceId = sourceIdValue;
            factory.enabled = enabled;
            factory.secondaryId = secondaryIdValue;
            factory.analyticsSurface = analyticsSurface;
            factory.analyticsSource = analyticsSource;
            factory.searchContext = searchContextValue;
            factory.extraId = extraIdValue;
            // A view model needs an owner from the surrounding composition; without one, rendering
            // stops with an exception instead of creating an unowned model.
            ViewModelOwner owner = ComposeGroupHelpers.currentViewModelOwner(composer);
            if (owner == null) {
                throw ComposeRuntime.missingViewModelOwner();
            }
            // Creation extras come from the same owner, which keeps the factory, the store and the
            // extras consistent.
            RepostViewModel viewModel = (RepostViewModel) ViewModels.get(factory, owner, ComposeHelpers.defaultCreationExtras(owner), null, TypeHelpers.kotlinClassOf(RepostViewModel.class));
            Context context = LocalAccess.currentView(composer).getContext();
            // Every later state.getValue() reads the latest RepostMenuState emitted by the view
            // model's stateFlow. A new emission therefore re-renders this function.
            StateHolder state = FlowState.collectAsState(composer, null, null, viewModel.stateFlow, 0, 7);
            // The scope holder is remembered across passes and is released near the end of the
            // executing branch, after all effects that use it are set up.
            Object rememberedScope = composer.rememberedValue();
            Object empty = SlotMarkers.EMPTY;
            ScopeHolder scopeHolder = (ScopeHolder) ComposeSupport.rememberScope(composer, rememberedScope, empty);
            // A null toastType opens and closes an empty group. That keeps the slot layout the
            // same shape whether or not a toast is pending.
            RepostToastType toastType = ((RepostMenuState) state.getValue()).toastType;
            UiComposerImpl composerImpl;
            if (toastType == null) {
                composerImpl = ComposeNodes.startAndEndGroup(composer, -1273235001, false);
            } else {
                composer.startReplaceGroup(-1273235000);
                // Each ordinal from 0 to 3 picks one string resource inside its own replace group,
                // and any other ordinal throws. The string is read here because resource lookup
                // needs the composer.
                int ordinal = toastType.ordinal();
                String message;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw BranchErrors.unexpectedBranch(composer, -968169132, false);
                            }
                            composer.startReplaceGroup(-968126053);
                            message = StringRes.get(composer, 2131956051);
                            composerImpl = (UiComposerImpl) composer;
                            UiComposerImpl.endGroup(composerImpl, false);
                        } else {
                            composer.startReplaceGroup(-968117372);
                            message = StringRes.get(composer, 2131956043);
                            composerImpl = (UiComposerImpl) composer;
                            UiComposerImpl.endGroup(composerImpl, false);
                        }
                    } else {
                        // For toast ordinal 1, the message depends on the state's mediaKind.
                        // Ordinal 3 and ordinal 4 each get their own string, and every other kind
                        // shares a third one.
                        int kindOrdinal = ((RepostMenuState) ComposeState.readStateInGroup(composer, state, 51608241)).mediaKind.ordinal();
                        if (kindOrdinal != 3) {
                            if (kindOrdinal != 4) {
                                composer.startReplaceGroup(-968144301);
                                message = StringRes.get(composer, 2131956048);
                                composerImpl = (UiComposerImpl) composer;
                                UiComposerImpl.endGroup(composerImpl, false);
                            } else {
                                composer.startReplaceGroup(-968152516);
                                message = StringRes.get(composer, 2131956046);
                                composerImpl = (UiComposerImpl) composer;
                                UiComposerImpl.endGroup(composerImpl, false);
                            }
                        } else {
                            composer.startReplaceGroup(-968162691);
                            message = StringRes.get(composer, 2131956047);
                            composerImpl = (UiComposerImpl) composer;
                            UiComposerImpl.endGroup(composerImpl, false);
                        }
                        UiComposerImpl.endGroup(composerImpl, false);
                    }
                } else {
                    composer.startReplaceGroup(-968134662);
                    message = StringRes.get(composer, 2131956042);
                    composerImpl = (UiComposerImpl) composer;
                    UiComposerImpl.endGroup(composerImpl, false);
                }
                // The toast task is rebuilt only when the resolved message text differs from the
                // stored one, or when the slot is still empty.
                boolean messageChanged = composer.changed(message);
                Object toastTask = composer.rememberedValue();
                if (messageChanged || toastTask == empty) {
                    toastTask = new ScopedTask(scopeHolder, message, null, 10);
                    composer.updateRememberedValue(toastTask);
                }
                // The effect is keyed on toastType, so a new toast type restarts it even if the
                // cached task is reused.
                EffectHelpers.launchEffect(composer, composerImpl, toastTask, toastType, false);
            }
            // The effect that calls onDismiss is used only when the menu is dismissed, completed,
            // or its pendingAction equals the DONE marker. In every other case an empty group
            // takes its place.
            if (!((RepostMenuState) state.getValue()).dismissed && !((RepostMenuState) state.getValue()).completed
                    && ((RepostMenuState) state.getValue()).pendingAction != StateValues.DONE) {
                composer.startReplaceGroup(-1271037782);
            } else {
                Unit unit = GroupStarters.startGroupUnit(composer, -1271081027);
                // slot0Equals(dirty1, 4) tests the onDismiss slot, so a new onDismiss lambda
                // replaces the cached dismiss task.
                boolean dismissChanged = ComposeFlags.slot0Equals(dirty1, 4);
                Object dismissTask = composer.rememberedValue();
                if (dismissChanged || dismissTask == empty) {
                    dismissTask = new CallbackTask(onDismiss, null, 20);
                    composer.updateRememberedValue(dismissTask);
                }
                // Keying on Unit means the effect starts once when this group enters the
                // composition and is not restarted while it stays.
                ComposeRuntime.launchedEffect(composer, dismissTask, unit);
            }
            // The limit toast is shown directly during composition, not through an effect. It
            // appears on each pass where limitReached is true and noticeVisible is false.
            if (((RepostMenuState) ComposeState.valueAfterGroupEnd(composerImpl, state, false)).limitReached && !((RepostMenuState) state.getValue()).noticeVisible) {
                Toasts.show(context, null, 2131956057, 0);
            }
            // This callback is rebuilt whenever the view model instance changes, so
            // handleMenuAction always reports back to the current model.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object actionCallback = composer.rememberedValue();
            Function0 onActionHandled = (Function0) (viewModelChanged || actionCallback == empty ? CallbackFactory.rememberAction(composer, viewModel, 19) : actionCallback);
            // pendingAction is unboxed inside handleMenuAction, so a null value there would throw.
            handleMenuAction(composer, ((RepostMenuState) state.getValue()).pendingAction, onActionHandled, 0);
            // The edit dialog is present only while the state holds an EditDialogState. Its
            // dismiss and change callbacks are both cached per view model instance.
            EditDialogState editDialog = ((RepostMenuState) state.getValue()).editDialog;
            if (editDialog == null) {
                composer.startReplaceGroup(-1270623964);
            } else {
                boolean dismissEditChanged = ComposeGroupHelpers.startGroupChangedInstance(composer, viewModel, -1270623963);
                Object editDismiss = composer.rememberedValue();
                Function0 onEditDismiss = (Function0) (dismissEditChanged || editDismiss == empty ? CallbackFactory.rememberAction(composer, viewModel, 20) : editDismiss);
                boolean editChanged = composer.changedInstance(viewModel);
                Object onEditChanged = composer.rememberedValue();
                if (editChanged || onEditChanged == empty) {
                    onEditChanged = new ViewModelListener(viewModel, 3);
                    composer.updateRememberedValue(onEditChanged);
                }
                EditDialog.render(composer, editDialog, onEditDismiss, (Function1) onEditChanged, 0);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // host and currentSession are read once here and then captured by several item click
            // handlers inside the loop.
            HostContext host = LocalAccess.currentHost(composer);
            UserSession currentSession = EffectHelpers.readSession(composer, sessionKey);
            // This label is read once, before the loop, because the rows for cases 5 and 6 both
            // use it.
            String quoteMediaLabel = StringRes.get(composer, 2131956045);
            composer.startReplaceGroup(-1287889374);
            UiModifier baseModifier = ComposeExtras.withDefaults(composer, modifierValue);
            float spacing;
            // space4 is used twice: as padding around the whole menu, and as the spacer size
            // between items in a section.
            float itemSpacing = spacing = TdsSpacing.space4;
            UiModifier contentModifier = Paddings.padded(baseModifier, spacing);
            // The layout callback from the view model is attached only when there is at least one
            // section. An empty menu gets padding only.
            if (!((RepostMenuState) state.getValue()).menuSections.isEmpty()) {
                EmptyModifier companionModifier = UiModifier.EMPTY;
                boolean layoutChanged = composer.changedInstance(viewModel);
                Object layoutCallback = composer.rememberedValue();
                if (layoutChanged || layoutCallback == empty) {
                    layoutCallback = new ViewModelModifierCallback(viewModel, 2);
                    composer.updateRememberedValue(layoutCallback);
                }
                contentModifier = contentModifier.then(ComposeRuntime.modifierWith(companionModifier, layoutCallback));
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // Outer box node
            LayoutPolicy boxPolicy = ComposeRuntime.boxPolicy(false);
            int keyHash = ComposeRuntime.keyHash(ComposeNodeChecks.currentKey(composer));
            LocalMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, contentModifier);
            Function0 nodeConstructor = NodeOps.CONSTRUCTOR;
            // Nodes can only be created when the composer has an applier; without one, rendering
            // fails here before any node is emitted.
            if (composerImpl.applier == null) {
                ComposeNodeChecks.invalidApplier();
                throw Throwables.createAndThrow();
            }
            // Creating or reusing the node must come before the setters below, because each setter
            // writes to the node just created.
            NodeCreation.createOrReuse(composer, composerImpl, nodeConstructor);
            Callback2 setPolicy = NodeOps.SET_MEASURE_POLICY;
            // Each apply call returns the next setter in the chain: measure policy, then locals,
            // then the key hash, then the modifier. The column and section nodes reuse these
            // setters.
            Callback2 setLocals = ComposeRuntime.applyPolicy(composer, boxPolicy, setPolicy);
            Callback2 setHash = ComposeHelpers.applyLocals(composer, localMap, setLocals, keyHash);
            Function1 hashUpdater = NodeOps.HASH_UPDATER;
            Callback2 setModifier = ComposeNodes.applyModifier(composer, materialized, hashUpdater);
            // Column holding all menu sections
            SpacingArrangement arrangement = Arrangements.spacedBy(TdsSpacing.space3);
            EmptyModifier emptyModifier = UiModifier.EMPTY;
            LayoutAlignment alignment;
            LayoutAlignment startAlignment = alignment = Alignments.START;
            LayoutPolicy columnPolicy = ColumnPolicies.column(arrangement, composer, alignment, 0);
            int columnHash = ComposeNodes.compoundKeyHash(composer);
            LocalMap columnLocals = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, emptyModifier);
            NodeCreation.createOrReuse(composer, composerImpl, nodeConstructor);
            NodeUpdater.set(composer, columnPolicy, setPolicy);
            NodeUpdater.set(composer, columnLocals, setLocals);
            ComposeNodes.updateHash(composer, hashUpdater, setHash, columnHash);
            // Reading the state here also applies the column's modifier through setModifier, so
            // the column node is fully set before its children are emitted.
            Integer repostStatus = ((RepostMenuState) ComposeState.valueAfterSetModifier(composer, state, columnModifier, setModifier)).repostStatus;
            Integer activeMarker;
            Integer activeValue = activeMarker = StateValues.ACTIVE;
            // This is a reference comparison with the ACTIVE marker. Only when it matches is an
            // extra full-width text row, padded by space1_5 horizontally, drawn above the
            // sections.
            if (repostStatus == activeMarker) {
                composer.startReplaceGroup(1890138751);
                String notNowLabel = StringRes.get(composer, 2131956053);
                TextStyling textStyle = ComposeRuntime.bodyTextStyle(composer);
                TextColorRole colorRole = TextColorRole.STANDARD;
                TextViews.text(composer, Paddings.paddedHorizontally(SizeModifiers.FILL_WIDTH, TdsSpacing.space1_5), textStyle, colorRole, notNowLabel, 3, 0, 196608, 0, 48988, 0L);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(1890591630);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            // Every section becomes its own column node with a section background and top
            // arrangement. Items inside it are laid out in list order.
            for (List section : (Iterable<List>) ((RepostMenuState) ComposeState.readStateInGroup(composer, state, 1446478808)).menuSections) {
                UiModifier sectionModifier = SectionModifiers.sectionBackground(composer, emptyModifier);
                LayoutPolicy sectionPolicy = ColumnPolicies.column(Arrangements.TOP, composer, startAlignment, 0);
                int sectionHash = ComposeNodes.compoundKeyHash(composer);
                LocalMap sectionLocals = UiComposerImpl.currentLocalMap(composerImpl);
                UiModifier sectionMaterialized = ModifierMaterializer.materialize(composer, sectionModifier);
                NodeCreation.createOrReuse(composer, composerImpl, nodeConstructor);
                NodeUpdater.set(composer, sectionPolicy, setPolicy);
                NodeUpdater.set(composer, sectionLocals, setLocals);
                ComposeNodes.updateHash(composer, hashUpdater, setHash, sectionHash);
                NodeUpdater.set(composer, sectionMaterialized, setModifier);
                // The iterator is opened inside a new group keyed for this section, so the item
                // groups of different sections stay apart in the slot table.
                Iterator iterator = ComposeGroupHelpers.startGroupIterator(composer, section, -1100725050);
                int index = 0;
                while (iterator.hasNext()) {
                    Object entry = iterator.next();
                    int nextIndex = index + 1;
                    // The index would go negative only after wrapping past Integer.MAX_VALUE. In
                    // that case the loop stops with an overflow error instead of mislabeling
                    // items.
                    if (index < 0) {
                        ListErrors.indexOverflow();
                        throw Throwables.createAndThrow();
                    }
                    // Each RepostMenuItem ordinal maps to one row. Cases 2, 4, 6 and 9 route their
                    // click straight to a view model action and tint their text with the secondary
                    // shade of the default text color. Cases 1, 3, 5 and 8 use richer click
                    // handlers that capture context, host and analytics ids.
                    switch (((RepostMenuItem) entry).ordinal()) {
                        case 0:
                            {
                                // The remove row uses the theme's negative icon and text colors.
                                // Its callback depends only on the view model instance.
                                boolean inputsChanged = ComposeGroupHelpers.startGroupChangedInstance(composer, viewModel, 1665945141);
                                Object callback = composer.rememberedValue();
                                if (inputsChanged || callback == empty) {
                                    callback = RemoveRepostCallback.remember(composer, viewModel, 0);
                                }
                                Function0 onClick = (Function0) callback;
                                String label = StringRes.get(composer, 2131956049);
                                if (CompositionTrace.isTracing()) {
                                    CompositionTrace.beginTrace(178574134);
                                }
                                long iconColor = ThemeColors.current(composer).negativeColor;
                                long textColor = ThemeColors.current(composer).negativeTextColor;
                                MenuItemColors colors = new MenuItemColors();
                                colors.iconColor = iconColor;
                                colors.textColor = textColor;
                                if (ComposeState.isTraceActive()) {
                                    CompositionTrace.endTrace(2023944807);
                                }
                                RepostMenuRow.item(composer, TestTags.tag(emptyModifier, "repost_menu_remove_button"), colors, label, onClick,
                                        R.drawable.threads_icons_cotton_reposted_circle_outline_24);
                                UiComposerImpl.endGroup(composerImpl, false);
                                break;
                            }
                        case 1:
                            {
                                String label;
                                // The repost row picks between two labels, depending on whether
                                // repostStatus is the ACTIVE marker. Each label is read in its own
                                // replace group.
                                if (((RepostMenuState) ComposeState.readStateInGroup(composer, state, 1666870212)).repostStatus == activeValue) {
                                    composer.startReplaceGroup(1670095886);
                                    label = ComposeGroupHelpers.stringInGroup(composer, composerImpl, 2131956052, false);
                                } else {
                                    composer.startReplaceGroup(1670357619);
                                    label = ComposeGroupHelpers.stringInGroup(composer, composerImpl, 2131956050, false);
                                }
                                String notice = StringRes.get(composer, 2131956054);
                                // The subtitle is the notice string only while noticeVisible is
                                // true. Otherwise it is null and the row shows no subtitle.
                                boolean noticeVisible = ((RepostMenuState) state.getValue()).noticeVisible;
                                String subtitle = null;
                                if (noticeVisible) {
                                    subtitle = notice;
                                }
                                MenuItemColors colors = MenuItemColors.defaults(composer);
                                UiModifier tagModifier = TestTags.tag(emptyModifier, "repost_menu_repost_button");
                                // The handler is rebuilt if anything it captures changes. That
                                // covers the view model, context, host, session, sourceId,
                                // moduleName, mediaId, analyticsSurface, analyticsSource and
                                // onRepostAction, each checked through its dirty slot.
                                boolean inputsChanged = ComposeHelpers.anyInstanceChanged(composer, viewModel, context,
                                        ComposeGroupHelpers.changedInstanceOr(composer, host, ComposeGroups.changedOr(composer, currentSession, ComposeHelpers.isSlot5Changed(dirty), ComposeHelpers.isSlot3Changed(dirty)),
                                        ComposeFlags.slot0Equals(dirty, 4)) | ComposeFlags.isSlot1Changed(dirty), ComposeHelpers.isSlot2Changed(dirty)) | ComposeFlags.isSlot1Changed(dirty1);
                                Object callback = composer.rememberedValue();
                                if (inputsChanged || callback == empty) {
                                    // This handler captures sourceIdValue, the resolved default,
                                    // not the raw argument, so an omitted sourceId is seen with
                                    // its default applied.
                                    callback = new RepostClickHandler(context, viewModel, currentSession, host, sourceIdValue, moduleName, mediaId, analyticsSurface, analyticsSource, onRepostAction);
                                    composer.updateRememberedValue(callback);
                                }
                                RepostMenuRow.itemWithSubtitle(null, composer, tagModifier, colors, label, subtitle, (Function0) callback,
                                        R.drawable.threads_icons_cotton_repost_circle_outline_24, 24576, 192, 0L);
                                UiComposerImpl.endGroup(composerImpl, false);
                                break;
                            }
                        case 2:
                            {
                                // This repost variant has no subtitle and captures only the view
                                // model, so its callback is rebuilt only when the model instance
                                // changes.
                                boolean inputsChanged = ComposeGroupHelpers.startGroupChangedInstance(composer, viewModel, 1671307304);
                                Object callback = composer.rememberedValue();
                                if (inputsChanged || callback == empty) {
                                    callback = new ViewModelAction(viewModel, 22);
                                    composer.updateRememberedValue(callback);
                                }
                                Function0 onClick = (Function0) callback;
                                String label = StringRes.get(composer, 2131956050);
                                MenuItemColors colors = MenuItemColors.defaults(composer);
                                RepostMenuRow.itemWithSubtitle(null, composer, TestTags.tag(emptyModifier, "repost_menu_repost_button"), colors, label, null, onClick,
                                        R.drawable.threads_icons_cotton_repost_circle_outline_24, 24576, 160,
                                        ColorUtils.secondaryOf(MenuItemColors.defaults(composer).textColor));
                                UiComposerImpl.endGroup(composerImpl, false);
                                break;
                            }
                        case 3:
                            {
                                composer.startReplaceGroup(1673113550);
                                // The quote handler depends on the view model, context, host,
                                // mediaId, analyticsSurface, analyticsSource and onRepostAction. A
                                // change in any of them rebuilds it.
                                boolean inputsChanged = ComposeExtras.changedInstances(composer, viewModel, context, host) | ComposeFlags.slot0Equals(dirty, 4) | ComposeFlags.isSlot1Changed(dirty)
                                        | ComposeHelpers.isSlot2Changed(dirty) | ComposeFlags.isSlot1Changed(dirty1);
                                Object callback = composer.rememberedValue();
                                if (inputsChanged || callback == empty) {
                                    callback = new QuoteClickHandler(context, onRepostAction, viewModel, host, mediaId, analyticsSurface, analyticsSource, 0);
                                    composer.updateRememberedValue(callback);
                                }
                                Function0 onClick = (Function0) callback;
                                String label = StringRes.get(composer, 2131956041);
                                MenuItemColors colors = MenuItemColors.defaults(composer);
                                RepostMenuRow.item(composer, TestTags.tag(emptyModifier, "repost_menu_quote_button"), colors, label, onClick,
                                        R.drawable.threads_icons_cotton_comment_quote_outline_24);
                                UiComposerImpl.endGroup(composerImpl, false);
                                break;
                            }
                        case 4:
                            {
                                // Case 4 is the quote row's view-model-only variant, keyed solely
                                // on the model instance.
                                boolean inputsChanged = ComposeGroupHelpers.startGroupChangedInstance(composer, viewModel, 1674790309);
                                Object callback = composer.rememberedValue();
                                if (inputsChanged || callback == empty) {
                                    callback = new ViewModelAction(viewModel, 23);
                                    composer.updateRememberedValue(callback);
                                }
                                Function0 onClick = (Function0) callback;
                                String label = StringRes.get(composer, 2131956041);
                                MenuItemColors colors = MenuItemColors.defaults(composer);
                                RepostMenuRow.itemWithSubtitle(null, composer, TestTags.tag(emptyModifier, "repost_menu_quote_button"), colors, label, null, onClick,
                                        R.drawable.threads_icons_cotton_comment_quote_outline_24, 24576, 160,
                                        ColorUtils.secondaryOf(MenuItemColors.defaults(composer).textColor));
                                UiComposerImpl.endGroup(composerImpl, false);
                                break;
                            }
                        case 5:
                            {
                                // Besides the view model, context and host, this handler also
                                // captures the state holder and onQuoteMedia. The test dirty &
                                // 0x380 == 256 checks the analyticsSource slot.
                                boolean inputsChanged = ComposeExtras.changedInstancesOr(composer, viewModel, context, host,
                                        ComposeGroupHelpers.startGroupChanged(composer, state, -777225991) | ComposeFlags.slot0Equals(dirty, 4)) | ComposeFlags.isSlot1Changed(dirty)
                                        | ComposeGroups.flagsEqual(dirty & 0x380, 256) | ComposeSupport.isSlot2InstanceChanged(dirty1);
                                Object callback = composer.rememberedValue();
                                if (inputsChanged || callback == empty) {
                                    callback = new QuoteMediaClickHandler(context, state, viewModel, host, onQuoteMedia, mediaId, analyticsSurface, analyticsSource, 1);
                                    composer.updateRememberedValue(callback);
                                }
                                Function0 onClick = (Function0) callback;
                                MenuItemColors colors = MenuItemColors.defaults(composer);
                                RepostMenuRow.item(composer, TestTags.tag(emptyModifier, "repost_menu_quote_media_button"), colors, quoteMediaLabel, onClick,
                                        R.drawable.instagram_photo_outline_24);
                                UiComposerImpl.endGroup(composerImpl, false);
                                break;
                            }
                        case 6:
                            {
                                // Case 6 reuses the quote media label but routes its click only to
                                // a view model action.
                                boolean inputsChanged = ComposeGroupHelpers.startGroupChangedInstance(composer, viewModel, 1677383676);
                                Object callback = composer.rememberedValue();
                                if (inputsChanged || callback == empty) {
                                    callback = new ViewModelAction(viewModel, 24);
                                    composer.updateRememberedValue(callback);
                                }
                                Function0 onClick = (Function0) callback;
                                MenuItemColors colors = MenuItemColors.defaults(composer);
                                RepostMenuRow.itemWithSubtitle(null, composer, TestTags.tag(emptyModifier, "repost_menu_quote_media_button"), colors, quoteMediaLabel, null,
                                        onClick, R.drawable.instagram_photo_outline_24, 24576, 160,
                                        ColorUtils.secondaryOf(MenuItemColors.defaults(composer).textColor));
                                UiComposerImpl.endGroup(composerImpl, false);
                                break;
                            }
                        case 7:
                            {
                                // The meme handler depends on the state holder, view model,
                                // mediaId and onMemeClick, which is slot 3 of dirty1.
                                boolean inputsChanged = ComposeGroups.changedOr(composer, viewModel, ComposeGroupHelpers.startGroupChanged(composer, state, -777147868), ComposeFlags.slot0Equals(dirty, 4))
                                        | ComposeHelpers.isSlot3Changed(dirty1);
                                Object callback = composer.rememberedValue();
                                if (inputsChanged || callback == empty) {
                                    callback = new MemeClickHandler(state, viewModel, onMemeClick, mediaId, 7);
                                    composer.updateRememberedValue(callback);
                                }
                                Function0 onClick = (Function0) callback;
                                String label = StringRes.get(composer, 2131956040);
                                MenuItemColors colors = MenuItemColors.defaults(composer);
                                RepostMenuRow.item(composer, TestTags.tag(emptyModifier, "repost_menu_meme_button"), colors, label, onClick,
                                        R.drawable.threads_icons_cotton_sticker_outline_24);
                                UiComposerImpl.endGroup(composerImpl, false);
                                break;
                            }
                        case 8:
                            {
                                // Case 8 builds the same handler type as case 5 with the last
                                // argument 0 instead of 1, and draws its own label and icon.
                                boolean inputsChanged = ComposeExtras.changedInstancesOr(composer, viewModel, context, host,
                                        ComposeGroupHelpers.startGroupChanged(composer, state, -777114815) | ComposeFlags.slot0Equals(dirty, 4)) | ComposeFlags.isSlot1Changed(dirty)
                                        | ComposeGroups.flagsEqual(dirty & 0x380, 256) | ComposeSupport.isSlot2InstanceChanged(dirty1);
                                Object callback = composer.rememberedValue();
                                if (inputsChanged || callback == empty) {
                                    callback = new QuoteMediaClickHandler(context, state, viewModel, host, onQuoteMedia, mediaId, analyticsSurface, analyticsSource, 0);
                                    composer.updateRememberedValue(callback);
                                }
                                Function0 onClick = (Function0) callback;
                                String label = StringRes.get(composer, 2131956044);
                                MenuItemColors colors = MenuItemColors.defaults(composer);
                                RepostMenuRow.item(composer, TestTags.tag(emptyModifier, "repost_menu_quote_ig_media_button"), colors, label, onClick,
                                        R.drawable.instagram_app_instagram_outline_24);
                                UiComposerImpl.endGroup(composerImpl, false);
                                break;
                            }
                        case 9:
                            {
                                // Case 9 is the view-model-only variant paired with case 8.
                                boolean inputsChanged = ComposeGroupHelpers.startGroupChangedInstance(composer, viewModel, 1681063035);
                                Object callback = composer.rememberedValue();
                                if (inputsChanged || callback == empty) {
                                    callback = new ViewModelAction(viewModel, 21);
                                    composer.updateRememberedValue(callback);
                                }
                                Function0 onClick = (Function0) callback;
                                String label = StringRes.get(composer, 2131956044);
                                MenuItemColors colors = MenuItemColors.defaults(composer);
                                RepostMenuRow.itemWithSubtitle(null, composer, TestTags.tag(emptyModifier, "repost_menu_quote_ig_media_button"), colors, label, null,
                                        onClick, R.drawable.instagram_app_instagram_outline_24, 24576, 160,
                                        ColorUtils.secondaryOf(MenuItemColors.defaults(composer).textColor));
                                UiComposerImpl.endGroup(composerImpl, false);
                                break;
                            }
                        case 10:
                            {
                                // The highlight row passes a null modifier, so it carries no test
                                // tag. Its handler depends on the view model, mediaId,
                                // analyticsSurface and onHighlightClick.
                                boolean inputsChanged = ComposeGroupHelpers.startGroupChangedInstance(composer, viewModel, 1672324600) | ComposeFlags.slot0Equals(dirty, 4) | ComposeFlags.isSlot1Changed(dirty)
                                        | ComposeHelpers.isSlot4Changed(dirty1);
                                Object callback = composer.rememberedValue();
                                if (inputsChanged || callback == empty) {
                                    callback = new HighlightClickHandler(onHighlightClick, viewModel, mediaId, analyticsSurface, 2);
                                    composer.updateRememberedValue(callback);
                                }
                                Function0 onClick = (Function0) callback;
                                String label = StringRes.get(composer, 2131955552);
                                RepostMenuRow.itemWithSubtitle(null, composer, null, MenuItemColors.defaults(composer), label, null, onClick,
                                        R.drawable.threads_icons_cotton_highlighter_outline_24, 0, 240, 0L);
                                UiComposerImpl.endGroup(composerImpl, false);
                                break;
                            }
                        case 11:
                            {
                                // The use-link handler depends only on the view model and
                                // onUseLink, which is slot 5 of dirty1.
                                boolean inputsChanged = ComposeGroupHelpers.startGroupChangedInstance(composer, viewModel, -777022231) | ComposeHelpers.isSlot5InstanceChanged(dirty1);
                                Object callback = composer.rememberedValue();
                                if (inputsChanged || callback == empty) {
                                    callback = new UseLinkClickHandler(3, onUseLink, viewModel);
                                    composer.updateRememberedValue(callback);
                                }
                                Function0 onClick = (Function0) callback;
                                String label = StringRes.get(composer, 2131955659);
                                MenuItemColors colors = MenuItemColors.defaults(composer);
                                RepostMenuRow.item(composer, TestTags.tag(emptyModifier, "repost_menu_use_link_button"), colors, label, onClick,
                                        R.drawable.instagram_link_pano_outline_24);
                                UiComposerImpl.endGroup(composerImpl, false);
                                break;
                            }
                        // Any ordinal outside 0 to 11 stops rendering with an error instead of
                        // drawing nothing.
                        default:
                            throw BranchErrors.unexpectedBranchIn(composer, composerImpl, -777530183, false);
                    }
                    // Spacer between items, but not after the last one
                    if (index != ComposeRuntime.lastIndex(section)) {
                        // lastIndex is computed per section, so a single-item section never gets a
                        // spacer. The else branch still opens an empty group so every item has the
                        // same group shape.
                        composer.startReplaceGroup(1682911348);
                        Spacers.spacer(composer, Paddings.paddedEdges(emptyModifier, itemSpacing, 0.0F, 0.0F, 0.0F));
                        UiComposerImpl.endGroup(composerImpl, false);
                    } else {
                        composer.startReplaceGroup(1683092016);
                        UiComposerImpl.endGroup(composerImpl, false);
                    }
                    index = nextIndex;
                }
                // This closes the section column node that was opened for the current list.
                ComposeNodes.endNode(composerImpl, false);
            }
            // This closes the outer column and box. Its result decides whether the trace started
            // at the top of the branch is ended.
            boolean groupEnded = ComposeNodes.endGroupChecked(composerImpl, false);
            // The remembered scope is released only after every effect and handler in this pass
            // has been set up.
            ScopeHelpers.release(composer, scopeHolder);
            if (CompositionTrace.shouldEndTrace(composerImpl, groupEnded)) {
                CompositionTrace.endTrace(-533258510);
            }
        } else {
            // On a skip, no state is read and no effects are touched; the composer keeps what it
            // stored on the last run.
            composer.skipToGroupEnd();
        }
        // Register the block that recomposes this function with the same arguments
        RestartScope scope = composer.endRestartGroup();
        // The scope is null when nothing in this call read state that could change. Otherwise the
        // block reruns the function with the resolved defaults plus the original change and
        // default masks.
        if (scope != null) {
            scope.block = new RenderRepostMenuRestarter(modifierValue, searchContextValue, mediaId, analyticsSurface, analyticsSource, moduleName, sourceIdValue, secondaryIdValue, extraIdValue, onDismiss, onRepostAction, onMemeClick, onHighlightClick, onQuoteMedia,
                    onUseLink, changed, changed1, defaults, enabled);
        }
    }

    /**
     * Runs the one-off reaction to a pending menu action. Value 1 shows a toast, value 3 launches
     * an effect that later calls onDone, and values 0 and 2 render nothing. action must be
     * non-null because it is unboxed.
     */
    public static final void handleMenuAction(UiComposer composer, Integer action, Function0 onDone, int changed) {
        composer.startRestartGroup(610232392);
        int dirty;
        // Slot 0 is onDone, compared by instance; slot 1 is the action's int value, compared as an
        // int.
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.instanceChangedAt0(composer, onDone) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.changedIntAt1(composer, action.intValue());
        }
        // Skipping is possible only when bit 0 is clear and the 2-valued bits of both slots are
        // set. For example, dirty & 0x13 == 0x12 leaves the decision to the composer's skip state.
        if (ComposeGroups.shouldExecute(composer, dirty, ComposeGroups.flagsNotEqual(dirty & 0x13, 18))) {
            if (CompositionTrace.isTracing()) {
                CompositionTrace.beginTrace(816024271);
            }
            int actionValue = action.intValue();
            int groupKey;
            if (actionValue != 0) {
                if (actionValue == 1) {
                    composer.startReplaceGroup(-1977182700);
                    // The toast is declared in composition, so it shows again each time this group
                    // is rendered with action 1.
                    ToastEffect.show(composer, StringRes.get(composer, 2131956056), 0, 0);
                } else if (actionValue != 2) {
                    if (actionValue != 3) {
                        throw BranchErrors.unexpectedBranch(composer, -1977186310, false);
                    }
                    composer.startReplaceGroup(-1162779035);
                    Object localValue = ComposeState.currentLocalValue(composer);
                    Unit unit = Unit.INSTANCE;
                    // The effect is rebuilt when the local value or onDone changes. Because it is
                    // keyed on Unit, it only starts when this group first enters the composition.
                    boolean inputsChanged = composer.changedInstance(localValue) | LocalAccess.isSlot0InstanceChanged(dirty);
                    Object remembered = composer.rememberedValue();
                    ComposeRuntime.launchedEffect(composer, inputsChanged || remembered == SlotMarkers.EMPTY ? EffectFactory.rememberEffect(composer, localValue, onDone, 15) : remembered, unit);
                } else {
                    // Actions 0 and 2 still open a group with their own key, so switching between
                    // any two actions replaces the group instead of reusing slots.
                    groupKey = -1977173684;
                    composer.startReplaceGroup(groupKey);
                }
            } else {
                groupKey = -1977185076;
                composer.startReplaceGroup(groupKey);
            }
            // One shared endGroup closes whichever replace group the branch opened. The trace is
            // ended only when tracing was active.
            if (ComposeNodes.endGroupTracing(composer, false)) {
                CompositionTrace.endTrace(-1738800182);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block replays this call with the same action, onDone and change mask when
        // the composer asks for recomposition.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MenuActionRestarter(action, onDone, changed, 52);
        }
    }
}
