/*
 * Classifies an input string against a ParamsBuilder and returns an intent result.
 */
package app.ui;

public interface IntentClassifier {
    IntentResult classify(ParamsBuilder builder, String input);
}
