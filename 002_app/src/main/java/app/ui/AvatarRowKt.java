/*
 * Draws one clickable row inside a box layout node: a round-clipped avatar image followed by a
 * text label. Change flags for all five parameters are gathered first. If any flag changed, the
 * modifier gets option sizing, padding and click handling, and a box node is created or reused. z
 * chooses between two label strings. z2 enables the click, and when z2 is false both the image and
 * the text are drawn at 0.3 alpha.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AvatarRowKt {
    public static final void AvatarRow(UiComposer composer, Modifier3 modifier3, ImageUrl imageUrl, Function0 onClick, int i, int i2,
            boolean z, boolean z2) {
        Modifier3 modifier32 = modifier3;
        NullChecks.checkParameterNotNull(onClick, 0);
        composer.startRestartGroup(-1695272278);
        int i4;
        if ((i & 6) == 0) {
            i4 = (composer.changedInstance(onClick) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        if ((i & 48) == 0) {
            i4 |= composer.changed(imageUrl) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i4 |= composer.changedBoolean(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i4 |= composer.changedBoolean(z2) ? 2048 : 1024;
        }
        // Bit 16 of i2 means the modifier was omitted. Its slot gets 24576 without a change check,
        // and Modifier3.Companion replaces it below.
        int i8 = i2 & 16;
        if (i8 != 0) {
            i4 |= 24576;
        } else if ((i & 24576) == 0) {
            i4 |= composer.changed(modifier3) ? 16384 : 8192;
        }
        // 9363 = 8192+1024+128+16+2+1, which is the low "unchanged" bit of each of the five slots
        // plus the force bit. The masked value equals 9362 only when all five slots are unchanged
        // and force is clear, and then the body is skipped.
        if (composer.shouldExecute(i4 & 1, (i4 & 9363) != 9362)) {
            if (i8 != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(-762502707);
            }
            Modifier3 optionModifier = OptionModifierFactory.create(composer, modifier32, Spacing.EXTRA_LARGE, Constants2.SPACING_DEFAULT, 4, false, false);
            float space2 = TdsSpacing.space2;
            Modifier3 paddedModifier = PaddingModifiers.paddingModifier(optionModifier, 0.0F, 11.5F, TdsSpacing.space4, space2);
            // The MultiCaseLambda5 handed to clickable is built on the first pass only and reused
            // afterwards.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == EmptyMarker19.EMPTY) {
                rememberedValue = new MultiCaseLambda5(1);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier3 clipFactory = ClickableHelper.clickable(paddedModifier, (Function1) rememberedValue, true);
            // onClick is wired in here, and z2 is passed as the enabled flag, so the row reacts to
            // clicks only while z2 is true.
            Modifier3 then = ClickableModifier2.clickable(ArrangementSpec.DEFAULT, null, clipFactory, new ComposeSpacer(0), null, onClick, z2);
            AlignmentValue alignment4 = Alignment4.Center;
            LayoutMeasurePolicy boxPolicy = BoxAlignment2.boxPolicy(AlignmentHelper.Vertical, composer, alignment4, 48);
            long compositeKeyHash = ComposeNodeHelper.compositeKeyHash(composer);
            // Folds the 64-bit key hash into an int by XORing its high and low halves. For
            // example, 0x0000000100000002 becomes 1 ^ 2 = 3.
            int i9 = (int) (compositeKeyHash ^ (compositeKeyHash >>> 32));
            ComposerCore composerCore = (ComposerCore) composer;
            PersistentFeedMap currentLocalScope = ComposerCore.currentLocalScope(composerCore);
            Modifier3 materialize = ModifierChain.materialize(composer, then);
            Function0 constructor = NodeCollection2.constructor;
            // A node can only be emitted with an applier present. Without one, an error is
            // reported and an exception is thrown before startNode.
            if (composerCore.applier == null) {
                ComposeNodeHelper.reportInvalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            composer.startNode();
            // inserting means this node does not exist yet, so one is built from the constructor.
            // Otherwise the existing node is reused.
            if (composerCore.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Each set call pairs a value with the node setter that receives it: measure policy,
            // local map, hash and materialized modifier.
            NodeUpdater3.set(composer, boxPolicy, NodeCollection2.setMeasurePolicy);
            NodeUpdater3.set(composer, currentLocalScope, NodeCollection2.setLocalMap);
            NodeUpdater3.set(composer, i9, NodeCollection2.setCompositeHash);
            NodeUpdater3.updateCompositeHash(composer, NodeCollection2.setBlock);
            NodeUpdater3.set(composer, materialize, NodeCollection2.setModifier);
            ModifierCompanion modifierCompanion = Modifier3.Companion;
            Modifier3 draw = UpdateClip.create(composer, ClipHelper.clip(SheetModifiers.padAllRounded(modifierCompanion, 18.0F), TdsShape.full), 1, 0L);
            // When z2 is false the image is dimmed to 0.3 alpha. Otherwise it is drawn unchanged.
            Modifier3 imageModifier = !z2 ? draw.then(AlphaModifiers.withAlpha(modifierCompanion, 0.3F)) : draw;
            // i4 >> 3 & 14 moves imageUrl's change bits (32 or 16) down into the first slot (4 or
            // 2) for the loader, for example 32 >> 3 = 4.
            AsyncImageLoader.load(composer, null, SizeModifiers.size(modifierCompanion, null, Constants2.ZERO).then(imageModifier), null, null, null, null,
                    imageUrl, null, null, null, null, null, 0.0F, i4 >> 3 & 14 | 48, 0, 65528, 0L, false, false);
            String string = StringResources3.getString(composer, z ? 2131953642 : 2131953646);
            long primaryText = ThemeProvider2.current(composer).primaryText;
            // The text colour is the theme's primary text, reduced to 0.3 opacity when z2 is false
            // to match the dimmed image.
            TextComposable.renderText(null, composer, null, null, null, null, null, string, null, 0, 0, 0, 0, 0, 0, 65530,
                    !z2 ? ColorValue3.withOpacity(0.3F, 0.0F, 0.0F, 14, primaryText) : primaryText, 0L, 0L, false);
            // Closes the node group opened by startNode; this must happen before tracing stops.
            ComposerCore.endGroup(composerCore, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.stop(-911470369);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Keeps the arguments, with the possibly defaulted modifier, as the restart group's
            // update block.
            endRestartGroup.updateBlock = new AvatarRowLambda(onClick, imageUrl, modifier32, i, i2, 1, z, z2);
        }
    }
}
