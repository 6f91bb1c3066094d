/*
 * Stateless upload error whose getDetail always returns "clips_rejected_unmappable"; the shared
 * INSTANCE can serve every use because no field varies.
 */
package app.ui;

public final class ClipsRejectedUnmappableState implements LongformUploadError {
    public static final ClipsRejectedUnmappableState INSTANCE = new ClipsRejectedUnmappableState(0);

    public ClipsRejectedUnmappableState() {}

    @Override
    public final String getDetail() {
        return "clips_rejected_unmappable";
    }

    public ClipsRejectedUnmappableState(int i) {}
}
