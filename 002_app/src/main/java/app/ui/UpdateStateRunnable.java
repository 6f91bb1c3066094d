/*
 * Validates both option sets of the model, publishes the current flag from ComposeUtils to both
 * the live and the fallback data, then applies the primary options, or the secondary ones when
 * useSecondary is set.
 */
package app.ui;

public final class UpdateStateRunnable implements Runnable {
   public final BuildContext context;
   public final StateModel model;
   public final boolean useSecondary;

   public UpdateStateRunnable(StateModel model, BuildContext context, boolean useSecondary) {
      this.context = context;
      this.model = model;
      this.useSecondary = useSecondary;
   }

   @Override
   public final void run() {
      StateModel model = this.model;
      Options primary = model.primaryOptions;
      OptionsValidator.validate(primary, "");
      Options secondary = model.secondaryOptions;
      // Both sets are validated even though only one is applied.
      OptionsValidator.validate(secondary, "");
      Boolean flag = ComposeUtils.getFlag();
      model.liveData.setValue(flag);
      model.fallbackData.setValue(flag);
      Options selected = primary;
      if (this.useSecondary) {
         selected = secondary;
      }

      OptionsValidator.apply(selected);
   }
}
