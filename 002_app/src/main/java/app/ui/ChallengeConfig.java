/*
 * Static configuration shared across the app: the keys "challenge" and "timeout", an atomic
 * reference, a replaceable default provider and a lazily built settings value.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

public abstract class ChallengeConfig {
    public static final java.util.Set validKeys = StringResolver2.createSet("challenge", "timeout");
    public static final AtomicReference cachedRef = ConcurrentFactory.createAtomicReference();
    public static volatile Function0 defaultProvider = DefaultThunk.INSTANCE;
    public static final LazyValue3 settings = ConfigKey2.createLazy(831);
}
