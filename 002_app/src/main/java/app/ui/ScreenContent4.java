/*
 * Dispatches one two-argument callback to one of many bodies, chosen by the variant number fixed
 * at construction. Most bodies take a composer and encoded change flags and emit UI: search,
 * settings, pager-dot, profile, prompt, feed, chart, country-picker and activation screens. A few
 * bodies are plain event handlers instead: variant 0 logs an OTP error and shows a message or
 * dialog, variant 20 updates an idea selection, and the default body resolves a picked suggestion.
 * The four untyped fields and the label take a different role in each variant and are cast where
 * used. Variants 4 and 9 wrap variants 3 and 8 by building a fresh instance with the same values.
 * Every path returns Unit; labelled blocks decide whether the body ends the trace, skips the group
 * or throws for a missing node applier.
 */
package app.ui;

import android.content.res.Configuration;

import androidx.compose.runtime.MutableState;

import com.bratetor.w3c.CardDetails;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.glimmer.ui.GlimmerViewerScreenKt;
import com.dalnera.barcelona.linkpreview.model.GlimmerAttachmentModel;
import com.dalnera.barcelona.linkpreview.model.GlimmerAuthorModel;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.meta.hatch.ui.activation.HatchActivationViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Two-argument callback shared by several screens; {@link #variant} selects which body runs.
 */
public final class ScreenContent4 extends LambdaBase implements Callback2 {
    /**
     * Selects the switch branch in invoke. Any number without its own case, for example 17 or 18,
     * runs the default suggestion branch. Variants 4 and 9 construct new instances with 3 and 8,
     * so those numbers must stay tied to the bodies that expect the same field roles.
     */
    public final int variant;
    /**
     * Role depends on the variant: the dialog host in 0, the screen state holder in 1 and 16, the
     * selection controller in 20, the suggestion list in the default branch. Each branch casts it
     * to what it needs, so passing the wrong type fails with ClassCastException only when invoke
     * runs.
     */
    public final Object secondary;
    /**
     * Role depends on the variant: the flow log context in 0, the back action in 1 and 16, a
     * Configuration in 21, the content model in 22, and the receiver of the query and match index
     * in the default branch.
     */
    public final Object primary;
    /**
     * Role depends on the variant: card details that may be null in 0, a Locale in 21, the pending
     * navigation state in 8, the row modifier base in 10, and a six-argument callback in the
     * default branch.
     */
    public final Object tertiary;
    /**
     * Role depends on the variant: the message callback in 0, the view model in variants 1, 11, 13
     * and 16, the logger in 20 and 22, the avatar image URL in 10.
     */
    public final Object quaternary;
    /**
     * The only typed value. It serves as the flow name in 0, the hint in 1 and 11, the title in
     * 13, the selected country code in 21, and the card id in 20. In variant 3 only its nullness
     * matters, and in 22 a null label turns off the impression effects.
     */
    public final String label;

    /**
     * Stores the values without checks and passes 2 to the base, matching the two arguments invoke
     * takes. Mismatched types go unnoticed until a branch casts the field.
     */
    public ScreenContent4(Object primary, Object secondary, Object tertiary, Object quaternary, String label,
            int variant) {
        super(2);
        this.variant = variant;
        this.secondary = secondary;
        this.primary = primary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.label = label;
    }

    /**
     * Always returns Unit; the work is done through side effects. Leaving the switch with a plain
     * break ends the trace with traceKey and returns. break invalid reports an invalid applier and
     * throws. break skip makes the composer skip to the end of its group. break done returns at
     * once, bypassing all three.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // The nesting order sets the exits: code after a label runs only when that label is left
        // by a break. So skipToGroupEnd sits outside the invalid-applier throw, and break done
        // jumps past both.
        done: {
            ComposerHandle composer;
            skip: {
                invalid: {
                    // Assigned only right before a plain break out of the switch, and that break
                    // is the only way to reach traceEnd, so the value is always set when it is
                    // read.
                    int traceKey;
                    switch (variant) {
                        case 0:
                            {
                                // Unlike most variants this one gets no composer: first is a
                                // nullable numeric error code and second is a fallback reason
                                // string.
                                Number code = (Number) first;
                                String reason = (String) second;
                                Integer eventType = IntConstants.flowEvent;
                                Integer eventStep = IntConstants.flowStep;
                                // When details is null, both isDefault and isExpired go to the
                                // logger as null rather than false.
                                CardDetails details = (CardDetails) tertiary;
                                Boolean isExpired = null;
                                Boolean isDefault;
                                if (details != null) {
                                    isDefault = details.isDefault;
                                    isExpired = details.isExpired;
                                } else {
                                    isDefault = null;
                                }
                                // Map the OTP error code to the reason that gets logged
                                if (code == null) {
                                    // A null code keeps whatever reason the caller passed, and
                                    // only a missing reason becomes "unknown". With a code
                                    // present, the passed reason is discarded and the code alone
                                    // decides the result.
                                    if (reason == null) {
                                        reason = "unknown";
                                    }
                                } else {
                                    // Worked values: 3088008 gives invalid_auth_code; 3088008 + 1
                                    // = 3088009 gives code_expired; 3088009 + 8 = 3088017 gives
                                    // max_attempt; any other code, say 42, gives the reason
                                    // MiscHelpers.concat builds from "otp_" and 42.
                                    int intValue = code.intValue();
                                    if (intValue != 3088008) {
                                        // nextCode is a running value: first 3088009, then 3088017
                                        // after the += 8. The dialog section below repeats the
                                        // same arithmetic, so the two sections must change
                                        // together or a code would be logged under one reason and
                                        // shown under another.
                                        int nextCode = 3088008 + 1;
                                        if (intValue != nextCode) {
                                            nextCode += 8;
                                            if (intValue != nextCode) {
                                                reason = MiscHelpers.concat("otp_", code);
                                            } else {
                                                reason = "max_attempt";
                                            }
                                        } else {
                                            reason = "code_expired";
                                        }
                                    } else {
                                        reason = "invalid_auth_code";
                                    }
                                }
                                // The label is used as the flow name, both for the log call and,
                                // through ErrorDialogs.screenFor, for the dialog target.
                                FlowLogContext logContext = (FlowLogContext) primary;
                                String flowName = label;
                                // Logging comes first and runs for every code, including the two
                                // whose dialog is replaced by a message callback.
                                FlowEventLogger.logError(logContext, isDefault, isExpired, eventType, eventStep,
                                        flowName, reason, null);
                                ErrorDialogs dialogs;
                                DialogHost host;
                                ScreenTarget target;
                                int titleRes;
                                int messageRes;
                                // Codes 3088008 and 3088009 show no dialog: each passes its own
                                // message resource id to the quaternary callback and returns.
                                // 3088017 picks one title and message pair and leaves this block.
                                // Every other code, and a null code, falls through to a second
                                // pair. Only the two dialog paths reach the show call.
                                showDialog: {
                                    if (code != null) {
                                        int intValue = code.intValue();
                                        Function1 showMessage;
                                        int messageId;
                                        if (intValue == 3088008) {
                                            showMessage = (Function1) quaternary;
                                            messageId = 2131951989;
                                            showMessage.invoke(messageId);
                                            break done;
                                        }
                                        int nextCode = 3088008 + 1;
                                        if (intValue == nextCode) {
                                            showMessage = (Function1) quaternary;
                                            messageId = 2131951988;
                                            showMessage.invoke(messageId);
                                            break done;
                                        }
                                        nextCode += 8;
                                        if (intValue == nextCode) {
                                            dialogs = ErrorDialogs.INSTANCE;
                                            host = (DialogHost) secondary;
                                            target = ErrorDialogs.screenFor(flowName);
                                            titleRes = 2131951984;
                                            messageRes = 2131951985;
                                            break showDialog;
                                        }
                                    }
                                    // Reached for a null code and for any code other than the
                                    // three handled above.
                                    dialogs = ErrorDialogs.INSTANCE;
                                    host = (DialogHost) secondary;
                                    target = ErrorDialogs.screenFor(flowName);
                                    titleRes = 2131951986;
                                    messageRes = 2131951926;
                                }
                                // The final flag is true on both dialog paths. The card details
                                // passed here may be null, as handled at the top of this branch.
                                dialogs.show(host, target, logContext, details, titleRes, messageRes, true);
                                break done;
                            }
                        case 1:
                            {
                                // From here on, most variants receive the composer as first and an
                                // encoded change value as second; ComposeHelpers.changedFlags
                                // turns that into an int.
                                composer = (ComposerHandle) first;
                                int flags = ComposeHelpers.changedFlags(second);
                                // The low two bits of the flags are compared with 2, and the
                                // result goes to shouldRender. When shouldRender returns false the
                                // branch jumps to skipToGroupEnd, so none of the content below is
                                // emitted.
                                if (ComposeHelpers.shouldRender(composer, flags, ComposeHelpers.notEqual(flags & 3, 2))) {
                                    if (Tracing.isTracing()) {
                                        // The start runs only while tracing is on. The matching
                                        // traceEnd is reached only when the closing call below
                                        // returns true, so the two stay paired.
                                        Tracing.traceStart(504901549);
                                    }
                                    ModifierCompanion base = Modifier0.BASE;
                                    FillModifier fillSize = SizeModifiers.fillSize;
                                    Function0 onBack = (Function0) primary;
                                    Object viewModel = quaternary;
                                    String hint = label;
                                    Object extra = tertiary;
                                    ValueState screenState = (ValueState) secondary;
                                    // Column policy, key hash, locals and the materialized
                                    // modifier are all gathered before the node starts, because
                                    // applyAll needs every one of them right after startNode.
                                    LayoutPolicy policy = LayoutHelpers.columnPolicy(composer, 0);
                                    int keyHash = CompositeKeys.currentKeyHash(composer);
                                    ComposeImpl impl = (ComposeImpl) composer;
                                    LocalValues locals = ComposeImpl.currentLocals(impl);
                                    Modifier0 materialized = ModifierMaterializer.materialize(composer, fillSize);
                                    Function0 constructor = NodeSetters.CONSTRUCTOR;
                                    // Content is emitted only when the composer has a node
                                    // applier. Without one, the branch takes break invalid, which
                                    // calls invalidApplier and throws.
                                    if (impl.nodeApplier != null) {
                                        NodeStarter.startNode(composer, impl, constructor);
                                        // Sets policy, locals, modifier and key hash on the node
                                        // that was just started, so it must run directly after
                                        // startNode and before any child is emitted.
                                        NodeUpdater.applyAll(composer, policy, locals, materialized, keyHash);
                                        ColumnScopeObject column = ColumnScopeObject.INSTANCE;
                                        Integer headerMode = IntConstants.headerMode;
                                        FillModifier fillWidth = SizeModifiers.fillWidth;
                                        // The header content lambda is built from the view model
                                        // and the tertiary object and wrapped by
                                        // ComposableLambdas.remember, so the top bar receives a
                                        // stable lambda across recompositions.
                                        TopBars.topBar(composer, fillWidth, headerMode, onBack, DefaultTrailingContent.INSTANCE,
                                                ComposableLambdas.remember(composer,
                                                        new HeaderContentLambda(0, viewModel, extra), 1506523660));
                                        // The query is read from the current SearchScreenState on
                                        // each recomposition. The state is read again further down
                                        // for scroll, results and loading, so each read sees the
                                        // value current at that point.
                                        TextValue query = UiBridge.toTextValue(
                                                ((SearchScreenState) screenState.getValue()).query);
                                        // This remember pattern recurs throughout the file. The
                                        // stored slot value is reused unless the key reports a
                                        // change or the slot still holds SlotMarkers.EMPTY, as on
                                        // the first composition; then a new lambda is built and
                                        // stored. Keying on the view model means a new view model
                                        // gets fresh callbacks.
                                        boolean changedQuery = composer.changed(viewModel);
                                        Object onQueryChange = composer.rememberedValue();
                                        if (changedQuery || onQueryChange == SlotMarkers.EMPTY) {
                                            onQueryChange = new QueryChangeLambda(viewModel, 2);
                                            composer.updateRememberedValue(onQueryChange);
                                        }
                                        SearchBarView.render(composer, fillWidth, query, headerMode, hint, onBack,
                                                (Function1) onQueryChange, 24624);
                                        DividerView.draw(composer);
                                        ListScroll listScroll = ((SearchScreenState) screenState.getValue()).listScroll;
                                        SearchResults results = ((SearchScreenState) screenState.getValue()).results;
                                        boolean loading = ((SearchScreenState) screenState.getValue()).loading;
                                        // The item and scroll callbacks follow the same rule but
                                        // leave creation to RememberHelpers. Each rememberedValue
                                        // call reads the next slot, so the three remember steps in
                                        // this branch must keep their order.
                                        boolean changedItem = composer.changed(viewModel);
                                        Object rememberedItem = composer.rememberedValue();
                                        Callback2 onItem = (Callback2) (FunctionRef) (changedItem
                                                || rememberedItem == SlotMarkers.EMPTY
                                                ? RememberHelpers.rememberCallback2(composer, viewModel, 1) : rememberedItem);
                                        boolean changedScroll = composer.changed(viewModel);
                                        Object rememberedScroll = composer.rememberedValue();
                                        Function1 onScroll = (Function1) (FunctionRef) (changedScroll
                                                || rememberedScroll == SlotMarkers.EMPTY
                                                ? RememberHelpers.rememberCallback1(composer, viewModel, 10)
                                                : rememberedScroll);
                                        // column.weighted gives the results list the space left
                                        // over after the top bar, search bar and divider.
                                        SearchResultsList.render(composer, column.weighted(base), onScroll, onItem,
                                                listScroll, results, 0, 0, loading);
                                        // closeNode ends the column node. Its boolean result
                                        // decides whether the trace end runs.
                                        if (Tracing.closeNode(impl)) {
                                            traceKey = 1451291599;
                                            break;
                                        }
                                        break done;
                                    }
                                    break invalid;
                                }
                                break skip;
                            }
                        case 2:
                            {
                                composer = (ComposerHandle) first;
                                int flags = ComposeHelpers.changedFlags(second);
                                // This branch and several others pass
                                // MiscHelpers.needsRecompose(flags) to shouldRender instead of the
                                // two-bit comparison.
                                if (ComposeHelpers.shouldRender(composer, flags, MiscHelpers.needsRecompose(flags))) {
                                    if (Tracing.isTracing()) {
                                        Tracing.traceStart(-357918482);
                                    }
                                    String text = label;
                                    Integer selection = (Integer) tertiary;
                                    SelectorModel model = (SelectorModel) primary;
                                    Function1 onSelect = (Function1) secondary;
                                    Function1 onChange = (Function1) quaternary;
                                    // The row fills the width with symmetric padding built from
                                    // space4 and space1. The label is passed as the row's text.
                                    SelectorRow.render(composer,
                                            UiUtils.symmetricPadding(SizeModifiers.fillWidth, TdsSpacing.space4,
                                                    TdsSpacing.space1),
                                            model, selection, text, onSelect, onChange, 0, 0);
                                    // Branches that emit no node of their own ask
                                    // Tracing.isTracing() directly whether to end the trace,
                                    // rather than relying on a close call's result.
                                    if (Tracing.isTracing()) {
                                        traceKey = 1164363145;
                                        break;
                                    }
                                    break done;
                                }
                                break skip;
                            }
                        case 3:
                            {
                                composer = (ComposerHandle) first;
                                int flags = ComposeHelpers.changedFlags(second);
                                if (ComposeHelpers.shouldRender(composer, flags, ComposeHelpers.notEqual(flags & 3, 2))) {
                                    if (Tracing.isTracing()) {
                                        Tracing.traceStart(-1403729505);
                                    }
                                    float space2 = TdsSpacing.space2;
                                    // One space2 value serves both as the gap between the column's
                                    // children and as padding on every side.
                                    SpacedArrangement arrangement = Arrangements.spacedBy(space2);
                                    HorizontalAlign start = Alignments.START_HORIZONTAL;
                                    Modifier0 padded = Paddings.all(Modifier0.BASE, space2);
                                    String header = label;
                                    FilterModel filters = (FilterModel) primary;
                                    ListScroll listScroll = (ListScroll) tertiary;
                                    Function1 onSelect = (Function1) quaternary;
                                    Callback2 onItem = (Callback2) secondary;
                                    LayoutPolicy policy = ColumnPolicies.of(arrangement, composer, start);
                                    int keyHash = CompositeKeys.currentKeyHash(composer);
                                    ComposeImpl impl = (ComposeImpl) composer;
                                    LocalValues locals = ComposeImpl.currentLocals(impl);
                                    Modifier0 materialized = ModifierMaterializer.materialize(composer, padded);
                                    Function0 constructor = NodeSetters.CONSTRUCTOR;
                                    if (impl.nodeApplier != null) {
                                        NodeStarter.startNode(composer, impl, constructor);
                                        NodeUpdater.applyAll(composer, policy, locals, materialized, keyHash);
                                        // The label only gates the header; its text is never
                                        // shown. The header text comes from a string resource and
                                        // is drawn in body style with the secondary text color.
                                        // Both branches open a replace group with its own key and
                                        // share the finishGroup call below, so the groups stay
                                        // balanced either way.
                                        if (header != null) {
                                            composer.startReplaceGroup(2015639672);
                                            String title = StringRes.get(composer, 2131956563);
                                            TextStyleSpec style = ComposeOps.bodyStyle(composer);
                                            long color = ComposeOps.secondaryTextColor(composer);
                                            TextStyleSpec defaultStyle = TextStyleSpec.DEFAULT;
                                            long unspecified = TextUnits.UNSPECIFIED;
                                            TextViews.label(composer, style.copyWith(color, unspecified, unspecified,
                                                    ColorOps.UNSPECIFIED, unspecified), title);
                                        } else {
                                            composer.startReplaceGroup(2015852053);
                                        }
                                        ComposeImpl.finishGroup(impl, false);
                                        // The filter content is drawn whether or not the header
                                        // appears.
                                        FilterContent.render(composer, filters, onSelect, onItem, listScroll, 0);
                                        if (Tracing.closeNode(impl)) {
                                            traceKey = -1119200237;
                                            break;
                                        }
                                        break done;
                                    }
                                    break invalid;
                                }
                                break skip;
                            }
                        case 4:
                            {
                                composer = (ComposerHandle) first;
                                int flags = ComposeHelpers.changedFlags(second);
                                if (ComposeHelpers.shouldRender(composer, flags, MiscHelpers.needsRecompose(flags))) {
                                    if (Tracing.isTracing()) {
                                        Tracing.traceStart(1407263502);
                                    }
                                    long color = ComposeOps.cardColor(composer);
                                    ShapeSpec medium = TdsShape.medium;
                                    Modifier0 width = SizeModifiers.width(Modifier0.BASE, 200.0F);
                                    String text = label;
                                    Object first0 = primary;
                                    Object third0 = tertiary;
                                    Object fourth0 = quaternary;
                                    Object second0 = secondary;
                                    // Wraps variant 3 in a 200-wide surface with medium shape and
                                    // card color. It does this by building a fresh instance with
                                    // the same four objects and label, in the same constructor
                                    // order, so variant 3 sees each value in the same role.
                                    SurfaceBox.render(null, composer, width, medium,
                                            ComposableLambdas.remember(composer,
                                                    new ScreenContent4(first0, second0, third0, fourth0, text, 3),
                                                    -1110556777),
                                            8.0F, 12779526, 88, color, 0L, false);
                                    if (Tracing.isTracing()) {
                                        traceKey = -717655120;
                                        break;
                                    }
                                    break done;
                                }
                                break skip;
                            }
                        case 5:
                            {
                                composer = (ComposerHandle) first;
                                int flags = ComposeHelpers.changedFlags(second);
                                if (ComposeHelpers.shouldRender(composer, flags, MiscHelpers.needsRecompose(flags))) {
                                    if (Tracing.isTracing()) {
                                        Tracing.traceStart(-878361119);
                                    }
                                    String text = label;
                                    // The row model supplies title, icon, badge count and style.
                                    // The label becomes the row's text, separate from the model
                                    // title.
                                    RowModel row = (RowModel) quaternary;
                                    String title = row.title;
                                    IconSpec icon = row.icon;
                                    Integer badge = row.badgeCount;
                                    RowStyle style = row.style;
                                    Object target = tertiary;
                                    // The main click action is remembered against tertiary alone
                                    // and created by NodeOps.rememberAction when that value
                                    // changes.
                                    boolean changedTarget = composer.changed(target);
                                    Object rememberedClick = composer.rememberedValue();
                                    Function0 onClick = (Function0) (changedTarget
                                            || rememberedClick == SlotMarkers.EMPTY
                                            ? NodeOps.rememberAction(composer, target, 67) : rememberedClick);
                                    Object secondaryTarget = secondary;
                                    int groupFlag;
                                    Function0 onSecondary;
                                    // A secondary action exists only when secondary is non-null.
                                    // It is then remembered against tertiary, primary and
                                    // secondary together, so a change to any of them rebuilds it.
                                    // With no secondary value, an empty group is recorded and
                                    // onSecondary stays null. Either way, the group helper's
                                    // boolean reaches SettingsRow as 0 or 1.
                                    if (secondaryTarget == null) {
                                        groupFlag = GroupHelpers.emptyGroupFlag(composer, -677776251) ? 1 : 0;
                                        onSecondary = null;
                                    } else {
                                        composer.startReplaceGroup(-677776250);
                                        Object host = primary;
                                        boolean changedAny = ChangeHelpers.changedAny3(composer, target, host,
                                                secondaryTarget);
                                        Object rememberedSecondary = composer.rememberedValue();
                                        if (changedAny || rememberedSecondary == SlotMarkers.EMPTY) {
                                            rememberedSecondary = new TripleActionLambda(15, host, target, secondaryTarget);
                                            composer.updateRememberedValue(rememberedSecondary);
                                        }
                                        onSecondary = (Function0) rememberedSecondary;
                                        groupFlag = UiBridge.endGroupFlag(composer) ? 1 : 0;
                                    }
                                    // A third action is keyed on primary alone and built inline in
                                    // the render call.
                                    Object owner = primary;
                                    boolean changedOwner = composer.changed(owner);
                                    Object rememberedOwner = composer.rememberedValue();
                                    SettingsRow.render(composer, null, style, icon, badge, text, title, onClick,
                                            onSecondary,
                                            (Function0) (changedOwner || rememberedOwner == SlotMarkers.EMPTY
                                                    ? NodeOps.rememberAction(composer, owner, 68) : rememberedOwner),
                                            groupFlag, 32);
                                    if (Tracing.isTracing()) {
                                        traceKey = -1812148464;
                                        break;
                                    }
                                    break done;
                                }
                                break skip;
                            }
                        case 6:
                            {
                                composer = (ComposerHandle) first;
                                int flags = ComposeHelpers.changedFlags(second);
                                if (ComposeHelpers.shouldRender(composer, flags, MiscHelpers.needsRecompose(flags))) {
                                    if (Tracing.isTracing()) {
                                        Tracing.traceStart(-898200498);
                                    }
                                    GlimmerAttachmentModel attachment = (GlimmerAttachmentModel) primary;
                                    String primaryText = attachment.primaryText;
                                    String secondaryText = attachment.secondaryText;
                                    Function0 onDismiss = (Function0) quaternary;
                                    GlimmerAuthorModel author = (GlimmerAuthorModel) tertiary;
                                    Function0 onOpen = (Function0) secondary;
                                    // Only the author, the two attachment texts, the label and two
                                    // actions are supplied; every other parameter is left null, 0
                                    // or false.
                                    GlimmerViewerScreenKt.GlimmerViewerScreen(composer, null, author, null, primaryText,
                                            secondaryText, label, null, null, onDismiss, onOpen, null, null, null, null,
                                            null, null, 0, 0, 458456, false, false, false);
                                    if (Tracing.isTracing()) {
                                        traceKey = 366771121;
                                        break;
                                    }
                                    break done;
                                }
                                break skip;
                            }
                        case 7:
                            {
                                composer = (ComposerHandle) first;
                                int flags = ComposeHelpers.changedFlags(second);
                                // This variant passes GroupHelpers.isNotSkippable on the low two
                                // flag bits to shouldRender.
                                if (ComposeHelpers.shouldRender(composer, flags, GroupHelpers.isNotSkippable(flags & 3))) {
                                    if (Tracing.isTracing()) {
                                        Tracing.traceStart(174461163);
                                    }
                                    ModifierCompanion base = Modifier0.BASE;
                                    // The whole row is 44 tall and carries a description built
                                    // from the label, remembered against the label.
                                    Modifier0 rowHeight = SizeModifiers.height(base, 44.0F);
                                    String description = label;
                                    boolean changedDescription = composer.changed(description);
                                    Object rememberedDescription = composer.rememberedValue();
                                    Modifier0 rowModifier = ComposeOps.withSemantics(rowHeight,
                                            changedDescription || rememberedDescription == SlotMarkers.EMPTY
                                                    ? NodeOps.rememberDescription(composer, description, 40)
                                                    : rememberedDescription,
                                            false);
                                    RowArrangement arrangement = Arrangements.HORIZONTAL_START;
                                    VerticalAlign centerVertical = Alignments.CENTER_VERTICAL;
                                    PagerModel pager = (PagerModel) secondary;
                                    List pageLabels = (List) quaternary;
                                    Object scope = primary;
                                    Object state = tertiary;
                                    LayoutPolicy policy = RowPolicies.of(arrangement, composer, centerVertical);
                                    int keyHash = ComposeOps.keyHash(CompositeKeys.currentKey(composer));
                                    ComposeImpl impl = (ComposeImpl) composer;
                                    LocalValues locals = ComposeImpl.currentLocals(impl);
                                    Modifier0 materialized = ModifierMaterializer.materialize(composer, rowModifier);
                                    Function0 constructor = NodeSetters.CONSTRUCTOR;
                                    if (impl.nodeApplier != null) {
                                        NodeStarter.startNode(composer, impl, constructor);
                                        // The setter callbacks built here for the row are reused
                                        // for each dot node below, so every dot is configured with
                                        // the same setters as the row.
                                        Callback2 setPolicy = NodeSetters.SET_POLICY;
                                        Callback2 setLocals = ComposeOps.setPolicy(composer, policy, setPolicy);
                                        Callback2 setKeyHash = ChangeHelpers.setLocals(composer, locals, setLocals, keyHash);
                                        Function1 init = NodeSetters.INIT;
                                        Callback2 setModifier = NodeOps.setModifier(composer, materialized, init);
                                        composer.startReplaceGroup(-422331843);
                                        MutableState pages = pager.pages;
                                        // Iterates page indices of the current pages list. The
                                        // count is read again inside the loop, so each description
                                        // uses the list size at that moment.
                                        Iterator iterator = CollectionHelpers.indices((Collection) pages.getValue()).iterator();
                                        while (iterator.hasNext()) {
                                            int index = ((IntCursor) iterator).nextInt();
                                            // Positions are one-based: with three pages, index 0
                                            // becomes "1 of 3" and index 2 becomes "3 of 3". If
                                            // pageLabels has fewer entries than there are pages,
                                            // getOrNull returns null and an empty label is used
                                            // instead of throwing.
                                            Integer position = index + 1;
                                            Integer count = ((List) pages.getValue()).size();
                                            Object pageLabel = ListHelpers.getOrNull(pageLabels, index);
                                            if (pageLabel == null) {
                                                pageLabel = "";
                                            }
                                            String pageDescription = StringRes.format(composer,
                                                    new Object[]{position, count, pageLabel}, 2131954439);
                                            // Each dot's touch target is 17 by 44, wider and
                                            // taller than the 8-unit dot drawn inside it.
                                            Modifier0 dotArea = SizeModifiers.size(base, 17.0F, 44.0F);
                                            RoleSpec role = new RoleSpec(4);
                                            // The click lambda is rebuilt when the pager, index,
                                            // scope or state changes. The bitwise | makes every
                                            // changed check run even after one has returned true.
                                            boolean changedClick = composer.changed(pager) | composer.changedInt(index)
                                                    | composer.changedInstance(scope) | composer.changed(state);
                                            Object onClick = composer.rememberedValue();
                                            if (changedClick || onClick == SlotMarkers.EMPTY) {
                                                onClick = new PageClickLambda(index, 13, scope, state, pager);
                                                composer.updateRememberedValue(onClick);
                                            }
                                            Modifier0 clickable = Clickables.onClick(dotArea, role, (Function0) onClick);
                                            // The semantics lambda depends on the formatted
                                            // description as well as the index and pager, so a
                                            // change in page count or label text refreshes it.
                                            boolean changedSemantics = composer.changed(pageDescription)
                                                    | composer.changedInt(index) | composer.changed(pager);
                                            Object semantics = composer.rememberedValue();
                                            if (changedSemantics || semantics == SlotMarkers.EMPTY) {
                                                semantics = new PageSemanticsLambda(pager, pageDescription, index, 3);
                                                composer.updateRememberedValue(semantics);
                                            }
                                            Modifier0 dotModifier = SemanticsModifiers.apply(clickable,
                                                    (Function1) semantics, false);
                                            LayoutPolicy dotPolicy = Boxes.policy(Alignments.CENTER, false);
                                            long key = CompositeKeys.currentKey(composer);
                                            // Folds the 64-bit key into an int by XOR of its upper
                                            // and lower halves; for a key with upper half 1 and
                                            // lower half 2 the hash is 3.
                                            int dotKeyHash = (int) (key ^ key >>> 32);
                                            LocalValues dotLocals = ComposeImpl.currentLocals(impl);
                                            Modifier0 dotMaterialized = ModifierMaterializer.materialize(composer,
                                                    dotModifier);
                                            // A new node is created while the composer is
                                            // inserting, and the existing one is reused otherwise.
                                            // Then policy, locals, key hash, init and modifier are
                                            // set in that order with the row's setters.
                                            composer.startReusableNode();
                                            if (impl.inserting) {
                                                composer.createNode(constructor);
                                            } else {
                                                composer.useNode();
                                            }
                                            NodeUpdater.set(composer, dotPolicy, setPolicy);
                                            NodeUpdater.set(composer, dotLocals, setLocals);
                                            NodeUpdater.set(composer, dotKeyHash, setKeyHash);
                                            NodeUpdater.update(composer, init);
                                            NodeUpdater.set(composer, dotMaterialized, setModifier);
                                            Modifier0 dot = SizeModifiers.square(base, 8.0F);
                                            long dotColor;
                                            // The dot at the pager's current index gets the
                                            // selected color; every other dot gets the unselected
                                            // color with low alpha. Each branch has its own
                                            // replace group key.
                                            if (index == pager.currentIndex()) {
                                                composer.startReplaceGroup(-1369405749);
                                                dotColor = AppTheme.colors(composer).selectedDot;
                                            } else {
                                                composer.startReplaceGroup(-1369303914);
                                                dotColor = ColorOps.withLowAlpha(AppTheme.colors(composer).unselectedDot);
                                            }
                                            // The false close ends the color replace group; the
                                            // true close after the spacer ends the dot node opened
                                            // by startReusableNode.
                                            ComposeImpl.finishGroup(impl, false);
                                            Spacers.draw(composer, Backgrounds.apply(dot, TdsShape.full, dotColor));
                                            ComposeImpl.finishGroup(impl, true);
                                        }
                                        // Closes the replace group opened before the loop and the
                                        // row node. Its result decides whether the trace end runs.
                                        if (NodeOps.closeGroupsAndTrace(impl, false, true)) {
                                            traceKey = 1325621930;
                                            break;
                                        }
                                        break done;
                                    }
                                    break invalid;
                                }
                                break skip;
                            }
                        case 8:
                            {
                                composer = (ComposerHandle) first;
                                int flags = ComposeHelpers.changedFlags(second);
                                if (ComposeHelpers.shouldRender(composer, flags, ComposeHelpers.notEqual(flags & 3, 2))) {
                                    if (Tracing.isTracing()) {
                                        Tracing.traceStart(700312031);
                                    }
                                    // One sheet navigator is created and given to the nav
                                    // controller. The same instance goes to SheetLayout below, so
                                    // both refer to one navigator.
                                    NavigatorItem[] navigators = new NavigatorItem[1];
                                    SheetNavigatorItem sheetNavigator = SheetNavigators.create(null, composer, 1);
                                    navigators[0] = sheetNavigator;
                                    NavControllerHandle navController = NavControllers.remember(composer, navigators);
                                    MutableState pending = (MutableState) tertiary;
                                    Object value = pending.getValue();
                                    // A non-null pending value launches a NavigateEffect
                                    // remembered against the value, the controller and the pending
                                    // state, so a new pending value restarts it. The effect
                                    // receives the pending state itself. A null value opens an
                                    // empty group so the group structure matches on both paths.
                                    if (value != null) {
                                        Unit unit = MiscOps.startGroupUnit(composer, -1404543654);
                                        boolean changed = ChangeChecks.changedAll3(composer, value, navController, pending);
                                        Object effect = composer.rememberedValue();
                                        if (changed || effect == SlotMarkers.EMPTY) {
                                            effect = new NavigateEffect(value, navController, pending, null, 3);
                                            composer.updateRememberedValue(effect);
                                        }
                                        ComposeOps.launchEffect(composer, effect, unit);
                                    } else {
                                        composer.startReplaceGroup(-1404416802);
                                    }
                                    // Closes whichever group the branch above opened.
                                    ComposeOps.endReplaceGroup(composer, false);
                                    SheetStateHolder sheetState = (SheetStateHolder) secondary;
                                    Object owner = primary;
                                    String text = label;
                                    Object extra = quaternary;
                                    // The sheet's content lambda captures primary, the nav
                                    // controller, quaternary and the label.
                                    SheetLayout.render(composer, null, null, sheetState, sheetNavigator,
                                            ComposableLambdas.remember(composer,
                                                    new SheetHostContent(owner, navController, extra, text, 8), 1662454718),
                                            0.0F, 100663304, 252, 0L, 0L, 0L);
                                    if (Tracing.isTracing()) {
                                        traceKey = -1638587696;
                                        break;
                                    }
                                    break done;
                                }
                                break skip;
                            }
                        case 9:
                            {
                                composer = (ComposerHandle) first;
                                int flags = ComposeHelpers.changedFlags(second);
                                if (ComposeHelpers.shouldRender(composer, flags, MiscHelpers.needsRecompose(flags))) {
                                    if (Tracing.isTracing()) {
                                        Tracing.traceStart(-1881465981);
                                    }
                                    Object third0 = tertiary;
                                    Object second0 = secondary;
                                    Object first0 = primary;
                                    String text = label;
                                    Object fourth0 = quaternary;
                                    // Wraps variant 8 in a surface with no modifier or shape,
                                    // building a fresh instance with the same values so variant 8
                                    // reads each field in its usual role.
                                    SurfaceBox.render(null, composer, null, null,
                                            ComposableLambdas.remember(composer,
                                                    new ScreenContent4(first0, second0, third0, fourth0, text, 8), -191324),
                                            0.0F, 12582912, 127, 0L, 0L, false);
                                    if (Tracing.isTracing()) {
                                        traceKey = 442507713;
                                        break;
                                    }
                                    break done;
                                }
                                break skip;
                            }
                        case 10:
                            {
                                composer = (ComposerHandle) first;
                                int flags = ComposeHelpers.changedFlags(second);
                                if (ComposeHelpers.shouldRender(composer, flags, ComposeHelpers.notEqual(flags & 3, 2))) {
                                    if (Tracing.isTracing()) {
                                        Tracing.traceStart(-1192559660);
                                    }
                                    // tertiary is used twice: as the base of the clickable row,
                                    // and resized to space11 as the avatar's modifier.
                                    Modifier0 avatarBase = (Modifier0) tertiary;
                                    Object target = secondary;
                                    boolean changedTarget = composer.changed(target);
                                    Object rememberedClick = composer.rememberedValue();
                                    // The click action is remembered against secondary.
                                    Modifier0 clickable = Clickables.clickable(avatarBase, null, null,
                                            (Function0) (changedTarget || rememberedClick == SlotMarkers.EMPTY
                                                    ? NodeOps.rememberAction(composer, target, 109) : rememberedClick),
                                            true);
                                    // This semantics lambda has no key, so it is built on the
                                    // first composition and reused unchanged afterwards.
                                    Object rememberedSemantics = composer.rememberedValue();
                                    Modifier0 withSemantics = ComposeOps.withSemantics(clickable,
                                            rememberedSemantics == SlotMarkers.EMPTY
                                                    ? LayoutHelpers.rememberLambda(composer, 126) : rememberedSemantics,
                                            true);
                                    float space6 = TdsSpacing.space6;
                                    float space5 = TdsSpacing.space5;
                                    // Padding is applied after the click and semantics modifiers,
                                    // so it sits outside them in the chain.
                                    Modifier0 padded = Paddings.edges(withSemantics, space6, space6, space5, space6);
                                    ImageUrl url = (ImageUrl) quaternary;
                                    String name = label;
                                    ValueBox subtitleBox = (ValueBox) primary;
                                    LayoutPolicy policy = LayoutHelpers.rowPolicy(composer, 0);
                                    int keyHash = ComposeOps.keyHash(CompositeKeys.currentKey(composer));
                                    ComposeImpl impl = (ComposeImpl) composer;
                                    LocalValues locals = ComposeImpl.currentLocals(impl);
                                    Modifier0 materialized = ModifierMaterializer.materialize(composer, padded);
                                    Function0 constructor = NodeSetters.CONSTRUCTOR;
                                    if (impl.nodeApplier != null) {
                                        NodeStarter.startNode(composer, impl, constructor);
                                        Callback2 setPolicy = NodeSetters.SET_POLICY;
                                        Callback2 setLocals = ComposeOps.setPolicy(composer, policy, setPolicy);
                                        Callback2 setKeyHash = ChangeHelpers.setLocals(composer, locals, setLocals, keyHash);
                                        Function1 init = NodeSetters.INIT;
                                        Callback2 setModifier = NodeOps.setModifier(composer, materialized, init);
                                        RowScopeObject row = RowScopeObject.INSTANCE;
                                        ModifierCompanion base = Modifier0.BASE;
                                        // The avatar box gets space5 as its third padding argument
                                        // and zero elsewhere.
                                        Modifier0 avatarPadding = Paddings.edges(base, 0.0F, 0.0F, space5, 0.0F);
                                        LayoutPolicy avatarPolicy = ComposeOps.boxPolicyOf(false);
                                        int avatarKeyHash = NodeOps.keyHash(composer);
                                        LocalValues avatarLocals = ComposeImpl.currentLocals(impl);
                                        Modifier0 avatarMaterialized = ModifierMaterializer.materialize(composer,
                                                avatarPadding);
                                        // Nodes nest here: the row is open, the avatar box opens
                                        // inside it, and finishGroup(true) below closes the box
                                        // before the text column opens. The closing calls must
                                        // mirror this order.
                                        NodeStarter.startNode(composer, impl, constructor);
                                        NodeUpdater.set(composer, avatarPolicy, setPolicy);
                                        NodeUpdater.set(composer, avatarLocals, setLocals);
                                        NodeOps.updateKeyHash(composer, init, setKeyHash, avatarKeyHash);
                                        NodeUpdater.set(composer, avatarMaterialized, setModifier);
                                        Avatars.render(composer, NodeOps.sized(avatarBase, TdsSpacing.space11), url);
                                        ComposeImpl.finishGroup(impl, true);
                                        Modifier0 weighted = row.weighted(base);
                                        Modifier0 aligned = row.aligned(Alignments.CENTER_VERTICAL, weighted);
                                        LayoutPolicy textPolicy = LayoutHelpers.columnPolicy(composer, 0);
                                        int textKeyHash = NodeOps.keyHash(composer);
                                        LocalValues textLocals = ComposeImpl.currentLocals(impl);
                                        Modifier0 textMaterialized = ModifierMaterializer.materialize(composer, aligned);
                                        NodeStarter.startNode(composer, impl, constructor);
                                        NodeUpdater.set(composer, textPolicy, setPolicy);
                                        NodeUpdater.set(composer, textLocals, setLocals);
                                        NodeOps.updateKeyHash(composer, init, setKeyHash, textKeyHash);
                                        NodeUpdater.set(composer, textMaterialized, setModifier);
                                        long fontSize = TextSizes.fontSize();
                                        long lineHeight = TextSizes.lineHeight();
                                        TextViews.title(composer, ComposeOps.titleStyle(composer), name, fontSize,
                                                lineHeight);
                                        // The subtitle is shown only when the box's element is
                                        // non-empty. The element is cast to CharSequence and then
                                        // to String, so it must hold a non-null string. An empty
                                        // string takes the empty replace group instead.
                                        if (((CharSequence) subtitleBox.element).length() > 0) {
                                            composer.startReplaceGroup(438354490);
                                            String subtitle = (String) subtitleBox.element;
                                            long color = ComposeOps.secondaryTextColor(composer);
                                            long subtitleSize = TextSizes.fontSize();
                                            long subtitleLineHeight = TextSizes.lineHeight();
                                            TextStyleSpec style = ComposeOps.captionStyle(composer);
                                            TextViews.body(composer,
                                                    Paddings.edges(base, 0.0F, TdsSpacing.space0_5, 0.0F, 0.0F), style,
                                                    subtitle, 1, 3072, 54, 46064, color, subtitleSize,
                                                    subtitleLineHeight);
                                        } else {
                                            composer.startReplaceGroup(438669047);
                                        }
                                        // First closes the subtitle replace group, then the text
                                        // column node. After that the chevron is drawn in the row,
                                        // and closeNodes ends the row.
                                        ComposeImpl.finishGroup(impl, false);
                                        ComposeImpl.finishGroup(impl, true);
                                        TrailingChevron.render(row, composer);
                                        if (Tracing.closeNodes(impl, true)) {
                                            traceKey = -1602029197;
                                            break;
                                        }
                                        break done;
                                    }
                                    break invalid;
                                }
                                break skip;
                            }
                        case 11:
                            {
                                composer = (ComposerHandle) first;
                                int flags = ComposeHelpers.changedFlags(second);
                                if (ComposeHelpers.shouldRender(composer, flags, ComposeHelpers.notEqual(flags & 3, 2))) {
                                    if (Tracing.isTracing()) {
                                        Tracing.traceStart(-985463169);
                                    }
                                    ModifierCompanion base = Modifier0.BASE;
                                    FillModifier fillWidth = SizeModifiers.fillWidth;
                                    // IME padding is applied before the space2 padding on all
                                    // sides.
                                    Modifier0 imePadded = ImeModifiers.apply(composer, fillWidth);
                                    float space2;
                                    // The same space2 value is kept as horizontal so the text
                                    // field below uses it too.
                                    float horizontal = space2 = TdsSpacing.space2;
                                    Modifier0 padded = Paddings.all(imePadded, space2);
                                    Object viewModel = quaternary;
                                    FocusHandle focus = (FocusHandle) tertiary;
                                    String hint = label;
                                    Object owner = primary;
                                    ValueState promptState = (ValueState) secondary;
                                    LayoutPolicy policy = LayoutHelpers.columnPolicy(composer, 0);
                                    int keyHash = ComposeOps.keyHash(CompositeKeys.currentKey(composer));
                                    ComposeImpl impl = (ComposeImpl) composer;
                                    LocalValues locals = ComposeImpl.currentLocals(impl);
                                    Modifier0 materialized = ModifierMaterializer.materialize(composer, padded);
                                    Function0 constructor = NodeSetters.CONSTRUCTOR;
                                    if (impl.nodeApplier != null) {
                                        NodeStarter.startNode(composer, impl, constructor);
                                        Callback2 setPolicy = NodeSetters.SET_POLICY;
                                        Callback2 setLocals = ComposeOps.setPolicy(composer, policy, setPolicy);
                                        Callback2 setKeyHash = ChangeHelpers.setLocals(composer, locals, setLocals, keyHash);
                                        Function1 init = NodeSetters.INIT;
                                        Callback2 setModifier = NodeOps.setModifier(composer, materialized, init);
                                        Modifier0 wrapped = SizeModifiers.wrapContent(fillWidth);
                                        long surface = UiUtils.surfaceColor(composer);
                                        Modifier0 inputBox = UiUtils.withSymmetricPadding(
                                                Backgrounds.apply(wrapped, TdsShape.xLarge, surface), TdsSpacing.space4,
                                                TdsSpacing.space1);
                                        LayoutPolicy rowPolicy = LayoutHelpers.boxPolicy(composer);
                                        int rowKeyHash = NodeOps.keyHash(composer);
                                        LocalValues rowLocals = ComposeImpl.currentLocals(impl);
                                        Modifier0 rowMaterialized = ModifierMaterializer.materialize(composer, inputBox);
                                        NodeStarter.startNode(composer, impl, constructor);
                                        NodeUpdater.set(composer, rowPolicy, setPolicy);
                                        NodeUpdater.set(composer, rowLocals, setLocals);
                                        NodeOps.updateKeyHash(composer, init, setKeyHash, rowKeyHash);
                                        RowScopeObject row = ComposeOps.setModifierInRow(composer, rowMaterialized,
                                                setModifier);
                                        // The drawable is loaded and drawn filling the input box,
                                        // before the text field is emitted.
                                        PainterSpec orbit = Painters.load(composer, R.drawable.meta_ai_orbit, 0, 2, false);
                                        Images.draw(composer, SizeModifiers.fillAll(base), orbit, ColorOps.UNSPECIFIED);
                                        // The text comes from the current PromptState on each
                                        // recomposition. Edits go to a value-change callback
                                        // remembered against the view model instance.
                                        TextValue text = ((PromptState) promptState.getValue()).text;
                                        boolean changedViewModel = composer.changedInstance(viewModel);
                                        Object rememberedChange = composer.rememberedValue();
                                        FunctionRef onValueChange = (FunctionRef) (changedViewModel
                                                || rememberedChange == SlotMarkers.EMPTY
                                                ? ViewModelCallbacks.valueChangeFor(composer, viewModel, 53)
                                                : rememberedChange);
                                        Modifier0 fieldModifier = FocusModifiers.attach(
                                                Paddings.symmetric(row.weighted(base), horizontal, TdsSpacing.space3),
                                                focus);
                                        // The field's semantics label is the hint, remembered
                                        // against the hint string.
                                        boolean changedHint = composer.changed(hint);
                                        Object rememberedHint = composer.rememberedValue();
                                        Modifier0 fieldWithSemantics = ComposeOps.withSemantics(fieldModifier,
                                                changedHint || rememberedHint == SlotMarkers.EMPTY
                                                        ? NodeOps.rememberLabel(composer, hint, 91) : rememberedHint,
                                                false);
                                        TextStyleSpec inputStyle = ChangeChecks.inputStyle(composer);
                                        KeyboardSpec keyboard = GroupHelpers.keyboardOptions(composer);
                                        TextInputs.render(new KeyboardConfig(null, null, null, 3, 0, -1), composer,
                                                fieldWithSemantics, keyboard, inputStyle, text, null,
                                                (Function1) onValueChange,
                                                ComposableLambdas.remember(composer,
                                                        new PromptDecorationLambda(hint, promptState, 10), 1883327839),
                                                4, 806879232, 196608, 15768, false, false);
                                        // The send button appears only while the current prompt
                                        // state says it can send. Its action is remembered against
                                        // both primary and the view model. Otherwise an empty
                                        // replace group keeps the structure balanced.
                                        if (((PromptState) promptState.getValue()).canSend) {
                                            composer.startReplaceGroup(-1443173460);
                                            boolean changedBoth = ComposeHelpers.changedBoth(composer, owner, viewModel);
                                            Object onSend = composer.rememberedValue();
                                            if (changedBoth || onSend == SlotMarkers.EMPTY) {
                                                onSend = new SendLambda(36, owner, viewModel);
                                                composer.updateRememberedValue(onSend);
                                            }
                                            SendButton.render(composer, null, (Function0) onSend, null, 0, 30, false,
                                                    false);
                                        } else {
                                            composer.startReplaceGroup(-1442810202);
                                        }
                                        ComposeImpl.finishGroup(impl, false);
                                        if (ChangeHelpers.closeAndTrace(impl)) {
                                            traceKey = -689495680;
                                            break;
                                        }
                                        break done;
                                    }
                                    break invalid;
                                }
                                break skip;
                            }
                        case 12:
                            {
                                composer = (ComposerHandle) first;
                                int flags = ComposeHelpers.changedFlags(second);
                                // Starts the loop counter at 0. When the group is skipped the
                                // counter is never used.
                                int index = 0;
                                if (ComposeHelpers.shouldRender(composer, flags, ComposeHelpers.notEqual(flags & 3, 2))) {
                                    if (Tracing.isTracing()) {
                                        Tracing.traceStart(-17847701);
                                    }
                                    List items = (List) primary;
                                    String text = label;
                                    PostActions actions = (PostActions) tertiary;
                                    FeedState feedState = (FeedState) secondary;
                                    UserSession session = (UserSession) quaternary;
                                    int size = items.size();
                                    // An indexed loop that reads the list size once, before the
                                    // first pass.
                                    for (; index < size; index++) {
                                        FeedItem item = (FeedItem) items.get(index);
                                        ModifierCompanion base = Modifier0.BASE;
                                        // Tracking uses the position stored on the item itself,
                                        // not the loop index.
                                        int position = item.positionInfo().index;
                                        Integer surface = IntConstants.mediaSurface;
                                        Modifier0 tracked = ImpressionModifiers.tracked(base, item, session, surface,
                                                position);
                                        LocalKey loggerKey = FeedLocals.LOGGER;
                                        ComposeImpl impl = (ComposeImpl) composer;
                                        // The impression logger is read from a composition local.
                                        // The viewpoint modifier below also needs the lifecycle
                                        // from the lifecycle-owner local.
                                        ImpressionLogger logger = (ImpressionLogger) Locals.current(loggerKey, impl);
                                        // Each post is wrapped first in impression tracking and
                                        // then in viewpoint tracking, both with the same item,
                                        // session, surface and position. The label is passed to
                                        // the post as text.
                                        FeedPost.render(composer,
                                                ViewpointModifiers.tracked(tracked,
                                                        ((LifecycleHost) Locals.current(AndroidLocals.LIFECYCLE_OWNER,
                                                                impl)).getLifecycle(),
                                                        item, session, logger, null, surface, position),
                                                null, actions, item, null, null, feedState, null, text, null, null,
                                                100663296, 48, 63200, false, false, false, true, false);
                                    }
                                    if (Tracing.isTracing()) {
                                        traceKey = -597577699;
                                        break;
                                    }
                                    break done;
                                }
                                break skip;
                            }
                        case 13:
                            {
                                composer = (ComposerHandle) first;
                                int flags = ComposeHelpers.changedFlags(second);
                                if (ComposeHelpers.shouldRender(composer, flags, GroupHelpers.isNotSkippable(flags & 3))) {
                                    if (Tracing.isTracing()) {
                                        Tracing.traceStart(-104011336);
                                    }
                                    // The column is padded at the top by the system bar inset read
                                    // from the composer.
                                    float topInset = SystemBarInsets.topInset(composer);
                                    Modifier0 padded = Paddings.top(Modifier0.BASE, topInset);
                                    Function0 onBack = (Function0) secondary;
                                    String title = label;
                                    Object owner = primary;
                                    Object extra = tertiary;
                                    Object viewModel = quaternary;
                                    LayoutPolicy policy = LayoutHelpers.columnPolicy(composer, 0);
                                    int keyHash = CompositeKeys.currentKeyHash(composer);
                                    ComposeImpl impl = (ComposeImpl) composer;
                                    LocalValues locals = ComposeImpl.currentLocals(impl);
                                    Modifier0 materialized = ModifierMaterializer.materialize(composer, padded);
                                    Function0 constructor = NodeSetters.CONSTRUCTOR;
                                    if (impl.nodeApplier != null) {
                                        NodeStarter.startNode(composer, impl, constructor);
                                        NodeUpdater.applyAll(composer, policy, locals, materialized, keyHash);
                                        Integer headerMode = IntConstants.defaultHeaderMode;
                                        TopBars.simpleTopBar(composer, SizeModifiers.fillWidth, headerMode, onBack,
                                                ComposableLambdas.remember(composer, new TitleLambda(title, 26),
                                                        -1932259437));
                                        FillModifier fillSize = SizeModifiers.fillSize;
                                        // The list content lambda is rebuilt when the title,
                                        // primary, tertiary or view model changes.
                                        boolean changed = ChangeChecks.changedAll4(composer, title, owner, extra, viewModel);
                                        Object content = composer.rememberedValue();
                                        if (changed || content == SlotMarkers.EMPTY) {
                                            content = new AccountListLambda(owner, viewModel, extra, title, 9);
                                            composer.updateRememberedValue(content);
                                        }
                                        // Passes a fixed string key along with the remembered
                                        // content to the lazy column.
                                        LazyLists.column(composer, fillSize, "profile_notification_account_detail",
                                                (Function1) content);
                                        if (Tracing.closeNode(impl)) {
                                            traceKey = -1289213475;
                                            break;
                                        }
                                        break done;
                                    }
                                    break invalid;
                                }
                                break skip;
                            }
                        case 14:
                            {
                                composer = (ComposerHandle) first;
                                int flags = ComposeHelpers.changedFlags(second);
                                if (ComposeHelpers.shouldRender(composer, flags, MiscHelpers.needsRecompose(flags))) {
                                    if (Tracing.isTracing()) {
                                        Tracing.traceStart(-644721453);
                                    }
                                    GifItemModel gifItem = (GifItemModel) primary;
                                    String text = label;
                                    Function1 onSelect = (Function1) tertiary;
                                    Function0 onClick = (Function0) secondary;
                                    ModifierCompanion base = Modifier0.BASE;
                                    TransitionScope transitionScope = (TransitionScope) quaternary;
                                    // Shared bounds are keyed by the gif item's key in the given
                                    // transition scope; the last two arguments are 1.0 and false.
                                    GifTile.render(composer,
                                            SharedTransitions.sharedBounds(base, gifItem.key, transitionScope, null, 1.0F,
                                                    false),
                                            gifItem, text, onClick, onSelect, 0, 0);
                                    if (Tracing.isTracing()) {
                                        traceKey = -1381923770;
                                        break;
                                    }
                                    break done;
                                }
                                break skip;
                            }
                        case 15:
                            {
                                composer = (ComposerHandle) first;
                                int flags = ComposeHelpers.changedFlags(second);
                                if (ComposeHelpers.shouldRender(composer, flags, ComposeHelpers.notEqual(flags & 3, 2))) {
                                    if (Tracing.isTracing()) {
                                        Tracing.traceStart(-502919344);
                                    }
                                    ModifierCompanion base = Modifier0.BASE;
                                    FillModifier fillSize = SizeModifiers.fillSize;
                                    // The layout policy is remembered once: the first composition
                                    // stores EmptyPolicy.INSTANCE and later passes reuse it. The
                                    // EMPTY marker is kept in a local because the loop below
                                    // checks against it many times.
                                    Object policy = composer.rememberedValue();
                                    Object empty = SlotMarkers.EMPTY;
                                    if (policy == empty) {
                                        policy = EmptyPolicy.INSTANCE;
                                        composer.updateRememberedValue(policy);
                                    }
                                    String subtitle = label;
                                    AnimationClock clock = (AnimationClock) quaternary;
                                    List rows = (List) tertiary;
                                    List percentages = (List) secondary;
                                    ChartColors colors = (ChartColors) primary;
                                    int keyHash = CompositeKeys.currentKeyHash(composer);
                                    ComposeImpl impl = (ComposeImpl) composer;
                                    LocalValues locals = ComposeImpl.currentLocals(impl);
                                    Modifier0 materialized = ModifierMaterializer.materialize(composer, fillSize);
                                    Function0 constructor = NodeSetters.CONSTRUCTOR;
                                    if (impl.nodeApplier != null) {
                                        NodeStarter.startNode(composer, impl, constructor);
                                        NodeUpdater.applyAll(composer, policy, locals, materialized, keyHash);
                                        // The title and caption come from string resources. The
                                        // label is the subtitle under the title, and the caption
                                        // slides in with a fixed delay.
                                        String title = StringRes.get(composer, 2131956303);
                                        ChartHeader.title(composer, ChartAnimations.fadeIn(clock, composer, base), title,
                                                subtitle, 0, 0);
                                        String caption = StringRes.get(composer, 2131956302);
                                        ChartHeader.subtitle(composer,
                                                ChartAnimations.slideIn(clock, composer, base, 4.0F,
                                                        ChartAnimations.delayFor(0.0F), 27654),
                                                caption, 309.0F, 48, 0);
                                        // Iterates the rows inside a group. index counts from 0
                                        // and is advanced at the end of each pass.
                                        Iterator iterator = LayoutHelpers.iterateInGroup(composer, rows, 1552422771);
                                        int index = 0;
                                        while (iterator.hasNext()) {
                                            Object next = iterator.next();
                                            int nextIndex = index + 1;
                                            // Guards against the int counter wrapping past
                                            // Integer.MAX_VALUE; a negative index throws instead
                                            // of drawing rows at negative positions.
                                            if (index < 0) {
                                                CollectionHelpers.throwIndexOverflow();
                                                throw Throws.createAndThrow();
                                            }
                                            LabelPair pair = (LabelPair) next;
                                            float position = index;
                                            int delay = ChartAnimations.delayFor(position);
                                            // Two animations derive from one per-row delay: fade
                                            // drives the alpha layers, and grow moves the marker.
                                            AnimatedFloat fade = ChartAnimations.progress(clock, composer, delay, 0, 0, 2);
                                            AnimatedFloat grow = ChartAnimations.progress(clock, composer, delay, 900,
                                                    384, 0);
                                            // A row without a matching percentage uses 50. Values
                                            // are clamped to 0..100, so -5 becomes 0 and 140
                                            // becomes 100.
                                            int percent = ((Number) (index < percentages.size() ? percentages.get(index)
                                                    : Integer.valueOf(50))).intValue();
                                            if (percent < 0) {
                                                percent = 0;
                                            } else if (percent > 100) {
                                                percent = 100;
                                            }
                                            // Rows are 100 apart: index 0 puts the label at 346
                                            // and the bar at 386; index 2 puts them at 546 and
                                            // 586.
                                            float labelTop = position * 100.0F + 346.0F;
                                            float barTop = labelTop + 40.0F;
                                            // markerX moves from 180.755 when grow is 0 to its
                                            // target when grow is 1. For percent 50 the target is
                                            // 299.41 * 50 / 100 + 31.05 = 180.755, so the marker
                                            // never moves. Percent 100 gives 31.05, and percent 0
                                            // gives 330.46. A higher percentage moves the marker
                                            // left.
                                            float markerX = 180.755F + (299.41F * (100 - percent) / 100.0F + 31.05F
                                                    - 180.755F) * ((Number) grow.getValue()).floatValue();
                                            String name = (String) pair.label;
                                            String value = (String) pair.value;
                                            // Labels are measured against the track width 339.41
                                            // and a height of barTop - 10 - labelTop = 30.
                                            LabelLayout layout = LabelMeasurer.measure(composer, ChartFonts.DEFAULT, name,
                                                    value, 339.41F, barTop - 10.0F - labelTop);
                                            long textColor = ColorOps.PRIMARY;
                                            TextStyleSpec labelStyle = layout.style;
                                            // Each drawn part has its own alpha layer lambda keyed
                                            // on fade. These remember slots are read in call order
                                            // within the loop, so adding or moving one shifts
                                            // which slot the others read.
                                            boolean changedNameLayer = composer.changed(fade);
                                            Object nameLayer = composer.rememberedValue();
                                            if (changedNameLayer || nameLayer == empty) {
                                                nameLayer = new AlphaLambda(fade, 72);
                                                composer.updateRememberedValue(nameLayer);
                                            }
                                            TextViews.leading(composer,
                                                    SizeModifiers.width(Offsets.at(
                                                            Layers.apply(base, (Function1) nameLayer), 31.05F, labelTop),
                                                            layout.labelWidth),
                                                    labelStyle, name, textColor);
                                            TextStyleSpec valueStyle = layout.style;
                                            boolean changedValueLayer = composer.changed(fade);
                                            Object valueLayer = composer.rememberedValue();
                                            if (changedValueLayer || valueLayer == empty) {
                                                valueLayer = new AlphaLambda(fade, 73);
                                                composer.updateRememberedValue(valueLayer);
                                            }
                                            Modifier0 valueLayerModifier = Layers.apply(base, (Function1) valueLayer);
                                            float valueWidth = layout.valueWidth;
                                            // The value text is placed so its right edge lands at
                                            // 370.46, which is the track's right end: 31.05 +
                                            // 339.41.
                                            TextViews.trailing(composer,
                                                    SizeModifiers.width(Offsets.at(valueLayerModifier,
                                                            370.46F - valueWidth, labelTop), valueWidth),
                                                    valueStyle, value, 6, 384, textColor);
                                            boolean changedTrackLayer = composer.changed(fade);
                                            Object trackLayer = composer.rememberedValue();
                                            if (changedTrackLayer || trackLayer == empty) {
                                                trackLayer = new AlphaLambda(fade, 74);
                                                composer.updateRememberedValue(trackLayer);
                                            }
                                            // The track starts at x 31.05 and sits at barTop,
                                            // 339.41 wide and 20 tall, with a faint tint of the
                                            // text color.
                                            Modifier0 track = SizeModifiers.height(SizeModifiers.width(Offsets.at(
                                                    Layers.apply(base, (Function1) trackLayer), 31.05F, barTop), 339.41F),
                                                    20.0F);
                                            long trackColor = ColorOps.withAlpha(0.09F, textColor);
                                            ShapeSpec full = TdsShape.full;
                                            Boxes.draw(composer, Backgrounds.apply(track, full, trackColor), 0);
                                            boolean changedMidlineLayer = composer.changed(fade);
                                            Object midlineLayer = composer.rememberedValue();
                                            if (changedMidlineLayer || midlineLayer == empty) {
                                                midlineLayer = new AlphaLambda(fade, 75);
                                                composer.updateRememberedValue(midlineLayer);
                                            }
                                            // The midline spans 200.005 to 201.505, centred on
                                            // 200.755, which is the track's midpoint 31.05 +
                                            // 339.41 / 2.
                                            Modifier0 midline = SizeModifiers.height(SizeModifiers.width(Offsets.at(
                                                    Layers.apply(base, (Function1) midlineLayer), 200.005F, barTop), 1.5F),
                                                    20.0F);
                                            long midlineColor = ColorOps.withLowAlpha(textColor);
                                            Boxes.draw(composer,
                                                    Backgrounds.apply(midline, RectangleOutline.INSTANCE, midlineColor), 0);
                                            boolean changedHaloLayer = composer.changed(fade);
                                            Object haloLayer = composer.rememberedValue();
                                            if (changedHaloLayer || haloLayer == empty) {
                                                haloLayer = new AlphaLambda(fade, 76);
                                                composer.updateRememberedValue(haloLayer);
                                            }
                                            Modifier0 haloLayerModifier = Layers.apply(base, (Function1) haloLayer);
                                            // The offset lambda is rebuilt whenever markerX or
                                            // barTop changes; markerX changes on every frame of
                                            // the grow animation.
                                            boolean changedHaloOffset = composer.changedFloat(markerX)
                                                    | composer.changedFloat(barTop);
                                            Object haloOffset = composer.rememberedValue();
                                            if (changedHaloOffset || haloOffset == empty) {
                                                haloOffset = new MarkerOffsetLambda(markerX, barTop, 4);
                                                composer.updateRememberedValue(haloOffset);
                                            }
                                            // The halo is a 40-unit square with a 9-unit shadow
                                            // and a toned accent color. The marker drawn after it
                                            // uses the same offset values with the full accent
                                            // color.
                                            Modifier0 halo = Shadows.apply(SizeModifiers.square(
                                                    Offsets.dynamic(haloLayerModifier, (Function1) haloOffset), 40.0F),
                                                    null, 9.0F, 9.0F);
                                            long accent = colors.accent;
                                            Boxes.draw(composer, Backgrounds.apply(halo, full, ColorOps.toned(accent)), 0);
                                            boolean changedMarkerLayer = composer.changed(fade);
                                            Object markerLayer = composer.rememberedValue();
                                            if (changedMarkerLayer || markerLayer == empty) {
                                                markerLayer = new AlphaLambda(fade, 77);
                                                composer.updateRememberedValue(markerLayer);
                                            }
                                            Modifier0 markerLayerModifier = Layers.apply(base, (Function1) markerLayer);
                                            boolean changedMarkerOffset = composer.changedFloat(markerX)
                                                    | composer.changedFloat(barTop);
                                            Object markerOffset = composer.rememberedValue();
                                            if (changedMarkerOffset || markerOffset == empty) {
                                                markerOffset = new MarkerOffsetLambda(markerX, barTop, 5);
                                                composer.updateRememberedValue(markerOffset);
                                            }
                                            Boxes.draw(composer,
                                                    Backgrounds.apply(SizeModifiers.square(Offsets.dynamic(
                                                            markerLayerModifier, (Function1) markerOffset), 40.0F), full,
                                                            accent),
                                                    0);
                                            index = nextIndex;
                                        }
                                        // Closes the row group and the column node. Its result
                                        // decides whether the trace end runs.
                                        if (ChangeHelpers.closeGroupAndTrace(impl, false)) {
                                            traceKey = 1708609132;
                                            break;
                                        }
                                        break done;
                                    }
                                    break invalid;
                                }
                                break skip;
                            }
                        case 16:
                            {
                                composer = (ComposerHandle) first;
                                int flags = ComposeHelpers.changedFlags(second);
                                if (ComposeHelpers.shouldRender(composer, flags, ComposeHelpers.notEqual(flags & 3, 2))) {
                                    if (Tracing.isTracing()) {
                                        Tracing.traceStart(1922107259);
                                    }
                                    FillModifier fillSize = SizeModifiers.fillSize;
                                    Function0 onBack = (Function0) primary;
                                    Object viewModel = quaternary;
                                    ValueState listState = (ValueState) secondary;
                                    String text = label;
                                    Object extra = tertiary;
                                    LayoutPolicy policy = LayoutHelpers.columnPolicy(composer, 0);
                                    int keyHash = CompositeKeys.currentKeyHash(composer);
                                    ComposeImpl impl = (ComposeImpl) composer;
                                    LocalValues locals = ComposeImpl.currentLocals(impl);
                                    Modifier0 materialized = ModifierMaterializer.materialize(composer, fillSize);
                                    Function0 constructor = NodeSetters.CONSTRUCTOR;
                                    if (impl.nodeApplier != null) {
                                        NodeStarter.startNode(composer, impl, constructor);
                                        NodeUpdater.applyAll(composer, policy, locals, materialized, keyHash);
                                        Integer headerMode = IntConstants.defaultHeaderMode;
                                        FillModifier fillWidth = SizeModifiers.fillWidth;
                                        // The top bar's header action lambda is built from the
                                        // list state holder and the view model.
                                        TopBars.topBarWithTrailing(composer, fillWidth, headerMode, onBack,
                                                SecondaryTrailingContent.INSTANCE,
                                                ComposableLambdas.remember(composer,
                                                        new HeaderActionLambda(12, listState, viewModel), -2004868623));
                                        DividerView.draw(composer);
                                        // The loading container is driven by the status in the
                                        // current ListScreenState. Its body lambda captures
                                        // tertiary, the view model, the state holder and the
                                        // label.
                                        LoadingContainer.render(null, composer, fillWidth,
                                                ((ListScreenState) listState.getValue()).status, null,
                                                ComposableLambdas.remember(composer,
                                                        new ListBodyLambda(extra, viewModel, listState, text, 13),
                                                        1657217540),
                                                24624, 12);
                                        if (Tracing.closeNode(impl)) {
                                            traceKey = 183708076;
                                            break;
                                        }
                                        break done;
                                    }
                                    break invalid;
                                }
                                break skip;
                            }
                        case 19:
                            {
                                composer = (ComposerHandle) first;
                                int flags = ComposeHelpers.changedFlags(second);
                                if (ComposeHelpers.shouldRender(composer, flags, MiscHelpers.needsRecompose(flags))) {
                                    if (Tracing.isTracing()) {
                                        Tracing.traceStart(1059904386);
                                    }
                                    HatchActivationViewModel viewModel = (HatchActivationViewModel) tertiary;
                                    // Navigation events are observed and the state flow is
                                    // collected before anything else. The collected state is read
                                    // once into value for this pass.
                                    HatchActivationScreen.observeEvents(composer, viewModel.navigationEvents, 0);
                                    ValueState state = RememberHelpers.collectState(composer, viewModel.stateStore.flow, 0);
                                    Object scope = UiUtils.rememberScope(composer);
                                    // quaternary goes through ComposeHelpers.nonNull before the
                                    // cast to WaitlistInfo.
                                    WaitlistInfo waitlist = (WaitlistInfo) ComposeHelpers.nonNull(quaternary);
                                    ActivationState value = (ActivationState) state.getValue();
                                    // Three actions are remembered against the view model
                                    // instance, two built as ViewModelAction with different
                                    // selectors and one created through ViewModelCallbacks. Each
                                    // uses its own slot in this order.
                                    boolean changedFirst = composer.changedInstance(viewModel);
                                    Object rememberedFirst = composer.rememberedValue();
                                    if (changedFirst || rememberedFirst == SlotMarkers.EMPTY) {
                                        rememberedFirst = new ViewModelAction(viewModel, 12);
                                        composer.updateRememberedValue(rememberedFirst);
                                    }
                                    FunctionRef firstAction = (FunctionRef) rememberedFirst;
                                    boolean changedSecond = composer.changedInstance(viewModel);
                                    Object rememberedSecond = composer.rememberedValue();
                                    if (changedSecond || rememberedSecond == SlotMarkers.EMPTY) {
                                        rememberedSecond = new ViewModelAction(viewModel, 13);
                                        composer.updateRememberedValue(rememberedSecond);
                                    }
                                    FunctionRef secondAction = (FunctionRef) rememberedSecond;
                                    boolean changedThird = composer.changedInstance(viewModel);
                                    Object rememberedThird = composer.rememberedValue();
                                    Function0 thirdAction = (Function0) (changedThird
                                            || rememberedThird == SlotMarkers.EMPTY
                                            ? ViewModelCallbacks.actionFor(composer, viewModel, 13) : rememberedThird);
                                    ComposableContent autofillContent;
                                    // Autofill content exists only when the autofill config is
                                    // enabled; otherwise the replace group is skipped and null is
                                    // passed on. primary serves here as the owner and below as the
                                    // activation config.
                                    if (UiBridge.autofillConfig(composer).enabled) {
                                        composer.startReplaceGroup(302040731);
                                        Object owner = primary;
                                        autofillContent = ComposableLambdas.remember(composer,
                                                new AutofillContent(24, owner, viewModel), 1306624015);
                                        ComposeOps.endReplaceGroup(composer, false);
                                    } else {
                                        NodeOps.skipReplaceGroup(composer, 302115007, false);
                                        autofillContent = null;
                                    }
                                    ActivationConfig config = (ActivationConfig) primary;
                                    Function0 onFirst = (Function0) firstAction;
                                    Function0 onSecond = (Function0) secondAction;
                                    boolean changedDismiss = composer.changedInstance(viewModel);
                                    Object rememberedDismiss = composer.rememberedValue();
                                    Function0 onDismiss = (Function0) (changedDismiss
                                            || rememberedDismiss == SlotMarkers.EMPTY
                                            ? ViewModelCallbacks.dismissActionFor(composer, viewModel, 31)
                                            : rememberedDismiss);
                                    // This action is keyed on the view model and the remembered
                                    // scope together, so a new scope rebuilds it.
                                    boolean changedPair = ChangeUtils.changedPair(composer, viewModel, scope);
                                    Object rememberedScoped = composer.rememberedValue();
                                    Function0 scopedAction = (Function0) (changedPair
                                            || rememberedScoped == SlotMarkers.EMPTY
                                            ? ViewModelCallbacks.scopedActionFor(composer, scope, viewModel, 75)
                                            : rememberedScoped);
                                    // secondary is cast to the modifier for the screen. The label
                                    // is passed along with the state value, config and waitlist.
                                    HatchActivationScreen.render(composer, (Modifier0) secondary, value, config, waitlist,
                                            label, onFirst, onSecond, thirdAction, onDismiss, scopedAction,
                                            autofillContent, 8, 0, 0);
                                    if (Tracing.isTracing()) {
                                        traceKey = -1045627369;
                                        break;
                                    }
                                    break done;
                                }
                                break skip;
                            }
                        case 20:
                            {
                                // Not a composable body: first is the item id and second is the
                                // new selected flag.
                                boolean selected = ComposeHelpers.toBoolean(second);
                                IdeaLogger logger = (IdeaLogger) quaternary;
                                LogContext context = (LogContext) tertiary;
                                LogSource source = (LogSource) primary;
                                LogSurface surface = LogSurface.IDEA_CARD;
                                // Logs the toggle with the label as idea_card_id and first as
                                // idea_item_id, before the state changes.
                                logger.logToggle(LogAction.SELECTION_CHANGED, surface, source, context, null,
                                        MapBuilder.of(ComposeHelpers.pair("idea_card_id", label),
                                                ComposeHelpers.pair("idea_item_id", first)),
                                        selected);
                                IdeaSelectionController controller = (IdeaSelectionController) secondary;
                                // The controller is marked dirty before the selection update,
                                // whether or not the compare-and-set succeeds on its first try.
                                controller.dirty = true;
                                AtomicStateFlow stateFlow = controller.state;
                                Object expected;
                                IdSet ids;
                                IdeaCard card;
                                boolean expanded;
                                // Retry until the selection update is applied atomically
                                do {
                                    Object value;
                                    // Each attempt reads the current value and builds a new
                                    // IdeaSelection from it, keeping card and expanded and adding
                                    // or removing first in the id set. If another writer changed
                                    // the value between the read and compareAndSet, the loop
                                    // starts again from the new value, so no concurrent change is
                                    // overwritten.
                                    expected = value = stateFlow.getValue();
                                    IdeaSelection selection = (IdeaSelection) value;
                                    IdSet current = selection.selectedIds;
                                    ids = IdSets.of(selected ? SetOps.plus(first, current) : SetOps.minus(first, current));
                                    card = selection.card;
                                    expanded = selection.expanded;
                                } while (!stateFlow.compareAndSet(expected, new IdeaSelection(card, ids, expanded)));
                                break done;
                            }
                        case 21:
                            {
                                composer = (ComposerHandle) first;
                                int flags = ComposeHelpers.changedFlags(second);
                                if (ComposeHelpers.shouldRender(composer, flags, ComposeHelpers.notEqual(flags & 3, 2))) {
                                    if (Tracing.isTracing()) {
                                        Tracing.traceStart(-606203069);
                                    }
                                    Modifier0 width = SizeModifiers.width((Modifier0) secondary, 184.0F);
                                    // The list is capped at the screen height minus 48, never less
                                    // than 96: a 640-dp screen gives 592, while a 120-dp screen
                                    // gives 72, which is raised to 96.
                                    int maxHeight = ((Configuration) primary).screenHeightDp - 48;
                                    Modifier0 clipped = Clips.apply(
                                            SizeModifiers.heightAtMost(width, maxHeight < 96 ? 96 : maxHeight),
                                            CornerShapes.topRounded());
                                    LocalKey colorsKey;
                                    LocalKey colorsLocal = colorsKey = HatchLocals.COLORS;
                                    // The modifier order is width, height cap, top-rounded clip,
                                    // sheet background, vertical scroll, 10-unit padding, then a
                                    // test tag. Because the background follows the clip, it takes
                                    // the rounded shape.
                                    Modifier0 listModifier = TestTags.apply(Paddings.all(UiBridge.verticalScroll(composer,
                                            ComposeOps.withBackground(clipped,
                                                    MiscOps.localColors(composer, colorsKey).sheetBackground),
                                            true), 10.0F), "hatch-connector-country-list");
                                    Locale locale = (Locale) tertiary;
                                    Object onSelect = quaternary;
                                    String selectedCode = label;
                                    LayoutPolicy policy = LayoutHelpers.columnPolicy(composer, 0);
                                    int keyHash = ComposeOps.keyHash(CompositeKeys.currentKey(composer));
                                    ComposeImpl impl = (ComposeImpl) composer;
                                    LocalValues locals = ComposeImpl.currentLocals(impl);
                                    Modifier0 materialized = ModifierMaterializer.materialize(composer, listModifier);
                                    Function0 constructor = NodeSetters.CONSTRUCTOR;
                                    if (impl.nodeApplier != null) {
                                        NodeStarter.startNode(composer, impl, constructor);
                                        Callback2 setPolicy = NodeSetters.SET_POLICY;
                                        Callback2 setLocals = ComposeOps.setPolicy(composer, policy, setPolicy);
                                        Callback2 setKeyHash = ChangeHelpers.setLocals(composer, locals, setLocals, keyHash);
                                        Function1 init = NodeSetters.INIT;
                                        Callback2 setModifier = NodeOps.setModifier(composer, materialized, init);
                                        composer.startReplaceGroup(518997369);
                                        // Every country in the catalog gets one row, in catalog
                                        // order.
                                        Iterator iterator = CountryCatalog.COUNTRIES.iterator();
                                        while (iterator.hasNext()) {
                                            Object[] args = new Object[2];
                                            CountryEntry country = (CountryEntry) iterator.next();
                                            String code = country.isoCode;
                                            // The visible text is formatted from the country's
                                            // flag emoji and its dial code as a string.
                                            args[0] = CountryCatalog.flagEmoji(code);
                                            String dialCode = (String) (args[1] = String.valueOf(country.dialCode));
                                            String display = StringRes.format(composer, args, 2131962244);
                                            boolean changedName = composer.changed(code) | composer.changed(locale);
                                            Object countryName = composer.rememberedValue();
                                            // The localized name comes from
                                            // Locale.getDisplayCountry for a locale built from the
                                            // ISO code, shown in the given locale. It is
                                            // remembered against code and locale, so changing the
                                            // display locale refreshes every name.
                                            if (changedName || countryName == SlotMarkers.EMPTY) {
                                                countryName = new Locale("", code).getDisplayCountry(locale);
                                                composer.updateRememberedValue(countryName);
                                            }
                                            String description = StringRes.format(composer,
                                                    new Object[]{countryName, dialCode}, 2131962243);
                                            ModifierCompanion base = Modifier0.BASE;
                                            Modifier0 fillRow = SizeModifiers.fillRow(base);
                                            RoleSpec role = new RoleSpec(3);
                                            boolean changedClick = composer.changed(onSelect)
                                                    | composer.changedInstance(country);
                                            Object onClick = composer.rememberedValue();
                                            if (changedClick || onClick == SlotMarkers.EMPTY) {
                                                // The click lambda captures the country and the
                                                // select callback and is rebuilt when either
                                                // changes.
                                                onClick = new CountrySelectLambda(102, country, onSelect);
                                                composer.updateRememberedValue(onClick);
                                            }
                                            Modifier0 clickable = Clickables.clickable(fillRow, role, null,
                                                    (Function0) onClick, true);
                                            boolean changedSemantics = composer.changedInstance(country)
                                                    | composer.changed(selectedCode) | composer.changed(description);
                                            Object semantics = composer.rememberedValue();
                                            if (changedSemantics || semantics == SlotMarkers.EMPTY) {
                                                // Semantics are rebuilt when the country, the
                                                // selected code or the description changes, so
                                                // selection state stays current for accessibility.
                                                semantics = new CountrySemanticsLambda(selectedCode, description, 37,
                                                        country);
                                                composer.updateRememberedValue(semantics);
                                            }
                                            // Each row gets a test tag joining a fixed prefix with
                                            // the country code, and 11 units of vertical padding.
                                            Modifier0 rowModifier = TestTags.apply(
                                                    Paddings.vertical(SemanticsModifiers.apply(clickable,
                                                            (Function1) semantics, false), 11.0F),
                                                    TextConcat.join("hatch-connector-country-", code));
                                            VerticalAlign centerVertical = Alignments.CENTER_VERTICAL;
                                            LayoutPolicy rowPolicy = RowPolicies.of(Arrangements.rowStart(), composer,
                                                    centerVertical);
                                            long key = CompositeKeys.currentKey(composer);
                                            int rowKeyHash = (int) (key ^ key >>> 32);
                                            LocalValues rowLocals = ComposeImpl.currentLocals(impl);
                                            Modifier0 rowMaterialized = ModifierMaterializer.materialize(composer,
                                                    rowModifier);
                                            composer.startReusableNode();
                                            if (impl.inserting) {
                                                composer.createNode(constructor);
                                            } else {
                                                composer.useNode();
                                            }
                                            NodeUpdater.set(composer, rowPolicy, setPolicy);
                                            NodeUpdater.set(composer, rowLocals, setLocals);
                                            NodeUpdater.set(composer, rowKeyHash, setKeyHash);
                                            NodeUpdater.update(composer, init);
                                            NodeUpdater.set(composer, rowMaterialized, setModifier);
                                            TextLine.render(composer, RowScopeObject.INSTANCE.weighted(base),
                                                    TextStyleSpec.of(
                                                            ((HatchTypography) Locals.current(HatchLocals.TYPOGRAPHY,
                                                                    impl)).body,
                                                            FontWeights.EMPHASIS,
                                                            ((HatchColors) Locals.current(colorsLocal, impl)).primaryText),
                                                    display);
                                            // The radio shows selected only when the code equals
                                            // the label. A null label never matches, so no row is
                                            // selected.
                                            RadioIndicator.render(composer, null, 0, 2, code.equals(selectedCode));
                                            // Closes the row node opened by startReusableNode. The
                                            // close after the loop ends the list's replace group
                                            // and column node.
                                            ComposeImpl.finishGroup(impl, true);
                                        }
                                        if (NodeOps.closeGroupsAndTrace(impl, false, true)) {
                                            traceKey = -1098455559;
                                            break;
                                        }
                                        break done;
                                    }
                                    break invalid;
                                }
                                break skip;
                            }
                        case 22:
                            {
                                composer = (ComposerHandle) first;
                                int flags = ComposeHelpers.changedFlags(second);
                                if (ComposeHelpers.shouldRender(composer, flags, ComposeHelpers.notEqual(flags & 3, 2))) {
                                    if (Tracing.isTracing()) {
                                        Tracing.traceStart(-1511393242);
                                    }
                                    String text = label;
                                    ComposeImpl impl;
                                    // Without a label no impression effects run, and only an empty
                                    // group is recorded. Either path yields the ComposeImpl used
                                    // for the content column below.
                                    if (text == null) {
                                        impl = NodeOps.emptyGroup(composer, 1417992711, false);
                                    } else {
                                        composer.startReplaceGroup(1417992712);
                                        HatchContentModel model = (HatchContentModel) primary;
                                        HatchFlags hatchFlags = (HatchFlags) secondary;
                                        Object logger = quaternary;
                                        java.util.Map extras = model.extras;
                                        boolean pending = hatchFlags.pending;
                                        String pendingValue;
                                        // The pending flag becomes the string "true" when set, and
                                        // null otherwise; it is never "false".
                                        if (pending) {
                                            pendingValue = String.valueOf(pending);
                                        } else {
                                            pendingValue = null;
                                        }
                                        // Both effects are keyed on the same values: extras,
                                        // label, flags, pending value and the logger instance. A
                                        // change in any of them replaces both.
                                        boolean changedDisposable = ComposeHelpers.changedOr(composer, extras,
                                                ChangeHelpers.changedAny4(composer, text, hatchFlags, pendingValue,
                                                        composer.changedInstance(logger)));
                                        Object disposable = composer.rememberedValue();
                                        if (changedDisposable || disposable == SlotMarkers.EMPTY) {
                                            disposable = new ImpressionLambda(logger, extras, hatchFlags, text,
                                                    pendingValue, 12);
                                            composer.updateRememberedValue(disposable);
                                        }
                                        // The disposable effect and the launched effect are both
                                        // keyed on the label text.
                                        ComposeOps.disposableEffect(composer, disposable, text);
                                        boolean changedEffect = ComposeHelpers.changedOr(composer, extras,
                                                ChangeHelpers.changedAny4(composer, text, hatchFlags, pendingValue,
                                                        composer.changedInstance(logger)));
                                        Object effect = composer.rememberedValue();
                                        if (changedEffect || effect == SlotMarkers.EMPTY) {
                                            effect = new ImpressionEffect(extras, hatchFlags, logger, text, pendingValue,
                                                    null, null, 1);
                                            composer.updateRememberedValue(effect);
                                        }
                                        ComposeOps.launchEffect(composer, effect, text);
                                        impl = ComposeOps.endGroupReturning(composer, false);
                                    }
                                    // The content column is drawn whether or not the label is
                                    // present; only the effects above depend on it.
                                    Modifier0 modifier = (Modifier0) tertiary;
                                    HatchContentModel content = (HatchContentModel) primary;
                                    LayoutPolicy policy = LayoutHelpers.columnPolicy(composer, 0);
                                    int keyHash = CompositeKeys.currentKeyHash(composer);
                                    LocalValues locals = ComposeImpl.currentLocals(impl);
                                    Modifier0 materialized = ModifierMaterializer.materialize(composer, modifier);
                                    Function0 constructor = NodeSetters.CONSTRUCTOR;
                                    if (impl.nodeApplier != null) {
                                        NodeStarter.startNode(composer, impl, constructor);
                                        NodeUpdater.applyAll(composer, policy, locals, materialized, keyHash);
                                        HatchContent.render(composer, null, content, 0, 1);
                                        if (Tracing.closeNodes(impl, true)) {
                                            traceKey = 1904783011;
                                            break;
                                        }
                                        break done;
                                    }
                                    break invalid;
                                }
                                break skip;
                            }
                        default:
                            {
                                // Default branch, used for every variant without its own case.
                                // first is the query and second the text; secondary is the
                                // suggestion list.
                                String query = (String) first;
                                String text = (String) second;
                                List suggestions = (List) secondary;
                                Number matchIndex = MatchFinder.indexOf(query, text, suggestions);
                                // primary receives the query and the match index, which may be
                                // null, before the item is looked up.
                                MiscOps.invoke2(primary, query, matchIndex);
                                Integer noType = null;
                                SuggestionItem item;
                                if (matchIndex != null) {
                                    // getOrNull yields null when the index falls outside the list,
                                    // so a stale index leads to the no-item path rather than an
                                    // exception.
                                    item = (SuggestionItem) ListHelpers.getOrNull(suggestions, matchIndex.intValue());
                                } else {
                                    item = null;
                                }
                                ((Callback6) tertiary)
                                        .invoke(query, text, label, item != null ? item.type : noType,
                                        item != null ? item.verified : false,
                                        item != null ? item.sponsored : false);
                                break done;
                            }
                    }
                    // Reached only through a plain break from the switch, with traceKey set just
                    // before.
                    Tracing.traceEnd(traceKey);
                    break done;
                }
                // Reached from break invalid when the composer has no node applier. The thrown
                // exception ends the call.
                CompositeKeys.invalidApplier();
                throw Throws.createAndThrow();
            }
            // Reached from break skip when shouldRender returned false; the composer then skips
            // this group's content.
            composer.skipToGroupEnd();
        }
        // Every variant returns Unit; the work is done through logging, state updates, callbacks
        // or emitted UI.
        return Unit.INSTANCE;
    }
}
