package app.ui;

/**
 * Exposes a name together with an annotation value descriptor.
 */
public interface NamedProvider {
    AnnotationValue getDescriptor();

    String getName();
}
