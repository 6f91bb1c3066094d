/*
 * Draws up to two trending entries, each as a title, a header image and a bold name that can
 * respond to taps. drawTrendList reads the first and second items of its list and returns early
 * when there is no first item. For each item present, it calls drawHeaderImage and builds the
 * name's modifier through trendModifier. trendModifier adds the onCoterminal modifier and the
 * onCoprime click handler only for items whose action is set. drawHeaderImage loads a non-blank
 * URL and otherwise draws a placeholder box.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.SimpleImageUrl;

import kotlin.jvm.functions.Function0;

public abstract class TrendListLayout {
    /**
     * Value given to SheetModifiers.padAllRounded for the loaded header image in drawHeaderImage.
     */
    public static final float largePadding;
    public static final float smallPadding;

    static {
        largePadding = TdsSpacing.space3_5;

        smallPadding = TdsSpacing.space1;
    }

    /**
     * Returns modifier unchanged when trendItem has no action. Otherwise it appends a
     * SwitchLambda2 modifier when onCoterminal is set, then a clickable when onCoprime is set. i
     * is the item's position, 0 for the first trend and 1 for the second, and is captured in both
     * lambdas.
     */
    public static final Modifier3 trendModifier(Modifier3 modifier, TrendItem trendItem, SuspendFunction2 onCoprime, SuspendFunction2 onCoterminal, int i) {
        if (trendItem.action == null) {
            return modifier;
        }

        Modifier3 localModifier;
        Modifier3 baseModifier;
        if (onCoterminal != null) {
            localModifier = Modifier3.Companion;

            Modifier3 localModifier2 = ModifierChainHelper.attachModifier(
                    localModifier,
                    new SwitchLambda2(i, 13, onCoterminal, trendItem)
            );
            baseModifier = localModifier2;
        } else {
            baseModifier = Modifier3.Companion;
            localModifier = baseModifier;
        }

        Modifier3 withBase = modifier.then(baseModifier);
        // The click handler is chained on a fresh modifier, not on the one above
        return withBase.then(onCoprime != null
                ? ClickableModifier2.clickable(
                        ArrangementSpec.defaultSpec,
                        localModifier,
                        ImageUrlFactory.createIndication(0),
                        new DispatchFunction4(i, 18, trendItem, onCoprime)
                )
                : localModifier);
    }

    /**
     * Slots are trends 0 (mask 6), modifier 1 (48, defaulted by bit 2 of i), onCoprime 2 (384,
     * null when bit 4 is set) and onCoterminal 3 (3072, null when bit 8 is set).
     */
    public static final void drawTrendList(UiComposer composer, Modifier3 modifier, SuspendFunction2 onCoprime, SuspendFunction2 onCoterminal, SubListableList trends, int changed, int i) {
        SuspendFunction2 primaryAction;
        SuspendFunction2 secondaryAction;

        ParamChecks.checkIndex(trends, 0);

        SuspendFunction2 safeOnCoprime = onCoprime;

        composer.startRestartGroup(-1524562555);

        int changed2;
        if ((changed & 6) == 0) {
            changed2 = HashUtils3.changedValue(composer, trends) | changed;
        } else {
            changed2 = changed;
        }

        if ((i & 2) == 0) {
            if ((changed & 48) == 0) {
                changed2 |= HashUtils3.changedRef(composer, modifier);
            }
        } else {
            changed2 |= 48;
        }

        if ((i & 4) == 0) {
            if ((changed & 384) == 0) {
                changed2 |= HashUtils3.changedFunction(composer, onCoprime);
            }
        } else {
            changed2 |= 384;
        }

        if ((i & 8) == 0) {
            if ((changed & 3072) == 0) {
                changed2 |= ComposeChangeBits.changedBitForObjectB(composer, onCoterminal);
            }
        } else {
            changed2 |= 3072;
        }

        if (CollectionUtils4.shouldSkipUpdate(composer, changed2, CollectionUtils4.maskedFlags(changed2 & 1171, 1170))) {
            if ((i & 2) != 0) {
                modifier = Modifier3.Companion;
            }

            if ((i & 4) != 0) {
                safeOnCoprime = null;
            }

            // These resolved actions feed both trendModifier calls and the restart lambda.
            if ((i & 8) != 0) {
                primaryAction = safeOnCoprime;
                secondaryAction = null;
            } else {
                primaryAction = safeOnCoprime;
                secondaryAction = onCoterminal;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-1732159309);
            }

            // A list with no first item draws nothing, and a list of one draws only the first
            // block. Items past index 1 are never read.
            TrendItem primary = (TrendItem) ListUtils4.firstItem(trends);

            if (primary != null) {
                TrendItem secondary = (TrendItem) ListUtils4.getItemAt(trends, 1);

                TextStyle5 lastValue = ComposeChangeBits.createDefaultFont(composer);
                // The first heading uses the default font; both trend names and the second heading
                // use a bold merge of it.
                TextStyle5 boldValue = TextStyle5.merge(lastValue, TextWeights.bold);

                Modifier3 safeBaseModifier = modifier;
                Object modifierKey = composer.rememberedValue();

                Object empty = EmptyMarker19.empty;
                if (modifierKey == empty) {
                    modifierKey = ComposeUtils.createDefaultValue(composer, 308);
                }
                Modifier3 localModifier = ImageUrlFactory.applyValue(safeBaseModifier, modifierKey, true);

                // A NoopCallback is remembered once and then passed to NodeUpdater3.update, in the
                // position where the other methods pass a measure policy.
                Object func = composer.rememberedValue();
                if (func == empty) {
                    func = NoopCallback.instance;
                    composer.updateRememberedValue(func);
                }

                int compositionKey = ComposeNodeHelper.currentCompoundKey(composer);

                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                PersistentFeedMap localMap = UiComposerImpl.getLocalMap(composerImpl);

                Modifier3 resolvedModifier = ModifierChain.materialize(composer, localModifier);

                Function0 nodeFactory = EmptyLambda.block;

                // Without an applier no layout node can be emitted, so the error is reported and
                // an exception ends the call.
                if (composerImpl.applier == null) {
                    ComposeNodeHelper.reportNodeError();
                    throw ExceptionFactory.createAndThrow();
                }

                ComposerSetter.setUpdateBlock(composer, composerImpl, nodeFactory);

                NodeUpdater3.update(
                        composer,
                        func,
                        localMap,
                        resolvedModifier,
                        compositionKey
                );

                TextComposable.drawTitle(
                        composer,
                        lastValue,
                        StringResources3.getString(composer, 2131956471),
                        ImageUrlFactory.rememberLongKey(composer)
                );

                drawHeaderImage(composer, primary.imageUrl, 0);

                int sizeHash = 0;
                String trendName = primary.name;

                long secondaryHash = ImageUrlFactory.nextLongKey(composer);

                EmptyModifier companion = Modifier3.Companion;
                Modifier3 safePrimary = companion;
                // The first name gets position 0 and a plain Companion modifier.
                Modifier3 clickableTrendAction = trendModifier(
                        safePrimary,
                        primary,
                        primaryAction,
                        secondaryAction,
                        sizeHash
                );
                TextComposable.drawText(composer, clickableTrendAction, boldValue, trendName, secondaryHash);

                if (secondary != null) {
                    composer.startReplaceableGroup(-1965028867);

                    TextComposable.drawTitle(composer, boldValue, StringResources3.getString(composer, 2131956484), ImageUrlFactory.nextLongKey(composer));

                    sizeHash = 1;
                    drawHeaderImage(composer, secondary.imageUrl, 0);

                    trendName = secondary.name;

                    secondaryHash = ImageUrlFactory.nextLongKey(composer);

                    // Only the second name carries this tag, and its trendModifier call uses
                    // position 1.
                    safePrimary = StringResources2.withTag(companion, "trend_popular_in_second_name");
                    TextComposable.drawText(
                            composer,
                            trendModifier(
                                    safePrimary,
                                    secondary,
                                    primaryAction,
                                    secondaryAction,
                                    sizeHash
                            ),
                            boldValue,
                            trendName,
                            secondaryHash
                    );
                } else {
                    // An empty replaceable group keeps the group structure the same when there is
                    // no second item.
                    composer.startReplaceableGroup(-1964360972);
                }

                if (ComposerHelpers.shouldEndGroupFlags(composerImpl, false, true)) {
                    ComposerTracing.endTrace(-799561566);
                }
            } else {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTrace(-2006488121);
                }

                // This early return closes the restart group itself and registers the rerun lambda
                // with code 105, while the normal path uses 104.
                ScopeUpdate scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateBlock = new GroupImageBlock(modifier, primaryAction, secondaryAction, trends, changed, i, 105);
                }
                return;
            }
        } else {
            // When the body is skipped, no defaults are applied, so the restart lambda receives
            // the actions exactly as passed.
            composer.skipToGroupEnd();
            primaryAction = onCoprime;
            secondaryAction = onCoterminal;
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new GroupImageBlock(modifier, primaryAction, secondaryAction, trends, changed, i, 104);
        }

    }

    /**
     * Draws the image for one trend; slot 0 (mask 6) tracks imageUrl.
     */
    public static final void drawHeaderImage(UiComposer composer, String imageUrl, int changed) {
        composer.startRestartGroup(-911813885);

        int changed2;
        if ((changed & 6) == 0) {
            changed2 = HashUtils3.changedValue(composer, imageUrl) | changed;
        } else {
            changed2 = changed;
        }

        if (CollectionUtils4.shouldSkipUpdate(composer, changed2, ComposeHelpers.singleParamChangedMask(changed2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(1452882600);
            }

            // A null URL, or one that StringUtils2.isBlank rejects, falls through to the
            // placeholder box. Any other value is loaded with fit scaling inside a largePadding
            // container.
            if (imageUrl != null && !StringUtils2.isBlank(imageUrl)) {
                SimpleImageUrl imageUrlObj = ComposeUtils.createUrl(composer, imageUrl, 1820813774);
                ImageContentScale contentScale = ImageContentScaleDefault.fit;

                AsyncImageLoader.load(
                        composer,
                        SheetModifiers.padAllRounded(Modifier3.Companion, largePadding),
                        contentScale,
                        imageUrlObj
                );
            } else {
                BoxLayout.drawBox(
                        composer,
                        ImageUrlFactory.createPlaceholder(composer, 1820774280),
                        6
                );
            }

            if (ComposerHelpers.shouldEndGroupNow(composer)) {
                ComposerTracing.endTrace(-1195990526);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The rerun action is installed through StringTaggedFunction with imageUrl and the
            // original changed value.
            StringTaggedFunction.installAction(scopeUpdate, imageUrl, changed, 18);
        }
    }
}
