/*
 * Draws an expandable section of list content through the composer, recomposing only when its
 * inputs change. It merges the caller's change bits with composer comparisons into $dirty, and
 * skips the group when CollectionUtils4.shouldCompose says no. Otherwise it fills in defaults,
 * packs the sizes, reuses or rebuilds a remembered ExpandToggleCallback, and calls
 * ExpandableSection. Both branches close the group, and a LayoutContentRestarter holding every
 * argument is attached to the returned scope.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LayoutHelper {
   public static final void layoutContent(UiComposer $composer, Modifier2 modifier, LayoutStyle style, Function0 onExpand, Function1 onExpandChanged, SubListableList listContent, float itemSpacing, int changed, int changed1, boolean isExpanded) {
      Modifier2 modifier1 = modifier;
      Preconditions.requireNonNullValue(style);
      Preconditions.requireNonNullParameter(onExpand);
      // Must stay paired with the endGroup call below on both the compose and the skip paths.
      $composer.startGroup(-71479901);
      // collect which arguments changed since the last composition
      int $dirty;
      // Each argument owns a three-bit slot in changed: 6 for isExpanded, 48 for style, 384 for
      // listContent, 3072 for onExpandChanged, 24576 for onExpand, 196608 for modifier and 1572864
      // for itemSpacing. A zero slot means the caller passed no flags, so the composer compares
      // the value here.
      if ((changed & 6) == 0) {
         $dirty = ChangeFlags.booleanChangedFlags($composer, isExpanded) | changed;
      } else {
         $dirty = changed;
      }

      if ((changed & 48) == 0) {
         $dirty |= ArgumentFlags.styleChangedFlags($composer, style);
      }

      if ((changed & 384) == 0) {
         $dirty |= ArgumentFlags.listChangedFlags($composer, listContent);
      }

      if ((changed & 3072) == 0) {
         $dirty |= ArgumentFlags.callbackChangedFlags($composer, onExpandChanged);
      }

      if ((changed & 24576) == 0) {
         $dirty |= HashUtils3.instanceChangedFlags($composer, onExpand);
      }

      // Bits 32 and 64 of changed1 mark modifier and itemSpacing as defaulted. Those slots get
      // constant flags, and their default values are substituted only on the compose branch.
      int defaultModifier = changed1 & 32;
      int modifierFlags = 196608;
      if (defaultModifier == 0) {
         if ((196608 & changed) == 0) {
            modifierFlags = ArgumentFlags.modifierChangedFlags($composer, modifier);
            $dirty |= modifierFlags;
         }
      } else {
         $dirty |= modifierFlags;
      }

      int defaultSpacing = changed1 & 64;
      if (defaultSpacing != 0) {
         $dirty |= 1572864;
      } else if ((changed & 1572864) == 0) {
         $dirty |= ChangeFlags.floatChangedFlags($composer, itemSpacing);
      }

      // 599186 sets bits 1, 4, 7, 10, 13, 16 and 19. The mask 599187 adds bit 0, so a set bit 0
      // always makes the masked value differ.
      if (CollectionUtils4.shouldCompose($composer, $dirty, CollectionUtils4.differs($dirty & 599187, 599186))) {
         if (defaultModifier != 0) {
            modifier1 = Modifier2.Companion;
         }

         if (defaultSpacing != 0) {
            itemSpacing = 0.0F;
         }

         if (CompositionTracing.isTracing()) {
            CompositionTracing.beginTrace(1412654511);
         }

         // The spacing is shifted into the upper 32 bits before combineSizes pairs it with a
         // packed 8.0F.
         long spacing = ImageUrlFactory.packFloat(itemSpacing);
         long maxContentHeight = ComposerHelpers.combineSizes(ImageUrlFactory.packFloat(8.0F), spacing << 32);
         // 57344 is 0xE000, covering bits 13 to 15 of onExpand's slot. It feeds both the invalid
         // test and the flags passed below.
         int onExpandFlags = 57344 & $dirty;
         boolean invalid = ChangeFlags.instanceChanged(onExpandFlags) | ArgumentFlags.hasArgumentChange($dirty) | DirtyBits.hasDirtyBit($dirty);
         Object callback = $composer.getRememberedValue();
         // rebuild the remembered callback when its inputs changed
         if (invalid || callback == RememberSentinel.EMPTY) {
            callback = new ExpandToggleCallback(onExpand, onExpandChanged, listContent, 4);
            $composer.setRememberedValue(callback);
         }

         // The flags are remapped for the callee. $dirty >> 15 & 14 moves modifier bits 16 to 18
         // down to bits 1 to 3, and $dirty << 15 & 458752 moves isExpanded bits 1 to 3 up to bits
         // 16 to 18.
         ExpandableSection.ExpandableSection($composer, modifier1, onExpand, (Function1)callback, new SectionContent(3, listContent, style), onExpandFlags | $dirty >> 15 & 14 | $dirty << 15 & 458752, maxContentHeight, isExpanded);
         if (CompositionTracing.isTracing()) {
            CompositionTracing.endTrace(1789992140);
         }
      } else {
         $composer.skipGroup();
      }

      RestartScope scope = $composer.endGroup();
      if (scope != null) {
         // Receives modifier1 and itemSpacing after default substitution, together with the
         // original changed and changed1, so a restart repeats this call.
         scope.updater = new LayoutContentRestarter(listContent, style, onExpand, modifier1, onExpandChanged, itemSpacing, changed, changed1, 0, isExpanded);
      }

   }
}
