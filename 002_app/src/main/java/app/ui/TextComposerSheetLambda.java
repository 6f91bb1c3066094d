/*
 * Holds the settings for a text composer bottom sheet. When invoked with a composer and a change
 * value, it hands them all to TextComposerBottomSheetContentKt.render in one call and returns
 * Unit.
 */
package app.ui;

import com.dalnera.basel.text.composer.ui.compose.TextComposerBottomSheetContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextComposerSheetLambda extends LambdaBase implements SuspendFunction2 {
   public final ChatController composerState;
   public final String hint;
   public final boolean isEditable;
   public final QuadFunction styleSet;
   public final Function0 onSend;
   public final Function0 onFocus;
   public final Function0 onEmojiClick;
   public final boolean isVisible;
   public final Modifier3 modifier;
   public final float maxHeight;
   public final int minLines;
   public final int maxLines;

   /**
    * Takes modifier first and the two booleans last, while the fields are assigned in a different
    * order, so match arguments by name when editing.
    */
   public TextComposerSheetLambda(final Modifier3 modifier, final ChatController composerState, final String hint, final Function0 onSend, final Function0 onFocus, final Function0 onEmojiClick, final QuadFunction styleSet, final float maxHeight, final int minLines, final int maxLines, final boolean isEditable, final boolean isVisible) {
      this.composerState = composerState;
      this.hint = hint;
      this.isEditable = isEditable;
      this.styleSet = styleSet;
      this.onSend = onSend;
      this.onFocus = onFocus;
      this.onEmojiClick = onEmojiClick;
      this.isVisible = isVisible;
      this.modifier = modifier;
      this.maxHeight = maxHeight;
      this.minLines = minLines;
      this.maxLines = maxLines;
      super(2);
   }

   @Override
   public final Object invoke(final Object composerArg, final Object changedArg) {
      // composerArg and changedArg go in together, and only the resulting composer is used
      // afterwards.
      Composer composer = CollectionUtils4.asComposer(composerArg, changedArg);
      ChatController composerState = this.composerState;
      String hint = this.hint;
      boolean isEditable = this.isEditable;
      QuadFunction styleSet = this.styleSet;
      Function0 onSend = this.onSend;
      Function0 onFocus = this.onFocus;
      Function0 onEmojiClick = this.onEmojiClick;
      boolean isVisible = this.isVisible;
      // minLines is the only value routed through ChangedFlags.spreadOddBits; maxHeight, maxLines,
      // the callbacks and the flags are passed as stored, with modifier first and the two booleans
      // last.
      TextComposerBottomSheetContentKt.render(composer, this.modifier, composerState, hint, onSend, onFocus, onEmojiClick, styleSet, this.maxHeight, ChangedFlags.spreadOddBits(this.minLines), this.maxLines, isEditable, isVisible);
      return Unit.INSTANCE;
   }
}
