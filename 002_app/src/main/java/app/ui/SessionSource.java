/*
 * Contract that creates an InferenceResult session from a request and items, with enabled check
 * and reset.
 */
package app.ui;

import java.util.List;

public interface SessionSource {
    InferenceResult createSession(Request3 request, List items);

    boolean isEnabled();

    void reset();
}
