/*
 * Maps a value to a bucket: 2, 7, 9 and 14 map to themselves, and every other value, such as 5,
 * maps to 19. A null argument throws when unboxed.
 */
package app.ui;

public abstract class ReplyCountBucketMapper {
    public static final Integer[] BUCKETS = IntConstants.values(21);

    public static int toBucket(Integer num) {
        int i = 2;
        int intValue = num.intValue();
        if (intValue != 2) {
            i = 7;
            if (intValue != 7) {
                i = 9;
                if (intValue != 9) {
                    i = 14;
                    if (intValue != 14) {
                        return 19;
                    }
                }
            }
        }
        return i;
    }
}
