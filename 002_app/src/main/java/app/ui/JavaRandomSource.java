/*
 * Random source whose values come from the java.util.Random returned by getRandom.
 */
package app.ui;

import java.util.Random;

public abstract class JavaRandomSource extends RandomSource {
    public JavaRandomSource() {
        super(0);
    }

    /**
     * Takes the top n bits of one nextInt. For example, n = 3 shifts right by 29, giving 0..7.
     */
    @Override
    public final int nextBits(int n) {
        // the mask yields 0 when no bits are requested
        return (getRandom().nextInt() >>> (32 - n)) & (-n >> 31);
    }

    /**
     * By default this reads PlatformRandom's localRandom field, and ThreadLocalRandomSource
     * overrides it.
     */
    public Random getRandom() {
        Object random = ((PlatformRandom) this).localRandom.get();
        return (Random) random;
    }

    @Override
    public final int nextInt2(int n) {
        return getRandom().nextInt(n);
    }

    @Override
    public final int nextInt3() {
        return getRandom().nextInt();
    }

    public JavaRandomSource(int i) {
        super(0);
    }
}
