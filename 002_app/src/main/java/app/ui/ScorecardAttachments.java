/*
 * Converts scorecard attachment models in three ways: merging two of them field by field, reading
 * one field by its integer id, and flattening one into a map with snake_case keys. A merge keeps
 * each base value unless the other side supplies a non-null one; nested basketball metadata, game
 * snapshot and sport game are merged in turn when both sides have them, and their teams go through
 * SportTeamMapper. The merge always returns a new info object, although nested objects from either
 * input may be shared with it unchanged.
 */
package app.ui;

import com.dalnera.api.schemas.SportGame;
import com.dalnera.api.schemas.SportGameImpl;
import com.dalnera.api.schemas.SportTeam;

import java.util.LinkedHashMap;

public abstract class ScorecardAttachments
{

    /**
     * Merges two scorecard attachments; non-null values of {@code other} win.
     */
    public static ScorecardAttachmentInfoImpl mergeScorecard(ScorecardAttachmentInfo scorecard, final ScorecardAttachmentInfo other)
    {
        // Start from every field of the base scorecard; each block below may replace exactly one
        // of them.
        BasketballGameMetadata mergedMetadata = scorecard.getBasketballGameMetadata();
        String mergedDestUrl = scorecard.getDestUrl();
        GameSnapshot mergedSnapshot = scorecard.getGameSnapshot();
        String mergedRenderType = scorecard.getRenderType();
        SportGame mergedGame = scorecard.getSportGame();

        // When only the other side has metadata, that object is taken as is; when both do, a new
        // BasketballGameImpl combines them field by field.
        if (other.getBasketballGameMetadata() != null)
        {
            BasketballGameMetadata otherMetadata = other.getBasketballGameMetadata();
            if (mergedMetadata != null && otherMetadata != null)
            {
                final String gameClock = mergedMetadata.getGameClock();
                final String gameId = mergedMetadata.getGameId();
                final String logoUrl = mergedMetadata.getLogoUrl();
                final Integer period = mergedMetadata.getPeriod();
                // Example: base clock "10:00" with other clock null stays "10:00"; other clock
                // "09:12" gives "09:12".
                final String gameClockMerged = otherMetadata.getGameClock() != null ? otherMetadata.getGameClock() : gameClock;
                final String gameIdMerged = otherMetadata.getGameId() != null ? otherMetadata.getGameId() : gameId;
                final String logoUrlMerged = otherMetadata.getLogoUrl() != null ? otherMetadata.getLogoUrl() : logoUrl;
                final Integer periodMerged = otherMetadata.getPeriod() != null ? otherMetadata.getPeriod() : period;

                final BasketballGameImpl metadata = new BasketballGameImpl("XDTBasketballGame");
                otherMetadata = metadata;
                metadata.gameClock = gameClockMerged;
                metadata.gameId = gameIdMerged;
                metadata.logoUrl = logoUrlMerged;
                metadata.period = periodMerged;
            }
            // Either the newly merged metadata or the other side's object when the base had none.
            mergedMetadata = otherMetadata;
        }

        // A plain string has no nesting, so a non-null value from the other side simply replaces
        // the base one.
        if (other.getDestUrl() != null)
        {
            mergedDestUrl = other.getDestUrl();
        }

        if (other.getGameSnapshot() != null)
        {
            GameSnapshot otherSnapshot = other.getGameSnapshot();
            // The snapshot follows the same rule as the metadata, with all eight fields falling
            // back to the base value one by one.
            if (mergedSnapshot != null && otherSnapshot != null)
            {
                final Integer awayId = mergedSnapshot.getAwayId();
                final Integer awayScore = mergedSnapshot.getAwayScore();
                final String clock = mergedSnapshot.getClock();
                final Integer homeId = mergedSnapshot.getHomeId();
                final Integer homeScore = mergedSnapshot.getHomeScore();
                final String league = mergedSnapshot.getLeague();
                final String logoUrl = mergedSnapshot.getLogoUrl();
                final Integer period = mergedSnapshot.getPeriod();

                // Example: base awayScore 3 with other awayScore null keeps 3, while other
                // homeScore 5 over base homeScore 2 gives 5.
                final Integer awayIdMerged = otherSnapshot.getAwayId() != null ? otherSnapshot.getAwayId() : awayId;
                final Integer awayScoreMerged = otherSnapshot.getAwayScore() != null ? otherSnapshot.getAwayScore() : awayScore;
                final String clockMerged = otherSnapshot.getClock() != null ? otherSnapshot.getClock() : clock;
                final Integer homeIdMerged = otherSnapshot.getHomeId() != null ? otherSnapshot.getHomeId() : homeId;
                final Integer homeScoreMerged = otherSnapshot.getHomeScore() != null ? otherSnapshot.getHomeScore() : homeScore;
                final String leagueMerged = otherSnapshot.getLeague() != null ? otherSnapshot.getLeague() : league;
                final String logoUrlMerged = otherSnapshot.getLogoUrl() != null ? otherSnapshot.getLogoUrl() : logoUrl;
                final Integer periodMerged = otherSnapshot.getPeriod() != null ? otherSnapshot.getPeriod() : period;

                final GameSnapshotImpl snapshot = new GameSnapshotImpl("XDTScorecardAttachmentGameSnapshot");
                otherSnapshot = snapshot;
                snapshot.awayId = awayIdMerged;
                snapshot.awayScore = awayScoreMerged;
                snapshot.clock = clockMerged;
                snapshot.homeId = homeIdMerged;
                snapshot.homeScore = homeScoreMerged;
                snapshot.league = leagueMerged;
                snapshot.logoUrl = logoUrlMerged;
                snapshot.period = periodMerged;
            }
            mergedSnapshot = otherSnapshot;
        }

        // Render type is replaced the same way as the destination URL.
        if (other.getRenderType() != null)
        {
            mergedRenderType = other.getRenderType();
        }

        if (other.getSportGame() != null)
        {
            SportGame otherGame = other.getSportGame();
            // The sport game uses the same fallback across fifteen fields, except that the away
            // and home teams are themselves merged rather than replaced.
            if (mergedGame != null && otherGame != null)
            {
                // These locals start from the base game and are overwritten below wherever the
                // other game has a value.
                Integer awayScore = mergedGame.getAwayScore();
                SportTeam awayTeam = mergedGame.getAwayTeam();
                String clock = mergedGame.getClock();
                Integer currentPeriod = mergedGame.getCurrentPeriod();
                String displayStatus = mergedGame.getDisplayStatus();
                Integer homeScore = mergedGame.getHomeScore();
                SportTeam homeTeam = mergedGame.getHomeTeam();
                final Boolean isFinal = mergedGame.getIsFinal();
                final String id = mergedGame.getId();
                final String league = mergedGame.getLeague();
                final String name = mergedGame.getName();
                final String periodLabel = mergedGame.getPeriodLabel();
                final String sportName = mergedGame.getSportName();
                final String sportType = mergedGame.getSportType();
                final Boolean isLive = mergedGame.getIsLive();

                if (otherGame.getAwayScore() != null)
                {
                    awayScore = otherGame.getAwayScore();
                }
                if (otherGame.getAwayTeam() != null)
                {
                    final SportTeam otherTeam = otherGame.getAwayTeam();
                    // A team is merged only when both games have one; with no base team, the other
                    // team is used directly.
                    awayTeam = awayTeam != null && otherTeam != null ? SportTeamMapper.mergeSportTeam(awayTeam, otherTeam) : otherTeam;
                }
                if (otherGame.getClock() != null)
                {
                    clock = otherGame.getClock();
                }
                if (otherGame.getCurrentPeriod() != null)
                {
                    currentPeriod = otherGame.getCurrentPeriod();
                }
                if (otherGame.getDisplayStatus() != null)
                {
                    displayStatus = otherGame.getDisplayStatus();
                }
                if (otherGame.getHomeScore() != null)
                {
                    homeScore = otherGame.getHomeScore();
                }
                if (otherGame.getHomeTeam() != null)
                {
                    final SportTeam otherTeam = otherGame.getHomeTeam();
                    homeTeam = homeTeam != null && otherTeam != null ? SportTeamMapper.mergeSportTeam(homeTeam, otherTeam) : otherTeam;
                }

                // The remaining fields use the same fallback written as a one-line choice instead
                // of an if block; the outcome is identical.
                final Boolean isFinalMerged = otherGame.getIsFinal() != null ? otherGame.getIsFinal() : isFinal;
                final String idMerged = otherGame.getId() != null ? otherGame.getId() : id;
                final String leagueMerged = otherGame.getLeague() != null ? otherGame.getLeague() : league;
                final String nameMerged = otherGame.getName() != null ? otherGame.getName() : name;
                final String periodLabelMerged = otherGame.getPeriodLabel() != null ? otherGame.getPeriodLabel() : periodLabel;
                final String sportNameMerged = otherGame.getSportName() != null ? otherGame.getSportName() : sportName;
                final String sportTypeMerged = otherGame.getSportType() != null ? otherGame.getSportType() : sportType;
                final Boolean isLiveMerged = otherGame.getIsLive() != null ? otherGame.getIsLive() : isLive;

                // Arguments are positional: teams, then booleans, then integers, then strings, so
                // reordering them silently swaps values of the same type.
                otherGame = new SportGameImpl(
                        awayTeam,
                        homeTeam,
                        isFinalMerged,
                        isLiveMerged,
                        awayScore,
                        currentPeriod,
                        homeScore,
                        clock,
                        displayStatus,
                        idMerged,
                        leagueMerged,
                        nameMerged,
                        periodLabelMerged,
                        sportNameMerged,
                        sportTypeMerged
                );
            }

            // Either the merged game or, when the base had none, the other game as is.
            mergedGame = otherGame;
        }

        // All five fields of the result are assigned from the merged values.
        final ScorecardAttachmentInfoImpl info = new ScorecardAttachmentInfoImpl("XDTScorecardAttachmentInfo");
        info.basketballGameMetadata = mergedMetadata;
        info.destUrl = mergedDestUrl;
        info.gameSnapshot = mergedSnapshot;
        info.renderType = mergedRenderType;
        info.sportGame = mergedGame;
        return info;
    }


