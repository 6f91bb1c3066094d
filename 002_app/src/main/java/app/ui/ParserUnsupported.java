/*
 * Always throws UnsupportedOperationException, with a message that starts with the given parser's
 * display name.
 */
package app.ui;

public abstract class ParserUnsupported {
    public static void throwParseUnsupported(JsonParser3 jsonParser3) {
        String message = StringUtils.concat(ClassNames.displayName(jsonParser3), " does not implement parseFromJsonParser");
        throw new UnsupportedOperationException(message);
    }
}
