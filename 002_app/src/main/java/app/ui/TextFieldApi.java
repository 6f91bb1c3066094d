/*
 * Declares text-field calls over ThreadApi; getText alone returns a String, and the rest return
 * ThreadModel2.
 */
package app.ui;

public interface TextFieldApi extends ThreadApi {
    ThreadModel2 blur();

    ThreadModel2 clearText();

    String getText();

    ThreadModel2 focus();

    ThreadModel2 setError(String str);

    ThreadModel2 setHint(String str);

    ThreadModel2 setPlaceholder(String str);

    ThreadModel2 setValue(String str);
}
