/*
 * A function-reference object for ImageScansProfile.scansProfileOf, which takes one argument.
 * equals and hashCode both go through a descriptor built anew on each call, so two instances match
 * when their descriptors are equal.
 */
package app.ui;

public final class ScansProfileFunction implements Collector {
    public static final ScansProfileFunction instance = new ScansProfileFunction();

    @Override
    public final boolean equals(Object o) {
        // Equality needs the other object to be this same class, as well as matching descriptors.
        if (o instanceof ScansProfileFunction) {
            if (o instanceof Collector) {
                return getFunctionDelegate().equals(((Collector) o).getFunctionDelegate());
            }
            return false;
        }
        return false;
    }

    @Override
    public final ActionTask9 getFunctionDelegate() {
        return new FunctionReferenceBase(1, ImageScansProfile.class, "scansProfileOf", "scansProfileOf(Lcom/facebook/fresco/vito/source/ImageSource;)Ljava/lang/String;", 1);
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
