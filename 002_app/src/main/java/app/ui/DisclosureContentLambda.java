/*
 * Renders one of several small composable layouts, picked by an integer type, as a three-argument
 * Compose function. Each branch reads the composer from the second argument and the boxed change
 * flags from the third, and skips when the composer reports nothing to redo. Otherwise it creates
 * one layout node and configures it with a policy, the current locals, a materialized modifier and
 * the composite key hash, then emits children into it. The two captured values mean something
 * different and are cast differently in each branch, so the constructor's type must match what was
 * captured or the casts fail at run time.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;
import com.meta.hatch.shopping.model.PdpDisclosure;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Arity-three lambda whose arguments are a scope or modifier value (read only by some branches),
 * the composer, and the boxed change flags.
 */
public final class DisclosureContentLambda extends LambdaBase implements Function3 {
    /**
     * Selects the branch: 0 to 5 have their own bodies, and any other value runs the default
     * branch.
     */
    public final int type;
    /**
     * First payload: the select callback (0), the primary action (1), a load state (2), a vertical
     * arrangement (3), a disclosure list (4), a progress model (5), or the value fed to the
     * modifier lambda (default).
     */
    public final Object first;
    /**
     * Second payload: the selected index (0), an optional secondary action (1), content for
     * ContentLambda (2), column content (3), the callback remembered per row (4), a model
     * supplying the action (5), or the content function (default).
     */
    public final Object second;

