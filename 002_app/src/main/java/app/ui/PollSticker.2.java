/*
 * Declares read access to a poll sticker's fields, each a boxed or reference type that may be
 * null, plus a gating-builder accessor; createEmpty wraps a model whose seventeen fields are all
 * null.
 */
package app.ui;

import com.dalnera.api.schemas.SocialContextInfoIntf;

import java.util.List;

public interface PollSticker extends GraphQLNode {
    ContentGatingBuilder getGatingBuilder();

    Integer getDurationHours();

    List getOptions();

    Integer getOptionCount();

    Integer getPollIndex();

    GatingType getStickerType();

    List getVoters();

    String getFooterText();

    SocialContextInfoIntf getSocialContext();

    String getHeaderText();

    PollLayout getLayout();

    Boolean isLocked();

    Boolean isAnonymous();

    Boolean isClosed();

    Boolean isEnabled();

    GatingTypeParser getKind();

    Boolean isHiddenFlag();

    String getId();

    static PollStickerGatingBuilder createEmpty() {
        return new PollStickerGatingBuilder(new PollStickerModel2(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
    }
}
