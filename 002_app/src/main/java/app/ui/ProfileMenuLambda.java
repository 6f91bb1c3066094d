/*
 * Acts as a two-argument function whose behaviour is fixed by the int `kind` given at
 * construction. Kind 0 composes the content of a profile card, kind 1 composes an overflow menu of
 * sections and entries taken from collected state, and any other kind handles a string key/value
 * selection by logging it, notifying listeners and forwarding the item's data to a handler. The
 * constructor stores ten captured values, and each branch casts them to its own types;
 * $legoFeedController, for example, becomes a UserSession in kind 0, a MenuStateSource in kind 1
 * and a List otherwise. Both composing branches open and close composer groups in matched pairs.
 * They read remembered values in a fixed order, so callbacks are rebuilt only when their inputs
 * change. Every branch that completes returns Unit.INSTANCE.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Calls super(2) to register as a two-argument function. Because kind and every captured field are
 * final, one instance always runs the same branch with the same captures.
 */
public final class ProfileMenuLambda extends LambdaBase implements TwoArgFunction {
    /**
     * The captured fields carry no fixed type: each branch casts them to what it needs.
     * $this_with, for example, is an untyped modifier target in kind 0, a UiModifier in kind 1 and
     * a LogContext in the default branch.
     */
    public final String $actionBarTitle;
    public final Object $additionalSessionContext;
    public final Object $childNavigationFactories;
    public final Object $legoFeedController;
    public final Object $pendingAction;
    public final Object $profileLinkManagerFactory;
    public final Object $shouldRefetch;
    public final String $statLoggingIdentifier;
    public final Object $this_with;
    public final Object $viewerSession;
    /**
     * Selects the branch in invoke: 0 composes the card, 1 composes the overflow menu, and any
     * other value runs the selection handler.
     */
    public final int kind;

