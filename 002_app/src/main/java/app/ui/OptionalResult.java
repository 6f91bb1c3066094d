/*
 * Holds a FilterState5 source, a result mapper and a nullable Integer code.
 */
package app.ui;

public final class OptionalResult {
    public FilterState5 source;
    public ResultMapper mapper;
    public Integer code;
}
