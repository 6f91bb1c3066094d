/*
 * Unchecked exception that carries only a message, so callers need no throws clause.
 */
package app.ui;

public final class CardMappingException extends RuntimeException {
    public CardMappingException(String message) {
        super(message);
    }
}
