/*
 * Renders one of four Compose sections, picked by kind, when invoked with a composer and a
 * changed-flags value: an action sheet (0), a hub list screen (1), a tab list screen (2) and a
 * full-screen media viewer (3). The constructor captures fourteen loosely typed objects plus a tag
 * string and the kind, and each case casts its own subset to concrete types, so one field can mean
 * different things under different kinds. Cases 0 to 3 follow one sequence: skip when the composer
 * has nothing to redo, optionally start a trace, then create layout nodes by applying policy,
 * locals, key hash and modifier in that order before emitting children. Callbacks live in the
 * composer's remembered slots and are rebuilt only when a captured input reports a change or the
 * slot is still empty. Conditional branches open a replace group even when they draw nothing,
 * which keeps group starts and ends balanced between recompositions.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Arity two comes from super(2), matching invoke(composer, changedFlags). A field's type is
 * settled only inside each case: onRetry, for example, is cast to a retry Function0 in case 0, to
 * an overlay ValueHolder in case 1 and to a ScrollLink in case 2, and is only captured by lambdas
 * in case 3.
 */
public final class HubContentRenderer extends LambdaBase implements TwoArgFunction {
    /**
     * Chooses the branch in invoke; values 0 to 3 compose content, and any other value makes
     * invoke return null without touching the composer.
     */
    public final int kind;
    /**
     * A UiModifier in case 0, the back Function0 in case 1, a ScrollTopLambda capture in case 2,
     * and an input to the back and primary actions in case 3.
     */
    public final Object modifier;
    public final Object owner;
    public final Object onRetry;
    /**
     * Cast to LazyListState in cases 0 and 2; in cases 1 and 3 it is only handed to lambdas.
     */
    public final Object listState;
    public final Object item;
    public final Object extra;
    /**
     * A ValueHolder whose value is read as ActionSheetState in case 0, as the hub state in case 1
     * and as TabState in case 2; case 3 only forwards it to the sheet content lambda.
     */
    public final Object pageState;
    /**
     * Passed to Prompts.remember in cases 1 and 2 and captured by several click lambdas, so it
     * takes part in their change checks.
     */
    public final String tag;
    public final Object dataSource;
    public final Object handler;
    public final Object host;
    public final Object callbacks;
    public final Object scope;
    public final Object label;
    /**
     * A MutableState in case 0 that drives the footer close action and the confirm dialog, an
     * overlay ValueHolder in case 2, and a captured value in cases 1 and 3.
     */
    public final Object expandedState;

    /**
     * Parameter order differs from field declaration order, so callers must pass values by
     * position exactly as listed here, with kind last.
     */
    public HubContentRenderer(Object item, Object listState, Object expandedState, Object pageState, Object modifier, Object handler, Object owner, Object dataSource, Object callbacks, Object onRetry, Object extra, Object host, Object scope, Object label, String tag, int kind) {
        super(2);
        this.kind = kind;
        this.modifier = modifier;
        this.owner = owner;
        this.onRetry = onRetry;
        this.listState = listState;
        this.item = item;
        this.extra = extra;
        this.pageState = pageState;
        this.tag = tag;
        this.dataSource = dataSource;
        this.handler = handler;
        this.host = host;
        this.callbacks = callbacks;
        this.scope = scope;
        this.label = label;
        this.expandedState = expandedState;
    }

