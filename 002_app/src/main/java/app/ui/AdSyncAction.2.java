/*
 * Copies a partial ItemSectionRecord (source) onto the record held by a MediaItemEditor, treating
 * each null field in source as "no change". applyDraftFields handles one group of fields and then
 * calls applyDraftExtras, which handles the rest and ends by calling applyCoreFields, so one call
 * to applyDraftFields runs the whole chain in that order. Each field is applied in one of three
 * ways. Nested objects are combined with the editor's current value by a per-type merge helper
 * when one exists. Lists and a few references are passed straight to a setter and replace the old
 * value. Boxed scalars and strings are written into target.current and reported to target.updater
 * only when they differ.
 */
package app.ui;

import com.dalnera.api.schemas.CarreraTopicMetadata;
import com.dalnera.api.schemas.ClientGapRulesClientDictIntf;
import com.dalnera.api.schemas.ClipsCreatorInsightsTipModel;
import com.dalnera.api.schemas.ClipsMashupFollowButtonInfo;
import com.dalnera.api.schemas.ClipsTrialDict;
import com.dalnera.api.schemas.CollabFollowButtonInfo;
import com.dalnera.api.schemas.FeedDemotionControlDictIntf;
import com.dalnera.model.mediasize.ImageInfo;

import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Holds the record to copy from and the editor to copy into. The static copy methods take the
 * instance as a parameter and read its fields rather than using this.
 */
public final class AdSyncAction extends LambdaBase implements Function0 {
    /**
     * Partial record whose non-null fields are applied; both copy methods only read it.
     */
    public final ItemSectionRecord source;
    /**
     * Editor that receives the values. Scalar fields are written straight into
     * targetEditor.current and announced through targetEditor.updater, while the other fields go
     * through its setters.
     */
    public final MediaItemEditor targetEditor;
    public final AdSyncHelper syncHelper;

