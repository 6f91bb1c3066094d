/*
 * Composes a stats card in one container: an image through ImageUrlRenderer with an optional
 * indicator, a headline, three ProofStatItem rows with fixed icons, and a footer line in the
 * primary variant only. primaryVariant picks which string resources fill the headline and stats,
 * and wideSpacing widens the horizontal inset from 16 to 20 and switches the footer string.
 * ProofStatItem places an icon and a label in one box, each aligned through its own alignment
 * constant. Both functions ask the composer about a parameter only when the caller's change bits
 * leave its slot open, skip the body when nothing changed, and store their arguments on the object
 * returned by composer.AYy().
 */
package app.ui;

import X._0VN;
import X._0WR;
import X._6lZ;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;

public abstract class ProofStatsComponents {
   /**
    * Slots in changed follow this order, not the argument order: imageUrl 6, displayName 0x30,
    * modifier 0x180, primaryVariant 0xc00, showImageIndicator 0x6000, secondaryText 0x30000,
    * wideSpacing 0x180000. Bits 4, 8, 0x10, 0x20 and 0x40 of defaults mark modifier,
    * primaryVariant, showImageIndicator, secondaryText and wideSpacing as omitted.
    */
   public static final void ProofStatsCard(_0VN composer, Modifier1 modifier, ImageUrl imageUrl, String displayName, String secondaryText, int changed, int defaults, boolean primaryVariant, boolean showImageIndicator, boolean wideSpacing) {
      Modifier1 resolvedModifier = modifier;
      String resolvedSecondary = secondaryText;
      composer.EtO(1651004284);
      // Bit flags of the parameters that changed since the last composition
      int dirty;
      if ((changed & 6) == 0) {
         dirty = HashUtils3.changedRefD(composer, imageUrl) | changed;
      } else {
         dirty = changed;
      }

      String nameCopy = displayName;
      if ((changed & 0x30) == 0) {
         dirty |= HashUtils3.changedRefE(composer, displayName);
      }

      int modifierDefault = defaults & 4;
      if (modifierDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= ComposeChangeBits.changedBitForObjectG(composer, modifier);
      }

      int variantDefault = defaults & 8;
      if (variantDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= ComposerFlags.boolChangeFlag1024(composer, primaryVariant);
      }

      int indicatorDefault = defaults & 0x10;
      if (indicatorDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= ComposerFlags.boolChangeFlag8192(composer, showImageIndicator);
      }

      int secondaryDefault = defaults & 0x20;
      int secondaryBits = 196608;
      if (secondaryDefault == 0) {
         // secondaryBits starts as the full 0x30000 slot, which marks an omitted secondaryText as
         // settled. When the caller's slot is empty, the composer's answer replaces it.
         // spacingBits works the same way for wideSpacing.
         if ((0x30000 & changed) == 0) {
            secondaryBits = ComposeChangeBits.changedBitForObjectK(composer, secondaryText);
            dirty |= secondaryBits;
         }
      } else {
         dirty |= secondaryBits;
      }

      int spacingDefault = defaults & 0x40;
      int spacingBits = 1572864;
      if (spacingDefault == 0) {
         if ((changed & 0x180000) == 0) {
            spacingBits = ComposerFlags.boolChangeFlag524288(composer, wideSpacing);
            dirty |= spacingBits;
         }
      } else {
         dirty |= spacingBits;
      }

      // 0x92493 keeps bit 0 and the lowest bit of each of the seven slots; 599186 is the same mask
      // without bit 0.
      if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskedValue(dirty & 0x92493, 599186))) {
         // Defaults take effect only when the body runs: modifier becomes Modifier1.Companion, and
         // an omitted showImageIndicator or wideSpacing becomes false.
         if (modifierDefault != 0) {
            resolvedModifier = Modifier1.Companion;
         }

         primaryVariant = ImageUrlFactory.resolveBooleanDefault(variantDefault, primaryVariant);
         if (indicatorDefault != 0) {
            showImageIndicator = false;
         }

         resolvedSecondary = ImageUrlFactory.resolveStringDefault(secondaryText, secondaryDefault);
         if (spacingDefault != 0) {
            wideSpacing = false;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(-2120172865);
         }

         String empty = "";
         String headline;
         String firstStat;
         String secondStat;
         String thirdStat;
         // A null displayName becomes an empty string in every formatted string. The primary
         // variant formats the headline and the third stat with the name. The other variant
         // formats the headline with the secondary text and the name, and uses fixed strings for
         // all three stats.
         if (primaryVariant) {
            composer.EtM(-896458515);
            headline = ComposeUtils.getFormattedString(composer, displayName == null ? "" : nameCopy, 2131953523);
            firstStat = StringResources3.getString(composer, 2131953518);
            secondStat = StringResources3.getString(composer, 2131953519);
            thirdStat = ComposeUtils.getFormattedString(composer, displayName != null ? nameCopy : empty, 2131953520);
         } else {
            primaryVariant = false;
            composer.EtM(-895953463);
            headline = SessionProvider5.getFormattedStringWithArgs(composer, resolvedSecondary == null ? "" : resolvedSecondary, displayName != null ? nameCopy : empty, 2131953470);
            firstStat = StringResources3.getString(composer, 2131953466);
            secondStat = StringResources3.getString(composer, 2131953467);
            thirdStat = StringResources3.getString(composer, 2131953468);
         }

         _6lZ composerImpl = ImageUrlFactory.rememberComposerImpl(composer, false);
         // padding is 16, or 20 with wideSpacing. It sets the horizontal inset of the first two
         // stat items and of the footer, and the second value of the headline padding.
         float padding = 16.0F;
         if (wideSpacing) {
            padding = 20.0F;
         }

         Alignment3 alignment = ModifierChain2.rememberAlignmentModifier(composer, AlignmentConstants.defaultAlignment);
         int keyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
         PersistentFeedMap localMap = _6lZ.A04(composerImpl);
         Modifier1 materialized = ModifierChain.resolveModifier(composer, resolvedModifier);
         Function0 factory = EmptyLambda.CONSTRUCTOR;
         if (composerImpl.A09 == null) {
            ComposeNodeHelper.throwApplierError();
            throw ExceptionFactory.createAndThrow();
         }
         ComposerSetter.setNodeFactory(composer, composerImpl, factory);
         NodeUpdater3.updateNode(composer, alignment, localMap, materialized, keyHash);
         ColumnScopeHolder columnScope = ColumnScopeHolder.INSTANCE;
         ModifierCompanion companion = Modifier1.Companion;
         Alignment2 horizontal = AlignmentConstants.columnAlignment;
         // The image gets the imageUrl slot plus the showImageIndicator slot shifted down: 0x6000
         // >> 9 is 0x30, the callee's second slot.
         ImageUrlRenderer.render(composer, columnScope.align(horizontal, companion), imageUrl, dirty & 0xe | dirty >> 9 & 0x70, 0, showImageIndicator);
         TextStyle5 headlineStyle = IteratorUtils.getPrimaryInset(composer);
         Modifier1 headlinePadding = ModifierChain2.paddingFourEdges(companion, TdsSpacing.space3, padding);
         Object remembered = composer.EUR();
         TextComposable.renderText(composer, columnScope.align(horizontal, ImageUrlFactory.applyOptional(headlinePadding, remembered == EmptyMarker19.Empty ? ComposeUtils.rememberValue(composer, 50) : remembered, false)), headlineStyle, headline);
         ProofStatItem(composer, PaddingModifiers.padHorizontal(companion, padding), firstStat, null, R.drawable.barcelona_champion_filled_24, 0, 8);
         ProofStatItem(composer, PaddingModifiers.padHorizontal(companion, padding), secondStat, null, R.drawable.barcelona_comment_outline_20, 0, 8);
         // The first two items pass defaults 8, so only their description defaults. The third
         // passes 12, which adds the modifier bit, so its null modifier becomes
         // Modifier1.Companion with no horizontal padding.
         ProofStatItem(composer, null, thirdStat, null, R.drawable.barcelona_user_star_outline_24, 0, 12);
         if (primaryVariant) {
            composer.EtM(1498479687);
            int footerRes;
            // Only the primary variant has a footer, and wideSpacing picks which of two string
            // resources it shows.
            if (wideSpacing) {
               composer.EtM(1498519212);
               footerRes = 2131953522;
            } else {
               composer.EtM(1498624364);
               footerRes = 2131953521;
            }

            String footer = ComposeUtils.getStringWithFlag(composer, composerImpl, footerRes, false);
            TextStyle5 footerStyle = ImageUrlFactory.getTextStyle(composer);
            TextComposable.renderText(composer, columnScope.align(horizontal, PaddingModifiers.padHorizontal(companion, padding)), footerStyle, footer);
         } else {
            composer.EtM(1498980368);
         }

         if (ComposerHelpers.shouldEndTrace(composerImpl, false, true)) {
            ComposerTracing.traceEventEnd(-730094866);
         }
      } else {
         composer.Erx();
      }

      _0WR recomposeScope = composer.AYy();
      if (recomposeScope != null) {
         // The stored object carries the values as resolved in this pass; on a skipped pass those
         // are the incoming arguments.
         recomposeScope.A06 = new ProofStatsCardUpdate(resolvedModifier, imageUrl, displayName, resolvedSecondary, changed, defaults, 0, primaryVariant, showImageIndicator, wideSpacing);
      }

   }

   /**
    * Slots: label 6, iconRes 0x30, modifier 0x180, iconDescription 0xc00. Defaults bit 4 omits
    * modifier and bit 8 omits iconDescription. The skip mask 0x493 keeps bit 0 plus each slot's
    * lowest bit, and 1170 is that mask without bit 0.
    */
   public static final void ProofStatItem(_0VN composer, Modifier1 modifier, String label, String iconDescription, int iconRes, int changed, int defaults) {
      Modifier1 resolvedModifier = modifier;
      String resolvedDescription = iconDescription;
      composer.EtO(-585912852);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = HashUtils3.changedRefD(composer, label) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ComposerFlags.intChangeFlag16(composer, iconRes);
      }

      int modifierDefault = defaults & 4;
      if (modifierDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= ComposeChangeBits.changedBitForObjectG(composer, modifier);
      }

      int descriptionDefault = defaults & 8;
      if (descriptionDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= ComposeChangeBits.changedBitForObjectH(composer, iconDescription);
      }

      if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskedValue(dirty & 0x493, 1170))) {
         if (modifierDefault != 0) {
            resolvedModifier = Modifier1.Companion;
         }

         resolvedDescription = ImageUrlFactory.resolveStringDefault(iconDescription, descriptionDefault);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(-2000914000);
         }

         SpacedArrangement arrangement = ComposeModifiers.space3Size();
         // shifted moves the iconDescription slot to the icon's second slot: 0xc00 >> 6 is 0x30,
         // then & 0x70 keeps it and | 8 ORs in 8.
         int shifted = dirty >> 6;
         Alignment5 iconAlignment = AlignmentConstants.iconAlignment;
         Alignment3 measure = BoxLayout2.layoutFor(arrangement, composer, iconAlignment, 0);
         int keyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
         _6lZ composerImpl = (_6lZ) composer;
         PersistentFeedMap localMap = _6lZ.A04(composerImpl);
         Modifier1 materialized = ModifierChain.resolveModifier(composer, resolvedModifier);
         Function0 factory = EmptyLambda.CONSTRUCTOR;
         if (composerImpl.A09 == null) {
            ComposeNodeHelper.throwApplierError();
            throw ExceptionFactory.createAndThrow();
         }
         ComposerSetter.setNodeFactory(composer, composerImpl, factory);
         NodeUpdater3.updateNode(composer, measure, localMap, materialized, keyHash);
         Alpha boxScope = Alpha.INSTANCE;
         // dirty >> 3 brings the iconRes slot from 0x30 down to 0x6 for the painter lookup.
         Painter3 icon = IteratorUtils.getComposeInstance(composer, dirty >> 3, iconRes);
         long iconColor = ImageUrlFactory.getDefaultColor(composer);
         ModifierCompanion companion = Modifier1.Companion;
         IconRenderer3.renderIcon(composer, boxScope.alignChild(iconAlignment, ModifierChain2.withSpace6Margin(companion)), icon, resolvedDescription, shifted & 0x70 | 8, iconColor);
         TextStyle5 labelStyle = ImageUrlFactory.getTextStyle(composer);
         long labelColor = ImageUrlFactory.getDefaultColorB(composer);
         TextComposable.renderLabel(composer, boxScope.alignChild(AlignmentConstants.labelAlignment, companion), labelStyle, label, dirty & 0xe, labelColor);
         if (ComposerTracing.isTracingNeeded(composerImpl)) {
            ComposerTracing.traceEventEnd(1187001550);
         }
      } else {
         composer.Erx();
      }

      _0WR recomposeScope = composer.AYy();
      if (recomposeScope != null) {
         recomposeScope.A06 = new ProofStatItemUpdate(resolvedModifier, label, resolvedDescription, iconRes, changed, defaults, 0);
      }

   }
}
