/*
 * Read-only configuration model: id, version, signature, creation and expiry times, rollout and
 * segment targeting, action, endpoint, title and label text, theme and image, locale and region,
 * and priority and weight.
 */
package app.ui;

public interface VersionedConfig extends GraphQLModelInterface {
    String getAction();

    String getFooter();

    boolean isEnabled();

    String getId();

    SegmentSpec getSegment();

    ImageLoadInfo getImage();

    ThemeSpec getTheme();

    long getCreatedAt();

    boolean isExperimental();

    int getPriority();

    String getLabel();

    RolloutSpec getRollout();

    String getTitle();

    String getSignature();

    int getWeight();

    String getEndpoint();

    String getLocale();

    String getRegion();

    long getExpiry();

    int getVersion();
}
