/*
 * Shows a sheet listing community voters. VotersSheetEntry obtains a PagedListController from the
 * current view-model owner, keyed by the primary key, and collects its state flow into a
 * VotersState. It then builds callbacks bound to the controller and hands everything to
 * VotersSheetBody. VotersSheetBody maps the state to a LoadState, emits a height-bounded node with
 * a title and a separator, and delegates the rest to ChampionBottomSheetHost. VoterRow renders one
 * voter with avatar, name, optional count, a verified badge and a follow slot, and PaddedBox emits
 * a padded full-width box. All four composables use the same change-mask and restart-group scheme,
 * so slot positions must stay aligned between each caller and callee.
 */
package app.ui;

import android.content.res.Resources;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class VotersSheetComposables {

	/**
	 * This shared row style is created once and passed to the people-cell renderer for each
	 * VoterRow.
	 */
	public static final ButtonStyle5 voterRowStyle =
			new ButtonStyle5(
					ComposeUtils2.newSizeBounds(TdsSpacing.space4, TdsSpacing.space3),
					DefaultIcon.INSTANCE, 87.0f, TdsSpacing.space3, TdsSpacing.space1, 0f);

	/**
	 * Applied to the sheet title's body text style through withShadow.
	 */
	public static final TextShadow2 halfFraction = new TextShadow2(0.5f, 0);

	/**
	 * In defaults, bit 16 marks modifier as omitted, 32 marks listState and 64 marks content.
	 * changed carries the caller's three-bit slots for votersState, onVoterClick, onFollowClick,
	 * onRetry, modifier, listState and content, in that order.
	 */
	public static final void VotersSheetBody(LazyListState listState, UiComposer composer, Modifier3 modifier, VotersState votersState, Function0 onRetry, Function1 onVoterClick, Function1 onFollowClick, SuspendFunction2 content, int changed, int defaults) {
		LazyListState listState1 = listState;
		Modifier3 modifier1 = modifier;
		Object content1 = content;
		int flags;
		LoadState loadState;
		ComposeLambdaFactory.requireNonNullArgs(0, votersState, onVoterClick, onFollowClick);
		Preconditions.checkIndex(onRetry, 3);
		composer.startReplaceableGroup(1540195285);
		if ((changed & 6) == 0) {
			flags = ChangeTracker.changedObject(composer, votersState) | changed;
		} else {
			flags = changed;
		}
		if ((changed & 48) == 0) {
			flags |= ComposerChangeBits.changedBitForObjectA(composer, onVoterClick);
		}
		if ((changed & 384) == 0) {
			flags |= ChangeTracker.changedBlock(composer, onFollowClick);
		}
		if ((changed & 3072) == 0) {
			flags |= ComposerChangeBits.changedBitForObjectB(composer, onRetry);
		}
		int modifierDefault = defaults & 16;
		if (modifierDefault != 0) {
			flags |= 24576;
		} else if ((changed & 24576) == 0) {
			flags |= ComposerChangeBits.changedBitForObjectJ(composer, modifier);
		}
		if ((changed & 196608) == 0) {
			// listState is compared only when the caller supplied it. An omitted listState sets
			// 65536, the unchanged value, because a state created here cannot differ from a
			// caller's.
			flags |= ((defaults & 32) == 0 && composer.changed(listState)) ? 131072 : 65536;
		}
		int contentDefault = defaults & 64;
		if (contentDefault != 0) {
			flags |= 1572864;
		} else if ((changed & 1572864) == 0) {
			flags |= ComposerChangeBits.changedBitForObjectD(composer, content);
		}
		if (CollectionUtils4.shouldSkip(composer, flags, ComposerChangeBits.isChangedBitsDifferentF(flags))) {
			composer.startDefaults();
			// Defaults are filled when bit 0 of changed is clear or the composer reports skipping;
			// otherwise the defaults group is skipped and the passed values are kept.
			if ((changed & 1) == 0 || composer.getSkipping()) {
				if (modifierDefault != 0) {
					modifier1 = Modifier3.Companion;
				}
				if ((defaults & 32) != 0) {
					// An omitted list state is remembered here, so scroll position survives
					// recomposition within this call site.
					listState1 = LazyListStateHelper.rememberLazyListStateArgs(composer, 0, 0, 3);
				}
				if (contentDefault != 0) {
					content1 = composer.rememberedValue();
					if (content1 == ComposerEmpty.EMPTY) {
						content1 = ComposeUtils.rememberEmptyContent(composer, 291);
					}
				}
			} else {
				composer.skipToGroupEnd();
			}
			if (ComposeUtils.shouldTrace(composer)) {
				ComposerTracing.traceBegin(1905544087);
			}
			// Loading takes precedence over error. For example, isLoading true with isError true
			// gives LOADING, and isLoading false with isError true gives ERROR.
			if (votersState.isLoading) {
				loadState = LoadState.LOADING;
			} else {
				loadState = votersState.isError ? LoadState.ERROR : LoadState.LOADED;
			}
			// The height cap is 85% of the screen height in dp. For example, an 800 dp screen
			// gives 680, and that value becomes the upper bound paired with the 320 minimum.
			float maxHeight = SessionProvider5.configuration(composer).screenHeightDp * 0.85f;
			Modifier3 sheetModifier = ModifierBuilder2.wrap(StringResources2.withTestTag(SheetModifiers.withSizeRange(SessionProvider5.withInsets(composer, modifier1), 320.000000f, maxHeight), "community_voters_sheet"));
			LayoutPolicy layoutPolicy = ComposeUtils.rememberLayoutPolicy(composer, 0);
			int compositeKeyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
			UiComposerImpl composerImpl = (UiComposerImpl) composer;
			PersistentFeedMap localMap = UiComposerImpl.getCompositionLocalMap(composerImpl);
			Modifier3 materialized = ModifierChain.materialize(composer, sheetModifier);
			Function0 nodeFactory = EmptyLambda.EMPTY;
			// A missing applier is reported and then thrown before any node is created.
			if (composerImpl.applier == null) {
				ComposeNodeHelper.reportNullApplier();
				throw ExceptionFactory.createAndThrow();
			}
			ComposerSetter.setComposeNode(composer, composerImpl, nodeFactory);
			NodeUpdater3.updateNode(composer, layoutPolicy, localMap, materialized, compositeKeyHash);
			// The title is drawn with vertical padding only, and the separator follows it inside
			// the same node.
			String title = StringResources3.getString(composer, 2131953590);
			TextStyle5 titleStyle = TextStyle5.withShadow(BannerTokens.dimensions(composer).bodyStyle, halfFraction);
			long color = ImageUrlFactory.currentSeconds(composer);
			TextComposable2.drawText(composer, PaddingModifiers.withPadding(SheetModifiers.scaleLarge, 0.000000f, TdsSpacing.space1_5, 0.000000f, TdsSpacing.space3_5), titleStyle, title, color);
			AnimationHelper2.separator(composer);
			// The host receives the derived load state, a fixed name, and a lambda holding the
			// click callbacks, list state, voters state, content and retry callback.
			ChampionBottomSheetHost.show(composer, loadState, "CommunityVotersSheet", ComposableLambdaFactory.rememberLambda(composer, new VotersSheetLambda(15, onVoterClick, onFollowClick, listState1, votersState, content1, onRetry), -2013825838));

			if (ComposerTracing.isTraceChecked(composerImpl)) {
				ComposerTracing.traceEnd(-1329206896);
			}
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdate updateScope = composer.endRestartGroup();
		if (updateScope != null) {
			// The restart block receives the resolved modifier, list state and content together
			// with the original defaults and changed masks.
			updateScope.block = new DispatchLambda3(content1, onRetry, votersState, onFollowClick, listState1, modifier1, onVoterClick, defaults, changed, 21);
		}
	}

	/**
	 * Bit 1 of defaults marks modifier as omitted, which forces its slot to 6 and replaces it with
	 * Modifier3.Companion.
	 */
	public static final void PaddedBox(UiComposer composer, Modifier3 modifier, int changed, int defaults) {
		int i;
		composer.startReplaceableGroup(-89611521);
		int i2 = defaults & 1;
		if (i2 != 0) {
			i = changed | 6;
		} else {
			i = changed;
			if ((changed & 6) == 0) {
				i = ChangeTracker.changedObject(composer, modifier) | changed;
			}
		}
		// The body runs unless the low two bits of the mask match 2, and those bits come from the
		// caller or from the slot computation above.
		if (CollectionUtils4.shouldSkip(composer, i, CollectionUtils4.masksMatch(i & 3, 2))) {
			if (i2 != 0) {
				modifier = Modifier3.Companion;
			}
			if (ComposerTracing.isTracingActive()) {
				ComposerTracing.traceBegin(-82289450);
			}
			// The padding is applied after fillWidth, so the box spans the full width and its
			// contents are inset by space6 on all sides.
			Modifier3 padded = PaddingModifiers.withAllPadding(ImageUrlFactory.fillWidth(modifier), TdsSpacing.space6);
			LayoutPolicy boxPolicy = ImageUrlFactory.rememberBox(false);
			int iCurrentCompositeKeyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
			UiComposerImpl composerImpl = (UiComposerImpl) composer;
			PersistentFeedMap localMap = UiComposerImpl.getCompositionLocalMap(composerImpl);
			Modifier3 modifier3Materialize = ModifierChain.materialize(composer, padded);
			Function0 nodeFactory = EmptyLambda.EMPTY;
			if (composerImpl.applier == null) {
				ComposeNodeHelper.reportNullApplier();
				throw ExceptionFactory.createAndThrow();
			}
			ComposerSetter.setComposeNode(composer, composerImpl, nodeFactory);
			NodeUpdater3.updateNode(composer, boxPolicy, localMap, modifier3Materialize, iCurrentCompositeKeyHash);
			// The box node holds one inner box with an empty modifier.
			BoxComposables.render(composer, ModifierChain2.emptyModifier());
			if (ComposerTracing.isTraceChecked(composerImpl)) {
				ComposerTracing.traceEnd(-2090549931);
			}
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdate endRestartGroup3 = composer.endRestartGroup();
		if (endRestartGroup3 != null) {
			ImageUrlFactory.updateScope(endRestartGroup3, modifier, changed, defaults, 105);
		}
	}

	/**
	 * Tracked slots cover voter, onFollow, onClick and onRowClick, and the modifier uses bit 16 of
	 * defaults.
	 */
	public static final void VoterRow(UiComposer composer, Modifier3 modifier, VoterModel voter, Function0 onFollow, Function0 onClick, Function0 onRowClick, int changed, int defaults) {
		Modifier3 modifier1 = modifier;
		int i;
		composer.startReplaceableGroup(1033338292);
		if ((changed & 6) == 0) {
			i = ChangeTracker.changedObject(composer, voter) | changed;
		} else {
			i = changed;
		}
		if ((changed & 48) == 0) {
			i |= ComposerChangeBits.changedBitForObjectA(composer, onFollow);
		}
		if ((changed & 384) == 0) {
			i |= ChangeTracker.changedBlock(composer, onClick);
		}
		if ((changed & 3072) == 0) {
			i |= ComposerChangeBits.changedBitForObjectB(composer, onRowClick);
		}
		int i4 = defaults & 16;
		if (i4 != 0) {
			i |= 24576;
		} else if ((changed & 24576) == 0) {
			i |= ComposerChangeBits.changedBitForObjectJ(composer, modifier);
		}
		if (CollectionUtils4.shouldSkip(composer, i, ComposerChangeBits.isChangedBitsDifferentE(i))) {
			if (i4 != 0) {
				modifier1 = Modifier3.Companion;
			}
			if (ComposerTracing.isTracingActive()) {
				ComposerTracing.traceBegin(1683394580);
			}
			Resources resources = SessionProvider5.context(composer).getResources();
			Number count = voter.count;
			// A count is only shown when it is positive and not hidden
			if (count == null || count.intValue() <= 0 || voter.hidden) {
				count = null;
			}
			long color = ImageUrlFactory.currentSeconds(composer);
			// The badge style depends only on the current color, so it is rebuilt only when that
			// long value changes or the slot is empty.
			boolean zChanged = composer.changedLong(color);
			Object badge = composer.rememberedValue();
			if (zChanged || badge == ComposerEmpty.EMPTY) {
				// The same drawable fills both image arguments of the badge style.
				badge = new BadgeStyle2(R.drawable.threads_icons_cotton_circle_check_filled_24, R.drawable.threads_icons_cotton_circle_check_filled_24, color, true, true, false);
				composer.updateRememberedValue(badge);
			}
			ImageUrl imageUrl = voter.avatarUrl;
			String name = voter.name;
			boolean verified = voter.verified;
			ButtonStyle5 buttonStyle5 = voterRowStyle;
			// The row's click modifier wraps onRowClick, and that wrapper is rebuilt when the
			// helper flags onRowClick's slot or the slot is empty.
			boolean z = ComposerChangeBits.isChangedBitsEqualD(i);
			Object clickHandler = composer.rememberedValue();
			// The name is passed for two text arguments, and onClick goes to the renderer
			// directly. In the flags argument, & binds before |, so i shifted left by three and
			// masked with 7168 moves onClick's slot bits 7–9 to bits 10–12; for example 256
			// becomes 2048. The three lambdas render the subtitle from resources, voter and count,
			// the badge, and the follow control.
			PeopleCellRenderer.renderWithSubtitle(composer, ClickModifiers.withClick(modifier1, (Function1) (z || clickHandler == ComposerEmpty.EMPTY ? ComposeUtils.rememberCallback(composer, onRowClick, 194) : clickHandler)), buttonStyle5, imageUrl, null, name, name, null, null, onClick, ComposableLambdaFactory.rememberLambda(composer, new ScreenContentLambda4(3, resources, voter, count), 1500225457), ComposableLambdaFactory.rememberLambda(composer, new ComposeLambdaBody(25, voter, badge), -203691212), ComposableLambdaFactory.rememberLambda(composer, new ComposeLambdaBody(26, onFollow, voter), 185821770), null, 0, 0, 12582912, 0x30180000 | (i << 3) & 7168, 6, 457047528, verified, false, false, true);
			if (ComposerTracing.isTracingActive()) {
				ComposerTracing.traceEnd(479607213);
			}
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
		if (scopeUpdateEndRestartGroup != null) {
			// The restart block receives the resolved modifier along with the original defaults
			// and changed values.
			scopeUpdateEndRestartGroup.block = new ComposeContentLambda3(onClick, modifier1, voter, onRowClick, onFollow, defaults, changed, 77);
		}
	}

	public static final void VotersSheetEntry(UiComposer composer, Modifier3 modifier, String primaryKey, String secondaryKey, Function1 onSelect, int changed, int defaults) {
		Modifier3 modifier1 = modifier;
		int i;
		// argIndex becomes 1 or 0 from the argument check and is then used as the index for the
		// module-name check below.
		int argIndex = ComposeArgs.requireArgs(primaryKey, secondaryKey, onSelect) ? 1 : 0;
		composer.startReplaceableGroup(-1827087295);
		if ((changed & 6) == 0) {
			i = ChangeTracker.changedObject(composer, primaryKey) | changed;
		} else {
			i = changed;
		}
		if ((changed & 48) == 0) {
			i |= ChangeTracker.changedValue(composer, secondaryKey);
		}
		if ((changed & 384) == 0) {
			i |= ChangeTracker.changedBlock(composer, onSelect);
		}
		int modifierDefault = defaults & 8;
		if (modifierDefault != 0) {
			i |= 3072;
		} else if ((changed & 3072) == 0) {
			// Bit 8 of defaults marks modifier as omitted, which forces slot 3 to 3072.
			i |= ComposerChangeBits.changedBitForObjectH(composer, modifier);
		}
		if (CollectionUtils4.shouldSkip(composer, i, CollectionUtils4.masksMatch(i & 1171, 1170))) {
			if (modifierDefault != 0) {
				modifier1 = Modifier3.Companion;
			}
			if (ComposerTracing.isTracingActive()) {
				ComposerTracing.traceBegin(1591569912);
			}
			UserSession session = SessionProvider5.getUserSession(composer);
			String moduleName = ComposeHelpers2.getModuleNameFromLocal(composer, ChampionViewModelFactory.defaultKey);
			Preconditions.checkIndex(session, 0);
			Preconditions.checkIndex(moduleName, argIndex);
			// The view-model arguments carry the session, the module name and both keys. The
			// primary key is also passed below as the view-model key, so a different primary key
			// yields a separate controller.
			ViewModelArgs args = new ViewModelArgs();
			args.session = session;
			args.moduleName = moduleName;
			args.primaryKey = primaryKey;
			args.secondaryKey = secondaryKey;
			$StoreFenceHelper.DUMMY_VOLATILE = 0;
			// Shifting left by three moves each slot up one position. Masked with 57344 below,
			// this carries the modifier's bits from slot 3 here into slot 4 of VotersSheetBody;
			// for example 3072 becomes 24576.
			int shifted = i << 3;
			StoreOwner owner = ViewModelOwners.current(composer);
			// Creating a view model requires an owner, so a missing owner throws instead of
			// building a controller.
			if (owner == null) {
				throw ImageUrlFactory.noViewModelOwner();
			}
			PagedListController controller = (PagedListController) ComposeLambdaFactory.createViewModel(args, owner, ComposerChangeBits.resolveCreationExtras(owner), PagedListController.class, primaryKey);
			// The controller's state flow is collected into a holder, and its current value is
			// read below as the VotersState shown by the body.
			StateHolder31 rememberFlow = ComposeHelpers2.createStateHolder(composer, controller.stateFlow, 0);
			Object context = ModifierChain2.currentContext(composer);
			LazyListState listState = LazyListStateHelper.rememberLazyListState(composer);
			boolean scrollChanged = composer.changedInstance(controller);
			Object scrollAction = composer.rememberedValue();
			// The scroll action is bound to the controller and is rebuilt only when a different
			// controller instance appears.
			ComposeUtils2.scrollToItem(listState, composer, (FunctionBase) (scrollChanged || scrollAction == ComposerEmpty.EMPTY ? ComposeLambdaFactory.rememberControllerAction(composer, controller, 8) : scrollAction));
			VotersState value = (VotersState) rememberFlow.getValue();
			boolean changedTwoObjects = ComposeHelpers.changedTwoObjects(composer, controller, context);
			Object obj = composer.rememberedValue();
			// The voter click callback depends on both the controller and the current context, so
			// it is rebuilt if either changes.
			Function1 onVoterClick = (Function1) (changedTwoObjects || obj == ComposerEmpty.EMPTY ? ComposeHelpers2.rememberMergedPair(composer, context, controller, 46) : obj);
			// The follow callback also captures onSelect, so a change flag on the mask is combined
			// with the controller check.
			boolean selectChanged = composer.changedInstance(controller) | ComposeArgs.hasChangedFlag(i);
			Object obj2 = composer.rememberedValue();
			Function1 onFollowClick = (Function1) (selectChanged || obj2 == ComposerEmpty.EMPTY ? ComposeLambdaFactory.rememberSelectAction(composer, controller, onSelect, 12) : obj2);
			boolean retryChanged = composer.changedInstance(controller);
			Object obj3 = composer.rememberedValue();
			Function0 onRetry = (Function0) (retryChanged || obj3 == ComposerEmpty.EMPTY ? ComposeLambdaFactory.rememberControllerAction(composer, controller, 9) : obj3);
			boolean contentChanged = composer.changedInstance(controller);
			Object obj4 = composer.rememberedValue();
			// Defaults is 0, so VotersSheetBody keeps the list state, modifier and content it is
			// given, and only the modifier slot's change bits are forwarded.
			VotersSheetBody(listState, composer, modifier1, value, onRetry, onVoterClick, onFollowClick, (SuspendFunction2) (contentChanged || obj4 == ComposerEmpty.EMPTY ? ComposeHelpers2.rememberValueHolder(composer, controller, 26) : obj4), shifted & 57344, 0);
			if (ComposerTracing.isTracingActive()) {
				ComposerTracing.traceEnd(-321200406);
			}
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdate endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			// The restart block receives the resolved modifier with the original keys, callback
			// and masks.
			endRestartGroup.block = new SectionRenderer(modifier1, primaryKey, secondaryKey, onSelect, changed, defaults, 17);
		}
	}
}
