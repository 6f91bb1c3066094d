/*
 * Wraps a Yoga config allocated in native memory through JNI. A zero handle at construction throws
 * an allocation error. finalize frees a nonzero handle and zeroes the field first, so a repeated
 * call does nothing.
 */
package app.ui;

import com.facebook.yoga.YogaNative;

public final class NativeYogaConfig extends YogaConfigBase
{
  public long nativeConfig;

  public NativeYogaConfig() {
   super();
    long ygConfigNewJNI = YogaNative.jni_YGConfigNewJNI();
    this.nativeConfig = ygConfigNewJNI;
    if (ygConfigNewJNI == 0L) {
      throw CollectionUtils4.allocationError("Failed to allocate native memory");
    }
  }

  @Override
  public final void finalize() {
    long l = this.nativeConfig;
    if (l != 0L) {
      this.nativeConfig = 0L;
      YogaNative.jni_YGConfigFreeJNI(l);
    }
  }
}
