/*
 * Composable body that lays out a list of items as bubbles inside a row-measured node padded at
 * the top by spacing. The items are grouped through BubbleLayout.groupItems, and the grouped list
 * is remembered until the list changes. Each element of the grouped list is then rendered as a
 * bubble whose shape depends on the header, compact and selected flags, and whose content is a
 * composable lambda that also captures the divider flag.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemListContent extends LambdaBase implements BiCallable {
    public final AgentPresentation callback;
    public final boolean showDivider;
    public final VerticalAlignment itemProvider;
    public final List items;
    public final boolean showHeader;
    public final boolean isCompact;
    public final boolean isSelected;
    public final float spacing;

    public ItemListContent(VerticalAlignment itemProvider, AgentPresentation callback, List items, float spacing, boolean showHeader, boolean isCompact, boolean isSelected, boolean showDivider) {
        // Arity 2 matches invoke, which takes the composer and the packed changed flags.
        super(2);
        this.spacing = spacing;
        this.itemProvider = itemProvider;
        this.items = items;
        this.callback = callback;
        this.showHeader = showHeader;
        this.isCompact = isCompact;
        this.isSelected = isSelected;
        this.showDivider = showDivider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        int changed = ComposerUtils.unboxInt(obj2);
        // The skip decision uses ChangeBits.hasChanges; when nothing needs recomposing the body is
        // skipped through skipToGroupEnd.
        if (ComposerUtils.shouldCompose(composer, changed, ChangeBits.hasChanges(changed))) {
            if (ComposeTrace.isTracingActive()) {
                ComposeTrace.traceBegin(2141998617);
            }
            UiModifier modifierPadTop = SizeModifiers.padTop(UiModifier.INSTANCE, this.spacing);
            PaddingSpec paddingSpec = PaddingFactory.newPaddingSpec();
            VerticalAlignment alignment = this.itemProvider;
            List list = this.items;
            AgentPresentation presentation = this.callback;
            boolean z = this.showHeader;
            boolean z2 = this.isCompact;
            boolean z3 = this.isSelected;
            boolean z4 = this.showDivider;
            // The row measure policy is built from a fresh padding spec and itemProvider, which
            // sets the vertical alignment.
            MeasurePolicyRef rowMeasure = RowMeasures.intrinsicRowMeasure(paddingSpec, composer, alignment);
            int keyHash = CompositeKeys.hashOf(composer);
            ComposerState group = (ComposerState) composer;
            LocalValues locals = ComposerState.currentLocals(group);
            UiModifier modifierApply = ModifierMaterializer.materialize(composer, modifierPadTop);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // Emitting the node needs an applier; without one an error is thrown before startNode
            // runs.
            if (group.applier == null) {
                CompositeKeys.illegalState();
                throw ErrorFactory.createAndThrow();
            }
            NodeOps.startNode(composer, group, constructor);
            // Measure policy, locals, materialized modifier and key hash are written to the new
            // node in one call.
            NodeWriter.applyAll(composer, rowMeasure, locals, modifierApply, keyHash);
            // Grouping runs again only when the list is reported as changed or on first
            // composition, so an unchanged list keeps the earlier grouping.
            boolean listChanged = composer.changed(list);
            Object grouped = composer.rememberedValue();
            if (listChanged || grouped == EmptySlot.VALUE) {
                grouped = BubbleLayout.groupItems(list, new ToolbarKey(58));
                composer.updateRememberedValue(grouped);
            }
            // The loop runs inside a group with its own key so its children are tracked
            // separately.
            Iterator iterator = ComposerCalls.groupIterator(composer, (List) grouped, -440770074);
            while (iterator.hasNext()) {
                Object item = iterator.next();
                // The shape is computed per element from the same three flags, so every bubble in
                // one pass gets the same shape inputs.
                BubbleLayout.renderBubble(BubbleLayout.computeBubbleShape(composer, z, z2, z3), composer, presentation, ComposableLambdas.composableLambda(composer, new ComposeLambda3(item, presentation, 27, z4), -843587249), 384);
            }
            // Closes the node opened by startNode above.
            ComposerState.endNodeGroup(group);
            if (ComposeTrace.isTracingFor(group)) {
                ComposeTrace.traceEnd(-1543525582);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
