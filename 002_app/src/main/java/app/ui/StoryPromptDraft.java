/*
 * Editable copy of story prompt tappable data. The constructor reads each getter of the given data
 * into a public, mutable field. toTappableData builds a new StoryPromptTappableData from whatever
 * those fields hold when it is called, so code can change fields in between to produce altered
 * data. The source object itself stays in the final tappableData field.
 */
package app.ui;

import com.dalnera.api.schemas.ElectionAddYoursInfoDictIntf;
import com.dalnera.api.schemas.GenAIToolInfoDictIntf;
import com.dalnera.api.schemas.MuseAccountInfoDict;
import com.dalnera.api.schemas.StoryPromptFailureTooltipDictIntf;
import com.dalnera.api.schemas.StoryPromptParticipationFrictionInfoDict;
import com.dalnera.api.schemas.StoryPromptTappableData;
import com.dalnera.api.schemas.StoryPromptTappableDataIntf;
import com.dalnera.api.schemas.StoryTemplateDictIntf;
import com.dalnera.api.schemas.XCXPDownstreamUseXPostMetadata;

import java.util.List;

public class StoryPromptDraft {

    /**
     * The object passed to the constructor; toTappableData never reads it, and reassigning the
     * other fields leaves it unchanged.
     */
    public final StoryPromptTappableDataIntf tappableData;

    public String title;
    public PromptMedia promptMedia;
    public ElectionAddYoursInfoDictIntf addYoursInfo;
    public List tappableItems;
    public XCXPDownstreamUseXPostMetadata postMetadata;
    public GenAIToolInfoDictIntf genAiToolInfo;
    public Boolean isInteractive;
    public String promptId;
    public Boolean isDismissable;
    public Boolean isSponsored;
    public Boolean isPinned;
    public Boolean isHidden;
    public Boolean isReshareAllowed;
    public Boolean isMuted;
    public Boolean isExpired;
    public Boolean isLocked;
    public Boolean isFeatured;
    public Boolean isPromoted;
    public Boolean isVerified;
    public String subtitle;
    public MuseAccountInfoDict museAccountInfo;
    public ChallengeItem stickerStyle;
    public int displayOrder;
    public StoryPromptParticipationFrictionInfoDict frictionInfo;
    public StoryPromptFailureTooltipDictIntf failureTooltip;
    public String actionLabel;
    public PromptSource promptSource;
    public String category;
    public StoryTemplateDictIntf storyTemplate;
    public String footerText;

    /**
     * Each field gets the value of its matching getter, one call per field. A null data throws
     * NullPointerException at the first getter call, before any field other than tappableData is
     * set.
     */
    public StoryPromptDraft(StoryPromptTappableDataIntf data) {
        this.tappableData = data;
        this.title = data.getTitle();
        this.promptMedia = data.getPromptMedia();
        this.addYoursInfo = data.getAddYoursInfo();
        // The returned list is stored as is, with no copy made here, so changes to its contents
        // are shared with anything else that holds it.
        this.tappableItems = data.getTappableItems();
        this.postMetadata = data.getPostMetadata();
        this.genAiToolInfo = data.getGenAiToolInfo();
        // These Boolean fields, unlike displayOrder, can hold null, and unboxing a null one throws
        // NullPointerException.
        this.isInteractive = data.isInteractive();
        this.promptId = data.getId();
        this.isDismissable = data.isDismissable();
        this.isSponsored = data.isSponsored();
        this.isPinned = data.isPinned();
        this.isHidden = data.isHidden();
        this.isReshareAllowed = data.isReshareAllowed();
        this.isMuted = data.isMuted();
        this.isExpired = data.isExpired();
        this.isLocked = data.isLocked();
        this.isFeatured = data.isFeatured();
        this.isPromoted = data.isPromoted();
        this.isVerified = data.isVerified();
        this.subtitle = data.getSubtitle();
        this.museAccountInfo = data.getMuseAccountInfo();
        this.stickerStyle = data.getStickerStyle();
        this.displayOrder = data.getDisplayOrder();
        this.frictionInfo = data.getFrictionInfo();
        this.failureTooltip = data.getFailureTooltip();
        this.actionLabel = data.getActionLabel();
        this.promptSource = data.getPromptSource();
        this.category = data.getCategory();
        this.storyTemplate = data.getStoryTemplate();
        this.footerText = data.getFooterText();
    }

    /**
     * Reads every field into a local and passes them all to the StoryPromptTappableData
     * constructor, so the result reflects the draft's current values, not the ones captured at
     * construction.
     */
    public final StoryPromptTappableData toTappableData() {
        String str = this.title;
        PromptMedia promptMedia = this.promptMedia;
        ElectionAddYoursInfoDictIntf electionAddYoursInfoDictIntf = this.addYoursInfo;
        List list = this.tappableItems;
        XCXPDownstreamUseXPostMetadata xCXPDownstreamUseXPostMetadata = this.postMetadata;
        GenAIToolInfoDictIntf genAIToolInfoDictIntf = this.genAiToolInfo;
        Boolean bool = this.isInteractive;
        String str2 = this.promptId;
        Boolean bool2 = this.isDismissable;
        Boolean bool3 = this.isSponsored;
        Boolean bool4 = this.isPinned;
        Boolean bool5 = this.isHidden;
        Boolean bool6 = this.isReshareAllowed;
        Boolean bool7 = this.isMuted;
        Boolean bool8 = this.isExpired;
        Boolean bool9 = this.isLocked;
        Boolean bool10 = this.isFeatured;
        Boolean bool11 = this.isPromoted;
        Boolean bool12 = this.isVerified;
        String str3 = this.subtitle;
        MuseAccountInfoDict museAccountInfoDict = this.museAccountInfo;
        ChallengeItem challengeItem = this.stickerStyle;
        int i = this.displayOrder;
        StoryPromptParticipationFrictionInfoDict storyPromptParticipationFrictionInfoDict = this.frictionInfo;
        StoryPromptFailureTooltipDictIntf storyPromptFailureTooltipDictIntf = this.failureTooltip;
        String str4 = this.actionLabel;
        PromptSource promptSource = this.promptSource;
        String str5 = this.category;
        StoryTemplateDictIntf storyTemplateDictIntf = this.storyTemplate;
        String str6 = this.footerText;

        // The argument order differs from the field order. The ten object fields come first, then
        // the twelve Booleans from isInteractive to isVerified, then the six strings (title,
        // promptId, subtitle, actionLabel, category, footerText), then the list and the int. Many
        // arguments share a type, so a swap such as bool2 with bool3 still compiles but exchanges
        // isDismissable and isSponsored.
        return new StoryPromptTappableData(
                electionAddYoursInfoDictIntf, genAIToolInfoDictIntf, museAccountInfoDict, promptMedia, storyPromptFailureTooltipDictIntf, storyPromptParticipationFrictionInfoDict, promptSource, storyTemplateDictIntf, xCXPDownstreamUseXPostMetadata, challengeItem, bool, bool2, bool3, bool4, bool5, bool6, bool7, bool8, bool9, bool10, bool11, bool12, str, str2, str3, str4, str5, str6, list, i);
    }
}
