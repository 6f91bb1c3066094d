/*
 * Wraps the SaveFolderFeedEmpty composable as a three-argument function of a modifier, a composer
 * and the changed flags, shared through one INSTANCE.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SaveFolderFeedEmptyComposable extends FunctionReference implements Function3 {
   public static final SaveFolderFeedEmptyComposable INSTANCE = new SaveFolderFeedEmptyComposable();

   public SaveFolderFeedEmptyComposable() {
      super(3, SaveFolderFeedEmptyView.class, "SaveFolderFeedEmpty", "SaveFolderFeedEmpty(Landroidx/compose/ui/Modifier;Landroidx/compose/runtime/Composer;II)V", 1);
   }

   @Override
   public final Object invoke(Object modifier, Object composer, Object changed) {
      Modifier3 typedModifier = (Modifier3)modifier;
      // Masking with 0xe keeps only bits 1 to 3 of the changed flags, so a value of 0x1f is passed
      // on as 0xe.
      SaveFolderFeedEmptyView.SaveFolderFeedEmpty((Composer)composer, typedModifier, CollectionUtils4.asInt(changed) & 0xe, 0);
      return Unit.INSTANCE;
   }
}
