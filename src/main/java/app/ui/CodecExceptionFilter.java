/*
 * Predicate that returns Boolean true only for a MediaCodec.CodecException; any other input,
 * including null, gives false.
 */
package app.ui;

import android.media.MediaCodec;

import kotlin.jvm.functions.Function1;

public final class CodecExceptionFilter implements Function1 {
   public static final CodecExceptionFilter INSTANCE = new CodecExceptionFilter();

   public CodecExceptionFilter() {
   }

   @Override
   public final Object invoke(Object throwable) {
      return throwable instanceof MediaCodec.CodecException;
   }
}
