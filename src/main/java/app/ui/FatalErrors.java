package app.ui;

/** Rethrows errors that must not be caught. */
public abstract class FatalErrors {

    public static final void rethrowIfFatal(Throwable throwable) {
        // VM errors, ThreadDeath and linkage errors propagate. Every other throwable returns
        // normally for the caller to handle.
        if ((throwable instanceof VirtualMachineError)
                || (throwable instanceof ThreadDeath)
                || (throwable instanceof LinkageError)) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
