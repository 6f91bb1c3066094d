/*
 * Maps a unit name to its Constants2 value by an exact, case-sensitive match; any other string
 * throws IllegalArgumentException carrying that string.
 */
package app.ui;

public abstract class UnitParserKt {
    public static Integer parseUnit(String str) {
        // "PX" or " px" match nothing and throw; a null argument fails with NullPointerException
        // on the first equals call.
        if (str.equals("px")) {
            return Constants2.PX;
        }
        if (str.equals("em")) {
            return Constants2.EM;
        }
        if (str.equals("ex")) {
            return Constants2.EX;
        }
        if (str.equals("in")) {
            return Constants2.IN;
        }
        if (str.equals("cm")) {
            return Constants2.CM;
        }
        if (str.equals("mm")) {
            return Constants2.MM;
        }
        if (str.equals("pt")) {
            return Constants2.PT;
        }
        if (str.equals("pc")) {
            return Constants2.PC;
        }
        if (str.equals("percent")) {
            return Constants2.PERCENT;
        }
        throw CollectionUtils4.illegalArgument(str);
    }
}