    /**
     * super(3) declares arity three to the lambda base, matching the Function3 invoke below.
     */
    public DisclosureContentLambda(int i, Object obj, Object obj2) {
        super(3);
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    // Each type renders a different composable body from the two captured values.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch ends with break, so no branch falls through and all paths reach the shared
        // return.
        switch (this.type) {
            case 0: {
                ComposerHandle composer = (ComposerHandle) obj2;
                int changed = CommonHelpers.unboxInt(obj3);
                // notEqual is given changed masked with 0x11 and the constant 16. For changed 16
                // both are 16; for changed 17 they are 17 and 16. The result is the third argument
                // shouldExecute uses to decide between running and skipping.
                if (!CommonHelpers.shouldExecute(composer, changed, CommonHelpers.notEqual(changed & 0x11, 16))) {
                    // Skipping keeps the previously emitted row, and the branch still returns
                    // Unit.
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(763383840);
                }
                EmptyModifier empty = UiModifier.EMPTY;
                UiModifier rowModifier = SizeModifiers.withHeight(SizeModifiers.FILL, 56.0F);
                SpacedArrangement spacing = Arrangements.spacedBy(PagerControls.SPACING);
                // The payload casts happen only after the skip check, so a wrong payload type
                // fails only when the body actually runs.
                Integer selectedIndex = (Integer) this.second;
                Function0 onSelect = (Function0) this.first;
                LayoutPolicy policy = RowPolicies.row(spacing, composer);
                int keyHash = CompositionSupport.compositeKeyHash(composer);
                ComposerState state = (ComposerState) composer;
                LocalsMap locals = ComposerState.currentLocals(state);
                UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                Function0 factory = NodeFactory.CONSTRUCTOR;
                // With no applier there is nothing to insert the node into: invalidApplier runs
                // first, then createAndThrow aborts before any node is created.
                if (state.applier == null) {
                    CompositionSupport.invalidApplier();
                    throw Errors.createAndThrow();
                }
                // NodeUpdater writes the policy, locals, modifier and key hash into the node
                // inserted here, so this call must come first.
                NodeInserter.createNode(composer, state, factory);
                NodeUpdater.update(composer, policy, locals, materialized, keyHash);
                HorizontalScope rowScope = HorizontalScope.INSTANCE;
                // The spacers sit in their own replace group with a fixed key, which keeps their
                // slots apart from the pager call that follows.
                composer.startReplaceGroup(1000654387);
                int index = 0;
                // The increment is inside the loop condition, so the body runs exactly twice
                // (index 0, then 1) and emits two spacers before the pager.
                do {
                    LayoutHelpers.spacer(rowScope, composer, empty);
                } while (++index < 2);
                ComposerState.endReplaceGroup(state, false);
                // The pager takes the row scope's fill of an empty modifier, at the same height of
                // 56 as the row, plus the selected index and select callback from the captured
                // payloads.
                PagerControls.render(composer, SizeModifiers.withHeight(rowScope.fill(empty), 56.0F), selectedIndex, onSelect, null, 0,
                        24576, 40, true);
                if (ComposeTracing.finishNodeWith(state, true)) {
                    ComposeTracing.traceEventEnd(268639521);
                }
                break;
            }
            case 1: {
                ComposerHandle composer = (ComposerHandle) obj2;
                int changed = CommonHelpers.unboxInt(obj3);
                // Unlike branches 0, 2 and 4, the skip condition here comes from
                // IntHelpers.hasChangesFor, which also takes the first argument.
                if (!CommonHelpers.shouldExecute(composer, changed, IntHelpers.hasChangesFor(changed, obj))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(1617940403);
                }
                SpacedArrangement spacing = Arrangements.spacedBy(TdsSpacing.space3);
                Function0 primaryAction = (Function0) this.first;
                Function0 secondaryAction = (Function0) this.second;
                EmptyModifier empty = UiModifier.EMPTY;
                LayoutPolicy policy = LayoutHelpers.rowPolicy(spacing, composer, 0);
                int keyHash = CompositionSupport.compositeKeyHash(composer);
                ComposerState state = (ComposerState) composer;
                LocalsMap locals = ComposerState.currentLocals(state);
                UiModifier materialized = ModifierMaterializer.materialize(composer, empty);
                Function0 factory = NodeFactory.CONSTRUCTOR;
                if (state.applier == null) {
                    CompositionSupport.invalidApplier();
                    throw Errors.createAndThrow();
                }
                NodeInserter.createNode(composer, state, factory);
                NodeUpdater.update(composer, policy, locals, materialized, keyHash);
                // The primary button is always emitted, with the first payload as its click
                // action.
                IconButtons.iconButton(composer, null, Painters.painterResource(composer, R.drawable.instagram_scissors_pano_filled_24),
                        StringResources.load(composer, 2131954172), primaryAction, 0.0F, 24640, 232, 0L, true, false);
                // A null second payload means no secondary button. The else path still opens a
                // replace group, but with a different key, so the composer can tell the two shapes
                // apart when the action appears or disappears.
                if (secondaryAction != null) {
                    composer.startReplaceGroup(-410848925);
                    IconButtons.iconButton(composer, null, Painters.painterResource(composer, TdsIcons.planeDiagonal),
                            StringResources.load(composer, 2131954167), secondaryAction, 0.0F, 24640, 232, 0L, true, false);
                } else {
                    composer.startReplaceGroup(-410557742);
                }
                // Whichever path ran opened exactly one replace group, so one closing call here
                // serves both paths. Its result decides whether the trace event is ended.
                if (FlagHelpers.endGroupsTracing(state, false, true)) {
                    ComposeTracing.traceEventEnd(1398772852);
                }
                break;
            }
            case 2: {
                ComposerHandle composer = (ComposerHandle) obj2;
                int changed = CommonHelpers.unboxInt(obj3);
                if (!CommonHelpers.shouldExecute(composer, changed, CommonHelpers.notEqual(changed & 0x11, 16))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(-297826243);
                }
                FillModifier fill = SizeModifiers.FILL;
                Object loadState = this.first;
                Object content = this.second;
                LayoutPolicy policy = LayoutPolicies.defaultPolicy(composer, 0);
                int keyHash = CompositionSupport.compositeKeyHash(composer);
                ComposerState state = (ComposerState) composer;
                LocalsMap locals = ComposerState.currentLocals(state);
                UiModifier materialized = ModifierMaterializer.materialize(composer, fill);
                Function0 factory = NodeFactory.CONSTRUCTOR;
                if (state.applier == null) {
                    CompositionSupport.invalidApplier();
                    throw Errors.createAndThrow();
                }
                NodeInserter.createNode(composer, state, factory);
                NodeUpdater.update(composer, policy, locals, materialized, keyHash);
                // The placeholder is emitted inside the box before the visibility container,
                // whatever the load state.
                Placeholders.show(composer);
                // Compares by identity: Loading or Success makes the content visible, and any
                // other state, including null, hides it.
                boolean visible = loadState == LoadState.Loading || loadState == LoadState.Success;
                // The captured content is wrapped in ContentLambda with type 17 and turned into a
                // composable lambda under the constant key, and the container renders that lambda
                // with the visible flag.
                VisibilityContainer.render(composer, fill, null,
                        ComposableLambdas.create(composer, new ContentLambda(content, 17), 1371297977), 3120, 4, visible);
                if (ComposeTracing.finishNode(state)) {
                    ComposeTracing.traceEventEnd(-970529223);
                }
                break;
            }
            case 3: {
                SheetScope scope = (SheetScope) obj;
                ComposerHandle composer = (ComposerHandle) obj2;
                int changed = CommonHelpers.unboxInt(obj3);
                // A null sheet scope is rejected before any composer work is done.
                KotlinChecks.checkNotNullParameter(scope, 0);
                // When the bits under mask 6 are clear, the caller supplied no change information
                // for the scope. changedFlag then derives it from the composer, and it is OR-ed
                // into changed before the skip test.
                if ((changed & 6) == 0) {
                    changed |= ValueHelpers.changedFlag(composer, scope);
                }
                // This branch masks with 0x13 and compares with 18 because the scope's bits now
                // take part; for example, changed 18 masked with 0x13 stays 18.
                if (!CommonHelpers.shouldExecute(composer, changed, CommonHelpers.notEqual(changed & 0x13, 18))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(-117146477);
                }
                // The modifier is built from the inside out: vertical scroll on an empty modifier,
                // then a width from scope.contentWidth(), then padding of 20 on all sides, then
                // ScrollModifiers.decorate.
                UiModifier modifier = ScrollModifiers.decorate(composer, Paddings.paddingAll(SizeModifiers.withWidth(
                        ScrollSupport.verticalScroll(composer, UiModifier.EMPTY, true), scope.contentWidth()), 20.0F));
                HorizontalAlignment alignment = Alignments.horizontalAlignment;
                VerticalArrangement arrangement = (VerticalArrangement) this.first;
                Function3 content = (Function3) this.second;
                // The column policy combines the captured arrangement with the horizontal
                // alignment.
                LayoutPolicy policy = ColumnLayouts.policy(arrangement, composer, alignment);
                int keyHash = CompositionSupport.compositeKeyHash(composer);
                ComposerState state = (ComposerState) composer;
                LocalsMap locals = ComposerState.currentLocals(state);
                UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                Function0 factory = NodeFactory.CONSTRUCTOR;
                if (state.applier == null) {
                    CompositionSupport.invalidApplier();
                    throw Errors.createAndThrow();
                }
                NodeInserter.createNode(composer, state, factory);
                NodeUpdater.update(composer, policy, locals, materialized, keyHash);
                // The children come from the captured content function, invoked with the shared
                // column scope and flag 6.
                Invocations.invokeContent(ColumnScopes.INSTANCE, composer, content, 6);
                if (ComposeTracing.finishNodeWith(state, true)) {
                    ComposeTracing.traceEventEnd(335179327);
                }
                break;
            }
            case 4: {
                ComposerHandle composer = (ComposerHandle) obj2;
                int changed = CommonHelpers.unboxInt(obj3);
                if (!CommonHelpers.shouldExecute(composer, changed, CommonHelpers.notEqual(changed & 0x11, 16))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(320498016);
                }
                // A fill modifier padded with 16, 8, 16 and 12 in the argument order
                // Paddings.padding takes; rows are spaced 12 apart.
                UiModifier modifier = Paddings.padding(SizeModifiers.FILL, 16.0F, 8.0F, 16.0F, 12.0F);
                SpacedArrangement spacing = Arrangements.spacedBy(12.0F);
                DisclosureList disclosures = (DisclosureList) this.first;
                Object callback = this.second;
                LayoutPolicy policy = ColumnPolicies.column(spacing, composer);
                int keyHash = CompositionSupport.compositeKeyHash(composer);
                ComposerState state = (ComposerState) composer;
                LocalsMap locals = ComposerState.currentLocals(state);
                UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                Function0 factory = NodeFactory.CONSTRUCTOR;
                if (state.applier == null) {
                    CompositionSupport.invalidApplier();
                    throw Errors.createAndThrow();
                }
                NodeInserter.createNode(composer, state, factory);
                NodeUpdater.update(composer, policy, locals, materialized, keyHash);
                // The loop runs inside a replace group that holds the remembered slot of each row.
                // An empty items list emits the column with no rows.
                composer.startReplaceGroup(-2014651285);
                for (PdpDisclosure disclosure : (List<PdpDisclosure>) disclosures.items) {
                    // Each row reads its own remembered slot. The lambda built from callback with
                    // type 23 is recreated only when callback changed or the slot is still empty;
                    // otherwise the stored lambda is reused.
                    boolean callbackChanged = composer.hasChanged(callback);
                    Object remembered = composer.rememberedValue();
                    if (callbackChanged || remembered == RememberSlots.EMPTY) {
                        remembered = Remembering.rememberLambda(composer, callback, 23);
                    }
                    // The remembered value is cast to a RememberedLambda and passed, together with
                    // the disclosure, as the row's one-argument callback.
                    DisclosureRow.render(composer, null, disclosure, (Function1) (RememberedLambda) remembered, 0, 4);
                }
                if (GroupHelpers.endGroupTracing(state, false)) {
                    ComposeTracing.traceEventEnd(238358968);
                }
                break;
            }
            case 5: {
                UiModifier modifier = (UiModifier) obj;
                ComposerHandle composer = (ComposerHandle) obj2;
                int changed = CommonHelpers.unboxInt(obj3);
                // Here the first argument is the caller's modifier, and a null one is rejected
                // before use.
                KotlinChecks.checkNotNullParameter(modifier, 0);
                if ((changed & 6) == 0) {
                    changed |= ValueHelpers.changedFlag(composer, modifier);
                }
                if (!CommonHelpers.shouldExecute(composer, changed, ValueHelpers.hasChanges(changed))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(-697811117);
                }
                // The caller's modifier is fixed to a height of 200 and used for a box with the
                // default alignment.
                UiModifier sized = SizeModifiers.withHeight(modifier, 200.0F);
                Alignment alignment = Alignments.defaultAlignment;
                ProgressModel progress = (ProgressModel) this.first;
                ContentModel model = (ContentModel) this.second;
                LayoutPolicy policy = BoxPolicies.policy(alignment, false);
                int keyHash = CompositionSupport.compositeKeyHash(composer);
                ComposerState state = (ComposerState) composer;
                LocalsMap locals = ComposerState.currentLocals(state);
                UiModifier materialized = ModifierMaterializer.materialize(composer, sized);
                Function0 factory = NodeFactory.CONSTRUCTOR;
                if (state.applier == null) {
                    CompositionSupport.invalidApplier();
                    throw Errors.createAndThrow();
                }
                NodeInserter.createNode(composer, state, factory);
                NodeUpdater.update(composer, policy, locals, materialized, keyHash);
                String label = StringResources.load(composer, 2131961381);
                // progress.value and model.action are read only here, after the node exists, so a
                // null progress or model throws a NullPointerException at this point.
                LayoutHelpers.loadingContent(composer, progress.value, label, model.action);
                if (ComposeTracing.finishNode(state)) {
                    ComposeTracing.traceEventEnd(1532012385);
                }
                break;
            }
            default: {
                // Covers any type outside 0 to 5. The first argument must be a ContentHolder,
                // whose scope is later used to run the content.
                ContentHolder holder = (ContentHolder) obj;
                ComposerHandle composer = (ComposerHandle) obj2;
                int changed = CommonHelpers.unboxInt(obj3);
                KotlinChecks.checkNotNullParameter(holder, 0);
                // When the caller supplied no bits for the holder, GroupHelpers.isChanged decides;
                // its boolean is turned into 1 or 0, converted to a change flag and OR-ed in.
                if ((changed & 6) == 0) {
                    changed |= FlagHelpers.toChangedFlag(GroupHelpers.isChanged(composer, holder, changed) ? 1 : 0);
                }
                if (!CommonHelpers.shouldExecute(composer, changed, ValueHelpers.hasChanges(changed))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(-569675225);
                }
                EmptyModifier empty = UiModifier.EMPTY;
                Object captured = this.first;
                KotlinChecks.checkNotNull(empty);
                // The chain starts from an empty modifier extended with ModifierLambda over the
                // first payload (type 122). FILL is then appended with then(), and the result goes
                // through ModifierSupport.apply with the composer.
                UiModifier modifier = ModifierFactory.create(empty, new ModifierLambda(captured, 122));
                FillModifier fill = SizeModifiers.FILL;
                UiModifier combined = ModifierSupport.apply(composer, modifier.then(fill));
                Function3 content = (Function3) this.second;
                LayoutPolicy policy = LayoutPolicies.defaultPolicy(composer, 0);
                int keyHash = CompositionSupport.compositeKeyHash(composer);
                ComposerState state = (ComposerState) composer;
                LocalsMap locals = ComposerState.currentLocals(state);
                UiModifier materialized = ModifierMaterializer.materialize(composer, combined);
                Function0 factory = NodeFactory.CONSTRUCTOR;
                if (state.applier == null) {
                    CompositionSupport.invalidApplier();
                    throw Errors.createAndThrow();
                }
                NodeInserter.createNode(composer, state, factory);
                NodeUpdater.update(composer, policy, locals, materialized, keyHash);
                // A spacer sized by the insets of the fill modifier is emitted before the content.
                Spacers.spacer(composer, InsetsModifiers.insets(composer, fill));
                // The content runs in the holder's scope with flag 0.
                Invocations.invokeContent(holder.scope, composer, content, 0);
                if (ComposeTracing.finishNode(state)) {
                    ComposeTracing.traceEventEnd(1900902934);
                }
                break;
            }
        }
        // Skipped and rendered paths both return Unit, since Function3 must return a value.
        return Unit.INSTANCE;
    }
}
