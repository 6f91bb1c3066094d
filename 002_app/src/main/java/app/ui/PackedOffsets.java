/*
 * Vector arithmetic on offsets packed into a long: each operation unpacks x and y, works on them
 * component by component, and packs the result again.
 */
package app.ui;

/**
 * Utilities for 2D float offsets packed into a single long.
 */
public abstract class PackedOffsets {
    /**
     * Example: (1, 2) dot (3, 4) = 1*3 + 2*4 = 11.
     */
    public static final float dot(long j, long j2) {
        return (CollectionUtils4.unpackX(j) * CollectionUtils4.unpackX(j2)) + (OffsetComponents.getY(j) * OffsetComponents.getY(j2));
    }

    /**
     * Divides both components by f; f = 0 follows float rules, giving infinity or NaN.
     */
    public static final long div(float f, long j) {
        return OffsetPacker.pack(OffsetComponents.getX(j) / f, OffsetComponents.getY(j) / f);
    }

    public static final long times(float f, long j) {
        return OffsetPacker.pack(OffsetComponents.getX(j) * f, OffsetComponents.getY(j) * f);
    }

    public static final long minus(long j, long j2) {
        return OffsetPacker.pack(CollectionUtils4.unpackX(j) - CollectionUtils4.unpackX(j2), OffsetComponents.getY(j) - OffsetComponents.getY(j2));
    }

    public static final long plus(long j, long j2) {
        return OffsetPacker.pack(CollectionUtils4.unpackX(j) + CollectionUtils4.unpackX(j2), OffsetComponents.getY(j) + OffsetComponents.getY(j2));
    }

}
