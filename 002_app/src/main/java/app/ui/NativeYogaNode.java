/*
 * Creates a Yoga node in native memory from the handle of a NativeYogaConfig and releases that
 * node when the object is finalized.
 */
package app.ui;

import com.facebook.yoga.YogaNative;
import com.facebook.yoga.YogaNodeJNIBase;

public final class NativeYogaNode extends YogaNodeJNIBase {
    public NativeYogaNode() {
    }

    public NativeYogaNode(final YogaConfigBase config) {
        super(0);
        this.hasNewLayoutField = true;
        // The config must be a NativeYogaConfig, because its nativeConfig handle is read through a
        // cast; a zero pointer throws before nativePointer or config is assigned.
        final long ygNodeNewWithConfigJNI = YogaNative.jni_YGNodeNewWithConfigJNI(((NativeYogaConfig)config).nativeConfig);
        if (ygNodeNewWithConfigJNI != 0L) {
            this.nativePointer = ygNodeNewWithConfigJNI;
            this.config = config;
            return;
        }
        throw CollectionUtils4.allocationError("Failed to allocate native memory");
    }

    @Override
    public final void finalize() {
        final long nativePointer = this.nativePointer;
        if (nativePointer != 0L) {
            // The pointer is cleared before the native call, so a second finalize finds zero and
            // skips the free.
            this.nativePointer = 0L;
            YogaNative.jni_YGNodeFinalizeJNI(nativePointer);
        }
    }
}
