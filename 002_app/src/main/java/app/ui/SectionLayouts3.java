/*
 * Lays out a feed screen's sections from a FeedState and routes its callbacks to each section
 * renderer. layoutSectionsWithDefaults fills in defaulted arguments and then switches on
 * feedState.loadSlots. Ordinal 3 shows renderAction, ordinal 2 checks for an empty section before
 * laying out, and 0 and 1 go straight to layoutSections. layoutSections builds a container node
 * and shows a retry renderer when any of five slots holds a ScreenBState. It then renders six
 * sections in a fixed order, most of them sharing one remembered ShaderProvider. Both functions
 * skip their body when shouldRecompose reports no work, and they register restart blocks holding
 * their original arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SectionLayouts3 {
    /**
     * changed holds three bits per parameter starting at bit 1: feedState 1–3, modifier 4–6,
     * action1 7–9, content 10–12, action2 13–15, action3 16–18, onChange 19–21 and action4 22–24.
     * Groups the caller already filled are kept, and the rest are asked of the composer.
     */
    public static final void layoutSections(Composer composer, Modifier3 modifier, FeedState feedState, Function0 action1, Function0 action2, Function0 action3, Function0 action4, Function1 onChange, SectionContent content, int changed) {
        int changed2;
        composer.startRestartGroup(-985088199);
        if ((changed & 6) == 0) {
            changed2 = HashUtils3.changedValue(composer, feedState) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 48) == 0) {
            changed2 |= HashUtils3.changedRef(composer, modifier);
        }
        if ((changed & 384) == 0) {
            changed2 |= HashUtils3.changedFunction(composer, action1);
        }
        if ((changed & 3072) == 0) {
            changed2 |= ComposeChangeBits.changedBitForObjectB(composer, content);
        }
        if ((changed & 24576) == 0) {
            changed2 |= HashUtils3.changedFunction2(composer, action2);
        }
        if ((changed & 196608) == 0) {
            changed2 |= ComposeChangeBits.changedBitForObjectC(composer, action3);
        }
        if ((1572864 & changed) == 0) {
            changed2 |= ComposeChangeBits.changedBitForObjectD(composer, onChange);
        }
        if ((12582912 & changed) == 0) {
            changed2 |= ComposeChangeBits.changedBitForObjectE(composer, action4);
        }
        // 4793491 is 0x492493, which selects bit 0 plus the lowest bit of each of the eight
        // groups. The masked value equals 4793490 only when bit 0 is clear and all eight of those
        // bits are set.
        if (CollectionUtils4.shouldRecompose(composer, changed2, CollectionUtils4.maskMatches(4793491 & changed2, 4793490))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1121022083);
            }
            // The shader is remembered under a key derived from feedState. It is then passed to
            // five of the six section renderers; renderActionButton does not receive it.
            ShaderProvider v8 = ShaderRegistry.rememberShader(composer, 0, ShaderRegistry.shaderKeyOf(feedState));
            Modifier3 v3 = ImageUrlFactory.resolveModifier(modifier);
            LayoutMeasureUtils v4 = ComposeUtils.currentMeasurePolicy(composer, 0);
            int v6 = ComposeNodeHelper.compositeKeyHash(composer);
            ComposerImpl v11_1 = (ComposerImpl) composer;
            PersistentFeedMap v7 = ComposerImpl.localMapOf(v11_1);
            Modifier3 v6_1 = ModifierChain.chainModifier(composer, v3);
            Function0 v9 = EmptyLambda.noOp;
            // Without an applier the container node cannot be created, so the call throws before
            // setFactory and updateNode run.
            if (v11_1.applier == null) {
                ComposeNodeHelper.throwMissingApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setFactory(composer, v11_1, v9);
            NodeUpdater3.updateNode(composer, v4, v7, v6_1, v6);
            // A ScreenBState in any of first through fifth shows renderSeriesRetry wired to
            // action1; sixth is not checked. The other branch opens an empty replace group under
            // its own key.
            if (!(feedState.first instanceof ScreenBState) && !(feedState.second instanceof ScreenBState) && !(feedState.third instanceof ScreenBState) && !(feedState.fourth instanceof ScreenBState) && !(feedState.fifth instanceof ScreenBState)) {
                composer.startReplaceGroup(-1041988001);
            } else {
                SeriesInsightsRetryRenderer.renderSeriesRetry(composer, null, action1, ComposeModifiers.skipAndMaskBits(composer, -1042044700, changed2), 2);
            }
            ComposerImpl.endGroupFlag(v11_1, false);
            // Children are emitted in the order of these calls, so reordering them changes the
            // order of nodes inside the container.
            ComposeCardHolder v4_1 = feedState.first;
            // Shifting right by 9 and masking with 7168 moves onChange's bits 19–21 to bits 10–12.
            // That is its slot as the fourth argument after composer in both renderTitledSection
            // and renderActionSection, which is why v6_2 is reused for both.
            int v6_2 = changed2 >> 9 & 7168;
            TitledSectionRenderer.renderTitledSection(composer, null, v4_1, v8, onChange, v6_2, 2);
            // Shifting right by 6 and masking with 57344 lands onChange's bits at 13–15, matching
            // its fifth position in renderStatusRow.
            StatusRowRenderer.renderStatusRow(composer, null, feedState.fourth, v8, null, onChange, changed2 >> 6 & 57344, 10);
            UiLayouts.renderActionButton(composer, null, feedState.sixth, action4, onChange, changed2 >> 12 & 8064, 2);
            // For renderListRow, v1_1 & 516096 moves action3 from 16–18 to 13–15 and onChange from
            // 19–21 to 16–18, which are its fifth and sixth argument slots.
            int v1_1 = changed2 >> 3;
            ComposeSheet2.renderSheet(composer, null, feedState.second, v8, action2, onChange, content, BitHelpers.orMaskedBitsA(v1_1, 64512 & changed2), 2);
            ListRowRenderer.renderListRow(composer, null, feedState.fifth, v8, null, action3, onChange, v1_1 & 516096, 10);
            ActionSectionRenderer.renderActionSection(composer, null, feedState.third, v8, onChange, v6_2, 2);
            if (ComposerTracing.shouldTraceEnd(v11_1)) {
                ComposerTracing.traceEnd(228569351);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl v6_3 = composer.endRestartGroup();
        if (v6_3 != null) {
            // The restart block receives the caller's original changed, not changed2, so a rerun
            // repeats the comparisons from scratch.
            v6_3.block = new PickerContentLambda(modifier, content, action4, action1, onChange, action2, feedState, action3, changed, 4);
        }
    }

    /**
     * Here the mask order is feedState 1–3, function0 4–6, modifier 7–9, sectionContent 10–12,
     * function1 13–15, function2 16–18, function4 19–21 and function3 22–24. n2 bits 4 through
     * 0x80 mark modifier, sectionContent, function1, function2, function4 and function3 as
     * defaulted. A defaulted group is set to its full mask instead of being compared.
     */
    public static final void layoutSectionsWithDefaults(Composer composer, Modifier3 modifier3, FeedState feedState, Function0 function0, Function0 function1, Function0 function2, Function0 function3, Function1 function4, SectionContent sectionContent, int n, int n2) {
        Function0 function5 = function2;
        Function0 function6 = function3;
        SectionContent sectionContent2 = sectionContent;
        Modifier3 modifier2 = modifier3;
        Function0 function7 = function1;
        Function1 function8 = function4;
        // changedFlag is computed before the restart group opens. It is passed as the last
        // argument to the action, empty-section, recompose and error helpers below.
        int changedFlag = CollectionUtils4.hasChangedValue(feedState, function0) ? 1 : 0;
        composer.startRestartGroup(1930409472);
        int n3;
        if ((n & 6) == 0) {
            n3 = HashUtils3.changedValue(composer, feedState) | n;
        } else {
            n3 = n;
        }
        if ((n & 48) == 0) {
            n3 |= ComposeChangeBits.changedBitForObjectA(composer, function0);
        }
        int n4 = n2 & 4;
        if (n4 != 0) {
            n3 |= 384;
        } else if ((n & 384) == 0) {
            n3 |= ComposeChangeBits.changedBitForObjectH(composer, modifier3);
        }
        int n5 = n2 & 8;
        if (n5 != 0) {
            n3 |= 3072;
        } else if ((n & 3072) == 0) {
            n3 |= ComposeChangeBits.changedBitForObjectB(composer, sectionContent);
        }
        int n6 = n2 & 0x10;
        if (n6 != 0) {
            n3 |= 24576;
        } else if ((n & 24576) == 0) {
            n3 |= HashUtils3.changedFunction2(composer, function1);
        }
        int n7 = n2 & 0x20;
        if (n7 != 0) {
            n3 |= 196608;
        } else if ((n & 196608) == 0) {
            n3 |= ComposeChangeBits.changedBitForObjectC(composer, function2);
        }
        int n9 = n2 & 0x40;
        if (n9 != 0) {
            n3 |= 1572864;
        } else if ((n & 1572864) == 0) {
            n3 |= ComposeChangeBits.changedBitForObjectD(composer, function4);
        }
        int n11 = n2 & 0x80;
        if (n11 != 0) {
            n3 |= 12582912;
        } else if ((n & 12582912) == 0) {
            n3 |= ComposeChangeBits.changedBitForObjectE(composer, function3);
        }
        if (CollectionUtils4.shouldRecompose(composer, n3, ComposeChangeBits.isChangedBitsDifferentH(n3))) {
            // The defaults are Modifier3.Companion for the modifier, null for the content, and
            // null for function3. function1, function2 and function4 get lambdas taken from the
            // remembered slot, and the rememberLambda helpers supply a lambda only when that slot
            // is empty.
            if (n4 != 0) {
                modifier2 = Modifier3.Companion;
            }
            Function0 function9 = null;
            if (n5 != 0) {
                sectionContent2 = null;
            }
            if (n6 != 0) {
                Object object = composer.rememberedValue();
                function7 = (Function0) (object == EmptyMarker19.empty ? SessionProvider5.rememberLambda0(composer, 101) : object);
            }
            if (n7 != 0) {
                Object object = composer.rememberedValue();
                function5 = (Function0) (object == EmptyMarker19.empty ? SessionProvider5.rememberLambda0(composer, 102) : object);
            }
            if (n9 != 0) {
                Object object = composer.rememberedValue();
                function8 = (Function1) (object == EmptyMarker19.empty ? ChampionFlowHelper.rememberLambda1(composer, 96) : object);
            }
            if (n11 == 0) {
                function9 = function6;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(842962308);
            }
            // Any ordinal other than 0 to 3 throws through throwUnknownState.
            switch (feedState.loadSlots.ordinal()) {
                case 3: {
                    // n3 >> 3 & 0xE moves function0's bits 4–6 down to bits 1–3.
                    ActionRenderer.renderAction(composer, LambdaFactory.modifierWithKey(composer, modifier2, -302338392), function0, n3 >> 3 & 0xE, changedFlag);
                    break;
                }
                case 2: {
                    composer.startReplaceGroup(-302333873);
                    if (SectionChecker.isEmptySection(feedState)) {
                        SectionChecker.renderEmptySection(composer, LambdaFactory.modifierWithKey(composer, modifier2, -782402325), changedFlag);
                    } else {
                        composer.startReplaceGroup(-782114676);
                        // The mask is recombined through the helpers because layoutSections keeps
                        // the modifier at bits 4–6, whereas this function has function0 there and
                        // the modifier at 7–9. Cases 2 and 0/1 pass the same recombined mask.
                        SectionLayouts3.layoutSections(composer, modifier2, feedState, function0, function7, function5, function9, function8, sectionContent2, ComposeChangeBits.mergeChangedBitsHigh(n3, ComposeModifiers.combineFourBits(ChampionStringHelper.computeChangedBits(n3, n3 & 0xE), n3 & 0x1C00, n3, 57344)));
                    }
                    ImageUrlFactory.recordRecompose(composer, changedFlag != 0);
                    break;
                }
                case 0:
                case 1: {
                    composer.startReplaceGroup(-302352274);
                    SectionLayouts3.layoutSections(composer, modifier2, feedState, function0, function7, function5, function9, function8, sectionContent2, ComposeChangeBits.mergeChangedBitsHigh(n3, ComposeModifiers.combineFourBits(ChampionStringHelper.computeChangedBits(n3, n3 & 0xE), n3 & 0x1C00, n3, 57344)));
                    break;
                }
                default: {
                    throw IllegalStateError.throwUnknownState(composer, -302354608, changedFlag != 0);
                }
            }
            if (ComposerHelpers.didRecomposeFlag(composer, changedFlag != 0)) {
                ComposerTracing.traceEnd(1397196872);
            }
            // function6 takes the resolved value, so the restart block sees null when function3
            // was defaulted. n and n2 are passed unchanged, so the defaults are resolved again on
            // every rerun.
            function6 = function9;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new SectionsUpdater(sectionContent2, function8, feedState, function7, function0, function6, modifier2, function5, n, n2, 16);
        }
    }
}
