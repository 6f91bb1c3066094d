/*
 * Holds the settings for one save-folder drop panel. When invoked with a composer and a change
 * value, it forwards them in a single call to SaveFolderDropSections.SaveFolderDropPanel and
 * returns Unit. Apart from the columns value, the panel receives exactly what the constructor was
 * given.
 */
package app.ui;

import com.dalnera.barcelona.save.folders.ui.SaveFolderDropMotion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DropTargetLambda extends LambdaBase implements SuspendFunction2 {
   public final FolderItem dropTarget;
   public final boolean isHighlighted;
   public final boolean isSelected;
   public final ChatSession3 dragState;
   public final SaveFolderDropMotion dropMotion;
   public final boolean isEnabled;
   public final Function0 onDrop;
   public final Modifier3 modifier;
   public final boolean showBadge;
   public final boolean isLoading;
   public final int columns;
   public final int spacing;

   /**
    * Parameter order differs from the order the fields are assigned in, and the panel call below
    * uses yet another order, so match arguments by name when editing.
    */
   public DropTargetLambda(final ChatSession3 dragState, final Modifier3 modifier, final FolderItem dropTarget, final SaveFolderDropMotion dropMotion, final Function0 onDrop, final int columns, final int spacing, final boolean isHighlighted, final boolean isSelected, final boolean isEnabled, final boolean showBadge, final boolean isLoading) {
      this.dropTarget = dropTarget;
      this.isHighlighted = isHighlighted;
      this.isSelected = isSelected;
      this.dragState = dragState;
      this.dropMotion = dropMotion;
      this.isEnabled = isEnabled;
      this.onDrop = onDrop;
      this.modifier = modifier;
      this.showBadge = showBadge;
      this.isLoading = isLoading;
      this.columns = columns;
      this.spacing = spacing;
      super(2);
   }

   @Override
   public final Object invoke(final Object composerArg, final Object changedArg) {
      // changedArg is used only here, together with composerArg, to produce the composer that the
      // panel renders into.
      Composer composer = CollectionUtils4.asComposer(composerArg, changedArg);
      FolderItem dropTarget = this.dropTarget;
      boolean isHighlighted = this.isHighlighted;
      boolean isSelected = this.isSelected;
      ChatSession3 dragState = this.dragState;
      SaveFolderDropMotion dropMotion = this.dropMotion;
      boolean isEnabled = this.isEnabled;
      Function0 onDrop = this.onDrop;
      Modifier3 modifier = this.modifier;
      boolean showBadge = this.showBadge;
      boolean isLoading = this.isLoading;
      // columns is the only value passed through ChangedFlags.spreadOddBits; spacing and every
      // other field reach the panel exactly as stored.
      SaveFolderDropSections.SaveFolderDropPanel(composer, dragState, modifier, dropTarget, dropMotion, onDrop, ChangedFlags.spreadOddBits(this.columns), this.spacing, isHighlighted, isSelected, isEnabled, showBadge, isLoading);
      return Unit.INSTANCE;
   }
}
