/*
 * Accepts only the integer values 0 through 3; DEFAULT is a shared instance built through the int
 * constructor, which ignores its argument.
 */
package app.ui;

public final class ValidRangeChecker implements IntFilter {
    public static final ValidRangeChecker DEFAULT = new ValidRangeChecker(0);

    public ValidRangeChecker() {}

    @Override
    public final boolean isSupported(int enumValue) {
        return enumValue == 0 || enumValue == 1 || enumValue == 2 || enumValue == 3;
    }

    public ValidRangeChecker(int i) {}
}
