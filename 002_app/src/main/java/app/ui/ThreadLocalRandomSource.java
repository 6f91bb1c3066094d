/*
 * Returns the calling thread's ThreadLocalRandom, so every JavaRandomSource draw uses a per-thread
 * generator instead of PlatformRandom's field.
 */
package app.ui;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends JavaRandomSource {
    public ThreadLocalRandomSource() {
        super(0);
    }

    @Override
    public final Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }

    public ThreadLocalRandomSource(int i) {
        super(0);
    }
}
