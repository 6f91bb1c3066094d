/*
 * Declares three thread-keyed queries, each taking a continuation and returning an untyped result.
 */
package app.ui;

import X._2cf;

public interface AsyncQuery {
    Object query(String threadId, _2cf continuation);
    Object queryWithArg(String threadId, String arg, _2cf continuation);
    Object queryWithId(String threadId, _2cf continuation);
}
