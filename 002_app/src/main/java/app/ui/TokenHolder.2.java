package app.ui;

/**
 * Carries one mutable token, which stays null until it is assigned.
 */
public final class TokenHolder implements LayoutScope {
    public String token;
}
