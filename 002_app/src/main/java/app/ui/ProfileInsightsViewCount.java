/*
 * Renders a clickable row of height 20 with a pluralized view-count string followed by an icon.
 * Change bits for count, onClick, secondaryAction and modifier are packed into dirty, and modifier
 * may be defaulted through defaults bit 8. Three values are taken from remembered slots and
 * rebuilt only when their input changed or the slot is still EMPTY: the formatted count, the
 * lambda wrapping secondaryAction, and the icon's flag lambda. onClick drives the row's click, and
 * the secondaryAction lambda is applied to the same row modifier.
 */
package app.ui;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class ProfileInsightsViewCount {
   public static final void render(UiComposer composer, UiModifier modifier, Function0 onClick, Function0 secondaryAction, int count, int changed, int defaults) {
      UiModifier currentModifier = modifier;
      composer.startRestartGroup(-694158045);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ComposeBits.changedInt0(composer, count) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ComposeFlags.changedFunction1(composer, onClick);
      }

      if ((changed & 0x180) == 0) {
         dirty |= ParamFlags.changedFunction2(composer, secondaryAction);
      }

      // When defaults bit 8 is set, modifier counts as omitted and its slot bits are forced to
      // 0xc00.
      int modifierDefault = defaults & 8;
      if (modifierDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= ComposeFlags.changedModifier3(composer, modifier);
      }

      if (SkipChecks.shouldExecute(composer, dirty, ComposeFlags.anyChanged4(dirty))) {
         if (modifierDefault != 0) {
            currentModifier = UiModifier.NONE;
         }

         if (ComposeTracing.isTracing()) {
            ComposeTracing.traceStart(1716009307);
         }

         LocalKey resourcesLocal = AndroidCompositionLocals_androidKt.A04;
         UiComposerImpl composerImpl = (UiComposerImpl) composer;
         // Resources come from the composition local, so the count is formatted against the
         // current resources.
         Resources resources = (Resources) LocalReader.read(resourcesLocal, composerImpl);
         boolean countChanged = ComposeBits.bitsMatch(dirty, 4);
         // The formatted count is remembered until the count changes.
         Object formattedCount = composer.rememberedValue();
         // EMPTY means nothing has been stored yet, so the value is computed on first composition
         // even when count is unchanged.
         if (countChanged || formattedCount == ComposeSlots.EMPTY) {
            formattedCount = CountFormatter.format(resources, count);
            composer.updateRememberedValue(formattedCount);
         }

         UiModifier heightModifier = Sizes.height(currentModifier, 20.0F);
         UiModifier clickModifier = UiElements.clickableModifier(Indications.DEFAULT, heightModifier, onClick);
         boolean actionChanged = FlagChecks.slot2Changed(dirty);
         Object rememberedAction = composer.rememberedValue();
         // If secondaryAction is unchanged and a lambda is already stored, the stored lambda is
         // reused instead of building a new one.
         UiModifier rowModifier = ThemeHelpers.applyLambda(clickModifier, actionChanged || rememberedAction == ComposeSlots.EMPTY ? ComposeHelpers.clickLambda(composer, secondaryAction, 162) : rememberedAction);
         LayoutPolicy policy = ComposeHelpers.rowMeasurePolicy(composer, Alignments.centerVertical, TdsSpacing.space1);
         int keyHash = NodeHelpers.currentKeyHash(composer);
         LocalMap localMap = UiComposerImpl.localMap(composerImpl);
         UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
         Function0 factory = NodeOps.factory;
         if (composerImpl.applier == null) {
            NodeHelpers.invalidApplier();
            throw Errors.createAndThrow();
         }

         NodeCreation.createNode(composer, composerImpl, factory);
         NodeUpdates.applyAll(composer, policy, localMap, materialized, keyHash);
         // count serves both as the plural selector and, through formattedCount, as the format
         // argument. For example, count 1500 selects the plural form for 1500 while the text shows
         // the formatted value.
         UiElements.text(composer, StringResourceLookup.pluralString(composer, new Object[]{formattedCount}, R.plurals.barcelona_profile_insights_view_count, count));
         boolean localFlag = ComposeFlags.readBooleanLocal(UiLocals.booleanLocal, composerImpl);
         IconPainter icon = IconResources.defaultIconPainter(composer);
         UiModifier iconModifier = IconModifiers.standard(UiModifier.NONE);
         // The flag lambda depends on the boolean local read above, so a change in that local
         // rebuilds it.
         boolean flagChanged = composer.changedBoolean(localFlag);
         Object rememberedFlagLambda = composer.rememberedValue();
         ImageDraw.icon(composer, ThemeHelpers.applyFlagLambda(iconModifier, flagChanged || rememberedFlagLambda == ComposeSlots.EMPTY ? NodeBuilder.flagLambda(composer, 46, localFlag) : rememberedFlagLambda), icon);
         if (ComposeTracing.endNodesIsTracing(composerImpl, true)) {
            ComposeTracing.traceEnd(1519055765);
         }
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The lambda captures currentModifier after default substitution, plus the caller's
         // original changed and defaults.
         scope.updateBlock = new EmojiCellBlock(currentModifier, onClick, secondaryAction, count, changed, defaults, 11);
      }
   }
}
