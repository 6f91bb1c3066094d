/*
 * Composable item lambda that renders one sticker row from items at a given index. It merges
 * change bits for the modifier, index, selected flag and packed size. When something changed, it
 * reads the entry and the provider's current phase, picks a select action and a remembered drag
 * action, and calls StickerRowComposable.render. Entries of type TaggedIntPair are marked tagged
 * only when highlightTagged is set.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StickerItemContent extends LambdaBase implements GarvoriaHost {
   public final ItemList2 items;
   public final boolean highlightTagged;
   public final DragState dragState;
   public final StateHolder31 stickerProvider;

   public StickerItemContent(StateHolder31 stickerProvider, DragState dragState, ItemList2 items, boolean highlightTagged) {
      // The 6 given to the base matches the six arguments that invoke takes.
      super(6);
      this.items = items;
      this.highlightTagged = highlightTagged;
      this.stickerProvider = stickerProvider;
      this.dragState = dragState;
   }

   @Override
   public Object invoke(Object modifierArg, Object indexArg, Object selectedArg, Object sizeArg, Object composerArg, Object changedArg) {
      Modifier modifier = (Modifier)modifierArg;
      int index = CommonHelpers.getInt(indexArg);
      boolean selected = CommonHelpers.asBooleanValue(selectedArg);
      long packedSize = ((ImageInfo3)sizeArg).packedValue;
      Composer composer = (Composer)composerArg;
      int changed = CommonHelpers.getInt(changedArg);
      Checks.checkParam(modifier, 0);
      int dirty;
      // Each argument's bits (masks 6, 48, 384 and 3072) are compared by the composer only when
      // the caller left them unset; otherwise the caller's bits are trusted.
      if ((changed & 6) == 0) {
         dirty = HashUtils3.changedModifier(composer, modifier) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= ComposeHelpers.intChangeFlag16(composer, index);
      }

      if ((changed & 384) == 0) {
         dirty |= ComposeHelpers.boolChangeFlag128(composer, selected);
      }

      if ((changed & 3072) == 0) {
         dirty |= ComposeHelpers.longChangeFlag1024(composer, packedSize);
      }

      if (CommonHelpers.shouldSkipComposable(composer, dirty, ComposeChangeBits.isChangedBitsEqualL(dirty))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.start(-1653612511);
         }

         // The entry is read by index directly, with no bounds check at this point.
         StickerEntry entry = (StickerEntry)this.items.get(index);
         StateHolder31 provider = this.stickerProvider;
         StickerPhase phase = StickerStates.current(provider).phase;
         boolean tagged;
         if (entry instanceof TaggedIntPair) {
            boolean highlight = this.highlightTagged;
            tagged = true;
            if (!highlight) {
               tagged = false;
            }
         } else {
            tagged = false;
         }

         Function0 selectAction;
         // Selected rows use an action remembered per provider, while unselected rows reuse a
         // remembered empty action.
         if (selected) {
            boolean providerChanged = ComposeUtils.changedInGroup(composer, provider, 241309136);
            Object cached = composer.rememberedValue();
            selectAction = (Function0)(providerChanged || cached == EmptyMarker19.EMPTY ? ChangeTracker2.rememberAction(composer, provider, 205) : cached);
            ImageUrlFactory.endGroup(composer, false);
         } else {
            Object cached = ImageUrlFactory.startGroupAndRemember(composer, 241407251);
            selectAction = (Function0)(cached == EmptyMarker19.EMPTY ? ComposeUtils.rememberEmptyAction(composer, 162) : cached);
            ImageUrlFactory.endGroup(composer, false);
         }

         DragState drag = this.dragState;
         boolean dragChanged = composer.changed(drag);
         Object dragAction = composer.rememberedValue();
         // The drag action that wraps dragState is rebuilt only when dragState changes or nothing
         // is remembered yet.
         if (dragChanged || dragAction == EmptyMarker19.EMPTY) {
            dragAction = new CoroutineDispatcherHolder(drag, 27);
            composer.updateRememberedValue(dragAction);
         }

         Function0 onDrag = (Function0)dragAction;
         // The caller's change bits are moved into render's layout. After the shift by 3, the
         // selected bits at 384 land on 48 and the size bits at 3072 land on 384, and 3072 is
         // always set. The modifier bits move up through dirty << 15.
         int shifted = dirty >> 3;
         StickerRowComposable.render(composer, modifier, null, phase, entry, onDrag, selectAction, ImageUrlFactory.combineBits(dirty << 15, shifted & 896 | (shifted & 112 | 3072)), 0, packedSize, selected, tagged);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.end(1070635542);
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
