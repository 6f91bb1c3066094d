/*
 * Pairs a VersionedPayload with a long version number; both fields are mutable and unset until
 * assigned.
 */
package app.ui;

public final class VersionedData {
    public VersionedPayload data;
    public long version;
}
