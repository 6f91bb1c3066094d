/*
 * Wraps ExecuTorch module creation and its static native log buffer, checking a model file path
 * before a Module is built from it.
 */
package app.ui;

import com.facebook.jni.HybridData;

import java.io.File;

import org.pytorch.executorch.ExecuTorchRuntime;

public final class ExecuTorchModuleLoader {

    public ExecuTorchModuleLoader() {
    }

    private final HybridData initHybrid(String str, int i, int i2) {
        return org.pytorch.executorch.Module.initHybrid(str, i, i2);
    }

    private final HybridData initHybridWithOptions(String str, int i, int i2, String[] strArr, String[] strArr2, int[] iArr) {
        return org.pytorch.executorch.Module.initHybridWithOptions(str, i, i2, strArr, strArr2, iArr);
    }

    private final String[] readLogBufferStaticNative() {
        return org.pytorch.executorch.Module.readLogBufferStaticNative();
    }

    /**
     * Returns the runtime's static log buffer lines through the native call.
     */
    public final String[] readLogBufferStatic() {
        return readLogBufferStaticNative();
    }

    /**
     * Checks the path in order: not null, exists, is a regular file, readable. It throws with a
     * message naming the first check that fails. Only after all checks pass does it hand the path
     * and both ints unchanged to the Module constructor, with null as the last argument.
     */
    public static final org.pytorch.executorch.Module loadModule(String str, int i, int i2) {
        // Reading the companion makes sure the runtime class is initialized.
        ExecuTorchRuntime.Companion companion = ExecuTorchRuntime.Companion;
        if (str == null) {
            throw CommonUtils.newIllegalArgumentConcat("Cannot load ", "model path: path is null");
        }
        File newFileFromPath = ObjectHelpers.newFileFromPath(str);
        if (!newFileFromPath.exists()) {
            throw ComposerUtils.newIllegalArgument(StringUtils2.concatParts("Cannot load ", "model path", ": path does not exist: ", str));
        }
        if (!newFileFromPath.isFile()) {
            throw ComposerUtils.newIllegalArgument(StringUtils2.concatParts("Cannot load ", "model path", ": path is not a file: ", str));
        }
        if (newFileFromPath.canRead()) {
            return new org.pytorch.executorch.Module(str, i, i2, null);
        }
        throw ComposerUtils.newIllegalArgument(StringUtils2.concatParts("Cannot load ", "model path", ": path is not readable: ", str));
    }

    public ExecuTorchModuleLoader(int i) {
    }
}
