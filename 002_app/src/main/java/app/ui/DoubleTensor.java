/*
 * Wraps 64-bit floating point data as an ExecuTorch Tensor: dtype() reports DOUBLE, toString()
 * prints the shape with torch.float64, and getRawDataBuffer() hands out the dataBuffer field.
 */
package app.ui;

import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.util.Arrays;

import org.pytorch.executorch.Tensor;

public final class DoubleTensor extends Tensor {
    /**
     * The constructor never sets this field, so callers assign it after construction; until then
     * getRawDataBuffer returns null.
     */
    public DoubleBuffer dataBuffer;

    @Override
    // org.pytorch.executorch.Tensor
    public final DType dtype() {
        return DType.DOUBLE;
    }

    @Override
    // org.pytorch.executorch.Tensor
    public final String toString() {
        return StringHelpers.concat("Tensor(", Arrays.toString(this.shape), ", dtype=torch.float64)");
    }

    public DoubleTensor(long[] dims, int[] intArgs) {
        super(dims, intArgs);
    }

    @Override
    // org.pytorch.executorch.Tensor
    public final Buffer getRawDataBuffer() {
        return this.dataBuffer;
    }
}
