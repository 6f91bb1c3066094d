/*
 * Composes a header as a full-width column that contains a padded title box, then a row with a
 * logo in a coloured box next to centred text, then a footer line. Each layout node is emitted by
 * hand in a fixed order: read the key hash and local map, materialize the modifier, create the
 * node, then set its measure policy, local map, key hash and modifier. The setters returned while
 * the column is set up are reused by every later node. When bit 0 of i2 is set, the modifier falls
 * back to Modifier2.Companion.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class MetaAiHeader {
    public static final void renderMetaAiHeader(Composer composer, Modifier2 modifier, int i, int i2) {
        Modifier2 modifier2 = modifier;
        composer.startRestartGroup(-1565370396);
        // Bit 0 of i2 means the modifier was omitted; in that case its slot is set to 6 directly
        // instead of asking the composer.
        int i4 = i2 & 1;
        int i3;
        if (i4 != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = i | ChangeTracker.changedFlagFirst(composer, modifier);
        } else {
            i3 = i;
        }
        if (ComposerUtils.shouldSkipComposition(composer, i3, ComposerUtils.isMaskEqual(i3 & 3, 2))) {
            if (i4 != 0) {
                // The default is applied only in the composing branch, so a skipped call keeps the
                // modifier it was given, and that is the value the restart block captures.
                modifier2 = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(909107446);
            }
            // A single merged title style is built here and shared by the title text and the
            // centred text in the row.
            TextStyle3 mergeTextStyle = TextStyle3.mergeTextStyle(ImageUrlFactory.getTitleStyle(composer), FontStyle.TITLE);
            FillModifier fillModifier = SizeModifiers.fillMaxWidth;
            Modifier2 columnModifier = PaddingModifiers.paddingInsets(modifier2.applyAlignment(fillModifier), 0.0f, 0.0f, 0.0f, 12.0f);
            MeasurePolicy columnPolicy = ComposeFactory.createMeasure(composer, 0);
            int columnKeyHash = ImageUrlFactory.readDensityInt(CompositionLocals2.compositeKeySource(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap columnLocalMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier2 materializedColumn = ModifierChain.materialize(composer, columnModifier);
            Function0 nodeFactory = ComposeLambdas.nodeFactory;
            // A node can only be emitted when the composer has an applier
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ErrorHelper.createAndThrow();
            }
            NodeCreation.createNode(composer, composerImpl, nodeFactory);
            NodeSetter measurePolicySetter = ComposeLambdas.measurePolicySetter;
            // The setters come back as a chain: applying the measure policy yields the local-map
            // setter, and applying the local map yields the key-hash setter. The title box, the
            // row and the logo box reuse all of them, so the column has to be set up first.
            NodeSetter localMapSetter = ImageUrlFactory.applyMeasurePolicy(composer, columnPolicy, measurePolicySetter);
            NodeSetter keyHashSetter = ComposerHelpers.applyLocalMap(composer, columnLocalMap, localMapSetter, columnKeyHash);
            Function1 nodeUpdater = ComposeLambdas.nodeUpdater;
            NodeSetter modifierSetter = NodeUpdates.applyModifier(composer, materializedColumn, nodeUpdater);
            ModifierCompanion modifierCompanion = Modifier2.Companion;
            // The title box fills the width with symmetric padding of 16 and 0.
            Modifier2 titleBoxModifier = PaddingModifiers.paddingSymmetricModifier(SizeModifiers.asModifier(fillModifier), 16.0f, 0.0f);
            Alignment alignment = Alignment4.boxAlignment;
            MeasurePolicy titleBoxPolicy = BoxLayout.rememberMeasurePolicy(alignment, false);
            int titleBoxKeyHash = NodeUpdates.compositeKeyHash(composer);
            CompositionLocalMap titleBoxLocalMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier2 materializedTitleBox = ModifierChain.materialize(composer, titleBoxModifier);
            NodeCreation.createNode(composer, composerImpl, nodeFactory);
            Updater.set(composer, titleBoxPolicy, measurePolicySetter);
            Updater.set(composer, titleBoxLocalMap, localMapSetter);
            NodeUpdates.updateKeyHash(composer, nodeUpdater, keyHashSetter, titleBoxKeyHash);
            Updater.set(composer, materializedTitleBox, modifierSetter);
            String title = StringResources.stringResource(composer, 2131952606);
            long titleLong = ImageUrlFactory.getTitleLong(composer);
            Object rememberedValue = composer.rememberedValue();
            // The padding lambda is remembered with no key, so it is created on the first
            // composition and reused after that.
            TextComposable2.renderText(composer, ImageUrlFactory.applyTextPadding(modifierCompanion,
                    rememberedValue == ComposerCompanion.Empty ? ComposeFactory.createRememberedLambda(composer, 442) : rememberedValue, false),
                    mergeTextStyle, title, titleLong);
            // Closes the title box node so the row is emitted as the next child of the column.
            ComposerImpl.endInserting(composerImpl, true);
            Modifier2 rowModifier = PaddingModifiers.paddingInsets(modifierCompanion, 16.0f, 4.0f, 16.0f, 0.0f);
            // Row children are spaced 16 apart, and the row takes insets of 16, 4, 16 and 0.
            MeasurePolicy rowPolicy = BoxLayout2.rowMeasurePolicy(PaddingFactory.spacedBy(16.0f), composer, Alignment4.rowAlignment, 48);
            int rowKeyHash = NodeUpdates.compositeKeyHash(composer);
            CompositionLocalMap rowLocalMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier2 materializedRow = ModifierChain.materialize(composer, rowModifier);
            NodeCreation.createNode(composer, composerImpl, nodeFactory);
            Updater.set(composer, rowPolicy, measurePolicySetter);
            Updater.set(composer, rowLocalMap, localMapSetter);
            NodeUpdates.updateKeyHash(composer, nodeUpdater, keyHashSetter, rowKeyHash);
            Updater.set(composer, materializedRow, modifierSetter);
            // The logo box is sized 82 with padding 12 and uses the current theme's container
            // colour as its background; the 58-sized image sits inside it using the shared box
            // alignment.
            Modifier2 logoBoxModifier = ImageUrlFactory.applyBackground(SessionProvider2.applyPaddingH(SizeModifiers.size(modifierCompanion, 82.0f), 12.0f), ThemeColors5.current(composer).containerColor);
            MeasurePolicy logoBoxPolicy = BoxLayout.rememberMeasurePolicy(alignment, false);
            int logoBoxKeyHash = NodeUpdates.compositeKeyHash(composer);
            CompositionLocalMap logoBoxLocalMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier2 materializedLogoBox = ModifierChain.materialize(composer, logoBoxModifier);
            NodeCreation.createNode(composer, composerImpl, nodeFactory);
            Updater.set(composer, logoBoxPolicy, measurePolicySetter);
            Updater.set(composer, logoBoxLocalMap, localMapSetter);
            NodeUpdates.updateKeyHash(composer, nodeUpdater, keyHashSetter, logoBoxKeyHash);
            Updater.set(composer, materializedLogoBox, modifierSetter);
            Painter logo = IconResources.painterResource(composer, R.drawable.meta_ai_assets_meta_ai_orbit_logo_gradient_raster, 0, 2, false);
            ImageComposable2.renderImage(composer, SizeModifiers.size(modifierCompanion, 58.0f), logo);
            // This close ends the logo box, and the one after the centred text ends the row, so
            // the footer is placed in the column.
            ComposerImpl.endInserting(composerImpl, true);
            LambdaFactory.renderCenteredText(composer, mergeTextStyle, StringResources.stringResource(composer, 2131952607));
            ComposerImpl.endInserting(composerImpl, true);
            String footer = StringResources.stringResource(composer, 2131952570);
            long titleLong2 = ImageUrlFactory.getTitleLong(composer);
            TextStyle3 subtitleStyle = ImageUrlFactory.getSubtitleStyle(composer);
            long defaultValue = ColorUtils2.defaultValue();
            // The footer is the last child of the column and uses the subtitle style with insets
            // of 16, 12, 16 and 0.
            TextComposable2.renderTextLong(composer, PaddingModifiers.paddingInsets(modifierCompanion, 16.0f, 12.0f, 16.0f, 0.0f), subtitleStyle, footer, 0, 0, 48, 47096, titleLong2, defaultValue);
            if (ComposerTracing.shouldTraceFlag(composerImpl, true)) {
                ComposerTracing.end(-1355235008);
            }
        } else {
            composer.endDefaults();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block gets the resolved modifier along with the original i and i2.
            ImageUrlFactory.renderUpdate(scopeUpdate, modifier2, i, i2, 289);
        }
    }
}
