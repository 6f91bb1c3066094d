/*
 * Shows a campaign card backed by a CampaignViewModel resolved for the current UserSession, with
 * every field read from the collected CampaignState. Whether the status equals
 * ContentStatus.Present drives most choices: the title and description resources, the image size,
 * and whether a row of two buttons is drawn under the image, title and description. A
 * server-supplied title, description template or button label wins over the local string whenever
 * it is non-null. The first button runs a remembered ModelTask on the view model and the second
 * calls onCtaClick; both are disabled while the state reports loading.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CampaignCard {

	/**
	 * Renders a campaign card with an image, a title, a description with the end date and,
	 * for the default campaign, a row of two action buttons.
	 */
	public static final void renderCampaignCard(Composer composer, Modifier3 modifier, Function0 onCtaClick, int flags, int defaultsMask) {
		Preconditions.checkIndex(onCtaClick, 0);
		composer.startRestartGroup(1315800844);

		// Handle parameter flags for defaults
		int localFlags = flags;
		if ((flags & 6) == 0) {
			localFlags |= HashUtils3.changedFunction(composer, onCtaClick);
		}
		if ((defaultsMask & 2) != 0) {
			localFlags |= 0x30;
		} else if ((flags & 0x30) == 0) {
			localFlags |= HashUtils3.changedModifierAlt(composer, modifier);
		}

		if (!CollectionUtils4.shouldRecompose(composer, localFlags, CollectionUtils4.maskedValue(localFlags & 19, 18))) {
			composer.skipToGroupEnd();
		} else {
			if ((defaultsMask & 2) != 0) {
				modifier = Modifier3.Companion;
			}

			if (ComposerTracing.isTracingActive()) {
				ComposerTracing.traceEventStart(-1421033425);
			}

			LocalKey sessionKey = SessionLocal.Key;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			UserSession userSession = ComposeHelpers.resolveUserSession(sessionKey, composerImpl);
			Preconditions.checkIndex(userSession, 0);

			// The factory must carry the session before resolve is called, since it is the
			// initializer passed in for creating the view model.
			SessionFactory initializer = new SessionFactory();
			initializer.session = userSession;

			ViewModelOwner owner = ComposeUtils.getViewModelOwner(composer);
			// Without a ViewModelOwner there is nothing to resolve the view model from, so this
			// throws before any UI is emitted.
			if (owner == null) {
				throw ImageUrlFactory.missingOwner();
			}
			CampaignViewModel viewModel = (CampaignViewModel) ViewModelResolver.resolve(initializer, owner, ComposeChangeBits.defaultCreationExtras(owner), null, ObjectHelpers.newClassHolder(CampaignViewModel.class));

			// All later reads go through this holder's getValue, so every field used below comes
			// from the most recently collected CampaignState.
			StateHolder31 state = StateCollector2.collectState(composer, null, null, viewModel.stateFlow, 0, 7);

			// Only an active campaign hands a remembered onCtaClick wrapper to
			// ImageUrlFactory.updateValue; the inactive branch opens a group under its own key so
			// the two branches keep separate slots.
			if (((CampaignState) state.getValue()).isActive) {
				Unit unitStub = IteratorUtils.dispatchUnit(composer, -1143193622);

				boolean ctaChanged = SessionProvider5.checkFlag(localFlags, 4);
				Object clickLambda = composer.rememberedValue();
				if (ctaChanged || clickLambda == EmptyMarker19.Empty) {
					clickLambda = SessionProvider5.rememberSessionFunction(composer, onCtaClick, 51);
				}

				ImageUrlFactory.updateValue(composer, clickLambda, unitStub);
			} else {
				composer.startReplaceableGroup(-1143120586);
			}

			// isModified is true only when status equals ContentStatus.Present; it picks the title
			// and description resources, the image size, and whether the button row appears.
			boolean isModified = CollectionUtils4.areEqual(((CampaignState) ModifierChain2.readStateValueFlagged(composerImpl, state, false)).status, ContentStatus.Present);

			// Formatted end date, remembered per start time
			long startTime = ((CampaignState) state.getValue()).startTime;
			// The date is formatted once per startTime: the cached string is reused until
			// composer.changed reports a new start time.
			boolean dateChanged = composer.changed(startTime);
			Object dateCache = composer.rememberedValue();
			if (dateChanged || dateCache == EmptyMarker19.Empty) {
				dateCache = TimeFormatter2.formatDate(StringTable4.lookupString(5), startTime);
				composer.updateRememberedValue(dateCache);
			}

			String dateStr = (String) dateCache;

			String headline = ((CampaignState) state.getValue()).title;
			// A null server title falls back to one of two local strings picked by isModified, and
			// each branch opens its own group key.
			if (headline == null) {
				composer.startReplaceableGroup(1764249566);
				headline = StringResources3.getString(composer, isModified ? 2131957141 : 2131952324);
			} else {
				composer.startReplaceableGroup(1764248729);
			}

			ComposerImpl.setReusing(composerImpl, false);

			// Description: server template with END_DATE filled in, else a local string
			String endDesc = ((CampaignState) state.getValue()).endDateTemplate;
			String description;
			// The local fallback is used when there is no template or replaceToken returns null.
			// For example, the template "Ends END_DATE" becomes "Ends " followed by dateStr.
			if (endDesc == null || (description = SearchStringUtils.replaceToken(endDesc, "END_DATE", dateStr, false)) == null) {
				int descriptionRes;
				Object[] descriptionArgs;
				// The Present case formats with the date alone; otherwise displayDate comes first
				// and the date second, so that resource takes two arguments in that order.
				if (isModified) {
					composer.startReplaceableGroup(-1142405416);
					descriptionRes = 2131957140;
					descriptionArgs = new Object[]{dateStr};
				} else {
					composer.startReplaceableGroup(-1142178031);
					descriptionRes = 2131952323;
					descriptionArgs = new Object[]{((CampaignState) state.getValue()).displayDate, dateStr};
				}
				description = StringResources3.getFormattedString(composer, descriptionArgs, descriptionRes);
				ComposerImpl.setReusing(composerImpl, false);
			}

			// 30 for the Present status and 24 otherwise; the value is passed as both width and
			// height of the styled image.
			float imageSize = isModified ? 30 : 24;

			Modifier3 chained = SessionProvider5.applySessionModifier(composer, CompositionLocalReader.applyButtonColor(modifier));

			// Main container with paddings
			FillModifier fillWidth = SizeModifiers.scaleLarge;
			Modifier3 columnModifier = chained.then(fillWidth);
			float dpl = TdsSpacing.space2;
			float bpl = TdsSpacing.space3;
			// Only the second and fourth of the four paddings are non-zero (space2 and space3), on
			// a column that fills the width.
			Modifier3 paddedModifier = PaddingModifiers.paddingFourSides(columnModifier, 0.0f, dpl, 0.0f, bpl);

			Alignment5 columnPolicy = ComposeUtils.createColumnPolicy(composer, 0);
			int hash = ImageUrlFactory.hashKey(ComposeNodeHelper.currentCompositeKey(composer));
			PersistentFeedMap locals = ComposerImpl.getCompositionLocalMap(composerImpl);
			Modifier3 paddedFinal = ModifierChain.materialize(composer, paddedModifier);

			Function0 setter = EmptyLambda.factory;
			if (composerImpl.applier == null) {
				ComposeNodeHelper.reportMissingApplier();
				throw ThrowHelper.createAndThrow();
			}
			ComposerSetter.setNodeFactory(composer, composerImpl, setter);
			// The measure policy, locals, key hash and materialized modifier are bound through
			// these setter objects, and the button row below reuses the same ones.
			Unit1 policySetter = EmptyLambda.measurePolicySetter;
			Unit1 policyWrapper = ImageUrlFactory.wrapMeasurePolicy(composer, columnPolicy, policySetter);
			Unit1 policyFrame = ComposeChangeBits.rememberNullableMapping(composer, locals, policyWrapper, hash);
			Function1 frameSetter = EmptyLambda.keyHashUpdater;
			Unit1 modifierLayout = ChangeTracker2.rememberModifierLayout(composer, paddedFinal, frameSetter);

			// Image
			ColumnScopeHolder columnScope = ColumnScopeHolder.Companion;
			ImageUrl image = ((CampaignState) state.getValue()).imageUrl;
			ModifierCompanion companion = Modifier3.Companion;
			float space4 = TdsSpacing.space4;
			Modifier3 styledImage = ImageStyleModifier.apply(composer, PaddingModifiers.paddingAll(companion, space4), ((CampaignState) state.getValue()).imageStyle, imageSize, imageSize, 0);
			ImageRenderer.renderImage(composer, ComposeModifiers.alignInColumn(columnScope, ChangeTracker2.withSize(styledImage, 64.0F)), image);

			// Title
			TextStyle5 title = TextStyle5.copyWithSize(IteratorUtils.headlineStyle(composer), TextSizes.titleFontSize(), TextSizes.toSp(25));
			float space6 = TdsSpacing.space6;
			TextComposable.renderTitle(composer, PaddingModifiers.paddingFourSides(fillWidth, space6, 0.0f, space6, dpl), title, headline);

			// Description
			TextStyle5 body = ImageUrlFactory.getDefaultBodyStyle(composer);
			long bodyColor = ImageUrlFactory.getDefaultTextColor(composer);
			long defaultColor = ColorPalette5.defaultColor;
			TextStyle5 bodyStyle = body.copy(bodyColor, defaultColor, defaultColor, ColorValue3.emphasisColor, defaultColor);

			TextComposable.renderTitle(composer, PaddingModifiers.paddingFourSides(fillWidth, space6, 0.0f, space6, space4), bodyStyle, description);

			// Buttons row
			if (isModified) {
				composer.startReplaceableGroup(-1157139992);

				SpacingArrangement rowArrangement = AlignmentHelper.createSpec(dpl);
				VerticalAlignment rowAlignment = AlignmentConstants.CenterVertically;
				Modifier3 rowModifier = PaddingModifiers.paddingBoth(fillWidth, space4, bpl);

				Alignment5 rowPolicy = BoxLayout2.createRowPolicy(rowArrangement, composer, rowAlignment, 48);
				int rowHash = ChangeTracker2.nextKey(composer);
				PersistentFeedMap rowLocals = ComposerImpl.getCompositionLocalMap(composerImpl);
				Modifier3 rowModifier2 = ModifierChain.materialize(composer, rowModifier);

				ComposerSetter.setNodeFactory(composer, composerImpl, setter);
				NodeUpdater3.updateNodeValue(composer, rowPolicy, policySetter);
				NodeUpdater3.updateNodeValue(composer, rowLocals, policyWrapper);
				ChangeTracker2.updateComposerParams(composer, frameSetter, policyFrame, rowHash);

				Alpha frameColumnScope = ImageUrlFactory.createColumnScope(composer, rowModifier2, modifierLayout);

				// Primary button
				String ctaLabel = ((CampaignState) state.getValue()).primaryLabel;
				if (ctaLabel == null) {
					composer.startReplaceableGroup(1124337549);
					ctaLabel = StringResources3.getString(composer, 2131957138);
				} else {
					composer.startReplaceableGroup(1124335968);
				}

				// Each button reads isLoading separately and is disabled while it is true.
				boolean ctaEnabled = !((CampaignState) ModifierChain2.readStateValueFlagged(composerImpl, state, false)).isLoading;
				TextStyle5 ctaStyle = ImageUrlFactory.getDefaultTextStyle(composer);
				Callback10 buttonColors = ButtonColors2.customColors(composer, 1, 0L);
				Modifier3 alignModifier = frameColumnScope.align(companion);
				// The ModelTask wrapping the view model is rebuilt only when the view model
				// instance changes, so the first button keeps the same callback object between
				// recompositions.
				boolean viewModelChanged = composer.changed(viewModel);
				Object modelTask = composer.rememberedValue();
				if (viewModelChanged || modelTask == EmptyMarker19.Empty) {
					modelTask = new ModelTask(viewModel, 2);
					composer.updateRememberedValue(modelTask);
				}
				ActionButton4.renderTextButton(composer, alignModifier, ctaStyle, buttonColors, ctaLabel, (Function0) modelTask, ctaEnabled);

				// Secondary button
				String secondaryLabel = ((CampaignState) state.getValue()).secondaryLabel;
				if (secondaryLabel == null) {
					composer.startReplaceableGroup(1124356653);
					secondaryLabel = StringResources3.getString(composer, 2131957139);
				} else {
					composer.startReplaceableGroup(1124355134);
				}

				boolean secondaryEnabled = !((CampaignState) ModifierChain2.readStateValueFlagged(composerImpl, state, false)).isLoading;
				TextStyle5 secondaryStyle = ImageUrlFactory.getDefaultTextStyle(composer);
				Callback10 buttonColors2 = ButtonColors2.primaryColors(composer);
				Modifier3 secondaryModifier = frameColumnScope.align(companion);
				// The second button's onCtaClick wrapper is rebuilt only when the onCtaClick
				// change bits are set, the same check used for the active-campaign callback.
				boolean ctaChanged2 = SessionProvider5.checkFlag(localFlags, 4);
				Object secondaryClick = composer.rememberedValue();
				if (ctaChanged2 || secondaryClick == EmptyMarker19.Empty) {
					secondaryClick = ComposeUtils.rememberClickCallback(composer, onCtaClick, 146);
				}
				ActionButton4.renderTextButton(composer, secondaryModifier, secondaryStyle, buttonColors2, secondaryLabel, (Function0) secondaryClick, secondaryEnabled);

				ComposerImpl.setReusing(composerImpl, true);
			} else {
				composer.startReplaceableGroup(-1155715604);
			}

			if (ChangeTracker2.checkAndRecord(composerImpl, false, true)) {
				ComposerTracing.traceEventEnd(-1505438777);
			}
		}

		// The stored block replays the call with the original flags and defaultsMask, so the
		// change checks above run again.
		ScopeUpdate scopeUpdate = composer.endRestartGroup();
		if (scopeUpdate != null) {
			scopeUpdate.block = ButtonLambda.createBlock(modifier, onCtaClick, flags, defaultsMask, 11);
		}
	}
}
