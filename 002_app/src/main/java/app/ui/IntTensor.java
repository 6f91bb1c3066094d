/*
 * Wraps 32-bit integer data as an ExecuTorch Tensor: dtype() reports INT32, toString() prints the
 * shape with torch.int32, and getRawDataBuffer() returns the dataBuffer field.
 */
package app.ui;

import java.nio.Buffer;
import java.nio.IntBuffer;
import java.util.Arrays;

import org.pytorch.executorch.Tensor;

public final class IntTensor extends Tensor {
    /**
     * The constructor never assigns this field; callers set it afterwards, and until then the raw
     * buffer is null.
     */
    public IntBuffer dataBuffer;

    @Override
    // org.pytorch.executorch.Tensor
    public final DType dtype() {
        return DType.INT32;
    }

    @Override
    // org.pytorch.executorch.Tensor
    public final String toString() {
        return StringHelpers.concat("Tensor(", Arrays.toString(this.shape), ", dtype=torch.int32)");
    }

    public IntTensor(long[] dims, int[] intArgs) {
        super(dims, intArgs);
    }

    @Override
    // org.pytorch.executorch.Tensor
    public final Buffer getRawDataBuffer() {
        return this.dataBuffer;
    }
}
