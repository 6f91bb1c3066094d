/*
 * Music tab loader that, when fetchAuthor is called, gets the AuthorRepository scoped to its
 * session and launches a suspend task with that repository and this tab in this object's coroutine
 * scope. Its author fields are public and are not assigned by any code here.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;
import com.dalnera.music.search.tabloader.MusicBrowserTab;

public final class MusicTabWithAuthor extends MusicSearchLoaderBase {
   public String authorName;
   public AuthorFetcher authorFetcher;
   public AdsState authorStore;
   public StateFlow2 authorRefresher;
   public AuthorCache authorCache;

   public final void fetchAuthor() {
      Class<AuthorRepository> repositoryClass = AuthorRepository.class;
      UserSession session = super.userSession;
      // The repository is looked up under the session with AuthorRepository.class as the key, and
      // a SessionServiceFactory for the same session is supplied to create it.
      Object repository = CollectionUtils4.getOrCreateScoped(session, repositoryClass, new SessionServiceFactory(session, 6));
      CoroutineScope3 scope = ScopeProvider2.scopeFor(this);
      // The task receives both the repository and this tab, and runs in the scope that
      // ScopeProvider2 returns for this object.
      CollectionUtils4.launch(new SuspendTaskLambda6(repository, this, null, 20), scope);
   }

   public MusicTabWithAuthor(ImmutableList list, EnumLabel enumLabel, IgFragment fragment, UserSession session, MusicBrowserTab tab, String primaryText, String secondaryText) {
      super(list, enumLabel, fragment, session, tab, primaryText, secondaryText);
   }
}
