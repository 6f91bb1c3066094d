/*
 * Resets the shared SessionSink dispatchers and converter when disposed, but only if it was
 * created with tag 33.
 */
package app.ui;

public final class ResettingDisposable implements Disposable2 {
   public final int tag;

   public ResettingDisposable(int tag) {
      this.tag = tag;
   }

   public static ResettingDisposable create(int tag) {
      return new ResettingDisposable(tag);
   }

   @Override
   public final void dispose() {
      // Any other tag makes dispose do nothing.
      if (this.tag == 33) {
         float value = SessionSink.value;
         SessionSink.firstDispatch = DispatchLambda33.create(100);
         SessionSink.converter = new TextValueConverter(13);
         SessionSink.secondDispatch = DispatchLambda33.create(101);
      }

   }
}
