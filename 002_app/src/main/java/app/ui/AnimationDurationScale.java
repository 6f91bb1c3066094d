/*
 * Supplies a coroutine-context element that reports the system animator duration scale, taken from
 * the global setting "animator_duration_scale". The first getDurationScale call builds or reuses
 * one shared state flow per Context and copies its current value into scaleState. It then launches
 * a main-dispatcher collector in recomposerScope; later calls only read scaleState.
 * recomposerScope must be assigned before that first call. The remaining overrides place the
 * element in a coroutine context under the DurationScale.DEFAULT key.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.compose.ui.platform.WindowRecomposer_androidKt$getAnimationScaleFlowFor$1$1$1;

import kotlinx.coroutines.StandaloneCoroutine;

public final class AnimationDurationScale implements DurationScale {
   public Context context;
   public MutableDurationScale scaleState;
   public CoroutineScopeHolder recomposerScope;
   public Cancellable7 cachedScaleJob;

   /**
    * Returns the launched collector job. The lookup and the creation run under the cache's lock,
    * so two callers with the same Context cannot build two flows. The flow's starting value comes
    * from Settings.Global.getFloat, which falls back to 1.0 when the setting is absent.
    */
   private final StandaloneCoroutine launchScaleCollector() {
      Context ctx = this.context;
      ArrayLayout cache = ScaleCacheHolder.cache;
      StateFlow2 scaleFlow;
      // One shared animator-scale flow per context.
      synchronized (cache) {
         Object flow = cache.get(ctx);
         if (flow == null) {
            ContentResolver contentResolver = ctx.getContentResolver();
            android.net.Uri uri = Settings.Global.getUriFor("animator_duration_scale");
            MutableFlowHolder updates = StateFlowFactory.createFlow(Constants2.ZERO, null, -1);
            Handler handler = Handler.createAsync(Looper.getMainLooper());
            ScaleUpdater observer = new ScaleUpdater(handler, updates);
            WindowRecomposer_androidKt$getAnimationScaleFlowFor$1$1$1 producer = new WindowRecomposer_androidKt$getAnimationScaleFlowFor$1$1$1(contentResolver,
                  ctx, uri, observer, null, updates);
            Flow4 scaleSource = new Flow4(producer);
            ScopeContext scope = CoroutineRunner.createContext();
            SharingTimeout started = new SharingTimeout(0L, Long.MAX_VALUE);
            flow = FactoryBuilder.build(Settings.Global.getFloat(ctx.getContentResolver(), "animator_duration_scale", 1.0F),
                  scope, scaleSource, started);
            cache.put(ctx, flow);
         }
         scaleFlow = (StateFlow2) flow;
      }
      // The value is copied into scaleState before the scope check, so even when that check
      // throws, the state already holds the current setting.
      float scale = ((Number) scaleFlow.getValue()).floatValue();
      this.scaleState.setDurationScale(scale);
      CoroutineScopeHolder scopeHolder = this.recomposerScope;
      if (scopeHolder == null) {
         throw new IllegalStateException("MotionDurationScale scale factor requested before recomposer loop start");
      }
      BackgroundTask3 block = new BackgroundTask3(scaleFlow, this, null, 0);
      return CoroutineLauncher.launch(LaunchContexts.MAIN, block, scopeHolder);
   }

   @Override
   public final Object fold(Object initial, SuspendFunction2 operation) {
      Checks.checkIndex(operation, 2);
      return operation.invoke(initial, this);
   }

   @Override
   public final ContextElement minusKey(ContextKey key) {
      return CoroutineScopes.minusKey(this, key);
   }

   @Override
   public final ContextKey getKey() {
      return DurationScale.DEFAULT;
   }

   @Override
   public final float getDurationScale() {
      // Starts the collector lazily. If launchScaleCollector throws because recomposerScope is
      // null, cachedScaleJob stays null and the next call tries again.
      if (this.cachedScaleJob == null) {
         this.cachedScaleJob = this.launchScaleCollector();
      }
      return this.scaleState.getDurationScale();
   }

   @Override
   public final CoroutineScope5 get(ContextKey key) {
      return CoroutineScopes.getElement(this, key);
   }

   @Override
   public final CoroutineScope5 plus(CoroutineScope5 context) {
      return CoroutineScopes.get(this, context);
   }
}
