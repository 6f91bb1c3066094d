/*
 * Parses a JSON object describing a game's state into a ScorecardGameSnapshot: home and away
 * scores, home and away penalty scores, clock, period, quarter and match status. Numeric fields
 * are boxed Integers that start as null, so a missing key stays null rather than becoming zero.
 * Input that is not an object is skipped and returns null.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ScorecardGameSnapshotParser extends BaseJsonParser implements JsonParser3 {
    public static final ScorecardGameSnapshotParser INSTANCE = new ScorecardGameSnapshotParser(0);

    public ScorecardGameSnapshotParser() {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jp) {
        Integer awayPenaltyScore = null;
        Integer awayScore = null;
        String clock = null;
        Integer homePenaltyScore = null;
        Integer homeScore = null;
        String matchStatus = null;
        String period = null;
        Integer quarter = null;

        if (CollectionUtils4.firstToken(jp) != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }

        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String name = JsonFieldReader.currentFieldName(jp);
            // Dispatch is by String.hashCode of the name. Five integer keys go through
            // getIntegerIfEqual and three string keys through pickStringIfEqual. Each helper
            // receives the expected key, the actual name and the previous value, and its result
            // replaces the local.
            switch (name.hashCode()) {
                case -2123949567:
                    awayScore = ModelHelpers.getIntegerIfEqual(jp, awayScore, "away_score", name);
                    break;
                case -991726143:
                    period = ModelHelpers.pickStringIfEqual(jp, "period", name, period);
                    break;
                case -245396533:
                    awayPenaltyScore = ModelHelpers.getIntegerIfEqual(jp, awayPenaltyScore, "away_penalty_score", name);
                    break;
                case 94755854:
                    clock = ModelHelpers.pickStringIfEqual(jp, "clock", name, clock);
                    break;
                case 651403948:
                    quarter = ModelHelpers.getIntegerIfEqual(jp, quarter, "quarter", name);
                    break;
                case 1238840114:
                    homeScore = ModelHelpers.getIntegerIfEqual(jp, homeScore, "home_score", name);
                    break;
                case 1489066924:
                    matchStatus = ModelHelpers.pickStringIfEqual(jp, "match_status", name, matchStatus);
                    break;
                case 1505747964:
                    homePenaltyScore = ModelHelpers.getIntegerIfEqual(jp, homePenaltyScore, "home_penalty_score", name);
                    break;
            }
            // Advances past an unread object or array value so an unrecognized nested field does
            // not throw the loop off.
            jp.skipChildren();
        }
        // Every local is copied across, so any key missing from the input leaves its model field
        // null.
        ScorecardGameSnapshot model = new ScorecardGameSnapshot("XDTScorecardAttachmentGameSnapshot");
        model.awayPenaltyScore = awayPenaltyScore;
        model.awayScore = awayScore;
        model.clock = clock;
        model.homePenaltyScore = homePenaltyScore;
        model.homeScore = homeScore;
        model.matchStatus = matchStatus;
        model.period = period;
        model.quarter = quarter;
        // Store fence before the model is handed out.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    public ScorecardGameSnapshotParser(int ignored) {}
}
