/*
 * Turns a community template card's data tree into a CommunityTemplateCardAttachment, or null when
 * any check fails. buildAttachmentFromNode resolves the attachment reference and attachment nodes
 * from an owner node, picks a title and hands off to buildAttachment. buildAttachment validates
 * the title, user id, image URL and one to three prompts, then assembles prompts, answers,
 * attachment image URLs and counts. Child lookups share one cache pattern on TreeNode4:
 * getObjectOfType gives null when nothing is cached, NullSentinel.INSTANCE for a cached absence,
 * or the cached wrapper, and a miss builds the wrapper and stores it with storeValue.
 */
package app.ui;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAnswer;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardCreationSource;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardPalette;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardPrompt;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class CommunityTemplateCardMapper {
    /**
     * Every failed check returns null instead of throwing, so callers must read null as no
     * attachment.
     */
    public static final CommunityTemplateCardAttachment buildAttachment(CardTemplateInput options, Integer totalCount, String title, String attachmentId, String imageUrl, String bodyText, String footerText, String accessibilityLabel, boolean showTemplatePrompts) {
        if (title == null) {
            return null;
        }
        if (StringUtils2.isBlank(title)) {
            return null;
        }
        TreeNode4 data2 = options.node;
        String userId = data2.getStringField(1769642752);
        if (StringUtils2.isBlank(userId)) {
            return null;
        }

        // When showTemplatePrompts is false, field 257139844 must hold non-blank text, and a null
        // value counts as blank; the same field later becomes nonNullTitle.
        if (!showTemplatePrompts) {
            String text = data2.getStringObject(257139844);
            if (text != null ? StringUtils2.isBlank(text) : true) {
                return null;
            }
        }
        if (StringUtils2.isBlank(imageUrl)) {
            return null;
        }
        // Only one to three prompts are accepted: an empty list returns here, and more than three
        // skips the whole block to the final return null.
        if (options.getPrompts().isEmpty()) {
            return null;
        }
        if (options.getPrompts().size() <= 3) {
            // Every prompt question must be unique.
            AbstractCollection prompts = options.getPrompts();
            // Gathers each prompt's question field; if the ListUtils4.distinct result is a
            // different size from the prompt count, the card is rejected.
            AbstractCollection questions = new ArrayList(CollectionUtils5.sizeOf(prompts));
            for (ModelBase4 prompt : (AbstractCollection<ModelBase4>) prompts) {
                questions.add(prompt.node.getStringField(-798298666));
            }
            Collection distinctQuestions = ListUtils4.distinct(questions);
            if (distinctQuestions.size() != options.getPrompts().size()) {
                return null;
            }

            ImmutableList cardPrompts = options.getPrompts();
            if (!(cardPrompts instanceof Collection) || !cardPrompts.isEmpty()) {
                // Each prompt needs both the question field and field 1634460456 non-blank, since
                // those two fields become each CommunityTemplateCardPrompt below.
                for (ModelBase4 cardPrompt : (ImmutableList<ModelBase4>) cardPrompts) {
                    if (StringUtils2.isBlank(cardPrompt.node.getStringField(-798298666))) {
                        return null;
                    }
                    if (StringUtils2.isBlank(cardPrompt.node.getStringField(1634460456))) {
                        return null;
                    }
                }
            }

            AbstractCollection prompts2 = options.getPrompts();
            ArrayList templatePrompts = new ArrayList(CollectionUtils5.sizeOf(prompts2));
            // Built in the iteration order of options.getPrompts(), the same order the answers
            // loop uses next.
            for (ModelBase4 cardPrompt : (AbstractCollection<ModelBase4>) prompts2) {
                TreeNode4 promptNode = cardPrompt.node;
                templatePrompts.add(new CommunityTemplateCardPrompt(
                    promptNode.getStringField(-798298666),
                    promptNode.getStringField(1634460456)));
            }
            SubListableList cardPrompts2 = ImmutableListFactory.create(templatePrompts);

            AbstractCollection cards = options.getPrompts();
            ArrayList answers = new ArrayList(CollectionUtils5.sizeOf(cards));
            // Each answer is built from the question, field -340323263 and an optional ModelRef; a
            // prompt with no nested node gets a null ModelRef instead of being skipped, so answers
            // has one entry per prompt.
            for (ModelBase4 cardPrompt : (AbstractCollection<ModelBase4>) cards) {
                TreeNode4 promptNode = cardPrompt.node;
                String question = promptNode.getStringField(-798298666);
                String answerText = promptNode.getStringField(-340323263);
                Class type = cardPrompt.getClass();
                // Cached lookup; NullSentinel marks a cached absent value.
                Object answerNode = promptNode.getObjectOfType(-1773796529, type);
                if (answerNode == null) {
                    TreeNode4 nested = promptNode.getNodeObject(-1773796529);
                    answerNode = nested != null ? new PromptNode(null, nested) : null;
                    promptNode.storeValue(type, answerNode, -1773796529);
                } else if (answerNode == NullSentinel.INSTANCE) {
                    answerNode = null;
                }
                ModelBase4 promptRefHolder = (ModelBase4) answerNode;

                ModelRef modelRef;
                if (promptRefHolder != null) {
                    TreeNode4 refNode = promptRefHolder.node.withFieldAt(982178665);
                    Preconditions.requireNonNull(refNode);
                    ComponentContext3 refContext = new ComponentContext3(EmptyList2.INSTANCE, -809776213, "itas-android");
                    modelRef = new ModelRef(refContext, refNode);
                } else {
                    modelRef = null;
                }

                CommunityTemplateCardAnswer built = CommunityAnswerBuilder.buildAnswer(
                    modelRef,
                    question,
                    answerText);
                answers.add(built);
            }

            SubListableList cardAnswers = ImmutableListFactory.create(answers);
            // A single answer with blank text rejects the whole card, even after prompts and
            // answers have been built.
            if (!(cardAnswers instanceof Collection) || !cardAnswers.isEmpty()) {
                Iterator answerIterator = cardAnswers.iterator();
                while (answerIterator.hasNext()) {
                    if (StringUtils2.isBlank(((CommunityTemplateCardAnswer) answerIterator.next()).text)) {
                        return null;
                    }
                }
            }

            // The attachment list follows the same cache pattern: on a miss each list node is
            // checked with Preconditions.requireNonNull, wrapped in an AnswerNode and stored as an
            // ImmutableList, while a missing list is stored as null.
            ArrayList attachmentImageUrls = new ArrayList();
            Class attachmentsType = options.getClass();
            Object attachments = data2.getObjectOfType(-2090178773, attachmentsType);
            if (attachments == null) {
                AbstractCollection nodes = data2.getNodeList(-2090178773);
                if (nodes != null) {
                    ArrayList wrapped = new ArrayList(CollectionUtils5.sizeOf(nodes));
                    for (TreeNode4 node : (AbstractCollection<TreeNode4>) nodes) {
                        Preconditions.requireNonNull(node);
                        wrapped.add(new AnswerNode(null, node));
                    }
                    attachments = ImmutableList.copyOf(wrapped);
                } else {
                    attachments = null;
                }
                data2.storeValue(attachmentsType, attachments, -2090178773);
            } else if (attachments == NullSentinel.INSTANCE) {
                attachments = null;
            }
            ImmutableCollection attachmentModels = (ImmutableCollection) attachments;
            if (attachmentModels != null) {
                Iterator iterator = attachmentModels.iterator();
                Preconditions.checkNotNull(iterator);
                while (iterator.hasNext()) {
                    String imgUrl = ((ModelBase4) iterator.next()).node.getStringObject(1782139044);
                    // Only non-blank image URLs are kept; an attachment without one is skipped and
                    // does not reject the card.
                    if (imgUrl != null && !StringUtils2.isBlank(imgUrl)) {
                        attachmentImageUrls.add(imgUrl);
                    }
                }
            }

            // Reads the same field already checked non-blank at the top.
            String userId2 = data2.getStringField(1769642752);
            String coverUrl = data2.getStringObject(110371416);
            // Optional values are normalised: a blank cover URL becomes null, a null 257139844
            // value becomes an empty string, a totalCount of 0 or below becomes null, and a
            // comment count below 0 becomes null while 0 is kept; for example totalCount 4 passes
            // through and -1 comments become null.
            String nullableCoverUrl = coverUrl != null && !StringUtils2.isBlank(coverUrl) ? coverUrl : null;
            String thumbnailUrl = data2.getStringObject(257139844);
            String nonNullTitle = thumbnailUrl != null ? thumbnailUrl : "";
            Integer nullableTotalCount = totalCount != null && totalCount.intValue() > 0 ? totalCount : null;
            // creationSource is always PUBLISHED here, and the argument after nullableCoverUrl is
            // always null.
            CommunityTemplateCardCreationSource creationSource = CommunityTemplateCardCreationSource.PUBLISHED;
            CommunityTemplateCardPalette palette = CommunityTemplateCardPalette.fromValue(data2.getStringField(94842723));

            Integer nullableCommentCount = data2.getIntegerObject(1946899632);
            Integer commentCount = nullableCommentCount != null && nullableCommentCount.intValue() >= 0
                ? nullableCommentCount
                : null;
            // Image URLs go through ListUtils4.distinct and then ListUtils4.take with 3, in
            // attachment order.
            SubListableList topAttachmentImageUrls = ImmutableListFactory.create(ListUtils4.take(ListUtils4.distinct(attachmentImageUrls), 3));
            return new CommunityTemplateCardAttachment(
                creationSource,
                palette,
                nullableTotalCount,
                commentCount,
                userId2,
                nullableCoverUrl,
                null,
                nonNullTitle,
                title,
                attachmentId,
                imageUrl,
                bodyText,
                footerText,
                accessibilityLabel,
                cardPrompts2,
                cardAnswers,
                topAttachmentImageUrls);
        }
        // Reached only when there are more than three prompts.
        return null;
    }

    /**
     * Returns null when the owner, its attachment reference node or its attachment node is absent;
     * both nodes are cached on the owner's data under the owner's runtime class.
     */
    public static final CommunityTemplateCardAttachment buildAttachmentFromNode(AttachmentOwnerNode attachmentOwner, String imageUrl, String bodyText, String footerText, boolean showTemplatePrompts) {
        if (attachmentOwner == null) {
            return null;
        }
        TreeNode4 data = attachmentOwner.node;

        Class attachmentRefType = attachmentOwner.getClass();
        AttachmentRefNode attachmentRef = null;
        Object refHolder = data.getObjectOfType(-1268909290, attachmentRefType);
        if (refHolder == null) {
            TreeNode4 refNode = data.getNodeObject(-1268909290);
            if (refNode != null) {
                attachmentRef = new AttachmentRefNode(null, refNode);
            }
            refHolder = attachmentRef;
            data.storeValue(attachmentRefType, attachmentRef, -1268909290);
        } else if (refHolder == NullSentinel.INSTANCE) {
            refHolder = null;
        }
        ModelBase4 attachmentRef3 = (ModelBase4) refHolder;

        if (attachmentRef3 == null) {
            return null;
        }
        Class attachmentType = attachmentOwner.getClass();
        AttachmentNode2 attachmentNode = null;
        Object attachmentHolder = data.getObjectOfType(57884370, attachmentType);
        if (attachmentHolder == null) {
            TreeNode4 attachmentItem = data.getNodeObject(57884370);
            if (attachmentItem != null) {
                attachmentNode = new AttachmentNode2(null, attachmentItem);
            }
            attachmentHolder = attachmentNode;
            data.storeValue(attachmentType, attachmentNode, 57884370);
        } else if (attachmentHolder == NullSentinel.INSTANCE) {
            attachmentHolder = null;
        }
        ModelBase4 attachment = (ModelBase4) attachmentHolder;

        if (attachment == null) {
            return null;
        }
        // The template input comes from the reference node's field -30112173, checked with
        // Preconditions.requireNonNull and wrapped with a context from
        // CollectionUtils4.contextFor.
        TreeNode4 optionsNode = attachmentRef3.node.withFieldAt(-30112173);
        Preconditions.requireNonNull(optionsNode);
        CardTemplateInput options = new CardTemplateInput(CollectionUtils4.contextFor("itas-android", -598913542), optionsNode);

        // Use the first non-blank of the three candidate title fields.
        TreeNode4 imageNode = attachment.node;
        String title = imageNode.getStringObject(1751687733);
        if (title != null ? StringUtils2.isBlank(title) : true) {
            title = imageNode.getStringObject(1615086568);
            if (title != null ? StringUtils2.isBlank(title) : true) {
                title = imageNode.getStringObject(3373707);
                if (title != null ? StringUtils2.isBlank(title) : true) {
                    // When all three fields are blank, title stays null and buildAttachment
                    // returns null at its first check.
                    title = null;
                }
            }
        }
        // owner is passed in the accessibilityLabel position of buildAttachment.
        String owner = imageNode.getStringObject(307282032);
        String attachmentId = imageNode.getStringObject(892044654);
        // A count of 0 or below becomes null before the call, and buildAttachment applies the same
        // positive filter again.
        Integer totalCount = imageNode.getIntegerObject(1423954696);
        return buildAttachment(
            options,
            totalCount != null && totalCount.intValue() > 0 ? totalCount : null,
            title,
            attachmentId,
            imageUrl,
            bodyText,
            footerText,
            owner,
            showTemplatePrompts);
    }

}