    /**
     * Returns Unit.INSTANCE after composing, or after skipping, for kinds 0 to 3, and null for any
     * other kind.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        // kind selects which screen section this lambda renders
        switch (kind) {
            // Action sheet: an outer padded column holds an inner column with one row per
            // ActionSheetState item, then an optional footer chosen by footerMode, then an
            // optional confirmation dialog.
            case 0: {
                UiComposer composer = (UiComposer) composerObject;
                // changedFlags is coerced to an int. Its low two bits (changed & 3) are compared
                // with 2, and shouldCompose combines that with the composer's state; when it
                // returns false, skipToGroupEnd keeps the previous output and nothing below runs.
                int changed = ComposeHelpers.asInt(changedFlags);
                if (!ComposeHelpers.shouldCompose(composer, changed, ComposeHelpers.differs(changed & 3, 2))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Tracing is opt-in: the start event is sent only while a trace is running, and
                // the matching end event is sent at 310.
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(-572597669);
                }
                // The modifier field is applied through the composer, filled to its parent, then
                // padded by space4 on the second axis; the inner column at 96 swaps the two
                // padding values.
                UiModifier filled = ModifierSizing.fill(ComposeSupport.applyModifier(composer, (UiModifier) modifier));
                float space4 = TdsSpacing.space4;
                UiModifier padded = Paddings.symmetric(filled, 0.0F, space4);
                // These casts fix this kind's reading of the fields; pairing a field with the
                // wrong kind fails here with ClassCastException.
                LazyListState state = (LazyListState) listState;
                Function0 retry = (Function0) onRetry;
                ValueHolder sheetState = (ValueHolder) pageState;
                MutableState expanded = (MutableState) expandedState;
                VerticalArrangement arrangement = Arrangements.verticalDefault;
                HorizontalAlignment alignment = Alignments.start;
                // Column policy with the default vertical arrangement and start alignment; the
                // inner column at 97 is built with the same arguments.
                LayoutPolicy policy = ColumnPolicies.column(arrangement, composer, alignment, 0);
                int key = LayoutSupport.keyOf(ComposeNodes.compositeKeyHash(composer));
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                LocalMap locals = UiComposerImpl.currentLocalMap(composerImpl);
                UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                Function0 constructor = UiNodeOps.constructor;
                // Nodes can't be created without an applier, so composition stops with an
                // exception instead of emitting a detached node.
                if (composerImpl.applier == null) {
                    ComposeNodes.invalidApplier();
                    throw ThrowHelper.createAndThrow();
                }
                // The node is created first, then configured by a chain in which each call applies
                // one property and returns the setter used for the next; setPolicy, setLocals,
                // setKey and setModifier are reused unchanged for every nested node in this case.
                NodeBuilder.createNode(composer, composerImpl, constructor);
                TwoArgFunction setPolicy = UiNodeOps.setPolicy;
                TwoArgFunction setLocals = LayoutSupport.applyPolicy(composer, policy, setPolicy);
                TwoArgFunction setKey = NodeSetup.applyLocals(composer, locals, setLocals, key);
                Function1 keyHashUpdater = UiNodeOps.keyHashUpdater;
                TwoArgFunction setModifier = NodeUpdates.applyKeyHash(composer, materialized, keyHashUpdater);
                ColumnContent column = ColumnContent.INSTANCE;
                ModifierCompanion companion = UiModifier.Companion;
                // Inner column modifier: space4 on the first padding axis, wrapped by
                // ActionRows.wrap.
                UiModifier innerModifier = ActionRows.wrap(composer, Paddings.symmetric(companion, space4, 0.0F));
                LayoutPolicy innerPolicy = ColumnPolicies.column(arrangement, composer, alignment, 0);
                // The inner node repeats the outer setup with explicit NodeSetters calls, in the
                // same order: policy, locals, key hash, modifier.
                int innerKey = NodeUpdates.currentKey(composer);
                LocalMap innerLocals = UiComposerImpl.currentLocalMap(composerImpl);
                UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier);
                NodeBuilder.createNode(composer, composerImpl, constructor);
                NodeSetters.set(composer, innerPolicy, setPolicy);
                NodeSetters.set(composer, innerLocals, setLocals);
                NodeUpdates.setKeyHash(composer, keyHashUpdater, setKey, innerKey);
                NodeSetters.set(composer, innerMaterialized, setModifier);
                // This group wraps the whole row loop and is closed at 240 by endGroupAndRead,
                // whose result later gates the dialog.
                composer.startReplaceGroup(613554669);
                // Items come from the sheet state's current value. results receives exactly one
                // entry per item: Unit, or null for a translate item without translation state.
                List items = ((ActionSheetState) sheetState.getValue()).items;
                AbstractCollection results = ListSupport.newListFor(items);
                int index = 0;
                // One row per sheet action, separated by spacers
                for (Object entry : items) {
                    // index counts rows in order; if it ever turns negative (int overflow after
                    // more than Integer.MAX_VALUE items) an exception is thrown before the row is
                    // drawn.
                    int nextIndex = index + 1;
                    if (index < 0) {
                        IndexChecks.indexOverflow();
                        throw ThrowHelper.createAndThrow();
                    }
                    // Every row after the first gets a leading space4 spacer; the first row opens
                    // an empty replace group instead, so both paths leave exactly one group for
                    // the endGroup below to close. With items [Copy, Link], only Link gets a
                    // spacer.
                    if (index > 0) {
                        Spacers.spacer(composer, Paddings.each(ComposeShortcuts.startGroupModifier(composer, 1695884209), space4, 0.0F, 0.0F, 0.0F));
                    } else {
                        composer.startReplaceGroup(1695984153);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                    Unit unit;
                    // Copy row. Its click lambda (variant 9) captures handler, dataSource, retry,
                    // sheetState and tag, and is rebuilt only when one of them changes or the slot
                    // is empty.
                    if (Equality.areEqual(entry, CopyAction.INSTANCE)) {
                        composer.startReplaceGroup(1696130039);
                        String text = StringResources.get(composer, 2131955657);
                        // roleOf(0) sets the accessibility role that clickable attaches to every
                        // row in this loop.
                        RoleType role = LayoutSupport.roleOf(0);
                        boolean invalid = ComposeSupport.changed3Or(composer, dataSource, handler, retry, ComposeHelpers.changed2(composer, sheetState, tag));
                        Object action = composer.rememberedValue();
                        if (invalid || action == ComposerSentinel.EMPTY) {
                            action = new RowClickLambda(handler, dataSource, retry, sheetState, tag, 9);
                            composer.updateRememberedValue(action);
                        }
                        UiModifier rowModifier = ComposeOps.clickable(companion, role, action);
                        Integer rowStyle = IntValues.ROW_DEFAULT;
                        ActionRows.actionRow(composer, rowModifier, LayoutSupport.rowColors(composer),
                                RowIcons.fromResource(composer, R.drawable.threads_icons_cotton_copy_outline_24, 2), rowStyle, text);
                        UiComposerImpl.endGroup(composerImpl, false);
                        unit = Unit.INSTANCE;
                    } else if (entry instanceof TextCursorItem) {
                        composer.startReplaceGroup(1697443850);
                        String text = StringResources.get(composer, 2131955658);
                        RoleType role = LayoutSupport.roleOf(0);
                        // The lambda is rebuilt when host, tag, owner or the entry instance
                        // changes.
                        boolean invalid = NodeSetup.changed2Or2(composer, host, tag, composer.changed(owner), composer.changedInstance(entry));
                        Object action = composer.rememberedValue();
                        if (invalid || action == ComposerSentinel.EMPTY) {
                            action = new TextRowClickLambda(entry, owner, host, tag, 7);
                            composer.updateRememberedValue(action);
                        }
                        UiModifier rowModifier = ComposeOps.clickable(companion, role, action);
                        Integer rowStyle = IntValues.ROW_DEFAULT;
                        ActionRows.actionRow(composer, rowModifier, LayoutSupport.rowColors(composer),
                                RowIcons.fromResource(composer, R.drawable.threads_icons_cotton_text_cursor_outline_24, 2), rowStyle,
                                text);
                        UiComposerImpl.endGroup(composerImpl, false);
                        unit = Unit.INSTANCE;
                    } else if (Equality.areEqual(entry, HighlighterItem.INSTANCE)) {
                        composer.startReplaceGroup(1698467966);
                        String text = StringResources.get(composer, 2131955552);
                        RoleType role = LayoutSupport.roleOf(0);
                        boolean invalid = ComposeHelpers.changedOr(composer, retry, ComposeSupport.changed4(composer, owner, tag, callbacks, scope));
                        Object action = composer.rememberedValue();
                        if (invalid || action == ComposerSentinel.EMPTY) {
                            action = new RowClickLambda(callbacks, owner, scope, retry, tag, 10);
                            composer.updateRememberedValue(action);
                        }
                        UiModifier rowModifier = ComposeOps.clickable(companion, role, action);
                        Integer rowStyle = IntValues.ROW_DEFAULT;
                        ActionRows.actionRow(composer, rowModifier, LayoutSupport.rowColors(composer),
                                RowIcons.fromResource(composer, R.drawable.threads_icons_cotton_highlighter_outline_24, 2), rowStyle,
                                text);
                        UiComposerImpl.endGroup(composerImpl, false);
                        unit = Unit.INSTANCE;
                    } else if (Equality.areEqual(entry, TranslateItem.INSTANCE)) {
                        // The translate row is drawn only when translation state exists.
                        // startGroupValue opens a group, closed at 216, and reads the sheet value
                        // inside it; with no translation, an empty group is opened and closed and
                        // null is added to results.
                        TranslationState translation = ((ActionSheetState) ComposeOps.startGroupValue(composer, sheetState, 1699790767)).translation;
                        if (translation == null) {
                            composer.startReplaceGroup(1699790766);
                            UiComposerImpl.endGroup(composerImpl, false);
                            unit = null;
                        } else {
                            // This branch draws its own space4 spacer before the row, in addition
                            // to the index-based spacer at 117 for non-first rows.
                            Spacers.spacer(composer, Paddings.each(ComposeShortcuts.startGroupModifier(composer, 1699790767), space4, 0.0F, 0.0F, 0.0F));
                            // A TranslatedState selects the filled icon and the first label
                            // resource; any other translation state selects the outline icon and
                            // the second label. Each choice opens its own replace group so the two
                            // variants keep separate slots.
                            boolean translated = translation instanceof TranslatedState;
                            int textRes;
                            if (translated) {
                                composer.startReplaceGroup(-2047356071);
                                textRes = 2131956222;
                            } else {
                                composer.startReplaceGroup(-2047353003);
                                textRes = 2131956476;
                            }
                            String text = GroupHelpers.resourceInGroup(composer, composerImpl, textRes, false);
                            RoleType role = LayoutSupport.roleOf(0);
                            // Only owner invalidates this callback; variant 4 of
                            // SingleTargetLambda captures owner alone.
                            boolean invalid = composer.changed(owner);
                            Object action = composer.rememberedValue();
                            if (invalid || action == ComposerSentinel.EMPTY) {
                                action = new SingleTargetLambda(owner, 4);
                                composer.updateRememberedValue(action);
                            }
                            UiModifier rowModifier = ComposeOps.clickable(companion, role, action);
                            Integer rowStyle = IntValues.ROW_DEFAULT;
                            RowStyle colors = LayoutSupport.rowColors(composer);
                            int iconRes;
                            if (translated) {
                                composer.startReplaceGroup(-2047329098);
                                iconRes = R.drawable.barcelona_translate_filled_20;
                            } else {
                                composer.startReplaceGroup(-2047324566);
                                iconRes = R.drawable.barcelona_translate_outline_20;
                            }
                            // Unlike the other rows, this icon is loaded as a painter, drawn at 20
                            // and tinted with iconTint; the icon-choice group opened at 204 or 207
                            // is closed right after loading.
                            PainterHandle painter = Painters.load(composer, iconRes, 0, 2, false);
                            UiComposerImpl.endGroup(composerImpl, false);
                            ActionRows.actionRow(composer, rowModifier, colors, RowIcons.fromPainter(painter, 20.0F, LayoutSupport.iconTint(composer)), rowStyle, text);
                            // Closes the spacer group opened at 181.
                            UiComposerImpl.endGroup(composerImpl, false);
                            unit = Unit.INSTANCE;
                        }
                        UiComposerImpl.endGroup(composerImpl, false);
                    } else {
                        // LinkItem is the last known entry type; any other entry throws from
                        // BranchErrors.unexpected, so each new item type needs its own branch
                        // above.
                        if (!(entry instanceof LinkItem)) {
                            throw BranchErrors.unexpected(composer, composerImpl, -1192210124, false);
                        }
                        composer.startReplaceGroup(1701449081);
                        String text = StringResources.get(composer, 2131955659);
                        RoleType role = LayoutSupport.roleOf(0);
                        // The link lambda (variant 8) is rebuilt when label, the entry or retry
                        // changes.
                        boolean invalid = ComposeSupport.changed3(composer, label, entry, retry);
                        Object action = composer.rememberedValue();
                        if (invalid || action == ComposerSentinel.EMPTY) {
                            action = new LinkRowClickLambda(8, entry, label, retry);
                            composer.updateRememberedValue(action);
                        }
                        UiModifier rowModifier = ComposeOps.clickable(companion, role, action);
                        Integer rowStyle = IntValues.ROW_DEFAULT;
                        ActionRows.actionRow(composer, rowModifier, LayoutSupport.rowColors(composer),
                                RowIcons.fromResource(composer, R.drawable.instagram_link_pano_outline_24, 2), rowStyle, text);
                        UiComposerImpl.endGroup(composerImpl, false);
                        unit = Unit.INSTANCE;
                    }
                    results.add(unit);
                    index = nextIndex;
                }
                // Closes the loop group opened at 106 and returns the flag that
                // StateChecks.isShowing uses at 293.
                boolean groupFlag = NodeUpdates.endGroupAndRead(composerImpl, false);
                // The footer exists only when footerVisible is set. footerMode is unboxed with
                // intValue(), so it must be non-null whenever the footer is visible. The mode
                // value is read inside a group opened by startGroupValue and closed at 288.
                if (((ActionSheetState) sheetState.getValue()).footerVisible) {
                    int mode = ((ActionSheetState) ComposeOps.startGroupValue(composer, sheetState, 1047931575)).footerMode.intValue();
                    // Mode 1 draws FooterError, 2 the input footer, 3 a centered LoadingView; any
                    // other value opens an empty group. With mode 2, for example, the flow reaches
                    // the InputFooter branch.
                    if (mode != 1) {
                        if (mode != 2) {
                            if (mode != 3) {
                                composer.startReplaceGroup(-1351603367);
                            } else {
                                composer.startReplaceGroup(-1351615356);
                                LoadingView.render(composer, Paddings.each(column.align(Alignments.center, companion), space4, space4, space4, 0.0F), 0, 0);
                            }
                        } else {
                            InputConfig config = ((ActionSheetState) ComposeOps.startGroupValue(composer, sheetState, -1351655890)).inputConfig;
                            String query = ((ActionSheetState) sheetState.getValue()).query;
                            // A null query becomes the empty string, so InputFooter always
                            // receives text.
                            if (query == null) {
                                query = "";
                            }
                            // The change handler (variant 4) captures item and owner and is
                            // rebuilt when either instance changes.
                            boolean changeInvalid = ComposeHelpers.changedInstance2(composer, owner, item);
                            Object onChange = composer.rememberedValue();
                            if (changeInvalid || onChange == ComposerSentinel.EMPTY) {
                                onChange = new InputChangeLambda(4, item, owner);
                                composer.updateRememberedValue(onChange);
                            }
                            TwoArgFunction onChangeFunction = (TwoArgFunction) onChange;
                            // The close handler comes from RememberedLambdas.dismissAction with
                            // owner and expanded; it is recomputed when owner changes or the slot
                            // is empty, otherwise the cached value is used.
                            boolean ownerChanged = composer.changed(owner);
                            Object cachedClose = composer.rememberedValue();
                            Function0 onClose = (Function0) (ownerChanged || cachedClose == ComposerSentinel.EMPTY
                                    ? RememberedLambdas.dismissAction(composer, owner, expanded, 4) : cachedClose);
                            // The submit handler captures extra and owner; the tap handler
                            // captures sheetState and owner and is attached to the footer's
                            // modifier through withCallback.
                            boolean submitInvalid = ComposeHelpers.changed2(composer, owner, extra);
                            Object onSubmit = composer.rememberedValue();
                            if (submitInvalid || onSubmit == ComposerSentinel.EMPTY) {
                                onSubmit = new InputCallbackLambda(2, extra, owner);
                                composer.updateRememberedValue(onSubmit);
                            }
                            Function1 onSubmitFunction = (Function1) onSubmit;
                            boolean tapInvalid = ComposeHelpers.changed2(composer, sheetState, owner);
                            Object onTap = composer.rememberedValue();
                            if (tapInvalid || onTap == ComposerSentinel.EMPTY) {
                                onTap = new InputCallbackLambda(3, sheetState, owner);
                                composer.updateRememberedValue(onTap);
                            }
                            // InputFooter gets the list state together with the query, retry,
                            // close, submit and change callbacks and the input config.
                            InputFooter.render(state, composer, LayoutSupport.withCallback(companion, onTap), query, retry, onClose, onSubmitFunction, onChangeFunction, config,
                                    0, 0);
                        }
                    } else {
                        BaseModifier groupModifier = ComposeShortcuts.startGroupModifier(composer, -1351667012);
                        FooterError.render(composer, Paddings.each(column.align(Alignments.center, groupModifier), 0.0F, space4, 0.0F, 0.0F));
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(1049990285);
                }
                UiComposerImpl.endGroup(composerImpl, false);
                // The dialog shows when isShowing, given expanded and the flag from 240, returns
                // true. Dismiss uses dismissAction variant 5; confirm uses ConfirmLambdas.confirm
                // with retry and owner, a primary button style and a cancel button.
                if (StateChecks.isShowing(composerImpl, expanded, groupFlag)) {
                    boolean ownerChanged = GroupHelpers.changedInGroup(composer, owner, -1087270080);
                    Object cachedDismiss = composer.rememberedValue();
                    Function0 onDismiss = (Function0) (ownerChanged || cachedDismiss == ComposerSentinel.EMPTY ? RememberedLambdas.dismissAction(composer, owner, expanded, 5) : cachedDismiss);
                    String title = StringResources.get(composer, 2131954996);
                    String message = StringResources.get(composer, 2131954995);
                    Integer buttonStyle = IntValues.STYLE_PRIMARY;
                    boolean confirmInvalid = ComposeHelpers.changed2(composer, owner, retry);
                    Object cachedConfirm = composer.rememberedValue();
                    ConfirmDialog.show(composer,
                            DialogButtons.action(composer, buttonStyle,
                            (Function0) (confirmInvalid || cachedConfirm == ComposerSentinel.EMPTY ? ConfirmLambdas.confirm(composer, retry, owner, 5) : cachedConfirm),
                            2131967175), DialogButtons.cancel(composer), title, message, onDismiss);
                } else {
                    // Without the dialog an empty group takes its place, so the group sequence
                    // stays the same whether or not the dialog is shown.
                    composer.startReplaceGroup(-1086467645);
                }
                // Closes the remaining group and reports whether a trace is open, which decides
                // whether the end event is sent.
                if (ComposeTracing.endGroupAndCheckTrace(composerImpl, false)) {
                    ComposeTracing.traceEventEnd(718965675);
                }
                return Unit.INSTANCE;
            }
            // Hub screen: a root node tied to a scroll link, a top bar with title, actions and an
            // optional scroll-to-top action, a prompt sheet when a prompt exists, then a full-size
            // box holding either an empty-state column or a lazy list, with an overlay on top.
            case 1: {
                UiComposer composer = (UiComposer) composerObject;
                int changed = ComposeHelpers.asInt(changedFlags);
                if (!ComposeHelpers.shouldCompose(composer, changed, ComposeHelpers.differs(changed & 3, 2))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(890176415);
                }
                float horizontalPadding = Dimens.horizontalPadding(composer);
                ModifierCompanion companion = UiModifier.Companion;
                // This kind reads host as the scroll link, modifier as the back action, extra as
                // the prompt host, item as the list state and onRetry as the overlay state.
                ScrollLink scrollLink = (ScrollLink) host;
                UiModifier rootModifier = ScrollLinks.connect(companion, scrollLink, true);
                Function0 onBack = (Function0) modifier;
                ValueHolder hubState = (ValueHolder) pageState;
                PromptHost promptHost = (PromptHost) extra;
                LazyListState state = (LazyListState) item;
                ValueHolder overlayState = (ValueHolder) onRetry;
                LayoutPolicy rootPolicy = GroupHelpers.rootPolicy(composer, 0);
                int key = LayoutSupport.keyOf(ComposeNodes.compositeKeyHash(composer));
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                LocalMap locals = UiComposerImpl.currentLocalMap(composerImpl);
                UiModifier materialized = ModifierMaterializer.materialize(composer, rootModifier);
                Function0 constructor = UiNodeOps.constructor;
                if (composerImpl.applier == null) {
                    ComposeNodes.invalidApplier();
                    throw ThrowHelper.createAndThrow();
                }
                NodeBuilder.createNode(composer, composerImpl, constructor);
                TwoArgFunction setPolicy = UiNodeOps.setPolicy;
                TwoArgFunction setLocals = LayoutSupport.applyPolicy(composer, rootPolicy, setPolicy);
                TwoArgFunction setKey = NodeSetup.applyLocals(composer, locals, setLocals, key);
                Function1 keyHashUpdater = UiNodeOps.keyHashUpdater;
                TwoArgFunction setModifier = NodeUpdates.applyKeyHash(composer, materialized, keyHashUpdater);
                Integer barStyle = IntValues.STYLE_PRIMARY;
                FloatingAction floatingAction;
                // Offer a scroll-to-top action once the list is long
                if (ComposeOps.hubState(hubState).entries.size() >= 15) {
                    composer.startReplaceGroup(-1959415294);
                    floatingAction = ScopeModifiers.optionalAction(composer, composerImpl, new ScrollTopLambda(3, listState, owner, hubState), -1678908095);
                } else {
                    composer.startReplaceGroup(-1959094011);
                    UiComposerImpl.endGroup(composerImpl, false);
                    floatingAction = null;
                }
                // Title and actions are passed as keyed composable lambdas built from hubState;
                // the full-width bar is padded horizontally by the screen's horizontal padding.
                TopBars.hub(composer, Paddings.symmetric(BaseModifiers.fullWidth, horizontalPadding, 0.0F), barStyle, onBack,
                        Composables.lambda(composer, new HubTitleLambda(hubState, 20), -832088711),
                        Composables.lambda(composer, new HubActionsLambda(hubState, 3), -781045096), floatingAction, 221232, 8072, false);
                Selection selection = ComposeOps.hubState(hubState).selection;
                // The prompt is looked up by the selection's key, or by null when nothing is
                // selected, together with tag. A missing prompt leaves onPromptEvent null; a
                // present prompt is shown as a sheet and its onEvent is forwarded to the list
                // content.
                Prompt prompt = Prompts.remember(composer, selection != null ? selection.key : null, tag, 0);
                Function1 onPromptEvent;
                if (prompt == null) {
                    composer.startReplaceGroup(-1958779857);
                    UiComposerImpl.endGroup(composerImpl, false);
                    onPromptEvent = null;
                } else {
                    composer.startReplaceGroup(-1958779856);
                    PromptSheet.render(composer, promptHost, prompt, 0);
                    UiComposerImpl.endGroup(composerImpl, false);
                    onPromptEvent = prompt.onEvent;
                }
                // Full-size box node with boxPolicy(false); boxScope gives the BoxContent used
                // later for fillParent and for the overlay.
                BaseModifier fullSize = BaseModifiers.fullSize;
                LayoutPolicy boxPolicy = LayoutSupport.boxPolicy(false);
                int boxKey = NodeUpdates.currentKey(composer);
                LocalMap boxLocals = UiComposerImpl.currentLocalMap(composerImpl);
                UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, fullSize);
                NodeBuilder.createNode(composer, composerImpl, constructor);
                NodeSetters.set(composer, boxPolicy, setPolicy);
                NodeSetters.set(composer, boxLocals, setLocals);
                NodeUpdates.setKeyHash(composer, keyHashUpdater, setKey, boxKey);
                BoxContent box = ComposeShortcuts.boxScope(composer, boxMaterialized, setModifier);
                // The empty state needs all four: no selection, no entries, no pinned entries and
                // no banner. Any one of them present sends rendering to the list branch.
                if (ComposeOps.hubState(hubState).selection == null && ComposeOps.hubState(hubState).entries.isEmpty()
                        && ComposeOps.hubState(hubState).pinnedEntries.isEmpty() && ComposeOps.hubState(hubState).banner == null) {
                    // The empty-state column is scrollable, padded horizontally and centered on
                    // both axes.
                    UiModifier emptyModifier = ScopeModifiers.scrollable(composer, ComposeOps.paddedInGroup(composer, fullSize, horizontalPadding, 0.0F, -1511821979), true);
                    LayoutPolicy emptyPolicy = ColumnPolicies.columnOf(Arrangements.centered, composer, Alignments.center);
                    int emptyKey = NodeUpdates.currentKey(composer);
                    LocalMap emptyLocals = UiComposerImpl.currentLocalMap(composerImpl);
                    UiModifier emptyMaterialized = ModifierMaterializer.materialize(composer, emptyModifier);
                    NodeBuilder.createNode(composer, composerImpl, constructor);
                    NodeSetters.set(composer, emptyPolicy, setPolicy);
                    NodeSetters.set(composer, emptyLocals, setLocals);
                    NodeUpdates.setKeyHash(composer, keyHashUpdater, setKey, emptyKey);
                    // The load state's ordinal picks the content: 3 draws LoadingState, 4 draws
                    // ErrorState with a retry action (variant 25) that is rebuilt when owner
                    // changes, and any other ordinal draws nothing.
                    int ordinal = ((HubState) ComposeOps.valueAfterNode(composer, hubState, emptyMaterialized, setModifier)).loadState.ordinal();
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            composer.startReplaceGroup(1366202588);
                        } else {
                            boolean ownerChanged = GroupHelpers.changedInNewGroup(composer, owner, 1366199988);
                            Object cachedRetry = composer.rememberedValue();
                            ErrorState.render(composer, null,
                                    (Function0) (RetryAction) (ownerChanged || cachedRetry == ComposerSentinel.EMPTY ? RememberedLambdas.retryAction(composer, owner, 25) : cachedRetry), 0,
                                    2);
                        }
                    } else {
                        composer.startReplaceGroup(1366197945);
                        LoadingState.render(composer, null, 0, 1);
                    }
                    // The first endGroup closes the ordinal branch group; the second, with true,
                    // closes the empty-state column node.
                    UiComposerImpl.endGroup(composerImpl, false);
                    UiComposerImpl.endGroup(composerImpl, true);
                } else {
                    composer.startReplaceGroup(-1532229930);
                    // The list fills the box and carries a scroll indicator driven by the same
                    // LazyListState, so the indicator follows list scrolling.
                    UiModifier listModifier = ScrollIndicator.apply(state, composer, box.fillParent(companion), 228010399, 384, 4, false);
                    PaddingSpec padding = ComposeShortcuts.contentPadding(horizontalPadding, 0.0F);
                    // The list content lambda is rebuilt if any of label, dataSource, callbacks,
                    // onPromptEvent, tag, scope, promptHost or handler changes, or if the hubState
                    // or owner instance changes; a new prompt event handler therefore reaches the
                    // list items.
                    boolean invalid = ComposeHelpers.changedOr(composer, label,
                            ComposeSupport.changed3Or(composer, dataSource, callbacks, onPromptEvent,
                            ComposeHelpers.changedOr(composer, tag, StateReads.changed3Or(composer, scope, promptHost, handler, ComposeHelpers.changedInstance2(composer, hubState, owner)))));
                    Object content = composer.rememberedValue();
                    if (invalid || content == ComposerSentinel.EMPTY) {
                        content = new HubListLambda(callbacks, dataSource, hubState, expandedState, handler, owner, onPromptEvent, label, scope, promptHost, tag, 0);
                        composer.updateRememberedValue(content);
                    }
                    // The string key distinguishes this list from the tab screen list at 545.
                    LazyLists.render(padding, state, composer, listModifier, "feedback_hub_screen", (Function1) content);
                }
                UiComposerImpl.endGroup(composerImpl, false);
                // The overlay reads overlayState's current value and gets the scroll link, and is
                // placed inside the box scope after the content.
                RememberedLambdas.overlay(box, composer, companion, scrollLink, StateReads.read(overlayState));
                // Closes the root node and sends the trace end event if a trace was started.
                if (NodeUpdates.endNodeAndCheckTrace(composerImpl, true)) {
                    ComposeTracing.traceEventEnd(125640357);
                }
                return Unit.INSTANCE;
            }
            // Tab screen: the same structure as the hub screen, but with TabState, a bar without
            // an actions lambda, and an empty state that checks only selection and entries.
            case 2: {
                UiComposer composer = (UiComposer) composerObject;
                int changed = ComposeHelpers.asInt(changedFlags);
                if (!ComposeHelpers.shouldCompose(composer, changed, ComposeHelpers.differs(changed & 3, 2))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(-273213156);
                }
                float horizontalPadding = Dimens.horizontalPadding(composer);
                ModifierCompanion companion = UiModifier.Companion;
                // Fields are read differently from case 1: onRetry is the scroll link, label the
                // back action, host the prompt host, listState the list state and expandedState
                // the overlay.
                ScrollLink scrollLink = (ScrollLink) onRetry;
                UiModifier rootModifier = ScrollLinks.connect(companion, scrollLink, true);
                Function0 onBack = (Function0) label;
                ValueHolder tabState = (ValueHolder) pageState;
                PromptHost promptHost = (PromptHost) host;
                LazyListState state = (LazyListState) listState;
                ValueHolder overlayState = (ValueHolder) expandedState;
                LayoutPolicy rootPolicy = GroupHelpers.rootPolicy(composer, 0);
                int key = LayoutSupport.keyOf(ComposeNodes.compositeKeyHash(composer));
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                LocalMap locals = UiComposerImpl.currentLocalMap(composerImpl);
                UiModifier materialized = ModifierMaterializer.materialize(composer, rootModifier);
                Function0 constructor = UiNodeOps.constructor;
                if (composerImpl.applier == null) {
                    ComposeNodes.invalidApplier();
                    throw ThrowHelper.createAndThrow();
                }
                NodeBuilder.createNode(composer, composerImpl, constructor);
                TwoArgFunction setPolicy = UiNodeOps.setPolicy;
                TwoArgFunction setLocals = LayoutSupport.applyPolicy(composer, rootPolicy, setPolicy);
                TwoArgFunction setKey = NodeSetup.applyLocals(composer, locals, setLocals, key);
                Function1 keyHashUpdater = UiNodeOps.keyHashUpdater;
                TwoArgFunction setModifier = NodeUpdates.applyKeyHash(composer, materialized, keyHashUpdater);
                Integer barStyle = IntValues.STYLE_PRIMARY;
                FloatingAction floatingAction;
                // Offer a scroll-to-top action once the list is long
                if (((TabState) tabState.getValue()).entries.size() >= 15) {
                    composer.startReplaceGroup(-748337196);
                    floatingAction = ScopeModifiers.optionalAction(composer, composerImpl, new ScrollTopLambda(4, modifier, owner, tabState), -614570577);
                } else {
                    composer.startReplaceGroup(-748015913);
                    UiComposerImpl.endGroup(composerImpl, false);
                    floatingAction = null;
                }
                TopBars.tab(composer, Paddings.symmetric(BaseModifiers.fullWidth, horizontalPadding, 0.0F), barStyle, onBack,
                        Composables.lambda(composer, new TabTitleLambda(0, callbacks, tabState), -1633704985), floatingAction, 24624);
                Selection selection = ((TabState) tabState.getValue()).selection;
                // The prompt lookup matches case 1: the selection key or null, plus tag; a present
                // prompt forwards its onEvent into the list lambda.
                Prompt prompt = Prompts.remember(composer, selection != null ? selection.key : null, tag, 0);
                Function1 onPromptEvent;
                if (prompt == null) {
                    composer.startReplaceGroup(-747701759);
                    UiComposerImpl.endGroup(composerImpl, false);
                    onPromptEvent = null;
                } else {
                    composer.startReplaceGroup(-747701758);
                    PromptSheet.render(composer, promptHost, prompt, 0);
                    UiComposerImpl.endGroup(composerImpl, false);
                    onPromptEvent = prompt.onEvent;
                }
                BaseModifier fullSize = BaseModifiers.fullSize;
                LayoutPolicy boxPolicy = LayoutSupport.boxPolicy(false);
                int boxKey = NodeUpdates.currentKey(composer);
                LocalMap boxLocals = UiComposerImpl.currentLocalMap(composerImpl);
                UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, fullSize);
                NodeBuilder.createNode(composer, composerImpl, constructor);
                NodeSetters.set(composer, boxPolicy, setPolicy);
                NodeSetters.set(composer, boxLocals, setLocals);
                NodeUpdates.setKeyHash(composer, keyHashUpdater, setKey, boxKey);
                BoxContent box = ComposeShortcuts.boxScope(composer, boxMaterialized, setModifier);
                // Only selection and entries decide the empty state here; there are no pinned
                // entries or banner to check.
                if (((TabState) tabState.getValue()).selection == null && ((TabState) tabState.getValue()).entries.isEmpty()) {
                    UiModifier emptyModifier = ScopeModifiers.scrollable(composer, ComposeOps.paddedInGroup(composer, fullSize, horizontalPadding, 0.0F, -720038921), true);
                    LayoutPolicy emptyPolicy = ColumnPolicies.columnOf(Arrangements.centered, composer, Alignments.center);
                    int emptyKey = NodeUpdates.currentKey(composer);
                    LocalMap emptyLocals = UiComposerImpl.currentLocalMap(composerImpl);
                    UiModifier emptyMaterialized = ModifierMaterializer.materialize(composer, emptyModifier);
                    NodeBuilder.createNode(composer, composerImpl, constructor);
                    NodeSetters.set(composer, emptyPolicy, setPolicy);
                    NodeSetters.set(composer, emptyLocals, setLocals);
                    NodeUpdates.setKeyHash(composer, keyHashUpdater, setKey, emptyKey);
                    // Same ordinal mapping as case 1: 3 draws loading, 4 draws the error with
                    // retry variant 26, anything else draws nothing.
                    int ordinal = ((TabState) ComposeOps.valueAfterNode(composer, tabState, emptyMaterialized, setModifier)).loadState.ordinal();
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            composer.startReplaceGroup(-1527015181);
                        } else {
                            boolean ownerChanged = GroupHelpers.changedInNewGroup(composer, owner, -1527017781);
                            Object cachedRetry = composer.rememberedValue();
                            ErrorState.render(composer, null,
                                    (Function0) (RetryAction) (ownerChanged || cachedRetry == ComposerSentinel.EMPTY ? RememberedLambdas.retryAction(composer, owner, 26) : cachedRetry),
                                    0, 2);
                        }
                    } else {
                        composer.startReplaceGroup(-1527019824);
                        LoadingState.render(composer, null, 0, 1);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                    UiComposerImpl.endGroup(composerImpl, true);
                } else {
                    composer.startReplaceGroup(-719038396);
                    UiModifier listModifier = ScrollIndicator.apply(state, composer, box.fillParent(companion), 228010399, 384, 4, false);
                    PaddingSpec padding = ComposeShortcuts.contentPadding(horizontalPadding, 0.0F);
                    // Invalidation keys: scope, dataSource, handler, onPromptEvent, tag, extra,
                    // promptHost, item, plus the tabState and owner instances.
                    boolean invalid = ComposeHelpers.changedOr(composer, scope,
                            ComposeSupport.changed3Or(composer, dataSource, handler, onPromptEvent,
                            ComposeHelpers.changedOr(composer, tag, StateReads.changed3Or(composer, extra, promptHost, item, ComposeHelpers.changedInstance2(composer, tabState, owner)))));
                    Object content = composer.rememberedValue();
                    if (invalid || content == ComposerSentinel.EMPTY) {
                        content = new TabListLambda(handler, tabState, promptHost, owner, dataSource, item, scope, extra, onPromptEvent, tag, 1);
                        composer.updateRememberedValue(content);
                    }
                    // TabListLambda builds the rows; the key string differs from the hub list's.
                    LazyLists.render(padding, state, composer, listModifier, "feedback_hub_tab_screen", (Function1) content);
                }
                UiComposerImpl.endGroup(composerImpl, false);
                // Overlay state here comes from expandedState and is read the same way as in case
                // 1.
                RememberedLambdas.overlay(box, composer, companion, scrollLink, StateReads.read(overlayState));
                if (NodeUpdates.endNodeAndCheckTrace(composerImpl, true)) {
                    ComposeTracing.traceEventEnd(-1455590884);
                }
                return Unit.INSTANCE;
            }
            // Media viewer: a full-size box with a dark-themed viewer underneath, an inset
            // background strip, and a safe-area column stacking the top bar, a 16-high strip, a
            // weighted sheet, playback controls and a caption.
            case 3: {
                UiComposer composer = (UiComposer) composerObject;
                int changed = ComposeHelpers.asInt(changedFlags);
                if (!ComposeHelpers.shouldCompose(composer, changed, ComposeHelpers.differs(changed & 3, 2))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(445579532);
                }
                ModifierCompanion companion = UiModifier.Companion;
                BaseModifier fullSize = BaseModifiers.fullSize;
                // callbacks is the player controller, host the media item and dataSource the
                // ViewerState holder.
                PlayerController player = (PlayerController) callbacks;
                MediaItem media = (MediaItem) host;
                ValueHolder viewerState = (ValueHolder) dataSource;
                LayoutPolicy boxPolicy = LayoutSupport.boxPolicy(false);
                int key = LayoutSupport.keyOf(ComposeNodes.compositeKeyHash(composer));
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                LocalMap locals = UiComposerImpl.currentLocalMap(composerImpl);
                UiModifier materialized = ModifierMaterializer.materialize(composer, fullSize);
                Function0 constructor = UiNodeOps.constructor;
                if (composerImpl.applier == null) {
                    ComposeNodes.invalidApplier();
                    throw ThrowHelper.createAndThrow();
                }
                NodeBuilder.createNode(composer, composerImpl, constructor);
                TwoArgFunction setPolicy = UiNodeOps.setPolicy;
                TwoArgFunction setLocals = LayoutSupport.applyPolicy(composer, boxPolicy, setPolicy);
                TwoArgFunction setKey = NodeSetup.applyLocals(composer, locals, setLocals, key);
                Function1 keyHashUpdater = UiNodeOps.keyHashUpdater;
                TwoArgFunction setModifier = NodeUpdates.applyKeyHash(composer, materialized, keyHashUpdater);
                BoxContent box = BoxContent.INSTANCE;
                // The tap handler (variant 14) captures media, onRetry, item and listState, is
                // rebuilt when any of them changes, and is attached to the viewer's full-size
                // modifier.
                boolean tapInvalid = NodeSetup.changed2Or2(composer, listState, item, composer.changed(onRetry), composer.changedInstance(media));
                Object onTap = composer.rememberedValue();
                if (tapInvalid || onTap == ComposerSentinel.EMPTY) {
                    onTap = new MediaTapLambda(14, media, onRetry, item, listState);
                    composer.updateRememberedValue(onTap);
                }
                UiModifier viewerModifier = LayoutSupport.withHandler(fullSize, onTap);
                ThemeMode theme = ThemeMode.DARK;
                // The close callback is guarded only by the empty-slot check: it is built once
                // from handler through rememberCloser and reused afterwards.
                Object cachedClose = composer.rememberedValue();
                Object empty = ComposerSentinel.EMPTY;
                MediaViewer.render(composer, viewerModifier, theme, media, player, (Function0) (cachedClose == empty ? GroupHelpers.rememberCloser(composer, handler, 156) : cachedClose),
                        0.0F, 0, 12586056, 112, false);
                BaseModifier fullWidth = BaseModifiers.fullWidth;
                // The top-aligned full-width modifier is padded by the combined top and bottom
                // insets; the trace calls around this step send events only when shouldTrace or a
                // running trace allows them.
                UiModifier topAligned = ComposeOps.alignedIn(box, fullWidth);
                if (ComposeOps.shouldTrace(0, topAligned)) {
                    ComposeTracing.traceEventStart(1464718431);
                }
                InsetTop top = Insets.top(composer);
                InsetBottom bottom = Insets.bottom(composer);
                UiModifier insetModifier = InsetPadding.apply(new InsetPair(top, bottom), topAligned);
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventEnd(-1476507121);
                }
                long background = Palette.background;
                ShapeSpec shape = Shapes.DEFAULT;
                // A background box with the default shape fills the inset area, so the region
                // behind system bars shares the background color.
                Boxes.render(composer, Backgrounds.apply(insetModifier, shape, background), 0);
                // The column inside the safe area holds every remaining element in order, and its
                // scope is used at 631 to give the sheet a weight.
                UiModifier columnModifier = SafeArea.apply(composer, fullSize);
                LayoutPolicy columnPolicy = GroupHelpers.columnPolicy(composer);
                int columnKey = NodeUpdates.currentKey(composer);
                LocalMap columnLocals = UiComposerImpl.currentLocalMap(composerImpl);
                UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                NodeBuilder.createNode(composer, composerImpl, constructor);
                NodeSetters.set(composer, columnPolicy, setPolicy);
                NodeSetters.set(composer, columnLocals, setLocals);
                NodeUpdates.setKeyHash(composer, keyHashUpdater, setKey, columnKey);
                ColumnContent column = ComposeShortcuts.columnScope(composer, columnMaterialized, setModifier);
                UiModifier barModifier = Backgrounds.apply(fullWidth, shape, background);
                Integer barStyle = IntValues.STYLE_OVERLAY;
                long barColor = Palette.barColor;
                // The back action (rememberAction variant 0) and the primary action (variant 1)
                // both capture modifier and owner and are rebuilt when either changes.
                boolean backInvalid = ChangeChecks.changed2(composer, owner, modifier);
                Object cachedBack = composer.rememberedValue();
                TopBars.overlay(composer, barModifier, null, barStyle,
                        (Function0) (backInvalid || cachedBack == empty ? NodeUpdates.rememberAction(composer, modifier, owner, 0) : cachedBack),
                        Composables.lambda(composer, new TitleLambda(tag, 12), 1533823431), null, 805330992, 5608, barColor, false, true);
                // A 16-high full-width strip with the background color separates the bar from the
                // sheet.
                FixedSpace.render(composer, Backgrounds.apply(BaseModifiers.height(fullWidth, 16.0F), shape, background));
                // The sheet takes the column's remaining space through its weight; its content
                // lambda receives the player, viewer state, pageState, label, extra,
                // expandedState, media and onRetry.
                SheetContainer.render(composer, ScopeModifiers.weighted(column, companion, fullWidth),
                        Composables.lambda(composer, new SheetContentLambda(2, player, viewerState, pageState, label, extra, expandedState, media, onRetry), 776581342));
                // The playing flag is read from the viewer state's current value each time this
                // case composes, and is passed on to the playback controls.
                boolean playing = ComposeHelpers.isTrue(((ViewerState) viewerState.getValue()).playing);
                boolean primaryInvalid = ChangeChecks.changed2(composer, owner, modifier);
                Object cachedPrimary = composer.rememberedValue();
                Function0 onPrimary = (Function0) (primaryInvalid || cachedPrimary == empty ? NodeUpdates.rememberAction(composer, modifier, owner, 1) : cachedPrimary);
                // The toggle lambda (variant 16) captures viewerState, owner and scope and is
                // rebuilt when any of those instances changes.
                boolean toggleInvalid = ComposeSupport.changedInstance3(composer, owner, scope, viewerState);
                Object onToggle = composer.rememberedValue();
                if (toggleInvalid || onToggle == empty) {
                    onToggle = new ToggleLambda(16, viewerState, owner, scope);
                    composer.updateRememberedValue(onToggle);
                }
                Function0 onToggleFunction = (Function0) onToggle;
                PlaybackControls.render(composer, Paddings.symmetric(companion, 24.0F, 0.0F), onPrimary, onToggleFunction, 0, 0, playing);
                String caption = StringResources.get(composer, 2131954106);
                long captionColor = Palette.captionColor;
                long captionSize = TextSizes.caption;
                // The caption comes from a string resource, with 12 and 16 of padding on two sides
                // and the caption color and size from Palette and TextSizes.
                Texts.render(composer, Paddings.each(companion, 0.0F, 12.0F, 0.0F, 16.0F), null, caption, 3, 0, 65392, captionColor, captionSize);
                // Closes the node opened for this case and sends the trace end event if tracing is
                // active.
                if (NodeUpdates.endNodeAndCheckTrace(composerImpl, true)) {
                    ComposeTracing.traceEventEnd(-1024216051);
                }
                return Unit.INSTANCE;
            }
            // Kinds outside 0 to 3 compose nothing and return null rather than Unit.
            default:
                return null;
        }
    }
}
