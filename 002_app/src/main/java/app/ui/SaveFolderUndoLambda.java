/*
 * Runs one of two suspend bodies, chosen by switching_field, on an owner object and a string
 * value. Type 0 looks up the undo handler in a SaveRepository's folder store and applies it to the
 * value if one exists. Any other type removes the value from a HatchLibraryRepository and then
 * always throws ErrorPayload2 with FAILURE_CODE.
 */
package app.ui;

import com.dalnera.barcelona.save.data.SaveRepository;
import com.dalnera.barcelona.save.folders.data.SaveFoldersUndo;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SaveFolderUndoLambda extends SuspendLambda implements Function1 {
   public final int switching_field;

   public final String value;

   public final Object owner;

   public SaveFolderUndoLambda(Object owner, String value, Continuation cont, int type) {
      super(1, cont);
      this.owner = owner;
      this.value = value;
      this.switching_field = type;
   }

   @Override
   public final Continuation create(Continuation cont) {
      // Collapses any non-zero type to 1, which selects the remove-and-throw branch.
      int nextType = this.switching_field != 0 ? 1 : 0;
      return (Continuation)(new SaveFolderUndoLambda(this.owner, this.value, cont, nextType));
   }

   @Override
   public final Object invoke(Object arg) {
      int type = this.switching_field;
      SaveFolderUndoLambda lambda = (SaveFolderUndoLambda) LambdaSupport.createFor(arg, this);
      // invokeSuspend always throws for a non-zero type, so control leaves before the following
      // statement.
      if (type != 0) {
         lambda.invokeSuspend(Unit.INSTANCE);
         throw null;
      }
      return lambda.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int type = this.switching_field;

      // Any Throwable, including one raised by throwOnFailure, is rethrown unchanged through
      // sneakyThrow.
      try {
         ResultKt.throwOnFailure(result);
         SaveFoldersUndo undo;
         if (type != 0) {
            HatchLibraryRepository.removeItem((HatchLibraryRepository)this.owner, this.value);
            Integer code = IntConstants.FAILURE_CODE;
            // forces class initialization
            InitHolder2 initHolder = InitHolder2.INIT;
            throw new ErrorPayload2(code);
         } else {
            undo = UndoLookup.getUndo(((SaveRepository)this.owner).folderStore);
            // A missing undo handler is skipped silently, and Unit is still returned.
            if (undo != null) {
               undo.undo(this.value);
            }

            return Unit.INSTANCE;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The generic cast lets a checked exception escape without a throws clause; it returns nothing,
    * because it always throws.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
