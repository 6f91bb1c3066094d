/*
 * Draws a file review sheet and diff rows with a composer that tracks which arguments changed.
 * Each composable opens a restart group, merges the caller's change bits with its own checks into
 * flags, then runs its body or skips to the group's end, and registers an update block that
 * recalls it with the same arguments. showFileReviewSheet loads diff rows into state, counts them
 * by type and hands everything to a panel; drawVoteCounter renders one DiffRow and draws the
 * rotated arrow pair of drawAccentBackground for TYPE_LIBRARY rows. Remembered values are read
 * positionally, so the order of remember reads must not vary between compositions.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.fileviewer.HatchFileReviewSheetKey;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class FileReviewComposables {

    /**
     * Color for rows whose type code is 1: the 32-bit ARGB value moved into the upper half of a
     * long, with the lower bits left zero.
     */
    public static final long SURFACE_COLOR;
    /**
     * Same packing, used for type code 2.
     */
    public static final long ACCENT_COLOR;

    static {
        // Reading this field initializes ColorConstants first
        long defaultColor = ColorConstants.DEFAULT;
        SURFACE_COLOR = 0xFF34C759L << 32;
        ACCENT_COLOR = 0xFFFF3B30L << 32;
    }

    public static final void drawAccentBackground(UiComposer composer, int unused, long accentColor) {
        composer.startGroup(2100871878);
        int flags;
        // The int parameter unused is read as the caller's change bits: when its bits 6 are zero
        // the composer is asked whether accentColor changed, and the answer is merged into flags.
        if ((unused & 6) == 0) {
            flags = BooleanHelper.changedFlags(composer, accentColor) | unused;
        } else {
            flags = unused;
        }
        // The body runs when skipIfUnchanged allows it, given whether flags & 3 differs from 2;
        // otherwise skipToGroupEnd keeps the previous output.
        if (ComposerUtils.skipIfUnchanged(composer, flags, ComposerUtils.differs(flags & 3, 2))) {
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceStart(304900870);

            ModifierCompanion parentModifier = Modifier2.Companion;
            LayoutPolicy boxMeasurePolicy = ComposeFactory.rememberBoxMeasurePolicy(composer, 0);
            int groupKey = CompositionLocals2.currentCompositionKey(composer);
            UiComposerImpl impl = (UiComposerImpl) composer;
            LocalsMap locals = UiComposerImpl.currentLocals(impl);
            Modifier2 materialized = ModifierMaterializer.materialize(composer, parentModifier);
            Function0 nodeFactory = ComposeLambdas.CONSTRUCTOR;

            // The applier check has to come before setNode; with no applier the call throws
            // instead of emitting a node.
            if (impl.applier == null) { CompositionLocals2.throwNoComposer(); throw ExceptionFactory2.createAndThrow(); }
            ComposeNodeSetter.setNode(composer, impl, nodeFactory);

            // The box node gets its measure policy, composition locals, materialized modifier and
            // key before the arrows are drawn inside it.
            NodeUpdater.updateNode(composer, boxMeasurePolicy, locals, materialized, groupKey);

            // Icon rotated by -90 degrees
            Painter2 clipLeft = IconPainters.painterFor(composer, IconKind.ARROW);
            Modifier2 clipLeftModifier = RotationHelper.rotate(SizeModifiers.padHorizontal16(parentModifier), -90.0f);
            // Each arrow gets a fresh Constraints2 built from accentColor, so the drawn pair
            // depends only on that argument and the fixed 16-unit horizontal padding.
            Constraints2 alignment = new Constraints2(accentColor, 5);
            ImageComposable2.drawLayered(composer, clipLeftModifier, alignment, clipLeft);

            // Icon rotated by 90 degrees
            Painter2 clipRight = IconPainters.painterFor(composer, IconKind.ARROW);
            Modifier2 clipRightModifier = RotationHelper.rotate(SizeModifiers.padHorizontal16(parentModifier), 90.0f);
            ImageComposable2.drawBase(composer, clipRightModifier, new Constraints2(accentColor, 5), clipRight);

            if (ComposerTracing.isTraceRequired(impl)) ComposerTracing.traceEnd(2058476278);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope = composer.endRestartGroup();
        // The update block keeps accentColor and the original change bits, letting the scope rerun
        // this function with identical arguments.
        if (scope != null) scope.updateBlock = new ScopeUpdateLambda(accentColor, unused, 7);
    }

    /**
     * A row whose type is TYPE_LIBRARY becomes a padded strip with the arrow pair and a string
     * resource formatted from collapsedLines; any other row becomes a full-width box holding a
     * 3-unit side stripe, two 28-unit line-number columns, a sign and the wrapped text.
     */
    public static final void drawVoteCounter(UiComposer composer, Modifier2 modifier, DiffRow row, int dirty, int dirty2) {
        composer.startGroup(159610637);
        int flags;
        if ((dirty & 6) == 0) {
            flags = ComposerFlags.paramFlag(ComposerHelpers.changedParam(composer, row, dirty) ? 1 : 0) | dirty;
        } else {
            flags = dirty;
        }
        // Bit 2 of dirty2 means modifier was not supplied: its change bits are forced to 0x30 and
        // the body substitutes Modifier2.Companion.
        int defaultModifier = dirty2 & 2;
        if (defaultModifier != 0) {
            flags |= 0x30;
        } else if ((dirty & 0x30) == 0) {
            flags |= ChangeTracker.changedFlag(composer, modifier);
        }

        // Two parameters take part in the skip decision, hence the mask 0x13 compared against 18.
        if (ComposerUtils.skipIfUnchanged(composer, flags, ComposerUtils.differs(flags & 0x13, 18))) {
            if (defaultModifier != 0) modifier = Modifier2.Companion;
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceStart(611895742);

            ThemeColors tokens = ComposerQueries.themeColors(composer);
            TextStyle3 baseTextStyle = TextStyle3.create(LayoutHelpers.currentTextStyle(composer), TextUnits.fontSize(), TextUnits.lineHeight());
            Integer direction = row.type;

            UiComposerImpl impl;
            if (direction == IntConstants.TYPE_LIBRARY) {
                Modifier2 counterModifier = GroupHelpers.startGroupWith(composer, modifier, 431970468);
                long localBackground = tokens.mutedText;
                Modifier2 paddedModifier = LayoutModifiers.background(counterModifier, ColorConstants.backgroundTint(localBackground));
                Modifier2 paddedWithPadding = PaddingModifiers.padWithEdges(paddedModifier, 12.0f, 8.0f);

                LayoutPolicy rowMeasurePolicy = LayoutHelpers.rowMeasurePolicy(composer, 8.0f);
                int rowGroupKey = CompositionLocals2.currentCompositionKey(composer);
                impl = (UiComposerImpl) composer;
                LocalsMap rowLocals = UiComposerImpl.currentLocals(impl);
                Modifier2 rowMaterialized = ModifierMaterializer.materialize(composer, paddedWithPadding);

                Function0 nodeFactory = ComposeLambdas.CONSTRUCTOR;
                if (impl.applier == null) { CompositionLocals2.throwNoComposer(); throw ExceptionFactory2.createAndThrow(); }
                ComposeNodeSetter.setNode(composer, impl, nodeFactory);
                NodeUpdater.updateNode(composer, rowMeasurePolicy, rowLocals, rowMaterialized, rowGroupKey);

                // Called with change bits 0, so drawAccentBackground checks localBackground for
                // changes itself.
                drawAccentBackground(composer, 0, localBackground);

                // collapsedLines is turned into format arguments for the string resource, drawn in
                // the emphasized weight with the muted text color.
                String retainedText = BooleanHelper.stringResource(composer, ChangeTracker.toFormatArgs(row.collapsedLines), 2131961379);
                TextStyle3 textStyle = TextStyle3.withWeightAndColor(baseTextStyle, FontWeights.EMPHASIZED, localBackground);
                TextRenderer2.drawText(composer, textStyle, retainedText);
            } else {
                int directionCode = StateHelpers.startTypeGroup(composer, direction, 432592173);
                long textColor;
                // Color by the code from startTypeGroup: 1 gives SURFACE_COLOR, 2 gives
                // ACCENT_COLOR, anything else the theme's muted text color.
                if (directionCode != 1) {
                    if (directionCode != 2) {
                        textColor = tokens.mutedText;
                    } else {
                        textColor = ACCENT_COLOR;
                    }
                } else {
                    textColor = SURFACE_COLOR;
                }

                Integer directionBit = IntConstants.TYPE_ADDED;
                // Only TYPE_ADDED and TYPE_REMOVED rows get the highlighted background and a
                // visible stripe; other rows use the theme surface and a transparent stripe.
                boolean showDirection = false;
                if (direction == directionBit) {
                    showDirection = true;
                } else {
                    Integer allBit = IntConstants.TYPE_REMOVED;
                    if (direction == allBit) {
                        showDirection = true;
                    }
                }

                Modifier2 counterModifier = LayoutModifiers.fillMaxWidth(modifier);
                long backgroundColor = showDirection ? ColorConstants.highlight(textColor) : tokens.surface;
                ShapeSpec shape = Shapes.DEFAULT;
                Modifier2 boundsModifier = BackgroundModifier.withBackground(counterModifier, shape, backgroundColor);

                AlignmentSpec centerAlignment = Alignments.CENTER;
                LayoutPolicy columnMeasurePolicy = LayoutModifiers.boxMeasurePolicy(composer, centerAlignment);
                int columnGroupKey = LayoutModifiers.keyFromHash(CompositionLocals2.compositionKeyHash(composer));
                impl = (UiComposerImpl) composer;
                LocalsMap columnLocals = UiComposerImpl.currentLocals(impl);
                Modifier2 columnMaterialized = ModifierMaterializer.materialize(composer, boundsModifier);

                Function0 nodeFactory = ComposeLambdas.CONSTRUCTOR;
                if (impl.applier == null) { CompositionLocals2.throwNoComposer(); throw ExceptionFactory2.createAndThrow(); }
                ComposeNodeSetter.setNode(composer, impl, nodeFactory);
                // Each call sets one node property and hands back the setter that is reused for the inner row
                TwoArgFunction setMeasurePolicy = ComposeLambdas.SET_MEASURE_POLICY;
                TwoArgFunction setLocals = LayoutModifiers.setMeasurePolicy(composer, columnMeasurePolicy, setMeasurePolicy);
                TwoArgFunction setKeyHash = ComposerHelpers.applyLocals(composer, columnLocals, setLocals, columnGroupKey);
                Function1 updateBlock = ComposeLambdas.UPDATE_BLOCK;
                TwoArgFunction setModifier = ComposerFlags.applyModifier(composer, columnMaterialized, updateBlock);

                RowWeights weights = RowWeights.INSTANCE;
                ModifierCompanion labelModifier = Modifier2.Companion;
                BoxLayout.box(composer,
                        BackgroundModifier.withBackground(
                                SizeModifiers.fillMaxHeight(SizeModifiers.width(labelModifier, 3.0f)),
                                shape,
                                showDirection ? textColor : ColorConstants.TRANSPARENT),
                        0);

                Modifier2 labelMaterialized = PaddingModifiers.padWithEdges(weights.weighted(labelModifier), 10.0f, 4.0f);
                LayoutPolicy labelMeasurePolicy = RowLayouts.measurePolicy(Arrangements.start(), composer, centerAlignment);
                int labelGroupKey = ComposerFlags.compositionKey(composer);
                LocalsMap labelLocals = UiComposerImpl.currentLocals(impl);
                Modifier2 labelMaterializedFinal = ModifierMaterializer.materialize(composer, labelMaterialized);

                // The inner row reuses impl and nodeFactory from the outer box, so no second
                // applier check is made before its node is emitted.
                ComposeNodeSetter.setNode(composer, impl, nodeFactory);
                NodeUpdater.set(composer, labelMeasurePolicy, setMeasurePolicy);
                NodeUpdater.set(composer, labelLocals, setLocals);
                ComposerFlags.applyKeyHash(composer, updateBlock, setKeyHash, labelGroupKey);
                NodeUpdater.set(composer, labelMaterializedFinal, setModifier);

                Number oldLineNumber = row.oldLineNumber;
                // A null line number gives an empty label, and 42 gives "42".
                String withLabel = oldLineNumber != null ? String.valueOf(oldLineNumber.intValue()) : "";
                TextRenderer2.drawFixedText(composer, SizeModifiers.width(labelModifier, 28.0f), TextStyle3.withColor(baseTextStyle, ColorConstants.mutedTint(textColor)), withLabel);

                Number newLineNumber = row.newLineNumber;
                String againstLabel = newLineNumber != null ? String.valueOf(newLineNumber.intValue()) : "";
                TextRenderer2.drawFixedText(composer, SizeModifiers.width(labelModifier, 28.0f), TextStyle3.withColor(baseTextStyle, ColorConstants.mutedTint(textColor)), againstLabel);

                // The sign is "+" only for TYPE_ADDED; every other type, including rows that are
                // neither added nor removed, shows "-".
                String separator = direction == directionBit ? "+" : "-";
                TextStyle3 separatorStyle = TextStyle3.withWeightAndColor(baseTextStyle, FontWeights.EMPHASIZED, textColor);
                TextRenderer2.drawFixedText(composer, SizeModifiers.wrapContentWidth(labelModifier), separatorStyle, separator);

                String rowText = row.text;
                String directionText = rowText.length() == 0 ? " " : rowText;
                TextStyle3 dirTextStyle = TextStyle3.withColor(baseTextStyle, tokens.text);
                TextRenderer2.drawWrappedText(composer, weights.weighted(labelModifier), dirTextStyle, directionText);
                // Closes the inner label row.
                UiComposerImpl.endGroup(impl, true);
            }

            // Closes the node emitted in whichever branch ran, then the group that branch opened.
            UiComposerImpl.endGroup(impl, true);
            UiComposerImpl.endGroup(impl, false);
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceEnd(-1175562729);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope = composer.endRestartGroup();
        // The restart block captures row, modifier and both bit sets so recomposition repeats the
        // call with the same inputs.
        if (scope != null) scope.updateBlock = ComposeEffects.restartLambda(row, modifier, dirty, dirty2, 33);
    }

    /**
     * Derives file type info from content, keeps a mutable state seeded from reviewState.visible,
     * loads diff rows into contentState through a remembered generator fed the two labels, counts
     * rows by type, registers two effects and passes all of it to a panel built around one
     * composable lambda.
     */
    public static final void showFileReviewSheet(
            UiComposer composer,
            HatchFileReviewSheetKey key,
            FileReviewRequest reviewState,
            String content,
            Function0 onDismiss,
            int dirty) {

        composer.startGroup(845247046);
        // Four parameters each own a bit slot: key 6, content 0x30, reviewState 0x180 and
        // onDismiss 0xC00; a zero slot means the caller gave no information, so the change is
        // checked here.
        int flags;
        if ((dirty & 6) == 0) {
            flags = ChangeTracker.instanceFlag(composer, key) | dirty;
        } else {
            flags = dirty;
        }
        if ((dirty & 0x30) == 0) {
            flags |= ChangeTracker.changedFlag(composer, content);
        }
        if ((dirty & 0x180) == 0) {
            flags |= LayoutHelpers.flagFor(ComposerHelpers.changedBitsMaskedB(composer, reviewState, dirty) ? 1 : 0);
        }
        if ((dirty & 0xC00) == 0) {
            flags |= ComposerHelpers.lambdaFlag(composer, onDismiss);
        }

        if (ComposerUtils.skipIfUnchanged(composer, flags, ComposerHelpers.isChangedBitsDifferentE(flags))) {
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceStart(1854210575);

            // Context and link handler are read first because both the dismiss callback and the
            // final panel capture them.
            Object context = ComposeEffects.currentContext(composer);
            Object linkHelper = ComposeEffects.currentLinkHandler(composer);
            // content goes through orEmpty with a fallback before being described, so the map is
            // built even when content is null.
            Map fileInfo = FileTypes.describe(StringUtils3.orEmpty(content, ""));

            Boolean visible = reviewState.visible;
            // errorState is seeded from reviewState.visible and is captured by the dismiss
            // callback.
            MutableState errorState = StateHolder3.rememberMutableState(composer, visible);

            boolean dismissDependenciesChanged = BooleanHelper.readChangedMap(
                    composer, linkHelper, fileInfo, MapUtils.changedAll(composer, context, key, errorState));
            Object dismissCallback = composer.rememberedValue();

            // The dismiss callback is rebuilt when link handler, file info, context, key or
            // errorState changed, or when its slot is still empty on first composition; otherwise
            // the remembered one is reused.
            if (dismissDependenciesChanged || dismissCallback == ComposerEmpty.EMPTY) {
                dismissCallback = new ListItemLambda(11, fileInfo, errorState, linkHelper, key, context);
                composer.updateRememberedValue(dismissCallback);
            }
            ComposeEffects.runEffect(composer, dismissCallback, context, key, linkHelper);

            SessionKey2 activeDataProvider = ChatSurfaceScope.SCOPE_KEY;
            UiComposerImpl impl = (UiComposerImpl) composer;
            // Two composition-local values are read through impl and passed unchanged into the
            // panel content.
            Object activeData = CompositionLocalReader.readLocal(activeDataProvider, impl);
            Object fileReviewScope = CompositionLocalReader.readLocal(ChatSurfaceScope.SCOPE_VALUE, impl);

            String primaryLabel = reviewState.primaryLabel;
            String secondaryLabel = reviewState.secondaryLabel;

            int stateFlags = flags & 0x380;
            // reviewState counts as changed when its slot bits equal 0x100, or when bit 0x200 is
            // set and the composer sees a different instance; either way the content generator is
            // rebuilt for the new request.
            boolean stateInputsChanged = stateFlags == 256 || ((flags & 0x200) != 0 && composer.changedInstance(reviewState));
            Object contentGenerator = composer.rememberedValue();

            if (stateInputsChanged || contentGenerator == ComposerEmpty.EMPTY) {
                contentGenerator = new HatchMultiSuspendLambda(reviewState, null, 40);
                composer.updateRememberedValue(contentGenerator);
            }

            // contentState starts at null, with the two labels and the remembered generator as its
            // other inputs.
            MutableState contentState = ImageLoader.rememberState3(composer, null, primaryLabel, secondaryLabel, (TwoArgFunction) contentGenerator);

            // Counts rows of type 1 and type 2 in a single pass
            boolean statsChanged = ComposerQueries.changed(composer, contentState);
            Object statsResult = composer.rememberedValue();

            if (statsChanged || statsResult == ComposerEmpty.EMPTY) {
                // A null list counts as empty, and each row's type must be non-null because
                // intValue is called on it; types 1, 2, 2, 3 give firstCount 1 and secondCount 2,
                // with 3 ignored.
                List diffRows = StateHelpers.listValue(contentState);
                int leftLines = 0;
                int rightLines = 0;
                for (Iterator iterator = (diffRows == null ? EmptyCollections.LIST : diffRows).iterator(); iterator.hasNext();) {
                    DiffRow row = (DiffRow) iterator.next();
                    int rowType = row.type.intValue();
                    if (rowType == 1) {
                        leftLines++;
                    } else if (rowType == 2) {
                        rightLines++;
                    }
                }
                FileReviewCounts counts = new FileReviewCounts();
                statsResult = counts;
                counts.firstCount = leftLines;
                counts.secondCount = rightLines;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The counts object is stored through recordUpdate, so later compositions reuse it
                // until contentState changes.
                impl.recordUpdate(statsResult);
            }

            // The focus callback uses the same reviewState test as the content generator, combined
            // with context and key.
            boolean focusChanged = BooleanHelper.readChangedMap(composer, context, key, stateFlags == 256 || ((flags & 0x200) != 0 && composer.changedInstance(reviewState)));
            Object focusCallback = composer.rememberedValue();

            if (focusChanged || focusCallback == ComposerEmpty.EMPTY) {
                focusCallback = EffectLambdas.remember(composer, context, key, reviewState, 19);
            }

            // visible here is the raw Boolean from reviewState, not the remembered errorState.
            ComposeEffects.runEffect(composer, focusCallback, visible, key, context);

            // The panel's body is one composable lambda capturing file info, onDismiss, both
            // composition-local values, contentState, the counts, reviewState, context, link
            // handler and content; the remaining arguments are fixed.
            WidgetUtils.renderPanel(null, composer, null, null, null, null, null, null,
                    ComposableLambdaFactory.composableLambda(
                            composer,
                            new GarvoriaScreenContent(fileInfo, onDismiss, activeData, contentState, statsResult, fileReviewScope, reviewState, context, linkHelper, content, 1),
                            -1108447175),
                    805306368, 6, 511, false, false, true);

            if (ComposerTracing.isTracingActive()) ComposerTracing.traceEnd(-656311038);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope = composer.endRestartGroup();
        // The update block recalls the sheet with the same onDismiss, reviewState, key, content
        // and dirty bits.
        if (scope != null) scope.updateBlock = new FileReviewSheetUpdate(onDismiss, reviewState, key, content, dirty, 15);
    }
}
