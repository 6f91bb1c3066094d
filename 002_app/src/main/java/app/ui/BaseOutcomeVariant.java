/*
 * Abstract ApplicatorResult subtype that adds no state or behavior.
 */
package app.ui;

public abstract class BaseOutcomeVariant extends ApplicatorResult {
    public BaseOutcomeVariant() {
    }
}
