/*
 * Names five business-agent surfaces, each paired with a fixed lowercase string that is stored in
 * value and returned as an Object by getValue.
 */
package app.ui;

public enum BizAgentSurface implements ValuedEnum {
    IG_BIZ_AGENT_STORY("ig_biz_agent_story"),
    IG_BIZ_AGENT_FEED("ig_biz_agent_feed"),
    IG_BIZ_AGENT_REELS("ig_biz_agent_reels"),
    IG_BIZ_AGENT_IAB("ig_biz_agent_iab"),
    IG_BIZ_AGENT_IN_THREAD("ig_biz_agent_in_thread");

    public final String value;

    BizAgentSurface(String value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
