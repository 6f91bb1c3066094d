/*
 * Composes a rounded, shadowed card that explains why a model is locked, based on
 * `ModelLockStatus`. The card is a column with spacing 12 and padding 12. The column holds an
 * inner box with a title and a body chosen by the status ordinal, followed by an optional action
 * row. The card's modifier also logs impressions under the key "model_lock_card:main_chat". When
 * nothing has changed, the group is skipped, and the restart scope can re-run the card with the
 * same status and modifier.
 */
package app.ui;

import com.meta.hatch.analytics.HatchOrigin;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ModelLockCardKt {
    public static final void ModelLockCard(Composer composer, Modifier modifier, ModelLockStatus status, int changed, int defaults) {
        Modifier resolvedModifier = modifier;
        // Everything emitted here is inside this restart group. The group must be closed by
        // `endRestartGroup` on both the executing path and the skipping path.
        composer.startRestartGroup(-178778949);
        // Change-tracking bits for each parameter
        int dirty;
        // The status slot (mask 6) is filled by comparing the enum ordinal, so only a different
        // status value marks it as changed.
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.changedOrdinalFlag4(composer, status) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of `defaults` means the modifier was omitted. Its slot (0x30) is then marked as
        // settled instead of being compared.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedFlag32(composer, modifier);
        }
        // If `shouldExecute` rejects the dirty bits, `skipToGroupEnd` reuses the previous output.
        if (CommonHelpers.shouldExecute(composer, dirty, ChangedFlags.needsRecompose2(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.EMPTY;
            }
            if (ComposeTracing.isTracingActive()) {
                ComposeTracing.beginTrace(-1907162720);
            }
            // The theme's text, colors and typography are read once here. The surface color is
            // used for both shadow colors further down.
            ThemeLocal themeLocal = ThemeLocals.MATERIAL_TEXT;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            MaterialText2 materialText2 = (MaterialText2) LocalReader.read(themeLocal, composerImpl);
            long surfaceColor = ComposeLocals.colorScheme(composer).surface;
            CornerShape shape = CornerShapes.rounded();
            if (ComposeTracing.isTracingActive()) {
                ComposeTracing.beginTrace(-465430544);
            }
            java.util.Map params = ThreadParams.threadParams;
            ChatEntryPoint chatEntryPoint = ChatEntryPoint.MODEL_LOCK_CARD;
            EmptyModifier emptyModifier = Modifier.EMPTY;
            HatchOrigin origin = HatchOrigin.CHAT;
            ChatScreenName screenName = ChatScreenName.CHAT;
            ChatActionSource actionSource = ChatActionSource.MODEL_LOCK_CARD;
            // The impression modifier ties card views to chat-screen logging, using the model-lock
            // element, entry point and action source. It is built on an empty modifier and added
            // later with `then`, so it measures the padded card area.
            Modifier buildFull = ImpressionModifiers.buildFull(composer, emptyModifier, ChatElement.MODEL_LOCK_CARD, origin, chatEntryPoint, actionSource, screenName, null, null, null,
                    "model_lock_card:".concat("main_chat"), null, null, null, 0.0f, 200118, 0, 14304, 0L);
            if (ComposeTracing.isTracingActive()) {
                ComposeTracing.endTrace(-1659616203);
            }
            SheetModifier sheetModifier = SheetModifiers.scaleLarge;
            // The order of the chain matters: the shadow is drawn with elevation 8 and the same
            // rounded shape used for clipping, so the background added next is clipped to those
            // corners. Padding comes after the impression modifier.
            Modifier clipped = ClipHelper.clip(ShadowModifiers.shadow(resolvedModifier.then(sheetModifier), shape, 8.0F, 4, surfaceColor, surfaceColor), shape);
            HatchColors colors = materialText2.colors;
            Modifier padded = PaddingModifiers.padding(ComposeSupport.background(clipped, colors.cardBackground).then(buildFull), 12.0F);
            // The semantics block is created once and then reused from the slot table on later
            // compositions.
            Object semanticsBlock = composer.rememberedValue();
            Object emptySlot = SlotSentinel.NONE;
            if (semanticsBlock == emptySlot) {
                semanticsBlock = new ViewActionLambda(349);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier columnModifier = ComposeSupport.semantics(padded, semanticsBlock, false);
            VerticalSpacing spacing = Spacings.spacedBy(12.0F);
            HorizontalAlign start = Alignments.START;
            LayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(spacing, composer, start);
            int columnKey = ComposeSupport.keyHash(CompositeKeys.currentKey(composer));
            LocalMap columnLocals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            Function0 nodeFactory = NodeSetters.NODE_FACTORY;
            // Nodes cannot be created without an applier, so this path throws instead of building
            // a partial tree.
            if (composerImpl.applier == null) {
                CompositeKeys.invalidApplier();
                throw Exceptions.createAndThrow();
            }
            // Column node
            NodeCreation.createNode(composer, composerImpl, nodeFactory);
            SuspendFunction2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            // Each setter returned here is passed to the next call. The inner box later reuses the
            // same chain to set its own policy, locals, key and modifier.
            SuspendFunction2 setLocalMap = ComposeSupport.applyMeasurePolicy(composer, columnPolicy, setMeasurePolicy);
            SuspendFunction2 setCompositeKey = ComposeHelpers.applyLocalMap(composer, columnLocals, setLocalMap, columnKey);
            Function1 applyCompositeKey = NodeSetters.APPLY_COMPOSITE_KEY;
            SuspendFunction2 setModifier = NodeHelpers.updateNode(composer, columnMaterialized, applyCompositeKey);
            // Inner box node
            Modifier boxModifier = PaddingModifiers.paddingSymmetric(emptyModifier, 8.0F, 0.0F);
            LayoutPolicy boxPolicy = LayoutHelpers.boxPolicy(composer, start, 0);
            int boxKey = NodeHelpers.currentKeyHash(composer);
            LocalMap boxLocals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
            NodeCreation.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, boxLocals, setLocalMap);
            NodeHelpers.setCompositeKeyHash(composer, applyCompositeKey, setCompositeKey, boxKey);
            NodeUpdater.set(composer, boxMaterialized, setModifier);
            // Ordinals 0, 1 and 2 share one title and ordinal 3 has its own. Any other ordinal
            // throws through `invalidBranch`. Each branch opens its own replace group, so
            // switching status does not mix up slot contents.
            int ordinal = status.ordinal();
            int titleRes;
            if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                if (ordinal != 3) {
                    throw ComposeErrors.invalidBranch(composer, composerImpl, 1131316561, false);
                }
                composer.startReplaceGroup(1131326217);
                titleRes = 2131962634;
            } else {
                composer.startReplaceGroup(1131322402);
                titleRes = 2131962654;
            }
            String title = ComposeUtils.stringResourceEndGroup(composer, composerImpl, titleRes, false);
            HatchTypography typography = materialText2.typography;
            TextHelpers.styledText(composer, typography.title, title, colors.primaryText);
            // This string is passed as the format argument for the body text of ordinals 0, 1 and
            // any value above 2. Ordinal 2 uses a plain string without arguments.
            String supportText = StringResources3.stringResource(composer, 2131962639);
            String body;
            // Ordinal 0 uses body 2131962632, ordinal 1 uses 2131962655 and ordinal 2 uses
            // 2131962637. Ordinal 3 reaches the last branch and uses 2131962633.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.startReplaceGroup(1131351633);
                        body = ComposeUtils.formatStringResource(composer, supportText, 2131962633);
                        ComposerImpl.endGroup(composerImpl, false);
                    } else {
                        composer.startReplaceGroup(1131347531);
                        body = ComposeUtils.stringResourceEndGroup(composer, composerImpl, 2131962637, false);
                    }
                } else {
                    composer.startReplaceGroup(1131342998);
                    body = ComposeUtils.formatStringResource(composer, supportText, 2131962655);
                    ComposerImpl.endGroup(composerImpl, false);
                }
            } else {
                composer.startReplaceGroup(1131338762);
                body = ComposeUtils.formatStringResource(composer, supportText, 2131962632);
                ComposerImpl.endGroup(composerImpl, false);
            }
            TextHelpers.styledText(composer, typography.body, body, colors.secondaryText);
            // This closes the inner box node, so the action row below becomes a sibling of the box
            // inside the column.
            ComposerImpl.endGroup(composerImpl, true);
            // Only ordinal 0 adds a support toggle card and only ordinal 2 adds a review card.
            // Ordinals 1 and 3 open an empty replace group, so the group structure stays the same
            // for every status.
            if (ordinal != 0) {
                if (ordinal != 2) {
                    composer.startReplaceGroup(321601961);
                } else {
                    composer.startReplaceGroup(321588549);
                    String reviewLabel = StringResources3.stringResource(composer, 2131962638);
                    Modifier reviewModifier = StringResources2.testTag(sheetModifier, "hatch-model-lock-in-review");
                    TintColor reviewTint = ComposeSupport.tint(colors.accent);
                    Object onReviewClick = composer.rememberedValue();
                    // The review click handler comes from the slot table when one is stored there.
                    // When the slot is empty, `rememberLambda` supplies it instead.
                    HatchActionRows.SimpleCard(composer, reviewModifier, reviewTint, null, reviewLabel,
                            (Function0) (onReviewClick == emptySlot ? ComposeLocals.rememberLambda(composer, 550) : onReviewClick), 25008, 24576, 16104);
                }
            } else {
                composer.startReplaceGroup(1378631963);
                NavigationController navigationController = UiFactories.navigationController(composer);
                AnalyticsLogger6 analyticsLogger = AnalyticsLocals.analyticsLogger(composer);
                java.util.Map threadParams = ThreadParams.threadParams;
                String supportLabel = StringResources3.stringResource(composer, 2131962636);
                Modifier supportModifier = StringResources2.testTag(sheetModifier, "hatch-model-lock-get-support");
                TintColor supportTint = ComposeSupport.tint(colors.accent);
                // The support click handler is rebuilt whenever the analytics logger, thread
                // params or navigation controller changes, so it never keeps outdated references.
                boolean callbackInvalid = AnalyticsLocals.changedAll(composer, analyticsLogger, threadParams, navigationController);
                Object onSupportClick = composer.rememberedValue();
                if (callbackInvalid || onSupportClick == emptySlot) {
                    onSupportClick = new HatchActionTask2(analyticsLogger, navigationController, threadParams, 29);
                    composer.updateRememberedValue(onSupportClick);
                }
                HatchActionRows.ToggleCard(composer, supportModifier, supportTint, supportLabel, (Function0) onSupportClick, 24624, 16108, false);
            }
            // This closes the remaining node groups. The trace is ended only when the call returns
            // true.
            if (NodeHelpers.endNodeGroups(composerImpl, false, true)) {
                ComposeTracing.endTrace(-2126450180);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invokes this composable on recomposition
            scope.updateBlock = LayoutHelpers.restartLambda(resolvedModifier, status, changed, defaults, 11);
        }
    }
}
