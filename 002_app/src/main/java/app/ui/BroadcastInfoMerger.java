/*
 * Combines two broadcast responses into one BroadcastInfoDict, treating the second as a partial
 * update laid over the first. The single static method creates a BroadcastInfoBuilder from the
 * base broadcast, then walks the update's fields and copies across each one that is non-null, so
 * absent fields keep the base value. Several nested objects get their own merge. The fund raiser,
 * its sheet config and its donation config are merged field by field, and so is the top level of
 * the user-pay viewer config. The media overlay is handed to MediaOverlayPayloadMerger. The
 * experiments, dimensions and user-pay pay config are rebuilt from the update's values alone. The
 * method keeps no state between calls and builds fresh objects for every merge it performs.
 */
package app.ui;

import com.dalnera.api.schemas.BroadcastIntf;
import com.dalnera.api.schemas.FundRaiser;
import com.dalnera.api.schemas.FundRaiserConsumptionSheetConfig;
import com.dalnera.api.schemas.FundRaiserConsumptionSheetConfigIntf;
import com.dalnera.api.schemas.FundRaiserDonationAmountConfig;
import com.dalnera.api.schemas.FundRaiserDonationAmountConfigImpl;
import com.dalnera.api.schemas.FundRaiserIntf;
import com.dalnera.api.schemas.IGAllow4PLiveWith;
import com.dalnera.api.schemas.IGAllow4PLiveWithImpl;
import com.dalnera.api.schemas.IGLiveAudioVideoToggle;
import com.dalnera.api.schemas.IGLiveAudioVideoToggleIntf;
import com.dalnera.api.schemas.IGLiveBFFUpsell;
import com.dalnera.api.schemas.IGLiveBFFUpsellIntf;
import com.dalnera.api.schemas.IGLiveBadgesUFI;
import com.dalnera.api.schemas.IGLiveBadgesUFIImpl;
import com.dalnera.api.schemas.IGLiveBroadcastExperiments;
import com.dalnera.api.schemas.IGLiveBroadcastExperimentsIntf;
import com.dalnera.api.schemas.IGLiveCommentInteractions;
import com.dalnera.api.schemas.IGLiveCommentInteractionsImpl;
import com.dalnera.api.schemas.IGLiveCommentSubscription;
import com.dalnera.api.schemas.IGLiveCommentSubscriptionImpl;
import com.dalnera.api.schemas.IGLiveEmojiReactions;
import com.dalnera.api.schemas.IGLiveEmojiReactionsImpl;
import com.dalnera.api.schemas.IGLiveFriendChat;
import com.dalnera.api.schemas.IGLiveFriendChatImpl;
import com.dalnera.api.schemas.IGLiveGamesConfig;
import com.dalnera.api.schemas.IGLiveGamesConfigImpl;
import com.dalnera.api.schemas.IGLiveHaloCallControls;
import com.dalnera.api.schemas.IGLiveHaloCallControlsImpl;
import com.dalnera.api.schemas.IGLiveInviteOnly;
import com.dalnera.api.schemas.IGLiveInviteOnlyImpl;
import com.dalnera.api.schemas.IGLiveShareSystemComment;
import com.dalnera.api.schemas.IGLiveShareSystemCommentImpl;
import com.dalnera.api.schemas.IGLiveUpvoteableQA;
import com.dalnera.api.schemas.IGLiveUpvoteableQAImpl;
import com.dalnera.api.schemas.IGLiveUseRsysRtcInfra;
import com.dalnera.api.schemas.IGLiveUseRsysRtcInfraImpl;
import com.dalnera.api.schemas.IGLiveViewerRedesignBroadcaster;
import com.dalnera.api.schemas.IGLiveViewerRedesignBroadcasterImpl;
import com.dalnera.api.schemas.IGLiveViewerToViewerWaves;
import com.dalnera.api.schemas.IGLiveViewerToViewerWavesImpl;
import com.dalnera.api.schemas.IgLiveDimensions;
import com.dalnera.api.schemas.IgLiveDimensionsImpl;
import com.dalnera.api.schemas.LiveUserPayConsumptionSheetConfig;
import com.dalnera.api.schemas.LiveUserPayConsumptionSheetConfigIntf;
import com.dalnera.api.schemas.LiveUserPayPinnedRowConfig;
import com.dalnera.api.schemas.LiveUserPayPinnedRowConfigImpl;
import com.dalnera.api.schemas.LiveUserPayViewerConfig;
import com.dalnera.api.schemas.LiveUserPayViewerConfigIntf;
import com.dalnera.api.schemas.LiveUserPayViewerPayConfig;
import com.dalnera.api.schemas.LiveUserPayViewerPayConfigIntf;
import com.dalnera.api.schemas.MediaOverlayPayloadSchemaIntf;

import java.util.List;

/**
 * Holds only a static method, and being abstract it cannot be instantiated directly, so callers
 * reach the merge through the class name.
 */
