/*
 * Deprecated single-method interface that maps one Attachment to another.
 */
package app.ui;

@kotlin.Deprecated(message = "")
public interface LegacyTransformer {
    Attachment transform(Attachment attachment);
}
