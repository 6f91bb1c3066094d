/*
 * Read-only feature settings: boolean toggles for numbered features, plus count and level
 * integers, a limit, and offset and scale values offered in both double and float forms.
 */
package app.ui;

public interface FeatureFlags8 {
    int getFeatureCount();

    double getFeatureLimit();

    double getFeatureOffsetDouble();

    float getFeatureOffsetFloat();

    int getFeatureLevel();

    double getFeatureScaleDouble();

    float getFeatureScaleFloat();

    boolean isFeatureEighteenEnabled();

    boolean isFeatureFiveEnabled();

    boolean isFeatureFourEnabled();

    boolean isFeatureNineteenEnabled();

    boolean isFeatureOneEnabled();

    boolean isFeatureSeventeenEnabled();

    boolean isFeatureSixEnabled();

    boolean isFeatureThreeEnabled();

    boolean isFeatureTwoEnabled();
}
