/*
 * Draws a text block with an optional caption beneath it. The two style flags pick the font and
 * the line limit, and the text is drawn in the theme's primary color. When z is set, a fixed
 * string-resource caption follows in the secondary text color, with the same line limit. Like the
 * other rows, it gathers per-argument change bits, skips when nothing changed and stores a restart
 * block on exit.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;

public abstract class ComposeLabel {
    public static final void renderLabel(Composer composer, Modifier2 modifier, String str, int i, int i2, boolean z, boolean z2, boolean z3) {
        int flags;
        Modifier2 modifier2 = modifier;
        composer.startRestartGroup(-777763827);
        int i3 = i;
        // Slots: 6 for str, 48 for z, 384 for z2, 3072 for z3 and 24576 for modifier. Bit 16 of i2
        // means the modifier was left out.
        if ((i & 6) == 0) {
            i3 |= ChangeTracker.objectChangeFlag4(composer, str);
        }
        if ((i & 48) == 0) {
            i3 |= ComposerFlags.boolChangeFlag16(composer, z);
        }
        if ((i & 384) == 0) {
            i3 |= ComposerFlags.boolChangeFlag128(composer, z2);
        }
        if ((i & 3072) == 0) {
            i3 |= ComposerFlags.boolChangeFlag1024(composer, z3);
        }
        if ((i2 & 16) != 0) {
            flags = i3 | 24576;
        } else if ((i & 24576) == 0) {
            flags = i3 | ComposerHelpers.changedBitForObjectJ(composer, modifier);
        } else {
            flags = i3;
        }
        if (ComposerUtils.shouldExecute(composer, flags, ComposerHelpers.isChangedBitsDifferentF(flags))) {
            if ((i2 & 16) != 0) {
                modifier2 = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1809408900);
            }
            Context context = SessionProvider2.localContext(composer);
            int lineLimit;
            TextStyle3 textStyle;
            // z3 wins over z2. z3 alone, or both flags together, give a headline style merged with
            // getSp20(). z2 alone gives an emphasized label. Neither gives a standard body style.
            // Either flag caps the text at 3 lines; with neither, 5 lines are allowed.
            if (z2 || z3) {
                lineLimit = 3;
                if (z3) {
                    textStyle = TextStyle3.mergeWith(ComposeFactory.typography(composer, -106714205).headline, ColorUtils2.getSp20());
                } else {
                    textStyle = TextStyle3.withWeight(ComposeFactory.typography(composer, -106711567).label, TextStyle4.EMPHASIZED);
                }
            } else {
                lineLimit = 5;
                textStyle = TextStyle3.withWeight(ComposeFactory.typography(composer, -106709073).body, TextStyle4.STANDARD);
            }
            ComposerImpl composerImpl = ImageUrlFactory.beginLayout(composer, false);
            MeasurePolicy measurePolicy = ComposeFactory.measurePolicyFor(composer, 0);
            int keyHash = ImageUrlFactory.keyHash(CompositionLocals2.compositeKey(composer));
            CompositionLocalMap localMap = ComposerImpl.A04(composerImpl);
            Modifier2 materialized = ModifierChain.materialize(composer, modifier2);
            Function0 nodeFactory = ComposeLambdas.nodeFactory;
            // A09 must be set before the layout node is created; otherwise the error is reported
            // and an exception is thrown.
            if (composerImpl.A09 == null) {
                CompositionLocals2.reportInvalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.update(composer, measurePolicy, localMap, materialized, keyHash);
            TextStyle3 textStyle2 = TextStyle3.copy(null, null, new FontPaddingStyle(true), textStyle, TextAlign2.DEFAULT, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 16121823, 0L, 0L, 0L, 0L, ColorDefaults.UNSPECIFIED);
            int primaryColor = ColorResolver4.primaryColor(context);
            // Widens the int color to long and moves it into the upper 32 bits. For example,
            // 0xFF112233 becomes 0xFF11223300000000, because the sign-extended high bits shift
            // out.
            long j = ((long) primaryColor) << 32;
            ComposeAlignment2 composeAlignment2 = SizeModifiers.scaleLarge;
            // flags & 14 passes str's own change bits, with 48 set on top.
            TextComposable2.textWithLimit(composer, composeAlignment2, textStyle2, str, lineLimit, flags & 14 | 48, j);
            // Each branch opens with EtM under its own key, so whether the caption is shown
            // decides which key is used.
            if (z) {
                composer.EtM(478067783);
                String secondaryText = StringResources.getString(composer, 2131964214);
                TextStyle3 secondaryStyle = ImageUrlFactory.secondaryStyle(composer);
                TextStyle3 textStyle3 = TextStyle3.copy(null, null, new FontPaddingStyle(true), secondaryStyle, TextAlign2.DEFAULT, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 16252895, 0L, 0L, 0L, 0L, 0L);
                int secondaryColor = ColorResolver4.attrColor(context, R.attr.igdsSecondaryText);
                TextComposable2.textWithLimitPlain(composer, PaddingModifiers.padded(composeAlignment2, SpacingTokens.labelPadding(composer)), textStyle3, secondaryText, lineLimit, ((long) secondaryColor) << 32);
            } else {
                composer.EtM(478631115);
            }
            if (ChangeTracker2.endLayoutIsTracing(composerImpl, false, true)) {
                ComposerTracing.traceEnd(828811857);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new BannerIconRequest(modifier2, str, i, i2, 2, z, z2, z3);
        }
    }
}
