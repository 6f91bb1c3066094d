/*
 * A mutable set of settings for a batch prompt request, together with a toString that writes those
 * settings out as text.
 */
package app.ui;

import java.util.List;

public final class PromptsBatchRequest {
    public int maxPromptChars;
    public Integer contentDeepDiveSurface;
    public String contextString;
    public List mediaList;
    public boolean generateTier2Prompts;

    @Override
    public final String toString() {
        String str;
        Number num = this.contentDeepDiveSurface;
        // Surface code 1 maps to a pooled string, 2 to FEED_TIMELINE and any other code to
        // COMMENTS, so a code of 7 prints COMMENTS, and a null surface prints "null".
        if (num != null) {
            switch (num.intValue()) {
                case 1:
                    str = StringPool.get(1790);
                    break;
                case 2:
                    str = "FEED_TIMELINE";
                    break;
                default:
                    str = "COMMENTS";
                    break;
            }
        } else {
            str = "null";
        }
        String contextValue = this.contextString;
        List list = this.mediaList;
        boolean tier2Prompts = this.generateTier2Prompts;
        int i = this.maxPromptChars;
        StringBuilder sb = new StringBuilder("MetaAiPromptsBatchRequest(contentDeepDiveSurface=");
        sb.append(str);
        sb.append(StringTable3.lookupString(38));
        sb.append(contextValue);
        sb.append(", entrypointSessionId=");
        // No field backs entrypointSessionId, so it is always printed as null.
        sb.append((String) null);
        sb.append(", mediaList=");
        sb.append(list);
        sb.append(", generateTier2Prompts=");
        sb.append(tier2Prompts);
        // maxPromptChars is appended last, and this helper returns the finished string.
        return UiHelpers2.formatCallWithIndex(", maxPromptChars=", sb, i);
    }
}
