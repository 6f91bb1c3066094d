/*
 * Shared config for reels_omni_logger_journey; its fourth argument is built by C7B.A0U from five
 * literal long ids instead of by a helper.
 */
package app.ui;

public final class OmniLoggerJourneyFlow extends AbstractAssetConfig {
    public static final OmniLoggerJourneyFlow INSTANCE = new OmniLoggerJourneyFlow();

    public OmniLoggerJourneyFlow() {
        super(
            "reels_omni_logger_journey",
            _4eN.A00,
            EmptySet2.INSTANCE,
            C7B.A0U(
                new Long[] {
                    6628568379L,
                    350685531728L,
                    173847642670370L,
                    275254692598279L,
                    2220391788200892L
                }
            ),
            69
        );
    }
}
