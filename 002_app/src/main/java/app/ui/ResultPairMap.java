/*
 * Mutable holder of a map and two annotated texts.
 */
package app.ui;

/** Result map pair. */
public final class ResultPairMap {
    public java.util.Map values;
    public AnnotatedText first;
    public AnnotatedText second;
}
