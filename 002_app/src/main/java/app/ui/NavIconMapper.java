/*
 * Converts between navigation icon names and integer constants.
 */
package app.ui;

public abstract class NavIconMapper {

    public static Integer fromName(String name) {
        if (name.equals("BACK_ARROW")) {
            return Constants2.DEFAULT;
        }
        if (name.equals("DOWN_ARROW")) {
            return Constants2.DOWN_ARROW;
        }
        if (name.equals("CLOSE_X")) {
            return Constants2.CLOSE_X;
        }
        // Any other name throws, and matching is case-sensitive.
        throw CollectionUtils4.newRequiredValueException(name);
    }

    public static String toName(Integer type) {
        int intValue = type.intValue();
        // 1 gives DOWN_ARROW, 2 gives CLOSE_X, and any other code gives BACK_ARROW.
        return intValue != 1 ? intValue != 2 ? "BACK_ARROW" : "CLOSE_X" : "DOWN_ARROW";
    }
}
