package app.ui;

import java.io.File;

import kotlin.jvm.functions.Function1;

/**
 * Function reference form of File.length. Invoke delegates to MediaHelpers.lengthOf and returns
 * the result boxed.
 */
public final class FileLengthFunction extends FunctionReferenceBase implements Function1 {

    // Singleton instance of this function reference
    public static final FileLengthFunction instance = new FileLengthFunction();

    public FileLengthFunction() {
        // Call the superclass constructor with arity 1, targeting the "length" method of File, with method signature "length()J" (returns a long)
        super(1, File.class, "length", "length()J", 0);
    }

    @Override
    public Object invoke(Object obj) {
        File fileObj = (File) obj;
        // Ensure the file object is not null
        Preconditions.requireNonNull(fileObj);
        // Return the file's length using MediaHelpers
        return MediaHelpers.lengthOf(fileObj);
    }
}
