/*
 * Wraps a modal bottom sheet and a button. The sheet function hands sheetState, onDismissRequest,
 * the resolved modifier and content to ViewUtils.BottomSheet under a fixed tag string, with
 * content wrapped in a composable lambda under a fixed key. It passes null, false or zero for most
 * of the sheet's other options. ProofSheetButton renders text with the icon from iconRes through
 * Column.render, using a modifier built from onClick. Both functions skip their body when the
 * change bits show nothing new, and store their arguments on the object returned by
 * composer.AYy().
 */
package app.ui;

import X._0VN;
import X._0WR;

import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ThreadsProofComponents {
   /**
    * Slots: sheetState 6, content 0x30, onDismissRequest 0x180, modifier 0xc00. Defaults bit 8
    * omits modifier, which becomes Modifier1.Companion only when the body runs.
    */
   public static final void ThreadsFriendsProofSheet(_0VN composer, Modifier1 modifier, ModalBottomSheetState sheetState, Function0 onDismissRequest, Function1 content, int changed, int defaults) {
      Modifier1 resolvedModifier = modifier;
      ComposeLambdaFactory.rememberStateAndLambdas(0, sheetState, content, onDismissRequest);
      composer.EtO(-1000286367);
      // Bit flags of the parameters that changed since the last composition
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ComposerHelpers.booleanToBit(ComposeChangeBits.readChangedObjectFlagged(composer, sheetState, changed) ? 1 : 0) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ComposeChangeBits.changedBitForObjectA(composer, content);
      }

      if ((changed & 0x180) == 0) {
         dirty |= HashUtils3.changedRefB(composer, onDismissRequest);
      }

      int modifierDefault = defaults & 8;
      if (modifierDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
      }

      if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentE(dirty))) {
         if (modifierDefault != 0) {
            resolvedModifier = Modifier1.Companion;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(1607778358);
         }

         Boolean sheetFlag = false;
         BadgeContent sheetBody = ComposableLambdaFactory.composableLambda(composer, new ComposableLambdaWrapper(content, 1), 2087780677);
         // shifted lifts every slot by one position: sheetState's 0xe becomes 0x70, and
         // onDismissRequest's 0x180 becomes 0xc00, which shifted & 0x1c00 keeps.
         int shifted = dirty << 3;
         ViewUtils.BottomSheet(composer, resolvedModifier, null, null, null, sheetState, sheetFlag, "bcn_threads_friends_proof_sheet", null, null, null, onDismissRequest, null, sheetBody, null, null, IteratorUtils.packRightShift3Mask380(dirty, shifted & 0x70 | 0x46) | shifted & 0x1c00, 12582912, 384, 4063216, 0L, false, false, false, false, false, false, false);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(-389439237);
         }
      } else {
         composer.Erx();
      }

      _0WR recomposeScope = composer.AYy();
      if (recomposeScope != null) {
         recomposeScope.A06 = new GroupImageBlock(sheetState, resolvedModifier, content, onDismissRequest, changed, defaults, 16);
      }

   }

   /**
    * Slots: text 6, iconRes 0x30, onClick 0x180. The skip mask 0x93 keeps bit 0 plus each slot's
    * lowest bit, and 146 is that mask without bit 0.
    */
   public static final void ProofSheetButton(_0VN composer, String text, Function0 onClick, int iconRes, int changed) {
      composer.EtO(647992173);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = HashUtils3.changedRefD(composer, text) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ComposerFlags.intChangeFlag16(composer, iconRes);
      }

      if ((changed & 0x180) == 0) {
         dirty |= HashUtils3.changedRefB(composer, onClick);
      }

      if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskedValue(dirty & 0x93, 146))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(-1074518844);
         }

         TextStyle5 textStyle = ModifierChain2.getCurrentLocalStart(composer);
         // dirty >> 3 moves the iconRes slot down to 0x6 for the painter lookup, and the button
         // receives only the text slot through dirty & 0xe.
         Painter3 icon = IteratorUtils.getComposeInstance(composer, dirty >> 3, iconRes);
         Column.render(composer, ComposeLambdaFactory.createLambdaOf(SizeModifiers.scaleLarge, onClick, 0), icon, textStyle, null, null, text, null, dirty & 0xe | 0x1000000, 130930, false);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(-2134407503);
         }
      } else {
         composer.Erx();
      }

      _0WR recomposeScope = composer.AYy();
      if (recomposeScope != null) {
         recomposeScope.A06 = new UpdateCallbackC(text, onClick, iconRes, changed, 1);
      }

   }
}
