/*
 * Composes a line of clickable text built from resources that carries one annotated link, after
 * resolving defaults for the modifier, the int i2 and the text style. i3 carries the caller's
 * per-parameter change bits, and i4 marks which of the last three parameters were left to default.
 * The body first completes the change bits and then resolves defaults. It then builds the
 * annotated text and a remembered click handler and passes both to IgClickableText. Last, it
 * registers a block that repeats the call.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import com.dalnera.compose.core.ui.IgClickableTextKt;

import kotlin.jvm.functions.Function1;

public abstract class LearnMoreText2 {
    public static final void renderLearnMoreText(Composer composer, Modifier2 sizeModifier, SpanStyle spanStyle, TextStyle3 combinedTextStyle, int i, int i2, int i3, int i4, long j) {
        Modifier2 learnMoreModifier = sizeModifier;
        TextStyle3 paddingTop = combinedTextStyle;
        composer.startRestartGroup(698675983);
        int intChangeFlag2;
        // Slot masks in i3 are 6 for i, 48 for j, 384 for spanStyle, 3072 for the modifier, 24576
        // for i2 and 196608 for the style; any slot that is still empty is filled from the
        // composer.
        if ((i3 & 6) == 0) {
            intChangeFlag2 = ComposerFlags.intChangeFlag2(composer, i) | i3;
        } else {
            intChangeFlag2 = i3;
        }
        if ((i3 & 48) == 0) {
            intChangeFlag2 |= ComposerFlags.longChangeFlag16(composer, j);
        }
        if ((i3 & 384) == 0) {
            intChangeFlag2 |= ComposerHelpers.changedBitForObjectH(composer, spanStyle);
        }
        if ((i3 & 3072) == 0) {
            int flag;
            // A parameter left to default is recorded as 1024 without asking the composer; a
            // passed one gets 2048 if the composer reports a change and 1024 if not.
            if ((i4 & 8) == 0) {
                boolean changed = composer.changed(sizeModifier);
                flag = 2048;
                if (!changed) {
                    flag = 1024;
                }
            } else {
                flag = 1024;
            }
            intChangeFlag2 |= flag;
        }
        if ((i3 & 24576) == 0) {
            int flag;
            // Same rule as for the modifier, using 8192 and 16384 for the i2 slot.
            if ((i4 & 16) == 0) {
                boolean changed = composer.changedInt(i2);
                flag = 16384;
                if (!changed) {
                    flag = 8192;
                }
            } else {
                flag = 8192;
            }
            intChangeFlag2 |= flag;
        }
        if ((196608 & i3) == 0) {
            int flag;
            if ((i4 & 32) == 0) {
                boolean changed = composer.changed(combinedTextStyle);
                flag = 131072;
                if (!changed) {
                    flag = 65536;
                }
            } else {
                flag = 65536;
            }
            intChangeFlag2 |= flag;
        }
        if (ComposerUtils.shouldSkipComposition(composer, intChangeFlag2, ComposerUtils.isMaskEqual(74899 & intChangeFlag2, 74898))) {
            composer.startDefaults();
            // When bit 0 of i3 is set and the composer is not skipping, the passed values are kept
            // and only the change bits of defaulted parameters are cleared; otherwise the defaults
            // below replace the omitted values.
            if ((i3 & 1) != 0 && !composer.getSkipping()) {
                intChangeFlag2 = ComposerFlags.clearParamFlagsLow(composer, i4, intChangeFlag2);
                if ((i4 & 16) != 0) {
                    // ~0xe000 clears bits 13 to 15, which is the i2 slot and covers both 8192 and
                    // 16384 set above.
                    intChangeFlag2 &= ~0xe000;
                }
                if ((i4 & 32) != 0) {
                    intChangeFlag2 &= ~0x70000;
                }
            } else {
                // Apply default values for the parameters that were not passed
                if ((i4 & 8) != 0) {
                    learnMoreModifier = PaddingModifiers.paddingSymmetricModifier(PaddingModifiers.paddingInsets(Modifier2.Companion, 0.0f, 8.0f, 0.0f, 16.0f), 16.0f, 0.0f);
                    // 0x1c00 covers bits 10 to 12, so this removes the 1024 or 2048 recorded for
                    // the modifier now that the default replaces it.
                    intChangeFlag2 &= ~0x1c00;
                }
                if ((i4 & 16) != 0) {
                    intChangeFlag2 &= ~0xe000;
                    // An omitted i2 becomes 5.
                    i2 = 5;
                }
                if ((i4 & 32) != 0) {
                    paddingTop = ImageUrlFactory.getLearnMoreStyle(composer);
                    intChangeFlag2 &= ~0x70000;
                }
            }
            composer.endDefaults();
            if (ComposeFactory.shouldTraceComposition(composer)) {
                ComposerTracing.start(-1770862943);
            }
            // The context is used both to load resources here and as the key for the remembered
            // click handler below.
            Context context = SessionProvider2.getLocalContext(composer);
            Resources resources = context.getResources();
            Preconditions.checkNotNullExpression(resources);
            // The annotated text gets exactly one link entry, tagged learn_more, and is built from
            // spanStyle and i.
            AnnotatedText buildTextSpannable = TextSpanFactory2.buildTextSpannable(resources, spanStyle,
                    new LinkSpec[]{new LinkSpec(2131964311, "learn_more", "Clickable learn more link", null)}, i);
            boolean changed = composer.changedInstance(context);
            Object rememberedValue = composer.rememberedValue();
            // The handler is rebuilt only when the context instance changes or nothing is
            // remembered yet; otherwise the remembered one is reused.
            if (changed || rememberedValue == ComposerCompanion.Empty) {
                rememberedValue = new DispatchLambda14(context, 38);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            // The change bits are shifted and masked so they line up with the parameter slots
            // IgClickableText expects, because its parameter order differs from this function's.
            int shiftedFlags = intChangeFlag2 >> 6;
            IgClickableTextKt.IgClickableText(composer, learnMoreModifier, buildTextSpannable, paddingTop, function1, i2,
                    ComposeFactory.combineFlags(intChangeFlag2 << 9, IteratorUtils.packLeftShift3Mask380(intChangeFlag2, shiftedFlags & 0x70)),
                    shiftedFlags & 0x1c00, j);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.end(-1285658622);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The block captures the resolved modifier and style together with the original i3 and
            // i4, so a restart goes through the same default handling.
            scopeUpdate.updateBlock = new LearnMoreTextBlock(learnMoreModifier, spanStyle, paddingTop, i, i2, i3, i4, 1, j);
        }
    }
}
