/*
 * Renders a promotion footer as a surface with rounded top corners. Inside, a column holds a muted
 * strip, then a padded column with the model's title, an optional styled promo text, a spacer and
 * a full-width button. Change bits are gathered for the model, click callback, modifier, button
 * text and color, and bits in i2 mark the last three as omitted. The promo text joins the model's
 * header, body and footer, and it is shown only when the joined result is non-empty. The button
 * label comes from the argument, else the model's ctaText, else a string resource, and function0
 * handles clicks.
 */
package app.ui;

import com.dalnera.inappbrowser.footerextension.incentivepromo.model.IgIncentivePromoModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class IncentivePromoFooterKt {
    /**
     * The model has no null check, yet its title and text fields are read once rendering starts.
     */
    public static final void renderIncentivePromoFooter(Composer composer, Modifier3 modifier3, ColorValue3 colorValue3, IgIncentivePromoModel model, String str, Function0 function0, int i, int i2) {
        Modifier3 modifier = modifier3;
        ColorValue3 buttonColor = colorValue3;
        String buttonText = str;
        composer.startGroup(2126923493);
        int i3;
        // Change fields: model in 6, function0 in 48, modifier in 384, button text in 3072 and
        // color in 24576.
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedObject(composer, model) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectA(composer, function0);
        }
        // Bits 4, 8 and 16 of i2 mark the modifier, text and color as omitted, and their fields
        // are then forced fully set without asking the composer.
        int defaultModifier = i2 & 4;
        if (defaultModifier != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposeChangeBits.changedBitForModifier(composer, modifier3);
        }
        int defaultText = i2 & 8;
        if (defaultText != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectI(composer, str);
        }
        int defaultColor = i2 & 16;
        if (defaultColor != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectJ(composer, colorValue3);
        }
        if (CollectionUtils4.shouldSkipChanged(composer, i3, ComposeChangeBits.isChangedBitsDifferentF(i3))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.Companion;
            }
            // localColor stays null when the color was omitted and otherwise holds the passed
            // color; the button colors are built from it.
            ColorValue3 localColor = null;
            if (defaultText != 0) {
                // An omitted text becomes null, so the label falls back to the model's ctaText and
                // then to a string resource.
                buttonText = null;
            }
            if (defaultColor == 0) {
                localColor = buttonColor;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1997215761);
            }
            ScaleModifier fill = ScaleLarge.FILL;
            Modifier3 scaledModifier = modifier.scaleWith(fill);
            long surfaceColor = ImageUrlFactory.surfaceColor(composer);
            // Only the two top corners get a 16 radius, and the lower two stay square.
            Modifier3 backgroundModifier = BoundsModifier.background(scaledModifier, Arrangement.roundedCorners(16.0f, 16.0f, 0.0f, 0.0f), surfaceColor);
            VerticalArrangement arrangement = AlignmentHelper.TOP;
            HorizontalAlignment alignment = AlignmentConstants.START;
            MeasurePolicy columnMeasurePolicy = AnimationState6.columnMeasurePolicy(arrangement, composer, alignment, 0);
            int currentCompositeKeyHash = ImageUrlFactory.keyHash(CompositionLocals2.currentKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalMap currentCompositionLocalMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 modifier2 = ModifierChain.materialize(composer, backgroundModifier);
            Function0 emptyLambda = EmptyLambda.NODE_FACTORY;
            // Building nodes needs an applier; without one, invalidApplier is called and an
            // exception is thrown.
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // After the node is created, its measure policy, local map, key hash and modifier are
            // set in that order, and the nested nodes below repeat this order.
            ComposeNodeSetter.createNode(composer, composerImpl, emptyLambda);
            SuspendFunction2 suspendFunction2 = EmptyLambda.SET_MEASURE_POLICY;
            SuspendFunction2 setLocalMap = ImageUrlFactory.applyMeasurePolicy(composer, columnMeasurePolicy, suspendFunction2);
            SuspendFunction2 suspendFunction22 = ComposeChangeBits.rememberNullableMapping(composer, currentCompositionLocalMap, setLocalMap, currentCompositeKeyHash);
            Function1 keyHashUpdater = EmptyLambda.SET_KEY_HASH;
            SuspendFunction2 setModifier = ComposeModifiers.keyHashSetter(composer, keyHashUpdater);
            BoxScopeInstance boxScopeInstance = ComposeUtils2.applyModifier(composer, modifier2, setModifier);
            ModifierCompanion modifierCompanion = Modifier3.Companion;
            // The muted strip spans the full width with padding only on its last side, 12.
            BoxAlignment.render(composer, PaddingModifiers.padding(ModifierHelper.background(ComposeModifiers.fillWidth(boxScopeInstance, modifierCompanion), ImageUrlFactory.mutedColor(composer)), 0.0f, 0.0f, 0.0f, 12.0f), 0);
            // The inner column is padded 32 on the first and third sides and 28 on the fourth.
            Modifier3 padding1 = PaddingModifiers.padding(modifierCompanion, 32.0f, 0.0f, 32.0f, 28.0f);
            MeasurePolicy columnPolicy = AnimationState6.columnMeasurePolicy(arrangement, composer, alignment, 0);
            int compositeKeyHash2 = ComposerHelpers.currentKeyHash(composer);
            LocalMap localMap2 = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 modifier22 = ModifierChain.materialize(composer, padding1);
            ComposeNodeSetter.createNode(composer, composerImpl, emptyLambda);
            NodeUpdater3.set(composer, columnPolicy, suspendFunction2);
            NodeUpdater3.set(composer, localMap2, setLocalMap);
            ComposerHelpers.updateKeyHash(composer, keyHashUpdater, suspendFunction22, compositeKeyHash2);
            NodeUpdater3.set(composer, modifier22, setModifier);
            String title = model.title;
            ScopeKt.renderTitle(composer, fill, ComposeUtils2.titleStyle(composer), title, 3120, 49012, TextOptions.standard());
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(2078924143);
            }
            composer.startReplaceableGroup(1805930991);
            // Header, body and footer are joined with blank lines, each in its own style.
            AnnotatedBuilder builder = ComposeUtils.newBuilder();
            // Null parts become empty strings, so only the length checks below decide what is
            // appended.
            String header = model.header;
            String footer = "";
            if (header == null) {
                header = "";
            }
            String body = model.body;
            if (body == null) {
                body = "";
            }
            String modelFooter = model.footer;
            if (modelFooter != null) {
                footer = modelFooter;
            }
            TextSpanStyle headerStyle = ImageUrlFactory.emphasizedStyle(composer).spanStyle;
            TextSpanStyle bodyStyle = ImageUrlFactory.bodyStyle(composer).spanStyle;
            TextSpanStyle footerStyle = ImageUrlFactory.captionStyle(composer).spanStyle;
            int styleIndex;
            // Each pushed style is popped in finally, so a failing append cannot leave the style
            // open.
            if (header.length() > 0) {
                styleIndex = builder.pushStyle(TextSpanStyle.withColor(headerStyle, ComposerHelpers.keyedTextColor(composer, 1688655602)));
                try {
                    builder.append(header);
                } finally {
                    builder.pop(styleIndex);
                }
            } else {
                // The else branch opens a group with a different key, and both paths then end at
                // the same endInsertScope, so the group structure matches either way.
                composer.startReplaceableGroup(1688751702);
            }
            ComposerImpl.endInsertScope(composerImpl, false);
            if (body.length() > 0) {
                composer.startReplaceableGroup(1688789708);
                // A blank-line separator is added only when text already precedes it; for example,
                // header "A", no body and footer "C" give "A\n\nC".
                if (builder.text.length() > 0) {
                    builder.append("\n\n");
                }
                styleIndex = builder.pushStyle(TextSpanStyle.withColor(bodyStyle, ImageUrlFactory.bodyColor(composer)));
                try {
                    builder.append(body);
                } finally {
                    builder.pop(styleIndex);
                }
            } else {
                composer.startReplaceableGroup(1688922326);
            }
            ComposerImpl.endInsertScope(composerImpl, false);
            if (footer.length() > 0) {
                composer.startReplaceableGroup(1688960394);
                if (builder.text.length() > 0) {
                    builder.append("\n\n");
                }
                // The footer is drawn in the caption style with the muted color.
                styleIndex = builder.pushStyle(TextSpanStyle.withColor(footerStyle, ImageUrlFactory.mutedColor(composer)));
                try {
                    builder.append(footer);
                } finally {
                    builder.pop(styleIndex);
                }
            } else {
                composer.startReplaceableGroup(1689094934);
            }
            ComposerImpl.endInsertScope(composerImpl, false);
            AnnotatedText promoText = builder.build();
            if (ComposerTracing.isRecordingTrace(composerImpl, false)) {
                ComposerTracing.endTracing(479691218);
            }
            // An empty joined text skips the text box and opens only an empty replaceable group.
            if (promoText.length() > 0) {
                composer.startReplaceableGroup(632811973);
                ModifierChain2.spacer(composer, modifierCompanion);
                // The remembered layout handler wraps the promo text together with a string
                // resource, and the visible text and line limit are taken from it.
                TextLayoutHandler requiredText = TextLayoutCreator.remember(composer, promoText, StringResources3.getString(composer, 2131963536), 6, 48, 120, 0L);
                Modifier3 textContainer = SizeModifiers.animateSize(boxScopeInstance.scopeModifier(modifierCompanion));
                MeasurePolicy boxPolicy = ImageUrlFactory.boxMeasurePolicy(false);
                int compositeKeyHash3 = ComposerHelpers.currentKeyHash(composer);
                LocalMap localMap3 = ComposerImpl.currentLocalMap(composerImpl);
                Modifier3 modifier23 = ModifierChain.materialize(composer, textContainer);
                ComposeNodeSetter.createNode(composer, composerImpl, emptyLambda);
                NodeUpdater3.set(composer, boxPolicy, suspendFunction2);
                NodeUpdater3.set(composer, localMap3, setLocalMap);
                ComposerHelpers.updateKeyHash(composer, keyHashUpdater, suspendFunction22, compositeKeyHash3);
                NodeUpdater3.set(composer, modifier23, setModifier);
                // The shown text is whatever the handler currently holds, so it can differ from
                // promoText.
                AnnotatedText visibleText = (AnnotatedText) requiredText.text.getValue();
                Modifier3 textModifier = SessionProvider5.expandableModifier(composer, fill, true);
                int maxLines = requiredText.maxLines();
                // The callback passed to renderText is rebuilt only when the handler object
                // changes.
                boolean changed = composer.changed(requiredText);
                Object it = composer.nextSlot();
                if (changed || it == EmptyMarker19.EMPTY) {
                    it = new ReceiverDispatcher2(requiredText, 47);
                    composer.updateSlot(it);
                }
                ScopeKt.renderText(null, composer, textModifier, visibleText, null, null, null, null, null, (Function1) (ComposeLambdaCast) it, 5, 0, maxLines, 0, 0,
                        0, 121724, 0L, 0L, 0L, false);
                // These calls close the text box and the group opened for the non-empty case.
                ComposerImpl.endInsertScope(composerImpl, true);
                ComposerImpl.endInsertScope(composerImpl, false);
            } else {
                composer.startReplaceableGroup(633553865);
                ComposerImpl.endInsertScope(composerImpl, false);
            }
            ImageUrlFactory.verticalSpacer(composer, modifierCompanion, 16.0f);
            String resolvedText;
            // For example, no argument and a null ctaText give the resource string, while a given
            // argument wins over ctaText.
            if (buttonText == null) {
                resolvedText = model.ctaText;
                if (resolvedText == null) {
                    // The resource fallback uses its own group key, and the other two cases share
                    // one.
                    composer.startReplaceableGroup(-395199184);
                    resolvedText = StringResources3.getString(composer, 2131963534);
                } else {
                    composer.startReplaceableGroup(-395200052);
                }
            } else {
                resolvedText = buttonText;
                composer.startReplaceableGroup(-395200052);
            }
            ComposerImpl.endInsertScope(composerImpl, false);
            // Clicks go to function0, and the button flags are derived from i3.
            PrismButtons.render(composer, fill, PrismColorProvider.INSTANCE.buttonColors(composer, null, localColor, 3, false), ButtonVariants.DEFAULT, resolvedText, function0, ChampionFlowHelper.buttonChangedFlags(i3));
            if (ComposerHelpers.isTraceEndPending(composerImpl, true)) {
                ComposerTracing.endTracing(-1045379421);
            }
            // buttonColor is reassigned so the restart block receives the resolved color, or null
            // when omitted.
            buttonColor = localColor;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endGroupMarker();
        if (endRestartGroup != null) {
            // The restart block keeps the original i and i2, so omitted arguments are resolved the
            // same way on replay.
            endRestartGroup.block = new ThreadsAttributionUpdater(function0, model, buttonColor, modifier, buttonText, i, i2, 40);
        }
    }
}
