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
      Context context = parent.context;
      RenderHost host = parent.host;
      EffectConfig config = parent.config;
      // A null parent config stays null. Otherwise EffectConfig.copyOf(config) is passed on.
      EffectConfig configCopy = config == null ? null : EffectConfig.copyOf(config);
      RuntimeChecks.requireNonNull(context);
      super(context, host, configCopy);
   }

   /**
    * Returns null when firstRef was never set or its referent has been collected.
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
