/*
 * Child EffectContext built from a parent's context, host and a copy of its config, where a null
 * config stays null. It adds mutable effect fields, a volatile cached effect and a lock object.
 */
package app.ui;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class EffectRequestHolder extends EffectContext {
   public Consumer2 consumer;
   public EffectState effectState;
   public EffectCache effectCache;
   public WeakReference firstRef;
   public WeakReference secondRef;
   public volatile CachedEffect cachedEffect;
   public final LockHolder lock = new LockHolder();

   public EffectRequestHolder(EffectContext parent) {
      super(requireContext(parent.context), parent.host, parent.config == null ? null : EffectConfig.copyOf(parent.config));
   }

   private static Context requireContext(Context context) {
      RuntimeChecks.requireNonNull(context);
      return context;
   }

   /**
    * Returns the EffectRef in firstRef, or null when firstRef is unset or its referent has been
    * cleared.
    */
   public final EffectRef getRef() {
      EffectRef ref;
      if(this.firstRef != null) {
         ref = (EffectRef)this.firstRef.get();
      } else {
         ref = null;
      }

      return ref;
   }
}
