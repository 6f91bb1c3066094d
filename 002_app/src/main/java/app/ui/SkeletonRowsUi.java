/*
 * Draws a layout node holding a number of placeholder bars, each painted with a remembered PathOp
 * built from the current shader provider and corner radius. rowCount defaults to 4 and
 * cornerRadius to 16 when their defaults bits are set. Every row but the last shares one size, and
 * the last row is smaller.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class SkeletonRowsUi {
    public static final void SkeletonRows(Composer composer, Modifier3 modifier, float cornerRadius, int rowCount,
            int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(927847438);
        // Defaults bits: 1 for modifier, 2 for rowCount, 4 for cornerRadius. Change fields:
        // modifier bits 1-3, rowCount bits 4-6, cornerRadius bits 7-9.
        int modifierDefault = defaults & 1;
        int rows = 4;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangedBits.firstSlot(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        int rowCountDefault = defaults & 2;
        if (rowCountDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.secondSlotInt(composer, rowCount);
        }
        int radiusDefault = defaults & 4;
        if (radiusDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.thirdSlotFloat(composer, cornerRadius);
        }
        // 0x93 keeps bit 0 and the low bit of the three fields; 146 (0x92) means all are unchanged
        // or static with no forced recomposition, which allows skipping.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.intsDiffer(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (rowCountDefault == 0) {
                rows = rowCount;
            }
            if (radiusDefault != 0) {
                cornerRadius = 16.0F;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1873730307);
            }
            ShaderProvider shaderProvider = ChampionStringHelper.getShaderProvider(composer);
            MeasurePolicy measurePolicy = ComposeUtils.createMeasurePolicy(composer, 0);
            int compositeHash = ComposeNodeHelper.getCompositeHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierMaterializer.buildChain(composer, currentModifier);
            Function0 factory = EmptyLambda.INSTANCE;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportInvalidApplier();
                throw Utils.createAndThrow();
            }
            NodeCreator.createOrReuseNode(composer, composerImpl, factory);
            NodeUpdater3.update(composer, measurePolicy, localMap, materialized, compositeHash);
            // The loop runs inside one replaceable group, so the remembered slots of each row stay
            // in a stable order; with rows of 0 or less the group stays empty.
            composer.startReplaceableGroup(3570020);
            for (int row = 0; row < rows; row++) {
                // The last row is shorter and narrower than the others
                int isLast = 0;
                float verticalPadding = 6.0F;
                int heightValue = 22;
                // Example with rows = 4: rows 0-2 use height 22, vertical padding 6 and width
                // fraction 0.9, while row 3 uses 12, 8 and 0.5. With a single row, that row is the
                // last and takes the smaller values.
                if (row == rows - 1) {
                    isLast = 1;
                    verticalPadding = 8.0F;
                    heightValue = 12;
                }
                float height = heightValue;
                float widthFraction = 0.9F;
                if (isLast != 0) {
                    widthFraction = 0.5F;
                }
                Modifier3 barModifier = SizeModifiers.padAll(
                        PaddingModifiers.padVerticalOf(SizeModifiers.scaleLargeBy(Modifier3.Companion, widthFraction),
                                verticalPadding),
                        height);
                // Each row rebuilds its PathOp when the shader provider changed or the
                // cornerRadius field reports a change; each iteration reads its own remembered
                // slot.
                boolean invalid = CollectionUtils4.changedWithFlag(composer, shaderProvider,
                        ComposeUtils3.isThirdSlotChanged(dirty));
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == EmptyMarker19.EMPTY) {
                    remembered = new PathOp(shaderProvider, cornerRadius, 41);
                    composer.updateRememberedValue(remembered);
                }
                ChampionStringHelper.drawItem(composer, barModifier, remembered);
            }
            if (ComposeBits.endGroupsAndTrace(composerImpl, false)) {
                ComposerTracing.traceEnd(-933541627);
            }
        } else {
            // When skipped, rows takes the passed rowCount so the restart block replays the
            // caller's argument, and the defaults flags still decide the value on the next run.
            composer.skipToGroupEnd();
            rows = rowCount;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SkeletonRowsBlock(currentModifier, cornerRadius, rows, changed, defaults, 1);
        }
    }
}
