/*
 * Draws a clickable row holding a 16-unit gem icon followed by a text. Change bits for text,
 * modifier, borderWidth and onClick decide whether the body reruns. On a rerun, a defaulted
 * modifier becomes Modifier2.Companion and a defaulted borderWidth becomes null. The background
 * flag read from BackgroundLocalKey feeds both the icon's shadow and the text's border lambda.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class GemLabels {
    public static final void GemLabel(
            Composer composer,
            Modifier2 modifier,
            ComposeFloatHolder borderWidth,
            String text,
            Function0 onClick,
            int changed,
            int defaults
    ) {
        // This runs before the restart group opens, so it runs on every call, skipped or not. Its
        // result becomes the 0/1 flag given to the clickable and the boolean given to setSkipping.
        boolean hasSemantics = ChampionStringHelper.hasNonEmptyText(text, onClick);

        composer.startRestartGroup(434099464);

        int paramBits = changed;

        // Slots are: text 6, modifier 48 (defaulted by bit 2 of defaults), borderWidth 384
        // (defaulted by bit 4) and onClick 3072; defaulted slots are forced to the 110 pattern.
        if ((changed & 6) == 0) {
            paramBits |= HashUtils3.changedObjectA(composer, text);
        }
        if ((defaults & 2) != 0) {
            paramBits |= 48;
        } else if ((changed & 48) == 0) {
            paramBits |= HashUtils3.changedObjectB(composer, modifier);
        }
        if ((defaults & 4) != 0) {
            paramBits |= 384;
        } else if ((changed & 384) == 0) {
            paramBits |= ComposeChangeBits.changedBitForObjectH(composer, borderWidth);
        }
        if ((changed & 3072) == 0) {
            paramBits |= ComposeChangeBits.changedBitForObjectB(composer, onClick);
        }

        boolean skipRestart = ComposeChangeBits.isChangedBitsDifferentE(paramBits);
        boolean shouldRecompose = CollectionUtils4.shouldRecompose(composer, paramBits, skipRestart);

        if (shouldRecompose) {
            if ((defaults & 2) != 0) {
                modifier = Modifier2.Companion;
            }
            if ((defaults & 4) != 0) {
                borderWidth = null;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1686977425);
            }

            LocalKey bgKey = BackgroundLocalKey.key;
            ComposerImpl composerImpl = (ComposerImpl) composer;

            BackgroundState backgroundState =
                    (BackgroundState) CompositionLocalConsumer.consume(bgKey, composerImpl);
            boolean hasBackground = backgroundState.value;

            int semanticFlag = hasSemantics ? 1 : 0;

            AlignmentKey verticalAlignment = AlignmentConstants.centerVertical;

            float space3 = TdsSpacing.space3;
            float space1 = TdsSpacing.space1;

            Modifier2 clickableModifier =
                    ClickableModifier2.clickableAt(ThemeDefaults.defaultTheme, modifier, ImageUrlFactory.intToFlag(semanticFlag), onClick);

            Modifier2 paddedModifier =
                    ModifierChain2.paddingFourEdges(clickableModifier, space3, space1);

            MeasurePolicy rowPolicy =
                    ImageUrlFactory.arrangementMeasurePolicy(composer, verticalAlignment);

            int hash = CompositionLocals2.compositeHash(composer);
            PersistentFeedMap localMap = ComposerImpl.getLocalMap(composerImpl);

            Modifier2 finalModifier = ModifierChain.chainModifiers(composer, paddedModifier);

            // Node emission needs an applier; without one, verifyNode runs and an exception is
            // thrown before anything is emitted.
            boolean valid = composerImpl.applier != null;
            if (!valid) {
                CompositionLocals2.verifyNode();
                throw ExceptionFactory.createAndThrow();
            }

            ComposerSetter.setUpdateBlock(composer, composerImpl, EmptyLambda.ctor);

            NodeUpdater3.updateNode(composer, rowPolicy, localMap, finalModifier, hash);

            // --- icon ---
            Painter3 painter =
                    PainterResources.iconPainterById(composer, R.drawable.barcelona_assets_gem_16);

            Modifier2 iconModifier = Modifier2.Companion;

            // borderWidth can be null here after default substitution; withBorder also receives
            // Constants2.defaultWidth.
            iconModifier = BorderModifiers.withBorder(iconModifier, borderWidth, Constants2.defaultWidth);

            iconModifier = SizeModifiers.padAllRounded(iconModifier, 16.0f);

            Modifier2 shadowedModifier =
                    ShadowModifiers.shadowModifier(iconModifier, 16.0f, hasBackground);

            ButtonHelper.renderIconTinted(composer, shadowedModifier, painter, ColorValue3.colorSecondary);

            composer.startReplaceGroup(-1420878734);

            String semanticsText;
            // text must be non-null because length() is called on it. An empty text falls back to
            // the barcelona_gem_general_imagery_alt string resource.
            if (text.length() == 0) {
                semanticsText = StringResources3.getString(composer, R.string.barcelona_gem_general_imagery_alt);
            } else {
                semanticsText = text;
            }

            ComposerImpl.setSkipping(composerImpl, hasSemantics);

            TextStyle3 styledText =
                    ComposeModifiers.fillWithDefaultShape(ImageUrlFactory.defaultTextStyle(composer));

            GradientStop[] themeStops = GradientStops.darkStops;

            Modifier2 textModifier =
                    ModifierFactory2.borderModifier(
                            CardPlaceholder.placeholderModifier(Modifier2.Companion, new StyleDispatcher(3)),
                            new MultiLambda4(hasBackground, semanticFlag)
                    );

            TextComposable.textWithBorder(composer, textModifier, styledText, semanticsText);

            if (ComposerTracing.shouldEndTracing(composerImpl)) {
                ComposerTracing.endTracing(-1385697282);
            }

        } else {
            composer.skipCurrentGroup();
        }

        // When a scope exists, ThreadsSectionUpdater captures borderWidth and modifier after
        // default substitution, along with the caller's original changed and defaults.
        ScopeUpdate scopeUpdate = composer.getScopeUpdate();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ThreadsSectionUpdater(borderWidth, modifier, onClick, text, changed, defaults, 17);
        }
    }
}
