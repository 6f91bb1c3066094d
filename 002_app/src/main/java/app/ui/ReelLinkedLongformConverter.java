/*
 * Parses a JSON string into a ReelLinkedLongform and returns null for null input. Any exception
 * during parsing, including a failed cast, is logged and also gives null.
 */
package app.ui;

public abstract class ReelLinkedLongformConverter {
    public static final ReelLinkedLongform parseReelLinkedLongform(String str) {
        ReelLinkedLongform obj = null;
        if (str != null) {
            try {
                obj = (ReelLinkedLongform) JsonFieldReader.parseWith(JsonFieldReader.createParser(str), ReelLinkedLongformParser.INSTANCE);
            } catch (Exception e) {
                ErrorReporter7.INSTANCE.logWithCodeA("ReelLinkedLongformConverter", "Failed to deserialize ReelLinkedLongform from ClipsDraft", e);
            }
        }
        return obj;
    }
}
