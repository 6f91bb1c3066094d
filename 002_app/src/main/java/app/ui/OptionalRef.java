/*
 * Pairs an integer code with a message, and builds a pair from nullable inputs.
 */
package app.ui;

import redex.$StoreFenceHelper;

public interface OptionalRef
 {
    int getCode();
    String getMessage();

    // Both values absent, or -1 with an empty message, give the shared empty instance.
    static OptionalRef of(Integer code, String message) {
        // A null code is accepted only together with a null message.
        if (code == null) {
            if (message != null) {
                return null;
            }
        } else {
            int n = code;
            if (n != -1) {
                // A non-negative code with a non-empty message gives a new IntStringPair, for
                // example (5, "x"). The inputs (5, ""), (-2, "x") and (-1, "x") all give null.
                if (n >= 0 && message != null && message.length() != 0) {
                    IntStringPair pair = new IntStringPair();
                    pair.code = n;
                    pair.message = message;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return pair;
                }
                return null;
            }
            if (!"".equals(message)) {
                return null;
            }
        }
        return EmptyMedia.INSTANCE;
    }
}
