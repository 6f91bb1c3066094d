/*
 * Contract for testing one Matchable against another through matches.
 */
package app.ui;

public interface Matchable {
   boolean matches(Matchable other);
}
