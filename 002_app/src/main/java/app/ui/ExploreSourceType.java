/*
 * Each constant carries a fixed lowercase string, which getValue returns as its EventSource3
 * value.
 */
package app.ui;

public enum ExploreSourceType implements EventSource3 {
  CDD_ENGAGED_REELS("cdd_engaged_reels"),
  CONNECTED("connected"),
  CYMF("cymf"),
  FOLLOWING_CREATORS("following_creators"),
  M2I_INTERESTED("m2i_interested"),
  MID_SCROLL("mid_scroll"),
  SEARCH_HISTORY("search_history"),
  SKW("skw"),
  TOP_SEARCH("top_search"),
  TOP_SEARCH_TO_RECENT("top_search_to_recent"),
  TRENDING("trending"),
  TYA("tya"),
  /**
   * UNKNOWN is an ordinary constant with its own string; nothing here picks it automatically.
   */
  UNKNOWN("unknown");

  public final String value;

  ExploreSourceType(String str) {
    this.value = str;
  }

  @Override
  public final Object getValue() {
    return this.value;
  }
}
