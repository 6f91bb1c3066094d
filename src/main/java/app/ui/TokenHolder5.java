/*
 * A mutable token holder; ZERO_STRING is zero formatted in base 36.
 */
package app.ui;

public final class TokenHolder5 {
    public static final String ZERO_STRING = Integer.toString(0, 36);
    public String token;
}
