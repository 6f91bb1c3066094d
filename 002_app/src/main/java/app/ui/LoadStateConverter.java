/*
 * Converts between integer load states and their four status names, with two lookups that mirror
 * each other.
 */
package app.ui;

public abstract class LoadStateConverter {
    
    /**
     * Unboxing throws NullPointerException on null, and any value other than 1, 2 or 3, such as 0
     * or 7, yields UNINITIALIZED.
     */
    public static String toStatusName(final Integer state) {
        final int n = state;
        if (n != 1) {
            if (n != 2) {
                if (n != 3) {
                    return "UNINITIALIZED";
                }
                return "FAILED";
            }
            return "LOADED";
        }
        return "PROCESSING";
    }
    
    public static Integer parseLoadState(final String name) {
        if (name.equals("UNINITIALIZED")) {
            return IntConstants.ZERO;
        }
        if (name.equals("PROCESSING")) {
            return IntConstants.ONE;
        }
        if (name.equals("LOADED")) {
            return IntConstants.TWO;
        }
        if (name.equals("FAILED")) {
            return IntConstants.THREE;
        }
        // A name that is unknown or differently cased, such as "loaded", throws with the name as
        // its message.
        throw new IllegalArgumentException(name);
    }
}
