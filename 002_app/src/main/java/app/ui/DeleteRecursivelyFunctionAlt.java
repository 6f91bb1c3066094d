/*
 * Arity-one function object with a shared INSTANCE, recording FileCleanup.deleteRecursively and
 * its File-to-boolean signature in the base; invoke returns EventAttributes.isFileValid applied to
 * its argument.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Function reference to {@code deleteRecursively}.
 */
public final class DeleteRecursivelyFunctionAlt extends FunctionReferenceBase implements Function1 {

    public static final DeleteRecursivelyFunctionAlt INSTANCE = new DeleteRecursivelyFunctionAlt();

    public DeleteRecursivelyFunctionAlt() {
        super(1, FileCleanup.class, "deleteRecursively", "deleteRecursively(Ljava/io/File;)Z", 1);
    }

    @Override
    public Object invoke(Object p1) {
        return EventAttributes.isFileValid(p1);
    }

}
