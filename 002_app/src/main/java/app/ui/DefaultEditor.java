/*
 * An editor that adds nothing to BaseEditor and passes its arguments straight through.
 */
package app.ui;

public final class DefaultEditor extends BaseEditor {
   public DefaultEditor(EditorArgs args) {
      super(args);
   }
}