    /**
     * Maps each of five integer ids to one getter: render type, snapshot, sport game, basketball
     * metadata and destination URL; any other id throws the exception built by
     * HashUtils3.invalidFieldId.
     */
    public static Object getFieldById(ScorecardAttachmentInfo scorecardAttachments, int id)
    {
        switch (id)
        {
            case -1627548605:
                return scorecardAttachments.getRenderType();

            case -1111422095:
                return scorecardAttachments.getGameSnapshot();

            case -9148963:
                return scorecardAttachments.getSportGame();

            case 553956066:
                return scorecardAttachments.getBasketballGameMetadata();

            case 1033359954:
                return scorecardAttachments.getDestUrl();

            default:
                throw HashUtils3.invalidFieldId(id);
        }
    }

    /**
     * Fills a LinkedHashMap in the order basketball metadata, destination URL, snapshot, render
     * type, then sport game, so its iteration follows that order.
     */
    public static java.util.Map toMap(ScorecardAttachmentInfo scorecardAttachments)
    {
        final LinkedHashMap dict = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putModelIfPresent(scorecardAttachments.getBasketballGameMetadata(), "basketball_game_metadata", dict);
        GraphQLModelHelpers.putIfNotNull("dest_url", scorecardAttachments.getDestUrl(), dict);
        GraphQLModelHelpers.putModelIfPresent(scorecardAttachments.getGameSnapshot(), "game_snapshot", dict);
        GraphQLModelHelpers.putIfNotNull("render_type", scorecardAttachments.getRenderType(), dict);
        // This last helper both adds the sport game entry and produces the returned map.
        return SerializationHelpers.putUnlockedEntry(scorecardAttachments.getSportGame(), "sport_game", dict);
    }
}
