/*
 * Parses a draft's stored JSON into a CommentQuizDict with QuizParser, returning null for null
 * input or on a logged IOException.
 */
package app.ui;

import java.io.IOException;

public abstract class QuizConverter {
    public static final CommentQuizDict parseQuiz(String str) {
        if (str != null) {
            try {
                // Lets the IOException handler compile for callees that do not declare it
                if (false) {
                    throw (IOException) null;
                }
                return (CommentQuizDict) JsonParseUtil.parse(QuizParser.INSTANCE, str);
            } catch (IOException e) {
                // Logged under the tag CommentPollConverter, so quiz failures appear under that
                // name.
                ErrorReporter7.INSTANCE.logWithCodeA("CommentPollConverter", "Failed to deserialize Quiz from ClipsDraft", e);
            }
        }
        return null;
    }
}
