/*
 * Component holding a content source, two profile caches, entries and other references. Most
 * lifecycle callbacks do nothing, getEmptyState returns the shared default, and init throws.
 * release clears the source, both caches and the entries list only when a session-keyed check
 * passes; otherwise every reference stays.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import java.util.List;

public final class ProfileStateHolder implements ComponentLifecycle,
        ComponentStateSource {
   public ResultHolder9 resultHolder;
   public ContentSource contentSource;
   public UserSession session;
   public ProfileCache primaryCache;
   public ProfileCache secondaryCache;
   public Context context;
   public List entries;
   public CameraProvider cameraProvider;
   public ResultSink resultSink;

   @Override
   public final void connect() {
   }

   @Override
   public final void disconnect() {
   }

   @Override
   public final ComponentState getEmptyState() {
      return ComponentStateSource.DEFAULT_STATE;
   }

   @Override
   public final void init() {
      // Calling init is not supported, so callers must not rely on it.
      throw ViewUtils.unsupportedOperation();
   }

   @Override
   public final void pause() {
   }

   @Override
   public final void release() {
      // When the check passes, entries must be non-null or clear throws.
      if (CollectionUtils4.isEnabled(CollectionUtils4.toSessionKey(this.session), 36326043118752791L)) {
         this.contentSource = null;
         this.primaryCache = null;
         this.secondaryCache = null;
         this.entries.clear();
      }

   }

   @Override
   public final void onDestroy() {
   }

   @Override
   public final void onResume() {
   }

   @Override
   public final void onStart() {
   }

   @Override
   public final void onStop() {
   }
}
