/*
 * Holds a session's draft list and a concurrent header map for ProcessorOptions callers. fetch
 * launches a continuation that carries the callback and this repository on a dispatcher scope.
 * getHeaders returns ImmutableMaps.copyOf of the map, and setDrafts swaps in a new list built from
 * providers.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.List;

// cachedDrafts is volatile so readers on other threads see the latest value.
public final class ClipsDraftRepository2 implements ProcessorOptions {
   public List drafts;
   public volatile List cachedDrafts;
   public final Object lock;
   public final UserSession session;
   public final java.util.Map cache;

   public ClipsDraftRepository2(UserSession session, List drafts) {
      Preconditions.requireNonNull(session);
      Preconditions.requireNonNullValue(drafts);
      this.session = session;
      this.drafts = drafts;
      // cachedDrafts starts as the shared empty list, so a reader finds an empty list, not null,
      // before any load.
      this.cachedDrafts = EmptyList2.INSTANCE;
      this.lock = ObjectHelpers.newObject();
      this.cache = ComposeUtils2.newConcurrentMap();
   }

   @Override
   public void fetch(ErrorCallback2 callback) {
      ContextScope scope = CoroutineRunner.scopeOf(AppCoroutineDispatchers.INSTANCE.dispatcherFor(497892810));
      CollectionUtils4.launch(new TaskContinuation4(callback, this, null, 1), scope);
   }

   @Override
   public java.util.Map getHeaders() {
      return ImmutableMaps.copyOf(this.cache);
   }

   @Override
   public void setDrafts(List drafts) {
      // The output list keeps input order, holding each provider's build() result; an element that
      // is not a MusicTrackProvider throws ClassCastException inside the loop.
      ArrayList expanded = ListFactory2.sizedFor(drafts);

      for (MusicTrackProvider provider : (List<MusicTrackProvider>) drafts) {
         expanded.add(provider.build());
      }

      // The field is replaced by a new list, so the caller's list is never changed.
      this.drafts = expanded;
   }
}
