/*
 * Lays out loading and paginated-list content as restartable composables. Each records
 * per-parameter change bits, fills in defaults for parameters flagged in a separate defaults word,
 * and skips its body when the flags show nothing to redo. renderPaginatedList builds two
 * composable lambdas from its callbacks and flags and passes them as the top and bottom content of
 * renderListContent. That method nests a padded container, a box for the top content, the control
 * from renderLoadMoreButton and a box for the bottom content. renderLoadingCard wraps a text field
 * in an alpha modifier. Every method ends by giving its restart scope a block that captures its
 * arguments.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PaginationLayouts {
    /**
     * i2 carries the caller's change bits. i3 marks which of the modifier, enabled, enabled2,
     * enabled3 and loadingStyle take their defaults, through bits 8, 16, 32, 64 and 128.
     */
    public static final void renderLoadingCard(Composer composer, Modifier3 modifier, LoadingStyle loadingStyle, String content, Function0 function0, int i, int i2, int i3, boolean enabled, boolean enabled2, boolean enabled3) {
        Modifier3 modifier2 = modifier;
        LoadingStyle loadingStyle2 = loadingStyle;
        boolean hasParentTransform = StringResolver2.keyFor(content, function0);
        composer.startRestartGroup(1530543361);
        int changedFlags;
        // Change bits sit in three-bit slots: 6 for i, 48 for content and 384 for function0, then
        // 3072, 24576, 196608, 1572864 and 12582912 for the later parameters. A slot the caller
        // left at zero is computed here.
        if ((i2 & 6) == 0) {
            changedFlags = ComposeHelpers.intChangeFlag2(composer, i) | i2;
        } else {
            changedFlags = i2;
        }
        if ((i2 & 48) == 0) {
            changedFlags |= ChangeTracker.changedFlag16(composer, content);
        }
        if ((i2 & 384) == 0) {
            changedFlags |= ChangeTracker.changedFlag128(composer, function0);
        }
        int defaultModifier = i3 & 8;
        // A defaulted parameter gets both bits of its slot set (3072 for the modifier) instead of
        // a comparison, because its value is replaced further down.
        if (defaultModifier != 0) {
            changedFlags |= 3072;
        } else if ((i2 & 3072) == 0) {
            changedFlags |= ComposeChangeBits.modifierChangeFlag1024(composer, modifier);
        }
        int defaultEnabled = i3 & 16;
        if (defaultEnabled != 0) {
            changedFlags |= 24576;
        } else if ((i2 & 24576) == 0) {
            changedFlags |= ComposeHelpers.boolChangeFlag8192(composer, enabled);
        }
        int defaultEnabled2 = i3 & 32;
        if (defaultEnabled2 != 0) {
            changedFlags |= 196608;
        } else if ((i2 & 196608) == 0) {
            changedFlags |= ComposeHelpers.boolChangeFlag65536(composer, enabled2);
        }
        int defaultEnabled3 = i3 & 64;
        if (defaultEnabled3 != 0) {
            changedFlags |= 1572864;
        } else if ((i2 & 1572864) == 0) {
            changedFlags |= ComposeHelpers.boolChangeFlag524288(composer, enabled3);
        }
        // For loadingStyle, the slot at shift 21 gets 8388608 (4 << 21) when changedWithMask
        // reports a change and 4194304 (2 << 21) otherwise. A defaulted style always takes
        // 4194304.
        if ((i2 & 12582912) == 0) {
            int styleFlag;
            if ((i3 & 128) == 0) {
                boolean styleChanged = ComposeChangeBits.changedWithMask(composer, loadingStyle, 16777216, i2);
                styleFlag = 8388608;
                if (!styleChanged) {
                    styleFlag = 4194304;
                }
            } else {
                styleFlag = 4194304;
            }
            changedFlags |= styleFlag;
        }

        boolean enabled4 = false;
        // 4793491 keeps bit 0 and the lowest bit of each of the eight slots (bits 1, 4, … 22). The
        // masked value is compared with 4793490, the same pattern with bit 0 clear, and the result
        // goes to shouldRecompose.
        if (CollectionUtils4.shouldRecompose(composer, changedFlags, CollectionUtils4.maskedFlags(changedFlags & 4793491, 4793490))) {
            composer.startDefaultsGroup();
            // When bit 0 of i2 is set and the composer is not skipping, skipDefaults adjusts the
            // flags and the passed values are kept. Otherwise each parameter whose bit in i3 is
            // set takes its default: Modifier3.Companion, true for enabled and enabled2, false for
            // enabled4, and the composer's default style.
            if ((i2 & 1) != 0 && !composer.getSkipping()) {
                changedFlags = ChampionStringHelper.skipDefaults(composer, i3, changedFlags);
                enabled4 = enabled3;
            } else {
                if (defaultModifier != 0) {
                    modifier2 = Modifier3.Companion;
                }
                if (defaultEnabled != 0) {
                    enabled = true;
                }
                if (defaultEnabled2 != 0) {
                    enabled2 = true;
                }
                if (defaultEnabled3 == 0) {
                    enabled4 = enabled3;
                }
                if ((i3 & 128) != 0) {
                    loadingStyle2 = LoadingStyle.defaultStyle(composer);
                    // -29360129 is ~(14 << 21), which clears all three bits of the style slot, so
                    // the defaulted style carries no change state into the text field's flags.
                    changedFlags &= -29360129;
                }
            }

            if (ComposeUtils.shouldTrace(composer)) {
                ComposerTracing.startTracing(1937488819);
            }
            // Alpha is 0.5 only when enabled is false and enabled2 is true. For example,
            // enabled=false with enabled2=true gives 0.5, while enabled=true gives 1.0 whatever
            // enabled2 is.
            Modifier3 withAlpha = AlphaModifiers.withAlpha(modifier2, enabled ? 1.0f
                : enabled2 ? 0.5f
                : 1.0f);

            // The text field gets the resolved modifier and style, the fixed size 24, the caller's
            // index i, enabled, the resolved enabled4, and the boolean computed from content and
            // function0 before the restart group began.
            TextFieldComposable.renderTextField(composer, withAlpha, loadingStyle2, content, function0, 24.0f, i, ComposeUtils.composeFlags(changedFlags, ImageUrlFactory.combineBits(changedFlags >> 3, ComposeModifiers.orMaskedBits(changedFlags, ComposeUtils.combineFlags(changedFlags, changedFlags & 14 | 102236160)))), 0, enabled, enabled4, hasParentTransform);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1934094384);
            }
        } else {
            composer.skipToGroupEnd();
            // On the skip path enabled4 takes the passed enabled3, so the restart block below
            // re-runs with the caller's value.
            enabled4 = enabled3;
        }

        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block gets the resolved modifier, style, enabled and enabled2 rather than the
            // raw arguments, together with the original i2 and i3.
            endRestartGroup.block = new LoadingCardLambda(function0, loadingStyle2, modifier2, content, i, i2, i3, 0, enabled2, enabled, enabled4);
        }
    }

    public static final void renderPaginatedList(Composer composer, Modifier3 modifier, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, int i, int i2, int i3, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7) {
        Modifier3 modifier2 = modifier;
        ParameterChecks.checkEmptyContent(function0);
        ParameterChecks.checkLoadingContent(function04);
        ParameterChecks.checkCarouselIndicator(function05);
        ParameterChecks.checkContext(function07);
        ComposeUtils3.checkItems(function08, function09);
        composer.startRestartGroup(688663303);
        int changedFlags;
        // i holds slots for z, z2, z3, z4, z5, function0, function02, function03, z6 and
        // function04, at masks 6 through 805306368 (6 << 27). i2 starts again at mask 6 with
        // function05 and ends with z7 at 1572864.
        if ((i & 6) == 0) {
            changedFlags = i | ComposeHelpers.boolChangeFlag2(composer, z);
        } else {
            changedFlags = i;
        }
        if ((i & 48) == 0) {
            changedFlags |= ComposeHelpers.boolChangeFlag16(composer, z2);
        }
        if ((i & 384) == 0) {
            changedFlags |= ComposeHelpers.boolChangeFlag128(composer, z3);
        }
        if ((i & 3072) == 0) {
            changedFlags |= ComposeHelpers.boolChangeFlag1024(composer, z4);
        }
        if ((i & 24576) == 0) {
            changedFlags |= ComposeHelpers.boolChangeFlag8192(composer, z5);
        }
        if ((i & 196608) == 0) {
            changedFlags |= ComposeChangeBits.objectChangeFlag65536(composer, function0);
        }
        if ((i & 1572864) == 0) {
            changedFlags |= ComposeChangeBits.objectChangeFlag524288(composer, function02);
        }
        if ((i & 12582912) == 0) {
            changedFlags |= ComposeChangeBits.objectChangeFlag4194304(composer, function03);
        }
        if ((i & 100663296) == 0) {
            changedFlags |= ComposeHelpers.boolChangeFlag33554432(composer, z6);
        }
        if ((i & 805306368) == 0) {
            changedFlags |= ComposeChangeBits.objectChangeFlag268435456(composer, function04);
        }

        int changedFlags2;
        if ((i2 & 6) == 0) {
            changedFlags2 = i2 | ChangeTracker.changedFlag2(composer, function05);
        } else {
            changedFlags2 = i2;
        }
        if ((i2 & 48) == 0) {
            changedFlags2 |= ComposeHelpers2.changedMask16(composer, function06);
        }
        if ((i2 & 384) == 0) {
            changedFlags2 |= ComposeHelpers.objectChangeFlagNull128(composer, function07);
        }
        if ((i2 & 3072) == 0) {
            changedFlags2 |= ComposeHelpers.objectChangeFlagNull1024(composer, function08);
        }
        if ((i2 & 24576) == 0) {
            changedFlags2 |= ComposeHelpers2.changedMask8192(composer, function09);
        }

        // The defaults word uses bit 32768 for the modifier and bit 65536 for z7. A defaulted one
        // gets its whole slot filled instead of a comparison.
        int defaultModifier = i3 & 32768;
        if (defaultModifier != 0) {
            changedFlags2 |= 196608;
        } else {
            defaultModifier = 0;
            if ((i2 & 196608) == 0) {
                // 131072 (4 << 15) records a changed modifier and 65536 (2 << 15) an unchanged
                // one. z7 uses 1048576 and 524288 the same way at shift 18.
                changedFlags2 |= composer.changed(modifier) ? 131072 : 65536;
            }
        }

        int defaultFlag = i3 & 65536;
        if (defaultFlag != 0) {
            changedFlags2 |= 1572864;
        } else if ((i2 & 1572864) == 0) {
            changedFlags2 |= composer.changed(z7) ? 1048576 : 524288;
        }

        boolean shouldRecompose;
        // shouldRecompose is false only when both words match their patterns. 306783379 keeps bit
        // 0 and the lowest bit of ten slots of changedFlags, and 599187 does the same for six
        // slots of changedFlags2. For example, a set bit 0 in changedFlags fails the first
        // comparison and makes shouldRecompose true without reading changedFlags2.
        if ((changedFlags & 306783379) == 306783378) {
            shouldRecompose = (changedFlags2 & 599187) != 599186;
        } else {
            shouldRecompose = true;
        }

        if (CollectionUtils4.shouldRecompose(composer, changedFlags, shouldRecompose)) {
            if (defaultModifier != 0) {
                modifier2 = Modifier3.Companion;
            }
            z7 = ImageUrlFactory.flagOrDefault(defaultFlag, z7);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-833304254);
            }

            // The UserSession is read from the SessionLocal.sessionKey composition local and
            // handed only to the second lambda.
            UserSession userSession = (UserSession) ComposerHelpers.consume(SessionLocal.sessionKey, composer);
            // The two lambdas capture different subsets of the callbacks and flags. The first
            // becomes renderListContent's top content and the second its bottom content, so the
            // load-more control sits between them.
            ComposableFunction4 composableFunction4 = ComposableLambdaFactory.composableOf(composer, new ListLambda(function04, function03, z, z5, z4, z7, z6, z3), -1841968814);
            ComposableFunction4 composableFunction42 = ComposableLambdaFactory.composableOf(composer, new ListRenderLambda(userSession, function06, function05, function07, function09, function08, z, z4, z7, z2, z3), -1739491821);
            int i9 = ComposeUtils.combineFlags(changedFlags >> 12, changedFlags & 14 | 14155776) | (changedFlags2 >> 6 & 7168);
            // Passing 0 as renderListContent's defaults word means none of its own defaults apply.
            // modifier2, z, z4 and z7 arrive there as its modifier, enabled, enabled2 and
            // enabled3.
            renderListContent(composer, modifier2, function0, function02, composableFunction4, composableFunction42, ImageUrlFactory.combineBits(changedFlags2 >> 3, ChangeFlagUtils.moveHighFlags(changedFlags) | i9), 0, z, z4, z7);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-793079300);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ListContentLambda(modifier2, function0, function02, function03, function04, function05, function06, function07, function08, function09, i, i2, i3, z, z2, z3, z4, z5, z6, z7);
        }
    }

    /**
     * i4 holds change bits, and i5 holds default bits 8, 16, 32, 64 and 128 for the modifier,
     * enabled2, enabled3, the top content and the bottom content.
     */
    public static final void renderListContent(Composer composer, Modifier3 modifier, Function0 function0, Function0 function02, Function2Like suspendFunction2, Function2Like suspendFunction22, int i4, int i5, boolean enabled, boolean enabled2, boolean enabled3) {
        Modifier3 modifier2 = modifier;
        Function2Like topContent = suspendFunction2;
        Function2Like bottomContent = suspendFunction22;
        composer.startRestartGroup(589821472);
        int changedFlags;
        if ((i4 & 6) == 0) {
            changedFlags = ComposeHelpers.boolChangeFlag2(composer, enabled) | i4;
        } else {
            changedFlags = i4;
        }
        if ((i4 & 48) == 0) {
            changedFlags |= ComposeChangeBits.objectChangeFlag16(composer, function0);
        }
        if ((i4 & 384) == 0) {
            changedFlags |= ChangeTracker.changedFlag128(composer, function02);
        }
        int defaultModifier = i5 & 8;
        if (defaultModifier != 0) {
            changedFlags |= 3072;
        } else if ((i4 & 3072) == 0) {
            changedFlags |= ComposeChangeBits.modifierChangeFlag1024(composer, modifier);
        }
        int defaultEnabled2 = i5 & 16;
        if (defaultEnabled2 != 0) {
            changedFlags |= 24576;
        } else if ((i4 & 24576) == 0) {
            changedFlags |= ComposeHelpers.boolChangeFlag8192(composer, enabled2);
        }
        int defaultEnabled3 = i5 & 32;
        if (defaultEnabled3 != 0) {
            changedFlags |= 196608;
        } else if ((i4 & 196608) == 0) {
            changedFlags |= ComposeHelpers.boolChangeFlag65536(composer, enabled3);
        }
        int defaultTop = i5 & 64;
        if (defaultTop != 0) {
            changedFlags |= 1572864;
        } else if ((i4 & 1572864) == 0) {
            changedFlags |= ComposeChangeBits.objectChangeFlag524288(composer, suspendFunction2);
        }
        int defaultBottom = i5 & 128;
        if (defaultBottom != 0) {
            changedFlags |= 12582912;
        } else if ((i4 & 12582912) == 0) {
            changedFlags |= ComposeChangeBits.objectChangeFlag4194304(composer, suspendFunction22);
        }

        if (CollectionUtils4.shouldRecompose(composer, changedFlags, CollectionUtils4.maskedFlags(changedFlags & 4793491, 4793490))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier3.Companion;
            }
            enabled2 = ImageUrlFactory.flagOrDefault(defaultEnabled2, enabled2);
            enabled3 = ImageUrlFactory.flagOrDefault(defaultEnabled3, enabled3);
            // Missing content slots fall back to the empty lambdas in CallbackDefaults, so both
            // boxes below receive a non-default argument only when the caller passed one.
            if (defaultTop != 0) {
                topContent = CallbackDefaults.emptyTopContent;
            }
            if (defaultBottom != 0) {
                bottomContent = CallbackDefaults.emptyBottomContent;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(862881277);
            }

            int i2 = changedFlags >> 9;
            MeasurePolicy currentLayout = ComposeUtils.measurePolicy(composer, 0);
            int nextValue = ImageUrlFactory.densityOf(ComposeNodeHelper.localDensity(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocals = ComposerImpl.getCompositionLocals(composerImpl);
            Modifier3 wrapModifier = ModifierChain.wrapModifier(composer, modifier2);
            Function0 constructor = EmptyLambda.nothing;
            // With a null parentProvider, checkLocals runs and the exception from createAndThrow
            // is thrown, so no node is started without a parent provider.
            if (composerImpl.parentProvider == null) {
                ComposeNodeHelper.checkLocals();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setFactory(composer, composerImpl, constructor);
            Function2Like bc = EmptyLambda.emptySuspend;
            // spl and spl2 are remembered once here and reused by every nested node below, as are
            // bc, containerDensity, constructor and function2Rem.
            Function2Like spl = ImageUrlFactory.rememberMeasure(composer, currentLayout, bc);
            Function2Like spl2 = ComposeChangeBits.rememberNullableMapping(composer, compositionLocals, spl, nextValue);
            Function1 containerDensity = EmptyLambda.emptyInt;
            Function2Like function2Rem = ComposerHelpers.rememberSlot(composer, wrapModifier, containerDensity);
            ThemeDividers.applyDivider(composer, ThemeProvider2.currentTheme(composer).surface);
            ModifierCompanion companion = Modifier3.Companion;
            Modifier3 padding = PaddingModifiers.paddingInsets(SheetModifiers.scaleLarge, 20.0f, 16.0f, 20.0f, 12.0f);
            // Each nested node repeats one sequence. It reads the policy, group key, composition
            // locals and wrapped modifier, then calls setFactory, then setNode and updateNode
            // apply them in that order, for the container and both boxes.
            MeasurePolicy currentLayout2 = ChampionStringHelper.currentLayout(composer);
            int currentGroupKey2 = ComposerHelpers.currentGroupKey(composer);
            PersistentFeedMap compositionLocals2 = ComposerImpl.getCompositionLocals(composerImpl);
            Modifier3 wrapModifier2 = ModifierChain.wrapModifier(composer, padding);
            ComposerSetter.setFactory(composer, composerImpl, constructor);
            NodeUpdater3.setNode(composer, currentLayout2, bc);
            NodeUpdater3.setNode(composer, compositionLocals2, spl);
            ComposerHelpers.updateNode(composer, containerDensity, spl2, currentGroupKey2);
            NodeUpdater3.setNode(composer, wrapModifier2, function2Rem);
            Modifier3 padHorizontal36 = SheetModifiers.padHorizontal36(companion);
            Alignment alignment = AlignmentConstants.centerStart;
            MeasurePolicy boxPolicy = BoxAlignment.boxPolicy(alignment, false);
            int currentGroupKey3 = ComposerHelpers.currentGroupKey(composer);
            PersistentFeedMap compositionLocals3 = ComposerImpl.getCompositionLocals(composerImpl);
            Modifier3 wrapModifier3 = ModifierChain.wrapModifier(composer, padHorizontal36);
            ComposerSetter.setFactory(composer, composerImpl, constructor);
            NodeUpdater3.setNode(composer, boxPolicy, bc);
            NodeUpdater3.setNode(composer, compositionLocals3, spl);
            ComposerHelpers.updateNode(composer, containerDensity, spl2, currentGroupKey3);
            NodeUpdater3.setNode(composer, wrapModifier3, function2Rem);
            // >> 18 moves the top content's slot (mask 1572864) down to slot 0 for setSize.
            ComposerHelpers.setSize(composer, topContent, changedFlags >> 18);
            ComposerImpl.setComplete(composerImpl, true);
            // The button sits between the two boxes. i2 is changedFlags >> 9, and enabled,
            // enabled2 and enabled3 arrive there as hasMore, isLoading and canLoadMore.
            renderLoadMoreButton(composer, function0, function02, ComposeUtils3.mergeChangedFlagsLow(changedFlags << 6, ComposeUtils.combineFlags(i2, changedFlags & 14)), enabled, enabled2, enabled3);
            Modifier3 padHorizontal362 = SheetModifiers.padHorizontal36(companion);
            MeasurePolicy boxPolicy2 = BoxAlignment.boxPolicy(alignment, false);
            int currentGroupKey4 = ComposerHelpers.currentGroupKey(composer);
            PersistentFeedMap compositionLocals4 = ComposerImpl.getCompositionLocals(composerImpl);
            Modifier3 wrapModifier4 = ModifierChain.wrapModifier(composer, padHorizontal362);
            ComposerSetter.setFactory(composer, composerImpl, constructor);
            NodeUpdater3.setNode(composer, boxPolicy2, bc);
            NodeUpdater3.setNode(composer, compositionLocals4, spl);
            ComposerHelpers.updateNode(composer, containerDensity, spl2, currentGroupKey4);
            NodeUpdater3.setNode(composer, wrapModifier4, function2Rem);
            // >> 21 likewise moves the bottom content's slot (mask 12582912) down to slot 0.
            ChampionStringHelper.renderTail(composerImpl, composer, bottomContent, changedFlags >> 21, true);
            if (ComposerHelpers.shouldEndTrace(composerImpl, true)) {
                ComposerTracing.endTracing(-425595499);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block gets the resolved modifier, content lambdas and flags, with the
            // original i4 and i5.
            endRestartGroup.block = new ListRenderLambdaB(function0, topContent, bottomContent, modifier2, function02, i4, i5, 5, enabled3, enabled, enabled2);
        }
    }

    /**
     * function0 and function02 both go into one remembered click callback, and hasMore is passed
     * on to the button layout as 1 or 0.
     */
    public static final void renderLoadMoreButton(Composer composer, Function0 function0, Function0 function02, int i3, boolean hasMore, boolean isLoading, boolean canLoadMore) {
        composer.startRestartGroup(1135046999);
        int changedFlags;
        if ((i3 & 6) == 0) {
            changedFlags = ComposeHelpers.boolChangeFlag2(composer, hasMore) | i3;
        } else {
            changedFlags = i3;
        }
        if ((i3 & 48) == 0) {
            changedFlags |= ComposeHelpers.boolChangeFlag16(composer, isLoading);
        }
        if ((i3 & 384) == 0) {
            changedFlags |= ComposeHelpers.boolChangeFlag128(composer, canLoadMore);
        }
        if ((i3 & 3072) == 0) {
            changedFlags |= ComposeChangeBits.objectChangeFlag1024(composer, function0);
        }
        if ((i3 & 24576) == 0) {
            changedFlags |= ChangeTracker.changedFlag8192(composer, function02);
        }

        if (CollectionUtils4.shouldRecompose(composer, changedFlags, ComposeChangeBits.isChangedBitsDifferent(changedFlags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1939651566);
            }

            Modifier3 sized = SheetModifiers.padStartRounded(Modifier3.Companion, 220.0f);
            // Same rule as the card: alpha is 0.5 only when isLoading is false and canLoadMore is
            // true, otherwise 1.0.
            Modifier3 withAlpha = AlphaModifiers.withAlpha(sized, isLoading ? 1.0f
                : canLoadMore ? 0.5f
                : 1.0f);

            // The callback is rebuilt when function02's slot (mask 57344, 7 << 13) equals 16384 (2
            // << 13), when anyChangedBits reports a change, or when nothing is remembered yet.
            boolean anyChangedBits = ComposeHelpers.maskedEquals(changedFlags, 57344, 16384) | ComposeUtils3.anyChangedBits(changedFlags);
            Object rememberedValue = composer.rememberedValue();
            if (anyChangedBits || rememberedValue == ComposerEmpty.INSTANCE) {
                rememberedValue = new ContentLambda3(function02, function0, 39);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;

            // Each rememberedValue call here reads the next remembered slot, so these reads must
            // stay in this order. The lambdas built with 90 and 91 are created only while their
            // slot is empty.
            Object rememberedValue2 = composer.rememberedValue();
            Object empty = ComposerEmpty.INSTANCE;
            Function1 function13 = (Function1) (rememberedValue2 == empty ? ComposeCallbackFactory.rememberComposableLambda(composer, 90) : rememberedValue2);
            Object rememberedValue3 = composer.rememberedValue();

            // changedFlags << 9 & 57344 moves isLoading's slot (mask 48, bits 4–6) to bits 13–15
            // of the flags given to IconButtonLayout.
            IconButtonLayout.render(composer, withAlpha, function1, function13, (Function1) (rememberedValue3 == empty ? ComposeCallbackFactory.rememberComposableLambda(composer, 91) : rememberedValue3), CallbackDefaults.emptyFunction1, 24.0f, 20.0f, 2, hasMore ? 1 : 0, changedFlags << 9 & 57344 | 805306374, 3510, 480, 0L, 0L, 0L, 0L, isLoading);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-511686163);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LoadMoreLambda(function0, function02, i3, 1, hasMore, isLoading, canLoadMore);
        }
    }
}
