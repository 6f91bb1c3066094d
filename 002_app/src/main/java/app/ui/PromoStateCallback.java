/*
 * Turns each promotion event into a new value for a Compose MutableState or a list adapter, with
 * kind choosing both the target type and the conversion. Kinds 0 and 1 first pass typed events
 * through the pacing upsell resolver. Kind 1 also builds a PromoMediaSource when a setup promotion
 * carries every required field. Paths that do not return early end in a single setValue call at
 * the bottom.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.basel.text.composer.TextComposerFragment;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;

// Forwards promotion model updates to the target selected by kind.
public final class PromoStateCallback implements PromoModelListener {
    public final int kind;
    public final Object target;

    @NeverInline
    public PromoStateCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPromoEvent(PromotionModel event) {
        Object next;
        MutableState setter;
        switch (this.kind) {
            case 0: {
                Preconditions.requireNonNull(event);
                // Non-typed events are ignored and leave the state unchanged.
                if (!(event instanceof TypedEvent)) {
                    return;
                }
                // The state receives a session built from the resolver's output, not from the raw
                // event.
                TypedEvent resolved = PacingUpsellResolver.instance.applyPacingUpsellToModel((TypedEvent) event);
                next = ActiveSession.fromEvent(resolved);
                setter = ((PromoStateHolder) this.target).state;
                break;
            }
            case 1: {
                Preconditions.checkIndex(event, 0);
                if (!(event instanceof TypedEvent)) {
                    return;
                }
                MegaphoneState state = (MegaphoneState) this.target;
                TypedEvent resolved = PacingUpsellResolver.instance.applyPacingUpsellToModel((TypedEvent) event);
                // A known event, found by value in the cache or by its eventId, only moves
                // currentAnchor and notifies; neither sessionHolder nor stateHolder is touched.
                PromotionModel cached = state.cache.get(resolved);
                if (cached != null || (cached = MegaphoneState.lookupByEvent(state, resolved.eventId)) != null) {
                    state.currentAnchor = cached;
                    MegaphoneState.notifyChanged(state);
                    return;
                }
                ActiveSession session = ActiveSession.fromEvent(resolved);
                // From here on, stateHolder ends up holding a PromoMediaSource only if every check
                // below passes, and null otherwise, which clears any earlier media.
                state.sessionHolder.setValue(session);
                next = null;
                PromoPayload payload = resolved.payload;
                // Builds a media source only for a fully configured setup promotion.
                if (StringTable.getString(67).equals(payload.name)) {
                    List items = payload.items;
                    ArrayList matches = CollectionUtils.newArrayList();
                    for (Object candidate : items) {
                        // Each item is offered to collectMatching with its key and a pooled
                        // string; the items it adds to matches are the candidates.
                        MatchUtils.collectMatching(((PromoItem) candidate).key, candidate, StringPool.getString(241), matches);
                    }
                    // Only the first candidate counts, and it must have the setup type and no
                    // caption or subtitle.
                    PromoItem topItem = (PromoItem) ListUtils.firstOrNull(matches);
                    if (topItem != null && "muse_inbox_setup".equals(topItem.type) && topItem.caption == null && topItem.subtitle == null) {
                        PromoContent contentHolder = resolved.content;
                        PromoButton primaryButton = contentHolder.primaryButton;
                        if (primaryButton != null) {
                            PromoButton secondaryButton = contentHolder.secondaryButton;
                            // hasSecondaryContent is false with no secondary button and true for a
                            // secondary button of another kind. Otherwise it is true when either
                            // the button's schema string or its label is non-empty. Any secondary
                            // content rules out the media source.
                            boolean hasSecondaryContent;
                            if (secondaryButton != null) {
                                if (secondaryButton.kind == QPView.SECONDARY) {
                                    TreeNode schema = secondaryButton.data.getSchemaNode(-540711582, "ig4a-instagram-schema");
                                    Preconditions.checkIndex(schema, 0);
                                    String action = schema.getStringField(3556653);
                                    if (action == null || action.length() == 0) {
                                        String label = secondaryButton.label;
                                        hasSecondaryContent = label != null && label.length() != 0;
                                    } else {
                                        hasSecondaryContent = true;
                                    }
                                } else {
                                    hasSecondaryContent = true;
                                }
                            } else {
                                hasSecondaryContent = false;
                            }
                            // Further requirements are no tertiary button and a non-sticky
                            // promotion. The primary button must be of PRIMARY kind, with a label
                            // that passes PromoUrlValidator and an enabled flag that passes
                            // isTrueOrDefault with a false default. The dismiss button must be
                            // absent or of kind DISMISS.
                            if (contentHolder.tertiaryButton == null && !resolved.sticky && primaryButton.kind == QPView.PRIMARY) {
                                String primaryLabel = primaryButton.label;
                                Boolean enabled = primaryButton.enabled;
                                if (PromoUrlValidator.isValid(primaryLabel) && CollectionUtils.isTrueOrDefault(enabled, false) && !hasSecondaryContent) {
                                    PromoButton dismissButton = contentHolder.dismissButton;
                                    if (dismissButton == null || dismissButton.kind == QPView.DISMISS) {
                                        // Title, body and call-to-action each come from the same
                                        // schema string field, read from the body data, the header
                                        // and the primary button in turn, and each must be
                                        // non-null and not blank.
                                        TreeNode headerTitleNode = contentHolder.bodyData.getSchemaNode(-540711582, "ig4a-instagram-schema");
                                        Preconditions.checkIndex(headerTitleNode, 0);
                                        String headerTitle = headerTitleNode.getStringField(3556653);
                                        if (headerTitle != null && !StringHelpers.isBlank(headerTitle)) {
                                            BaseTreeModel header = contentHolder.header;
                                            if (header != null) {
                                                TreeNode headerBodyNode = header.getSchemaNode(-540711582, "ig4a-instagram-schema");
                                                Preconditions.checkIndex(headerBodyNode, 0);
                                                String headerBody = headerBodyNode.getStringField(3556653);
                                                if (headerBody != null && !StringHelpers.isBlank(headerBody)) {
                                                    TreeNode buttonNode = primaryButton.data.getSchemaNode(-540711582, "ig4a-instagram-schema");
                                                    Preconditions.checkIndex(buttonNode, 0);
                                                    String buttonLabel = buttonNode.getStringField(3556653);
                                                    if (buttonLabel != null && !StringHelpers.isBlank(buttonLabel)) {
                                                        PromoMedia media = contentHolder.media;
                                                        String mediaUrl;
                                                        // A media object without a url is parsed as an empty
                                                        // string, while a missing media object is parsed as
                                                        // null; a null parse result leaves next null.
                                                        if (media != null) {
                                                            mediaUrl = media.url;
                                                            if (mediaUrl == null) {
                                                                mediaUrl = "";
                                                            }
                                                        } else {
                                                            mediaUrl = null;
                                                        }
                                                        String imageUrl = PromoMediaSource.parse(mediaUrl);
                                                        if (imageUrl != null) {
                                                            // The video URL is optional: it stays null unless
                                                            // the first video item has no caption or subtitle
                                                            // and a non-null type, which is then parsed.
                                                            String videoUrl = null;
                                                            List videoItems = payload.items;
                                                            ArrayList videoMatches = CollectionUtils.newArrayList();
                                                            for (Object candidate : videoItems) {
                                                                MatchUtils.collectMatching(((PromoItem) candidate).key, candidate, "threads_native_ui_video_url", videoMatches);
                                                            }
                                                            PromoItem videoItem = (PromoItem) ListUtils.firstOrNull(videoMatches);
                                                            if (videoItem != null && videoItem.caption == null && videoItem.subtitle == null) {
                                                                String rawVideoUrl = videoItem.type;
                                                                if (rawVideoUrl != null) {
                                                                    videoUrl = PromoMediaSource.parse(rawVideoUrl);
                                                                }
                                                            }
                                                            // Built only here, once every field has passed its
                                                            // check; videoUrl is the only field that may be
                                                            // null.
                                                            PromoMediaSource parsedMedia = new PromoMediaSource();
                                                            parsedMedia.title = headerTitle;
                                                            parsedMedia.subtitle = headerBody;
                                                            parsedMedia.cta = buttonLabel;
                                                            parsedMedia.imageUrl = imageUrl;
                                                            parsedMedia.videoUrl = videoUrl;
                                                            next = parsedMedia;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                setter = state.stateHolder;
                break;
            }
            case 2: {
                boolean valid = event instanceof QuickPromotionAction;
                // Only a QuickPromotionAction reaches draftState; any other event writes null and
                // clears the draft.
                next = event;
                if (!valid) {
                    next = null;
                }
                setter = ((TextComposerFragment) this.target).draftState;
                break;
            }
            case 3: {
                Preconditions.checkIndex(event, 0);
                // The adapter must already exist; a null adapter raises an exception through
                // ExceptionFactory instead of the event being skipped.
                FollowListAdapter holder = ((FollowListFragment) this.target).followListAdapter;
                if (holder == null) {
                    Preconditions.requireNotNullField("followListAdapter");
                    throw ExceptionFactory.createAndThrow();
                }
                // The comparison is by reference, so the adapter refreshes only when a different
                // event object arrives; the same object arriving again does nothing.
                if (event != holder.currentItem) {
                    holder.currentItem = event;
                    holder.refresh(false, false);
                }
                return;
            }
            // Unknown kinds ignore the event.
            default:
                return;
        }
        // The single write point for kinds 0 to 2; in kinds 1 and 2 next may be null.
        setter.setValue(next);
    }
}
