/*
 * Mutable record of one event: source, severity, message, time, optional code and user id, schema,
 * and a sampled flag.
 */
package app.ui;

public final class EventRecord3 {

    public String source;
    public Severity severity;
    public String message;
    public long time;
    public Integer code;
    public Long userId;
    public SchemaRef schema;
    public boolean sampled;
}
