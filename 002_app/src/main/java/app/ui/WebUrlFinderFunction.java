/*
 * Kotlin Function1 reference to WebUrlSpans.findWebUrls, shared as INSTANCE. invoke requires a
 * non-null String and returns the list of URL matches found in it.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class WebUrlFinderFunction extends FunctionReferenceBase implements Function1 {
   public static final WebUrlFinderFunction INSTANCE = new WebUrlFinderFunction();

   public WebUrlFinderFunction() {
      // Describes the referenced function: arity 1, owner class, name and JVM signature.
      super(1, WebUrlSpans.class, "findWebUrls", "findWebUrls(Ljava/lang/String;)Ljava/util/List;", 1);
   }

   @Override
   public final Object invoke(Object value) {
      String text = (String)value;
      Preconditions.requireNonNull(text);
      return WebUrlSpans.findWebUrls(text);
   }
}
