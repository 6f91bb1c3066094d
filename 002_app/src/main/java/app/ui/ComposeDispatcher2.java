/*
 * Dispatches one of several composable render calls by kind, in the shape of a two-argument
 * lambda. A constructor captures scope, content, a key and flags. invoke turns its arguments into
 * a composer, casts the captured objects to the chosen renderer's parameter types, passes the key
 * through BitSpreader.spreadOddBits and forwards flags unchanged. Which field holds the modifier
 * depends on kind: cases 0, 3 and 4 read it from scope, while cases 1, 5, 6 and the default read
 * it from content.
 */
package app.ui;

import com.dalnera.barcelona.creation.ui.PostEditorBottomBarKt;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposeDispatcher2 extends LambdaBase implements SuspendFunction2 {
   public final int kind;
   public final Object content;
   public final Object scope;
   public final int key;
   public final int flags;

   @NeverInline
   public ComposeDispatcher2(Object scope, int key, Object content, int flags, int kind) {
      super(2);
      this.kind = kind;
      this.content = content;
      this.scope = scope;
      this.key = key;
      this.flags = flags;
   }

   /**
    * Both branches put modifier into content and function into scope, the layout that kinds 1, 5,
    * 6 and the default read. Kinds 0, 2, 3 and 4 cast scope to other types and need the first
    * constructor.
    */
   public ComposeDispatcher2(UiModifier modifier, Function0 function, int key, int flags, int kind) {
      super(2);
      this.kind = kind;
      if (kind != 1 && kind != 5 && kind != 7) {
         this.content = modifier;
         this.scope = function;
         this.key = key;
         this.flags = flags;
      } else {
         this.scope = function;
         this.content = modifier;
         this.key = key;
         this.flags = flags;
      }
   }

   // Renders the composable selected by kind with the captured arguments and default flags.
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      ComposeContext composer = CollectionUtils4.toComposer(composerArg, changedArg);
      // Any kind above 6, or a negative one, falls to default, which renders the label from
      // content and scope.
      switch (kind) {
         case 0:
            UiModelUtil.renderTimeLabel(composer, (UiModifier)this.scope, (UiModel)this.content, BitSpreader.spreadOddBits(this.key), this.flags);
            break;
         case 1:
            ActionRowKt.ActionRow(composer, (UiModifier)this.content, (Function0)this.scope, BitSpreader.spreadOddBits(this.key), this.flags);
            break;
         case 2:
            ActionButtonKt.ActionButton(composer, (UiModifier)this.content, (BannerQueue)this.scope, BitSpreader.spreadOddBits(this.key), this.flags);
            break;
         case 3:
            PostEditorBottomBarKt.renderPrimarySection(composer, (UiModifier)this.scope, (Function3)this.content, BitSpreader.spreadOddBits(this.key), this.flags);
            break;
         case 4:
            PostEditorBottomBarKt.renderSecondarySection(composer, (UiModifier)this.scope, (Function3)this.content, BitSpreader.spreadOddBits(this.key), this.flags);
            break;
         case 5:
            ComposerRenderer.renderStyle(composer, (UiModifier)this.content, (Function0)this.scope, BitSpreader.spreadOddBits(this.key), this.flags);
            break;
         case 6:
            ComposeSurface.renderSurfaceContent(composer, (UiModifier)this.content, (Function0)this.scope, BitSpreader.spreadOddBits(this.key), this.flags);
            break;
         default:
            CityBadgeComposables2.renderLabel(composer, (UiModifier)this.content, (Function0)this.scope, BitSpreader.spreadOddBits(this.key), this.flags);
            break;
      }
      return Unit.INSTANCE;
   }
}
