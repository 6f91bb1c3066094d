/*
 * Contract for deciding whether a string together with two CTA models qualifies as eligible.
 */
package app.ui;

public interface CtaEligibilityChecker {
    boolean isEligible(String str, CtaModel str2, CtaModel str3);
}
