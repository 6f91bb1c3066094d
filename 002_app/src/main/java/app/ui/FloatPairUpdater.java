/*
 * Splits a long holding two packed float bit patterns and stores them under the same key in
 * separate x and y pools.
 */
package app.ui;

public final class FloatPairUpdater {
    public final BufferPool2 xValue;
    public final BufferPool2 yValue;

    public FloatPairUpdater() {
        Integer defaultMappings = Constants2.SECOND;
        this.xValue = new BufferPool2(defaultMappings, true);
        this.yValue = new BufferPool2(defaultMappings, true);
    }

    /**
     * The high 32 bits become x and the low 32 bits y, so 0x3F80000040000000L gives x = 1.0f and y
     * = 2.0f.
     */
    public final void updateFloats(long key, long packedFloats) {
        int highBits = (int) (packedFloats >> 32);
        this.xValue.put(key, Float.intBitsToFloat(highBits));

        int lowBits = (int) (packedFloats & 0xFFFFFFFFL);
        this.yValue.put(key, Float.intBitsToFloat(lowBits));
    }
}