    /**
     * Arguments are not stored in field order. The first goes to $childNavigationFactories, the
     * fourth to $legoFeedController and the fifth to $this_with, so callers must follow this
     * parameter order and not the field order.
     */
    public ProfileMenuLambda(Object objectRef3, Object objectRef, Object sessionContext, Object iILegoFeedController, Object modifier, Object propertySelector, Object objectRef2, Object objectRef22, String str, String str2, int i) {
        super(2);
        this.kind = i;
        this.$this_with = modifier;
        this.$childNavigationFactories = objectRef3;
        this.$viewerSession = objectRef;
        this.$additionalSessionContext = sessionContext;
        this.$pendingAction = objectRef2;
        this.$profileLinkManagerFactory = propertySelector;
        this.$shouldRefetch = objectRef22;
        this.$statLoggingIdentifier = str;
        this.$actionBarTitle = str2;
        this.$legoFeedController = iILegoFeedController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // Renders the prompt (type ordinal 2) or the card content (type ordinal 5) of a profile card.
                UiComposer composer = (UiComposer) obj;
                // The flags come from obj2. If shouldRender reports that nothing needs redrawing,
                // skipToGroupEnd keeps the previous output and none of the work below runs.
                int flags = ComposeChecks.changedFlags(obj2);
                if (!ComposeChecks.shouldRender(composer, flags, FlagChecks.hasChanges(flags))) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace events are started only while tracing is active. The matching end is
                    // guarded by NodeUpdates.endTrace, so unpaired events are not emitted.
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(212965035);
                    }
                    ProfileCard card = (ProfileCard) this.$childNavigationFactories;
                    // The card type's ordinal picks the content: ordinal 2 shows a prompt, ordinal
                    // 5 shows card content, and any other ordinal opens an empty group at the
                    // final else.
                    int ordinal = card.getType().ordinal();
                    if (ordinal == 2) {
                        composer.startReplaceGroup(-419341611);
                        String title = this.$actionBarTitle;
                        PromptController prompt;
                        // The prompt needs a non-null title and a non-null $viewerSession. The
                        // config lookup runs only after both null checks pass, because &&
                        // short-circuits; if any test fails, the empty group below is opened.
                        if (title != null && (prompt = (PromptController) this.$viewerSession) != null
                                && ComposeChecks.isConfigEnabled(ComposeChecks.configFor((UserSession) this.$legoFeedController, false), 36325725288026621L)) {
                            composer.startReplaceGroup(-419021319);
                            Object target = this.$pendingAction;
                            // Each callback pairs a change check with one rememberedValue read.
                            // The four pairs run in the same order on every pass, so each read
                            // lines up with the value cached for the same callback.
                            boolean selectChanged = NodeSetup.changedAll(composer, target, title, card);
                            Object selectAction = composer.rememberedValue();
                            // A callback is rebuilt when an input changed or when the slot still
                            // holds RememberSentinel.EMPTY, as on the first composition; otherwise
                            // the cached instance is reused.
                            if (selectChanged || selectAction == RememberSentinel.EMPTY) {
                                selectAction = new CardSelectLambda(card, target, title, 0);
                                composer.updateRememberedValue(selectAction);
                            }
                            Function1 onSelect = (Function1) selectAction;
                            // Both the dismiss and the change callbacks depend only on target, so
                            // each checks target separately before reading its own cached value.
                            boolean dismissChanged = composer.changedInstance(target);
                            Object dismissAction = composer.rememberedValue();
                            if (dismissChanged || dismissAction == RememberSentinel.EMPTY) {
                                dismissAction = SingleActions.create(target, 12);
                                composer.updateRememberedValue(dismissAction);
                            }
                            Function0 onDismiss = (Function0) dismissAction;
                            boolean changeChanged = composer.changedInstance(target);
                            Object changeAction = composer.rememberedValue();
                            if (changeChanged || changeAction == RememberSentinel.EMPTY) {
                                changeAction = new SingleArgLambda(target, 25);
                                composer.updateRememberedValue(changeAction);
                            }
                            Function1 onChange = (Function1) changeAction;
                            // The prompt action depends on both the prompt and target. changedWith
                            // folds the prompt's change check together with the target check made
                            // just before.
                            boolean promptChanged = PairChecks.changedWith(composer, prompt, composer.changedInstance(target));
                            Object promptAction = composer.rememberedValue();
                            if (promptChanged || promptAction == RememberSentinel.EMPTY) {
                                promptAction = new PromptActionLambda(1, prompt, target);
                                composer.updateRememberedValue(promptAction);
                            }
                            // PromptView receives null for its second argument, the four callbacks
                            // built above, and the trailing values 0 and 32.
                            PromptView.render(composer, null, prompt, onDismiss, (Function0) promptAction, onSelect, onChange, 0, 32);
                        } else {
                            // Even with no prompt, a group is opened so that both paths end in the
                            // single endReplaceGroup that follows.
                            composer.startReplaceGroup(-417980556);
                        }
                        ComposeUtils.endReplaceGroup(composer);
                    } else if (ordinal == 5) {
                        composer.startReplaceGroup(-421206726);
                        // The card content is read from $additionalSessionContext through
                        // readValue, not cast from the field directly.
                        CardContent content = (CardContent) ComposeChecks.readValue(this.$additionalSessionContext);
                        String labelText = null;
                        // Only a LabeledCard supplies label text; for any other card labelText
                        // stays null and CardView gets null.
                        if (card instanceof LabeledCard) {
                            labelText = ((LabeledCard) card).label.getText();
                        }
                        Object target = this.$pendingAction;
                        boolean targetChanged = composer.changedInstance(target);
                        String statLoggingIdentifier = this.$statLoggingIdentifier;
                        // The change flags chain together: targetChanged feeds identifierChanged,
                        // which feeds clickChanged. If only statLoggingIdentifier changed,
                        // identifierChanged becomes true, so clickChanged is true and the click
                        // action is rebuilt.
                        boolean identifierChanged = ComposeChecks.changedOr(composer, statLoggingIdentifier, targetChanged);
                        Object linkManager = this.$profileLinkManagerFactory;
                        boolean clickChanged = ComposeChecks.changedOr(composer, linkManager, identifierChanged);
                        Object clickAction = composer.rememberedValue();
                        // When a rebuild is needed, rememberCardAction supplies the action;
                        // otherwise the cached click action is reused.
                        Function0 onClick = (Function0) (clickChanged || clickAction == RememberSentinel.EMPTY
                                ? ComposeShortcuts.rememberCardAction(composer, linkManager, target, statLoggingIdentifier, 13)
                                : clickAction);
                        boolean targetChanged2 = composer.changedInstance(target);
                        Object modifierTarget = this.$this_with;
                        // The select callback is keyed on $this_with and target, and is rebuilt if
                        // either changed.
                        boolean selectChanged = ComposeChecks.changedOr(composer, modifierTarget, targetChanged2);
                        Object selectAction = composer.rememberedValue();
                        if (selectChanged || selectAction == RememberSentinel.EMPTY) {
                            selectAction = new CardActionLambda(14, modifierTarget, target);
                            composer.updateRememberedValue(selectAction);
                        }
                        Function1 onSelect = (Function1) selectAction;
                        Object sessionTarget = this.$legoFeedController;
                        // The update callback is keyed on four inputs: the session target, link
                        // manager and target are checked together, then $shouldRefetch is folded
                        // in. A change in any of them rebuilds it.
                        boolean sessionChanged = TripleChecks.changedTripleOr(composer, sessionTarget, linkManager, target);
                        Object refetch = this.$shouldRefetch;
                        boolean updateChanged = ComposeChecks.changedOr(composer, refetch, sessionChanged);
                        Object updateAction = composer.rememberedValue();
                        if (updateChanged || updateAction == RememberSentinel.EMPTY) {
                            updateAction = new CardUpdateLambda(7, linkManager, sessionTarget, target, refetch);
                            composer.updateRememberedValue(updateAction);
                        }
                        // CardView gets the content, the optional label and three callbacks, with
                        // the same trailing 0 and 32 as the prompt path.
                        CardView.render(composer, null, content, labelText, onClick, onSelect, (Function1) updateAction, 0, 32);
                    } else {
                        composer.startReplaceGroup(-417929902);
                    }
                    // endTrace closes the open group and reports whether a trace event was
                    // started, so the end event matches the start.
                    if (NodeUpdates.endTrace(composer)) {
                        ComposeTracing.traceEventEnd(-1272819730);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Renders the overflow menu: one column per section, one row per entry.
                UiComposer composer = (UiComposer) obj;
                int flags = ComposeChecks.changedFlags(obj2);
                // flags & 3 keeps the low two bits (for example 6 & 3 = 2). That result is
                // compared with 2 and passed to shouldRender along with the flags; when rendering
                // is not needed, control falls to skipToGroupEnd at the end of this case.
                if (ComposeChecks.shouldRender(composer, flags, ComposeChecks.differs(flags & 3, 2))) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(844242669);
                    }
                    // The InteractionTracker is created only while the slot is empty and is then
                    // recorded, so later passes reuse the same tracker. It is shared with custom
                    // entries at renderer.render.
                    Object remembered = composer.rememberedValue();
                    Object empty = RememberSentinel.EMPTY;
                    if (remembered == empty) {
                        remembered = new InteractionTracker();
                        ((UiComposerImpl) composer).recordRememberedValue(remembered);
                    }
                    InteractionTracker interactions = (InteractionTracker) remembered;
                    UiModifier modifier = (UiModifier) this.$this_with;
                    // The outer modifier is wrapped in layers: the theme background first, then
                    // padding of space4 on all sides, then the interaction tracker, then the
                    // interactive wrapper with true.
                    UiModifier background = ModifierWrappers.wrap(composer, ComposeUtils.withBackground(modifier, ThemeColors.current(composer).background));
                    // The same spacing value pads the column and also pads the spacer placed
                    // between entries of a section.
                    float spacing = TdsSpacing.space4;
                    UiModifier columnModifier = ModifierWrappers.wrapInteractive(composer, InteractionModifiers.withInteraction(PaddingModifiers.paddingAll(background, spacing), interactions), true);
                    // Sections in the column are spaced by space3; entries inside a section use
                    // Arrangements.TOP instead.
                    SpacedArrangement arrangement = Arrangements.spacedBy(TdsSpacing.space3);
                    // Every captured value the entries need is read into a local once here, so all
                    // rows in all sections use the same user, context and targets.
                    MenuStateSource stateSource = (MenuStateSource) this.$legoFeedController;
                    ProfileUser user = (ProfileUser) this.$pendingAction;
                    Context context = (Context) this.$viewerSession;
                    Object linkTarget = this.$childNavigationFactories;
                    Object toggleTarget = this.$profileLinkManagerFactory;
                    Object feedTarget = this.$shouldRefetch;
                    String statLoggingIdentifier = this.$statLoggingIdentifier;
                    String actionBarTitle = this.$actionBarTitle;
                    Object qrTarget = this.$additionalSessionContext;
                    HorizontalAlignment alignment = Alignments.START;
                    // The column is aligned to START, and the same alignment is reused for every
                    // section column below.
                    MeasurePolicyHandle columnPolicy = ColumnPolicies.measurePolicy(arrangement, composer, alignment, 0);
                    int columnKey = ComposeUtils.toKeyHash(CompositionKeys.currentKey(composer));
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    LocalValues columnLocals = UiComposerImpl.currentLocals(composerImpl);
                    UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                    Function0 constructor = NodeOps.CONSTRUCTOR;
                    // Node creation needs an applier. Without one the composer reports the error
                    // and throws before any node is created.
                    if (composerImpl.applier == null) {
                        CompositionKeys.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    // Each setup call returns the setter used by the next one. The section nodes
                    // below reuse these setters in the same order: measure policy, locals, key,
                    // then modifier.
                    NodeCreation.createNode(composer, composerImpl, constructor);
                    TwoArgFunction measurePolicySetter = NodeOps.SET_MEASURE_POLICY;
                    TwoArgFunction localsSetter = ComposeUtils.applyMeasurePolicy(composer, columnPolicy, measurePolicySetter);
                    TwoArgFunction keySetter = NodeSetup.setLocals(composer, columnLocals, localsSetter, columnKey);
                    Function1 keyUpdater = NodeOps.SET_KEY;
                    TwoArgFunction modifierSetter = NodeUpdates.setModifier(composer, materialized, keyUpdater);
                    // Sections come from the state collected from stateSource. An empty sections
                    // list yields a column with no children.
                    Iterator sections = ((OverflowMenuState) ComposeExtras.collectState(composer, stateSource, -27045426)).sections.iterator();
                    while (sections.hasNext()) {
                        List section = IteratorUtils.nextList(sections);
                        // Each section builds its row modifier from the original outer modifier,
                        // not from the padded column modifier.
                        UiModifier rowModifier = MenuRows.rowModifier(composer, modifier);
                        MeasurePolicyHandle sectionPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, composer, alignment, 0);
                        int sectionKey = NodeUpdates.keyHash(composer);
                        LocalValues sectionLocals = UiComposerImpl.currentLocals(composerImpl);
                        UiModifier sectionModifier = ModifierMaterializer.materialize(composer, rowModifier);
                        NodeCreation.createNode(composer, composerImpl, constructor);
                        NodeSetters.set(composer, sectionPolicy, measurePolicySetter);
                        NodeSetters.set(composer, sectionLocals, localsSetter);
                        NodeUpdates.updateKey(composer, keyUpdater, keySetter, sectionKey);
                        NodeSetters.set(composer, sectionModifier, modifierSetter);
                        // Entries are iterated through GroupIterators, which ties the loop to a
                        // composer group that is closed after the loop.
                        Iterator entries = GroupIterators.iterate(composer, section, 844228320);
                        int index = 0;
                        while (entries.hasNext()) {
                            Object next = entries.next();
                            // index is incremented before each entry is processed. If it ever
                            // wrapped past Integer.MAX_VALUE it would be negative, and the check
                            // throws instead of using a bad index.
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionErrors.throwIndexOverflow();
                                throw ExceptionFactory.createAndThrow();
                            }
                            OverflowMenuEntry entry = (OverflowMenuEntry) next;
                            // Entries after the first are separated by a spacer.
                            if (index > 0) {
                                // The spacer gets spacing as the first of its four padding values
                                // and zero for the other three.
                                ComposeShortcuts.spacer(composer, PaddingModifiers.padding(ComposeUtils.groupModifier(composer, -766478527), spacing, 0.0F, 0.0F, 0.0F));
                            } else {
                                // The first entry opens an empty group, so both paths close one
                                // group at the next endGroup call.
                                composer.startReplaceGroup(-766297859);
                            }
                            // The spacer group is closed here, before the entry type opens its own
                            // group.
                            UiComposerImpl.endGroup(composerImpl, false);
                            // The entry's runtime class picks its row. Each branch opens one
                            // replace group that is closed after the chain, and an unmatched type
                            // throws.
                            if (entry instanceof SettingsEntry) {
                                composer.startReplaceGroup(-766177424);
                                // The label is read from a string resource. Every fixed-label row
                                // below follows the same pattern with its own resource.
                                String label = StringResources.get(composer, 2131955823);
                                ClickFeedback feedback = ClickFeedbacks.DEFAULT;
                                SemanticRole role = ComposeUtils.roleOf(0);
                                boolean changed = PairChecks.changedPair(composer, user, context);
                                Object action = composer.rememberedValue();
                                if (changed || action == empty) {
                                    // For settings, the action comes from rememberContextAction
                                    // keyed on user and context, not from a direct constructor
                                    // call.
                                    action = RememberedActions.rememberContextAction(composer, context, user, 20);
                                }
                                // Every standard row uses the default click feedback, role 0 and
                                // an enabled click handler.
                                UiModifier clickable = ComposeExtras.clickable(feedback, role, action, null, true);
                                Integer tone = RowTones.NORMAL;
                                MenuRows.row(composer, clickable, ComposeUtils.rowStyle(composer),
                                        MenuRows.icon(composer, R.drawable.threads_icons_cotton_gear_outline_24, 2, false),
                                        tone, label);
                            } else if (entry instanceof QrCodeEntry) {
                                composer.startReplaceGroup(-765452210);
                                String label = StringResources.get(composer, 2131955904);
                                ClickFeedback feedback = ClickFeedbacks.DEFAULT;
                                SemanticRole role = ComposeUtils.roleOf(0);
                                boolean changed = composer.changed(user);
                                Object action = composer.rememberedValue();
                                if (changed || action == empty) {
                                    // The QR action captures qrTarget and user, but its rebuild
                                    // check looks only at user.
                                    action = new ProfileActionLambda(33, qrTarget, user);
                                    composer.updateRememberedValue(action);
                                }
                                UiModifier clickable = ComposeExtras.clickable(feedback, role, action, null, true);
                                Integer tone = RowTones.NORMAL;
                                RowStyle style = ComposeUtils.rowStyle(composer);
                                IconSpec icon = MenuRows.icon(composer, R.drawable.threads_icons_cotton_qr_code_outline_24, 2, false);
                                MenuRows.row(composer, clickable, style, icon, tone, label);
                            } else if (entry instanceof LinkEntry) {
                                composer.startReplaceGroup(-764665399);
                                String label = StringResources.get(composer, 2131955820);
                                ClickFeedback feedback = ClickFeedbacks.DEFAULT;
                                SemanticRole role = ComposeUtils.roleOf(0);
                                boolean changed = PairChecks.changedPair(composer, user, linkTarget);
                                Object action = composer.rememberedValue();
                                if (changed || action == empty) {
                                    action = new LinkActionLambda(10, linkTarget, user);
                                    composer.updateRememberedValue(action);
                                }
                                UiModifier clickable = ComposeExtras.clickable(feedback, role, action, null, true);
                                Integer tone = RowTones.NORMAL;
                                RowStyle style = ComposeUtils.rowStyle(composer);
                                IconSpec icon = MenuRows.icon(composer, R.drawable.instagram_link_outline_20, 2, false);
                                MenuRows.row(composer, clickable, style, icon, tone, label);
                            } else if (entry instanceof ShareEntry) {
                                composer.startReplaceGroup(-763868978);
                                String label = StringResources.get(composer, 2131955921);
                                ClickFeedback feedback = ClickFeedbacks.DEFAULT;
                                SemanticRole role = ComposeUtils.roleOf(0);
                                boolean changed = composer.changed(user);
                                Object action = composer.rememberedValue();
                                if (changed || action == empty) {
                                    action = new UserActionLambda(user, 5);
                                    composer.updateRememberedValue(action);
                                }
                                UiModifier clickable = ComposeExtras.clickable(feedback, role, action, null, true);
                                Integer tone = RowTones.NORMAL;
                                RowStyle style = ComposeUtils.rowStyle(composer);
                                MenuRows.row(composer, clickable, style, MenuRows.icon(composer, R.drawable.barcelona_sharevia_outline_20, 2, false), tone, label);
                            } else if (entry instanceof UserXEntry) {
                                composer.startReplaceGroup(-763180809);
                                // The active flag chooses both the label resource and the icon:
                                // outline when inactive, filled when active.
                                boolean active = ((UserXEntry) entry).active;
                                int labelRes = 2131955839;
                                if (active) {
                                    labelRes = 2131955934;
                                }
                                String label = StringResources.get(composer, labelRes);
                                ClickFeedback feedback = ClickFeedbacks.DEFAULT;
                                SemanticRole role = ComposeUtils.roleOf(0);
                                boolean changed = PairChecks.changedPair(composer, user, context);
                                Object action = composer.rememberedValue();
                                if (changed || action == empty) {
                                    // As with settings, this action comes from a helper keyed on
                                    // user and context.
                                    action = ComposeShortcuts.rememberUserAction(composer, context, user, 55);
                                }
                                UiModifier clickable = ComposeExtras.clickable(feedback, role, action, null, true);
                                Integer tone = RowTones.NORMAL;
                                RowStyle style = ComposeUtils.rowStyle(composer);
                                int iconRes = R.drawable.threads_icons_cotton_user_x_outline_24;
                                if (active) {
                                    iconRes = R.drawable.threads_icons_cotton_user_x_filled_24;
                                }
                                IconSpec icon = MenuRows.icon(composer, iconRes, 2, false);
                                MenuRows.row(composer, clickable, style, icon, tone, label);
                            } else if (entry instanceof DisableUserEntry) {
                                composer.startReplaceGroup(-762053277);
                                boolean active = ((DisableUserEntry) entry).active;
                                int labelRes = 2131955908;
                                if (active) {
                                    labelRes = 2131955935;
                                }
                                String label = StringResources.get(composer, labelRes);
                                ClickFeedback feedback = ClickFeedbacks.DEFAULT;
                                SemanticRole role = ComposeUtils.roleOf(0);
                                // The rebuild check combines the active flag with user, context
                                // and toggleTarget. Flipping active therefore creates a new action
                                // that carries the new flag.
                                boolean changed = ComposeUtils.changedFlag(composer, active, TripleChecks.changedTriple(composer, user, context, toggleTarget));
                                Object action = composer.rememberedValue();
                                if (changed || action == empty) {
                                    action = new ToggleActionLambda(16, context, toggleTarget, user, active);
                                    composer.updateRememberedValue(action);
                                }
                                UiModifier clickable = ComposeExtras.clickable(feedback, role, action, null, true);
                                Integer tone = RowTones.NORMAL;
                                RowStyle style = ComposeUtils.rowStyle(composer);
                                IconSpec icon = MenuRows.icon(composer,
                                        R.drawable.threads_icons_cotton_user_disabled_outline_24, 2,
                                        false);
                                MenuRows.row(composer, clickable, style, icon, tone, label);
                            } else if (entry instanceof RemoveUserEntry) {
                                composer.startReplaceGroup(-760956745);
                                String label = StringResources.get(composer, 2131955905);
                                ClickFeedback feedback = ClickFeedbacks.DEFAULT;
                                SemanticRole role = ComposeUtils.roleOf(0);
                                boolean changed = composer.changed(user);
                                Object action = composer.rememberedValue();
                                if (changed || action == empty) {
                                    action = new UserActionLambda(user, 6);
                                    composer.updateRememberedValue(action);
                                }
                                UiModifier clickable = ComposeExtras.clickable(feedback, role, action, null, true);
                                Integer tone = RowTones.NORMAL;
                                RowStyle style = ComposeUtils.rowStyle(composer);
                                MenuRows.row(composer, clickable, style, MenuRows.icon(composer, R.drawable.barcelona_user_remove_outline_20, 2, false), tone, label);
                            } else if (entry instanceof FavoriteEntry) {
                                composer.startReplaceGroup(-760240986);
                                FavoriteAction favoriteAction = ((FavoriteEntry) entry).action;
                                int labelRes = 2131953430;
                                // The label is the REMOVE wording only for FavoriteAction.REMOVE;
                                // any other action keeps the default label.
                                if (favoriteAction == FavoriteAction.REMOVE) {
                                    labelRes = 2131953452;
                                }
                                String label = StringResources.get(composer, labelRes);
                                ClickFeedback feedback = ClickFeedbacks.DEFAULT;
                                SemanticRole role = ComposeUtils.roleOf(0);
                                // The favourite action captures the entry itself, so a new entry
                                // instance also rebuilds the action.
                                boolean changed = TripleChecks.changedTriple(composer, user, context, entry);
                                Object action = composer.rememberedValue();
                                if (changed || action == empty) {
                                    action = new EntryActionLambda(context, entry, user, 7);
                                    composer.updateRememberedValue(action);
                                }
                                UiModifier clickable = ComposeExtras.clickable(feedback, role, action, null, true);
                                Integer tone = RowTones.NORMAL;
                                MenuRows.row(composer, clickable, ComposeUtils.rowStyle(composer),
                                        MenuRows.icon(composer,
                                                R.drawable.threads_icons_cotton_tilted_star_outline_24,
                                                2, false), tone, label);
                            } else if (entry instanceof ReportEntry) {
                                composer.startReplaceGroup(-759246227);
                                String label = StringResources.get(composer, 2131964892);
                                ClickFeedback feedback = ClickFeedbacks.DEFAULT;
                                SemanticRole role = ComposeUtils.roleOf(0);
                                boolean changed = PairChecks.changedPair(composer, user, context);
                                Object action = composer.rememberedValue();
                                if (changed || action == empty) {
                                    action = new ContextActionLambda(16, context, user);
                                    composer.updateRememberedValue(action);
                                }
                                UiModifier clickable = ComposeExtras.clickable(feedback, role, action, null, true);
                                // Report and block rows use RowTones.ALERT and request the icon
                                // with 0 and true, unlike the normal rows, which pass 2 and false.
                                Integer tone = RowTones.ALERT;
                                RowStyle style = ComposeUtils.rowStyle(composer);
                                IconSpec icon = MenuRows.icon(composer,
                                        R.drawable.threads_icons_cotton_comment_exclamation_outline_24,
                                        0, true);
                                MenuRows.row(composer, clickable, style, icon, tone, label);
                            } else if (entry instanceof CustomEntry) {
                                composer.startReplaceGroup(-758517107);
                                // Custom entries skip MenuRows.row. The shared renderer draws them
                                // with the remembered InteractionTracker, the entry's content and
                                // the action.
                                CustomEntryRenderer renderer = CustomEntryRenderer.INSTANCE;
                                CustomEntryContent content = ((CustomEntry) entry).content;
                                boolean changed = TripleChecks.changedTriple(composer, user, entry, context);
                                Object action = composer.rememberedValue();
                                if (changed || action == empty) {
                                    action = new EntryActionLambda(context, entry, user, 6);
                                    composer.updateRememberedValue(action);
                                }
                                renderer.render(composer, null, interactions, content, (Function0) action, 24576, 4);
                            } else if (entry instanceof BlockEntry) {
                                composer.startReplaceGroup(-758278128);
                                // When blocked (active), the label switches to the second resource
                                // and the icon to the unblock variant.
                                boolean active = ((BlockEntry) entry).active;
                                int labelRes = 2131964890;
                                if (active) {
                                    labelRes = 2131955933;
                                }
                                String label = StringResources.get(composer, labelRes);
                                ClickFeedback feedback = ClickFeedbacks.DEFAULT;
                                SemanticRole role = ComposeUtils.roleOf(0);
                                boolean changed = PairChecks.changedPair(composer, user, context);
                                Object action = composer.rememberedValue();
                                if (changed || action == empty) {
                                    action = new ContextActionLambda(14, context, user);
                                    composer.updateRememberedValue(action);
                                }
                                UiModifier clickable = ComposeExtras.clickable(feedback, role, action, null, true);
                                Integer tone = RowTones.ALERT;
                                RowStyle style = ComposeUtils.rowStyle(composer);
                                int iconRes = R.drawable.threads_icons_cotton_circle_block_outline_24;
                                if (active) {
                                    iconRes = R.drawable.threads_icons_cotton_circle_unblock_outline_24;
                                }
                                MenuRows.row(composer, clickable, style, MenuRows.icon(composer, iconRes, 0, true), tone, label);
                            } else if (entry instanceof AboutEntry) {
                                composer.startReplaceGroup(-757299086);
                                // The about log runs each time this row is composed, not on click.
                                // Long.parseLong throws NumberFormatException if user.id is not a
                                // decimal long.
                                ProfileOverflowLogger.logAbout(context, user.session, "TextPostAppProfileOverflow",
                                        Long.parseLong(user.id));
                                String label = StringResources.get(composer, 2131955724);
                                ClickFeedback feedback = ClickFeedbacks.DEFAULT;
                                SemanticRole role = ComposeUtils.roleOf(0);
                                boolean changed = PairChecks.changedPair(composer, user, context);
                                Object action = composer.rememberedValue();
                                if (changed || action == empty) {
                                    action = new ContextActionLambda(15, context, user);
                                    composer.updateRememberedValue(action);
                                }
                                UiModifier clickable = ComposeExtras.clickable(feedback, role, action, null, true);
                                Integer tone = RowTones.NORMAL;
                                MenuRows.row(composer, clickable, ComposeUtils.rowStyle(composer),
                                        MenuRows.icon(composer, R.drawable.barcelona_info_outline_20, 2,
                                                false), tone, label);
                            } else if (entry instanceof AddToFeedEntry) {
                                composer.startReplaceGroup(-756498108);
                                String label = StringResources.get(composer, 2131973872);
                                ClickFeedback feedback = ClickFeedbacks.DEFAULT;
                                SemanticRole role = ComposeUtils.roleOf(0);
                                // The add-to-feed action is keyed on feedTarget, the logging
                                // identifier and the title, and each of these is captured in the
                                // action.
                                boolean changed = NodeSetup.changedAll(composer, feedTarget, statLoggingIdentifier, actionBarTitle);
                                Object action = composer.rememberedValue();
                                if (changed || action == empty) {
                                    action = new FeedActionLambda(statLoggingIdentifier, actionBarTitle, 19, feedTarget);
                                    composer.updateRememberedValue(action);
                                }
                                UiModifier clickable = ComposeExtras.clickable(feedback, role, action, null, true);
                                Integer tone = RowTones.NORMAL;
                                MenuRows.row(composer, clickable, ComposeUtils.rowStyle(composer),
                                        MenuRows.icon(composer,
                                                R.drawable.barcelona_addfeed_outline_24, 2, false),
                                        tone, label);
                            } else {
                                // Any entry class not matched above ends composition with the
                                // error built by unexpectedEntry.
                                throw BranchErrors.unexpectedEntry(composer, composerImpl, -1271634319, false);
                            }
                            // Closes the group the entry's branch opened; index then advances for
                            // the spacer decision on the next entry.
                            UiComposerImpl.endGroup(composerImpl, false);
                            index = nextIndex;
                        }
                        // The first call closes the entries iteration group; the second, with
                        // true, closes the section node.
                        UiComposerImpl.endGroup(composerImpl, false);
                        UiComposerImpl.endGroup(composerImpl, true);
                    }
                    // endNode closes the outer column node. Its result decides whether the trace
                    // event started for this branch is ended.
                    if (NodeUpdates.endNode(composerImpl, false, true)) {
                        ComposeTracing.traceEventEnd(-50145636);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                // Handles a selection: logs it, notifies the listeners and forwards the matched item's data.
                String key = (String) obj;
                // value must not be null, while key may be null: the key checks below allow for
                // null.
                String value = (String) obj2;
                NullChecks.checkNotNull(value);
                List items = (List) this.$legoFeedController;
                // findIndex looks for a position in items from key and value, and may return null.
                Integer index = ItemIndexFinder.findIndex(key, value, items);
                ListItemInfo matched;
                // matched is null when no index was found, when the index is out of range
                // (getOrNull), or when key is non-null and differs from the item's key. For
                // example, key "a" against an item keyed "b" clears matched, and both details
                // become null.
                if (index == null || (matched = (ListItemInfo) ListUtils.getOrNull(items, index.intValue())) == null
                        || key != null && !key.equals(matched.key)) {
                    matched = null;
                }
                SelectionLogger logger = (SelectionLogger) this.$profileLinkManagerFactory;
                LogContext logContext = (LogContext) this.$this_with;
                Integer itemPosition = (Integer) this.$shouldRefetch;
                String actionBarTitle = this.$actionBarTitle;
                Integer sectionIndex = (Integer) this.$childNavigationFactories;
                String firstDetail;
                String secondDetail;
                if (matched != null) {
                    firstDetail = matched.firstDetail;
                    secondDetail = matched.secondDetail;
                } else {
                    firstDetail = null;
                    secondDetail = null;
                }
                // The selection is logged even when index is null, along with the captured
                // position and section values, the key and the title.
                logger.logSelection(logContext, index, itemPosition, sectionIndex, key, actionBarTitle, firstDetail, secondDetail);
                // Listeners held in $viewerSession get the key and the possibly null index.
                SelectionCallbacks.notifySelected(this.$viewerSession, key, index);
                ListItemInfo selected;
                if (index != null) {
                    // The item is fetched again without the key comparison. selected can therefore
                    // be non-null while matched was cleared because the keys differed.
                    selected = (ListItemInfo) ListUtils.getOrNull(items, index.intValue());
                } else {
                    selected = null;
                }
                ((SelectionHandler) this.$additionalSessionContext)
                        .invoke(key, value, this.$statLoggingIdentifier, selected != null ? selected.code : null,
                                selected != null ? selected.firstFlag : false,
                                selected != null ? selected.secondFlag : false);
                return Unit.INSTANCE;
            }
        }
    }
}
