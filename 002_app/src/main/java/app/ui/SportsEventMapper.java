/*
 * Turns a sports event GraphQL node, plus an optional container, into a SportsEvent. It returns
 * null when the node has no id, when either team model is absent, or when a team lacks an id or a
 * name; all other fields are optional. Team models are read lazily from tree fields and cached on
 * the node's data by node class and field id, where a sentinel records a field already found
 * absent. Status comes from matching the lowercased status string against each Avatar's aliases,
 * while league, league color and status color come from enum ordinals.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.List;

import kotlin.enums.EnumEntries;

import redex.$StoreFenceHelper;

/**
 * Mapper class for converting sports event GraphQL models to SportsEvent.
 */
public abstract class SportsEventMapper {
    /**
     * Fields are read in a fixed order and the first missing required one ends the call, so a node
     * without an id never reaches the team lookups and a missing home team means the away team is
     * never read.
     */
    public static final SportsEvent buildSportsEvent(
            SportsEventContainer container,
            SportsEventNode node) {
        // Extract ID
        String id = IteratorUtils2.readCachedString(node);
        if (id == null) {
            return null;
        }

        // Extract team data
        GraphQLData homeData = node.innerData;
        // The node's class is part of the cache key for both team lookups.
        Class nodeClass = node.getClass();
        Object cachedHome = homeData.getCachedModel(2118203837, nodeClass);
        HomeTeamData createdHome = null;
        // A null cache entry means the field was never read; the sentinel means it was read and
        // found absent, so the tree is not read again.
        if (cachedHome != null) {
            // The cache holds a marker for a field that is known to be absent
            if (cachedHome == NullSentinel.INSTANCE) {
                cachedHome = null;
            }
        } else {
            GraphQLData homeTree = homeData.getTreeField(2118203837);
            if (homeTree != null) {
                createdHome = new HomeTeamData(homeTree);
            }
            cachedHome = createdHome;
            // The result, null included, goes to setCachedModel under the same class and field id
            // that getCachedModel was asked for.
            homeData.setCachedModel(nodeClass, createdHome, 2118203837);
        }
        TeamModel homeTeamData = (TeamModel) cachedHome;
        if (homeTeamData == null) {
            return null;
        }

        // Both teams read their fields through the same nested field id, so home and away share
        // one field layout.
        FieldReader2 homeReader = ResultFactory.getNestedReader(homeTeamData.innerData, 1890870773);

        // Team id and name are required: a missing one makes the whole event null, not a team with
        // gaps.
        String homeTeamId = homeReader.getStringValue(3373707);
        if (homeTeamId == null) {
            return null;
        }
        String homeTeamName = homeReader.getStringValue(1565793390);
        if (homeTeamName == null) {
            return null;
        }
        String homeTeamLogo = homeReader.getStringValue(2027875547);
        SimpleImageUrl homeTeamLogoUrl = null;
        // The logo is optional; without a logo string, logoUrl stays null and no URI is parsed.
        if (homeTeamLogo != null) {
            homeTeamLogoUrl = ImageInfoUtils.createImageUrl(BundleUtils2.parseUri(homeTeamLogo), -1, -1);
        }
        int homeWins = homeReader.getIntValue(-1096968431);
        int homeLosses = homeReader.getIntValue(3649559);
        int homeDraws = homeReader.getIntValue(95845295);
        String homeColorHex = homeReader.getStringValue(-1167860991);
        String homeShortName = homeReader.getStringValue(-1668235123);

        SportsTeamInfo homeTeam = new SportsTeamInfo();
        homeTeam.teamId = homeTeamId;
        homeTeam.teamName = homeTeamName;
        homeTeam.logoUrl = homeTeamLogoUrl;
        homeTeam.wins = homeWins;
        homeTeam.losses = homeLosses;
        homeTeam.draws = homeDraws;
        homeTeam.colorHex = homeColorHex;
        homeTeam.shortName = homeShortName;
        // Store fence after the object is initialized
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // The away team repeats the home steps under its own field id, with the same caching and
        // the same required id and name.
        GraphQLData awayData = node.innerData;
        Object cachedAway = awayData.getCachedModel(1455537422, nodeClass);
        AwayTeamData createdAway = null;
        if (cachedAway != null) {
            if (cachedAway == NullSentinel.INSTANCE) {
                cachedAway = null;
            }
        } else {
            GraphQLData awayTree = awayData.getTreeField(1455537422);
            if (awayTree != null) {
                createdAway = new AwayTeamData(awayTree);
            }
            cachedAway = createdAway;
            awayData.setCachedModel(nodeClass, createdAway, 1455537422);
        }
        TeamModel awayTeamData = (TeamModel) cachedAway;
        if (awayTeamData == null) {
            return null;
        }

        FieldReader2 awayReader = ResultFactory.getNestedReader(awayTeamData.innerData, 1890870773);

        String awayTeamId = awayReader.getStringValue(3373707);
        if (awayTeamId == null) {
            return null;
        }
        String awayTeamName = awayReader.getStringValue(1565793390);
        if (awayTeamName == null) {
            return null;
        }
        String awayTeamLogo = awayReader.getStringValue(2027875547);
        SimpleImageUrl awayTeamLogoUrl = null;
        if (awayTeamLogo != null) {
            awayTeamLogoUrl = ImageInfoUtils.createImageUrl(BundleUtils2.parseUri(awayTeamLogo), -1, -1);
        }
        int awayWins = awayReader.getIntValue(-1096968431);
        int awayLosses = awayReader.getIntValue(3649559);
        int awayDraws = awayReader.getIntValue(95845295);
        String awayColorHex = awayReader.getStringValue(-1167860991);
        String awayShortName = awayReader.getStringValue(-1668235123);

        SportsTeamInfo awayTeam = new SportsTeamInfo();
        awayTeam.teamId = awayTeamId;
        awayTeam.teamName = awayTeamName;
        awayTeam.logoUrl = awayTeamLogoUrl;
        awayTeam.wins = awayWins;
        awayTeam.losses = awayLosses;
        awayTeam.draws = awayDraws;
        awayTeam.colorHex = awayColorHex;
        awayTeam.shortName = awayShortName;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // Extract status
        EnumEntries entries = Avatar.ENTRIES;
        // Read with ScheduleEnum's unrecognized value as the default; if it comes back null, lower
        // stays null and each alias list is asked about null.
        String statusStr = BooleanUtils.getEnumStringField(
                node.innerData, ScheduleEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1489066924);
        Avatar[] statuses = Avatar.values();
        int statusCount = statuses.length;
        int statusIndex = 0;
        Avatar status;
        // Scans Avatar.values() in declaration order and stops at the first status whose aliases
        // contain the lowercased string, so a string listed under two statuses goes to the earlier
        // one; with no match the loop runs out and falls back to SCHEDULED.
        while (true) {
            String lower = null;
            if (statusIndex >= statusCount) {
                status = Avatar.SCHEDULED; // default
                break;
            }
            status = statuses[statusIndex];
            List aliases = status.aliases;
            // The status string goes through toLowerCaseLocale before each alias lookup.
            if (statusStr != null) {
                lower = BundleUtils2.toLowerCaseLocale(statusStr);
            }
            if (ListUtils5.containsString(aliases, lower)) {
                break;
            }
            statusIndex++;
        }

        // Extract scores
        int homeScore = node.innerData.getIntValue(1238840114);
        // Both scores come straight from the node with no presence check, unlike period and
        // winner.
        int awayScore = node.innerData.getIntValue(-2123949567);

        // Extract rankings from container if available
        Integer homeRank = null;
        Integer awayRank = null;
        boolean isLive = false;
        // Ranks and the live flag come only from the container: without one, both ranks stay null
        // and isLive is false whatever the status.
        if (container != null) {
            homeRank = MapFactory.getIntegerField(container.innerData, 1505747964);
            awayRank = MapFactory.getIntegerField(container.innerData, -245396533);
            isLive = container.innerData.getBooleanValue(1172460602);
        }

        // Extract period
        int period = 0;
        // Period stays 0 unless the field is present; the long value is cast to int, which keeps
        // only its low 32 bits.
        if (node.innerData.hasFieldValue(-248858434)) {
            period = (int) node.innerData.getLongValue(-248858434);
        }

        // Extract string fields
        String venue = node.innerData.getStringValue(94755854);
        String startTime = node.innerData.getStringValue(-991726143);
        String clock = node.innerData.getStringValue(1098551633);
        String quarter = node.innerData.getStringValue(1098316830);
        String broadcast = node.innerData.getStringValue(1420894572);

        // Extract league color enum
        SportEnum sportEnum = (SportEnum) node.innerData.getEnumValue(
                SportEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -8738523);
        Integer leagueColor;
        if (sportEnum != null) {
            // Ordinals 2 to 5 pick SECOND to FIFTH, and every other ordinal, like a null enum,
            // picks FIRST; ordinal 3, for example, gives THIRD. Because this keys on ordinal(),
            // reordering SportEnum's constants changes the mapping.
            switch (sportEnum.ordinal()) {
                case 2:
                    leagueColor = IntConstants.SECOND;
                    break;
                case 3:
                    leagueColor = IntConstants.THIRD;
                    break;
                case 4:
                    leagueColor = IntConstants.FOURTH;
                    break;
                case 5:
                    leagueColor = IntConstants.FIFTH;
                    break;
                default:
                    leagueColor = IntConstants.FIRST;
                    break;
            }
        } else {
            leagueColor = IntConstants.FIRST;
        }

        // Extract league type enum
        LeagueCodeEnum leagueCodeEnum = (LeagueCodeEnum) node.innerData.getEnumValue(
                LeagueCodeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -55730854);
        LeagueType league;
        if (leagueCodeEnum != null) {
            // Only ordinals 1, 2, 3, 5 and 6 name a league; ordinals 0 and 4, any other value and
            // a null enum all give UNKNOWN.
            switch (leagueCodeEnum.ordinal()) {
                case 1:
                    league = LeagueType.EPL;
                    break;
                case 2:
                    league = LeagueType.FIFA_WORLD_CUP;
                    break;
                case 3:
                    league = LeagueType.NBA;
                    break;
                case 5:
                    league = LeagueType.PREMIER_LEAGUE;
                    break;
                case 6:
                    league = LeagueType.WNBA;
                    break;
                default:
                    league = LeagueType.UNKNOWN;
                    break;
            }
        } else {
            league = LeagueType.UNKNOWN;
        }

        // Extract boolean fields
        Boolean winner = null;
        // winner stays null when the field is absent, so it carries three states: null, true or
        // false.
        if (node.innerData.hasFieldValue(-1643908635)) {
            winner = BooleanFields.getBoxedBoolean(node.innerData, -1643908635);
        }

        // Extract note and status color
        String note = node.innerData.getStringValue(534926027);
        StatusEnum statusColorEnum = (StatusEnum) node.innerData.getEnumValue(
                StatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1995483942);
        Integer statusColor;
        if (statusColorEnum != null) {
            // Only ordinals 1 and 2 give a status color, FIRST and SECOND; any other value leaves
            // statusColor null rather than using a default.
            switch (statusColorEnum.ordinal()) {
                case 1:
                    statusColor = IntConstants.FIRST;
                    break;
                case 2:
                    statusColor = IntConstants.SECOND;
                    break;
                default:
                    statusColor = null;
                    break;
            }
        } else {
            statusColor = null;
        }

        // Extract status enum-like booleans
        boolean isFinal = BooleanHelper2.hasBooleanField(node, node.innerData, -1461433754);
        boolean isPostponed = BooleanHelper2.hasBooleanField(node, node.innerData, 1196612391);

        // Build SportsEvent object
        SportsEvent event = new SportsEvent();
        event.id = id;
        event.status = status;
        event.homeTeam = homeTeam;
        event.awayTeam = awayTeam;
        event.homeScore = homeScore;
        event.awayScore = awayScore;
        event.homeRank = homeRank;
        event.awayRank = awayRank;
        event.isLive = isLive;
        event.period = period;
        event.venue = venue;
        event.startTime = startTime;
        event.clock = clock;
        event.quarter = quarter;
        event.broadcast = broadcast;
        event.leagueColor = leagueColor;
        event.league = league;
        event.note = note;
        event.statusColor = statusColor;
        event.isFinal = isFinal;
        event.isPostponed = isPostponed;
        event.winner = winner;
        // The event's key is its id, so two events with the same id share a key.
        event.key = id;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        return event;
    }
}
