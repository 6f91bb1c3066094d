/*
 * Read-only model for shared content: headline, body, label, link, creative, audience and
 * targeting, timestamp, currency, source and a sponsored flag.
 */
package app.ui;

public interface ShareInfo2 extends GraphQLModelInterface {
    AudienceSpec getAudience();

    String getBody();

    String getCurrency();

    long getTimestamp();

    String getHeadline();

    TargetingSpec getTargeting();

    String getId();

    AssetLink getCreative();

    String getLabel();

    String getLink();

    String getSource();

    boolean isSponsored();
}