    // Copies every non-null field of the source record onto the target editor,
    // merging nested objects with the existing value where one is present.
    public static void applyDraftFields(AdSyncAction action) {
        // Each block below reads one field of incoming and skips it when that field is null, so a
        // null in source leaves the editor's value as it is rather than clearing it.
        ItemSectionRecord incoming = action.source;
        CommentTreeIntf commentTreeIntf = incoming.productInfo;
        if (commentTreeIntf != null) {
            MediaItemEditor target = action.targetEditor;
            CommentTreeIntf existing = target.current.productInfo;
            // When the editor already holds a value, the merge helper receives (existing,
            // incoming) in that order and its result is set. When the editor holds none, the
            // incoming object is set as is and no merge call is made.
            target.setProductInfo(existing != null ? CommentTreeUtil.merge(existing, commentTreeIntf) : commentTreeIntf);
        }
        TranscriptSource transcriptSource = incoming.transcriptSource;
        if (transcriptSource != null) {
            MediaItemEditor target = action.targetEditor;
            TranscriptSource existing = target.current.transcriptSource;
            target.setTranscriptSource(existing != null ? MediaLocationMerger.merge(existing, transcriptSource) : transcriptSource);
        }
        Boolean enabled = incoming.enabled;
        if (enabled != null) {
            MediaItemEditor target = action.targetEditor;
            ItemSectionRecord existing = target.current;
            // equals is called on the non-null incoming value, so a null current value simply
            // counts as different. For example, incoming false with current null writes false and
            // calls the updater, while incoming true with current true does nothing. A Boolean
            // false is therefore a real update.
            if (!enabled.equals(existing.enabled)) {
                existing.enabled = enabled;
                // The value is stored in current first and then reported to the updater under this
                // field's own fixed integer key. Every scalar field in both methods uses a
                // different key, so a copied block must change both the field and its key.
                target.updater.updateOptionalBooleanValueByHashCode(-344802875, enabled);
            }
        }
        Integer priority = incoming.priority;
        if (priority != null) {
            MediaItemEditor target = action.targetEditor;
            ItemSectionRecord existing = target.current;
            if (!priority.equals(existing.priority)) {
                existing.priority = priority;
                // Integers follow the same rule. Incoming 5 against current null or 4 sets 5 and
                // calls the int updater, while incoming 5 against current 5 skips both steps.
                target.updater.updateOptionalIntValueByHashCode(612294239, priority);
            }
        }
        List tags = incoming.tags;
        if (tags != null) {
            // Lists are neither merged nor compared. Any non-null incoming list, even an empty
            // one, replaces the editor's list through the setter.
            action.targetEditor.setTags(tags);
        }
        Integer rank = incoming.rank;
        if (rank != null) {
            MediaItemEditor target = action.targetEditor;
            ItemSectionRecord existing = target.current;
            if (!rank.equals(existing.rank)) {
                existing.rank = rank;
                target.updater.updateOptionalIntValueByHashCode(253909141, rank);
            }
        }
        Integer weight = incoming.weight;
        if (weight != null) {
            MediaItemEditor target = action.targetEditor;
            ItemSectionRecord existing = target.current;
            if (!weight.equals(existing.weight)) {
                existing.weight = weight;
                target.updater.updateOptionalIntValueByHashCode(-2015236462, weight);
            }
        }
        MediaItemEditor parent = incoming.parent;
        if (parent != null) {
            // parent is itself a MediaItemEditor and goes straight to setParent, with no merge and
            // no equality check.
            action.targetEditor.setParent(parent);
        }
        String token = incoming.token;
        if (token != null) {
            MediaItemEditor target = action.targetEditor;
            ItemSectionRecord existing = target.current;
            if (!token.equals(existing.token)) {
                existing.token = token;
                // token uses the ID variant of the updater, as do nonce and cue. caption,
                // subtitle, footer, banner and badge use the String variant, although all of these
                // fields are Strings, so the variant is chosen per field.
                target.updater.updateOptionalIDValueByHashCode(1498535089, token);
            }
        }
        String nonce = incoming.nonce;
        if (nonce != null) {
            MediaItemEditor target = action.targetEditor;
            ItemSectionRecord existing = target.current;
            if (!nonce.equals(existing.nonce)) {
                existing.nonce = nonce;
                target.updater.updateOptionalIDValueByHashCode(-1451270920, nonce);
            }
        }
        ImageInfo image = incoming.image;
        if (image != null) {
            MediaItemEditor target = action.targetEditor;
            ImageInfo existing = target.current.image;
            // Image info follows the same merge-or-set rule, and the merged object replaces the
            // editor's image through setImage.
            target.setImage(existing != null ? ImageInfoMerger.merge(existing, image) : image);
        }
        List links = incoming.links;
        if (links != null) {
            action.targetEditor.setLinks(links);
        }
        CarreraTopicMetadata carrera = incoming.topicMetadata;
        if (carrera != null) {
            MediaItemEditor target = action.targetEditor;
            CarreraTopicMetadata existing = target.current.topicMetadata;
            target.setTopicMetadata(existing != null ? TopicMetadataMerger.merge(existing, carrera) : carrera);
        }
        ShoppingInfo shop = incoming.shopping;
        if (shop != null) {
            MediaItemEditor target = action.targetEditor;
            ShoppingInfo existing = target.current.shopping;
            // Shopping info is combined by CreatorChannelPreviewMapper.buildChannelsPreviewDict.
            // It is called with the same (existing, incoming) order, and its result is set the
            // same way as the other merges.
            target.setShopping(existing != null ? CreatorChannelPreviewMapper.buildChannelsPreviewDict(existing, shop) : shop);
        }
        String caption = incoming.caption;
        if (caption != null) {
            MediaItemEditor target = action.targetEditor;
            ItemSectionRecord existing = target.current;
            if (!caption.equals(existing.caption)) {
                existing.caption = caption;
                target.updater.updateOptionalStringValueByHashCode(906452786, caption);
            }
        }
        EffectInfo effect = incoming.effect;
        if (effect != null) {
            MediaItemEditor target = action.targetEditor;
            EffectInfo existing = target.current.effect;
            target.setEffect(existing != null ? EffectInfoMerger.merge(existing, effect) : effect);
        }
        String subtitle = incoming.subtitle;
        if (subtitle != null) {
            MediaItemEditor target = action.targetEditor;
            ItemSectionRecord existing = target.current;
            if (!subtitle.equals(existing.subtitle)) {
                existing.subtitle = subtitle;
                target.updater.updateOptionalStringValueByHashCode(769644718, subtitle);
            }
        }
        String footer = incoming.footer;
        if (footer != null) {
            MediaItemEditor target = action.targetEditor;
            ItemSectionRecord existing = target.current;
            if (!footer.equals(existing.footer)) {
                existing.footer = footer;
                target.updater.updateOptionalStringValueByHashCode(-906308293, footer);
            }
        }
        ClientGapRulesClientDictIntf gap = incoming.gapRules;
        if (gap != null) {
            MediaItemEditor target = action.targetEditor;
            ClientGapRulesClientDictIntf existing = target.current.gapRules;
            target.setGapRules(existing != null ? ClientGapRulesMerger.merge(existing, gap) : gap);
        }
        AttributionInterface attribution = incoming.attribution;
        if (attribution != null) {
            MediaItemEditor target = action.targetEditor;
            AttributionInterface existing = target.current.attribution;
            target.setAttribution(existing != null ? AttributionHelper.merge(existing, attribution) : attribution);
        }
        List mentions = incoming.mentions;
        if (mentions != null) {
            action.targetEditor.setMentions(mentions);
        }
        CoverPhoto cover = incoming.coverPhoto;
        if (cover != null) {
            MediaItemEditor target = action.targetEditor;
            CoverPhoto existing = target.current.coverPhoto;
            target.setCoverPhoto(existing != null ? CoverPhotoMerger.merge(existing, cover) : cover);
        }
        // Continues the chain, and applyDraftExtras itself ends by calling applyCoreFields.
        // Calling this method therefore applies every group, in that order.
        applyDraftExtras(action);
    }

