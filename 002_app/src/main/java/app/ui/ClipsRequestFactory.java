/*
 * Builds the sticker search view model for the session in userSession, which must be set before
 * createViewModel is called. A StickerSearchCache bound to the session, its UserCache and the
 * shared listener registry backs a StickerSearchState, whose filter flow starts at
 * StickerSearchFilter.INSTANCE.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class ClipsRequestFactory extends BaseRequest2 {
   public UserSession userSession;

   @Override
   public final BaseViewModel createViewModel() {
      UserSession session = this.userSession;
      UserCache userCache = UserCache.forSession(session);
      ListenerRegistry16 registry = ListenerRegistry16.INSTANCE;
      Preconditions.requireNonNullValue(userCache);
      StickerSearchCache cache = new StickerSearchCache();
      cache.userSession = session;
      cache.userCache = userCache;
      cache.listenerRegistry = registry;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      StickerSearchState state = new StickerSearchState();
      state.cache = cache;
      StateFlow filterFlow = StateFlowFactory.createFlow(StickerSearchFilter.INSTANCE);
      state.immutableWrapper = filterFlow;
      state.coroutineHolder = ObjectHelpers.newCoroutineHolder(filterFlow);
      // sharedEvents is created first because stateHolder is derived from it on the next line.
      state.sharedEvents = SharedFlowFactory.create(Constants2.DEFAULT_VALUE, null, 0);
      state.stateHolder = StateFactory6.toState(state.sharedEvents);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return state;
   }
}
