/*
 * Serializable engagement event naming the idea, type, session, source and surface, with an
 * optional numeric value and a JsonObject of extras; all fields start null.
 */
package com.meta.hatch.ui.ideas.data;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonObject;

@Serializable
public final class IdeaEngagementRequestJson {
    public static final IdeaEngagementRequestJson$Companion Companion = new IdeaEngagementRequestJson$Companion(0);
    public String engagementType;
    public JsonObject extras;
    public String ideaId;
    public String sessionId;
    public String source;
    public String surface;
    public Double value;
}
