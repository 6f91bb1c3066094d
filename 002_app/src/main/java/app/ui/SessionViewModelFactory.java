/*
 * Every create path ends in create(Class), which ignores the requested class and returns a new
 * DebugCacheViewModel. Its event bus comes from the held session. createWithExtras ignores the
 * extras, and the key-based create goes through CreationExtrasFactory.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

// View model factory that builds a DebugCacheViewModel for the held session.
public final class SessionViewModelFactory implements PrewarmTask2 {
   /**
    * The session must be set before create runs, since it is read on every call.
    */
   public UserSession session;

   @Override
   public BaseViewModel create(Class cls) {
      UserSession ses = this.session;
      new SessionListCache(ses);
      DebugCacheViewModel vm = new DebugCacheViewModel();
      vm.eventBus = EventBus4.forSession(ses);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return vm;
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
