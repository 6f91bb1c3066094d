/*
 * Draws star badges from drawable resources. renderGoldStarBadge shows one gold star image at 16.5
 * by 16. renderStarCluster places four stars inside a 210 by 285 box using one of two fixed shape
 * lists. The gold cluster uses the gold drawable with no tint, while the other cluster uses the
 * cotton star drawable tinted with the secondary color. Each function skips its work when its
 * flags show no change, and it registers a restart block so it can be recomposed.
 */
package app.ui;

import com.dalnera.barcelona.R;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public abstract class StarBadgeComposables {
    /**
     * Each StarShape gives one star's center, width, height and rotation, in the coordinate space
     * of the 210 by 285 box drawn by renderStarCluster. Some values are negative, which places
     * those stars partly outside the box origin.
     */
    public static final SubListableList cottonStarShapes = ImmutableListFactory.immutableListOf(new StarShape[]{
            new StarShape(222.0F, -10.5F, 24.0F, 24.0F, -14.38F),
            new StarShape(228.5F, 15.4F, 17.0F, 17.0F, 30.0F), new StarShape(-17.5F, 246.4F, 17.0F, 17.0F, 30.0F),
            new StarShape(-25.25F, 285.25F, 34.0F, 34.0F, -14.38F)});
    public static final SubListableList goldStarShapes = ImmutableListFactory.immutableListOf(new StarShape[]{
            new StarShape(230.9F, -6.5F, 37.88F, 36.7F, -17.64F),
            new StarShape(233.0F, 33.0F, 22.89F, 22.17F, -17.64F), new StarShape(-16.9F, 281.5F, 22.89F, 22.17F, -17.64F),
            new StarShape(-33.3F, 254.3F, 18.17F, 17.6F, -0.49F)});

    /**
     * Bit 1 of defaults means the modifier was omitted, in which case Modifier3.Companion is used.
     * The image is then sized to 16.5 by 16 on top of that modifier.
     */
    public static final void renderGoldStarBadge(Composer composer, Modifier3 modifier, int changed, int defaults) {
        composer.startRestartGroup(-1525488317);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            // A defaulted modifier fills slot 6 without any comparison, so only the composer's own
            // skip check decides whether to redraw.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedFlags(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if (GroupFlags.shouldCompose(composer, dirty, PrimitiveFlags.lowBitsDiffer(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventStart(-838056920);
            }
            Painter3 painter = PainterResources.painterResource(composer, R.drawable.barcelona_local_city_badge_gold_star);
            ImageComposables.renderImage(composer, SizeModifiers.size(modifier, 16.5F, 16.0F), painter);
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventEnd(-952188079);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the modifier after it was resolved, together with the
            // original changed and defaults values.
            ComposeShortcuts.setModifierBlock(scope, modifier, changed, defaults, 49);
        }
    }

    public static final void renderStarCluster(Composer composer, Modifier3 modifier, int changed, int defaults, boolean gold) {
        Modifier3 resolvedModifier = modifier;
        composer.startRestartGroup(404970028);
        int dirty;
        // gold occupies slot 6 and the modifier occupies slot 0x30. Bit 2 of defaults marks the
        // modifier as omitted.
        if ((changed & 6) == 0) {
            dirty = PrimitiveFlags.booleanFlags(composer, gold) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedFlagsShift3(composer, modifier);
        }
        if (GroupFlags.shouldCompose(composer, dirty, GroupFlags.differs(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventStart(264375479);
            }
            SubListableList shapes;
            int drawableId;
            if (gold) {
                shapes = goldStarShapes;
                drawableId = R.drawable.barcelona_local_city_badge_gold_star;
            } else {
                shapes = cottonStarShapes;
                drawableId = R.drawable.threads_icons_cotton_star_filled_24;
            }
            Painter3 painter = PainterResources.painterResource(composer, drawableId);
            ComposerImpl impl;
            TintFilter tint;
            // With gold, the tint is null, so the gold drawable keeps its own colors. Otherwise
            // the cotton star is tinted with the secondary color that was read inside a separate
            // group.
            if (gold) {
                impl = ComposeSupport.emptyGroup(composer, -100699855, false);
                tint = null;
            } else {
                tint = LayoutShortcuts.tintOf(ComposeExtras.startGroupSecondaryColor(composer, -1665815635));
                impl = ComposeShortcuts.closeGroupImpl(composer, false);
            }
            Modifier3 sized = SizeModifiers.size(resolvedModifier, 210.0F, 285.0F);
            // The remembered node is created only on the first composition, when the slot is still
            // EMPTY. It takes no keys, so later calls always reuse it.
            Object cached = composer.rememberedValue();
            Modifier3 boxModifier = ComposeShortcuts.withRememberedNode(sized,
                    cached == ComposerConstants.EMPTY ? LayoutShortcuts.createRemembered(composer, 447) : cached);
            MeasurePolicy boxPolicy = ComposeShortcuts.boxPolicy(false);
            int keyHash = NodeSupport.currentKeyHash(composer);
            CompositionLocalMap localMap = ComposerImpl.getLocalMap(impl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, boxModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (impl.applier == null) {
                NodeSupport.invalidApplier();
                throw ComposeErrors.createAndThrow();
            }
            NodeCreation.startNode(composer, impl, constructor);
            NodeUpdater.setAll(composer, boxPolicy, localMap, materialized, keyHash);
            Iterator iterator = LayoutShortcuts.iterateInGroup(composer, shapes, -1647316850);
            while (iterator.hasNext()) {
                StarShape shape = (StarShape) iterator.next();
                ModifierCompanion base = Modifier3.Companion;
                float centerX = shape.centerX;
                float width = shape.width;
                float centerY = shape.centerY;
                float height = shape.height;
                // Position each star by its center, then size and rotate it
                ImageComposables.renderTintedImage(composer, RotateModifiers.rotate(SizeModifiers.size(
                        OffsetModifiers.offset(base, centerX - width / 2.0F, centerY - height / 2.0F), width, height),
                        shape.rotation), tint, painter);
            }
            if (ComposeCalls.endNodeAndTrace(impl, false)) {
                Tracing.traceEventEnd(177824473);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block captures resolvedModifier and gold, so a restart draws the same variant
            // again.
            scope.block = new ModifierFlagRecomposer(resolvedModifier, changed, defaults, 12, gold);
        }
    }
}
