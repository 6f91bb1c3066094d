/*
 * Contract exposing a Payload2 input and an associated Function1 transform.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public interface Outcome2 {
    Function1 getTransform();

    Payload2 getInput();
}
