/*
 * A single three-argument function object whose behavior is fixed by caseIndex at construction;
 * invoke switches on it to build one of several small UI blocks or, in case 9, to open a sheet.
 * Each UI branch takes the composer from the second argument and a change bitmask from the third.
 * It skips its whole group when shouldCompose reports nothing to redo. Otherwise it opens layout
 * nodes, fills them with icons, text, buttons or dividers, and closes them in reverse order of
 * opening. The capture field is the only shared state: each branch casts it to the type it
 * expects, so whoever builds an instance must pair the caseIndex with a captured object of the
 * matching type.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.profile.navigation.key.FollowBundleMembersSheetKey;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * One class serves many call sites that differ only in caseIndex and capture. LambdaBase plus
 * Function3 let an instance be passed wherever a three-argument callback is expected.
 */
public final class ComposeContentLambda4 extends LambdaBase implements Function3 {

    /**
     * The value this branch closes over; its type depends on caseIndex. Cases 0 and 8 use it only
     * as a key for a remembered callback. Cases 1 and 2 use a MutableState; 3, 5 and 13 a
     * Function0; 4 a ConfigSource; 6, 7, 10 and 11 an ObservedState; 12 a SearchFieldValue; 9 a
     * SheetNavigator; and the default branch a List of pairs. A mismatch fails with a
     * ClassCastException at the cast inside invoke.
     */
    public final Object capture;
    /**
     * Selects the branch in invoke. Any value outside 0 to 14 falls through to the default branch,
     * which casts capture to a List.
     */
    public final int caseIndex;

