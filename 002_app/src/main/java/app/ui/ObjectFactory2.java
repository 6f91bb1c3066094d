/*
 * Shared no-argument function reference whose invoke builds a new PromotionController on every
 * call.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ObjectFactory2 extends FunctionReferenceBase implements Function0 {
  public static final ObjectFactory2 INSTANCE = new ObjectFactory2();

  public ObjectFactory2() {
    super(0, PromotionController.class, "<init>", "<init>()V", 0);
  }

  @Override
  public final Object invoke() {
    return new PromotionController();
  }
}
