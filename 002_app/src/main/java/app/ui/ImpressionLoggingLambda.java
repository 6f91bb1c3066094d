/*
 * Runs one of two impression-logging callbacks, chosen by caseIndex at construction, and returns
 * Unit.INSTANCE in every case. A non-zero caseIndex builds a conversation-context impression event
 * for a media item and fills and logs it only when the entry is sampled. Zero logs a candidate
 * impression for a promotion card, once per distinct tooltip, label and key combination. The two
 * captured objects are cast to different types per branch, so the constructor's caller must pair
 * each caseIndex with matching captures.
 */
package app.ui;

import kotlin.Unit;

public final class ImpressionLoggingLambda extends LambdaBase implements BinaryFunction {
    /**
     * Zero selects the promotion-card branch; any other value selects the conversation-context
     * analytics branch.
     */
    public final int caseIndex;
    /**
     * Read as AccountInfo on the analytics branch and as CardSheetOptions, whose impression state
     * holds the seen keys, on the promotion branch.
     */
    public final Object capturedA;
    /**
     * Read as ModuleInfo on the analytics branch and as a PromotionCardModel, for its tooltip, on
     * the promotion branch.
     */
    public final Object capturedB;
    /**
     * On the analytics branch its first part is parsed into the entry's long field; on the
     * promotion branch it is the middle segment of the dedup key.
     */
    public final String label;

    public ImpressionLoggingLambda(final Object capturedA, final Object capturedB, final String label, final int caseIndex) {
        // Arity 2 matches the two parameters that invoke receives.
        super(2);
        this.caseIndex = caseIndex;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.label = label;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        if (this.caseIndex != 0) {
            final MediaSource12 mediaSource12 = (MediaSource12) p1;
            final boolean invoked = ActionStateHelper.unboxBoolChecked(p2, mediaSource12);
            final AccountInfo modeInfo = (AccountInfo) this.capturedA;
            final ModuleInfo moduleInfo = (ModuleInfo) this.capturedB;
            final String s = this.label;
            Preconditions.requireNonNullValue(moduleInfo);
            Preconditions.checkNotNullText(s);
            // Only CardModel items supply a secondary text and a reply preview count; any other
            // media source leaves both as null in the event.
            final LoadState loadState = LoadStateMapper2.toLoadState(mediaSource12);
            final boolean isCardModel = mediaSource12 instanceof CardModel;
            final Integer noCount = null;
            CardModel cardModel;
            String secondaryText;
            if (isCardModel) {
                cardModel = (CardModel) mediaSource12;
                secondaryText = cardModel.secondaryText;
            }
            else {
                cardModel = null;
                secondaryText = null;
            }
            final AnalyticsEvent8 entry = BundleUtils2.createEntry(AnalyticsFactory2.create(moduleInfo, modeInfo).withEventName("threads_conversation_context_impression"), 762);
            // Every field below is filled only for sampled entries, so unsampled impressions skip
            // the work and are never logged.
            if (BundleUtils2.isSampled(entry)) {
                AnalyticsSessionHelper.logModuleName(entry, moduleInfo);
                CollectionUtils.setLongField(entry, ApiParamsBuilder.parseLongOrZero(AudienceMapper.getFirstPart(s)));
                entry.put(loadState, "render_state");
                entry.putString("conversation_context_type_str", secondaryText);
                ContentNavigationMode contentNavigationMode;
                // The boolean second argument picks the interaction mode: true logs inline
                // expansion, false logs navigation.
                if (invoked) {
                    contentNavigationMode = ContentNavigationMode.INLINE_EXPANSION;
                }
                else {
                    contentNavigationMode = ContentNavigationMode.NAVIGATION;
                }
                entry.put(contentNavigationMode, "conversation_context_interaction_mode");
                Integer sizeOf;
                if (cardModel != null) {
                    sizeOf = ViewUtils.sizeOf(cardModel.tertiaryIcon2);
                }
                else {
                    sizeOf = noCount;
                }
                entry.delegate.putValue("conversation_context_reply_preview_count", sizeOf);
                entry.logEvent();
            }
        }
        else {
            // The promotion branch receives a card state and its index in the list.
            final CardState cardState = (CardState) p1;
            final int cardIndex = ChangeTracker2.toIntChecked(p2, cardState);
            final Number parsedKey = ListFactory3.parseLongKey(cardState.key);
            // Keys that do not parse, or parse to zero or a negative number, are ignored; a key
            // parsing to 42 continues with value "42".
            if (parsedKey != null) {
                final long longValue = parsedKey.longValue();
                if (longValue > 0L) {
                    final String value = String.valueOf(longValue);
                    final CardSheetOptions cardSheetOptions = (CardSheetOptions) this.capturedA;
                    final CardSheetInput cardSheetInput = (CardSheetInput) this.capturedB;
                    final String label = this.label;
                    final String tooltip = ((PromotionCardModel) cardSheetInput).tooltip;
                    Preconditions.requireNonNullValue(label);
                    // A card with no tooltip logs nothing.
                    if (tooltip != null) {
                        // With tooltip "t", label "L" and value "42" the key is
                        // "qp_candidate_impression|t|L|42".
                        final String join = StringUtils2.join("qp_candidate_impression|", tooltip, "|", label, "|", value);
                        // add returns false for a key already present, so the same card, tooltip
                        // and label log a single impression however often this runs.
                        if (cardSheetOptions.impressionState.seenKeys.add(join)) {
                            final CandidateEvent candidateEvent = CandidateEvent.CANDIDATE_IMPRESSION;
                            // The card index is sent as a string entry under "card_index".
                            QuickPromotionLogger.instance.logCandidateImpression(candidateEvent, cardSheetOptions.session, tooltip, value, MapUtils2.mapOf("card_index", String.valueOf(cardIndex)));
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
