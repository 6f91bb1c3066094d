/*
 * One lambda class stands for several composable calls, chosen by kind. A constructor captures two
 * objects and a key. invoke turns its two arguments into a composer and casts the captured objects
 * to the types the chosen renderer wants. It also passes the key through BitSpreader.spreadOddBits
 * before the call. The caller must pair each kind with objects of matching types, or the casts
 * throw ClassCastException.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeDispatcher1 extends LambdaBase implements SuspendFunction2 {
   public final int kind;
   public final Object second;
   public final Object first;
   public final int key;

   @NeverInline
   public ComposeDispatcher1(int key, int kind, Object first, Object second) {
      super(2);
      this.kind = kind;
      this.second = second;
      this.first = first;
      this.key = key;
   }

   /**
    * Both branches store modifier in first and function in second, which is what kinds 1, 6 and 8
    * read back.
    */
   @NeverInline
   public ComposeDispatcher1(UiModifier modifier, Function0 function, int key, int kind) {
      super(2);
      this.kind = kind;
      if (kind != 1 && kind != 6) {
         this.second = function;
         this.first = modifier;
         this.key = key;
      } else {
         this.first = modifier;
         this.second = function;
         this.key = key;
      }
   }

   // Renders the composable selected by kind with the captured arguments.
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      ComposeContext composer = CollectionUtils4.toComposer(composerArg, changedArg);
      // Kinds 3 and 4 have no case and fall to default, as does any other unlisted value; default
      // reads second as UserItemModel and first as MaoOverrideParams.
      switch (kind) {
         case 0:
            GtkApplicationLoggerImplementation.renderLazyList((LazyListState)this.first, composer, (SubListableList)this.second, BitSpreader.spreadOddBits(this.key));
            break;
         case 1:
            ComposerToolbarUtils.MoreOptionsButton(composer, (UiModifier)this.first, (Function0)this.second, BitSpreader.spreadOddBits(this.key));
            break;
         case 2:
            IconActionKt.IconAction(composer, (Integer)this.second, (Function0)this.first, BitSpreader.spreadOddBits(this.key));
            break;
         case 5:
            PagerSectionKt.renderPagerHolder(composer, (PagerHolderState)this.second, (Function0)this.first, BitSpreader.spreadOddBits(this.key));
            break;
         case 6:
            ComposeSurface.renderSurfaceButton(composer, (UiModifier)this.first, (Function0)this.second, BitSpreader.spreadOddBits(this.key));
            break;
         case 7:
            ComposeSurface.renderAccountItem(composer, (UiModifier)this.first, (LinkedAccount)this.second, BitSpreader.spreadOddBits(this.key));
            break;
         case 8:
            FilterBubbleItem.renderFilterBubbleItem(composer, (UiModifier)this.first, (Function0)this.second, BitSpreader.spreadOddBits(this.key));
            break;
         default:
            HorizontalSpacer.renderUserItem(composer, (UserItemModel)this.second, (MaoOverrideParams)this.first, BitSpreader.spreadOddBits(this.key));
            break;
      }
      // Returns Unit so the call fits the two-argument function shape.
      return Unit.INSTANCE;
   }
}