    @NeverInline
    public ComposeContentLambda4(Object lambda, int i2) {
        // The arity passed to LambdaBase is 3, matching the three parameters of Function3.invoke.
        super(3);
        this.caseIndex = i2;
        this.capture = lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0: {
                UiComposer composer = (UiComposer) obj2;
                // The boxed change mask is unboxed here; its bits tell the branch whether its
                // inputs may have changed since the last pass.
                int changed = ComposeUtils.toInt(obj3);
                // When shouldCompose returns false, skipToGroupEnd lets the composer keep the
                // output of the previous pass for this group. The early return is required so that
                // no node is opened after the group has been skipped.
                if (!ComposeUtils.shouldCompose(composer, changed, LayoutHelpers.hasChanges(changed, obj))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Tracing is started only when it is enabled. The matching end call further down
                // is guarded by the value finishNode returns, so both calls stay paired.
                if (TraceHelper.isTracing()) {
                    TraceHelper.traceStart(-340125785);
                }
                Alignment alignment = Alignments.BOX;
                EmptyModifier modifier = UiModifier.EMPTY;
                // The modifiers wrap from the inside out: a height of 80 is applied first, then a
                // width of 220, then padding of space4 on all sides, and the surface is added
                // around that chain.
                UiModifier surface = UiHelpers.withSurface(composer,
                        ModifierStyles.padAll(SizeModifiers.width(SizeModifiers.height(modifier, 80.0F), 220.0F),
                                TdsSpacing.space4));
                Object key = this.capture;
                // The callback is rebuilt only when the captured key differs from the last pass or
                // nothing has been remembered yet (the EMPTY marker). In every other case the
                // stored callback is reused. For example, on the first pass remembered is EMPTY,
                // so rememberCallback creates and stores one; on a later pass with the same key
                // the stored value is used directly.
                boolean keyChanged = composer.changed(key);
                Object remembered = composer.rememberedValue();
                UiModifier semantics = ComposeHelpers.withSemantics(surface,
                        keyChanged || remembered == EmptyMarker.EMPTY
                                ? NodeHelpers.rememberCallback(composer, key, 213) : remembered);
                LayoutPolicy policy = BoxPolicies.cached(alignment, false);
                int keyHash = CompositionKeys.currentKeyHash(composer);
                UiComposerImpl impl = (UiComposerImpl) composer;
                LocalsMap locals = UiComposerImpl.localsOf(impl);
                UiModifier materialized = ModifierMaterializer.materialize(composer, semantics);
                Function0 constructor = NodeOps.CONSTRUCTOR;
                // The applier must be present before a node can be started. Without one, the
                // branch stops by throwing instead of starting a node the composer cannot apply.
                if (impl.applier == null) {
                    CompositionKeys.invalidApplier();
                    throw Failures.createAndThrow();
                }
                // The node has to exist before applyAll writes its measure policy, locals,
                // materialized modifier and key hash, so these two calls must stay in this order.
                NodeLifecycle.startNode(composer, impl, constructor);
                NodeUpdater.applyAll(composer, policy, locals, materialized, keyHash);
                // The plus icon and a string resource are drawn together as an icon with a label,
                // tinted with the secondary text color and sized from the empty modifier.
                IconPainter icon = Painters.resource(composer, TdsIcons.plus);
                String label = ResourceStrings.get(composer, 2131953326);
                long tint = ComposeHelpers.secondaryTextColor(composer);
                IconViews.iconWithLabel(composer, LayoutExtras.iconSize(modifier), icon, label, tint);
                // finishNode closes the box opened above, and its return value decides whether the
                // trace section is ended.
                if (TraceHelper.finishNode(impl)) {
                    TraceHelper.traceEnd(-674488933);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BiCallback content = (BiCallback) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = ComposeUtils.toInt(obj3);
                // The content callback is required; the check runs before its identity is folded
                // into the change mask.
                ParamChecks.checkNotNullParameter(content, 0);
                // Bits 1 and 2 (mask 6) carry the caller's change information for the first
                // parameter. When both are zero, for example when changed is 0, the caller
                // supplied nothing, so instanceFlag is asked to compare content against the
                // previous pass and its result is ORed into changed.
                if ((changed & 6) == 0) {
                    changed |= ChangeFlags.instanceFlag(composer, content);
                }
                if (!ComposeUtils.shouldCompose(composer, changed, ChangeFlags.needsCompose(changed))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (TraceHelper.isTracing()) {
                    TraceHelper.traceStart(1429162380);
                }
                // The captured MutableState holds the text being edited. Its length alone decides
                // whether the hint is shown.
                MutableState mutableState = (MutableState) this.capture;
                EmptyModifier modifier = UiModifier.EMPTY;
                LayoutPolicy policy = ComposeHelpers.boxPolicy(false);
                int keyHash = CompositionKeys.currentKeyHash(composer);
                UiComposerImpl impl = (UiComposerImpl) composer;
                LocalsMap locals = UiComposerImpl.localsOf(impl);
                UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                Function0 constructor = NodeOps.CONSTRUCTOR;
                if (impl.applier == null) {
                    CompositionKeys.invalidApplier();
                    throw Failures.createAndThrow();
                }
                NodeLifecycle.startNode(composer, impl, constructor);
                NodeUpdater.applyAll(composer, policy, locals, materialized, keyHash);
                float spacing = SheetDimensions.SPACING;
                // When the text is empty, the hint string is drawn as a placeholder in the search
                // hint style. Otherwise an empty group with a different key is started. The two
                // keys let the composer tell the two shapes apart when the text goes from empty to
                // non-empty.
                if (StateTexts.textLength(mutableState) == 0) {
                    composer.startGroup(-761926900);
                    String hint = ResourceStrings.get(composer, 2131953339);
                    long color = ComposeHelpers.secondaryTextColor(composer);
                    TextViews.placeholder(composer, StyleModifiers.searchHintStyle(composer), hint, color);
                } else {
                    composer.startGroup(-761555954);
                }
                // The conditional group is closed first. Then endWithContent runs the caller's
                // content inside the same box, after the hint, and ends the box, so the content is
                // placed after the placeholder.
                UiComposerImpl.close(impl, false);
                LayoutHelpers.endWithContent(impl, composer, content, changed);
                if (TraceHelper.isTracing()) {
                    TraceHelper.traceEnd(1690536786);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                BiCallback content = (BiCallback) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = ComposeUtils.toInt(obj3);
                ParamChecks.checkNotNullParameter(content, 0);
                if ((changed & 6) == 0) {
                    changed |= ChangeFlags.instanceFlag(composer, content);
                }
                if (!ComposeUtils.shouldCompose(composer, changed, ChangeFlags.needsCompose(changed))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (TraceHelper.isTracing()) {
                    TraceHelper.traceStart(-824823850);
                }
                VerticalAlignment verticalAlignment = Alignments.ROW_VERTICAL;
                MutableState mutableState = (MutableState) this.capture;
                EmptyModifier modifier = UiModifier.EMPTY;
                // The outer node is a row whose children are aligned by the row's vertical
                // alignment.
                LayoutPolicy rowPolicy = ComposeHelpers.rowPolicy(composer, verticalAlignment);
                int keyHash = ComposeHelpers.asInt(CompositionKeys.currentKey(composer));
                UiComposerImpl impl = (UiComposerImpl) composer;
                LocalsMap locals = UiComposerImpl.localsOf(impl);
                UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                Function0 constructor = NodeOps.CONSTRUCTOR;
                if (impl.applier == null) {
                    CompositionKeys.invalidApplier();
                    throw Failures.createAndThrow();
                }
                NodeLifecycle.startNode(composer, impl, constructor);
                // Each helper writes one property of the node just started and returns the setter
                // for the next property. The chain goes from measure policy to locals, then key
                // hash, then modifier, so each step depends on the one before it. The same four
                // setters are reused for the inner box below.
                BiCallback policySetter = NodeOps.SET_MEASURE_POLICY;
                BiCallback localsSetter = ComposeHelpers.applyPolicy(composer, rowPolicy, policySetter);
                BiCallback keySetter = NodeFinishers.applyLocals(composer, locals, localsSetter, keyHash);
                Function1 keyUpdate = NodeOps.KEY_UPDATE;
                BiCallback modifierSetter = NodeHelpers.applyModifier(composer, materialized, keyUpdate);
                WeightScope rowScope = WeightScope.INSTANCE;
                // A small search icon comes first in the row, followed by a horizontal spacer of
                // space2.
                IconPainter searchIcon = Painters.resource(composer, R.drawable.instagram_search_pano_outline_16);
                ComposeWidgets.icon(composer, LayoutExtras.smallIconSize(modifier), searchIcon);
                ComposeHelpers.horizontalSpacer(composer, modifier, TdsSpacing.space2);
                // The inner box gets a weight from the row scope, so it takes the row width left
                // over after the icon and spacer.
                UiModifier weighted = rowScope.weighted(modifier);
                LayoutPolicy boxPolicy = ComposeHelpers.boxPolicy(false);
                int innerKeyHash = NodeHelpers.compositeKeyHash(composer);
                LocalsMap innerLocals = UiComposerImpl.localsOf(impl);
                UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, weighted);
                // The inner box is started with the same constructor and then given its policy,
                // locals, key hash and modifier through the setters built for the outer row.
                NodeLifecycle.startNode(composer, impl, constructor);
                NodeUpdater.set(composer, boxPolicy, policySetter);
                NodeUpdater.set(composer, innerLocals, localsSetter);
                NodeHelpers.applyKeyHash(composer, keyUpdate, keySetter, innerKeyHash);
                NodeUpdater.set(composer, innerMaterialized, modifierSetter);
                // As in case 1, an empty MutableState text shows the hint in body style with the
                // hint text token; otherwise an empty group with its own key is started.
                if (StateTexts.textLength(mutableState) == 0) {
                    composer.startGroup(779881829);
                    String hint = ResourceStrings.get(composer, 2131954098);
                    TextViews.placeholder(composer,
                            TextStyleSpec.copyWith(ComposeHelpers.bodyTextStyle(composer), TextTokens.HINT), hint,
                            ComposeHelpers.secondaryTextColor(composer));
                } else {
                    composer.startGroup(780166905);
                }
                UiComposerImpl.close(impl, false);
                // The caller's content is run inside the inner box, after the hint. finishRow then
                // closes the remaining nodes and reports whether tracing needs to be ended.
                NodeHelpers.invokeContentAndEnd(composer, content, changed);
                if (NodeFinishers.finishRow(impl)) {
                    TraceHelper.traceEnd(-1860399250);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                UiComposer composer = (UiComposer) obj2;
                int changed = ComposeUtils.toInt(obj3);
                if (!ComposeUtils.shouldCompose(composer, changed, LayoutHelpers.hasChanges(changed, obj))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (TraceHelper.isTracing()) {
                    TraceHelper.traceStart(1602008900);
                }
                // The captured Function0 runs when the text row is clicked.
                Function0 onClick = (Function0) this.capture;
                EmptyModifier modifier = UiModifier.EMPTY;
                LayoutPolicy policy = MiscHelpers.boxPolicyTop(composer, 0);
                int keyHash = CompositionKeys.currentKeyHash(composer);
                UiComposerImpl impl = (UiComposerImpl) composer;
                LocalsMap locals = UiComposerImpl.localsOf(impl);
                UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                Function0 constructor = NodeOps.CONSTRUCTOR;
                if (impl.applier == null) {
                    CompositionKeys.invalidApplier();
                    throw Failures.createAndThrow();
                }
                NodeLifecycle.startNode(composer, impl, constructor);
                NodeUpdater.applyAll(composer, policy, locals, materialized, keyHash);
                String label = ResourceStrings.get(composer, 2131956274);
                TextStyleSpec style = ComposeHelpers.bodyTextStyle(composer);
                // The label fills the full width, is clickable with onClick, and has default
                // padding. The divider is emitted right after it inside the same top-aligned box.
                TextViews.text(composer,
                        ModifierStyles.padDefault(ComposeWidgets.clickable(SizeModifiers.FILL_MAX_WIDTH, onClick, 0)),
                        style, label);
                Dividers.divider(composer);
                if (TraceHelper.finishNode(impl)) {
                    TraceHelper.traceEnd(1558038083);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                UiComposer composer = (UiComposer) obj2;
                int changed = ComposeUtils.toInt(obj3);
                if (!ComposeUtils.shouldCompose(composer, changed, LayoutHelpers.hasChanges(changed, obj))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (TraceHelper.isTracing()) {
                    TraceHelper.traceStart(-143345262);
                }
                // The captured ConfigSource supplies the number shown in the body text below.
                ConfigSource config = (ConfigSource) this.capture;
                EmptyModifier modifier = UiModifier.EMPTY;
                LayoutPolicy policy = MiscHelpers.boxPolicyTop(composer, 0);
                int keyHash = ComposeHelpers.asInt(CompositionKeys.currentKey(composer));
                UiComposerImpl impl = (UiComposerImpl) composer;
                LocalsMap locals = UiComposerImpl.localsOf(impl);
                UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                Function0 constructor = NodeOps.CONSTRUCTOR;
                if (impl.applier == null) {
                    CompositionKeys.invalidApplier();
                    throw Failures.createAndThrow();
                }
                // An outer top-aligned box is started and its setter chain built; the inner column
                // below reuses those setters.
                NodeLifecycle.startNode(composer, impl, constructor);
                BiCallback policySetter = NodeOps.SET_MEASURE_POLICY;
                BiCallback localsSetter = ComposeHelpers.applyPolicy(composer, policy, policySetter);
                BiCallback keySetter = NodeFinishers.applyLocals(composer, locals, localsSetter, keyHash);
                Function1 keyUpdate = NodeOps.KEY_UPDATE;
                BiCallback modifierSetter = NodeHelpers.applyModifier(composer, materialized, keyUpdate);
                LayoutPolicy columnPolicy = MiscHelpers.columnPolicyTop(composer, 0);
                int innerKeyHash = NodeHelpers.compositeKeyHash(composer);
                LocalsMap innerLocals = UiComposerImpl.localsOf(impl);
                UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, modifier);
                NodeLifecycle.startNode(composer, impl, constructor);
                NodeUpdater.set(composer, columnPolicy, policySetter);
                NodeUpdater.set(composer, innerLocals, localsSetter);
                NodeHelpers.applyKeyHash(composer, keyUpdate, keySetter, innerKeyHash);
                // columnContent applies the inner modifier and returns a column scope, which the
                // weighted spacer needs.
                WeightScope columnScope = ComposeHelpers.columnContent(composer, innerMaterialized, modifierSetter);
                String title = ResourceStrings.get(composer, 2131959786);
                TextStyleSpec titleStyle = ComposeHelpers.titleTextStyle(composer);
                float space4 = TdsSpacing.space4;
                float space3 = TdsSpacing.space3;
                // The title and the body text both use horizontal padding of space4 and vertical
                // padding of space3.
                TextViews.text(composer, SpacingModifiers.padding(modifier, space4, space3), titleStyle, title);
                // The weighted spacer sits between the title and the body inside the column.
                LayoutExtras.weightedSpacer(columnScope, composer, modifier);
                ParamChecks.checkNotNullParameter(config, 0);
                // The config integer is clamped to the range 1 to 50 before it is used. For
                // example, a value of 0 becomes 1, 75 becomes 50, and 12 stays 12. This keeps the
                // count passed to the quantity string positive and bounded.
                int count = ComposeUtils.getConfigInt(config, 36604468666701778L);
                if (count < 1) {
                    count = 1;
                } else if (count > 50) {
                    count = 50;
                }
                // The clamped count picks the plural form of the quantity string resource, and is
                // passed along with it.
                String body = UiHelpers.quantityString(composer, count, 2131959787);
                TextStyleSpec bodyStyle = LayoutHelpers.bodyStyle(composer);
                TextViews.text(composer, SpacingModifiers.padding(modifier, space4, space3), bodyStyle, body);
                // Closing with true ends the column here, so the divider that follows is a child
                // of the outer box and not of the column. The divider has padding of space4 on its
                // last edge.
                UiComposerImpl.close(impl, true);
                Dividers.dividerWith(composer, SpacingModifiers.paddingEach(modifier, 0.0F, 0.0F, 0.0F, space4));
                // finishNodes closes the outer box and reports whether the trace section must be
                // ended.
                if (TraceHelper.finishNodes(impl, true)) {
                    TraceHelper.traceEnd(-1300380143);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                UiComposer composer = (UiComposer) obj2;
                int changed = ComposeUtils.toInt(obj3);
                if (!ComposeUtils.shouldCompose(composer, changed, LayoutHelpers.hasChanges(changed, obj))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (TraceHelper.isTracing()) {
                    TraceHelper.traceStart(1697418311);
                }
                EmptyModifier modifier = UiModifier.EMPTY;
                FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                // The column fills the full width and is padded with zero and space12.
                UiModifier rowModifier = SpacingModifiers.padding(fillWidth, 0.0F, TdsSpacing.space12);
                HorizontalAlignment horizontalAlignment = Alignments.COLUMN_HORIZONTAL;
                // The captured Function0 may be null; if it is, no action button is shown.
                Function0 onAction = (Function0) this.capture;
                LayoutPolicy policy = ComposeWidgets.rowPolicy(composer, horizontalAlignment);
                int keyHash = ComposeHelpers.asInt(CompositionKeys.currentKey(composer));
                UiComposerImpl impl = (UiComposerImpl) composer;
                LocalsMap locals = UiComposerImpl.localsOf(impl);
                UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                Function0 constructor = NodeOps.CONSTRUCTOR;
                if (impl.applier == null) {
                    CompositionKeys.invalidApplier();
                    throw Failures.createAndThrow();
                }
                NodeLifecycle.startNode(composer, impl, constructor);
                BiCallback policySetter = NodeOps.SET_MEASURE_POLICY;
                BiCallback localsSetter = ComposeHelpers.applyPolicy(composer, policy, policySetter);
                BiCallback keySetter = NodeFinishers.applyLocals(composer, locals, localsSetter, keyHash);
                Function1 keyUpdate = NodeOps.KEY_UPDATE;
                BiCallback modifierSetter = NodeHelpers.applyModifier(composer, materialized, keyUpdate);
                Alignment alignment = Alignments.BOX;
                // The icon box wraps its content and draws a circle background behind it.
                UiModifier iconBackground = UiHelpers.withCircleBackground(composer, SizeModifiers.wrapSize(modifier));
                LayoutPolicy boxPolicy = BoxPolicies.cached(alignment, false);
                int innerKeyHash = NodeHelpers.compositeKeyHash(composer);
                LocalsMap innerLocals = UiComposerImpl.localsOf(impl);
                // The inner box is started with the same setter chain as the outer column, then
                // holds one icon of size space6 tinted with the primary text color.
                UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, iconBackground);
                NodeLifecycle.startNode(composer, impl, constructor);
                NodeUpdater.set(composer, boxPolicy, policySetter);
                NodeUpdater.set(composer, innerLocals, localsSetter);
                NodeHelpers.applyKeyHash(composer, keyUpdate, keySetter, innerKeyHash);
                NodeUpdater.set(composer, innerMaterialized, modifierSetter);
                IconPainter icon = Painters.resourceWith(composer,
                        R.drawable.threads_icons_cotton_comment_live_outline_24, 0, false);
                long tint = ComposeHelpers.primaryTextColor(composer);
                float space6 = TdsSpacing.space6;
                IconViews.icon(composer, SizeModifiers.size(modifier, space6), icon, tint);
                // The icon box is closed before the title, so the title and body texts are
                // children of the outer column and sit below the icon.
                UiComposerImpl.close(impl, true);
                String title = ResourceStrings.get(composer, 2131954756);
                TextStyleSpec titleStyle = StyleModifiers.headlineStyle(composer);
                // The headline title is centered and padded with space6 above and space1 below.
                // The body text fills the width in the secondary text color.
                TextViews.centeredText(composer,
                        SpacingModifiers.paddingEach(fillWidth, 0.0F, space6, 0.0F, TdsSpacing.space1), titleStyle,
                        title);
                String body = ResourceStrings.get(composer, 2131954755);
                TextViews.coloredText(composer, fillWidth, ComposeHelpers.bodyTextStyle(composer), body,
                        ComposeHelpers.secondaryTextColor(composer));
                // A primary button is emitted only when onAction is non-null; it has space6 of top
                // padding and calls onAction when pressed. The null branch starts an empty group
                // with a different key so the composer can tell the two shapes apart.
                if (onAction != null) {
                    composer.startGroup(1482654743);
                    String actionLabel = ResourceStrings.get(composer, 2131954754);
                    ButtonColorsSpec colors = ButtonStyles.primary(composer);
                    TextStyleSpec actionStyle = ComposeHelpers.titleTextStyle(composer);
                    ButtonViews.button(composer, SpacingModifiers.paddingEach(modifier, 0.0F, space6, 0.0F, 0.0F),
                            actionStyle, colors, actionLabel, onAction);
                } else {
                    composer.startGroup(1483083721);
                }
                // finishGroupAndNode closes the conditional group and the outer column.
                if (NodeHelpers.finishGroupAndNode(impl, false, true)) {
                    TraceHelper.traceEnd(-330128702);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                UiComposer composer = (UiComposer) obj2;
                int changed = ComposeUtils.toInt(obj3);
                if (!ComposeUtils.shouldCompose(composer, changed, LayoutHelpers.hasChanges(changed, obj))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (TraceHelper.isTracing()) {
                    TraceHelper.traceStart(1202251143);
                }
                FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                // The column fills the width, wraps its height, and has a minimum height of 60.
                // Its children are centered.
                UiModifier columnModifier = SpacingModifiers.minHeight(
                        SizeModifiers.wrapContentHeight(Alignments.ROW_VERTICAL, fillWidth, false), 60.0F);
                ArrangementSpec arrangement = Arrangements.CENTERED;
                HorizontalAlignment horizontalAlignment = Alignments.COLUMN_HORIZONTAL;
                // The captured ObservedState holds a ModalTitle, whose title and subtitle are each
                // optional.
                ObservedState titleState = (ObservedState) this.capture;
                LayoutPolicy policy = LinearPolicies.measure(arrangement, composer, horizontalAlignment);
                int keyHash = ComposeHelpers.asInt(CompositionKeys.currentKey(composer));
                UiComposerImpl impl = (UiComposerImpl) composer;
                LocalsMap locals = UiComposerImpl.localsOf(impl);
                UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                Function0 constructor = NodeOps.CONSTRUCTOR;
                if (impl.applier == null) {
                    CompositionKeys.invalidApplier();
                    throw Failures.createAndThrow();
                }
                NodeLifecycle.startNode(composer, impl, constructor);
                NodeUpdater.applyAll(composer, policy, locals, materialized, keyHash);
                // Reading the state value here registers this pass as depending on it.
                String title = ((ModalTitle) titleState.getValue()).title;
                // A null title produces only an empty group. The two branch keys differ by one so
                // each shape keeps its own group.
                if (title == null) {
                    composer.startGroup(1007391880);
                } else {
                    composer.startGroup(1007391881);
                    float space5 = TdsSpacing.space5;
                    UiModifier padded = SpacingModifiers.paddingEach(fillWidth, space5, TdsSpacing.space2, space5,
                            TdsSpacing.space2_5);
                    // The merged semantics object is created once, on the pass where nothing has
                    // been remembered yet, and reused after that. Unlike case 0, no key is checked
                    // here.
                    Object remembered = composer.rememberedValue();
                    UiModifier semantics = ComposeHelpers.withMergedSemantics(padded,
                            remembered == EmptyMarker.EMPTY ? MiscHelpers.rememberSemantics(composer, 113) : remembered,
                            false);
                    // The headline style is merged with a line height of 32 sp, and the text is
                    // drawn at 28 sp in the regular font.
                    long fontSize = TextUnits.sp(28);
                    FontSpec font = FontSpec.REGULAR;
                    TextStyleSpec baseStyle = ComposeHelpers.headlineTextStyle(composer);
                    long lineHeight = TextUnits.sp(32);
                    TextStyleSpec defaultStyle = TextStyleSpec.DEFAULT;
                    long color = ColorValues.DEFAULT;
                    long unspecified = TextUnitValues.UNSPECIFIED;
                    TextViews.sizedText(composer, semantics,
                            baseStyle.merge(new TextStyleSpec(null, null, null, null, null, null, 0, 0, color,
                                    unspecified, unspecified, color, lineHeight)),
                            font, title, fontSize);
                }
                // closeAndRead ends the title group and reads the state value again to get the
                // subtitle. A null subtitle again produces only an empty group with its own key.
                String subtitle = ((ModalTitle) LayoutExtras.closeAndRead(impl, titleState, false)).subtitle;
                if (subtitle == null) {
                    composer.startGroup(1008434100);
                } else {
                    composer.startGroup(1008434101);
                    float space5 = TdsSpacing.space5;
                    // The subtitle is padded with space5 on the sides, space0_5 on top and 37
                    // below.
                    UiModifier padded = SpacingModifiers.paddingEach(fillWidth, space5, TdsSpacing.space0_5, space5,
                            37.0F);
                    Object remembered = composer.rememberedValue();
                    UiModifier semantics = ComposeHelpers.withMergedSemantics(padded,
                            remembered == EmptyMarker.EMPTY ? MiscHelpers.rememberSemantics(composer, 114) : remembered,
                            false);
                    long textColor = ComposeHelpers.secondaryTextColor(composer);
                    TextStyleSpec baseStyle = ComposeHelpers.bodyTextStyle(composer);
                    long fontSize = TextUnits.standard();
                    TextStyleSpec defaultStyle = TextStyleSpec.DEFAULT;
                    long color = ColorValues.DEFAULT;
                    long unspecified = TextUnitValues.UNSPECIFIED;
                    // The body style is merged with the standard font size, and the subtitle is
                    // drawn in the secondary text color.
                    TextViews.subtitleText(composer, semantics,
                            baseStyle.merge(new TextStyleSpec(null, null, null, null, null, null, 0, 0, color,
                                    fontSize, unspecified, color, unspecified)),
                            subtitle, textColor);
                }
                // finishColumn closes the column and tells whether the trace section must be
                // ended.
                if (NodeFinishers.finishColumn(impl, false)) {
                    TraceHelper.traceEnd(-206404668);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                UiComposer composer = (UiComposer) obj2;
                int changed = ComposeUtils.toInt(obj3);
                if (!ComposeUtils.shouldCompose(composer, changed, LayoutHelpers.hasChanges(changed, obj))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (TraceHelper.isTracing()) {
                    TraceHelper.traceStart(254127065);
                }
                EmptyModifier modifier = UiModifier.EMPTY;
                FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                float space4 = TdsSpacing.space4;
                float space3 = TdsSpacing.space3;
                UiModifier padded = SpacingModifiers.padding(fillWidth, space4, space3);
                long surface = ComposeHelpers.surfaceColor(composer);
                ShapeSpec medium = TdsShape.medium;
                // A background is drawn first and a border around it, both in the medium shape and
                // both using the surface color. Padding of space4 and space3 is applied before
                // both, on a full-width base.
                UiModifier boxModifier = Borders.border(Backgrounds.background(padded, medium, surface), medium,
                        ComposeHelpers.surfaceColor(composer));
                ObservedState queryState = (ObservedState) this.capture;
                LayoutPolicy policy = MiscHelpers.columnPolicyTop(composer, 0);
                int keyHash = CompositionKeys.currentKeyHash(composer);
                UiComposerImpl impl = (UiComposerImpl) composer;
                LocalsMap locals = UiComposerImpl.localsOf(impl);
                UiModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                Function0 constructor = NodeOps.CONSTRUCTOR;
                if (impl.applier == null) {
                    CompositionKeys.invalidApplier();
                    throw Failures.createAndThrow();
                }
                NodeLifecycle.startNode(composer, impl, constructor);
                NodeUpdater.applyAll(composer, policy, locals, materialized, keyHash);
                // The hint's string resource id is read from the captured state's current value,
                // so a new id in the state changes the displayed text on the next pass.
                String hint = ResourceStrings.get(composer, ((QueryPlaceholder) queryState.getValue()).textRes);
                TextStyleSpec style = ComposeHelpers.titleTextStyle(composer);
                long color = ComposeHelpers.secondaryTextColor(composer);
                // The hint reuses the same space4 and space3 padding inside the bordered column,
                // in the title style and the secondary color.
                TextViews.boxText(composer, SpacingModifiers.padding(modifier, space4, space3), style, hint, color);
                if (TraceHelper.finishNode(impl)) {
                    TraceHelper.traceEnd(-561347078);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                UiComposer composer = (UiComposer) obj2;
                int changed = ComposeUtils.toInt(obj3);
                if (!ComposeUtils.shouldCompose(composer, changed, LayoutHelpers.hasChanges(changed, obj))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (TraceHelper.isTracing()) {
                    TraceHelper.traceStart(1653934723);
                }
                EmptyModifier modifier = UiModifier.EMPTY;
                // The button is a space5 square with the full shape, given a background color and
                // a zero-width border in the border color.
                UiModifier sized = SizeModifiers.size(modifier, TdsSpacing.space5);
                long background = ComposeHelpers.backgroundColor(composer);
                ShapeSpec full = TdsShape.full;
                UiModifier bordered = Borders.borderWidth(Backgrounds.background(sized, full, background), full, 0.0F,
                        ComposeHelpers.borderColor(composer));
                IndicationSpec indication = ComposeHelpers.indication(0);
                Object key = this.capture;
                // As in case 0, the click callback is rebuilt only when the captured key changed
                // or nothing has been remembered yet; otherwise the stored Function0 is reused.
                boolean keyChanged = composer.changed(key);
                Object remembered = composer.rememberedValue();
                UiModifier clickable = Clickables.clickable(bordered, indication,
                        (Function0) (keyChanged || remembered == EmptyMarker.EMPTY
                                ? NodeHelpers.rememberCallback(composer, key, 498) : remembered));
                LayoutPolicy policy = ComposeHelpers.boxPolicy(false);
                int keyHash = CompositionKeys.currentKeyHash(composer);
                UiComposerImpl impl = (UiComposerImpl) composer;
                LocalsMap locals = UiComposerImpl.localsOf(impl);
                UiModifier materialized = ModifierMaterializer.materialize(composer, clickable);
                Function0 constructor = NodeOps.CONSTRUCTOR;
                if (impl.applier == null) {
                    CompositionKeys.invalidApplier();
                    throw Failures.createAndThrow();
                }
                NodeLifecycle.startNode(composer, impl, constructor);
                NodeUpdater.applyAll(composer, policy, locals, materialized, keyHash);
                BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
                IconPainter icon = Painters.defaultIcon(composer);
                // The default icon is drawn at size space2 and centered through the box scope.
                ComposeWidgets.icon(composer,
                        StyleModifiers.alignCenter(boxScope, SizeModifiers.size(modifier, TdsSpacing.space2)), icon);
                if (TraceHelper.finishNode(impl)) {
                    TraceHelper.traceEnd(-1153942336);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // This branch builds no UI. The three arguments are two id strings and a boolean
                // flag, and the result opens a sheet through the captured navigator.
                String firstId = (String) obj;
                String secondId = (String) obj2;
                boolean flag = ComposeUtils.toBoolean(obj3);
                // idsMatch records whether the two ids are equal; it is passed to the sheet key
                // with the ids themselves.
                boolean idsMatch = ComposeUtils.areEqual(firstId, secondId);
                SheetNavigator navigator = (SheetNavigator) this.capture;
                ProfileSources sources = ProfileSources.INSTANCE;
                String source = StringPool.get(107);
                // The key's arguments go in this order: first id, match flag, caller flag, source
                // string, second id. Changing the order would swap what the sheet receives.
                Navigation.open(navigator, new FollowBundleMembersSheetKey(firstId, idsMatch, flag, source, secondId));
                return Unit.INSTANCE;
            }
            case 10: {
                BiCallback content = (BiCallback) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = ComposeUtils.toInt(obj3);
                ParamChecks.checkNotNullParameter(content, 0);
                if ((changed & 6) == 0) {
                    changed |= ChangeFlags.instanceFlag(composer, content);
                }
                if (!ComposeUtils.shouldCompose(composer, changed, ChangeFlags.needsCompose(changed))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (TraceHelper.isTracing()) {
                    TraceHelper.traceStart(-215550175);
                }
                // Cases 10 and 11 differ only in the state type they cast the captured value to.
                // Both show a headline-styled placeholder while the query text is empty and then
                // run the caller's content in the same box.
                ObservedState queryState = (ObservedState) this.capture;
                EmptyModifier modifier = UiModifier.EMPTY;
                LayoutPolicy policy = ComposeHelpers.boxPolicy(false);
                int keyHash = CompositionKeys.currentKeyHash(composer);
                UiComposerImpl impl = (UiComposerImpl) composer;
                LocalsMap locals = UiComposerImpl.localsOf(impl);
                UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                Function0 constructor = NodeOps.CONSTRUCTOR;
                if (impl.applier == null) {
                    CompositionKeys.invalidApplier();
                    throw Failures.createAndThrow();
                }
                NodeLifecycle.startNode(composer, impl, constructor);
                NodeUpdater.applyAll(composer, policy, locals, materialized, keyHash);
                // An empty query shows the hint; a non-empty one starts an empty group with its
                // own key, so the content that follows keeps a stable position.
                if (((ViewerQuery) queryState.getValue()).text.length() == 0) {
                    composer.startGroup(1441109985);
                    String hint = ResourceStrings.get(composer, 2131953212);
                    TextViews.placeholder(composer, ComposeHelpers.headlineTextStyle(composer), hint,
                            ComposeHelpers.secondaryTextColor(composer));
                } else {
                    composer.startGroup(1441482574);
                }
                UiComposerImpl.close(impl, false);
                // The caller's content is placed after the hint in the box, and the box is ended
                // along with it.
                LayoutHelpers.endWithContent(impl, composer, content, changed);
                if (TraceHelper.isTracing()) {
                    TraceHelper.traceEnd(-1347709401);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                BiCallback content = (BiCallback) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = ComposeUtils.toInt(obj3);
                ParamChecks.checkNotNullParameter(content, 0);
                if ((changed & 6) == 0) {
                    changed |= ChangeFlags.instanceFlag(composer, content);
                }
                if (!ComposeUtils.shouldCompose(composer, changed, ChangeFlags.needsCompose(changed))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (TraceHelper.isTracing()) {
                    TraceHelper.traceStart(-594184740);
                }
                ObservedState nameState = (ObservedState) this.capture;
                EmptyModifier modifier = UiModifier.EMPTY;
                LayoutPolicy policy = ComposeHelpers.boxPolicy(false);
                int keyHash = CompositionKeys.currentKeyHash(composer);
                UiComposerImpl impl = (UiComposerImpl) composer;
                LocalsMap locals = UiComposerImpl.localsOf(impl);
                UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                Function0 constructor = NodeOps.CONSTRUCTOR;
                if (impl.applier == null) {
                    CompositionKeys.invalidApplier();
                    throw Failures.createAndThrow();
                }
                NodeLifecycle.startNode(composer, impl, constructor);
                NodeUpdater.applyAll(composer, policy, locals, materialized, keyHash);
                // The same empty-text test as case 10, applied to the ShareQuery value held in the
                // captured state.
                if (((ShareQuery) nameState.getValue()).text.length() == 0) {
                    composer.startGroup(801937423);
                    String hint = ResourceStrings.get(composer, 2131953212);
                    TextViews.placeholder(composer, ComposeHelpers.headlineTextStyle(composer), hint,
                            ComposeHelpers.secondaryTextColor(composer));
                } else {
                    composer.startGroup(802310012);
                }
                UiComposerImpl.close(impl, false);
                LayoutHelpers.endWithContent(impl, composer, content, changed);
                if (TraceHelper.isTracing()) {
                    TraceHelper.traceEnd(-574349337);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                BiCallback content = (BiCallback) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = ComposeUtils.toInt(obj3);
                ParamChecks.checkNotNullParameter(content, 0);
                if ((changed & 6) == 0) {
                    changed |= ChangeFlags.instanceFlag(composer, content);
                }
                // Here the skip test uses its own mask: 0x13 keeps bits 0, 1 and 4, and the result
                // is compared with 18 (0x12, bits 1 and 4). For example, changed = 0x12 masks to
                // 18 and matches the value compared against, while changed = 0x13 masks to 19 and
                // does not.
                if (!ComposeUtils.shouldCompose(composer, changed, ComposeUtils.differs(changed & 0x13, 18))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (TraceHelper.isTracing()) {
                    TraceHelper.traceStart(465495289);
                }
                // The captured SearchFieldValue decides whether the hint is shown; its text length
                // is the only thing tested.
                SearchFieldValue fieldValue = (SearchFieldValue) this.capture;
                EmptyModifier modifier = UiModifier.EMPTY;
                LayoutPolicy policy = ComposeHelpers.boxPolicy(false);
                int keyHash = CompositionKeys.currentKeyHash(composer);
                UiComposerImpl impl = (UiComposerImpl) composer;
                LocalsMap locals = UiComposerImpl.localsOf(impl);
                UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                Function0 constructor = NodeOps.CONSTRUCTOR;
                if (impl.applier == null) {
                    CompositionKeys.invalidApplier();
                    throw Failures.createAndThrow();
                }
                NodeLifecycle.startNode(composer, impl, constructor);
                NodeUpdater.applyAll(composer, policy, locals, materialized, keyHash);
                if (MiscHelpers.textLength(fieldValue) == 0) {
                    composer.startGroup(-1186402707);
                    // The hint is a formatted string resource, trimmed, with "..." appended, drawn
                    // through hintText.
                    NodeFinishers.hintText(composer, StringConcat.concat(
                            MiscHelpers.trimText(MiscHelpers.formatString(composer, "", 2131955721)), "..."));
                } else {
                    composer.startGroup(-1186022678);
                }
                UiComposerImpl.close(impl, false);
                // The caller's content runs after the hint, then finishNodes closes the box and
                // tells whether the trace section must be ended.
                NodeHelpers.invokeContentAndEnd(composer, content, changed);
                if (TraceHelper.finishNodes(impl, true)) {
                    TraceHelper.traceEnd(1558187330);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // The first argument is the enclosing column scope. Its change bit comes from
                // valueFlag, not instanceFlag as in the content-taking branches, when the caller
                // left bits 1 and 2 empty.
                ColumnScopeSpec columnScope = (ColumnScopeSpec) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = ComposeUtils.toInt(obj3);
                ParamChecks.checkNotNullParameter(columnScope, 0);
                if ((changed & 6) == 0) {
                    changed |= ChangeFlags.valueFlag(composer, columnScope);
                }
                if (!ComposeUtils.shouldCompose(composer, changed, ChangeFlags.needsCompose(changed))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (TraceHelper.isTracing()) {
                    TraceHelper.traceStart(1160917831);
                }
                EmptyModifier modifier = UiModifier.EMPTY;
                // The block takes weight 1 of the enclosing column, with fill enabled, wraps its
                // width, and is padded. Its children are top-arranged and horizontally aligned.
                UiModifier contentModifier = StyleModifiers.padded(
                        ComposeHelpers.wrapWidth(columnScope.weight(modifier, 1.0F, true)));
                ArrangementSpacing arrangement = Arrangements.TOP;
                HorizontalAlignment horizontalAlignment = Alignments.COLUMN_HORIZONTAL;
                Function0 onRetry = (Function0) this.capture;
                LayoutPolicy policy = LinearPolicies.measure(arrangement, composer, horizontalAlignment);
                int keyHash = CompositionKeys.currentKeyHash(composer);
                UiComposerImpl impl = (UiComposerImpl) composer;
                LocalsMap locals = UiComposerImpl.localsOf(impl);
                UiModifier materialized = ModifierMaterializer.materialize(composer, contentModifier);
                Function0 constructor = NodeOps.CONSTRUCTOR;
                if (impl.applier == null) {
                    CompositionKeys.invalidApplier();
                    throw Failures.createAndThrow();
                }
                NodeLifecycle.startNode(composer, impl, constructor);
                NodeUpdater.applyAll(composer, policy, locals, materialized, keyHash);
                // A fixed English message is shown whether or not a retry action exists.
                TextViews.plainText(composer, "Internal settings couldn't be downloaded.");
                // The Retry text button is emitted only when the captured Function0 is non-null,
                // with space3 padding on all sides. A null action leaves an empty group with its
                // own key.
                if (onRetry != null) {
                    composer.startGroup(-546349970);
                    ButtonViews.textButton(composer, SpacingModifiers.paddingAll(modifier, TdsSpacing.space3), null,
                            null, "Retry", onRetry, 48, 32760);
                } else {
                    composer.startGroup(-546188522);
                }
                if (NodeHelpers.finishGroupAndNode(impl, false, true)) {
                    TraceHelper.traceEnd(1122434598);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ((Number) obj3).floatValue();
                ParamChecks.checkNotNull(null);
                ParamChecks.checkNotNullParameter(obj2, 1);
                throw ErrorFactory.notImplemented("unbindDynamicFunc");
            }
            default: {
                // The default branch lays out one equal-weight column per captured pair inside the
                // caller's row scope.
                RowScopeSpec rowScope = (RowScopeSpec) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = ComposeUtils.toInt(obj3);
                ParamChecks.checkNotNullParameter(rowScope, 0);
                if ((changed & 6) == 0) {
                    changed |= ChangeFlags.valueFlag(composer, rowScope);
                }
                if (!ComposeUtils.shouldCompose(composer, changed, ChangeFlags.needsCompose(changed))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (TraceHelper.isTracing()) {
                    TraceHelper.traceStart(1157187925);
                }
                // Each element of the captured List is read as a pair: the first item is the
                // icon's drawable resource id and the second is its label.
                Iterator iterator = ((List) this.capture).iterator();
                while (iterator.hasNext()) {
                    IconLabelPair entry = IteratorHelpers.nextPair(iterator);
                    // The first item is unboxed to an int because the painter lookup needs a
                    // resource id.
                    int iconRes = ComposeUtils.toInt(entry.first);
                    String label = (String) entry.second;
                    // Every cell gets weight 1.0 with fill enabled, so all cells get the same
                    // share. For example, three pairs give three cells that each take a third of
                    // the row's weight.
                    UiModifier cellModifier = rowScope.weight(UiModifier.EMPTY, 1.0F, true);
                    LayoutPolicy policy = ComposeHelpers.columnPolicy(Arrangements.spaced(), composer);
                    int keyHash = CompositionKeys.currentKeyHash(composer);
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    LocalsMap locals = UiComposerImpl.localsOf(impl);
                    UiModifier materialized = ModifierMaterializer.materialize(composer, cellModifier);
                    Function0 constructor = NodeOps.CONSTRUCTOR;
                    if (impl.applier == null) {
                        CompositionKeys.invalidApplier();
                        throw Failures.createAndThrow();
                    }
                    NodeLifecycle.startNode(composer, impl, constructor);
                    NodeUpdater.applyAll(composer, policy, locals, materialized, keyHash);
                    // The icon is drawn from the resource id, followed by the label in the list
                    // style from the current typography.
                    IconBadges.icon(composer, null, Painters.resourceDefault(composer, iconRes, 0, 2, false), 8, 2);
                    LayoutExtras.labelText(composer, IconBadges.labelModifier(composer), label,
                            ModifierStyles.typography(composer).listStyle);
                    // Each cell's column is closed at the end of its loop pass, so the next cell
                    // starts as a sibling in the row and not nested inside the previous one.
                    UiComposerImpl.close(impl, true);
                }
                // Unlike branches that end through a finish helper, this branch opens and closes
                // every cell inside the loop, so it only checks whether tracing is on before
                // ending the trace section.
                if (TraceHelper.isTracing()) {
                    TraceHelper.traceEnd(-1316893899);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
