/*
 * Gives debug code two synchronized native calls from the debugheadutil library, loaded in the
 * static initializer: one allocates a given number of bytes of native memory, the other frees
 * everything allocated before.
 */
package com.dalnera.debug.devoptions.debughead.util;

import X.CoroutineUtils;
import X.NativeLibLoader;

import java.util.List;

public final class MemoryUtil {
    public static final MemoryUtil INSTANCE = new MemoryUtil(0);
    public static final List allocations = CoroutineUtils.newArrayList();

    static {
        NativeLibLoader.loadLibrary("debugheadutil");
    }

    public MemoryUtil() {
    }

    public static final synchronized native void allocateNativeMemory(int sizeBytes);

    public static final synchronized native void freeAllPreviouslyAllocatedNativeMemory();

    public MemoryUtil(int i) {
    }
}
