/*
 * A BaseCommand built with 0 that carries cancel and success callbacks plus a model.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ComposerCallbackState extends BaseCommand {
   public Function0 onCancel;
   public Function0 onSuccess;
   public Modifier2 model;

   public ComposerCallbackState() {
      super(0);
   }
}
