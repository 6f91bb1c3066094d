/*
 * Random generator whose methods branch on the runtime subclass. DefaultRandom forwards to the
 * shared platformRandom. JavaRandomSource subclasses use the java.util.Random from getRandom, and
 * ThreadLocalRandomSource calls ThreadLocalRandom directly for ranged ints and longs. Any other
 * subclass derives its values from nextBits and nextInt3. platformRandom is chosen once, in the
 * static initializer, from the detected SDK level.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomSource {
    public static final RandomSource platformRandom;
    public static final DefaultRandom defaultInstance = new DefaultRandom(0);

    static {
        RandomSource platformRandom2;
        Integer sdkInt = AndroidSdkVersion2.sdkInt;
        // A null level comes from AndroidSdkVersion2 when no usable SDK level is found. Both a
        // null level and level 34 or above use ThreadLocalRandomSource, and levels 1 to 33 use
        // PlatformRandom.
        if (sdkInt == null || sdkInt.intValue() >= 34) {
            platformRandom2 = new ThreadLocalRandomSource(0);
        } else {
            platformRandom2 = new PlatformRandom();
        }
        platformRandom = platformRandom2;
    }

    public RandomSource() {
    }

    public RandomSource(int i) {
    }

    public int nextInt3() {
        return platformRandom.nextInt3();
    }

    /**
     * The bound n is exclusive. Outside DefaultRandom, the call goes through nextIntInRange(0, n),
     * which throws IllegalArgumentException when n <= 0.
     */
    public int nextInt2(int n) {
        if (this instanceof DefaultRandom) {
            return platformRandom.nextInt2(n);
        }
        return nextIntInRange(0, n);
    }

    public final long nextLong3() {
        if (this instanceof JavaRandomSource) {
            return ((JavaRandomSource) this).getRandom().nextLong();
        }
        if (this instanceof DefaultRandom) {
            return platformRandom.nextLong3();
        }
        // Two 32-bit draws, with the first one shifted into the high word.
        return (((long) nextInt3()) << 32) + ((long) nextInt3());
    }

    public final boolean nextBoolean2() {
        if (this instanceof DefaultRandom) {
            return platformRandom.nextBoolean2();
        }
        if (this instanceof JavaRandomSource) {
            return ((JavaRandomSource) this).getRandom().nextBoolean();
        }
        return nextBits(1) != 0;
    }

    public final float nextFloat2() {
        if (this instanceof JavaRandomSource) {
            return ((JavaRandomSource) this).getRandom().nextFloat();
        }
        if (this instanceof DefaultRandom) {
            return platformRandom.nextFloat2();
        }
        // 24 random bits divided by 2^24 give a float in [0, 1). For example, bits 8388608 give
        // 0.5.
        return ((float) nextBits(24)) / 1.6777216E7f;
    }

    public final double nextDouble3() {
        if (this instanceof DefaultRandom) {
            return platformRandom.nextDouble3();
        }
        if (this instanceof JavaRandomSource) {
            return ((JavaRandomSource) this).getRandom().nextDouble();
        }
        // 26 high bits times 2^27, plus 27 low bits, form a 53-bit integer, and multiplying by
        // 2^-53 maps it into [0, 1).
        return ((((double) nextBits(26)) * 1.34217728E8d) + ((double) nextBits(27))) * 1.1102230246251565E-16d;
    }

    public final double nextDouble2(double d, double d2) {
        if (this instanceof DefaultRandom) {
            return platformRandom.nextDouble2(d, d2);
        }
        // The negated comparison also rejects NaN bounds, because any comparison with NaN is
        // false.
        if (!(d2 > d)) {
            throw new IllegalArgumentException(RangeErrors.rangeMessage(d, d2));
        }
        double d5 = d2 - d;
        // This branch needs both bounds finite. For example, d = -Double.MAX_VALUE and d2 =
        // Double.MAX_VALUE make d2 - d infinite.
        if (Double.isInfinite(d5) && Math.abs(d) <= Double.MAX_VALUE && Math.abs(d2) <= Double.MAX_VALUE) {
            // the span overflows, so scale the halves separately
            double d6 = nextDouble3() * ((d2 / 2.0d) - (d / 2.0d));
            d5 = d + d6 + d6;
        } else {
            d5 = d + (nextDouble3() * d5);
        }
        // Rounding in d + r * span can land exactly on d2. In that case the result becomes the
        // largest double below d2, which keeps the upper bound exclusive.
        if (d5 < d2) {
            return d5;
        }
        return Math.nextAfter(d2, Double.NEGATIVE_INFINITY);
    }

    @NeverInline
    public final long nextLong2(long j) {
        // ThreadLocalRandom.nextLong(bound) throws IllegalArgumentException when j <= 0.
        if (this instanceof ThreadLocalRandomSource) {
            return ThreadLocalRandom.current().nextLong(j);
        }
        if (this instanceof DefaultRandom) {
            return platformRandom.nextLong2(j);
        }
        return nextLongInRange(0, j);
    }

    public final byte[] nextBytes2(byte[] bArr) {
        if (this instanceof DefaultRandom) {
            return platformRandom.nextBytes2(bArr);
        }
        if (this instanceof JavaRandomSource) {
            ((JavaRandomSource) this).getRandom().nextBytes(bArr);
            return bArr;
        }
        return fillBytes(bArr);
    }

    /**
     * Fills every byte of the array.
     */
    public final byte[] fillBytes(byte[] bArr) {
        if (this instanceof DefaultRandom) {
            return platformRandom.fillBytes(bArr);
        }
        // fills the array: whole ints first, then the remaining bytes
        int i = 0;
        int i2 = 0;
        // Each int is stored low byte first. For example, a 7-byte array takes one int for bytes
        // 0-3 and then nextBits(24) for bytes 4-6.
        while (i2 < bArr.length / 4) {
            int nextInt3 = nextInt3();
            bArr[i] = (byte) nextInt3;
            bArr[i + 1] = (byte) (nextInt3 >>> 8);
            bArr[i + 2] = (byte) (nextInt3 >>> 16);
            bArr[i + 3] = (byte) (nextInt3 >>> 24);
            i += 4;
            i2++;
        }
        // After the loop fewer than 4 bytes remain, taken from one nextBits call.
        int length = bArr.length - i;
        // When the length is a multiple of 4, nextBits(0) is requested and the loop below writes
        // nothing.
        int nextBits = nextBits(length * 8);
        for (int i3 = 0; i3 < length; i3++) {
            bArr[i + i3] = (byte) (nextBits >>> (i3 * 8));
        }
        return bArr;
    }

    public int nextBits(int n) {
        return platformRandom.nextBits(n);
    }

    public final int nextIntInRange(int n, int until) {
        int n2;
        if (this instanceof ThreadLocalRandomSource) {
            return ThreadLocalRandom.current().nextInt(n, until);
        }
        if (this instanceof DefaultRandom) {
            return platformRandom.nextIntInRange(n, until);
        }
        if (until > n) {
            int i = until - n;
            // A positive span is sampled as an offset from n. So is Integer.MIN_VALUE, which is
            // what until - n gives when the span is exactly 2^31. Any other overflowed span falls
            // through to the retry loop below.
            if (i > 0 || i == Integer.MIN_VALUE) {
                // A power-of-two span takes exactly log2(i) bits. For example, i = 8 gives 31 - 28
                // = 3 bits (0..7), and a 2^31 span takes 31 bits.
                if (((-i) & i) == i) {
                    n2 = nextBits(31 - Integer.numberOfLeadingZeros(i));
                } else {
                    int bits;
                    // The draw is rejected when bits - n2 + (i - 1) overflows. That happens only
                    // when bits lies in the last, incomplete block of i values below 2^31, so
                    // rejecting it keeps every remainder equally likely.
                    do {
                        bits = nextInt3() >>> 1;
                        n2 = bits % i;
                    } while (bits - n2 + (i - 1) < 0);
                }
                return n + n2;
            }
            int nextInt32;
            // The span exceeds 2^31, so each full-range draw lands in [n, until) with probability
            // above one half.
            do {
                nextInt32 = nextInt3();
            } while (n > nextInt32 || nextInt32 >= until);
            return nextInt32;
        } else {
            // Reached when until <= n, meaning the range is empty.
            throw new IllegalArgumentException(RangeErrors.rangeMessage(n, until));
        }
    }

    public final long nextLongInRange(long j, long j2) {
        int numberOfLeadingZeros;
        if (this instanceof ThreadLocalRandomSource) {
            return ThreadLocalRandom.current().nextLong(j, j2);
        }
        if (this instanceof DefaultRandom) {
            return platformRandom.nextLongInRange(j, j2);
        }
        if (j2 > j) {
            long j3 = j2 - j;
            if (j3 > 0) {
                long j4 = 0;
                // A power-of-two span is split into 32-bit words. A span of at most 2^31 has a
                // nonzero low word and uses nextBits. A span of 2^32 takes one unsigned nextInt3.
                // Larger spans take log2(high word) high bits plus an unsigned low word; for
                // example, 2^40 gives 8 high bits.
                if (((-j3) & j3) == j3) {
                    int i = (int) j3;
                    int i2 = (int) (j3 >>> 32);
                    if (i != 0) {
                        numberOfLeadingZeros = nextBits(31 - Integer.numberOfLeadingZeros(i));
                        j4 = ((long) numberOfLeadingZeros) & 4294967295L;
                    } else if (i2 == 1) {
                        numberOfLeadingZeros = nextInt3();
                        j4 = ((long) numberOfLeadingZeros) & 4294967295L;
                    } else {
                        j4 = (((long) nextBits(31 - Integer.numberOfLeadingZeros(i2))) << 32) + (((long) nextInt3()) & 4294967295L);
                    }
                } else {
                    long j5;
                    // This is the same rejection as the int version, applied to non-negative
                    // 63-bit values.
                    do {
                        long nextLong3 = nextLong3();
                        j5 = nextLong3 >>> 1;
                        j4 = j5 % j3;
                    } while (j5 - j4 + (j3 - 1) < 0);
                }
                return j + j4;
            }
            long j6;
            // The span overflowed long, so full-range longs are retried until one falls in [j,
            // j2).
            do {
                j6 = nextLong3();
            } while (j > j6 || j6 >= j2);
            return j6;
        }
        throw new IllegalArgumentException(RangeErrors.rangeMessage(j, j2));
    }
}
