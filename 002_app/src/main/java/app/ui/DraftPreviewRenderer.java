/*
 * Renders the preview card for a draft post, driven by the first entry of posts and by the
 * account, duration, media id and flags passed in. Lookups that cost work are cached in the
 * composer's remembered slots: the draft media, its preview content, the gate flag and the podcast
 * content. Each is rebuilt only when its inputs change or its slot still holds the empty marker.
 * The body then emits, in order, a clickable container with optional media preview and duration
 * label, a header, and sections for location, poll, snippets and one attachment kind. The
 * attachment kind is chosen by priority. A restart scope captures every argument so the composer
 * can re-run this function by itself.
 */
package app.ui;

import com.dalnera.barcelona.creation.snippets.model.SnippetsModel;
import com.dalnera.barcelona.creation.ui.EditorPostUltraCarouselKt;
import com.dalnera.barcelona.location.model.LocationModel;
import com.dalnera.barcelona.podcasts.model.PodcastEpisodePreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastTranscriptPreviewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ProfilePicImageUrl;

import java.util.AbstractCollection;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Composable that renders the preview of a draft post.
 */
public abstract class DraftPreviewRenderer {

	/**
	 * The first element of posts becomes hatchViewState, and its fields are read with no null
	 * check, so posts must yield a non-null first item. linkedAccount.details is read the same
	 * way. changed and changed1 carry caller-known change status per parameter slot, and
	 * defaultMask marks parameters the caller left at their default.
	 */
	public static final void renderDraftPreview(Composer composer, LinkedAccount linkedAccount, Long duration, String draftKey, String mediaId, Function0 onClick, Function0 onProfileClick, SubListableList posts, int changed, int changed1, int defaultMask, long draftId, boolean firstHeaderFlag, boolean secondHeaderFlag, boolean gatedHeaderFlag) {
		// Starts as the argument but becomes null when mediaId was defaulted; the restart scope
		// stores this resolved value, so a re-run keeps the null.
		String resolvedMediaId = mediaId;
		composer.startRestartGroup(1587472790);
		// Collect the per-parameter change bits used to decide whether this call can be skipped.
		int dirty;
		// Each parameter owns a 3-bit slot in changed; a slot whose status bits are zero is still
		// unknown and is asked of the composer. Example: 48 is the status bits of slot 1, the
		// draftId slot, so draftId is compared only when the caller left those bits clear.
		if ((changed & 6) == 0) {
			dirty = ListUtils.objectChangedBits(composer, linkedAccount) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= ComposeHelpers.longChangedBits(composer, draftId);
		}
		if ((changed & 384) == 0) {
			dirty |= ComposeHelpers.booleanChangedBitsSlot2(composer, firstHeaderFlag);
		}
		if ((changed & 3072) == 0) {
			dirty |= ComposeHelpers.booleanChangedBitsSlot3(composer, secondHeaderFlag);
		}
		if ((changed & 24576) == 0) {
			dirty |= ComposeHelpers.booleanChangedBitsSlot4(composer, gatedHeaderFlag);
		}
		if ((changed & 196608) == 0) {
			dirty |= ComposeChangeBits.listChangedBits(composer, posts);
		}
		if ((changed & 1572864) == 0) {
			dirty |= ComposeChangeBits.functionChangedBitsSlot6(composer, onClick);
		}
		if ((changed & 12582912) == 0) {
			dirty |= ComposeChangeBits.functionChangedBitsSlot7(composer, onProfileClick);
		}
		if ((changed & 100663296) == 0) {
			dirty |= ComposeChangeBits.stringChangedBitsSlot8(composer, draftKey);
		}
		if ((changed & 805306368) == 0) {
			dirty |= ComposeChangeBits.longChangedBitsSlot9(composer, duration);
		}
		// Bit 1024 of defaultMask is the mediaId slot, the first slot of changed1; when it is set,
		// that slot is forced to 6 so no comparison is made for a value that is about to be
		// replaced by null.
		int mediaIdDefaulted = defaultMask & 1024;
		int dirty1;
		if (mediaIdDefaulted != 0) {
			dirty1 = changed1 | 6;
		} else if ((changed1 & 6) == 0) {
			dirty1 = changed1 | ListUtils.stringChangedBits(composer, mediaId);
		} else {
			dirty1 = changed1;
		}
		boolean shouldRun;
		// Body may be skipped only when every slot of dirty shows the unchanged pattern and
		// mediaId's slot in dirty1 also reads 2; for example dirty1 & 3 == 1 still forces a run
		// even if dirty matches.
		if ((dirty & 306783379) == 306783378) {
			shouldRun = false;
			if ((dirty1 & 3) != 2) {
				shouldRun = true;
			}
		} else {
			shouldRun = true;
		}
		// When this returns false, skipToGroupEnd below reuses what was emitted last time instead
		// of rebuilding it.
		if (CollectionUtils4.shouldCompose(composer, dirty, shouldRun)) {
			if (mediaIdDefaulted != 0) {
				resolvedMediaId = null;
			}
			if (ComposerTracing.isEnabled()) {
				ComposerTracing.begin(-1573910716);
			}
			ProviderChecksum providerChecksum = SessionLocal.KEY;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			UserSession session = ComposeHelpers.readSession(providerChecksum, composerImpl);
			String currentLocalString = ModifierChain2.asString(CompositionLocalConsumer.read(MessageKey.KEY, composerImpl));
			// The first post supplies all section data; the post count only picks the slot style,
			// e.g. 3 posts give LINE and 1 post gives NONE, and contentSlot is passed to nearly
			// every section below.
			HatchViewState hatchViewState = (HatchViewState) ListUtils4.firstItem(posts);
			int postCount = posts.size();
			ContentSlot contentSlot;
			if (postCount > 1) {
				contentSlot = ContentSlot.LINE;
			} else {
				contentSlot = ContentSlot.NONE;
			}
			// rememberedValue reads the next positional slot, so the sequence of rememberedValue
			// and updateRememberedValue calls in this method must stay the same on every run;
			// inserting or reordering one shifts every later cached value.
			boolean mediaIdChanged = ComposeChangeBits.firstParamChanged(dirty1);
			Object draftMedia = composer.rememberedValue();
			if (mediaIdChanged || draftMedia == EmptyMarker19.EMPTY) {
				// Draft media comes first from the session's local draft lookup and only falls
				// back to a fetch keyed by the prefix of the media id; with no media id the cached
				// value is null.
				if (resolvedMediaId != null) {
					draftMedia = CollectionUtils4.findDraft(session, resolvedMediaId);
					if (draftMedia == null) {
						draftMedia = ContributorItem_ContributorItemJsonHelper2.fetch(session, "DraftPreview", AudienceMapper.getPrefixBeforeUnderscore(resolvedMediaId));
					}
				} else {
					draftMedia = null;
				}
				composer.updateRememberedValue(draftMedia);
			}
			MediaModel4 mediaModel = (MediaModel4) draftMedia;
			// The preview is rebuilt whenever the media model differs from the one stored last
			// time, and is loaded only for non-null media when the session's cached flag check
			// passes; otherwise null, which suppresses the preview section.
			boolean mediaChanged = composer.changed(mediaModel);
			Object previewContent = composer.rememberedValue();
			if (mediaChanged || previewContent == EmptyMarker19.EMPTY) {
				if (mediaModel != null && CollectionUtils4.isEnabled(CollectionUtils4.getCachedFlag(session, false), 36324642956331940L)) {
					previewContent = MediaPreviewHelper.load(session, mediaModel, false, true);
				} else {
					previewContent = null;
				}
				composer.updateRememberedValue(previewContent);
			}
			// The whole container is clickable with onClick; its measure policy, composite key
			// hash, current locals and materialized modifier are all gathered before the node is
			// set up and updated.
			Modifier clickableModifier = Clickable2Helper.clickable(Modifier.Companion, ImageUrlFactory.toSource(0), null, onClick, true);
			MeasurePolicy measurePolicy = ComposeUtils.measurePolicy(composer, 0);
			int compositeKeyHash = ImageUrlFactory.hashOf(CompositionLocals2.readLocals(composer));
			PersistentFeedMap persistentFeedMap = ComposerImpl.currentLocals(composerImpl);
			Modifier materializedModifier = ModifierChain.materialize(composer, clickableModifier);
			Function0 nodeFactory = EmptyLambda.INSTANCE;
			// Without a node applier no layout node can be created, so this path always throws
			// instead of continuing.
			if (composerImpl.nodeApplier == null) {
				CompositionLocals2.throwNoApplier();
				throw ExceptionFactory.createAndThrow();
			}
			ComposeNodeSetter.setFactory(composer, composerImpl, nodeFactory);
			NodeUpdater3.update(composer, measurePolicy, persistentFeedMap, materializedModifier, compositeKeyHash);
			// Both branches open a replace group with its own key, the empty one included, so the
			// composer can tell which branch ran before and discard the other's content.
			if (previewContent != null) {
				composer.startReplaceGroup(-1706510408);
				emitWrapped(composer, new TapLambda2(currentLocalString, previewContent, 1), 629033256);
				ComposerImpl.endGroup(composerImpl, false);
			} else {
				composer.startReplaceGroup(-1706162526);
				ComposerImpl.endGroup(composerImpl, false);
			}
			long durationValue;
			// Label appears only for a non-null duration above zero, e.g. 0 or -5 give the empty
			// group. (dirty >> 27) & 14 moves duration's status bits, bits 28 and 29, down to bits
			// 1 and 2, the callee's first slot.
			if (duration != null && (durationValue = duration.longValue()) > 0L) {
				composer.startReplaceGroup(-1706094326);
				DurationLabel.renderDurationLabel(composer, (dirty >> 27) & 14, durationValue);
				ComposerImpl.endGroup(composerImpl, false);
			} else {
				composer.startReplaceGroup(-1706040510);
				ComposerImpl.endGroup(composerImpl, false);
			}
			BadgeModel5 badgeModel5 = hatchViewState.badge;
			// The gate is recomputed when the session or the gated-header status bits change, and
			// is true only when gatedHeaderFlag is set and the session's header feature check
			// passes.
			boolean gateChanged = CollectionUtils4.changedBoth(composer, session, ComposeChangeBits.gatedFlagKey(dirty));
			Object gateState = composer.rememberedValue();
			if (gateChanged || gateState == EmptyMarker19.EMPTY) {
				boolean gateEnabled;
				if (gatedHeaderFlag) {
					boolean featureEnabled = HeaderFeatureGate.isEnabled(session);
					gateEnabled = true;
					if (!featureEnabled) {
						gateEnabled = false;
					}
				} else {
					gateEnabled = false;
				}
				gateState = ImageUrlFactory.rememberFlag(composer, gateEnabled);
			}
			boolean showGatedOption = CollectionUtils4.asBoolean(gateState);
			AccountDetails details = linkedAccount.details;
			String username = details.username;
			// A missing username becomes the empty string, so the header always receives non-null
			// text.
			if (username == null) {
				username = "";
			}
			ProfilePicImageUrl profilePicUrl = ImageUrlFactory2.getProfilePicUrl(linkedAccount);
			String fullName = details.fullName;
			// Passes true as the fallback for the account's display flag.
			boolean displayFlag = CollectionUtils4.valueOrDefault(details.displayFlag, true);
			boolean hasDuration;
			// Unlike the label check above, any non-zero duration counts here, so -5 gives
			// hasDuration true while no duration label is shown.
			if (duration != null) {
				long durationNonZero = duration.longValue();
				hasDuration = true;
				if (durationNonZero == 0L) {
					hasDuration = false;
				}
			} else {
				hasDuration = false;
			}
			// Both masks realign slots for the header's parameter order. In the second mask,
			// onProfileClick's bits 22 and 23 shift down by 21 to bits 1 and 2. onClick's bits 19
			// and 20 shift down by 15 to bits 4 and 5.
			int shiftedDirty = dirty << 3;
			DraftPreviewContent.render(composer, contentSlot, badgeModel5, profilePicUrl, username, fullName, onProfileClick, onClick, ModifierChain2.combineBits(dirty & 112, shiftedDirty & 7168, shiftedDirty, 57344), ((dirty >> 21) & 14) | ((dirty >> 15) & 112), draftId, displayFlag, firstHeaderFlag, secondHeaderFlag, showGatedOption, hasDuration);
			emitWrapped(composer, new ItemSelector2(7, hatchViewState, contentSlot), -884670813);
			emitWrapped(composer, new HatchComposeLambda4(0, contentSlot, hatchViewState), 1118589132);
			Object locationFlag = composer.rememberedValue();
			Object empty = EmptyMarker19.EMPTY;
			// The location section is toggled by a remembered boolean seeded on first run; inside
			// it, the location lambda is emitted only when the view state has a location.
			if (ComposeHelpers.readBoolean(composer, locationFlag == empty ? ComposeUtils.rememberValue(composer, 35) : locationFlag)) {
				composer.startReplaceGroup(914865250);
				LocationModel locationModel = hatchViewState.location;
				if (locationModel != null) {
					String locationName = locationModel.name;
					composer.startReplaceGroup(-1703948320);
					emitWrapped(composer, new LocationLambda(locationName, contentSlot, 4), -1653381176);
					ComposerImpl.endGroup(composerImpl, false);
				} else {
					composer.startReplaceGroup(-1703948321);
					ComposerImpl.endGroup(composerImpl, false);
				}
				ComposerImpl.endGroup(composerImpl, false);
			} else {
				composer.startReplaceGroup(-1703632926);
				ComposerImpl.endGroup(composerImpl, false);
			}
			ValueHolder9 valueHolder9 = hatchViewState.poll;
			if (valueHolder9 == null) {
				composer.startReplaceGroup(-1703584102);
				ComposerImpl.endGroup(composerImpl, false);
			} else {
				// Opens the poll's group and reads its remembered slot in one call, so the
				// callback stays the same instance across runs.
				Object pollCallback = ImageUrlFactory.startGroupAndRemembered(composer, -1703584101);
				PollEditorOptionsRenderer.render(composer, valueHolder9, (Function1) (pollCallback == empty ? ComposeUtils.rememberLambda(composer, 92) : pollCallback), 432, 0, false);
				ComposerImpl.endGroup(composerImpl, false);
			}
			SnippetsModel snippetsModel = hatchViewState.snippets;
			if (snippetsModel == null) {
				composer.startReplaceGroup(-1703374883);
				ComposerImpl.endGroup(composerImpl, false);
			} else {
				composer.startReplaceGroup(-1703374882);
				SnippetsTextComponents.render(composer, null, contentSlot, snippetsModel, null, null, 27654, 96, true, false);
				ComposerImpl.endGroup(composerImpl, false);
			}
			PodcastEpisodePreviewModel podcastEpisodePreviewModel = hatchViewState.podcastEpisode;
			PodcastShowPreviewModel podcastShowPreviewModel = hatchViewState.podcastShow;
			// Podcast content is rebuilt when either model changes; an episode takes priority over
			// a show, and with neither the value is null.
			boolean podcastChanged = CollectionUtils4.changedAny(composer, podcastEpisodePreviewModel, podcastShowPreviewModel);
			Object podcastContent = composer.rememberedValue();
			if (podcastChanged || podcastContent == empty) {
				if (podcastEpisodePreviewModel != null) {
					podcastContent = new EpisodePreviewContent(podcastEpisodePreviewModel);
				} else if (podcastShowPreviewModel != null) {
					podcastContent = new ShowPreviewContent(podcastShowPreviewModel);
				} else {
					podcastContent = null;
				}
				composer.updateRememberedValue(podcastContent);
			}
			ThreadMetadata2 threadMetadata2 = hatchViewState.threadMetadata;
			SubListableList mediaItems = hatchViewState.mediaItems;
			// Only one attachment kind is rendered, in priority order: thread metadata, then a
			// non-empty media list, then podcast content; otherwise an empty group is opened. The
			// group opened in any branch is closed by the call after the chain.
			if (threadMetadata2 != null) {
				composer.startReplaceGroup(-1702630324);
				SubListableList threadItems = threadMetadata2.items;
				String threadText = threadMetadata2.text;
				// Builds one id per thread item, in iteration order, and freezes the result into
				// the immutable list handed to the carousel.
				AbstractCollection itemIds = MediaCaptionFetchUtils.newListFor(threadItems);
				Iterator it = threadItems.iterator();
				while (it.hasNext()) {
					itemIds.add(InteropUtils.nextItemId(it));
				}
				SubListableList itemIdList = ImmutableListFactory.of(itemIds);
				ColorToken colorToken = ColorToken.PREVIEW;
				DefaultTint defaultTint = DefaultTint.PREVIEW;
				// A non-blank draftKey is used as the carousel key; a null or blank one is
				// replaced by a key built from the fixed prefix and draftId.
				String carouselKey = draftKey != null && !StringUtils2.isBlank(draftKey) ? draftKey : StringUtils.concatKey("draft_preview:", draftId);
				// Each callback comes from its own remembered slot, read in a fixed sequence; the
				// first run creates and stores them, later runs get the same instances back.
				Object rememberedFirst = composer.rememberedValue();
				Function1 firstCallback = (Function1) (rememberedFirst == empty ? ComposerHelpers.rememberTracked(composer, 93) : rememberedFirst);
				Object rememberedSecond = composer.rememberedValue();
				Function1 secondCallback = (Function1) (rememberedSecond == empty ? ComposeUtils.rememberLambda(composer, 76) : rememberedSecond);
				Object rememberedSuspend = composer.rememberedValue();
				SuspendFunction2 suspendCallback = (SuspendFunction2) (rememberedSuspend == empty ? ComposeUtils.rememberSuspendFunction(composer, 55) : rememberedSuspend);
				Object rememberedThird = composer.rememberedValue();
				Function1 thirdCallback = (Function1) (rememberedThird == empty ? SessionProvider5.rememberCallback(composer, 32) : rememberedThird);
				Object rememberedFourth = composer.rememberedValue();
				EditorPostUltraCarouselKt.renderCarousel(null, composer, null, contentSlot, null, null, null, threadText, carouselKey, null, null, firstCallback, secondCallback, thirdCallback, (Function1) (rememberedFourth == empty ? SessionProvider5.rememberCallback(composer, 33) : rememberedFourth), null, null, null, null, null, suspendCallback, null, null, null, null, null, null, threadItems, itemIdList, defaultTint, colorToken, 0, 906193920, 438, 199728, 0, 0, 2103435264, 2047, true, false, false, false, false, false, true, false, false, false, false);
			} else if (!mediaItems.isEmpty()) {
				composer.startReplaceGroup(-1701746204);
				// A single item is drawn directly; podcast content is passed only when that item
				// is a MediaItemModel, otherwise null.
				if (mediaItems.size() == 1) {
					composer.startReplaceGroup(-1701740252);
					Object onlyItem = ListUtils4.firstItem(mediaItems);
					Object itemPodcastContent = !(onlyItem instanceof MediaItemModel) ? null : podcastContent;
					emitWrapped(composer, new PreviewItemLambda(3, contentSlot, hatchViewState, itemPodcastContent, onlyItem), 1731787339);
				} else {
					composer.startReplaceGroup(-1698752162);
					// A null draftKey becomes empty text for the list row.
					String listText = draftKey == null ? "" : draftKey;
					boolean mediaListFlag = hatchViewState.mediaListFlag;
					Object rememberedFirst = composer.rememberedValue();
					Function1 firstCallback = (Function1) (rememberedFirst == empty ? ComposeUtils.rememberLambda(composer, 78) : rememberedFirst);
					Object rememberedSecond = composer.rememberedValue();
					Function1 secondCallback = (Function1) (rememberedSecond == empty ? SessionProvider5.rememberCallback(composer, 38) : rememberedSecond);
					Object rememberedSuspend = composer.rememberedValue();
					SuspendFunction2 suspendCallback = (SuspendFunction2) (rememberedSuspend == empty ? ComposeUtils.rememberSuspendFunction(composer, 57) : rememberedSuspend);
					Object rememberedThird = composer.rememberedValue();
					Function1 thirdCallback = (Function1) (rememberedThird == empty ? ComposeUtils.rememberLambda(composer, 79) : rememberedThird);
					Object rememberedFourth = composer.rememberedValue();
					Function1 fourthCallback = (Function1) (rememberedFourth == empty ? SessionProvider5.rememberCallback(composer, 39) : rememberedFourth);
					Object rememberedFifth = composer.rememberedValue();
					Function1 fifthCallback = (Function1) (rememberedFifth == empty ? SessionProvider5.rememberCallback(composer, 40) : rememberedFifth);
					Object rememberedSixth = composer.rememberedValue();
					Function1 sixthCallback = (Function1) (rememberedSixth == empty ? SessionProvider5.rememberCallback(composer, 41) : rememberedSixth);
					Object rememberedSecondSuspend = composer.rememberedValue();
					ListRowRenderer.render(null, composer, null, contentSlot, null, listText, null, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, sixthCallback, null, suspendCallback, (SuspendFunction2) (rememberedSecondSuspend == empty ? ComposeUtils.rememberSuspendFunction(composer, 59) : rememberedSecondSuspend), null, mediaItems, null, 920349696, 1769526, 54, 264663040, false, false, false, false, false, false, mediaListFlag, true, false, false);
				}
				ComposerImpl.endGroup(composerImpl, false);
			} else if (podcastContent != null) {
				composer.startReplaceGroup(-1697983610);
				// The transcript preview is remapped only when the transcript draft changes; a
				// null draft caches null.
				PodcastTranscriptDraft podcastTranscriptDraft = hatchViewState.podcastTranscript;
				boolean transcriptChanged = composer.changed(podcastTranscriptDraft);
				Object transcriptPreview = composer.rememberedValue();
				if (transcriptChanged || transcriptPreview == empty) {
					PodcastTranscriptPreviewModel podcastTranscriptPreviewModel = podcastTranscriptDraft != null ? PodcastTranscriptMapper.toPreviewModel(podcastTranscriptDraft) : null;
					composer.updateRememberedValue(podcastTranscriptPreviewModel);
					transcriptPreview = podcastTranscriptPreviewModel;
				}
				ContributorItem contributorItem = hatchViewState.contributor;
				emitWrapped(composer, new PreviewItemLambda(4, contentSlot, contributorItem, transcriptPreview, podcastContent), -1480010937);
			} else {
				composer.startReplaceGroup(-1696849630);
			}
			// Closes the group opened by the priority chain above, then reads the next remembered
			// slot, which holds the attachments toggle.
			Object attachmentsFlag = GroupHelpers.endGroupAndRemembered(composer, composerImpl, false);
			if (ComposeHelpers.readBoolean(composer, attachmentsFlag == empty ? ComposeUtils.rememberValue(composer, 37) : attachmentsFlag)) {
				composer.startReplaceGroup(915104853);
				// Attachments are emitted only when the view state returns a non-null value; both
				// cases still open a group that the next endGroup closes.
				MessageAttachments attachments = hatchViewState.attachments();
				if (attachments == null) {
					composer.startReplaceGroup(-1696520628);
				} else {
					composer.startReplaceGroup(-1696520627);
					emitWrapped(composer, new LoginFlowLambda(contentSlot, hatchViewState, attachments, draftKey, 1), -1197848682);
				}
				ComposerImpl.endGroup(composerImpl, false);
			} else {
				composer.startReplaceGroup(-1694065086);
			}
			// Closes the attachments group and reads the avatar toggle from the following slot,
			// keeping slot order fixed.
			Object avatarFlag = GroupHelpers.endGroupAndRemembered(composer, composerImpl, false);
			if (ComposeHelpers.readBoolean(composer, avatarFlag == empty ? ComposeUtils.rememberValue(composer, 36) : avatarFlag)) {
				composer.startReplaceGroup(915194120);
				AvatarSpec avatarSpec = hatchViewState.avatarSpec;
				if (avatarSpec == null) {
					composer.startReplaceGroup(-1693753351);
				} else {
					composer.startReplaceGroup(-1693753350);
					emitWrapped(composer, new PhotoExportLambda(5, contentSlot, avatarSpec, hatchViewState), -992576815);
				}
				ComposerImpl.endGroup(composerImpl, false);
			} else {
				composer.startReplaceGroup(-1692940158);
			}
			// Closes the group holding the content above; the account update is then emitted after
			// it with linkedAccount and postCount.
			ComposerImpl.endGroup(composerImpl, false);
			emitWrapped(composer, new DurationUpdate(linkedAccount, postCount, 41), 2019657067);
			// Tracing is marked only when ending the trace reports it was active.
			if (ComposerTracing.endAndCheck(composerImpl, true)) {
				ComposerTracing.mark(293614458);
			}
		} else {
			// Nothing changed, so the previous output is kept as is and the body is not rebuilt.
			composer.skipToGroupEnd();
		}
		// A non-null scope means the composer may need to re-run this function. Its block holds
		// every argument and the original masks, and resolvedMediaId takes mediaId's place.
		RestartScope restartScope = composer.endRestartGroup();
		if (restartScope != null) {
			restartScope.block = new DraftPreviewScope(linkedAccount, duration, draftKey, resolvedMediaId, onClick, onProfileClick, posts, changed, changed1, defaultMask, draftId, firstHeaderFlag, secondHeaderFlag, gatedHeaderFlag);
		}
	}

	/**
	 * Wraps the given lambda in a keyed composable and emits it.
	 */
	public static void emitWrapped(Composer composer, Object lambda, int key) {
		// The key names the lambda's group; each call site above passes its own constant, so the
		// composer matches each wrapped section to its previous output.
		AvatarContainerKt.AvatarContainerDefault(composer, ComposableLambdaFactory.create(composer, lambda, key));
	}
}
