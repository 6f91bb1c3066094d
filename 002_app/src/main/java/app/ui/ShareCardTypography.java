/*
 * Renders an insights share card as Compose UI: a clipped, fixed-size box holding a metric icon,
 * then a row with the title and an optional caption, then either a bar chart with username and
 * footer or two plain text lines, and an optional divider over the box. ShareCard and
 * ShareCardText follow the same restartable pattern: they pack a few bits per parameter into a
 * flags int, skip the body when the composer reports nothing changed, and register a block that
 * reruns them with the same arguments. ShareCard calls ShareCardText for each secondary line,
 * shifting its own flag bits into the callee's slots. Every card shares the static dimension
 * fields and the cached typeface.
 */
package app.ui;

import android.graphics.Typeface;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.profile.publicviews.model.InsightsMetricShareCardModel;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ShareCardTypography {
    /**
     * Passed as the caption's TextPaint2 middle value and style argument when the color scheme
     * list is empty (no chart); largeGap replaces it when the list has entries.
     */
    public static final long extraLargeGap = ColorUtils2.toSp(88);
    /**
     * Used by the title's TextPaint2 and text style; tinyGap and hairline fill the other
     * TextPaint2 slots for the title and for every ShareCardText line.
     */
    public static final long innerPadding = ColorUtils2.getSp12();
    public static final long largeGap = ColorUtils2.toSp(72);
    public static final long smallGap = ColorUtils2.toSp(30);
    public static final long tinyGap = ColorUtils2.toSp(6);
    public static final long hairline = ColorUtils2.toSp(1);
    /**
     * ShareCardText passes this both as the TextPaint2 middle value and as the style's size
     * argument.
     */
    public static final long unsetColor = ColorUtil2.defaultLongB();
    /**
     * Used only as the last style argument of the caption.
     */
    public static final long pressedAlpha = ColorUtils2.toEm(0.9d);
    /**
     * Seeds each card's typeface state the first time its remembered slot is created; later
     * changes to this field reach an existing card only through that state. Volatile so that read
     * sees writes made on any thread.
     */
    public static volatile Typeface cachedTypeface = null;

    /**
     * Each non-default parameter owns a slot in changed and flagBits (shareCardState 0x6, title
     * 0x30, primaryLine 0x180, secondaryLine 0xc00, motionState 0x6000, modifier 0x30000, progress
     * 0x180000, startFraction 0xc00000, endFraction 0x6000000, useDefaultRange 0x30000000). Bits
     * 0x20 through 0x200 of defaults mark modifier, progress, startFraction, endFraction and
     * useDefaultRange as omitted.
     */
    public static final void ShareCard(Composer2 composer, Modifier2 modifier, ShareCardMotionState motionState,
            InsightsShareCardState shareCardState, Float progress, String title, String primaryLine,
            String secondaryLine, float startFraction, float endFraction, int changed, int defaults,
            boolean useDefaultRange) {
        Modifier2 modifier1 = modifier;
        Float progress1 = progress;
        Checks.checkParameterNotNull(title, 1);
        // The int returned here is later passed as the defaults argument of ShareCardText for the
        // username and for both plain text lines.
        int textDefaults = ChangeTracker2.checkNotNullPair(secondaryLine, motionState);
        // The group key must stay the same across compositions so the composer can match this
        // call's stored slots; endRestartGroup at the end closes the group on both the run path
        // and the skip path.
        composer.startRestartGroup(-1865804910);
        int flagBits;
        // A non-zero slot in changed means the caller already knows that parameter's state, so the
        // composer is asked only about zero slots, and its answer is ORed into the same slot.
        if ((changed & 6) == 0) {
            flagBits = ChangeTracker2.flagBits(ComposerHelpers.changedObject(composer, shareCardState, changed) ? 1 : 0)
                    | changed;
        } else {
            flagBits = changed;
        }
        if ((changed & 0x30) == 0) {
            flagBits |= ChangeTracker.changedValue(composer, title);
        }
        if ((changed & 0x180) == 0) {
            flagBits |= ComposerHelpers.changedBitForObjectG(composer, primaryLine);
        }
        if ((changed & 0xc00) == 0) {
            flagBits |= ComposerHelpers.changedBitForObjectH(composer, secondaryLine);
        }
        if ((changed & 0x6000) == 0) {
            flagBits |= ComposerHelpers.changedBitForObjectI(composer, motionState);
        }
        int modifierDefault = defaults & 0x20;
        // 196608 is 0x30000, the whole modifier slot; ORing it in when the default bit is set
        // marks the omitted modifier as fixed. The next four parameters repeat this with their own
        // slot masks (0x180000, 0xc00000, 0x6000000, 0x30000000).
        int modifierFlag = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierFlag = ComposerHelpers.changedBitForObjectJ(composer, modifier);
                flagBits |= modifierFlag;
            }
        } else {
            flagBits |= modifierFlag;
        }
        int progressDefault = defaults & 0x40;
        int progressFlag = 1572864;
        if (progressDefault == 0) {
            if ((0x180000 & changed) == 0) {
                progressFlag = ComposerHelpers.changedBitForObjectK(composer, progress);
                flagBits |= progressFlag;
            }
        } else {
            flagBits |= progressFlag;
        }
        int startDefault = defaults & 0x80;
        int startFlag = 12582912;
        if (startDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                startFlag = AnalyticsUtils.getLayerFlag(composer, startFraction);
                flagBits |= startFlag;
            }
        } else {
            flagBits |= startFlag;
        }
        int endDefault = defaults & 0x100;
        int endFlag = 100663296;
        if (endDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                endFlag = ComposerFlags.floatChangeFlag33554432(composer, endFraction);
                flagBits |= endFlag;
            }
        } else {
            flagBits |= endFlag;
        }
        int rangeDefault = defaults & 0x200;
        int rangeFlag = 805306368;
        if (rangeDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                rangeFlag = ComposerHelpers.changedBitForBoolean(composer, useDefaultRange);
                flagBits |= rangeFlag;
            }
        } else {
            flagBits |= rangeFlag;
        }
        // When the composer reports no relevant change, the else branch skips to the group end and
        // the previously emitted UI stays; otherwise omitted parameters are resolved to their
        // defaults before use.
        if (ComposerUtils.shouldRecompose(composer, flagBits, ComposerHelpers.hasChanges(flagBits))) {
            if (modifierDefault != 0) {
                modifier1 = Modifier2.Companion;
            }
            // A null progress together with a false useDefaultRange later suppresses the divider.
            if (progressDefault != 0) {
                progress1 = null;
            }
            startFraction = ColorUtil2.floatOrZero(startFraction, startDefault);
            endFraction = ColorUtil2.floatOrZero(endFraction, endDefault);
            useDefaultRange = ImageUrlFactory.booleanOrFalse(rangeDefault, useDefaultRange);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(650649353);
            }
            // This value is read from a composition local and keys the side effect below, so a new
            // value rebuilds that effect.
            SessionKey2 sessionKey2 = AndroidCompositionLocals_androidKt.A01;
            ComposerImpl2 composerImpl = (ComposerImpl2) composer;
            Object objRead = CompositionLocalReader.read(sessionKey2, composerImpl);
            // The composer hands out remembered slots in call order, so these three
            // rememberedValue calls must keep their order and run on every pass.
            // ComposerEmpty.INSTANCE marks an unfilled slot, and that case creates the typeface
            // state from cachedTypeface.
            Object objRememberedValue = composer.rememberedValue();
            Object obj = ComposerEmpty.INSTANCE;
            MutableState mutableState = (MutableState) (objRememberedValue == obj
                    ? ChangeTracker.rememberCachedValue(composer, cachedTypeface) : objRememberedValue);
            // This boolean state gates the caption below and starts from whether the typeface
            // state currently holds a value.
            Object objRememberedValue2 = composer.rememberedValue();
            MutableState mutableState2 = (MutableState) (objRememberedValue2 == obj
                    ? StateFactory.mutableBooleanStateOf(composer, ComposerUtils.isNonNull(mutableState.getValue()))
                    : objRememberedValue2);
            boolean zChanged = composer.changed(objRead);
            Object objRememberedValue3 = composer.rememberedValue();
            // The effect is rebuilt on first use and whenever the composition-local value changes,
            // so it always holds the current value together with both states it may update.
            if (zChanged || objRememberedValue3 == obj) {
                objRememberedValue3 = new BannerActionEffect(objRead, mutableState2, mutableState, null, 20);
                composer.updateRememberedValue(objRememberedValue3);
            }
            ImageUrlFactory.sideEffect(composer, objRememberedValue3, objRead);
            // True when the color scheme list has entries; it selects the chart layout, the row
            // values (92 vs 124, 80 vs 102) and largeGap vs extraLargeGap.
            boolean zIsNotEmptyList = ModifierChain2.isNotEmptyList(shareCardState.colorScheme);
            Shape2 shape2 = TdsShape.xLarge;
            long jReadLongA = ColorUtil2.readLongA(composer);
            // Card container: the caller's modifier with the values 210 and 282, clipped to
            // TdsShape.xLarge, then wrapped in a background with the same shape, the value 1.0 and
            // a color token.
            Modifier2 modifier2BorderWithClip = Background2.background(
                    ImageUrlFactory.padded(
                            ShapeModifier.clipToShape(SizeModifiers.padSymmetricRounded(modifier1, 210.0F, 282.0F),
                                    shape2),
                            ColorUtil2.readLongD(composer)),
                    shape2, 1.0F, ColorTokens2.colorToken(true));
            MeasurePolicy2 measurePolicyRememberBoxMeasurePolicy = ImageUrlFactory.boxMeasurePolicy(false);
            int iHashFromComposer = ImageUrlFactory.hashFromComposer(CompositionLocals2.currentCompositeKey(composer));
            CompositionLocalMap2 compositionLocalMap = ComposerImpl2.compositionLocalMap(composerImpl);
            Modifier2 modifierMaterialize = ModifierChain.materialize(composer, modifier2BorderWithClip);
            Function0 constructor = ComposeLambdas.constructorFn;
            // A node cannot be created without an applier, so a missing one throws before
            // createNode runs.
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ExceptionHelper.createAndThrow();
            }
            // The setters obtained in these calls (localMapFn and modifierFn are return values)
            // are reused for the row and column nodes created later, so these calls must run
            // first.
            ComposeNodeSetter.createNode(composer, composerImpl, constructor);
            NodeSetter measureFn = ComposeLambdas.measureFn;
            NodeSetter localMapFn = LayoutNodeHelpers.setMeasurePolicy(composer, measurePolicyRememberBoxMeasurePolicy,
                    compositionLocalMap, measureFn);
            Integer hash = iHashFromComposer;
            NodeSetter compositeKeyFn = ComposeLambdas.compositeKeyFn;
            NodeUpdater.set(composer, hash, compositeKeyFn);
            Function1 compositeKeyUpdateFn = ComposeLambdas.compositeKeyUpdateFn;
            NodeSetter modifierFn = ChangeTracker2.setModifier(composer, modifierMaterialize, compositeKeyUpdateFn);
            BoxScopeImpl boxScopeInstance = BoxScopeImpl.INSTANCE;
            InsightsMetricShareCardModel shareCardModel = shareCardState.shareCardModel;
            String metricLabel = shareCardModel.metricLabel;
            InsightsMetricType metricType = shareCardModel.metricType;
            // The icon renders inside the card box; the literal 6 is its flags argument, and
            // zIsNotEmptyList is passed through.
            InsightsMetricIcon.renderMetricIcon(boxScopeInstance, composer, metricType, metricLabel, 6,
                    zIsNotEmptyList);
            ModifierCompanion companion = Modifier2.Companion;
            // Row position: offsetOf gets 20 and either 92 (chart) or 124, padStartRounded gets
            // 170, and padAll gets 80 or 102.
            Modifier2 modifierPadAll = SizeModifiers.padAll(SizeModifiers.padStartRounded(
                    ArcCalculator.offsetOf(companion, 20.0F, zIsNotEmptyList ? 92.0F : 124.0F), 170.0F),
                    zIsNotEmptyList ? 80.0F : 102.0F);
            MeasurePolicy2 measurePolicyRememberSpacer = ComposeUtils.rememberSpacer(composer, 0);
            int iCurrentHash = ChangeTracker2.currentHash(composer);
            CompositionLocalMap2 compositionLocalMap2 = ComposerImpl2.compositionLocalMap(composerImpl);
            Modifier2 modifierMaterialize2 = ModifierChain.materialize(composer, modifierPadAll);
            ComposeNodeSetter.createNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, measurePolicyRememberSpacer, measureFn);
            NodeUpdater.set(composer, compositionLocalMap2, localMapFn);
            ChangeTracker2.updateCompositeHash(composer, compositeKeyUpdateFn, compositeKeyFn, iCurrentHash);
            RowScope2 rowScope = LayoutScopes.row(composer, modifierMaterialize2, modifierFn);
            TextStyle3 titleStyle = TextStyle3.withFont(ModifierChain2.getCurrentLocalEnd(composer), ExpiryFont.regular,
                    TextStyle4.titleStyleDefault, jReadLongA, innerPadding, TextUnits.toUnitFloat(1.0F));
            // flagBits >> 3 & 0xe moves the title's slot into the callee's first slot: 0x30 >> 3 =
            // 0x6, which survives the 0xe mask.
            TextComposable2.drawText(new TextPaint2(tinyGap, innerPadding, hairline), composer, null, titleStyle, title,
                    2, flagBits >> 3 & 0xe, 15358, 0L);
            long j;
            if (zIsNotEmptyList) {
                j = largeGap;
            } else {
                j = extraLargeGap;
            }
            // The caption shows only while the gating state is true; otherwise a spacer aligned
            // with weight 1.0 takes the same place in the row.
            if (ChangeTracker.booleanValue(mutableState2)) {
                composer.startGroup(1861746653);
                String caption = shareCardState.caption;
                Modifier2 modifierAlign = rowScope.align(companion, 1.0F, true);
                TextStyle3 localEnd = ModifierChain2.getCurrentLocalEnd(composer);
                // When no typeface has been loaded into the state, ExpiryFont.bold is used.
                Typeface typeface = (Typeface) mutableState.getValue();
                TextStyle3 captionStyle = TextStyle3.withFont(localEnd,
                        typeface != null ? FontFamilyFactory.create(typeface) : ExpiryFont.bold,
                        TextStyle4.secondaryStyle, jReadLongA, j, pressedAlpha);
                TextComposable2.drawText(new TextPaint2(smallGap, j, hairline), composer, modifierAlign, captionStyle,
                        caption, 1, 0, 15356, 0L);
            } else {
                composer.startGroup(1862460583);
                SpacerRenderer2.render(composer, rowScope.align(companion, 1.0F, true));
            }
            // Closes the caption or spacer group first and the row node second, matching the order
            // in which they were started.
            ComposerImpl2.endGroup(composerImpl, false);
            ComposerImpl2.endGroup(composerImpl, true);
            if (zIsNotEmptyList) {
                composer.startGroup(1894497696);
                ColorSchemeList colorScheme = shareCardState.colorScheme;
                // flagBits >> 6 & 0x380 carries motionState's slot (0x6000 >> 6 = 0x180) into the
                // chart's third slot, and 0xc00 sets its fourth slot to a fixed value.
                InsightsMetricBarChart.render(composer,
                        SizeModifiers.padSymmetricRounded(ArcCalculator.offsetOf(companion, 20.0F, 180.0F), 170.0F,
                                56.0F),
                        metricType, motionState, colorScheme, flagBits >> 6 & 0x380 | 0xc00, 0);
                Modifier2 modifierPadding = ColorUtil2.modifierWithOffsets(companion, 20.0F, 252.0F, 170.0F);
                MeasurePolicy2 rememberSpacerAlt = ComposeUtils.rememberSpacerAlt(composer, 0);
                int iCurrentHash2 = ChangeTracker2.currentHash(composer);
                CompositionLocalMap2 compositionLocalMap3 = ComposerImpl2.compositionLocalMap(composerImpl);
                Modifier2 modifierMaterialize3 = ModifierChain.materialize(composer, modifierPadding);
                ComposeNodeSetter.createNode(composer, composerImpl, constructor);
                NodeUpdater.set(composer, rememberSpacerAlt, measureFn);
                NodeUpdater.set(composer, compositionLocalMap3, localMapFn);
                ChangeTracker2.updateCompositeHash(composer, compositeKeyUpdateFn, compositeKeyFn, iCurrentHash2);
                ColumnScope2 columnScope = ImageUrlFactory.columnScope(composer, modifierMaterialize3, modifierFn);
                String username = shareCardState.username;
                // The username uses the defaults derived from the caller and plain weight; the
                // footer below passes 384 (0x180, the emphasis slot marked fixed), defaults 0 and
                // emphasized true.
                ShareCardText(composer, columnScope.align(companion, 1.0F, true), username, 0, textDefaults, false);
                ImageUrlFactory.spacer(composer, companion, TdsSpacing.space1);
                String footer = shareCardState.footer;
                ShareCardText(composer, columnScope.align(companion, 1.0F, true), footer, 384, 0, true);
                ComposerImpl2.endGroup(composerImpl, true);
            } else {
                composer.startGroup(1895230133);
                // primaryLine's slot 0x180 shifted by 6 lands in ShareCardText's string slot
                // (0x6), and secondaryLine's 0xc00 shifted by 9 does the same; 0x30 marks the
                // modifier slot fixed because a new modifier is built here.
                ShareCardText(composer, ColorUtil2.modifierWithOffsets(companion, 20.0F, 235.0F, 170.0F), primaryLine,
                        flagBits >> 6 & 0xe | 0x30, textDefaults, false);
                ShareCardText(composer, ColorUtil2.modifierWithOffsets(companion, 20.0F, 252.0F, 170.0F),
                        secondaryLine, flagBits >> 9 & 0xe | 0x30, textDefaults, false);
            }
            ComposerImpl2.endGroup(composerImpl, false);
            // The divider is drawn when progress was supplied or useDefaultRange is true; the
            // default range replaces startFraction and endFraction with 0.0 and 0.35.
            if (progress1 == null && !useDefaultRange) {
                composer.startGroup(1895924874);
            } else {
                composer.startGroup(1895594290);
                float dividerStart = startFraction;
                float dividerEnd = endFraction;
                if (useDefaultRange) {
                    dividerStart = 0.0F;
                    dividerEnd = 0.35F;
                }
                ShareCardModels2.ShareCardDivider(composer, boxScopeInstance.fillParent(companion), motionState,
                        progress1, dividerStart, dividerEnd, flagBits >> 12 & 0xe | flagBits >> 15 & 0x70, 0);
            }
            if (ChangeTracker2.hasEndedGroup(composerImpl, false, true)) {
                ComposerTracing.traceEnd(-230098157);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        // A non-null scope means this call can be recomposed on its own; the block keeps the
        // resolved modifier, progress and fractions plus the original changed and defaults, so a
        // rerun repeats the same default handling.
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new ShareCardBlock(modifier1, motionState, shareCardState,
                    progress1, title, primaryLine, secondaryLine, startFraction, endFraction, changed, defaults, 0,
                    useDefaultRange);
        }
    }

    /**
     * Draws one text line in the regular font. Slots are str 0x6, modifier 0x30 and emphasized
     * 0x180; defaults bit 2 omits the modifier and bit 4 omits emphasized, and each omitted
     * parameter gets its full slot set.
     */
    public static final void ShareCardText(Composer2 composer, Modifier2 modifier, String str, int changed,
            int defaults, boolean emphasized) {
        Modifier2 modifier22 = modifier;
        composer.startRestartGroup(-642148056);
        int iFlagBits;
        if ((changed & 6) == 0) {
            iFlagBits = ChangeTracker.changedString(composer, str) | changed;
        } else {
            iFlagBits = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            iFlagBits |= 0x30;
        } else if ((changed & 0x30) == 0) {
            iFlagBits |= ChangeTracker.changedValue(composer, modifier);
        }
        int emphasisDefault = defaults & 4;
        if (emphasisDefault != 0) {
            iFlagBits |= 0x180;
        } else if ((changed & 0x180) == 0) {
            iFlagBits |= ComposerFlags.boolChangeFlag128(composer, emphasized);
        }
        // Passes whether iFlagBits & 0x93 differs from 146 (0x92); the two match only when bits 1,
        // 4 and 7 are set and bit 0 is clear.
        if (ComposerUtils.shouldRecompose(composer, iFlagBits, ComposerUtils.maskDiffers(iFlagBits & 0x93, 146))) {
            if (modifierDefault != 0) {
                modifier22 = Modifier2.Companion;
            }
            // Emphasis is resolved from its default bit before the style is chosen.
            emphasized = ImageUrlFactory.booleanOrFalse(emphasisDefault, emphasized);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-649938577);
            }
            TextStyle3 localEnd = ModifierChain2.getCurrentLocalEnd(composer);
            long jReadLongA = ColorUtil2.readLongA(composer);
            long fontSize = unsetColor;
            long lineHeight = ColorUtils2.packTextUnit(1.0F, 8589934592L);
            // emphasized switches this style argument from 5 to 6; the other literal arguments are
            // the same for every line.
            TextStyle3 textStyleWithStyle = TextStyle3.withStyle(localEnd, ExpiryFont.regular, null,
                    emphasized ? 6 : 5, 16613340, jReadLongA, fontSize, lineHeight);
            TextComposable2.drawText(new TextPaint2(tinyGap, fontSize, hairline), composer, modifier22,
                    textStyleWithStyle, str, 1, iFlagBits & 0x7e, 15356, 0L);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(660829837);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The literal 6 goes along with the original changed and defaults; the modifier and
            // emphasized are stored after default resolution.
            scopeUpdateEndRestartGroup.updateBlock = new ShareCardTextBlock(modifier22, str, changed, defaults, 6,
                    emphasized);
        }
    }
}
