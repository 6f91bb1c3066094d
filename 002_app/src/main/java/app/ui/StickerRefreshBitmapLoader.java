/*
 * Loads one bitmap from a URL at the requested width and height through the shared image pipeline
 * and hands the result to a callback at most once. The constructor starts the fetch and subscribes
 * a StickerRefreshSubscriber on the background executor. deliverBitmap, called with the result,
 * closes the data source and posts delivery, and the finished flag keeps it from delivering twice.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

public final class StickerRefreshBitmapLoader implements CallerContextable {
   public static final CallerContext CALLER_CONTEXT = CallerContext.A00(StickerRefreshBitmapLoader.class);
   public volatile boolean loading;
   public final Function1 callback;
   public final int width;
   public final int height;
   public final AtomicBoolean finished;
   public BitmapDataSource dataSource;

   public StickerRefreshBitmapLoader(Context context, String url, Function1 callback, int width, int height) {
      this.width = width;
      this.height = height;
      this.callback = callback;
      this.finished = ObjectHelpers.newAtomicBoolean(false);
      // A null URL completes at once: finished is set before the callback receives null, so any
      // later deliverBitmap call does nothing.
      if (url == null) {
         this.finished.set(true);
         callback.invoke(null);
      } else {
         this.loading = true;
         BitmapPipeline pipeline = ComponentRegistry2.getInstance();
         Resources resources = LayoutInflaterUtils.getResources(context);
         BoardImage image = GifSourceFactory.create(url, null);
         ImageOptionsBuilder builder = ExperimentReader.newRequestBuilder();
         builder.imageSize = new ImageSize(width, height);
         ImageRequestAF target = ExperimentReader.buildTarget(builder);
         // The URL's hashCode is passed to runFetch with the request, and the returned data source
         // is kept so that deliverBitmap can close it.
         CallerContext callerContext = CALLER_CONTEXT;
         (this.dataSource = pipeline.runFetch(null, pipeline.buildRequest(resources, null, null, null, target, image, callerContext, false), null, callerContext,
               url.hashCode())).subscribe(new StickerRefreshSubscriber(this), ExecutorProvider.backgroundExecutor);
      }
   }

   // Only the first completion releases the data source and delivers the bitmap.
   public static final void deliverBitmap(Bitmap bitmap, StickerRefreshBitmapLoader loader) {
      if (loader.finished.compareAndSet(false, true)) {
         loader.loading = false;
         BitmapDataSource dataSource = loader.dataSource;
         if (dataSource != null) {
            dataSource.close();
         }

         loader.dataSource = null;
         // Delivery is posted through ActionDispatcher31 rather than calling the callback
         // directly.
         ActionDispatcher31.post(new DeliverBitmapRunnable(bitmap, loader));
      }

   }
}
