/*
 * createWithExtras ignores the extras and calls create, and the key-based create goes through
 * CreationExtrasFactory. create casts the new panel to the requested class, so asking for a class
 * that BrowserPanel cannot be assigned to throws ClassCastException from Class.cast.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

// Builds a BrowserPanel around the submitter returned by the provider,
// invoking the provider on every create call.
public final class ProviderViewModelFactory implements PrewarmTask2 {
   public Function0 provider;

   @Override
   public BaseViewModel create(Class cls) {
      int index = 0;
      Preconditions.checkIndex(cls, index);
      // The provider runs on each call and must return a ComposerSubmitter, or the cast fails.
      ComposerSubmitter prov = (ComposerSubmitter)this.provider.invoke();
      BrowserPanel panel = new BrowserPanel();
      panel.submitter = prov;
      // Every new panel starts with a saveable state holding false.
      panel.state = ComposeHelpers.parcelableStateOf(false);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      Object obj = cls.cast(panel);
      if (obj == null) {
         throw CollectionUtils4.nullCastError();
      }
      return (BaseViewModel)obj;
   }

   @Override
   public BaseViewModel createWithExtras(RequestContext3 ctx, Class cls) {
      Preconditions.checkIndex(cls, 1);
      return this.create(cls);
   }

   @Override
   public BaseViewModel create(RequestContext3 ctx, ClassKey2 key) {
      return CreationExtrasFactory.create(this, ctx, key);
   }
}