    /**
     * Applies the second group of fields with the same three patterns and then calls
     * applyCoreFields. Called on its own, it skips every field handled in applyDraftFields.
     */
    public static void applyDraftExtras(AdSyncAction action) {
        ItemSectionRecord incoming = action.source;
        List list = incoming.labels;
        if (list != null) {
            action.targetEditor.setLabels(list);
        }
        ClipsCreatorInsightsTipModel tip = incoming.insightsTip;
        if (tip != null) {
            MediaItemEditor target = action.targetEditor;
            ClipsCreatorInsightsTipModel existing = target.current.insightsTip;
            // Insights tips use the same merge-or-set rule, but the combining call is
            // ClipsCreatorInsightsTipMapper.mergeTipModels.
            target.setInsightsTip(existing != null ? ClipsCreatorInsightsTipMapper.mergeTipModels(existing, tip) : tip);
        }
        StatusFields status = incoming.statusFields;
        if (status != null) {
            MediaItemEditor target = action.targetEditor;
            StatusFields existing = target.current.statusFields;
            target.setStatusFields(existing != null ? CreatorTipStateMerger.merge(existing, status) : status);
        }
        FeedDemotionControlDictIntf demo = incoming.demotionControl;
        if (demo != null) {
            MediaItemEditor target = action.targetEditor;
            FeedDemotionControlDictIntf existing = target.current.demotionControl;
            target.setDemotionControl(existing != null ? DemotionControlMerger.merge(existing, demo) : demo);
        }
        ClipsMashupFollowButtonInfo follow = incoming.mashupFollow;
        if (follow != null) {
            MediaItemEditor target = action.targetEditor;
            ClipsMashupFollowButtonInfo existing = target.current.mashupFollow;
            target.setMashupFollow(existing != null ? FollowButtonInfoMerger.merge(existing, follow) : follow);
        }
        ClipsInfoSource clips = incoming.clipsInfo;
        if (clips != null) {
            MediaItemEditor target = action.targetEditor;
            ClipsInfoSource existing = target.current.clipsInfo;
            target.setClipsInfo(existing != null ? ClipsInfoMerger.mergeClipsInfo(existing, clips) : clips);
        }
        ImpressionControlDict impression = incoming.impressionControl;
        if (impression != null) {
            MediaItemEditor target = action.targetEditor;
            ImpressionControlDict existing = target.current.impressionControl;
            target.setImpressionControl(existing != null ? ImpressionControlDictUtil.merge(existing, impression) : impression);
        }
        List sections = incoming.sections;
        if (sections != null) {
            // sections, extras, options and pins, like labels, are replaced wholesale whenever the
            // incoming list is non-null.
            action.targetEditor.setSections(sections);
        }
        List extras = incoming.extras;
        if (extras != null) {
            action.targetEditor.setExtras(extras);
        }
        ClipsTrialDict trial = incoming.trialDict;
        if (trial != null) {
            MediaItemEditor target = action.targetEditor;
            ClipsTrialDict existing = target.current.trialDict;
            target.setTrialDict(existing != null ? TrialDictMerger.merge(existing, trial) : trial);
        }
        Boolean pinned = incoming.pinned;
        if (pinned != null) {
            MediaItemEditor target = action.targetEditor;
            ItemSectionRecord existing = target.current;
            if (!pinned.equals(existing.pinned)) {
                existing.pinned = pinned;
                // pinned is a Boolean handled like enabled, so an incoming false over a current
                // null or true is written and reported.
                target.updater.updateOptionalBooleanValueByHashCode(6469871, pinned);
            }
        }
        List options = incoming.options;
        if (options != null) {
            action.targetEditor.setOptions(options);
        }
        String banner = incoming.banner;
        if (banner != null) {
            MediaItemEditor target = action.targetEditor;
            ItemSectionRecord existing = target.current;
            if (!banner.equals(existing.banner)) {
                existing.banner = banner;
                target.updater.updateOptionalStringValueByHashCode(3059181, banner);
            }
        }
        CollabFollowButtonInfo collab = incoming.collabFollow;
        if (collab != null) {
            MediaItemEditor target = action.targetEditor;
            CollabFollowButtonInfo existing = target.current.collabFollow;
            target.setCollabFollow(existing != null ? CollabFollowButtonInfoMerger.merge(existing, collab) : collab);
        }
        String badge = incoming.badge;
        if (badge != null) {
            MediaItemEditor target = action.targetEditor;
            ItemSectionRecord existing = target.current;
            if (!badge.equals(existing.badge)) {
                existing.badge = badge;
                target.updater.updateOptionalStringValueByHashCode(-1133898784, badge);
            }
        }
        Integer stage = incoming.stage;
        if (stage != null) {
            MediaItemEditor target = action.targetEditor;
            ItemSectionRecord existing = target.current;
            if (!stage.equals(existing.stage)) {
                existing.stage = stage;
                target.updater.updateOptionalIntValueByHashCode(1705530545, stage);
            }
        }
        List pins = incoming.pins;
        if (pins != null) {
            action.targetEditor.setPins(pins);
        }
        MediaSection section = incoming.mediaSection;
        if (section != null) {
            // mediaSection is set directly, without merging and without comparison, like parent.
            action.targetEditor.setMediaSection(section);
        }
        Integer level = incoming.level;
        if (level != null) {
            MediaItemEditor target = action.targetEditor;
            ItemSectionRecord existing = target.current;
            if (!level.equals(existing.level)) {
                existing.level = level;
                target.updater.updateOptionalIntValueByHashCode(-684450058, level);
            }
        }
        String cue = incoming.cue;
        if (cue != null) {
            MediaItemEditor target = action.targetEditor;
            ItemSectionRecord existing = target.current;
            if (!cue.equals(existing.cue)) {
                existing.cue = cue;
                target.updater.updateOptionalIDValueByHashCode(323103855, cue);
            }
        }
        Integer slot = incoming.slot;
        if (slot != null) {
            MediaItemEditor target = action.targetEditor;
            ItemSectionRecord existing = target.current;
            if (!slot.equals(existing.slot)) {
                existing.slot = slot;
                target.updater.updateOptionalIntValueByHashCode(-1688979229, slot);
            }
        }
        Long ts = incoming.timestamp;
        if (ts != null) {
            MediaItemEditor target = action.targetEditor;
            ItemSectionRecord existing = target.current;
            if (!ts.equals(existing.timestamp)) {
                existing.timestamp = ts;
                // timestamp is the one Long field. It is compared with Long.equals and reported
                // through the long variant of the updater.
                target.updater.updateOptionalLongValueByHashCode(1595581551, ts);
            }
        }
        Integer idx = incoming.index;
        if (idx != null) {
            // Unlike the other Integer fields, index skips the equality check and the updater
            // call. Every non-null value goes to setIndex, even when it equals the current one.
            action.targetEditor.setIndex(idx);
        }
        SponsorInfo sponsor = incoming.sponsor;
        if (sponsor != null) {
            MediaItemEditor target = action.targetEditor;
            SponsorInfo existing = target.current.sponsor;
            // Sponsor info is combined by CommentInformTreatmentMapper.buildTreatment with the
            // same (existing, incoming) order and merge-or-set rule.
            target.setSponsor(existing != null ? CommentInformTreatmentMapper.buildTreatment(existing, sponsor) : sponsor);
        }
        // This is the last step of the chain. Every field applied in this method and in
        // applyDraftFields is already in the editor when it runs.
        applyCoreFields(action);
    }

}
