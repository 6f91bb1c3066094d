/*
 * Draws three pieces of hatch UI: a card listing items, a single image, and an avatar image with a
 * "+N" count badge. Each function follows the same restart-group sequence. It starts a group keyed
 * by a constant, then, for each parameter whose flag bits in the caller's int are zero, asks the
 * composer whether the value changed. When nothing changed it skips to the group end; otherwise it
 * emits its UI. It then ends the group and, when a scope comes back, stores an update block built
 * from the same arguments. Trace calls wrap the body only while tracing is active.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.SimpleImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class HatchComposables {
    public static final float spacing4 = TdsSpacing.space4;
    public static final float spacing2 = TdsSpacing.space2;
    public static final float spacing0_5 = TdsSpacing.space0_5;

    /**
     * Used as the badge circle's background in HatchCountBadge.
     */
    public static final long badgeColor = ComposeUtils2.shiftToHighBits(4294638330L);
    /**
     * Passed as the text-size argument of the "+N" label in HatchCountBadge.
     */
    public static final long badgeTextColor = TextUnits.getSp12();

    /**
     * i holds caller-known change bits per parameter: mask 6 for registerResetHandler, 48 for
     * items, 384 for onItemPress and 3072 for modifier. Bit 8 of i2 marks modifier as defaulted;
     * this forces its bits to 3072 and later replaces it with Modifier3.Companion.
     */
    public static final void HatchList(ComposerHandle composer, Modifier3 modifier, LabelSet onItemPress, String registerResetHandler, SubListableList items, int i, int i2) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(1187931227);
        int i3;
        // Zero bits under a parameter's mask mean the caller did not know its state, so the
        // composer compares the value itself.
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedString(composer, registerResetHandler) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= HashUtils3.changedInstance(composer, items);
        }
        if ((i & 384) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectH(composer, onItemPress);
        }
        int modifierDefaulted = i2 & 8;
        if (modifierDefaulted != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        ScopeUpdateTarget scopeUpdate;
        int updateKind;
        // The labelled block lets two paths share the final assignment: the empty-list exit
        // (updateKind 40) and the normal end (41). Either path returns without storing anything
        // when endRestartGroup gives null.
        update:
        {
            if (CollectionUtils4.shouldCompose(composer, i3, ComposeChangeBits.isChangedBitsDifferentE(i3))) {
                if (modifierDefaulted != 0) {
                    modifier2 = Modifier3.Companion;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(765150704);
                }
                // An empty list draws nothing but still ends the group and registers an update
                // block, so a later call with items can recompose.
                if (items.isEmpty()) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-537691968);
                    }
                    scopeUpdate = composer.endRestartGroup();
                    if (scopeUpdate != null) {
                        updateKind = 40;
                        break update;
                    }
                    return;
                }
                long containerColor = ImageUrlFactory.containerColor(composer);
                ShapeToken shape = TdsShape.xLarge;
                // The card uses the xLarge shape, the container colour and the content padding.
                // Its content lambda captures items, onItemPress and registerResetHandler. i3 >> 9
                // moves the modifier's bits down into the low positions, so mask 3072 becomes 6
                // before withFlagsMaskC receives it.
                DrawHelpers.render(ColumnBuilder.paddingValues(ImageUrlFactory.contentPadding(composer)), composer, modifier2, shape, ComposableLambdaFactory.create(composer, new ThreadsComposeLambda(items, onItemPress, registerResetHandler, 7), -1118335797), 0.0f, ModifierChain2.withFlagsMaskC(i3 >> 9), 104, containerColor, 0L, false);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-731422075);
                }
            } else {
                composer.skipToGroupEnd();
            }
            scopeUpdate = composer.endRestartGroup();
            if (scopeUpdate == null) {
                return;
            }
            updateKind = 41;
        }
        scopeUpdate.updateBlock = new ThreadsSectionUpdater(items, modifier2, onItemPress, registerResetHandler, i, i2, updateKind);
    }

    /**
     * str is the image URL and i its change bits under mask 6. The image is padded horizontally
     * through padHorizontal44 and then imageModifier.
     */
    public static final void HatchImage(ComposerHandle composer, String str, int i) {
        composer.startRestartGroup(2117707471);
        int i2;
        if ((i & 6) == 0) {
            i2 = HashUtils3.changedString(composer, str) | i;
        } else {
            i2 = i;
        }
        if (!CollectionUtils4.shouldCompose(composer, i2, ComposeHelpers.isNotFlagTwo(i2))) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-377938997);
            }
            SimpleImageUrl imageUrl = ImageUrlFactory.simpleImageUrl(str);
            ImageRenderer3.image(composer, ImageUrlFactory.imageModifier(SheetModifiers.padHorizontal44(Modifier3.Companion)), imageUrl);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-523882743);
            }
        }
        ScopeUpdateTarget scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The update block keeps str and i so the same image can be redrawn on recomposition.
            ScopeUpdateHelper.setStringUpdate(scopeUpdate, str, i, 15);
        }
    }

    /**
     * str is the avatar URL, i the count and i2 the change bits, with mask 6 for str and 48 for
     * the count. The body runs unless i3 & 19 equals 18 and shouldCompose lets it skip.
     */
    public static final void HatchCountBadge(ComposerHandle composer, String str, int i, int i2) {
        composer.startRestartGroup(-664300163);
        int i3;
        if ((i2 & 6) == 0) {
            i3 = HashUtils3.changedString(composer, str) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= ComposeHelpers.intChangeFlag16(composer, i);
        }
        if (CollectionUtils4.shouldCompose(composer, i3, CollectionUtils4.isNotEqual(i3 & 19, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(12674343);
            }
            // Builds an outer box node by hand. The box policy is remembered, the node is created,
            // and then measure policy, local map, key hash and modifier are set in that order.
            // Each helper returns the setter that the following step needs.
            AlignmentValue alignment = Alignment4.defaultAlignment;
            ModifierCompanion modifier = Modifier3.Companion;
            LayoutPolicy boxPolicy = ComposeUtils.rememberBoxPolicy(composer, alignment);
            int keyHash = ImageUrlFactory.toKeyHash(NodeHelpers.currentKeyHash(composer));
            ComposerState composerState = (ComposerState) composer;
            LocalValuesMap localMap = ComposerState.currentLocalMap(composerState);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, modifier);
            Function0 nodeFactory = UiNodeOps.nodeFactory;
            // Node creation needs an applier; without one the code reports an invalid applier and
            // throws.
            if (composerState.applier == null) {
                NodeHelpers.invalidApplier();
                throw ErrorHelpers.createAndThrow();
            }
            NodeCreator.createNode(composer, composerState, nodeFactory);
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            NodeSetter setLocalMap = ImageUrlFactory.applyMeasurePolicy(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setKeyHash = ComposeChangeBits.updateLocalMap(composer, localMap, setLocalMap, keyHash);
            Function1 keyHashApplier = UiNodeOps.applyCompositeKeyHash;
            NodeSetter setModifier = NodeUpdates.updateModifier(composer, materialized, keyHashApplier);
            // The inner node gets its own policy, key hash, local map and modifier, but reuses the
            // setters obtained for the outer node.
            LayoutPolicy innerPolicy = ImageUrlFactory.boxMeasurePolicy(false);
            int innerKeyHash = NodeUpdates.compositeKeyHash(composer);
            LocalValuesMap innerLocalMap = ComposerState.currentLocalMap(composerState);
            Modifier3 innerModifier = ModifierMaterializer.materialize(composer, modifier);
            NodeCreator.createNode(composer, composerState, nodeFactory);
            NodeUpdater.set(composer, innerPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, innerLocalMap, setLocalMap);
            NodeUpdates.setKeyHash(composer, keyHashApplier, setKeyHash, innerKeyHash);
            NodeUpdater.set(composer, innerModifier, setModifier);
            SimpleImageUrl imageUrl = ImageUrlFactory.simpleImageUrl(str);
            // The avatar image and the badge circle both get padAllRounded(24) and the full shape.
            // The badge is offset by 24 - 4 = 20 along x.
            Modifier3 imageModifier = SheetModifiers.padAllRounded(modifier, 24.0f);
            ShapeToken shape = TdsShape.full;
            ImageRenderer3.image(composer, ClipModifier.clip(imageModifier, shape), imageUrl);
            BoxComposable.box(composer, BackgroundModifier.background(SheetModifiers.padAllRounded(OffsetModifier.offset(modifier, 24.0f - 4.0f, 0.0f), 24.0f), shape, badgeColor), 0);
            // This closes the inner node, so the count label that follows becomes a child of the
            // outer node.
            ComposerState.endNode(composerState, true);
            // A count of 3 gives "+3"; no upper or lower limit is applied.
            String countText = StringUtils.concat("+", i);
            long textSize = badgeTextColor;
            TextComposable.text(composer, ImageUrlFactory.labelStyle(composer), countText, 3072, 49138, ImageUrlFactory.labelColor(composer), textSize);
            // endNodeAndIsTracing closes the outer node before the trace check, so the node is
            // closed even when tracing is off.
            if (ComposerTracing.endNodeAndIsTracing(composerState, true)) {
                ComposerTracing.traceEnd(1513938144);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateTarget scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new BadgeScopeUpdate(str, i, i2, 2);
        }
    }
}
