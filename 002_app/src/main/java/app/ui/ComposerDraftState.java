/*
 * A BaseCommand built with 0 that carries draft text, draft state and a saved flag.
 */
package app.ui;

public final class ComposerDraftState extends BaseCommand {
   public boolean isSaved;
   public InspectorState draft;
   public String text;

   public ComposerDraftState() {
      super(0);
   }
}
