/*
 * Factory that returns a new AudioMixingState from each createViewModel call.
 */
package app.ui;

public final class DefaultViewModelFactory extends BaseRequest2 {
   public DefaultViewModelFactory() {}

   @Override
   public final BaseViewModel createViewModel() {
      return new AudioMixingState();
   }

   public DefaultViewModelFactory(int i) {}
}
