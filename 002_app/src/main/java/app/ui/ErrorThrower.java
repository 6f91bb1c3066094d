/*
 * Supplies nothing: getOrThrow never returns normally and always throws ErrorThrowerException
 * carrying the message given to the constructor.
 */
package app.ui;

public final class ErrorThrower implements ThrowingSupplier {
    public final int tag;
    public final String message;

    public ErrorThrower(String message, int tag) {
        this.tag = tag;
        this.message = message;
    }

    @Override
    public final Object getOrThrow() {
        int tagValue = this.tag;
        String errorMessage = this.message;
        throw new ErrorThrowerException(errorMessage);
    }
}
