/*
 * Wraps signed 8-bit data as an ExecuTorch Tensor: dtype() reports INT8, toString() prints the
 * shape with torch.int8, and getRawDataBuffer() returns the dataBuffer field.
 */
package app.ui;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

import org.pytorch.executorch.Tensor;

public final class Int8Tensor extends Tensor {
    /**
     * The constructor never assigns this field; callers set it afterwards, and until then the raw
     * buffer is null.
     */
    public ByteBuffer dataBuffer;

    @Override
    // org.pytorch.executorch.Tensor
    public final DType dtype() {
        return DType.INT8;
    }

    @Override
    // org.pytorch.executorch.Tensor
    public final String toString() {
        return StringHelpers.concat("Tensor(", Arrays.toString(this.shape), ", dtype=torch.int8)");
    }

    public Int8Tensor(long[] dims, int[] intArgs) {
        super(dims, intArgs);
    }

    @Override
    // org.pytorch.executorch.Tensor
    public final Buffer getRawDataBuffer() {
        return this.dataBuffer;
    }
}
