/*
 * Names four touch gesture states: hit testing, waiting for its result, or handled by the client
 * or by the engine.
 */
package app.ui;

public enum TouchGestureState {
    HIT_TESTING,
    WAIT_HIT_TEST_RESULT,
    GESTURE_IS_HANDLED_BY_CLIENT,
    GESTURE_IS_HANDLED_BY_ENGINE,
}
