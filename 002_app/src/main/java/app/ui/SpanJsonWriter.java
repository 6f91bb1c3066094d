/*
 * Writes one text span as a JSON object holding its start, end and flags, the metadata model
 * string and the type's value string.
 */
package app.ui;

public abstract class SpanJsonWriter {
    public static final void writeSpan(JsonStreamWriter jg, TextSpanMetadata span) {
        Preconditions.requireNonNullValue(span);
        jg.writeStartObject();
        jg.writeIntField("span_start", span.spanStart);
        jg.writeIntField("span_end", span.spanEnd);
        jg.writeIntField("span_flags", span.spanFlags);
        jg.writeStringField("metadata_model", span.metadataModel);
        MetadataModelType modelType = span.metadataModelType;
        // The type must be present, because its value field is read right after.
        Preconditions.requireNonNull(modelType);
        jg.writeStringField("metadata_model_type", modelType.value);
        jg.writeEndObject();
    }
}
