/*
 * Composables for a draft card. DraftHeaderSection reads a card style from a composition local,
 * falling back to a remembered default, and remembers a rounded shape built from the style's
 * corner radius. It then runs DraftHeaderContent under a left-to-right layout direction.
 * DraftDetailsList emits a row of a circular thumbnail box, a gap and a line-limited title; the
 * box is filled with the draft's image when an ImageRenderer is supplied. DraftSummaryCard applies
 * the same parameter tracking and modifier default. All three end by registering a restart block
 * that re-invokes them with the same arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class DraftSectionsKt {
    /**
     * Slots in changed: draft in bits 1–3, textLines in 4–6, headerOptions in 7–9, modifier in
     * 10–12. In defaults, bits 2, 4 and 8 mean the caller omitted textLines, headerOptions and
     * modifier.
     */
    public static final void DraftHeaderSection(Composer composer, Modifier modifier, HeaderOptions headerOptions, TextLines textLines, DraftInfo draft, int changed, int defaults) {
        composer.startRestartGroup(1521277095);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ParamChanges.firstChanged(composer, draft) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            int flag;
            // A defaulted textLines is marked 16 (same) without comparison, because the default
            // replaces it below. Otherwise ALi's result picks 32 or 16.
            if ((defaults & 2) == 0) {
                flag = composer.ALi(textLines) ? 32 : 16;
            } else {
                flag = 16;
            }
            dirty |= flag;
        }
        if ((changed & 384) == 0) {
            int flag;
            if ((defaults & 4) == 0) {
                flag = composer.ALi(headerOptions) ? 256 : 128;
            } else {
                flag = 128;
            }
            dirty |= flag;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            // A defaulted modifier sets both bits of its slot (3072), so it is never compared.
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= RuntimeHelpers.fourthChanged(composer, modifier);
        }
        if (BodyChecks.shouldCompose(composer, dirty, RuntimeHelpers.skippableFour(dirty))) {
            // If bit 0 of changed is set and the defaults are still valid, the values resolved
            // earlier are kept. Otherwise each omitted argument is replaced. For example, defaults
            // = 6 substitutes TextLines.DEFAULT and DefaultHeaderOptions.INSTANCE but keeps the
            // given modifier.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if ((defaults & 2) != 0) {
                    textLines = TextLines.DEFAULT;
                }
                if ((defaults & 4) != 0) {
                    headerOptions = DefaultHeaderOptions.INSTANCE;
                }
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
            }
            if (ComposeLambdas.endDefaults(composer)) {
                Tracing.traceStart(-1259065178);
            }
            composer.EtM(1658415406);
            LocalKey styleKey = DraftCardLocals.LOCAL_STYLE;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            DraftCardStyle style = (DraftCardStyle) LocalReads.read(styleKey, composerImpl);
            ComposerImpl.A0K(composerImpl);
            // Falls back to a remembered default style when none is provided
            if (style == null) {
                Object rememberedValue = LayoutHelpers.startRemembered(composer, -128718091);
                if (rememberedValue == RememberSlots.EMPTY) {
                    // Built only when the slot is EMPTY and stored by A0a, so the fallback style
                    // keeps one identity across recompositions.
                    rememberedValue = new DraftCardStyle(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 4194303, 0L, 0L, 0L, 0L, 0L, 0L);
                    composerImpl.A0a(rememberedValue);
                }
                style = (DraftCardStyle) rememberedValue;
            } else {
                composer.EtM(1658414363);
            }
            ComposerImpl.A0K(composerImpl);
            Object headerPrimary = LocalReads.read(DraftCardLocals.LOCAL_HEADER_PRIMARY, composerImpl);
            LocalReads.read(DraftCardLocals.LOCAL_HEADER_SECONDARY, composerImpl);
            // The shape is keyed on cornerRadius. A change from 8 to 12 rebuilds it, while an
            // unchanged radius reuses the stored shape.
            float cornerRadius = style.cornerRadius;
            boolean radiusChanged = composer.changed(cornerRadius);
            Object shape = composer.rememberedValue();
            if (radiusChanged || shape == RememberSlots.EMPTY) {
                shape = Shapes.roundedShape(cornerRadius);
                composer.updateRememberedValue(shape);
            }
            LayoutDirection layoutDirection = LayoutDirection.Ltr;
            // Layout direction is forced to Ltr for the content, so DraftHeaderContent lays out
            // left-to-right even under a right-to-left locale. The style, shape and headerPrimary
            // resolved above are handed over with the arguments.
            if (ComposeUtils.provide(composer, UiLocals.LAYOUT_DIRECTION.provides(layoutDirection), new DraftHeaderContent(10, style, modifier, headerOptions, textLines, draft, shape, headerPrimary), 1464396775)) {
                Tracing.traceEnd(-1969029957);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block captures the values after default substitution, plus the original
            // defaults and changed masks.
            restartScope.block = new ComposeWrapperParams(modifier, headerOptions, textLines, draft, defaults, changed, 40);
        }
    }

    /**
     * Slots: draft, textLines and style first. The fourth slot is compared against null, and
     * modifier sits in bits 13–15, defaulted by bit 16 of defaults.
     */
    public static final void DraftSummaryCard(Composer composer, Modifier modifier, TextLines textLines, DraftInfo draft, DraftCardStyle style, int changed, int defaults) {
        composer.startRestartGroup(125129946);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ParamChanges.firstChanged(composer, draft) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ParamChanges.secondChanged(composer, textLines);
        }
        if ((changed & 384) == 0) {
            dirty |= RuntimeHelpers.thirdChanged(composer, style);
        }
        if ((changed & 3072) == 0) {
            dirty |= RuntimeHelpers.fourthChanged(composer, null);
        }
        int modifierDefault = defaults & 16;
        if (modifierDefault != 0) {
            // 24576 sets both bits of the fifth slot, so a defaulted modifier is not compared.
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= RuntimeHelpers.fifthChanged(composer, modifier);
        }
        RestartScope restartScope;
        int lambdaId;
        // The restart block is built with lambda id 41 after composing and 42 after skipping,
        // always with the same arguments. If endRestartGroup gives null, the function returns
        // without registering one.
        if (BodyChecks.shouldCompose(composer, dirty, RuntimeHelpers.skippableFive(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (Tracing.isTraceInProgress()) {
                Tracing.traceStart(2131566450);
            }
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEnd(1180345426);
            }
            restartScope = composer.endRestartGroup();
            if (restartScope == null) {
                return;
            }
            lambdaId = 41;
        } else {
            composer.skipToGroupEnd();
            restartScope = composer.endRestartGroup();
            if (restartScope == null) {
                return;
            }
            lambdaId = 42;
        }
        restartScope.block = new ComposeWrapperParams(modifier, textLines, draft, style, defaults, changed, lambdaId);
    }

    /**
     * Slots: draft in bits 1–3, textLines in 4–6, style in 7–9, imageRenderer in 10–12, and a
     * fifth, compared against null, in 13–15.
     */
    public static final void DraftDetailsList(Composer composer, TextLines textLines, DraftInfo draft, DraftCardStyle style, ImageRenderer imageRenderer, int changed) {
        composer.startRestartGroup(-815862447);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ParamChanges.firstChanged(composer, draft) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ParamChanges.secondChanged(composer, textLines);
        }
        if ((changed & 384) == 0) {
            dirty |= RuntimeHelpers.thirdChanged(composer, style);
        }
        if ((changed & 3072) == 0) {
            dirty |= RuntimeHelpers.fourthChanged(composer, imageRenderer);
        }
        if ((changed & 24576) == 0) {
            dirty |= RuntimeHelpers.fifthChanged(composer, null);
        }
        // 9363 selects the force bit plus the low bit of each of the five slots. It equals 9362
        // only when every slot reports same and force is clear, which is the only case where the
        // row may be skipped.
        if (BodyChecks.shouldCompose(composer, dirty, BodyChecks.notEqual(dirty & 9363, 9362))) {
            if (Tracing.isTraceInProgress()) {
                Tracing.traceStart(-1235388393);
            }
            AlignmentValue alignment = Alignments.ROW_TOP;
            Modifier.Companion companion = Modifier.Companion;
            // Start and end padding are 10, and the top padding comes from style.topPadding.
            Modifier rowModifier = Paddings.startTopEnd(companion, 10.0f, style.topPadding, 10.0f);
            LayoutPolicy rowPolicy = LayoutHelpers.rowPolicy(composer, alignment);
            int keyHash = LayoutHelpers.foldHash(NodeChecks.rawKeyHash(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalValues localValues = ComposerImpl.A04(composerImpl);
            Modifier materialized = Materializer.materialize(composer, rowModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (composerImpl.A09 == null) {
                NodeChecks.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeCreation.createOrReuse(composer, composerImpl, constructor);
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            // The row's setters are kept in locals so the nested thumbnail box below can apply its
            // own policy, locals, key hash and modifier through the same setters.
            NodeSetter setLocalValues = LayoutHelpers.setMeasurePolicy(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setKeyHash = RuntimeHelpers.setLocalValues(composer, localValues, setLocalValues, keyHash);
            Function1 onKeyHash = NodeSetters.KEY_HASH_APPLIER;
            NodeSetter setModifier = NodeHelpers.modifierSetter(composer, materialized, onKeyHash);
            WeightScope weightScope = WeightScope.INSTANCE;
            // Thumbnail box
            Modifier sizeModifier = Sizes.size(companion, style.thumbnailSize);
            RoundedShape shape = Shapes.CIRCLE;
            long background = style.thumbnailBackground;
            // Clipping comes before the background, so the thumbnailBackground color fills only
            // the circle of style.thumbnailSize.
            Modifier boxModifier = LayoutHelpers.background(Clips.clip(sizeModifier, shape), background);
            LayoutPolicy boxPolicy = LayoutHelpers.boxPolicy(false);
            int boxKeyHash = NodeHelpers.currentKeyHash(composer);
            LocalValues boxLocalValues = ComposerImpl.A04(composerImpl);
            Modifier boxMaterialized = Materializer.materialize(composer, boxModifier);
            NodeCreation.createOrReuse(composer, composerImpl, constructor);
            Updaters.set(composer, boxPolicy, setMeasurePolicy);
            Updaters.set(composer, boxLocalValues, setLocalValues);
            NodeHelpers.applyKeyHash(composer, onKeyHash, setKeyHash, boxKeyHash);
            Updaters.set(composer, boxMaterialized, setModifier);
            // Without an imageRenderer the box still shows its background color, but no image is
            // drawn.
            if (imageRenderer != null) {
                composer.EtM(227909842);
                String imageUri = draft.imageUri;
                // (dirty << 9) & 3670016 moves imageRenderer's bits 10–12 into bits 19–21 of the
                // renderer's mask; e.g. 4096 becomes 2097152.
                imageRenderer.render(composer, Sizes.FILL_MAX_SIZE, shape, imageUri, null, (dirty << 9) & 3670016 | 221232, background, false);
            } else {
                composer.EtM(228195259);
            }
            // endChild closes the box and returns a tracing flag that endParent uses below to
            // decide whether to end the trace.
            boolean tracing = NodeHelpers.endChild(composerImpl, false);
            LayoutHelpers.horizontalSpace(composer, companion, style.gap);
            String title = draft.title;
            TextAppearance titleStyle = TextAppearance.of(style.titleColor, style.titleSize);
            int maxLines = textLines.maxLines;
            // The title takes the width left after thumbnail and gap, and is capped at
            // textLines.maxLines lines.
            TextBlocks.text(composer, weightScope.fillRemaining(companion), titleStyle, title, maxLines, 24576);
            composer.EtM(-1912384619);
            if (NodeHelpers.endParent(composerImpl, false, tracing)) {
                Tracing.traceEnd(-447043477);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda reruns the list with the same draft, style, textLines,
            // imageRenderer and changed mask.
            restartScope.block = new ComposeLambda8(changed, 84, draft, style, textLines, imageRenderer);
        }
    }
}
