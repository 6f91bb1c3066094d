/*
 * Renders a basketball score card inside a composer restart group. It merges the caller's change
 * bits with fresh comparisons for each parameter, then either skips the group or rebuilds it. On a
 * rebuild it substitutes the defaults flagged in defaultBits and builds a padded card modifier
 * from contentSlot and enabled. It then emits one column node and draws the model through
 * BasketballRenderer or LegacyBasketballRenderer, chosen by useCompatLayout. Compact cards may add
 * a text label, and the end-of-group scope update hands every argument to
 * BasketballScoreCardUpdate.
 */
package app.ui;

import com.dalnera.barcelona.messaging.basketball.model.BasketballScoreCardModel;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class BasketballScoreCards {
    public static final void BasketballScoreCard(
            Composer composer,
            Modifier2 modifier,
            ContentSlot contentSlot,
            BasketballScoreCardModel model,
            Function0 onClick,
            int changed,
            int defaultBits,
            boolean enabled,
            boolean useCompatLayout,
            boolean compactLayout
    ) {
        Preconditions.checkIndex(model, 0);

        composer.startRestartGroup(514776892);

        // Each parameter owns a 3-bit slot of changed starting at bit 1, tested by these masks:
        // model 6, contentSlot 48, enabled 384, modifier 3072, useCompatLayout 24576,
        // compactLayout 196608 and onClick 1572864. A slot is recomputed only when the caller left
        // it zero.
        int realChanged = changed;

        if ((changed & 6) == 0) {
            realChanged |= HashUtils3.changedObjectA(composer, model);
        }
        if ((changed & 48) == 0) {
            realChanged |= ComposeChangeBits.changedBitForEnumOrdinalWide(composer, contentSlot);
        }
        if ((changed & 384) == 0) {
            realChanged |= ComposerFlags.boolChangeFlag128(composer, enabled);
        }
        // A defaulted parameter gets the pattern 110 written into its slot (3072 is 6 << 9), so no
        // comparison call is made for it.
        if ((defaultBits & 8) != 0) {
            realChanged |= 3072;
        } else if ((changed & 3072) == 0) {
            realChanged |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }

        boolean useCompatFlag = (defaultBits & 16) != 0;
        if (useCompatFlag) {
            realChanged |= 24576;
        } else if ((changed & 24576) == 0) {
            realChanged |= ComposerFlags.boolChangeFlag8192(composer, useCompatLayout);
        }

        boolean compactFlag = (defaultBits & 32) != 0;
        if (compactFlag) {
            realChanged |= 196608;
        } else if ((changed & 196608) == 0) {
            realChanged |= ComposerFlags.boolChangeFlag65536(composer, compactLayout);
        }

        boolean callbackFlag = (defaultBits & 64) != 0;
        if (callbackFlag) {
            realChanged |= 1572864;
        } else if ((changed & 1572864) == 0) {
            realChanged |= ComposeChangeBits.changedBitForObjectD(composer, onClick);
        }

        // When the merged bits say nothing relevant changed, the else branch skips the group and
        // keeps its previous output.
        boolean isRestarting = ComposeChangeBits.isChangedBitsDifferentK(realChanged);
        boolean shouldRecompose = CollectionUtils4.shouldRecompose(composer, realChanged, isRestarting);

        if (shouldRecompose) {
            if ((defaultBits & 8) != 0) {
                modifier = Modifier2.Companion;
            }
            useCompatLayout = ImageUrlFactory.resolveBoolParamB(defaultBits & 16, useCompatLayout);
            compactLayout = ImageUrlFactory.resolveBoolParam(defaultBits & 32, compactLayout);
            onClick = ComposeUtils.resolveFunctionParam(onClick, defaultBits & 64);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(300096957);
            }

            ComposerImpl composerImpl = (ComposerImpl) composer;
            SessionContext6 ctx = (SessionContext6) CompositionLocalConsumer.consume(SessionLocal.key, composerImpl);

            Modifier2 cardModifier = ChampionStringHelper.cardWithSlot(composer, modifier, contentSlot, Constants2.defaultMode, enabled);
            float space4 = TdsSpacing.space4;
            // Compact cards drop the bottom padding: compactLayout true gives 0.0f, and false
            // gives 16.0f.
            float bottomPadding = compactLayout ? 0.0f : 16.0f;
            float space2 = TdsSpacing.space2;
            Modifier2 paddedModifier = PaddingModifiers.withPaddingThree(cardModifier, space2, space4, bottomPadding);

            MeasurePolicy measurePolicy = ComposeUtils.defaultColumnMeasure(composer, 0);
            int hash = CompositionLocals2.compositeHash(composer);
            PersistentFeedMap localMap = ComposerImpl.getLocalMap(composerImpl);
            Modifier2 measuredModifier = ModifierChain.chainModifiers(composer, paddedModifier);

            // Emitting the column node requires an applier; without one, the else branch calls
            // verifyNode and then throws.
            if (composerImpl.applier != null) {
                ComposerSetter.setUpdateBlock(composer, composerImpl, EmptyLambda.ctor);
                NodeUpdater3.updateNode(composer, measurePolicy, localMap, measuredModifier, hash);

                // Each branch opens its replace group under a different key, so the two renderers'
                // slot contents are kept apart when useCompatLayout flips.
                if (!useCompatLayout) {
                    composer.startReplaceGroup(-676400580);
                    // The mask passed on keeps model's bits (realChanged & 0xE) and moves
                    // onClick's slot from bits 19–21 down to bits 7–9 (shift by 12, then mask
                    // 0x380).
                    BasketballRenderer.render(
                            composer,
                            null,
                            model,
                            onClick,
                            (realChanged & 0xE) | ((realChanged >> 12) & 0x380),
                            2
                    );
                } else {
                    composer.startReplaceGroup(-676267373);
                    LegacyBasketballRenderer.render(
                            composer,
                            null,
                            model,
                            onClick,
                            (realChanged & 0xE) | ((realChanged >> 12) & 0x380),
                            2
                    );
                }

                ComposerImpl.setSkipping(composerImpl, false);

                // The label appears only for compact cards whose session context passes the
                // experiment check. Every other case opens an empty replace group with its own
                // key.
                if (compactLayout && CollectionUtils4.isExperimentEnabled(CollectionUtils4.getBooleanOption(ctx, false), 36324466863065853L)) {
                    composer.startReplaceGroup(-676034160);
                    String text = StringResources3.getString(composer, 2131956840);
                    long textColor = ImageUrlFactory.currentColorLong(composer);
                    long shimmerTint = ColorValue3.colorPrimary;
                    TextLabel.render(composer, PaddingModifiers.withPaddingFour(Modifier2.Companion, 0.0f, space2, 0.0f, 0.0f), null, text, null, null, null, null, 0.0f, 3072, 1008, textColor, shimmerTint);
                } else {
                    composer.startReplaceGroup(-675647652);
                }

                if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) {
                    ComposerTracing.endTracing(-926335128);
                }

            } else {
                CompositionLocals2.verifyNode();
                throw ExceptionFactory.createAndThrow();
            }
        } else {
            composer.skipCurrentGroup();
        }

        // The update block captures modifier, onClick and both layout flags after default
        // resolution, together with the caller's original changed bits, not realChanged.
        ScopeUpdate scope = composer.getScopeUpdate();
        if (scope != null) {
            scope.updateBlock = new BasketballScoreCardUpdate(model, contentSlot, modifier, onClick, changed, defaultBits, 0, compactLayout, useCompatLayout, enabled);
        }
    }
}
