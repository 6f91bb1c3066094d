/*
 * Wraps unsigned 8-bit data as an ExecuTorch Tensor: dtype() reports UINT8, toString() prints the
 * shape with torch.uint8, and getRawDataBuffer() returns the dataBuffer field.
 */
package app.ui;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

import org.pytorch.executorch.Tensor;

public final class Uint8Tensor extends Tensor {
    /**
     * This is the same ByteBuffer type that Int8Tensor holds; only dtype() marks the bytes as
     * unsigned. The field is set by callers, not by the constructor.
     */
    public ByteBuffer dataBuffer;

    @Override
    // org.pytorch.executorch.Tensor
    public final DType dtype() {
        return DType.UINT8;
    }

    @Override
    // org.pytorch.executorch.Tensor
    public final String toString() {
        return StringHelpers.concat("Tensor(", Arrays.toString(this.shape), ", dtype=torch.uint8)");
    }

    public Uint8Tensor(long[] dims, int[] intArgs) {
        super(dims, intArgs);
    }

    @Override
    // org.pytorch.executorch.Tensor
    public final Buffer getRawDataBuffer() {
        return this.dataBuffer;
    }
}
