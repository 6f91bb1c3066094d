/*
 * Holds a mapping source and target, a nullable Integer code and an enabled flag.
 */
package app.ui;

public final class OptionalMapping {
    public MappingSource source;
    public MappingTarget target;
    public Integer code;
    public boolean enabled;
}
