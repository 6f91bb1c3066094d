/*
 * Renders one editable share-sheet section as a composable: a title and a description chosen by
 * the header kind, a text field with optional extra text, a done button and an expandable list of
 * other headers. renderSection keeps its state in composer-remembered slots: a session-based
 * SessionStateFactory, saveable input text, an expanded flag and a produced SectionInputState. It
 * rebuilds each remembered lambda only when the values it captures change. It then calls
 * renderSectionItems, which keeps its own saveable expanded flag behind a clickable label. Both
 * methods register restart lambdas so the composer can run them again with the same arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ShareSectionList {
    /**
     * Renders a SheetSection, which must be non-null; this is checked before any group starts. The
     * changed argument carries the caller's change flags for each parameter in 3-bit groups: mask
     * 6 for sheetSection, 0x30 for onSubmit and 0x180 for onItemClick.
     */
    public static final void renderSection(UiComposer composer, SheetSection sheetSection, Function1 onSubmit, Function1 onItemClick, int changed) {
        ParamChecks.notNull(sheetSection, 0);
        composer.startRestartGroup(990605152);
        int dirty;
        // When the caller left a parameter's flags at zero, the composer is asked whether that
        // argument changed and the answer is OR-ed into dirty. Otherwise the caller's flags are
        // used as given.
        if ((changed & 6) == 0) {
            dirty = ComposeBits.slot0Bits(ComposeChanges.changedSlot0(composer, sheetSection, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.slot1InstanceBits(composer, onSubmit);
        }
        if ((changed & 0x180) == 0) {
            dirty |= InstanceChanges.slot2InstanceBits(composer, onItemClick);
        }
        // When shouldRun finds no relevant change, the whole body is skipped and skipToGroupEnd
        // keeps the previous output.
        if (RuntimeSupport.shouldRun(composer, dirty, ComposeChanges.needsRunOf3(dirty))) {
            if (Tracing.isEnabled()) {
                Tracing.begin(1727136134);
            }
            SessionLocal sessionLocal = SessionLocals.CURRENT;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            // The SessionStateFactory built from the current UserSession is remembered, and it is
            // rebuilt only when the session object changes or the slot is still empty.
            UserSession session = RememberSupport.consumeSession(sessionLocal, composerImpl);
            boolean sessionChanged = composer.changed(session);
            Object stateFactory = composer.rememberedValue();
            if (sessionChanged || stateFactory == Slots.EMPTY) {
                stateFactory = SessionStateFactory.create(session);
                composer.updateRememberedValue(stateFactory);
            }
            // The select lambda captures both the factory and onSubmit, so it is rebuilt when the
            // factory instance changes or when onSubmit's slot-1 flags mark it as changed.
            boolean selectChanged = composer.changedInstance(stateFactory) | RememberSupport.slot1Changed(dirty);
            Object selectAction = composer.rememberedValue();
            if (selectChanged || selectAction == Slots.EMPTY) {
                selectAction = new SelectAction(0, stateFactory, onSubmit);
                composer.updateRememberedValue(selectAction);
            }
            Function1 onSelect = (Function1) selectAction;
            SectionHeader sectionHeader = sheetSection.header;
            // Kinds 0 and 1 get a SheetActionNoButton that carries the header id, kind 2 gets the
            // shared SheetActionNone, and any other ordinal throws. The chosen item goes to
            // renderBody and to isUnchanged, which decides whether the done button is enabled.
            int kindOrdinal = sectionHeader.kind.ordinal();
            SheetActionItem actionItem;
            if (kindOrdinal != 0 && kindOrdinal != 1) {
                if (kindOrdinal != 2) {
                    throw RuntimeSupport.noWhenBranch();
                }
                actionItem = SheetActionNone.INSTANCE;
            } else {
                int headerId = sectionHeader.id;
                SheetActionNoButton actionWithId = new SheetActionNoButton();
                actionItem = actionWithId;
                actionWithId.id = headerId;
                // Publishes the field write before the object is shared.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            Object[] keys = {sectionHeader};
            Object rememberedInit = composer.rememberedValue();
            Object empty = Slots.EMPTY;
            // The input text state is saveable and keyed on the header, so a different header
            // restarts it from the remembered initial value.
            MutableState inputState = StateSupport.saveableState(composer, rememberedInit == empty ? StateSupport.rememberInit(composer, 27) : rememberedInit, keys);
            int sectionBits = dirty & 0xe;
            // sectionChanged is 1 when the section slot's bits equal 4, or when bit 8 is set and
            // the composer reports that the section changed. For example, dirty & 0xe == 2 with
            // bit 8 clear gives 0. A changed section resets the expanded flag to false on the next
            // line.
            int sectionChanged = sectionBits != 4 && ((dirty & 8) == 0 || !composer.changed(sheetSection)) ? 0 : 1;
            Object rememberedExpanded = composer.rememberedValue();
            MutableState expandedState = (MutableState) (sectionChanged != 0 || rememberedExpanded == empty ? States.newBooleanState(composer, false) : rememberedExpanded);
            boolean showMore;
            // showMore is true only for an expandable, unlocked section whose expanded flag is
            // still false. Locked or non-expandable sections never show the extra text.
            if (sheetSection.expandable && !sheetSection.locked) {
                boolean expanded = InstanceChanges.isTrue(expandedState);
                showMore = true;
                if (expanded) {
                    showMore = false;
                }
            } else {
                showMore = false;
            }
            // The sync task captures inputState and the section, so it is rebuilt when either of
            // them changes. The produce call turns it into the SectionInputState that renderBody
            // receives.
            boolean syncChanged = RuntimeSupport.changedOr(composer, inputState, sectionBits == 4 || (dirty & 8) != 0 && composer.changedInstance(sheetSection));
            Object syncTask = composer.rememberedValue();
            if (syncChanged || syncTask == empty) {
                syncTask = new StateSyncTask(inputState, sheetSection, null, 16);
                composer.updateRememberedValue(syncTask);
            }
            SectionInputState producedState = (SectionInputState) RememberSupport.remembered(composer, ComposeValues.produce(composer, syncTask, sheetSection), empty);
            Object effect = composer.rememberedValue();
            // The effect is built only once, around producedState, and it is launched keyed on the
            // header, so it restarts when the header changes.
            if (effect == empty) {
                effect = new EffectTask(producedState, null, 22);
                composer.updateRememberedValue(effect);
            }
            LayoutSupport.launchedEffect(composer, effect, sectionHeader);
            // The title is chosen by header kind, with one string resource each for ordinals 0, 1
            // and 2; any other ordinal throws.
            int titleOrdinal = sectionHeader.kind.ordinal();
            int titleId;
            if (titleOrdinal != 0) {
                if (titleOrdinal != 1) {
                    if (titleOrdinal != 2) {
                        throw RuntimeSupport.noWhenBranch();
                    }
                    titleId = 2131956940;
                } else {
                    titleId = 2131956947;
                }
            } else {
                titleId = 2131956944;
            }
            String title = ChampionStringHelper.getString(composer, titleId);
            TypeStyle titleStyle = BannerTokens.getTypography(composer).headline;
            long titleColor = LayoutSupport.primaryTextColor(composer);
            EmptyModifier base = UiModifier.EMPTY;
            Object rememberedSemantics = composer.rememberedValue();
            // The semantics lambda for the title modifier is remembered once and reused after
            // that.
            TextComposable.renderTitle(composer, LayoutSupport.withSemantics(base, rememberedSemantics == empty ? StateSupport.rememberLambda(composer, 96) : rememberedSemantics, false), titleStyle, title, titleColor);
            LayoutSupport.addSpacer(composer, base, TdsSpacing.space3);
            if (Tracing.isEnabled()) {
                Tracing.begin(1495487382);
            }
            int descriptionOrdinal = sectionHeader.kind.ordinal();
            String description;
            // Kinds 1 and 2 each use a fixed description string. Kind 0 formats detailText into a
            // resource, and when detailText is null or the formatting returns null it uses a fixed
            // fallback string instead. Other ordinals throw through IllegalStateError. Each branch
            // opens its own replace group, so the composer keeps the slots of the branches apart.
            if (descriptionOrdinal != 0) {
                int descriptionId;
                if (descriptionOrdinal != 1) {
                    if (descriptionOrdinal != 2) {
                        throw IllegalStateError.throwWithKey(composer, composerImpl, 1999183657, false);
                    }
                    composer.startReplaceGroup(1999197074);
                    descriptionId = 2131956939;
                } else {
                    composer.startReplaceGroup(1999193006);
                    descriptionId = 2131956946;
                }
                description = ChampionStringHelper.getString(composer, descriptionId);
            } else {
                composer.startReplaceGroup(1845206777);
                String detailText = sectionHeader.detailText;
                if (detailText == null) {
                    composer.startReplaceGroup(1845217874);
                    UiComposerImpl.endGroups(composerImpl, false);
                    composer.startReplaceGroup(1999188983);
                    description = ChampionStringHelper.getString(composer, 2131956943);
                } else {
                    composer.startReplaceGroup(1845217875);
                    description = ComposeValues.formattedString(composer, composerImpl, detailText, 2131956942);
                    if (description != null) {
                        composer.startReplaceGroup(1999185449);
                    } else {
                        composer.startReplaceGroup(1999188983);
                        description = ChampionStringHelper.getString(composer, 2131956943);
                    }
                }
                UiComposerImpl.endGroups(composerImpl, false);
            }
            if (Tracing.endGroupAndCheck(composerImpl, false)) {
                Tracing.end(1355208175);
            }
            ChampionModifierHelper.renderDescription(composer, description);
            LayoutSupport.addSpacer(composer, base, TdsSpacing.space7);
            String inputText = CommonSupport.textOf(inputState);
            boolean locked;
            boolean editable = !(locked = sheetSection.locked);
            // The text field is capped at 500 wide and aligned, and the done button below uses the
            // same alignment with a 320 cap.
            UiModifier fieldWidth = SheetModifiers.widthAtMost(base, 500.0F);
            SizeModifier align = SheetModifiers.ALIGN;
            UiModifier fieldModifier = fieldWidth.then(align);
            // The text-change handler captures both the input state and the expanded state, so it
            // is rebuilt when either state object changes.
            boolean textChanged = RuntimeSupport.changedEither(composer, inputState, expandedState);
            Object onTextChange = composer.rememberedValue();
            if (textChanged || onTextChange == empty) {
                onTextChange = new TextChangeHandler(inputState, expandedState, 33);
                composer.updateRememberedValue(onTextChange);
            }
            SheetBodyRenderer.renderBody(composer, fieldModifier, producedState, actionItem, inputText, (Function1) onTextChange, onSelect, 221184, 0, showMore, editable);
            // The extra text and its spacer appear only while showMore is true. The empty replace
            // group in the else branch keeps the group structure matched between the two cases.
            if (showMore) {
                composer.startReplaceGroup(399677218);
                LayoutSupport.addSpacer(composer, base, TdsSpacing.space2);
                String moreText = ChampionStringHelper.getString(composer, 2131956871);
                TextComposable.renderBody(composer, TextDefaults.bodyModifier(composer), moreText, BannerTokens.getBannerConfig(composer).secondaryTextColor);
                UiComposerImpl.endGroups(composerImpl, false);
            } else {
                composer.startReplaceGroup(399953986);
                UiComposerImpl.endGroups(composerImpl, false);
            }
            LayoutSupport.addSpacer(composer, base, TdsSpacing.space4);
            String doneLabel = ChampionStringHelper.getString(composer, 2131956862);
            ButtonColorSet colors = ButtonColors2.getColors(composer);
            boolean doneDisabled;
            // The done button is disabled when isUnchanged reports that the text matches the
            // action item, or when the section is locked. For example, an unlocked section with
            // edited text gives false, and a locked section always gives true.
            if (!SheetBodyRenderer.isUnchanged(actionItem, CommonSupport.textOf(inputState))) {
                doneDisabled = false;
                if (locked) {
                    doneDisabled = true;
                }
            } else {
                doneDisabled = true;
            }
            UiModifier buttonModifier = SheetModifiers.widthAtMost(base, 320.0F).then(align);
            // The submit lambda captures inputState and onSelect and is rebuilt when either of
            // them changes.
            boolean submitChanged = RuntimeSupport.changedEither(composer, onSelect, inputState);
            Object submitAction = composer.rememberedValue();
            if (submitChanged || submitAction == empty) {
                submitAction = new SubmitAction(inputState, onSelect, 79);
                composer.updateRememberedValue(submitAction);
            }
            ButtonComposable4.renderFullWidthButton(composer, buttonModifier, colors, doneLabel, (Function0) submitAction, 1573248, doneDisabled, locked);
            SectionHeaderList items = sheetSection.items;
            // The item list is rendered only when the section has items. The mask dirty & 0x380
            // forwards onItemClick's flags, which sit in slot 2 in both methods. Slots 0 and 1 are
            // left at zero, so renderSectionItems checks items and enabled itself.
            if (!items.isEmpty()) {
                composer.startReplaceGroup(400411267);
                renderSectionItems(composer, onItemClick, items, dirty & 0x380, editable);
            } else {
                composer.startReplaceGroup(400502562);
            }
            if (Tracing.endGroupAndCheck(composerImpl, false)) {
                Tracing.end(-1501391182);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, the restart lambda stores the original changed flags and the
        // arguments, so the composer can call renderSection again by itself.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionRestartLambda(changed, 10, sheetSection, onItemClick, onSubmit);
        }
    }

    /**
     * Renders a clickable label that toggles a saveable expanded flag and, while expanded, a
     * column holding one menu item per SectionHeader in items. The flag slots are mask 6 for
     * items, 0x30 for enabled and 0x180 for onItemClick.
     */
    public static final void renderSectionItems(UiComposer composer, Function1 onItemClick, SectionHeaderList items, int changed, boolean enabled) {
        composer.startRestartGroup(-913454597);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeBits.slot0Bits(ComposeChanges.changedSlot0(composer, items, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= RememberSupport.booleanBits(composer, enabled);
        }
        if ((changed & 0x180) == 0) {
            dirty |= InstanceChanges.slot2InstanceBits(composer, onItemClick);
        }
        // The body runs or is skipped as shouldRun decides from the masked dirty flags, and a skip
        // keeps the previous output.
        if (RuntimeSupport.shouldRun(composer, dirty, RuntimeSupport.differs(dirty & 0x93, 146))) {
            if (Tracing.isEnabled()) {
                Tracing.begin(1298047551);
            }
            SessionLocal sessionLocal = SessionLocals.CURRENT;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            UserSession session = RememberSupport.consumeSession(sessionLocal, composerImpl);
            boolean sessionChanged = composer.changed(session);
            Object rememberedFactory = composer.rememberedValue();
            // The factory is memoized on the session in the same way as in renderSection.
            if (sessionChanged || rememberedFactory == Slots.EMPTY) {
                rememberedFactory = SessionStateFactory.create(session);
                composer.updateRememberedValue(rememberedFactory);
            }
            SessionStateFactory stateFactory = (SessionStateFactory) rememberedFactory;
            Object[] keys = {items};
            Object rememberedInit = composer.rememberedValue();
            Object empty = Slots.EMPTY;
            // The expanded flag is saveable and keyed on items, so a new list restarts from the
            // remembered initial value.
            MutableState expandedState = StateSupport.saveableState(composer, rememberedInit == empty ? StateSupport.rememberInit(composer, 26) : rememberedInit, keys);
            EmptyModifier base = UiModifier.EMPTY;
            float space2 = TdsSpacing.space2;
            LayoutSupport.addSpacer(composer, base, space2);
            String label = ChampionStringHelper.getString(composer, 2131956937);
            TypeStyle labelStyle = TextDefaults.labelStyle(composer);
            long labelColor = LayoutSupport.accentTextColor(composer);
            ClickRole role = LayoutSupport.buttonRole(0);
            // The toggle lambda captures the expanded state and the factory and is rebuilt when
            // either changes. The label's click is passed enabled, so it follows the section's
            // editable flag.
            boolean toggleChanged = RememberSupport.changedPair(composer, stateFactory, expandedState);
            Object toggleAction = composer.rememberedValue();
            if (toggleChanged || toggleAction == empty) {
                toggleAction = new SessionAction(expandedState, stateFactory, 6);
                composer.updateRememberedValue(toggleAction);
            }
            TextComposable.renderLabel(composer, PaddingModifiers.paddingAll(ClickableModifiers.clickable(base, role, null, (Function0) toggleAction, enabled), space2), labelStyle, label, labelColor);
            // Items are laid out only while the expanded flag is true, inside a column node no
            // wider than 320.
            if (InstanceChanges.isTrue(expandedState)) {
                composer.startReplaceGroup(187740111);
                UiModifier listModifier = SheetModifiers.widthAtMost(base, 320.0F);
                LayoutPolicy listPolicy = StateSupport.columnPolicy(composer, 0);
                int keyHash = NodeSupport.keyHash(composer);
                LocalMap locals = UiComposerImpl.currentLocals(composerImpl);
                UiModifier materialized = ModifierMaterializer.materialize(composer, listModifier);
                Function0 constructor = NodeOps.CONSTRUCTOR;
                // A node cannot be started without an applier, so this path reports it and throws.
                if (composerImpl.applier == null) {
                    NodeSupport.invalidApplier();
                    throw Errors.createAndThrow();
                }
                NodeStarter.startNode(composer, composerImpl, constructor);
                NodeUpdater.applyAll(composer, listPolicy, locals, materialized, keyHash);
                // Items are iterated inside a keyed group. An item's click action is rebuilt when
                // the factory or the header instance changes, or when onItemClick's slot-2 flags
                // are set.
                Iterator iterator = StateSupport.iteratorInGroup(composer, items, 2030950867);
                while (iterator.hasNext()) {
                    SectionHeader sectionHeader = (SectionHeader) iterator.next();
                    boolean itemChanged = RememberSupport.changedPairInstance(composer, stateFactory, sectionHeader) | ChangeBits.slot2Changed(dirty);
                    Object itemAction = composer.rememberedValue();
                    if (itemChanged || itemAction == empty) {
                        itemAction = ItemActions.create(composer, sectionHeader, onItemClick, stateFactory, 1);
                    }
                    Function0 onClick = (Function0) itemAction;
                    // Each item's title depends on its header kind, with one resource each for
                    // ordinals 0 to 2; other ordinals throw. The icon is the primary one when
                    // enabled is true and the secondary one when it is false.
                    int ordinal = sectionHeader.kind.ordinal();
                    int itemTitleId;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw RuntimeSupport.noWhenBranch();
                            }
                            itemTitleId = 2131956938;
                        } else {
                            itemTitleId = 2131956945;
                        }
                    } else {
                        itemTitleId = 2131956941;
                    }
                    String itemTitle = ChampionStringHelper.getString(composer, itemTitleId);
                    TdsMenus.TdsMenuItemWithIcon(composer, null, enabled ? Constants2.ICON_PRIMARY : Constants2.ICON_SECONDARY, itemTitle, onClick, 188);
                }
                UiComposerImpl.endGroups(composerImpl, false);
                UiComposerImpl.endGroups(composerImpl, true);
            } else {
                composer.startReplaceGroup(188132199);
            }
            if (Tracing.endGroupAndCheck(composerImpl, false)) {
                Tracing.end(1163718127);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, the restart lambda keeps the original flags and arguments so
        // the composer can run renderSectionItems again.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemsRestartLambda(changed, 12, onItemClick, items, enabled);
        }
    }
}
