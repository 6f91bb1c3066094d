/*
 * Mutable holder carrying a single IOException in a public field.
 */
package app.ui;

import java.io.IOException;

public final class IoExceptionHolder extends ModelBase2 {
    public IOException exception;
}
