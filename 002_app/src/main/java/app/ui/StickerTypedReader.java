/*
 * Builds the sticker models for a reel item, preferring typed models produced by per-type handlers
 * and falling back to legacy models built from the item's raw interactives. Class initialisation
 * fixes the ordered handler list, the set of all handled types, a type-to-handler map and a
 * type-to-id map whose ids come from group positions. buildStickerModels returns only the first
 * model for one requested type, while buildStickerList builds the full list and lets each eligible
 * handler swap its run of legacy models for typed ones. Rejected typed results are reported
 * through SoftErrorReporter with a reason string, and the legacy models are kept.
 */
package app.ui;

import com.dalnera.model.reels.ReelItem;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class StickerTypedReader {
    /**
     * Handlers in a fixed order; buildStickerList visits them in this order, so earlier handlers
     * rewrite the list first.
     */
    public static final List<InteractiveSource> handlers;
    /**
     * Union of every type returned by the handlers' getHandledTypes at class init; passed as the
     * allowed-type set to supportsAllTypes and InteractiveModelFactory.
     */
    public static final java.util.Set supportedTypes;
    /**
     * Maps each handled type to the handler that declared it; if two handlers declare one type,
     * which one is kept depends on MapHelpers.toMap.
     */
    public static final java.util.Map handlerByType;
    /**
     * Maps types to 1-based ids taken from their group's position in typeGroups, so a lower id
     * means an earlier group.
     */
    public static final java.util.Map typeIdByType;
    public static final Comparator typeOrder;

    static {
        // Holds 27 handlers from the first batch and 24 from the second, 51 slots in all.
        InteractiveSource[] allHandlers = new InteractiveSource[51];
        // offset is 1 or 0 depending on the boolean copyToStart returns, and it serves as the
        // source start of every later arraycopy in this block.
        int offset = ArrayCopyHelper.copyToStart(new InteractiveSource[]{MentionStickerAdapter.INSTANCE,
                HashtagTappable.INSTANCE, LocationTappable.INSTANCE, HighlightStickerProvider.INSTANCE,
                ProductStickerAdapter.INSTANCE, MultiProductStickerAdapter.INSTANCE, ProductCollectionSource.INSTANCE,
                StorefrontStickerHandler.INSTANCE, ProductShareStickerAdapter.INSTANCE,
                CountdownTappableProvider.INSTANCE, SmbSupportStickerHandler.INSTANCE,
                SubscriptionShoutoutHandler.INSTANCE, SubscriptionHandler.INSTANCE, PollStickerAdapter.INSTANCE,
                PromptStickerHandler.INSTANCE, QuestionStickerHandler.INSTANCE, MetaAiStickerAdapter.INSTANCE,
                WhatsAppChannelStickerHandler.INSTANCE, JoinChatProvider.INSTANCE, MessageShareHandler.INSTANCE,
                SliderStickerHandler.INSTANCE, QuizStickerHandler.INSTANCE, MusicLyricsHandler.INSTANCE,
                SoundOnStickerHandler.INSTANCE, MusicOverlayHandler.INSTANCE, UpcomingEventStickerSpec.INSTANCE,
                ReshareShopCtaHandler.INSTANCE}, allHandlers) ? 1 : 0;
        // Fills slots 27 to 50, right after the first batch.
        System.arraycopy(new InteractiveSource[]{LinkTappable.INSTANCE, MediaStickerHandler.INSTANCE,
                ReactionStickerAdapter.INSTANCE, WhatsAppStickerHandler.INSTANCE, MediaCtaStickerHandler.INSTANCE,
                GroupMentionTappableProvider.INSTANCE, NotifyMeTappableProvider.INSTANCE,
                AvatarStickerSource.INSTANCE, ReelsVisualRepliesHandler.INSTANCE,
                FbCommunityTappableProvider.INSTANCE, FbFundraiserTappableProvider.INSTANCE,
                InternalTappable.INSTANCE, SpotifyStickerHandler.INSTANCE, HorizonStickerTappable.INSTANCE,
                AudienceCamStickerProvider.INSTANCE, CarreraStickerProvider.INSTANCE, FeatureLinkingHandler.INSTANCE,
                SnippetCollectionSource.INSTANCE, MuseStickerHandler.INSTANCE, LiveReplayStickerSource.INSTANCE,
                BlokStickerHandler.INSTANCE, InteractiveTappableProvider.INSTANCE,
                ClipsCaptionsStickerProvider.INSTANCE, RevealStickerHandler.INSTANCE}, offset, allHandlers, 27, 24);
        handlers = Arrays.asList(allHandlers);
        ArrayList allTypes = CollectionUtils4.newArrayList();
        // Every handler's types are gathered into one list; duplicates collapse when it becomes a
        // set below.
        for (InteractiveSource handler : handlers) {
            ListHelpers.addAllTo(handler.getHandledTypes(), allTypes);
        }
        supportedTypes = IterableHelpers.toSet(allTypes);
        ArrayList typePairs = CollectionUtils4.newArrayList();
        for (InteractiveSource handler : handlers) {
            java.util.Set handledTypes = handler.getHandledTypes();
            // Presizes the pair list from the handled-type count, with 10 as SizeHelpers' default.
            ArrayList pairs = ListFactory.newArrayList(SizeHelpers.collectionSizeOrDefault(handledTypes, 10));
            for (Object handledType : handledTypes) {
                PairListHelper.addPair(handledType, handler, pairs);
            }
            ListHelpers.addAllTo(pairs, typePairs);
        }
        handlerByType = MapHelpers.toMap(typePairs);

        // Type ids are the 1-based positions of these groups; empty groups only reserve an id.
        List[] typeGroups = new List[53];
        // The 27 leading groups give ids 1 to 27, and the 26 copied after them give ids 28 to 53,
        // filling all 53 slots of typeGroups.
        List[] leadingGroups = new List[27];
        StaticEmptyList empty = StaticEmptyList.INSTANCE;
        leadingGroups[0] = Collections.singletonList(InteractiveType.MENTION);
        leadingGroups[1] = Collections.singletonList(InteractiveType.HASHTAG);
        leadingGroups[2] = Collections.singletonList(InteractiveType.LOCATION);
        leadingGroups[3] = Collections.singletonList(InteractiveType.HIGHLIGHT_STICKER);
        // Index 4, so id 5 is reserved with no type.
        leadingGroups[4] = empty;
        leadingGroups[5] = Collections.singletonList(InteractiveType.PRODUCT);
        leadingGroups[6] = Collections.singletonList(InteractiveType.MULTI_PRODUCT);
        leadingGroups[7] = Collections.singletonList(InteractiveType.PRODUCT_COLLECTION);
        leadingGroups[8] = Collections.singletonList(InteractiveType.STOREFRONT);
        leadingGroups[9] = Collections.singletonList(InteractiveType.PRODUCT_SHARE);
        leadingGroups[10] = Collections.singletonList(InteractiveType.COUNTDOWN);
        // Index 11 leaves id 12 without a map entry; getTypeId and getFirstTypeId hand out 12
        // directly for a hashtag sticker without a hashtag and for SMB_SUPPORT.
        leadingGroups[11] = empty;
        leadingGroups[12] = Collections.singletonList(InteractiveType.SUBSCRIPTIONS);
        leadingGroups[13] = Collections.singletonList(InteractiveType.SUBSCRIPTION_SHOUTOUT);
        leadingGroups[14] = Collections.singletonList(InteractiveType.POLLING);
        leadingGroups[15] = Collections.singletonList(InteractiveType.QUESTION);
        // Both prompt types share this group and so the same id, 17.
        leadingGroups[16] = Arrays.asList(new InteractiveType[]{InteractiveType.CLIPS_PROMPT, InteractiveType.PROMPT});
        leadingGroups[17] = Collections.singletonList(InteractiveType.TEXT_POST_STICKER);
        leadingGroups[18] = Collections.singletonList(InteractiveType.META_AI_POST_STICKER);
        leadingGroups[19] = Collections.singletonList(InteractiveType.WHATSAPP_CHANNEL_STICKER);
        leadingGroups[20] = Collections.singletonList(InteractiveType.JOIN_CHAT);
        leadingGroups[21] = Collections.singletonList(InteractiveType.MESSAGE_SHARE);
        leadingGroups[22] = Collections.singletonList(InteractiveType.QUIZ);
        leadingGroups[23] = Collections.singletonList(InteractiveType.SLIDER);
        leadingGroups[24] = Collections.singletonList(InteractiveType.MUSIC_OVERLAY);
        leadingGroups[25] = Collections.singletonList(InteractiveType.MUSIC_LYRICS);
        leadingGroups[26] = Collections.singletonList(InteractiveType.SOUND_ON);
        // Copies the leading groups into slots 0 to 26 of typeGroups, using offset as both source
        // and destination start.
        System.arraycopy(leadingGroups, offset, typeGroups, offset, 27);
        // Trailing groups land in slots 27 to 52, so MEDIA gets id 28 and LIVE_REPLAY_STICKER gets
        // id 53.
        System.arraycopy(new List[]{Collections.singletonList(InteractiveType.MEDIA),
                Collections.singletonList(InteractiveType.MEDIA_CTA),
                Collections.singletonList(InteractiveType.UPCOMING_EVENT),
                Collections.singletonList(InteractiveType.RESHARE_VIEW_SHOP_CTA),
                Collections.singletonList(InteractiveType.GARVORIA),
                Collections.singletonList(InteractiveType.GARVORIA_TAPPABLE),
                Collections.singletonList(InteractiveType.LINK),
                Collections.singletonList(InteractiveType.WHATSAPP_STICKER),
                Collections.singletonList(InteractiveType.REACTION),
                Collections.singletonList(InteractiveType.REELS_VISUAL_REPLIES),
                Collections.singletonList(InteractiveType.FEATURE_LINKING_STICKER),
                Collections.singletonList(InteractiveType.GROUP_MENTION),
                Collections.singletonList(InteractiveType.NOTIFY_ME),
                Collections.singletonList(InteractiveType.AVATAR),
                Collections.singletonList(InteractiveType.FB_TAG),
                Collections.singletonList(InteractiveType.FB_COMMUNITY),
                Collections.singletonList(InteractiveType.FB_FUNDRAISER),
                Collections.singletonList(InteractiveType.INTERNAL),
                Collections.singletonList(InteractiveType.SPOTIFY_STICKER),
                Collections.singletonList(InteractiveType.HORIZON_APP_STICKER),
                Collections.singletonList(InteractiveType.AUDIENCE_CAM_STICKER),
                Collections.singletonList(InteractiveType.CARRERA_STICKER),
                Collections.singletonList(InteractiveType.REVEAL_STICKER),
                Collections.singletonList(InteractiveType.SNIPPET),
                Collections.singletonList(InteractiveType.MUSE_STICKER),
                Collections.singletonList(InteractiveType.LIVE_REPLAY_STICKER)}, offset, typeGroups, 27, 26);
        List typeGroupList = Arrays.asList(typeGroups);
        ArrayList idPairs = CollectionUtils4.newArrayList();
        int index = 0;
        for (Object group : typeGroupList) {
            // Ids start at 1: the group at index 0, MENTION, maps to 1.
            int typeId = index + 1;
            // index grows by one per group, so this throws only if it wraps past
            // Integer.MAX_VALUE.
            if (index < 0) {
                OverflowErrors.throwIndexOverflow();
                throw ThrowHelper.createAndThrow();
            }
            List groupTypes = (List) group;
            AbstractCollection pairs = ListFactory.newArrayList(SizeHelpers.collectionSizeOrDefault(groupTypes, 10));
            // Empty groups add no pairs, which is how their ids stay reserved; a multi-type group
            // gives each of its types the same id.
            for (Object groupType : groupTypes) {
                pairs.add(PairFactory.of(groupType, typeId));
            }
            ListHelpers.addAllTo(pairs, idPairs);
            index = typeId;
        }
        typeIdByType = MapHelpers.toMap(idPairs);
        typeOrder = DescendingScoreComparator.INSTANCE;
    }

    /**
     * Returns the first sticker model for one interactive type of the item, or null. A typed read
     * through the type's handler is tried first. If the read throws, returns null, returns a list
     * of another size or one the handler judges different from the raw interactives, the reason is
     * logged and models are built from the raw interactives instead.
     */
    public static final StickerBaseResult buildStickerModels(ReelItem item, InteractiveType type) {
        Integer itemType = item.type;
        Integer modelKind = IntConstants.KIND_SECONDARY;
        boolean typedEligible;
        // Typed reading is tried only for KIND_SECONDARY and KIND_ALTERNATE items.
        if (itemType != modelKind) {
            typedEligible = itemType == IntConstants.KIND_ALTERNATE;
        } else {
            typedEligible = true;
        }
        // source is compared with the item type just below and also tags the log calls.
        Integer source = IntConstants.KIND_PRIMARY;
        // Picks the fallback model kind: KIND_PRIMARY items keep KIND_SECONDARY, KIND_TERTIARY
        // items use KIND_TERTIARY, and every other item type gets null, meaning plain
        // InteractiveStickerModel wrappers.
        if (itemType != source) {
            Integer tertiary = IntConstants.KIND_TERTIARY;
            modelKind = null;
            if (itemType == tertiary) {
                modelKind = tertiary;
            }
        }
        LazyPool pool = LazyPool.INSTANCE;
        ReelItemThunk thunk = new ReelItemThunk(item, 11);
        LazyFactory.create(LazyThreadMode.NONE, thunk);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        TypedModelReader typedReader = new TypedModelReader(item, 57);
        InteractivesLoader loader = new InteractivesLoader(19, item, type);
        java.util.Set types = supportedTypes;
        StickerBaseResult result = null;
        HandlerGate gate = new HandlerGate(null, 1, null);
        // The loader output is read once here and used by both the typed check and the fallback.
        List interactives = (List) loader.invoke();
        InteractiveSource handler = (InteractiveSource) handlerByType.get(type);
        List models;
        typedRead:
        {
            // Every condition must hold: an eligible item type, a non-empty interactive list, and
            // a registered handler. That handler must return false from hasInteractiveContent,
            // have all its types supported and pass the gate. Otherwise the block is skipped
            // without logging.
            if (typedEligible && interactives != null && !interactives.isEmpty() && handler != null
                    && !handler.hasInteractiveContent() && supportsAllTypes(handler, types) && gate.allows(handler)) {
                try {
                    models = (List) typedReader.invoke(handler);
                } catch (Exception e) {
                    // A throwing handler is logged as a failure and the fallback runs; the
                    // exception does not leave this method.
                    logTypedReadFailure(handler.getPrimaryType(), e, source);
                    break typedRead;
                }
                String reason;
                if (models == null) {
                    reason = "typed_null";
                } else if (models.size() != interactives.size()) {
                    reason = "count_mismatch";
                } else {
                    if (handler.hasSameInteractives(interactives, models)) {
                        // Sizes match and interactives is non-empty here, so this returns the
                        // first typed model.
                        return (StickerBaseResult) IterableHelpers.firstOrNull(models);
                    }
                    reason = "list_mismatch";
                }
                // All three rejection reasons reach this single log call before falling through to
                // the fallback.
                logKeptLegacy(handler.getPrimaryType(), source, reason);
            }
        }
        // Fall back to building models from the raw interactives.
        ArrayList built;
        // Both fallback branches return null when no interactives were loaded.
        if (modelKind == null) {
            if (interactives == null) {
                return result;
            }
            built = ListSizing.newSizedList(interactives);
            models = built;
            for (Interactive interactive : (List<Interactive>) interactives) {
                built.add(new InteractiveStickerModel(interactive));
            }
        } else {
            if (interactives == null) {
                return result;
            }
            built = ListSizing.newSizedList(interactives);
            models = built;
            for (Interactive interactive : (List<Interactive>) interactives) {
                // The factory receives the model kind, the supported types and a predicate
                // wrapping the same gate used for the typed check.
                built.add(InteractiveModelFactory.create(interactive, modelKind, types, new GatePredicate(gate, 9)));
            }
        }
        // Only the first built model is returned; an empty interactive list gives null.
        result = (StickerBaseResult) IterableHelpers.firstOrNull(models);
        return result;
    }

    /**
     * Maps a non-null interactive to its type id from typeIdByType, or to null for types that no
     * group lists.
     */
    public static final Integer getTypeId(Interactive interactive) {
        Preconditions.requireNonNull(interactive);
        InteractiveType type = interactive.interactive_type;
        // A hashtag sticker without a hashtag counts with the id 12.
        if (type == InteractiveType.HASHTAG && interactive.hashtag == null) {
            return 12;
        }
        return (Integer) typeIdByType.get(type);
    }

    /**
     * Returns the smallest id among the given types, which is the earliest group any of them
     * belongs to, or null when none has an id. Example: PROMPT and QUESTION give min(17, 16) = 16.
     */
    public static final Integer getFirstTypeId(java.util.Set types) {
        Preconditions.requireNonNull(types);
        AbstractCollection typeIds = ListSizing.newSizedList(types);
        for (Object type : types) {
            Preconditions.requireNonNull(type);
            // SMB_SUPPORT belongs to no group, so it gets the reserved id 12 here; types without
            // an id add null, which is filtered out before the minimum is taken.
            typeIds.add(type == InteractiveType.SMB_SUPPORT ? Integer.valueOf(12) : typeIdByType.get(type));
        }
        return (Integer) IterableHelpers.minOrNull(IterableHelpers.filterNotNull(typeIds));
    }

    /**
     * Builds the full model list for an item and never returns null: a missing interactive list
     * gives the empty list. Items that report typed stickers or are of KIND_EXTENDED take the
     * typed path. Other items get legacy wrappers or factory-built models chosen by item type.
     */
    public static final List buildStickerList(ReelItem item) {
        java.util.Set types = supportedTypes;
        HandlerGate gate = new HandlerGate(null, 1, null);
        GatePredicate allowed = new GatePredicate(gate, 10);
        List interactives = item.getInteractive();
        List models;
        if (interactives == null) {
            models = null;
        } else {
            boolean typedPath;
            if (!item.hasTypedStickers()) {
                typedPath = item.type == IntConstants.KIND_EXTENDED;
            } else {
                typedPath = true;
            }
            ArrayList merged;
            if (typedPath) {
                TypedReadContext context = new TypedReadContext(item);
                merged = ListSizing.newSizedList(interactives);
                models = merged;
                // The typed path starts from one legacy wrapper per interactive, in the item's
                // order; handlers then rewrite parts of this list.
                for (Interactive interactive : (List<Interactive>) interactives) {
                    merged.add(new InteractiveStickerModel(interactive));
                }
                // Ids present among the raw interactives; a handler is consulted only if its
                // lowest id is among them.
                HashSet<Integer> presentTypeIds = new HashSet<>();
                for (Interactive interactive : (List<Interactive>) interactives) {
                    Integer typeId = getTypeId(interactive);
                    if (typeId != null) {
                        presentTypeIds.add(typeId);
                    }
                }
                // Each handler may replace the contiguous run of legacy models of its type with typed models.
                handlerLoop:
                for (InteractiveSource handler : handlers) {
                    // A handler must have all its types supported, its lowest id present in the
                    // item and the gate's approval; otherwise it is skipped without logging.
                    if (supportsAllTypes(handler, types)
                            && IterableHelpers.contains(presentTypeIds, getFirstTypeId(handler.getHandledTypes()))
                            && (Boolean) allowed.invoke(handler)) {
                        List typedModels;
                        try {
                            // All handlers read from the one TypedReadContext made for this item.
                            typedModels = handler.getInteractiveItems(context);
                        } catch (Exception e) {
                            logTypedReadFailure(handler.getPrimaryType(), e, IntConstants.KIND_PRIMARY);
                            // A throwing handler is logged and skipped, and the list keeps its
                            // legacy models for that type.
                            continue;
                        }
                        Number firstTypeId = getFirstTypeId(handler.getHandledTypes());
                        if (firstTypeId != null) {
                            int handlerTypeId = firstTypeId.intValue();
                            InteractiveType failedType;
                            Integer source;
                            String reason;
                            if (typedModels != null) {
                                // Scans for the first legacy model whose id equals the handler's,
                                // with start ending as that model's index. If none matches, the
                                // handler leaves the list unchanged and nothing is logged.
                                Iterator iterator = merged.iterator();
                                int start = 0;
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        continue handlerLoop;
                                    }
                                    StickerBaseResult model = (StickerBaseResult) iterator.next();
                                    boolean matches = false;
                                    // Only InteractiveStickerModel entries carry an interactive to
                                    // match, so entries of any other class never count toward a
                                    // handler's run.
                                    if (model instanceof InteractiveStickerModel) {
                                        Number modelTypeId = getTypeId(((InteractiveStickerModel) model).interactive);
                                        matches = modelTypeId != null && modelTypeId.intValue() == handlerTypeId;
                                    }
                                    if (matches) {
                                        if (start >= 0) {
                                            int count;
                                            if (models.isEmpty()) {
                                                count = 0;
                                            } else {
                                                // count is the number of matching legacy models
                                                // anywhere in the list, and it must equal the number
                                                // of typed models.
                                                Iterator counter = merged.iterator();
                                                count = 0;
                                                while (counter.hasNext()) {
                                                    StickerBaseResult other = (StickerBaseResult) counter.next();
                                                    boolean otherMatches = false;
                                                    if (other instanceof InteractiveStickerModel) {
                                                        Number otherTypeId = getTypeId(((InteractiveStickerModel) other).interactive);
                                                        otherMatches = otherTypeId != null && otherTypeId.intValue() == handlerTypeId;
                                                    }
                                                    if (otherMatches && ++count < 0) {
                                                        OverflowErrors.throwCountOverflow();
                                                        throw ThrowHelper.createAndThrow();
                                                    }
                                                }
                                            }
                                            // Example: two legacy poll models but one typed poll
                                            // model gives count_mismatch, and the list is left as
                                            // it was.
                                            if (count != typedModels.size()) {
                                                failedType = handler.getPrimaryType();
                                                source = IntConstants.KIND_PRIMARY;
                                                reason = "count_mismatch";
                                                break;
                                            }
                                            ArrayList matching = CollectionUtils4.newArrayList();
                                            Iterator filter = merged.iterator();
                                            while (filter.hasNext()) {
                                                Object element = filter.next();
                                                StickerBaseResult candidate = (StickerBaseResult) element;
                                                boolean candidateMatches = false;
                                                if (candidate instanceof InteractiveStickerModel) {
                                                    Number candidateTypeId = getTypeId(((InteractiveStickerModel) candidate).interactive);
                                                    candidateMatches = candidateTypeId != null && candidateTypeId.intValue() == handlerTypeId;
                                                }
                                                if (candidateMatches) {
                                                    matching.add(element);
                                                }
                                            }
                                            ArrayList matchingInteractives = CollectionUtils4.newArrayList();
                                            for (StickerBaseResult matched : (ArrayList<StickerBaseResult>) matching) {
                                                if (matched instanceof InteractiveStickerModel) {
                                                    matchingInteractives.add(((InteractiveStickerModel) matched).interactive);
                                                }
                                            }
                                            // The handler compares the interactives behind the
                                            // matching models, in list order, with its typed
                                            // models.
                                            if (!handler.hasSameInteractives(matchingInteractives, typedModels)) {
                                                failedType = handler.getPrimaryType();
                                                source = IntConstants.KIND_PRIMARY;
                                                reason = "list_mismatch";
                                                break;
                                            }
                                            // Because start is the first match and there are
                                            // exactly as many matches as typed models, end never
                                            // passes the list's end, so subList stays in range.
                                            int end = typedModels.size() + start;
                                            List run = merged.subList(start, end);
                                            boolean contiguous = true;
                                            // Every model in the range from start to end must
                                            // match, meaning the matches must be adjacent.
                                            // Example: matches at 1, 2 and 4 with three typed
                                            // models check slots 1 to 3; slot 3 fails, giving
                                            // split_run.
                                            for (Object element : run) {
                                                StickerBaseResult runModel = (StickerBaseResult) element;
                                                boolean runMatches = false;
                                                if (runModel instanceof InteractiveStickerModel) {
                                                    Number runTypeId = getTypeId(((InteractiveStickerModel) runModel).interactive);
                                                    runMatches = runTypeId != null && runTypeId.intValue() == handlerTypeId;
                                                }
                                                if (!runMatches) {
                                                    contiguous = false;
                                                    break;
                                                }
                                            }
                                            if (!contiguous) {
                                                failedType = handler.getPrimaryType();
                                                source = IntConstants.KIND_PRIMARY;
                                                reason = "split_run";
                                                break;
                                            }
                                            // The new list is assembled from the prefix before
                                            // start, the typed models and the suffix from end, in
                                            // the order IterableHelpers.concat gives its
                                            // arguments.
                                            ArrayList withTyped = IterableHelpers.concat(typedModels, merged.subList(0, start));
                                            merged = IterableHelpers.concat(merged.subList(end, merged.size()), withTyped);
                                            models = merged;
                                        }
                                        // After a replacement, the scan ends and the next handler
                                        // runs against the rebuilt list.
                                        continue handlerLoop;
                                    }
                                    start++;
                                }
                            } else {
                                // A null typed list is logged as typed_null.
                                failedType = handler.getPrimaryType();
                                source = IntConstants.KIND_PRIMARY;
                                reason = "typed_null";
                            }
                            // Every rejection above breaks out of the scan to this single log call
                            // and leaves the merged list untouched.
                            logKeptLegacy(failedType, source, reason);
                        }
                    }
                }
            } else {
                Integer itemType = item.type;
                Integer modelKind;
                // Non-typed items: KIND_PRIMARY maps to KIND_SECONDARY models, KIND_TERTIARY to
                // KIND_TERTIARY, and anything else to plain wrappers.
                if (itemType == IntConstants.KIND_PRIMARY) {
                    modelKind = IntConstants.KIND_SECONDARY;
                } else {
                    Integer tertiary = IntConstants.KIND_TERTIARY;
                    modelKind = null;
                    if (itemType == tertiary) {
                        modelKind = tertiary;
                    }
                }
                if (modelKind == null) {
                    merged = ListSizing.newSizedList(interactives);
                    models = merged;
                    for (Interactive interactive : (List<Interactive>) interactives) {
                        merged.add(new InteractiveStickerModel(interactive));
                    }
                } else {
                    LazyPool pool = LazyPool.INSTANCE;
                    ReelItemThunk thunk = new ReelItemThunk(item, 11);
                    LazyFactory.create(LazyThreadMode.NONE, thunk);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    merged = ListSizing.newSizedList(interactives);
                    models = merged;
                    for (Interactive interactive : (List<Interactive>) interactives) {
                        // The predicate here is the allowed gate predicate built at the start of
                        // this method.
                        merged.add(InteractiveModelFactory.create(interactive, modelKind, types, allowed));
                    }
                }
            }
        }
        // A null list becomes the shared empty list, so callers never receive null.
        return models == null ? StaticEmptyList.INSTANCE : models;
    }

    /**
     * Reports a typed read exception under KIND_TERTIARY with the event name, the exception and
     * extras holding the source and type; type must be non-null.
     */
    public static final void logTypedReadFailure(InteractiveType type, Exception e, Integer source) {
        Preconditions.checkNotNullArgument(type, 0);
        SoftErrorReporter.INSTANCE.report(IntConstants.KIND_TERTIARY, "story_sticker_typed_read_failed", e,
                new FailureLogExtras(33, source, type));
    }

    /**
     * Reports, sampled, that legacy models were kept, with type, source and reason string as
     * extras and no exception.
     */
    public static final void logKeptLegacy(InteractiveType type, Integer source, String reason) {
        Preconditions.requireNonNull(type);
        SoftErrorReporter.INSTANCE.reportSampled(IntConstants.KIND_SECONDARY, "story_sticker_typed_kept_legacy", null,
                new LegacyLogExtras(source, type, reason, 21), 245701013, true);
    }

    /**
     * True when every type the handler declares is in types; a handler that declares no types
     * passes.
     */
    public static final boolean supportsAllTypes(InteractiveSource handler, java.util.Set types) {
        java.util.Set handledTypes = handler.getHandledTypes();
        if (!handledTypes.isEmpty()) {
            for (Object handledType : handledTypes) {
                if (!types.contains(handledType)) {
                    return false;
                }
            }
        }
        return true;
    }
}
