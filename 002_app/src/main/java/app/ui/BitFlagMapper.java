/*
 * Maps a long of 0 or a power of two from 1 to 512 onto the matching Constants2 flag; any other
 * value yields null.
 */
package app.ui;

public abstract class BitFlagMapper {
    public static final Integer fromLong(long j) {
        return j == 0 ? Constants2.FLAG_NONE : j == 1 ? Constants2.FLAG_1 : j == 2 ? Constants2.FLAG_2 : j == 4 ? Constants2.FLAG_4 : j == 8 ? Constants2.FLAG_8 : j == 16 ? Constants2.FLAG_16 : j == 32 ? Constants2.FLAG_32 : j == 64 ? Constants2.FLAG_64 : j == 128 ? Constants2.FLAG_128 : j == 256 ? Constants2.FLAG_256 : j == 512 ? Constants2.FLAG_512 : null;
    }
}
