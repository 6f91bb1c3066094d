/*
 * Holds an int and shows it as four characters, one for each byte.
 */
package app.ui;

public abstract class Tag3 {

    public int value;

    static {
        // The static check requires the tag text to be no longer than four characters.
        String tag = "xml ";
        int len = tag.length();
        Preconditions5.checkArgument(MediaHelpers.isLessOrEqual(len, 4));
        for (int i = 0; i < len; i++) {
            tag.charAt(i);
        }
    }

    /**
     * Each byte, from most to least significant, becomes one char; e.g. 0x41424344 gives ABCD.
     */
    public static String intToChars(int value) {
        StringBuilder sb = ImageUrlFactory.createBuilder("");
        sb.append((char) ((value >> 24) & 0xFF));
        sb.append((char) ((value >> 16) & 0xFF));
        sb.append((char) ((value >> 8) & 0xFF));
        return BinaryCodecUtils.appendCharAndGet(sb, (char) (value & 0xFF));
    }

    @Override
    public String toString() {
        return intToChars(value);
    }
}
