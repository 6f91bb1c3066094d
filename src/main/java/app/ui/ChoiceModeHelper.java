/*
 * Maps mode 1 to CHOOSE_MULTIPLE and any other value to CHOOSE_ONE; a null mode throws on
 * unboxing.
 */
package app.ui;

public abstract class ChoiceModeHelper {
    public static final String toChoiceMode(final Integer mode) {
        return mode.intValue() == 1 ? "CHOOSE_MULTIPLE" : "CHOOSE_ONE";
    }
}
