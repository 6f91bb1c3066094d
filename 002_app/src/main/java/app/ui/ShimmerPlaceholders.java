/*
 * Draws a placeholder card: a large-shape background, an inset, a click target, padding and a row
 * of three shader-filled boxes. Change bits for isTablet, imageUrl, modifier and function0 decide
 * whether the body reruns; only modifier can be defaulted, through bit 4 of defaults. The shader
 * provider and the card background both draw on colors read from BannerCaches.bannerCache. The
 * scope update passes the arguments to LegalLambda.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class ShimmerPlaceholders {
    public static final void ShimmerPlaceholder(
            Composer composer,
            Modifier2 modifier,
            String imageUrl,
            Function0 function0,
            int changed,
            int defaults,
            boolean isTablet
    ) {
        // Both checks run before the group opens, so they run on every call, skipped or not.
        Preconditions.requireNonNullValue(imageUrl);
        Preconditions.requireNonNullFunction(function0);

        composer.startRestartGroup(-352344930);

        // Slots are: isTablet 6, imageUrl 48, modifier 384 (forced to 110 when defaulted) and
        // function0 3072.
        int flags = changed;

        if ((changed & 6) == 0) {
            flags |= ComposerFlags.boolChangeFlag2(composer, isTablet);
        }
        if ((changed & 48) == 0) {
            flags |= HashUtils3.changedObjectB(composer, imageUrl);
        }
        if ((defaults & 4) != 0) {
            flags |= 384;
        } else if ((changed & 384) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        if ((changed & 3072) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectB(composer, function0);
        }

        boolean recompose = CollectionUtils4.shouldRecompose(
                composer,
                flags,
                ComposeChangeBits.isChangedBitsDifferentE(flags)
        );

        if (recompose) {
            if ((defaults & 4) != 0) {
                modifier = Modifier2.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1738843381);
            }

            // The shader provider gets two colors: one from readLongH and one from the bannerCache
            // local.
            long color = ComposeModifiers.readLongH(composer);

            LocalKey localKey = BannerCaches.bannerCache;
            ComposerImpl composerImpl = (ComposerImpl) composer;

            ColorValue3 bgColor = (ColorValue3) CompositionLocalConsumer.consume(localKey, composerImpl);
            long bgColorValue = bgColor.value;

            ShaderProvider shaderProvider =
                    ShaderProviderFactory.createShaderProvider(
                            composer,
                            null,
                            null,
                            0.0f,
                            0,
                            252,
                            color,
                            bgColorValue
                    );

            // This consumes the same key as bgColor above, so the card background and the shader's
            // second color come from the same local value.
            ColorValue3 foreground =
                    (ColorValue3) CompositionLocalConsumer.consume(localKey, composerImpl);
            long fgColorValue = foreground.value;

            BackgroundColor shapeLarge = TdsShape.large;

            // base shape modifier
            Modifier2 shapeModifier =
                    BackgroundModifier.backgroundWithColor(modifier, shapeLarge, fgColorValue);

            // The inset reuses TdsShape.large so it follows the background's outline; its size is
            // space0_5.
            Modifier2 accessibleModifier =
                    ChampionStringHelper.wrapWithBackgroundInset(composer, shapeModifier, shapeLarge, TdsSpacing.space0_5);

            // imageUrl is passed as the text argument of the click target, together with function0
            // and isTablet.
            Modifier2 clickableModifier =
                    ClickableModifier2.clickableWithText(
                            accessibleModifier,
                            null,
                            imageUrl,
                            function0,
                            isTablet
                    );

            float space4 = TdsSpacing.space4;
            Modifier2 padded = PaddingModifiers.withPaddingAll(clickableModifier, space4);

            float space3 = TdsSpacing.space3;
            // The row policy spaces its children by space3, and the padding above uses space4 on
            // all sides.
            MeasurePolicy rowPolicy =
                    ComposerHelpers.createRowMeasure(composer, space3, 0);

            int hash = CompositionLocals2.compositeHash(composer);
            PersistentFeedMap localMap = ComposerImpl.getLocalMap(composerImpl);
            Modifier2 finalModifier =
                    ModifierChain.chainModifiers(composer, padded);

            // Node emission needs an applier; without one, verifyNode runs and an exception is
            // thrown.
            boolean applierValid = composerImpl.applier != null;
            if (!applierValid) {
                CompositionLocals2.verifyNode();
                throw ExceptionFactory.createAndThrow();
            }

            ComposerSetter.setUpdateBlock(
                    composer,
                    composerImpl,
                    EmptyLambda.ctor
            );

            NodeUpdater3.updateNode(composer, rowPolicy, localMap, finalModifier, hash);

            // LAYOUT BOXES

            Modifier2 team1 = SharedHelpers.applyWidthAndHeight(Modifier2.Companion, 0.45f, space3);
            // All three boxes use TdsShape.small and the same shader provider. They differ only in
            // size: 0.45 with space3, scaleLarge padded by space4, and 0.7 with space4.
            SharedHelpers.drawWithNode(composer, team1, TdsShape.small, shaderProvider);

            Modifier2 score4 = SizeModifiers.padAll(SizeModifiers.scaleLarge, space4);
            SharedHelpers.drawWithNode(composer, score4, TdsShape.small, shaderProvider);

            Modifier2 team2 = SharedHelpers.applyWidthAndHeight(Modifier2.Companion, 0.7f, space4);
            SharedHelpers.drawWithNode(composer, team2, TdsShape.small, shaderProvider);

            if (ComposerTracing.shouldEndTracing(composerImpl)) {
                ComposerTracing.endTracing(-363957461);
            }

        } else {
            composer.skipCurrentGroup();
        }

        // When a scope exists, LegalLambda captures the modifier after default substitution and
        // the caller's original changed and defaults.
        ScopeUpdate scopeUpdate = composer.getScopeUpdate();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock =
                    new LegalLambda(modifier, imageUrl, function0, changed, defaults, 7, isTablet);
        }
    }
}
