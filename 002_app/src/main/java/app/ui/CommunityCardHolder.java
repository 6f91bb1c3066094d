/*
 * Mutable holder for one CommunityTemplateCardAttachment, left null by both constructors until a
 * caller assigns it.
 */
package app.ui;

import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;

public final class CommunityCardHolder {
    public CommunityTemplateCardAttachment cardAttachment;

    public CommunityCardHolder() {
    }

    public CommunityCardHolder(int ignored) {
    }

}
