package app.ui;

/**
 * Receives the start of a step and then its value and result.
 */
public interface StepCallback {
    void onResult(Value2 value, StepResult result);

    void onStepStart();
}
