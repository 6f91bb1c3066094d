/*
 * Turns an integer load status into a name, and into a key built from both; codes other than 1, 2
 * and 3 read as LOADING.
 */
package app.ui;

public abstract class LoadStatus {
    public static int loadStatusKey(Integer num) {
        return MapUtils.buildKey(num, toLoadStatusName(num));
    }

    public static String toLoadStatusName(Integer num) {
        int i = num.intValue();
        if (i == 1) {
            return "LOADED";
        }
        if (i == 2) {
            return "ERROR";
        }
        if (i != 3) {
            return "LOADING";
        }
        return "RATE_LIMITED";
    }
}
