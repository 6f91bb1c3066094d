/*
 * Draws body text with an optional trailing suffix. When no suffix is given, DisplayText passes
 * the text straight to TextComposable2.Text. Otherwise it remembers a chain: text trimmed by
 * trimTrailingWhitespace, suffixed text from buildBidiText, a MutableState seeded with it, and a
 * TextMeasureLambda that receives that state. It then calls renderState with the state's current
 * value. A non-null str2 makes the modifier clickable through a remembered ClickLambda.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import kotlin.jvm.functions.Function1;

public abstract class TextLayoutUtils {
    /**
     * Scans backward for the last non-whitespace character and cuts after it. For example, "ab  "
     * gives lastIndex 1 and end 2; empty or all-whitespace text gives end 0, and nothing trimmed
     * returns the same instance.
     */
    public static final AnnotatedText trimTrailingWhitespace(AnnotatedText annotatedText) {
        String str = annotatedText.text;
        int length = str.length();
        int lastIndex = -1;
        for (int index = length - 1; index >= 0; index--) {
            if (!CharUtil.isWhitespace(str.charAt(index))) {
                lastIndex = index;
                break;
            }
        }
        int end = lastIndex + 1;
        if (end == length) {
            return annotatedText;
        }
        return annotatedText.subSequence(0, end);
    }

    /**
     * Empty annotatedText produces only the styled suffix, with no isolates and no separating
     * space.
     */
    public static final AnnotatedText buildBidiText(AnnotatedText annotatedText, String str, long j) {
        TextBuilder textBuilder = new TextBuilder(16);
        if (annotatedText.length() > 0) {
            // Wrap the text in directional isolates so the appended suffix keeps its own direction
            StringBuilder builder = textBuilder.text.append('\u2068');
            textBuilder.append(annotatedText);
            builder.append('\u2069').append(' ');
        }
        long unspecifiedUnit = ColorDefaults.UNSPECIFIED;
        long unspecifiedColor = ColorConstants.UNSPECIFIED;
        // The suffix gets its own SpanStyle carrying j (DisplayText passes the theme text color).
        // Popping in finally keeps the builder's style stack balanced even if append throws.
        int iPushStyle = textBuilder.pushStyle(new SpanStyle(null, null, null, null, null, null, null, null, null, null, j, unspecifiedUnit, unspecifiedUnit, unspecifiedColor));
        try {
            textBuilder.append(str);
        } finally {
            textBuilder.pop(iPushStyle);
        }
        return textBuilder.toAnnotatedText();
    }

    /**
     * Fields in i2 are text 1–3, str 4–6, modifier 7–9, str2 10–12, textStyle3 13–15, j 16–18, i
     * 19–21, function1 22–24 and searchFilter 25–27. Bits 4 through 256 of i3 mark modifier, str2,
     * textStyle3, j, i, function1 and searchFilter as omitted.
     */
    public static final void DisplayText(Composer composer, Modifier2 modifier2, AnnotatedText text, TextStyle3 textStyle3, String str, String str2, Function1 function1, SearchFilter searchFilter, int i, int i2, int i3, long j) {
        Modifier2 modifier3 = modifier2;
        String str3 = str2;
        Function1 function12 = function1;
        SearchFilter searchFilter2 = searchFilter;
        TextStyle3 textStyle32 = textStyle3;
        Preconditions.checkIndex(text, 0);
        composer.startRestartGroup(534704879);
        int i4;
        if ((i2 & 6) == 0) {
            i4 = (composer.changed(text) ? 4 : 2) | i2;
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= composer.changed(str) ? 32 : 16;
        }
        int i11 = i3 & 4;
        if (i11 != 0) {
            i4 |= 384;
        } else if ((i2 & 384) == 0) {
            i4 |= composer.changed(modifier2) ? 256 : 128;
        }
        int i12 = i3 & 8;
        if (i12 != 0) {
            i4 |= 3072;
        } else if ((i2 & 3072) == 0) {
            i4 |= composer.changed(str2) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            int styleFlag;
            // An omitted style gets 8192 rather than both bits, because its value comes from the
            // theme and is still compared later.
            if ((i3 & 16) == 0) {
                styleFlag = composer.changed(textStyle3) ? 16384 : 8192;
            } else {
                styleFlag = 8192;
            }
            i4 |= styleFlag;
        }
        int i14 = i3 & 32;
        if (i14 != 0) {
            i4 |= 196608;
        } else if ((i2 & 196608) == 0) {
            i4 |= composer.changed(j) ? 131072 : 65536;
        }
        int i15 = i3 & 64;
        if (i15 != 0) {
            i4 |= 1572864;
        } else if ((i2 & 1572864) == 0) {
            i4 |= composer.changed(i) ? 1048576 : 524288;
        }
        int i16 = i3 & 128;
        if (i16 != 0) {
            i4 |= 12582912;
        } else if ((i2 & 12582912) == 0) {
            i4 |= composer.changedInstance(function1) ? 8388608 : 4194304;
        }
        int i17 = i3 & 256;
        if (i17 != 0) {
            i4 |= 100663296;
        } else if ((i2 & 100663296) == 0) {
            i4 |= composer.changed(searchFilter) ? 67108864 : 33554432;
        }
        RecomposeScope recomposeScopeEndRestartGroup;
        DisplayTextUpdateBlock updateBlock;
        // 38347922 sums the low bit of all nine fields, so the second argument is false only when
        // each is set.
        if (composer.shouldExecute(i4 & 1, (i4 & 38347923) != 38347922)) {
            composer.startDefaults();
            // When bit 0 of i2 is set and the composer is not skipping, defaults are not
            // recomputed and the passed values are kept. The style field is still cleared in that
            // case.
            if ((i2 & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                if ((i3 & 16) != 0) {
                    i4 &= -57345;
                }
            } else {
                if (i11 != 0) {
                    modifier3 = Modifier2.INSTANCE;
                }
                if (i12 != 0) {
                    str3 = null;
                }
                if ((i3 & 16) != 0) {
                    textStyle32 = ThemeColors5.typography(composer).bodyStyle;
                    // Masking with -57345 clears bits 13–15, so the theme-derived style is later
                    // checked with changed(textStyle32).
                    i4 &= -57345;
                }
                if (i14 != 0) {
                    j = ColorConstants.UNSPECIFIED;
                }
                if (i15 != 0) {
                    i = Integer.MAX_VALUE;
                }
                if (i16 != 0) {
                    function12 = null;
                }
                if (i17 != 0) {
                    searchFilter2 = EmptyInlineContent.DEFAULT;
                }
            }
            composer.endDefaults();
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(930840683);
            }
            Modifier2 modifier22;
            ComposerImpl composerImpl;
            if (str3 != null) {
                composer.startReplaceableGroup(-640168802);
                // The click lambda is rebuilt only when str2's field reads 2048 (changed) or
                // nothing is remembered yet.
                boolean z = (i4 & 7168) == 2048;
                Object objRememberedValue = composer.rememberedValue();
                if (z || objRememberedValue == ComposerEmpty.EMPTY) {
                    objRememberedValue = new ClickLambda(str3, 4);
                    composer.updateRememberedValue(objRememberedValue);
                }
                modifier22 = ClickableHelper.clickable(modifier3, (Function1) objRememberedValue, false);
                composerImpl = (ComposerImpl) composer;
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(-640080359);
                composerImpl = (ComposerImpl) composer;
                ComposerImpl.endGroup(composerImpl, false);
                modifier22 = modifier3;
            }
            // With no suffix, trimming, bidi wrapping and the measure lambda are all skipped, and
            // this path returns early after installing its own update block.
            if (str == null || str.length() == 0) {
                composer.startReplaceableGroup(-640012438);
                int i18 = i4 >> 9;
                TextComposable2.Text(null, composer, modifier22, text, textStyle32, null, null, null, searchFilter2, function12, 0, 0, i, 2, i4 & 0xe | i18 & 0x380,
                        i4 & 0xe000 | (i4 >> 18 & 0xe | 0x180 | i4 >> 12 & 0x1c00) | 0x70000 & i18, 68600, j, 0L, 0L,
                        false);
                ComposerImpl.endGroup(composerImpl, false);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-1173948706);
                }
                recomposeScopeEndRestartGroup = composer.endRestartGroup();
                if (recomposeScopeEndRestartGroup != null) {
                    updateBlock = new DisplayTextUpdateBlock(modifier3, text, textStyle32, str, str3, function12, searchFilter2, i, i2, i3, 0, j);
                    recomposeScopeEndRestartGroup.updateBlock = updateBlock;
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(-639727021);
            ComposerImpl.endGroup(composerImpl, false);
            long textColor = ThemeColors5.colors(composer).textColor;
            BadgeMeasure badgeMeasureCreate = TextLayoutFactory.create(composer, 0, 0, 1);
            // 4.0F is converted to pixels with the current LOCAL_DENSITY before being handed to
            // the measure lambda.
            float fPx = ((DensityScope) CompositionLocalMaps.read(CompositionLocals.LOCAL_DENSITY, ComposerImpl.getCompositionLocalScope(composerImpl))).toPx(4.0F);
            // Trimming happens only when text's field reads 4. For example, "Hi  " with suffix
            // "more" becomes U+2068 "Hi" U+2069 " more".
            boolean textChanged = (i4 & 14) == 4;
            Object objRememberedValue2 = composer.rememberedValue();
            if (textChanged || objRememberedValue2 == ComposerEmpty.EMPTY) {
                objRememberedValue2 = trimTrailingWhitespace(text);
                composer.updateRememberedValue(objRememberedValue2);
            }
            AnnotatedText annotatedText = (AnnotatedText) objRememberedValue2;
            boolean zChanged = composer.changed(annotatedText);
            int i19 = i4 & 112;
            // i19 == 32 means str changed. That, a new trimmed text or a new text color rebuilds
            // the suffixed text.
            boolean z2 = i19 == 32 | zChanged | composer.changed(textColor);
            Object objRememberedValue3 = composer.rememberedValue();
            if (z2 || objRememberedValue3 == ComposerEmpty.EMPTY) {
                objRememberedValue3 = buildBidiText(annotatedText, str, textColor);
                composer.updateRememberedValue(objRememberedValue3);
            }
            AnnotatedText annotatedText2 = (AnnotatedText) objRememberedValue3;
            boolean zChanged2 = composer.changed(annotatedText2);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue4 == ComposerEmpty.EMPTY) {
                DefaultBooleanValue policy = DefaultBooleanValue.INSTANCE;
                // A fresh state replaces the old one whenever the suffixed text changes;
                // renderState draws whatever value the state currently holds.
                objRememberedValue4 = new ParcelableSnapshotMutableState(policy, annotatedText2);
                composer.updateRememberedValue(objRememberedValue4);
            }
            MutableState mutableState = (MutableState) objRememberedValue4;
            AnnotatedText annotatedText3 = (AnnotatedText) mutableState.getValue();
            boolean zChanged3 = composer.changed(mutableState) | composer.changed(annotatedText2) | composer.changed(annotatedText) | i19 == 32 | composer.changed(textColor);
            int i20 = 57344 & i4;
            boolean styleChanged;
            // i20 is the style field. XOR with 0x6000 maps 16384 (changed) to 8192 and 8192 (same)
            // to 16384, so both are read from the flags. A cleared field gives 24576 and falls
            // back to changed(textStyle32).
            if ((i20 ^ 0x6000) <= 16384 || !composer.changed(textStyle32)) {
                styleChanged = (i4 & 0x6000) == 16384;
            } else {
                styleChanged = true;
            }
            // (i4 & 0x1c00000) == 8388608 means function1's field reads changed.
            boolean zChanged4 = zChanged3 | styleChanged | composer.changed(badgeMeasureCreate) | composer.changed(fPx) | (0x1c00000 & i4) == 8388608;
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChanged4 || objRememberedValue5 == ComposerEmpty.EMPTY) {
                objRememberedValue5 = new TextMeasureLambda(mutableState, annotatedText2, annotatedText, badgeMeasureCreate, textStyle32, str, function12, fPx, textColor);
                composer.updateRememberedValue(objRememberedValue5);
            }
            Function1 function14 = (Function1) objRememberedValue5;
            int i21 = i4 >> 9;
            // i4 >> 9 & 0x380 moves j from bits 16–18 to 7–9, and in the second word i4 >> 18 &
            // 0xe moves i from bits 19–21 to 1–3.
            TextComposable2.renderState(composer, modifier22, annotatedText3, textStyle32, searchFilter2, function14, i, 2, i21 & 0x380,
                    i4 >> 18 & 0xe | 0x180 | i20 | 0x70000 & i21, 68600, j);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(1142504196);
            }
        } else {
            composer.skipToGroupEnd();
        }
        recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup == null) {
            return;
        }
        updateBlock = new DisplayTextUpdateBlock(modifier3, text, textStyle32, str, str3, function12, searchFilter2, i, i2, i3, 1, j);
        recomposeScopeEndRestartGroup.updateBlock = updateBlock;
    }
}
