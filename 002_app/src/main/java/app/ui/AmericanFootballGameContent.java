/*
 * Holds a football game's two teams, their records, scores, season type and week as public fields,
 * with value-style equals, hashCode and toString over all eight of them. equals, hashCode and
 * toString all walk the fields in the same order, home team first and week last.
 */
package app.ui;

public final class AmericanFootballGameContent {
   public SoccerTeam awayTeam;
   public SoccerTeam homeTeam;
   public SportsTeamRecord awayRecord;
   public SportsTeamRecord homeRecord;
   public Integer awayScore;
   public Integer homeScore;
   /**
    * Kept as a raw number; hashCode and toString both turn it into its SeasonTypes value before
    * using it.
    */
   public Integer seasonType;
   public Integer week;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof AmericanFootballGameContent)) {
            return false;
         } else {
            AmericanFootballGameContent content = (AmericanFootballGameContent)other;
            return ObjectChecks.areEqual(this.homeTeam, content.homeTeam)
               && ObjectChecks.areEqual(this.awayTeam, content.awayTeam)
               && ObjectChecks.areEqual(this.homeScore, content.homeScore)
               && ObjectChecks.areEqual(this.awayScore, content.awayScore)
               && ObjectChecks.areEqual(this.homeRecord, content.homeRecord)
               && ObjectChecks.areEqual(this.awayRecord, content.awayRecord)
               && this.seasonType == content.seasonType
               && ObjectChecks.areEqual(this.week, content.week);
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Seeds from the home team, then folds in each later field with a factor of 31 between
      // steps.
      int start = CommonUtil.hashStart(this.homeTeam);
      int combined = ((((CommonUtil.hashAdd(this.awayTeam, start) + ObjectUtil.hashOrZero(this.homeScore)) * 31
                        + ObjectUtil.hashOrZero(this.awayScore)) * 31
                     + ObjectUtil.hashOrZero(this.homeRecord)) * 31
                  + ObjectUtil.hashOrZero(this.awayRecord))
            * 31;
      Integer type = this.seasonType;
      int typeHash;
      // A missing season type adds 0. Otherwise it adds its SeasonTypes value's hash plus the raw
      // number, so type 2 adds that hash plus 2.
      if (type == null) {
         typeHash = 0;
      } else {
         typeHash = SeasonTypes.of(type).hashCode() + type.intValue();
      }

      return (combined + typeHash) * 31 + ObjectUtil.hashOfNullable(this.week);
   }

   @Override
   public final String toString() {
      SoccerTeam home = this.homeTeam;
      SoccerTeam away = this.awayTeam;
      Integer homePoints = this.homeScore;
      Integer awayPoints = this.awayScore;
      SportsTeamRecord homeTeamRecord = this.homeRecord;
      SportsTeamRecord awayTeamRecord = this.awayRecord;
      Integer type = this.seasonType;
      StringBuilder builder = CommonUtil.builderWith(home, "AmericanFootballGameContent(homeTeam=");
      builder.append(", awayTeam=");
      builder.append(away);
      builder.append(", homeScore=");
      builder.append(homePoints);
      builder.append(", awayScore=");
      builder.append(awayPoints);
      builder.append(", homeRecord=");
      builder.append(homeTeamRecord);
      builder.append(", awayRecord=");
      builder.append(awayTeamRecord);
      builder.append(", seasonType=");
      // A null season type prints the text null instead of being passed to SeasonTypes.of.
      builder.append(type != null ? SeasonTypes.of(type) : "null");
      // ObjectUtil.finishWith appends the week after its label and returns the finished string.
      return ObjectUtil.finishWith(this.week, ", week=", builder);
   }
}