public abstract class BroadcastInfoMerger
{
	// Merges the update's broadcast into the base's; non-null values of the update win.
	public static BroadcastInfoDict mergeBroadcastInfo(BroadcastResponse base, BroadcastResponse update)
	{
		// Starts as the base broadcast and ends as the result. It is replaced only when the update
		// carries a broadcast, so an update without one returns the base broadcast unchanged. If
		// both are null, the result's broadcast is null.
		BroadcastIntf baseBroadcast = base.getBroadcast();
		// Only an update broadcast triggers any work. With the base present the two are merged,
		// and with the base absent the update's broadcast is used as is, through the assignment
		// after the merge block.
		if (update.getBroadcast() != null)
		{
			BroadcastIntf updateBroadcast = update.getBroadcast();

			// Field-level merging needs both sides. When the base broadcast is null this block is
			// skipped, and the update's broadcast becomes the result without any copying.
			if (baseBroadcast != null && updateBroadcast != null)
			{
				// The builder is constructed from the base broadcast, and later blocks read its
				// fields, such as broadcastExperiments or fundRaiser, as the base side of a nested
				// merge. Each field is written at most once, and every nested block reads its
				// builder field before overwriting it, so those reads see the value the builder
				// was created with.
				BroadcastInfoBuilder mergedBuilder = new BroadcastInfoBuilder(baseBroadcast);

				// A null experiments object in the update leaves the builder's experiments
				// untouched.
				if (updateBroadcast.getBroadcastExperiments() != null)
				{
					IGLiveBroadcastExperimentsIntf mergedExperiments;
					IGLiveBroadcastExperimentsIntf updateExperiments = updateBroadcast.getBroadcastExperiments();
					IGLiveBroadcastExperimentsIntf baseExperiments = mergedBuilder.broadcastExperiments;

					// With both sides present, a new experiments object is built. With only the
					// update present, the update's object is adopted as is. In this branch all
					// sixteen sub-configs of both experiment objects are dereferenced, so none of
					// them may be null here.
					if (baseExperiments != null && updateExperiments != null)
					{
						IGAllow4PLiveWith baseAllow4PLiveWith = baseExperiments.getAllow4PLiveWith();
						IGLiveGamesConfig baseGamesConfig = baseExperiments.getGamesConfig();
						IGLiveAudioVideoToggleIntf baseAudioVideoToggle = baseExperiments.getAudioVideoToggle();
						IGLiveBadgesUFI baseBadgesUfi = baseExperiments.getBadgesUfi();
						IGLiveBFFUpsellIntf baseBffUpsell = baseExperiments.getBffUpsell();
						IGLiveCommentInteractions baseCommentInteractions = baseExperiments.getCommentInteractions();
						IGLiveCommentSubscription baseCommentSubscription = baseExperiments.getCommentSubscription();
						IGLiveEmojiReactions baseEmojiReactions = baseExperiments.getEmojiReactions();
						IGLiveFriendChat baseFriendChat = baseExperiments.getFriendChat();
						IGLiveHaloCallControls baseHaloCallControls = baseExperiments.getHaloCallControls();
						IGLiveInviteOnly baseInviteOnly = baseExperiments.getInviteOnly();
						IGLiveShareSystemComment baseShareSystemComment = baseExperiments.getShareSystemComment();
						IGLiveUpvoteableQA baseUpvoteableQa = baseExperiments.getUpvoteableQa();
						IGLiveUseRsysRtcInfra baseUseRsysRtcInfra = baseExperiments.getUseRsysRtcInfra();
						IGLiveViewerRedesignBroadcaster baseViewerRedesignBroadcaster = baseExperiments.getViewerRedesignBroadcaster();
						IGLiveViewerToViewerWaves baseViewerToViewerWaves = baseExperiments.getViewerToViewerWaves();

						// The base values are read, but each experiment takes the update's values.
						IGAllow4PLiveWith updateAllow4PLiveWith = updateExperiments.getAllow4PLiveWith();
						baseAllow4PLiveWith.isAllowed();
						// Each setting is copied into a primitive boolean, so the merged
						// experiment carries an explicit true or false from the update, with no
						// null that could fall back to the base.
						boolean allowed = updateAllow4PLiveWith.isAllowed();
						// A new object is created rather than reusing the update's, so the merged
						// experiments hold no reference to the update's sub-config.
						IGAllow4PLiveWithImpl allow4PLiveWith = new IGAllow4PLiveWithImpl("XDTIGAllow4PLiveWith");
						allow4PLiveWith.allowed = allowed;

						IGLiveGamesConfig updateGamesConfig = updateExperiments.getGamesConfig();
						baseGamesConfig.isGamesEnabled();
						boolean gamesEnabled = updateGamesConfig.isGamesEnabled();
						IGLiveGamesConfigImpl gamesConfig = new IGLiveGamesConfigImpl("XDTIGLiveGamesConfig");
						gamesConfig.gamesEnabled = gamesEnabled;

						IGLiveAudioVideoToggleIntf updateAudioVideoToggle = updateExperiments.getAudioVideoToggle();
						baseAudioVideoToggle.getAudioToggleEnabled();
						baseAudioVideoToggle.isVideoToggleEnabled();
						boolean audioToggleEnabled = updateAudioVideoToggle.getAudioToggleEnabled();
						boolean videoToggleEnabled = updateAudioVideoToggle.isVideoToggleEnabled();
						// Audio and video toggles are copied as a pair. For example, an update
						// with audio on and video off yields a toggle with audio true and video
						// false, whatever the base held.
						IGLiveAudioVideoToggle audioVideoToggle = new IGLiveAudioVideoToggle("XDTIGLiveAudioVideoToggle");
						audioVideoToggle.audioToggleEnabled = audioToggleEnabled;
						audioVideoToggle.videoToggleEnabled = videoToggleEnabled;

						IGLiveBadgesUFI updateBadgesUfi = updateExperiments.getBadgesUfi();
						baseBadgesUfi.getBadgesEnabled();
						boolean badgesEnabled = updateBadgesUfi.getBadgesEnabled();
						IGLiveBadgesUFIImpl badgesUfi = new IGLiveBadgesUFIImpl("XDTIGLiveBadgesUFI");
						badgesUfi.badgesEnabled = badgesEnabled;

						IGLiveBFFUpsellIntf updateBffUpsell = updateExperiments.getBffUpsell();
						baseBffUpsell.getShowUpsell();
						boolean showUpsell = updateBffUpsell.getShowUpsell();
						IGLiveBFFUpsell bffUpsell = new IGLiveBFFUpsell("XDTIGLiveBFFUpsell");
						bffUpsell.showUpsell = showUpsell;

						IGLiveCommentInteractions updateCommentInteractions = updateExperiments.getCommentInteractions();
						baseCommentInteractions.getAllowCommentLikes();
						baseCommentInteractions.isCommentPinEnabled();
						baseCommentInteractions.isCommentReactionEnabled();
						baseCommentInteractions.isCommentReplyEnabled();
						// All four comment-interaction flags come from the update. A base that
						// allowed comment likes combined with an update that does not therefore
						// ends with likes disallowed.
						boolean allowCommentLikes = updateCommentInteractions.getAllowCommentLikes();
						boolean commentPinEnabled = updateCommentInteractions.isCommentPinEnabled();
						boolean commentReactionEnabled = updateCommentInteractions.isCommentReactionEnabled();
						boolean commentReplyEnabled = updateCommentInteractions.isCommentReplyEnabled();
						IGLiveCommentInteractionsImpl commentInteractions = new IGLiveCommentInteractionsImpl("XDTIGLiveCommentInteractions");
						commentInteractions.allowCommentLikes = allowCommentLikes;
						commentInteractions.commentPinEnabled = commentPinEnabled;
						commentInteractions.commentReactionEnabled = commentReactionEnabled;
						commentInteractions.commentReplyEnabled = commentReplyEnabled;

						IGLiveCommentSubscription updateCommentSubscription = updateExperiments.getCommentSubscription();
						baseCommentSubscription.getSubscriptionEnabled();
						baseCommentSubscription.isNotifyOnComment();
						// Subscription and notification flags are taken together from the update,
						// so the update can turn notifications off while keeping subscriptions on.
						boolean subscriptionEnabled = updateCommentSubscription.getSubscriptionEnabled();
						boolean notifyOnComment = updateCommentSubscription.isNotifyOnComment();
						IGLiveCommentSubscriptionImpl commentSubscription = new IGLiveCommentSubscriptionImpl("XDTIGLiveCommentSubscription");
						commentSubscription.subscriptionEnabled = subscriptionEnabled;
						commentSubscription.notifyOnComment = notifyOnComment;

						IGLiveEmojiReactions updateEmojiReactions = updateExperiments.getEmojiReactions();
						baseEmojiReactions.isReactionsEnabled();
						baseEmojiReactions.getShowReactionCounts();
						boolean reactionsEnabled = updateEmojiReactions.isReactionsEnabled();
						boolean showReactionCounts = updateEmojiReactions.getShowReactionCounts();
						IGLiveEmojiReactionsImpl emojiReactions = new IGLiveEmojiReactionsImpl("XDTIGLiveEmojiReactions");
						emojiReactions.reactionsEnabled = reactionsEnabled;
						emojiReactions.showReactionCounts = showReactionCounts;

						IGLiveFriendChat updateFriendChat = updateExperiments.getFriendChat();
						baseFriendChat.isFriendChatEnabled();
						boolean friendChatEnabled = updateFriendChat.isFriendChatEnabled();
						IGLiveFriendChatImpl friendChat = new IGLiveFriendChatImpl("XDTIGLiveFriendChat");
						friendChat.friendChatEnabled = friendChatEnabled;

						IGLiveHaloCallControls updateHaloCallControls = updateExperiments.getHaloCallControls();
						baseHaloCallControls.getShowCameraControl();
						baseHaloCallControls.getShowMicControl();
						baseHaloCallControls.getShowEndCallControl();
						boolean showCameraControl = updateHaloCallControls.getShowCameraControl();
						boolean showMicControl = updateHaloCallControls.getShowMicControl();
						boolean showEndCallControl = updateHaloCallControls.getShowEndCallControl();
						// Unlike most sub-configs here, the call controls are set through
						// constructor arguments. The camera, mic and end-call order must match the
						// constructor's parameters, because a swap would exchange meanings without
						// any type error.
						IGLiveHaloCallControlsImpl haloCallControls = new IGLiveHaloCallControlsImpl(showCameraControl, showMicControl, showEndCallControl);

						IGLiveInviteOnly updateInviteOnly = updateExperiments.getInviteOnly();
						baseInviteOnly.isInviteOnly();
						boolean inviteOnlyEnabled = updateInviteOnly.isInviteOnly();
						IGLiveInviteOnlyImpl inviteOnly = new IGLiveInviteOnlyImpl("XDTIGLiveInviteOnly");
						inviteOnly.inviteOnly = inviteOnlyEnabled;

						IGLiveShareSystemComment updateShareSystemComment = updateExperiments.getShareSystemComment();
						baseShareSystemComment.getIncludeShareCount();
						baseShareSystemComment.getShowForFollowers();
						baseShareSystemComment.getShowForFriends();
						baseShareSystemComment.getShowForHost();
						boolean includeShareCount = updateShareSystemComment.getIncludeShareCount();
						boolean showForFollowers = updateShareSystemComment.getShowForFollowers();
						boolean showForFriends = updateShareSystemComment.getShowForFriends();
						boolean showForHost = updateShareSystemComment.getShowForHost();
						// All four share-comment audience flags come from the update. Base
						// host-only visibility with an update showing to followers ends with
						// followers shown and the host flag as the update gives it.
						IGLiveShareSystemCommentImpl shareSystemComment = new IGLiveShareSystemCommentImpl("XDTIGLiveShareSystemComment");
						shareSystemComment.includeShareCount = includeShareCount;
						shareSystemComment.showForFollowers = showForFollowers;
						shareSystemComment.showForFriends = showForFriends;
						shareSystemComment.showForHost = showForHost;

						IGLiveUpvoteableQA updateUpvoteableQa = updateExperiments.getUpvoteableQa();
						baseUpvoteableQa.isUpvoteEnabled();
						boolean upvoteEnabled = updateUpvoteableQa.isUpvoteEnabled();
						IGLiveUpvoteableQAImpl upvoteableQa = new IGLiveUpvoteableQAImpl("XDTIGLiveUpvoteableQA");
						upvoteableQa.upvoteEnabled = upvoteEnabled;

						IGLiveUseRsysRtcInfra updateUseRsysRtcInfra = updateExperiments.getUseRsysRtcInfra();
						baseUseRsysRtcInfra.isRsysEnabled();
						boolean rsysEnabled = updateUseRsysRtcInfra.isRsysEnabled();
						IGLiveUseRsysRtcInfraImpl useRsysRtcInfra = new IGLiveUseRsysRtcInfraImpl("XDTIGLiveUseRsysRtcInfra");
						useRsysRtcInfra.rsysEnabled = rsysEnabled;

						IGLiveViewerRedesignBroadcaster updateViewerRedesignBroadcaster = updateExperiments.getViewerRedesignBroadcaster();
						baseViewerRedesignBroadcaster.getAudienceLayoutEnabled();
						baseViewerRedesignBroadcaster.getBroadcasterBannerEnabled();
						baseViewerRedesignBroadcaster.isNewCommentsEnabled();
						baseViewerRedesignBroadcaster.isNewHeaderEnabled();
						baseViewerRedesignBroadcaster.isNewFooterEnabled();
						boolean audienceLayoutEnabled = updateViewerRedesignBroadcaster.getAudienceLayoutEnabled();
						boolean broadcasterBannerEnabled = updateViewerRedesignBroadcaster.getBroadcasterBannerEnabled();
						boolean newCommentsEnabled = updateViewerRedesignBroadcaster.isNewCommentsEnabled();
						boolean newHeaderEnabled = updateViewerRedesignBroadcaster.isNewHeaderEnabled();
						boolean newFooterEnabled = updateViewerRedesignBroadcaster.isNewFooterEnabled();
						// The five redesign flags are positional booleans. Swapping any two
						// arguments would silently exchange their meanings, such as header and
						// footer.
						IGLiveViewerRedesignBroadcasterImpl viewerRedesignBroadcaster = new IGLiveViewerRedesignBroadcasterImpl(audienceLayoutEnabled, broadcasterBannerEnabled,
								newCommentsEnabled, newHeaderEnabled, newFooterEnabled);

						IGLiveViewerToViewerWaves updateViewerToViewerWaves = updateExperiments.getViewerToViewerWaves();
						baseViewerToViewerWaves.isWavesEnabled();
						boolean wavesEnabled = updateViewerToViewerWaves.isWavesEnabled();
						IGLiveViewerToViewerWavesImpl viewerToViewerWaves = new IGLiveViewerToViewerWavesImpl("XDTIGLiveViewerToViewerWaves");
						viewerToViewerWaves.wavesEnabled = wavesEnabled;

						// Arguments are positional, so their order must match the constructor.
						// This order differs from the order the sub-configs were read above; for
						// example, gamesConfig is ninth here.
						mergedExperiments = new IGLiveBroadcastExperiments(
								allow4PLiveWith,
								audioVideoToggle,
								bffUpsell,
								badgesUfi,
								commentInteractions,
								commentSubscription,
								emojiReactions,
								friendChat,
								gamesConfig,
								haloCallControls,
								inviteOnly,
								shareSystemComment,
								upvoteableQa,
								useRsysRtcInfra,
								viewerRedesignBroadcaster,
								viewerToViewerWaves
						);
					}
					else
					{
						// Reached when the base had no experiments, so the update's object is
						// adopted without copying.
						mergedExperiments = updateExperiments;
					}

					mergedBuilder.broadcastExperiments = mergedExperiments;
				}

				// From here on, plain fields follow one rule: a non-null update value replaces the
				// builder's value, and a null leaves the base value in place. For example, a base
				// message combined with an update message of null keeps the base message.
				if (updateBroadcast.getBroadcastMessage() != null)
					mergedBuilder.broadcastMessage = updateBroadcast.getBroadcastMessage();
				// Held in a local so the getter is called once. The rule is the same as for the
				// neighbouring fields.
				LinkedAccount broadcastOwner = updateBroadcast.getBroadcastOwner();
				if (broadcastOwner != null)
					mergedBuilder.broadcastOwner = broadcastOwner;
				if (updateBroadcast.getBroadcastPrompt() != null)
					mergedBuilder.broadcastPrompt = updateBroadcast.getBroadcastPrompt();
				if (updateBroadcast.getBroadcastStatus() != null)
					mergedBuilder.broadcastStatus = updateBroadcast.getBroadcastStatus();

				// The fund raiser is merged field by field rather than replaced. An update
				// carrying only new counts therefore keeps the base's title, goal and URLs.
				if (updateBroadcast.getFundRaiser() != null)
				{
					FundRaiserIntf mergedFundRaiser;
					FundRaiserIntf updateFundRaiser = updateBroadcast.getFundRaiser();
					FundRaiserIntf baseFundRaiser = mergedBuilder.fundRaiser;

					// With both sides present, every base field is captured first and then
					// overridden by any non-null update value. With the base absent, the update's
					// fund raiser is used as is.
					if (baseFundRaiser != null && updateFundRaiser != null)
					{
						LinkedAccount mergedFundRaiserAccount = baseFundRaiser.getBeneficiary();
						FundRaiserConsumptionSheetConfigIntf mergedFundRaiserConsumptionSheetConfig = baseFundRaiser.getConsumptionSheetConfig();
						Integer donationsCount = baseFundRaiser.getDonationsCount();
						Integer donorsCount = baseFundRaiser.getDonorsCount();
						String fundraiserId = baseFundRaiser.getFundraiserId();
						String fundraiserTitle = baseFundRaiser.getFundraiserTitle();
						String fundraiserType = baseFundRaiser.getFundraiserType();
						String fundraiserSubtitle = baseFundRaiser.getFundraiserSubtitle();
						String fundraiserAmountRaised = baseFundRaiser.getFundraiserAmountRaised();
						String fundraiserGoal = baseFundRaiser.getFundraiserGoal();
						String fundraiserUrl = baseFundRaiser.getFundraiserUrl();
						String hashtag = baseFundRaiser.getHashtag();
						Long ownerId = baseFundRaiser.getOwnerId();
						Long startTime = baseFundRaiser.getStartTime();

						// The beneficiary account is taken whole from the update when present and
						// is not merged field by field.
						LinkedAccount updateFundRaiserAccount = updateFundRaiser.getBeneficiary();
						if (updateFundRaiserAccount != null)
							mergedFundRaiserAccount = updateFundRaiserAccount;

						// The consumption sheet config is merged the same way. If both sides have
						// one, a new config is built field by field. If only the update has one,
						// it is adopted. If the update has none, the base's config stays.
						if (updateFundRaiser.getConsumptionSheetConfig() != null)
						{
							FundRaiserConsumptionSheetConfigIntf updateFundRaiserConsumptionSheetConfig = updateFundRaiser.getConsumptionSheetConfig();

							if (mergedFundRaiserConsumptionSheetConfig != null && updateFundRaiserConsumptionSheetConfig != null)
							{
								Boolean canViewerDonate = mergedFundRaiserConsumptionSheetConfig.getCanViewerDonate();
								FundRaiserDonationAmountConfig mergedFundRaiserDonationAmountConfig = mergedFundRaiserConsumptionSheetConfig.getDonationAmountConfig();
								String donationDisabledMessage = mergedFundRaiserConsumptionSheetConfig.getDonationDisabledMessage();
								String donationUrl = mergedFundRaiserConsumptionSheetConfig.getDonationUrl();
								String privacyDisclaimer = mergedFundRaiserConsumptionSheetConfig.getPrivacyDisclaimer();
								String profileFundraiserId = mergedFundRaiserConsumptionSheetConfig.getProfileFundraiserId();
								String youDonatedMessage = mergedFundRaiserConsumptionSheetConfig.getYouDonatedMessage();

								// canViewerDonate is a Boolean, so an update value of false still
								// overrides a base value of true, and only null keeps the base.
								if (updateFundRaiserConsumptionSheetConfig.getCanViewerDonate() != null)
									canViewerDonate = updateFundRaiserConsumptionSheetConfig.getCanViewerDonate();

								// Donation amounts follow the same three-way rule one level
								// deeper.
								if (updateFundRaiserConsumptionSheetConfig.getDonationAmountConfig() != null)
								{
									FundRaiserDonationAmountConfig updateFundRaiserDonationAmountConfig = updateFundRaiserConsumptionSheetConfig.getDonationAmountConfig();

									if (mergedFundRaiserDonationAmountConfig != null && updateFundRaiserDonationAmountConfig != null)
									{
										Integer defaultSelectedDonationValue = mergedFundRaiserDonationAmountConfig.getDefaultSelectedDonationValue();
										List donationAmountSelectorValues = mergedFundRaiserDonationAmountConfig.getDonationAmountSelectorValues();
										Integer maximumDonationAmount = mergedFundRaiserDonationAmountConfig.getMaximumDonationAmount();
										Integer minimumDonationAmount = mergedFundRaiserDonationAmountConfig.getMinimumDonationAmount();
										Integer prefillAmount = mergedFundRaiserDonationAmountConfig.getPrefillAmount();
										String userCurrency = mergedFundRaiserDonationAmountConfig.getUserCurrency();

										// Each amount falls back to the base only when the
										// update's value is null. For example, a base minimum of 5
										// and maximum of 500, with an update minimum of null and
										// maximum of 1000, gives minimum 5 and maximum 1000.
										Integer mergedDefaultSelectedDonationValue = updateFundRaiserDonationAmountConfig.getDefaultSelectedDonationValue() != null ? updateFundRaiserDonationAmountConfig.getDefaultSelectedDonationValue() : defaultSelectedDonationValue;
										// The selector list is replaced whole and never
										// concatenated. Base values [5, 10, 20] with update values
										// [25, 50] yield [25, 50].
										List mergedDonationAmountSelectorValues = updateFundRaiserDonationAmountConfig.getDonationAmountSelectorValues() != null ? updateFundRaiserDonationAmountConfig.getDonationAmountSelectorValues() : donationAmountSelectorValues;
										Integer mergedMaximumDonationAmount = updateFundRaiserDonationAmountConfig.getMaximumDonationAmount() != null ? updateFundRaiserDonationAmountConfig.getMaximumDonationAmount() : maximumDonationAmount;
										Integer mergedMinimumDonationAmount = updateFundRaiserDonationAmountConfig.getMinimumDonationAmount() != null ? updateFundRaiserDonationAmountConfig.getMinimumDonationAmount() : minimumDonationAmount;
										Integer mergedPrefillAmount = updateFundRaiserDonationAmountConfig.getPrefillAmount() != null ? updateFundRaiserDonationAmountConfig.getPrefillAmount() : prefillAmount;
										String mergedUserCurrency = updateFundRaiserDonationAmountConfig.getUserCurrency() != null ? updateFundRaiserDonationAmountConfig.getUserCurrency() : userCurrency;

										FundRaiserDonationAmountConfigImpl donationAmountConfig = new FundRaiserDonationAmountConfigImpl(StringPool.get(32));
										// The update variable is reassigned to the merged object
										// so the assignment after this block covers both paths:
										// the merged config when both existed, or the update's own
										// config when the base had none.
										updateFundRaiserDonationAmountConfig = donationAmountConfig;
										donationAmountConfig.defaultSelectedDonationValue = mergedDefaultSelectedDonationValue;
										donationAmountConfig.donationAmountSelectorValues = mergedDonationAmountSelectorValues;
										donationAmountConfig.maximumDonationAmount = mergedMaximumDonationAmount;
										donationAmountConfig.minimumDonationAmount = mergedMinimumDonationAmount;
										donationAmountConfig.prefillAmount = mergedPrefillAmount;
										donationAmountConfig.userCurrency = mergedUserCurrency;
									}

									mergedFundRaiserDonationAmountConfig = updateFundRaiserDonationAmountConfig;
								}

								String mergedDonationDisabledMessage = updateFundRaiserConsumptionSheetConfig.getDonationDisabledMessage() != null ? updateFundRaiserConsumptionSheetConfig.getDonationDisabledMessage() : donationDisabledMessage;
								String mergedDonationUrl = updateFundRaiserConsumptionSheetConfig.getDonationUrl() != null ? updateFundRaiserConsumptionSheetConfig.getDonationUrl() : donationUrl;
								String mergedPrivacyDisclaimer = updateFundRaiserConsumptionSheetConfig.getPrivacyDisclaimer() != null ? updateFundRaiserConsumptionSheetConfig.getPrivacyDisclaimer() : privacyDisclaimer;
								String mergedProfileFundraiserId = updateFundRaiserConsumptionSheetConfig.getProfileFundraiserId() != null ? updateFundRaiserConsumptionSheetConfig.getProfileFundraiserId() : profileFundraiserId;
								String mergedYouDonatedMessage = updateFundRaiserConsumptionSheetConfig.getYouDonatedMessage() != null ? updateFundRaiserConsumptionSheetConfig.getYouDonatedMessage() : youDonatedMessage;

								// The same reassignment follows. The sheet variable now holds the
								// merged sheet, so the line after the block picks up either the
								// merged config or the update's own.
								FundRaiserConsumptionSheetConfig consumptionSheetConfig = new FundRaiserConsumptionSheetConfig(StringPool.get(31));
								updateFundRaiserConsumptionSheetConfig = consumptionSheetConfig;
								consumptionSheetConfig.canViewerDonate = canViewerDonate;
								// Holds the result of the nested donation merge above, or the
								// base's config if the update had none.
								consumptionSheetConfig.donationAmountConfig = mergedFundRaiserDonationAmountConfig;
								consumptionSheetConfig.donationDisabledMessage = mergedDonationDisabledMessage;
								consumptionSheetConfig.donationUrl = mergedDonationUrl;
								consumptionSheetConfig.privacyDisclaimer = mergedPrivacyDisclaimer;
								consumptionSheetConfig.profileFundraiserId = mergedProfileFundraiserId;
								consumptionSheetConfig.youDonatedMessage = mergedYouDonatedMessage;
							}

							mergedFundRaiserConsumptionSheetConfig = updateFundRaiserConsumptionSheetConfig;
						}

						// Counts, ids, texts and times follow the same rule. For example, a base
						// donorsCount of 12 with an update of 15 gives 15, while an update of null
						// keeps 12. Because these values are boxed, an update of 0 still counts as
						// a value and replaces the base.
						Integer mergedDonationsCount = updateFundRaiser.getDonationsCount() != null ? updateFundRaiser.getDonationsCount() : donationsCount;
						Integer mergedDonorsCount = updateFundRaiser.getDonorsCount() != null ? updateFundRaiser.getDonorsCount() : donorsCount;
						String mergedFundraiserId = updateFundRaiser.getFundraiserId() != null ? updateFundRaiser.getFundraiserId() : fundraiserId;
						String mergedFundraiserTitle = updateFundRaiser.getFundraiserTitle() != null ? updateFundRaiser.getFundraiserTitle() : fundraiserTitle;
						String mergedFundraiserType = updateFundRaiser.getFundraiserType() != null ? updateFundRaiser.getFundraiserType() : fundraiserType;
						String mergedFundraiserSubtitle = updateFundRaiser.getFundraiserSubtitle() != null ? updateFundRaiser.getFundraiserSubtitle() : fundraiserSubtitle;
						String mergedFundraiserAmountRaised = updateFundRaiser.getFundraiserAmountRaised() != null ? updateFundRaiser.getFundraiserAmountRaised() : fundraiserAmountRaised;
						String mergedFundraiserGoal = updateFundRaiser.getFundraiserGoal() != null ? updateFundRaiser.getFundraiserGoal() : fundraiserGoal;
						String mergedFundraiserUrl = updateFundRaiser.getFundraiserUrl() != null ? updateFundRaiser.getFundraiserUrl() : fundraiserUrl;
						String mergedHashtag = updateFundRaiser.getHashtag() != null ? updateFundRaiser.getHashtag() : hashtag;
						Long mergedOwnerId = updateFundRaiser.getOwnerId() != null ? updateFundRaiser.getOwnerId() : ownerId;
						Long mergedStartTime = updateFundRaiser.getStartTime() != null ? updateFundRaiser.getStartTime() : startTime;

						// The constructor is positional, and several neighbouring arguments share
						// a type: two Integer counts, two Long values and eight Strings. The order
						// here must match the constructor's parameters exactly, or values would
						// compile into the wrong fields.
						mergedFundRaiser = new FundRaiser(
								mergedFundRaiserConsumptionSheetConfig,
								mergedFundRaiserAccount,
								mergedDonationsCount,
								mergedDonorsCount,
								mergedOwnerId,
								mergedStartTime,
								mergedFundraiserId,
								mergedFundraiserTitle,
								mergedFundraiserType,
								mergedFundraiserSubtitle,
								mergedFundraiserAmountRaised,
								mergedFundraiserGoal,
								mergedFundraiserUrl,
								mergedHashtag
						);
					}
					else
						mergedFundRaiser = updateFundRaiser;

					mergedBuilder.fundRaiser = mergedFundRaiser;
				}

				// Lists are replaced wholesale. A non-null update list, even an empty one,
				// replaces the base list, and only null keeps it. For example, base cobroadcasters
				// [a, b] with update [] give [].
				List cobroadcasters = updateBroadcast.getCobroadcasters();
				if (cobroadcasters != null)
					mergedBuilder.cobroadcasters = cobroadcasters;
				List commentHighlights = updateBroadcast.getCommentHighlights();
				if (commentHighlights != null)
					mergedBuilder.commentHighlights = commentHighlights;
				if (updateBroadcast.getCoverFrameUrl() != null)
					mergedBuilder.coverFrameUrl = updateBroadcast.getCoverFrameUrl();
				if (updateBroadcast.getCommentsConfig() != null)
					mergedBuilder.commentsConfig = updateBroadcast.getCommentsConfig();
				// Each playback URL is taken independently, so an update can change the DASH URL
				// while the base's other URLs remain.
				if (updateBroadcast.getDashAbrPlaybackUrl() != null)
					mergedBuilder.dashAbrPlaybackUrl = updateBroadcast.getDashAbrPlaybackUrl();
				if (updateBroadcast.getDashLivePredictivePlaybackUrl() != null)
					mergedBuilder.dashLivePredictivePlaybackUrl = updateBroadcast.getDashLivePredictivePlaybackUrl();
				if (updateBroadcast.getDashPlaybackUrl() != null)
					mergedBuilder.dashPlaybackUrl = updateBroadcast.getDashPlaybackUrl();
				// When both sides exist, dimensions are rebuilt from the update's height and
				// width. The values match the update's object, but they are held in a new
				// instance.
				if (updateBroadcast.getDimensions() != null)
				{
					IgLiveDimensions dimensions;

					final IgLiveDimensions updateDimensions = updateBroadcast.getDimensions();
					final IgLiveDimensions baseDimensions = mergedBuilder.dimensions;

					// Both dimension objects are dereferenced in this branch. If the base had no
					// dimensions, the update's object is adopted instead.
					if (baseDimensions != null && updateDimensions != null)
					{
						baseDimensions.getHeight();
						baseDimensions.getWidth();
						// Height and width are read as ints from the update only. A base of 720 by
						// 1280 with an update of 1080 by 1920 gives 1080 by 1920. The constructor
						// takes height first, then width.
						int height = updateDimensions.getHeight();
						int width = updateDimensions.getWidth();
						dimensions = new IgLiveDimensionsImpl(height, width);
					}
					else
						dimensions = updateDimensions;

					mergedBuilder.dimensions = dimensions;
				}
				if (updateBroadcast.getLiveQuestion() != null)
					mergedBuilder.liveQuestion = updateBroadcast.getLiveQuestion();
				if (updateBroadcast.getLiveStatusInfo() != null)
					mergedBuilder.liveStatusInfo = updateBroadcast.getLiveStatusInfo();
				if (updateBroadcast.getInvitedUsers() != null)
					mergedBuilder.invitedUsers = updateBroadcast.getInvitedUsers();
				if (updateBroadcast.getMediaId() != null)
					mergedBuilder.mediaId = updateBroadcast.getMediaId();
				if (updateBroadcast.getLiveSticker() != null)
					mergedBuilder.liveSticker = updateBroadcast.getLiveSticker();
				// Counters such as likes and live viewers are replaced, not added. A base
				// likeCount of 40 with an update of 3 yields 3.
				if (updateBroadcast.getLikeCount() != null)
					mergedBuilder.likeCount = updateBroadcast.getLikeCount();
				if (updateBroadcast.getLiveViewerCount() != null)
					mergedBuilder.liveViewerCount = updateBroadcast.getLiveViewerCount();
				if (updateBroadcast.getLiveTopic() != null)
					mergedBuilder.liveTopic = updateBroadcast.getLiveTopic();
				if (updateBroadcast.getMonetizationInfo() != null)
					mergedBuilder.monetizationInfo = updateBroadcast.getMonetizationInfo();
				// Boolean flags are boxed, so the null test separates "absent" from false. An
				// update with commentsDisabled false turns a base value of true into false, while
				// null keeps true.
				if (updateBroadcast.isCommentsDisabled() != null)
					mergedBuilder.commentsDisabled = updateBroadcast.isCommentsDisabled();
				if (updateBroadcast.isFirstBroadcast() != null)
					mergedBuilder.firstBroadcast = updateBroadcast.isFirstBroadcast();
				if (updateBroadcast.isGamingContent() != null)
					mergedBuilder.gamingContent = updateBroadcast.isGamingContent();
				if (updateBroadcast.isGuestEnabled() != null)
					mergedBuilder.guestEnabled = updateBroadcast.isGuestEnabled();
				if (updateBroadcast.isLiveWithEligible() != null)
					mergedBuilder.liveWithEligible = updateBroadcast.isLiveWithEligible();
				if (updateBroadcast.isReplayAvailable() != null)
					mergedBuilder.replayAvailable = updateBroadcast.isReplayAvailable();
				if (updateBroadcast.isPremiumBroadcast() != null)
					mergedBuilder.premiumBroadcast = updateBroadcast.isPremiumBroadcast();
				if (updateBroadcast.getPublishedTime() != null)
					mergedBuilder.publishedTime = updateBroadcast.getPublishedTime();
				if (updateBroadcast.getOrganicTrackingToken() != null)
					mergedBuilder.organicTrackingToken = updateBroadcast.getOrganicTrackingToken();

				// The media overlay is the only nested value whose merge is delegated, to
				// MediaOverlayPayloadMerger, and only when both sides exist. Otherwise the
				// update's overlay is adopted.
				if (updateBroadcast.getMediaOverlay() != null)
				{
					MediaOverlayPayloadSchemaIntf mediaOverlay;
					final MediaOverlayPayloadSchemaIntf updateMediaOverlay = updateBroadcast.getMediaOverlay();
					final MediaOverlayPayloadSchemaIntf baseMediaOverlay = mergedBuilder.mediaOverlay;

					if (baseMediaOverlay != null && updateMediaOverlay != null)
						mediaOverlay = MediaOverlayPayloadMerger.merge(baseMediaOverlay, updateMediaOverlay);
					else
						mediaOverlay = updateMediaOverlay;

					mergedBuilder.mediaOverlay = mediaOverlay;
				}

				if (updateBroadcast.getPlaybackUrl() != null)
					mergedBuilder.playbackUrl = updateBroadcast.getPlaybackUrl();
				if (updateBroadcast.getPostLiveEnabled() != null)
					mergedBuilder.postLiveEnabled = updateBroadcast.getPostLiveEnabled();
				if (updateBroadcast.getPublishedTitle() != null)
					mergedBuilder.publishedTitle = updateBroadcast.getPublishedTitle();
				if (updateBroadcast.getRankingPosition() != null)
					mergedBuilder.rankingPosition = updateBroadcast.getRankingPosition();
				if (updateBroadcast.getShareUrl() != null)
					mergedBuilder.shareUrl = updateBroadcast.getShareUrl();
				if (updateBroadcast.getResponseTimestamp() != null)
					mergedBuilder.responseTimestamp = updateBroadcast.getResponseTimestamp();
				if (updateBroadcast.getReplayViewCount() != null)
					mergedBuilder.replayViewCount = updateBroadcast.getReplayViewCount();
				if (updateBroadcast.getSeekWindowSize() != null)
					mergedBuilder.seekWindowSize = updateBroadcast.getSeekWindowSize();
				if (updateBroadcast.getShowReplayBadge() != null)
					mergedBuilder.showReplayBadge = updateBroadcast.getShowReplayBadge();
				if (updateBroadcast.getShowViewerList() != null)
					mergedBuilder.showViewerList = updateBroadcast.getShowViewerList();
				if (updateBroadcast.getSocialContext() != null)
					mergedBuilder.socialContext = updateBroadcast.getSocialContext();
				// The id is copied from the update unconditionally, unlike every other field,
				// after being passed to NullChecks.checkNotNull. The result therefore carries the
				// update's id rather than the base's.
				String id = updateBroadcast.getId();
				NullChecks.checkNotNull(id);
				mergedBuilder.id = id;
				if (updateBroadcast.getSupportsVideoCalls() != null)
					mergedBuilder.supportsVideoCalls = updateBroadcast.getSupportsVideoCalls();
				if (updateBroadcast.getStartTime() != null)
					mergedBuilder.startTime = updateBroadcast.getStartTime();
				if (updateBroadcast.getTags() != null)
					mergedBuilder.tags = updateBroadcast.getTags();

				// The user-pay viewer config is merged field by field at its top level. Its pay
				// config is rebuilt entirely from the update when both sides have one.
				if (updateBroadcast.getUserPayViewerConfig() != null)
				{
					LiveUserPayViewerConfigIntf mergedViewerConfig;
					final LiveUserPayViewerConfigIntf updateViewerConfig = updateBroadcast.getUserPayViewerConfig();
					final LiveUserPayViewerConfigIntf baseViewerConfig = mergedBuilder.userPayViewerConfig;

					// If the base had no viewer config, the update's config is adopted whole.
					// Otherwise badge type, count, eligibility, pay config and status each keep
					// the base value unless the update supplies one.
					if (baseViewerConfig != null && updateViewerConfig != null)
					{
						UserPayBadgeType badgeType = baseViewerConfig.getBadgeType();
						Integer badgeCount = baseViewerConfig.getBadgeCount();
						Boolean isEligible = baseViewerConfig.getIsEligible();
						LiveUserPayViewerPayConfigIntf mergedLiveUserPayViewerPayConfig = baseViewerConfig.getPayConfig();
						UserPayViewerStatus viewerStatus = baseViewerConfig.getViewerStatus();

						if (updateViewerConfig.getBadgeType() != null)
							badgeType = updateViewerConfig.getBadgeType();
						// badgeCount is boxed, so an update of 0 overrides the base count, and
						// only null keeps it.
						if (updateViewerConfig.getBadgeCount() != null)
							badgeCount = updateViewerConfig.getBadgeCount();
						if (updateViewerConfig.getIsEligible() != null)
							isEligible = updateViewerConfig.getIsEligible();

						if (updateViewerConfig.getPayConfig() != null)
						{
							LiveUserPayViewerPayConfigIntf updateLiveUserPayViewerPayConfig = updateViewerConfig.getPayConfig();

							// With both sides present, the consumption sheet, pinned row, tier
							// options and three durations all come from the update, and the base
							// pay config adds no value to the new object. Both configs'
							// consumption sheets and pinned rows are dereferenced here, so they
							// must be non-null in this branch.
							if (mergedLiveUserPayViewerPayConfig != null && updateLiveUserPayViewerPayConfig != null)
							{
								final LiveUserPayConsumptionSheetConfigIntf baseLiveUserPayConsumptionSheetConfig = mergedLiveUserPayViewerPayConfig.getConsumptionSheetConfig();
								mergedLiveUserPayViewerPayConfig.getDisplayDuration();
								mergedLiveUserPayViewerPayConfig.getDisplayInterval();
								mergedLiveUserPayViewerPayConfig.getPinnedDuration();
								final LiveUserPayPinnedRowConfig basePinnedRowConfig = mergedLiveUserPayViewerPayConfig.getPinnedRowConfig();
								mergedLiveUserPayViewerPayConfig.getTierOptions();

								final LiveUserPayConsumptionSheetConfigIntf updateLiveUserPayConsumptionSheetConfig = updateLiveUserPayViewerPayConfig.getConsumptionSheetConfig();
								baseLiveUserPayConsumptionSheetConfig.getDescription();
								baseLiveUserPayConsumptionSheetConfig.getPrivacyDisclaimer();
								baseLiveUserPayConsumptionSheetConfig.getPrivacyDisclaimerLinkText();
								baseLiveUserPayConsumptionSheetConfig.getPrivacyDisclaimerLinkUrl();
								baseLiveUserPayConsumptionSheetConfig.getTitle();
								String description = updateLiveUserPayConsumptionSheetConfig.getDescription();
								String privacyDisclaimer = updateLiveUserPayConsumptionSheetConfig.getPrivacyDisclaimer();
								String privacyDisclaimerLinkText = updateLiveUserPayConsumptionSheetConfig.getPrivacyDisclaimerLinkText();
								String privacyDisclaimerLinkUrl = updateLiveUserPayConsumptionSheetConfig.getPrivacyDisclaimerLinkUrl();
								String title = updateLiveUserPayConsumptionSheetConfig.getTitle();
								// The argument order is description, privacy disclaimer, link
								// text, link URL, then title. All five are Strings, so a
								// misordering would still compile and mix up the texts.
								LiveUserPayConsumptionSheetConfig mergedLiveUserPayConsumptionSheetConfig = new LiveUserPayConsumptionSheetConfig(description,
										privacyDisclaimer, privacyDisclaimerLinkText, privacyDisclaimerLinkUrl, title);

								// Durations are read as primitive longs, so the merged config
								// carries the update's numbers as given, including 0.
								long displayDuration = updateLiveUserPayViewerPayConfig.getDisplayDuration();
								long displayInterval = updateLiveUserPayViewerPayConfig.getDisplayInterval();
								long pinnedDuration = updateLiveUserPayViewerPayConfig.getPinnedDuration();

								LiveUserPayPinnedRowConfig updatePinnedRowConfig = updateLiveUserPayViewerPayConfig.getPinnedRowConfig();
								basePinnedRowConfig.getButtonText();
								basePinnedRowConfig.getDescription();
								String buttonText = updatePinnedRowConfig.getButtonText();
								String pinnedRowDescription = updatePinnedRowConfig.getDescription();
								// The pinned row is rebuilt from the update's button text and
								// description, with button text first.
								LiveUserPayPinnedRowConfigImpl mergedPinnedRowConfig = new LiveUserPayPinnedRowConfigImpl(buttonText, pinnedRowDescription);

								// Tier options take the update's list reference and are not
								// combined with the base's options.
								List tierOptions = updateLiveUserPayViewerPayConfig.getTierOptions();
								// Reassigning the update variable lets the line after this block
								// adopt either the rebuilt config or, when the base had none, the
								// update's own.
								updateLiveUserPayViewerPayConfig = new LiveUserPayViewerPayConfig(
										mergedLiveUserPayConsumptionSheetConfig,
										mergedPinnedRowConfig,
										tierOptions,
										displayDuration,
										displayInterval,
										pinnedDuration
								);
							}

							mergedLiveUserPayViewerPayConfig = updateLiveUserPayViewerPayConfig;
						}

						// Viewer status follows the same non-null-wins rule as badge type and
						// eligibility.
						UserPayViewerStatus mergedViewerStatus = updateViewerConfig.getViewerStatus() != null ? updateViewerConfig.getViewerStatus() : viewerStatus;
						// Positional arguments are status, badge type, pay config, eligibility,
						// then count, and their order must match the constructor.
						mergedViewerConfig = new LiveUserPayViewerConfig(
								mergedViewerStatus,
								badgeType,
								mergedLiveUserPayViewerPayConfig,
								isEligible,
								badgeCount
						);
					}
					else
						mergedViewerConfig = updateViewerConfig;

					mergedBuilder.userPayViewerConfig = mergedViewerConfig;
				}

				if (updateBroadcast.isViewerCountHidden() != null)
					mergedBuilder.viewerCountHidden = updateBroadcast.isViewerCountHidden();
				if (updateBroadcast.isVisibleToFollowersOnly() != null)
					mergedBuilder.visibleToFollowersOnly = updateBroadcast.isVisibleToFollowersOnly();
				// The viewers list follows the wholesale replacement rule, so an empty update list
				// clears the base viewers.
				List viewers = updateBroadcast.getViewers();
				if (viewers != null)
					mergedBuilder.viewers = viewers;
				if (updateBroadcast.isVideoMuted() != null)
					mergedBuilder.videoMuted = updateBroadcast.isVideoMuted();

				// The merged broadcast is built here. Reusing the update variable lets the next
				// assignment cover both the merged case and the case where the base is absent.
				updateBroadcast = mergedBuilder.build();
			}

			// The result is the merged broadcast when the base existed, or the update's broadcast
			// object itself when it did not.
			baseBroadcast = updateBroadcast;
		}

		// A new dict is created on every call, even when the broadcast is carried over from the
		// base, so each call returns a new wrapper.
		BroadcastInfoDict broadcastInfoDict = new BroadcastInfoDict("XDTIGBroadcastInfoDict");
		broadcastInfoDict.broadcast = baseBroadcast;
		return broadcastInfoDict;
	}
}
