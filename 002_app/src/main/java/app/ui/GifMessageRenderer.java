/*
 * Draws a GIF chat message as a Compose-style restartable group. It folds the caller's change
 * flags together with its own checks, skips the body when nothing changed, and otherwise sizes the
 * GIF within a remembered width cap and renders it inside a ProfileCardLayout card.
 * GifBubbleContent receives the insets, the size modifier, the message and both strings. After the
 * group ends, a lambda built from this call's arguments is attached to the scope update.
 */
package app.ui;

import android.content.Context;

import com.dalnera.model.mediasize.GifUrlImpl;

public abstract class GifMessageRenderer {
    public static final void renderGifMessage(ComposerHandle composer, Modifier3 modifier, GifMessageItem message, Integer num, int i, int i2, boolean z) {
        Modifier3 modifier2 = modifier;
        int i3;
        composer.startRestartGroup(-529974569);
        // When the caller has not already settled the message's flag bits, they are computed from
        // whether the message instance changed.
        if ((i & 6) == 0) {
            i3 = HashUtils3.instanceChangedFlags(composer, message) | i;
        } else {
            i3 = i;
        }
        boolean z3 = true;
        // Bit 2 of i2 means no modifier was passed, so its bits are marked settled here and the
        // empty modifier is substituted once the body runs.
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else {
            z3 = false;
            if ((i & 48) == 0) {
                i3 |= HashUtils3.objectChangedFlags(composer, modifier);
            }
        }
        if ((i & 384) == 0) {
            i3 |= ComposerFlags.intChangeFlag128(composer, num.intValue());
        }
        if ((i & 3072) == 0) {
            i3 |= ComposerFlags.boolChangeFlag1024(composer, z);
        }
        if (CollectionUtils4.shouldRecompose(composer, i3, ComposerHelpers.isChangedBitsDifferentE(i3))) {
            if (z3) {
                modifier2 = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1984735693);
            }
            Context context = SessionProvider5.localContext(composer);
            ScreenDensity density = SessionProvider5.localDensity(composer);
            GifUrlImpl gifUrlImpl = message.gifUrl;
            boolean compact = CollectionUtils4.isEqual(message.layoutMode, Constants2.SECOND);
            boolean changed = ComposeHelpers2.changedWeakObjectBool(composer, context, compact);
            Object remembered = composer.rememberedValue();
            // The cap is recomputed only when the context or compact changes, or when nothing is
            // remembered yet. It is the display width times 0.25 when compact and 0.7 otherwise,
            // so a 1080 px display gives 270 or 756.
            if (changed || remembered == EmptyMarker19.MARKER) {
                Preconditions.checkParameterNotNull(context, 0);
                remembered = ComposeModifierHelpers.updateRemembered(composer, (int) (DisplayMetricsHelper.displayWidth(context) * (compact ? 0.25 : 0.7)));
            }
            int maxWidth = CollectionUtils4.toInt(remembered);
            String primaryText = StringResources3.getString(composer, 2131954970);
            String secondaryText = StringResources3.getString(composer, 2131954971);
            float f3 = 1.0f;
            // z halves both bounds, so the second bound f4 drops from 255 to 127.5 and the width
            // fraction is halved as well.
            if (z) {
                f3 = 0.5f;
            }
            float fractionOfWidth = ComposeModifierHelpers.fractionOfWidth(density, maxWidth) * f3;
            float f4 = 255.0f * f3;
            Modifier3 sizeModifier;
            // A fitted size is computed within the width fraction and f4 only when both A01 and
            // A00 of the GIF URL are positive; otherwise the fixed-ratio fallback below applies.
            if (gifUrlImpl.A01() > 0.0f && gifUrlImpl.A00() > 0.0f) {
                Pair2 computeFitSize = AspectRatioFitter.computeFitSize(gifUrlImpl.A01(), gifUrlImpl.A00(), fractionOfWidth, f4);
                sizeModifier = SheetModifiers.padSymmetricRounded(modifier2, CollectionUtils4.toFloat(computeFitSize.first), CollectionUtils4.toFloat(computeFitSize.second));
            } else {
                // No known dimensions: fall back to a 9:16 box
                sizeModifier = SheetModifiers.padInsetsRounded(modifier2, f4 * 9.0f / 16.0f, (fractionOfWidth * 9.0f) / 16.0f, fractionOfWidth, f4);
            }
            float outerPadding = ClipsPositionLogger.dpToPx(context, 20);
            Preconditions.requireNonNull(context);
            ColorScheme4 insets = PaddingHelper.createInsets(num, outerPadding, ClipsPositionLogger.dpToPx(context, 4));
            String str = message.messageId;
            // The test tag is "message" followed by the message id, so id 42 gives "message42".
            String testTag = StringUtils.concat("message", str);
            Modifier3 verticalAlignModifier = SheetModifiers.verticalAlignModifier(AlignmentConstants.DEFAULT_VERTICAL, modifier2, false);
            ProfileCardLayout.render(ProfileCardLayout.DEFAULT_STYLE, ProfileCardLayout.DEFAULT_SHAPE, composer, verticalAlignModifier, str, testTag, ComposableLambdaFactory.create(composer, new GifBubbleContent(insets, sizeModifier, message, gifUrlImpl, secondaryText, primaryText, compact), -1088186238));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1191621570);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateLambda = new DialogRendererLambda(modifier2, message, num, i, i2, 43, z);
        }
    }
}
