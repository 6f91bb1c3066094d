/*
 * Data holder for a sports schedule widget section, with a fixed widget type and all four state
 * flags constant false. equals, hashCode and toString cover league, seasonType, week and games,
 * and render the two enum-like Integer codes as names through LeagueNames and SeasonTypeNames. The
 * extra list takes part in none of them.
 */
package app.ui;

import java.util.List;

public final class SportsScheduleWidgetSectionContent implements SectionContent {
   public List games;
   public Integer league;
   public List extra;
   public Integer seasonType;
   public Integer week;

   @Override
   public final String getWidgetType() {
      // Unlike ReminderSectionContent, this type name is a literal.
      return "sports_schedule_widget";
   }

   @Override
   public final boolean isDeleted() {
      return false;
   }

   @Override
   public final boolean isExpandable() {
      return false;
   }

   @Override
   public final boolean isHidden() {
      return false;
   }

   @Override
   public final boolean isPinned() {
      return false;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Checks league, seasonType, week and games in that order; extra is not compared.
         return other instanceof SportsScheduleWidgetSectionContent ? this.league == ((SportsScheduleWidgetSectionContent)other).league && this.seasonType == ((SportsScheduleWidgetSectionContent)other).seasonType && Preconditions.areEqual(this.week, ((SportsScheduleWidgetSectionContent)other).week) && Preconditions.areEqual(this.games, ((SportsScheduleWidgetSectionContent)other).games) : false;
      }
   }

   @Override
   public final int hashCode() {
      Integer league = this.league;
      // The league adds the hash of its display name plus its raw int value before the usual
      // multiply by 31.
      int result = (LeagueNames.toName(league).hashCode() + league.intValue()) * 31;
      Integer seasonType = this.seasonType;
      // A null seasonType adds 0; otherwise it adds the hash of its name plus its int value, the
      // same scheme used for the league.
      result = ((result + (seasonType == null ? 0 : SeasonTypeNames.toName(seasonType).hashCode() + seasonType.intValue())) * 31 + ChangeTracker.hashCodeOf(this.week)) * 31;
      return ComposerUtils.combineHash(this.games, result);
   }

   @Override
   public final String toString() {
      Integer league = this.league;
      Integer seasonType = this.seasonType;
      Integer week = this.week;
      List games = this.games;
      // League and seasonType are printed by name, or as "null" when absent; week is printed as a
      // number, and games is appended last by ChangeTracker.finishToString.
      StringBuilder builder = ImageUrlFactory.newBuilder("SportsScheduleWidgetSectionContent(league=");
      String text;
      if (league != null) {
         text = LeagueNames.toName(league);
      } else {
         text = "null";
      }

      builder.append(text);
      builder.append(", seasonType=");
      if (seasonType != null) {
         text = SeasonTypeNames.toName(seasonType);
      } else {
         text = "null";
      }

      builder.append(text);
      builder.append(", week=");
      builder.append(week);
      return ChangeTracker.finishToString(games, ", games=", builder);
   }
}
