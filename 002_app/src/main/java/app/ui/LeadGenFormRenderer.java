/*
 * Renders a paged lead form with Compose runtime calls. renderBottomSheet collects the submitter's
 * state flow and hosts the form in a modal bottom sheet. renderFormContent draws one page: a top
 * bar, a step progress bar, the current section, an optional loading line and an action button.
 * renderQuestionSection picks a question renderer from the section type and the question type.
 * Every render method uses the same protocol: build a dirty bit set from the changed flags, skip
 * the body when nothing it reads has changed, and register a restart block that reruns it with the
 * same arguments.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.leadads.model.LeadGenFormBaseQuestion;
import com.dalnera.leadads.model.LeadGenPrivacyPolicy;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LeadGenFormRenderer {

	/**
	 * Builds the helper line shown under a question. firstLabel is added when hasFirstOption is
	 * set and secondLabel when hasSecondOption is set, and the labels present are joined with the
	 * separator string. With both flags set the result is firstLabel, separator, secondLabel; with
	 * one flag it is that label alone. The strings are read through the composer, so this may only
	 * run during composition.
	 */
	public static final String buildHelperText(Composer composer, LeadGenFormBaseQuestion question) {
		// Tracing is paired: traceBegin here and traceEnd before the return, each only while
		// tracing is active.
		if (ComposerTracing.isTracingActive()) {
			ComposerTracing.traceBegin(-126188310);
		}
		String firstLabel = StringResources3.getString(composer, 2131954571);
		String secondLabel = StringResources3.getString(composer, 2131954567);
		String separator = StringResources3.getString(composer, 2131954575);
		CappedList labels = ComposeUtils.createCappedList();
		if (question.hasFirstOption) {
			labels.add(firstLabel);
		}
		if (question.hasSecondOption) {
			labels.add(secondLabel);
		}
		String helperText = MutableCollectionUtilsKt.joinToString(separator, ListFactory2.toList(labels));
		// With neither flag set the list is empty and the joined text has length zero, so callers
		// receive null and can treat the helper as absent.
		if (helperText.length() <= 0) {
			helperText = null;
		}
		if (ComposerTracing.isTracingActive()) {
			ComposerTracing.traceEnd(1639807185);
		}
		return helperText;
	}

	/**
	 * Draws one form page from state. An outer clickable column holds the top bar and the progress
	 * bar. A padded inner column holds the current section, then a loading line while the status
	 * is pending, then the action button. The callbacks are only passed down; onSubmitClick goes
	 * to the action button, and the three question callbacks go to renderQuestionSection. changed
	 * carries per-argument change bits from the caller, and defaults marks arguments to be
	 * replaced by their defaults.
	 */
	public static final void renderFormContent(Composer composer, Modifier3 modifier, FormPageState state, Function0 onNavigationClick, Function0 onActionClick, Function0 onContentClick, Function0 onSubmitClick, Function1 onQuestionAnswered, SuspendFunction2 onQuestionFocus, SuspendFunction2 onDateTimePickerRequested, int changed, int defaults) {
		Modifier3 currentModifier = modifier;
		composer.startRestartGroup(401414252);
		int dirty;
		// Each argument owns its own bit slot in changed. A slot the caller left at zero means
		// "unknown", so the composer is asked whether that argument differs from the previous
		// composition, and the answer is ORed into dirty.
		if ((changed & 6) == 0) {
			dirty = ChangeTracker.changedBits0(composer, state) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= ComposerHelpers.changedInstanceBits1(composer, onQuestionFocus);
		}
		if ((changed & 384) == 0) {
			dirty |= ChangeTracker.changedInstanceBits2(composer, onDateTimePickerRequested);
		}
		if ((changed & 3072) == 0) {
			dirty |= ComposerHelpers.changedInstanceBits3(composer, onQuestionAnswered);
		}
		if ((changed & 24576) == 0) {
			dirty |= ChangeTracker.changedInstanceBits4(composer, onNavigationClick);
		}
		if ((changed & 196608) == 0) {
			dirty |= ComposerHelpers.changedInstanceBits5(composer, onActionClick);
		}
		if ((changed & 1572864) == 0) {
			dirty |= ComposerHelpers.changedInstanceBits6(composer, onContentClick);
		}
		if ((changed & 12582912) == 0) {
			dirty |= ComposerHelpers.changedInstanceBits7(composer, onSubmitClick);
		}
		// When the modifier default bit is set, the modifier slot is marked as unchanged without
		// asking the composer, and the body swaps in the empty Modifier3.Companion.
		int modifierDefault = defaults & 256;
		int modifierBits = 100663296;
		if (modifierDefault == 0) {
			if ((changed & 100663296) == 0) {
				modifierBits = ComposerHelpers.changedBits8(composer, modifier);
				dirty |= modifierBits;
			}
		} else {
			dirty |= modifierBits;
		}
		// shouldRender lets the body run only when some tracked slot in dirty shows a change or
		// the composer cannot skip. Otherwise the previous output is kept by skipToGroupEnd in the
		// else branch.
		if (ComposerUtils.shouldRender(composer, dirty, ComposerUtils.differs(dirty & 38347923, 38347922))) {
			if (modifierDefault != 0) {
				currentModifier = Modifier3.Companion;
			}
			if (ComposerTracing.isTracingActive()) {
				ComposerTracing.traceBegin(-702812103);
			}
			String nextText = StringResources3.getString(composer, 2131954559);
			String buttonText = StringResources3.getString(composer, 2131954574);
			// A null section skips the loop below, so canContinue stays true when currentIndex
			// points at no section.
			FormSection formSection = (FormSection) ListUtils4.getItemAt(state.sections, state.currentIndex);
			// False as soon as one question has options, no second option and a non-blank value.
			boolean canContinue = true;
			if (formSection != null) {
				for (LeadGenFormBaseQuestion question : (List<LeadGenFormBaseQuestion>) formSection.questions) {
					if (!question.hasSecondOption && !question.options.isEmpty() && StringUtils2.isNotBlank(question.title)) {
						canContinue = false;
						break;
					}
				}
			}
			Painter3 painter = PainterResources.getPainter(composer);
			String actionText = StringResources3.getString(composer, 2131954578);
			Modifier3 sizedModifier = SizeModifiers.applyDefaultSize(ComposeModifierHelpers.fillMaxWidthModifier(currentModifier));
			// The click callback is remembered in a slot and rebuilt only when onContentClick's
			// change bit is set or the slot is still EMPTY. rememberedValue reads slots in call
			// order, so reordering these reads would pair values with the wrong slots.
			boolean contentClickChanged = ComposerHelpers.changedBitForBoolean(dirty);
			Object rememberedClick = composer.rememberedValue();
			Modifier3 clickableModifier = ClickableModifier.applyClickable(sizedModifier, (Function1) (contentClickChanged || rememberedClick == EmptyMarker19.EMPTY ? ChangeTracker2.rememberCallback(composer, onContentClick, 186) : rememberedClick));
			AnimationSpec2 arrangement = AlignmentHelper.arrangement;
			Alignment4 alignment = AlignmentConstants.VERTICAL_CENTER;
			// Measure policy for the outer column, using the shared arrangement and
			// vertical-centre alignment; the inner column builds another policy from the same
			// pair.
			MeasurePolicy columnPolicy = AnimationState6.createMeasurePolicy(arrangement, composer, alignment, 0);
			int compositeKey = ImageUrlFactory.toKeyHash(ComposeNodeHelper.getCurrentDensity(composer));
			ComposerImpl composerImpl = (ComposerImpl) composer;
			PersistentFeedMap compositionLocals = ComposerImpl.getCompositionLocals(composerImpl);
			Modifier3 materializedModifier = ModifierChain.materializeModifier(composer, clickableModifier);
			Function0 constructor = EmptyLambda.noopFunction0;
			// A layout node can only be emitted when the composer has an applier; without one the
			// call fails by throwing.
			if (composerImpl.applier == null) {
				ComposeNodeHelper.checkApplier();
				throw ExceptionFactory.createAndThrow();
			}
			// Emitting a node follows a fixed order: create the node, then set the measure policy,
			// the composition locals, the composite key and the materialized modifier. The setter
			// lambdas created here are reused for the inner column further down.
			ComposerSetter.setBlock(composer, composerImpl, constructor);
			SuspendFunction2 setMeasurePolicy = EmptyLambda.noopSuspend;
			SuspendFunction2 setCompositionLocals = ImageUrlFactory.createLayoutNode(composer, columnPolicy, setMeasurePolicy);
			SuspendFunction2 setCompositeKey = ComposerHelpers.rememberNullableMapping(composer, compositionLocals, setCompositionLocals, compositeKey);
			Function1 init = EmptyLambda.noopFunction1;
			SuspendFunction2 setModifier = ChangeTracker2.rememberNodeCallback(composer, materializedModifier, init);
			ColumnScopeHolder columnScope = ColumnScopeHolder.instance;
			// The back icon is passed only from the second page on; on page index 0 the navigation
			// icon is null. The trailing action is a composable lambda built from the painter,
			// onActionClick and actionText, and dirty is shifted so the top bar receives the
			// matching change bits.
			FormTopBar.render(composer, null, state.currentIndex == 0 ? null : NavigationIcons.back, onNavigationClick, null, ComposableLambdaFactory.composableLambda(composer, new TopBarActionLambda(painter, onActionClick, actionText, 8), 1200969621), ((dirty >> 6) & 896) | 1572864, 8121);
			// The step number is one-based. For example, currentIndex 0 with four sections renders
			// step 1 of 4.
			StepProgressBar.render(composer, null, state.currentIndex + 1, state.sections.size(), 0, 12, 0L);
			ModifierCompanion companion = Modifier3.Companion;
			Modifier3 alignedModifier = columnScope.align(companion);
			SheetModifier horizontalAlign = SheetModifiers.horizontalStartAlign;
			// The inner column is aligned within the column scope, starts its children
			// horizontally, and gets space4 padding on both axes.
			Modifier3 sessionModifier = SessionProvider5.applySessionModifier(composer, alignedModifier.then(horizontalAlign), true);
			float space4 = TdsSpacing.space4;
			Modifier3 paddedModifier = PaddingModifiers.paddingXY(sessionModifier, space4, space4);
			MeasurePolicy innerPolicy = AnimationState6.createMeasurePolicy(arrangement, composer, alignment, 0);
			int innerKeyHash = ChangeTracker2.getCompositeKeyHash(composer);
			PersistentFeedMap innerLocals = ComposerImpl.getCompositionLocals(composerImpl);
			Modifier3 innerMaterialized = ModifierChain.materializeModifier(composer, paddedModifier);
			ComposerSetter.setBlock(composer, composerImpl, constructor);
			NodeUpdater3.set(composer, innerPolicy, setMeasurePolicy);
			NodeUpdater3.set(composer, innerLocals, setCompositionLocals);
			ChangeTracker2.applyCallbacks(composer, init, setCompositeKey, innerKeyHash);
			NodeUpdater3.set(composer, innerMaterialized, setModifier);
			// The null and non-null cases open replace groups with different keys, so the slot
			// table keeps its structure apart when a page changes from having a section to having
			// none.
			FormSection currentSection = (FormSection) ListUtils4.getItemAt(state.sections, state.currentIndex);
			if (currentSection == null) {
				composer.startReplaceGroup(1518810853);
				ComposerImpl.setSkipping(composerImpl, false);
			} else {
				composer.startReplaceGroup(1518810854);
				long sectionKey = state.sectionKey;
				// dirty is shifted left and masked so that the state and callback bits land in the
				// slots renderQuestionSection expects for its own parameters.
				renderQuestionSection(composer, currentSection, state.headerTitle, onQuestionAnswered, onQuestionFocus, onDateTimePickerRequested, (dirty << 6) & 523264, sectionKey);
				ComposerImpl.setSkipping(composerImpl, false);
			}
			ComposerImpl.setSkipping(composerImpl, true);
			FormPageStatus status = state.status;
			// The centered loading text is drawn only when the status is PendingFormStatus. Its
			// modifier carries a remembered flag, and the empty replace group in the else branch
			// keeps both paths structurally matched.
			if (Preconditions.areEqual(status, PendingFormStatus.INSTANCE)) {
				composer.startReplaceGroup(-1261690935);
				String loadingText = StringResources3.getString(composer, 2131954573);
				Modifier3 loadingModifier = SessionProvider5.sessionModifierOf(horizontalAlign);
				Object rememberedFlag = composer.rememberedValue();
				TextComposable.showCenteredText(composer, ImageUrlFactory.withFlag(loadingModifier, rememberedFlag == EmptyMarker19.EMPTY ? ComposeUtils.rememberValue(composer, 214) : rememberedFlag, false), ImageUrlFactory.getDefaultPainter(composer), loadingText, ComposerShortcuts.getMaxLineCount(composer));
				ComposerImpl.setSkipping(composerImpl, false);
			} else {
				composer.startReplaceGroup(-1261282324);
				ComposerImpl.setSkipping(composerImpl, false);
			}
			String customLabel;
			// On the last page the label is submitLabel when set, otherwise the string resource
			// read earlier. On other pages it is nextLabel when set, otherwise nextText. With
			// three sections and currentIndex 2, a non-null submitLabel becomes the button text.
			if (state.currentIndex == ComposeModifierHelpers.listSizeMinus(state.sections, 1)) {
				customLabel = state.submitLabel;
				if (customLabel != null) {
					buttonText = customLabel;
				}
			} else {
				customLabel = state.nextLabel;
				buttonText = nextText;
				if (customLabel != null) {
					buttonText = customLabel;
				}
			}
			// The action button receives onSubmitClick with its change bits shifted into place,
			// canContinue, and whether status equals ReadyFormStatus as its last two arguments.
			ActionButton4.renderActionButton(composer, SessionProvider5.sessionModifierOf(IconFactory.createIcon(composer, null, companion, 1)), ButtonColors2.defaultButtonColors(composer), buttonText, onSubmitClick, ((dirty >> 21) & 14) | 1572864, canContinue, Preconditions.areEqual(status, ReadyFormStatus.INSTANCE));
			if (ComposerTracing.shouldTraceGroupOr(composerImpl, true)) {
				ComposerTracing.traceEnd(-1695479197);
			}
		} else {
			composer.skipToGroupEnd();
		}
		// endRestartGroup returns null when nothing in the group read observable state. Otherwise
		// the stored update object holds every argument, so the runtime can rerun this method
		// alone.
		ScopeUpdate scopeUpdate = composer.endRestartGroup();
		if (scopeUpdate != null) {
			scopeUpdate.updateBlock = new FormContentUpdate(currentModifier, onContentClick, state, onQuestionFocus, onActionClick, onNavigationClick, onQuestionAnswered, onSubmitClick, onDateTimePickerRequested, changed, defaults, 10);
		}
	}

	/**
	 * Draws a full-width surface whose colour is read from the composer. Its content is a
	 * composable lambda that closes over formSubmitter, formState and onClick.
	 */
	public static final void renderDismissButton(Composer composer, Modifier3 modifier, FormState formState, FormSubmitter formSubmitter, Function0 onClick, int changed, int defaults) {
		Modifier3 currentModifier = modifier;
		composer.startRestartGroup(-1387170472);
		int dirty;
		if ((changed & 6) == 0) {
			// For formState the composer reports a boolean change result, which toBitFlag turns
			// into the bit pattern for the first slot.
			dirty = ChangeTracker2.toBitFlag(ComposerHelpers.readChangedObjectFlagged(composer, formState, changed) ? 1 : 0) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= ComposerHelpers.changedInstanceBits1(composer, formSubmitter);
		}
		if ((changed & 384) == 0) {
			dirty |= ChangeTracker.changedInstanceBits2(composer, onClick);
		}
		// The modifier occupies the fourth slot here, so its default bit is 8 in defaults and its
		// changed mask is 3072.
		int modifierDefault = defaults & 8;
		if (modifierDefault != 0) {
			dirty |= 3072;
		} else if ((changed & 3072) == 0) {
			dirty |= ComposerHelpers.changedBits3(composer, modifier);
		}
		if (ComposerUtils.shouldRender(composer, dirty, ComposerHelpers.changedInFourSlots(dirty))) {
			if (modifierDefault != 0) {
				currentModifier = Modifier3.Companion;
			}
			if (ComposerTracing.isTracingActive()) {
				ComposerTracing.traceBegin(235794977);
			}
			Modifier3 fillModifier = ComposeModifierHelpers.fillMaxWidthModifier(currentModifier);
			long backgroundColor = ImageUrlFactory.readLong(composer);
			DrawHelpers.renderWithAlpha(composer, fillModifier, ComposableLambdaFactory.composableLambda(composer, new ComposeLambda16(19, formSubmitter, formState, onClick), -555788568), backgroundColor);
			if (ComposerTracing.isTracingActive()) {
				ComposerTracing.traceEnd(-1117654662);
			}
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdate scopeUpdate = composer.endRestartGroup();
		if (scopeUpdate != null) {
			scopeUpdate.updateBlock = new GroupImageBlock(currentModifier, onClick, formSubmitter, formState, changed, defaults, 119);
		}
	}

	/**
	 * Hosts the form in a modal bottom sheet driven by formSubmitter.stateFlow. Two remembered
	 * callbacks are registered, one keyed on a boolean derived from the current page state and one
	 * for closing the sheet, and the sheet is then laid out with a content lambda and a form
	 * lambda.
	 */
	public static final void renderBottomSheet(Composer composer, Modifier3 modifier, FormSubmitter formSubmitter, Function0 onDismiss, int changed, int defaults) {
		Modifier3 currentModifier = modifier;
		// Computed before the restart group opens and from formSubmitter and onDismiss only. The
		// result is used both in the page-state comparison below and as the last argument to
		// ModalSheetFull.
		boolean changedPair = ComposerUtils.hasChangedPair(formSubmitter, onDismiss);
		composer.startRestartGroup(1934276854);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = ChangeTracker.changedInstanceBits0(composer, formSubmitter) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= ComposerHelpers.changedInstanceBits1(composer, onDismiss);
		}
		int modifierDefault = defaults & 4;
		if (modifierDefault != 0) {
			dirty |= 384;
		} else if ((changed & 384) == 0) {
			dirty |= ComposerHelpers.changedBits2(composer, modifier);
		}
		if (ComposerUtils.shouldRender(composer, dirty, ComposerHelpers.changedInThreeSlots(dirty))) {
			if (modifierDefault != 0) {
				currentModifier = Modifier3.Companion;
			}
			if (ComposerTracing.isTracingActive()) {
				ComposerTracing.traceBegin(1631136636);
			}
			// collectState subscribes to the submitter's state flow during composition, and
			// getValue returns its latest value.
			StateHolder31 stateHolder = StateCollector2.collectState(composer, null, null, formSubmitter.stateFlow, 0, 7);
			FormState value = (FormState) stateHolder.getValue();
			FormPageState formPageState;
			// Any state value that is not a FormPageState maps to null, which makes stateMatches
			// false below.
			if (value instanceof FormPageState) {
				formPageState = (FormPageState) value;
			} else {
				formPageState = null;
			}
			ModalBottomSheetState sheetState = ModalBottomSheetStateFactory.create(composer);
			LocalKey focusKey = CompositionLocalKeys.focusManagerKey;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			Object focusManager = CompositionLocalReader.readLocal(focusKey, composerImpl);
			Object density = CompositionLocalReader.readLocal(CompositionLocalKeys.densityKey, composerImpl);
			boolean stateMatches;
			// stateMatches is true only when a page state exists and its isEnabled equals
			// changedPair. For example, isEnabled true with changedPair false yields false.
			if (formPageState != null) {
				boolean isEnabled = formPageState.isEnabled;
				stateMatches = true;
				if (isEnabled != changedPair) {
					stateMatches = false;
				}
			} else {
				stateMatches = false;
			}
			Boolean stateKey = stateMatches;
			// The sheet-state callback is rebuilt when the sheet state, the focus manager, the
			// density or stateMatches changes, or when its slot is still EMPTY, and is then stored
			// back into that slot.
			boolean sheetStateChanged = ComposerUtils.changedState(composer, sheetState, ComposerFlags.changedThreeObjects(composer, focusManager, density, composer.changed(stateMatches)));
			Object rememberedEffect = composer.rememberedValue();
			if (sheetStateChanged || rememberedEffect == EmptyMarker19.EMPTY) {
				rememberedEffect = new SheetStateCallback(sheetState, density, focusManager, null, 6, stateMatches);
				composer.updateRememberedValue(rememberedEffect);
			}
			// The callback is registered against stateKey, so it is tied to the boxed stateMatches
			// value.
			ImageUrlFactory.updateCallback(composer, rememberedEffect, stateKey);
			// The close callback depends only on the sheet state and formSubmitter, so a change in
			// page state alone keeps the remembered instance.
			boolean closeChanged = ComposerFlags.changedTwoObjects(composer, sheetState, formSubmitter);
			Object rememberedClose = composer.rememberedValue();
			if (closeChanged || rememberedClose == EmptyMarker19.EMPTY) {
				rememberedClose = new SheetCloseCallback(sheetState, formSubmitter, null, 46);
				composer.updateRememberedValue(rememberedClose);
			}
			ImageUrlFactory.updateCallback(composer, rememberedClose, sheetState);
			// The device configuration comes from a composition local and is passed straight to
			// the sheet layout.
			DeviceConfig deviceConfig = (DeviceConfig) CompositionLocalReader.readLocal(SessionKey2.key, composerImpl);
			ComposeLambda formLambda = ComposableLambdaFactory.composableLambda(composer, new LeadAdsComposeLambda(17, formSubmitter, formPageState), -989776337);
			// The sheet content lambda receives the modifier, the collected state holder,
			// formSubmitter and onDismiss, while the form lambda receives formSubmitter and the
			// page state, which may be null.
			ModalSheetLayout.ModalSheetFull(null, composer, null, null, deviceConfig, sheetState, ComposableLambdaFactory.composableLambda(composer, new ModalSheetContentLambda(17, currentModifier, stateHolder, formSubmitter, onDismiss), -1414703496), formLambda, 0.0f, 32774, 390, 3052, 0L, 0L, 0L, false, changedPair);
			if (ComposerTracing.isTracingActive()) {
				ComposerTracing.traceEnd(-2134608293);
			}
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdate scopeUpdate = composer.endRestartGroup();
		if (scopeUpdate != null) {
			scopeUpdate.updateBlock = new DispatchLambda6(changed, defaults, 172, formSubmitter, onDismiss, currentModifier);
		}
	}

	/**
	 * Draws text inside a full-width box. The text's change bits in dirty (dirty & 14) are
	 * forwarded to the styled text call, so it can skip on its own.
	 */
	public static final void renderText(Composer composer, Modifier3 modifier, String text, int changed, int defaults) {
		Modifier3 currentModifier = modifier;
		composer.startRestartGroup(-1867972728);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = changed | ChangeTracker.changedBits0(composer, text);
		} else {
			dirty = changed;
		}
		int modifierDefault = defaults & 2;
		if (modifierDefault != 0) {
			dirty |= 48;
		} else if ((changed & 48) == 0) {
			dirty |= ChangeTracker.changedBits1(composer, modifier);
		}
		if (ComposerUtils.shouldRender(composer, dirty, ComposerUtils.differs(dirty & 19, 18))) {
			if (modifierDefault != 0) {
				currentModifier = Modifier3.Companion;
			}
			if (ComposerTracing.isTracingActive()) {
				ComposerTracing.traceBegin(-1868408782);
			}
			Modifier3 fillModifier = ComposeModifierHelpers.fillMaxWidthModifier(currentModifier);
			MeasurePolicy boxPolicy = ImageUrlFactory.createBoxPolicy(false);
			int compositeKeyHash = ComposeNodeHelper.getCompositeKeyHash(composer);
			ComposerImpl composerImpl = (ComposerImpl) composer;
			PersistentFeedMap compositionLocals = ComposerImpl.getCompositionLocals(composerImpl);
			Modifier3 materializedModifier = ModifierChain.materializeModifier(composer, fillModifier);
			Function0 constructor = EmptyLambda.noopFunction0;
			if (composerImpl.applier == null) {
				ComposeNodeHelper.checkApplier();
				throw ExceptionFactory.createAndThrow();
			}
			ComposerSetter.setBlock(composer, composerImpl, constructor);
			// initNode applies the box policy, the composition locals, the materialized modifier
			// and the composite key hash to the node just created.
			NodeUpdater3.initNode(composer, boxPolicy, compositionLocals, materializedModifier, compositeKeyHash);
			TextComposable.showTextStyled(composer, ImageUrlFactory.getTextStyleDefault(composer), text, dirty & 14, ImageUrlFactory.getDefaultColor(composer));
			if (ComposerTracing.shouldTraceGroupOrNot(composerImpl)) {
				ComposerTracing.traceEnd(-1927880681);
			}
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdate scopeUpdate = composer.endRestartGroup();
		if (scopeUpdate != null) {
			scopeUpdate.updateBlock = TextUpdates.textUpdate(currentModifier, text, changed, defaults, 58);
		}
	}

	/**
	 * Renders a free-text question. The field receives the remembered title, a placeholder string,
	 * the resolved hint, a change callback and variant. It is optional exactly when
	 * question.required is false.
	 */
	public static final void renderTextQuestion(Composer composer, TextStyle5 textStyle, LeadGenFormBaseQuestion question, Function1 onQuestionAnswered, SuspendFunction2 onDateTimePickerRequested, int variant, int changed, long sectionKey, boolean isFirstQuestion) {
		composer.startRestartGroup(-1426549827);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = ChangeTracker.changedInstanceBits0(composer, question) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= ComposerFlags.longChangeFlag16(composer, sectionKey);
		}
		if ((changed & 384) == 0) {
			dirty |= ComposerHelpers.changedBits2(composer, textStyle);
		}
		if ((changed & 3072) == 0) {
			dirty |= ComposerFlags.intChangeFlag1024(composer, variant);
		}
		if ((changed & 24576) == 0) {
			dirty |= ComposerFlags.boolChangeFlag8192(composer, isFirstQuestion);
		}
		if ((changed & 196608) == 0) {
			dirty |= ComposerHelpers.changedInstanceBits5(composer, onDateTimePickerRequested);
		}
		if ((changed & 1572864) == 0) {
			dirty |= ComposerHelpers.changedInstanceBits6(composer, onQuestionAnswered);
		}
		if (ComposerUtils.shouldRender(composer, dirty, ComposerHelpers.changedInSevenSlots(dirty))) {
			if (ComposerTracing.isTracingActive()) {
				ComposerTracing.traceBegin(-1519118870);
			}
			LocalKey contextKey = AndroidCompositionLocals_androidKt.A01;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			// The Context is read from the composition local held by A01 and is used to resolve
			// the hint text.
			Context context = ComposerFlags.contextFromKey(contextKey, composerImpl);
			// The title is cached in a slot and re-read from question.title only when the
			// question's change bit shows a new instance or the slot is still EMPTY.
			boolean questionChanged = ComposerUtils.changedObjectFlag(composer, question, ComposerFlags.isFlag32Mask(dirty));
			Object rememberedValue = composer.rememberedValue();
			if (questionChanged || rememberedValue == EmptyMarker19.EMPTY) {
				rememberedValue = question.title;
				composer.updateRememberedValue(rememberedValue);
			}
			String title = (String) rememberedValue;
			String placeholder = StringResources3.getString(composer, 2131954565);
			// The value callback is rebuilt when the question or onQuestionAnswered changes. It
			// closes over both callbacks and the question.
			boolean callbackChanged = ComposerUtils.changedState(composer, question, ComposerHelpers.isChangedBitsEqual(dirty)) | ComposerHelpers.changedBitForBoolean(dirty);
			Object rememberedCallback = composer.rememberedValue();
			if (callbackChanged || rememberedCallback == EmptyMarker19.EMPTY) {
				rememberedCallback = new ActionLambda8(11, onQuestionAnswered, onDateTimePickerRequested, question);
				composer.updateRememberedValue(rememberedCallback);
			}
			Function1 onValueChange = (Function1) rememberedCallback;
			// Subtitle, helper text and space4 padding apply only to the first question. Later
			// questions show just the field.
			String subtitle = isFirstQuestion ? question.subtitle : null;
			Modifier3 fieldModifier = Modifier3.Companion;
			String helperText;
			if (isFirstQuestion) {
				fieldModifier = PaddingModifiers.applyPadding(fieldModifier, TdsSpacing.space4);
				composer.startReplaceGroup(-819775177);
				helperText = buildHelperText(composer, question);
				ComposerImpl.setSkipping(composerImpl, false);
			} else {
				composer.startReplaceGroup(356804352);
				ComposerImpl.setSkipping(composerImpl, false);
				helperText = null;
			}
			TextValue3 hint = question.hint;
			// dirty is shifted by six and masked so the text style and variant bits line up with
			// the field's own parameters.
			TextQuestionField.render(composer, fieldModifier, textStyle, title, subtitle, helperText, placeholder, hint != null ? TextValueResolver.resolve(context, hint).toString() : null, onValueChange, variant, (dirty << 6) & 516096, 0, !question.required);
			if (ComposerTracing.isTracingActive()) {
				ComposerTracing.traceEnd(-79267494);
			}
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdate scopeUpdate = composer.endRestartGroup();
		if (scopeUpdate != null) {
			scopeUpdate.updateBlock = new QuestionRowUpdate(textStyle, question, onDateTimePickerRequested, onQuestionAnswered, changed, variant, 2, sectionKey, isFirstQuestion);
		}
	}

	/**
	 * Same shape as renderTextQuestion, but the hint is resolved inside composition instead of
	 * through a Context, and the field is drawn by ParagraphQuestionField.
	 */
	public static final void renderParagraphQuestion(Composer composer, TextStyle5 textStyle, LeadGenFormBaseQuestion question, Function1 onQuestionAnswered, SuspendFunction2 onDateTimePickerRequested, int variant, int changed, long sectionKey, boolean isFirstQuestion) {
		composer.startRestartGroup(17105258);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = ChangeTracker.changedInstanceBits0(composer, question) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= ComposerFlags.longChangeFlag16(composer, sectionKey);
		}
		if ((changed & 384) == 0) {
			dirty |= ComposerHelpers.changedBits2(composer, textStyle);
		}
		if ((changed & 3072) == 0) {
			dirty |= ComposerFlags.intChangeFlag1024(composer, variant);
		}
		if ((changed & 24576) == 0) {
			dirty |= ComposerFlags.boolChangeFlag8192(composer, isFirstQuestion);
		}
		if ((changed & 196608) == 0) {
			dirty |= ComposerHelpers.changedInstanceBits5(composer, onDateTimePickerRequested);
		}
		if ((changed & 1572864) == 0) {
			dirty |= ComposerHelpers.changedInstanceBits6(composer, onQuestionAnswered);
		}
		if (ComposerUtils.shouldRender(composer, dirty, ComposerUtils.differs(599187 & dirty, 599186))) {
			if (ComposerTracing.isTracingActive()) {
				ComposerTracing.traceBegin(1903699543);
			}
			boolean questionChanged = ComposerUtils.changedObjectFlag(composer, question, ComposerFlags.isFlag32Mask(dirty));
			Object rememberedValue = composer.rememberedValue();
			if (questionChanged || rememberedValue == EmptyMarker19.EMPTY) {
				rememberedValue = question.title;
				composer.updateRememberedValue(rememberedValue);
			}
			String title = (String) rememberedValue;
			String placeholder = StringResources3.getString(composer, 2131954561);
			String subtitle = isFirstQuestion ? question.subtitle : null;
			Modifier3 fieldModifier = Modifier3.Companion;
			String helperText;
			ComposerImpl composerImpl;
			if (isFirstQuestion) {
				fieldModifier = PaddingModifiers.applyPadding(fieldModifier, TdsSpacing.space4);
				composer.startReplaceGroup(-741675612);
				helperText = buildHelperText(composer, question);
				// The two branches close the replace group through different helpers, so each path
				// hands back the composer used for the hint groups below.
				composerImpl = ImageUrlFactory.createEndPaddingComposer(composer, false);
			} else {
				composerImpl = ChangeTracker2.startDefaultGroup(composer, -1517076429, false);
				helperText = null;
			}
			TextValue3 hint = question.hint;
			String hintText;
			// The null and non-null hint paths get distinct group keys, because resolving the hint
			// in composition creates groups that the null path does not have.
			if (hint == null) {
				composer.startReplaceGroup(-1516983181);
				ComposerImpl.setSkipping(composerImpl, false);
				hintText = null;
			} else {
				composer.startReplaceGroup(-1516983180);
				hintText = TextValueResolver.resolveInComposition(composer, hint).toString();
				ComposerImpl.setSkipping(composerImpl, false);
			}
			boolean optional = !question.required;
			// The callback is rebuilt when the question changes or when the bits at 3670016 in
			// dirty, the onQuestionAnswered slot here, report a change.
			boolean callbackChanged = ComposerUtils.changedState(composer, question, ComposerHelpers.isChangedBitsEqual(dirty)) | ComposeChangeBits.mergeChangedBitsLow(3670016, dirty);
			Object rememberedCallback = composer.rememberedValue();
			if (callbackChanged || rememberedCallback == EmptyMarker19.EMPTY) {
				rememberedCallback = new ActionLambda8(12, onQuestionAnswered, onDateTimePickerRequested, question);
				composer.updateRememberedValue(rememberedCallback);
			}
			ParagraphQuestionField.render(composer, fieldModifier, textStyle, title, subtitle, helperText, placeholder, hintText, (Function1) rememberedCallback, variant, (dirty << 6) & 516096, 0, optional);
			if (ComposerTracing.isTracingActive()) {
				ComposerTracing.traceEnd(889956644);
			}
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdate scopeUpdate = composer.endRestartGroup();
		if (scopeUpdate != null) {
			scopeUpdate.updateBlock = new QuestionRowUpdate(textStyle, question, onDateTimePickerRequested, onQuestionAnswered, changed, variant, 3, sectionKey, isFirstQuestion);
		}
	}

	/**
	 * Renders a single-field question with a keyboard type chosen from the question type. It
	 * passes two separate callbacks: a click callback built from onQuestionAnswered and a value
	 * callback built from onDateTimePickerRequested. singleLine is taken in its own slot and
	 * forwarded to the field.
	 */
	public static final void renderInputQuestion(Composer composer, TextStyle5 textStyle, LeadGenFormBaseQuestion question, Function1 onQuestionAnswered, SuspendFunction2 onDateTimePickerRequested, int variant, int changed, long sectionKey, boolean isFirstQuestion, boolean singleLine) {
		composer.startRestartGroup(-593896800);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = ChangeTracker.changedInstanceBits0(composer, question) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= ComposerFlags.longChangeFlag16(composer, sectionKey);
		}
		if ((changed & 384) == 0) {
			dirty |= ComposerHelpers.changedBits2(composer, textStyle);
		}
		if ((changed & 3072) == 0) {
			dirty |= ComposerFlags.intChangeFlag1024(composer, variant);
		}
		if ((changed & 24576) == 0) {
			dirty |= ComposerFlags.boolChangeFlag8192(composer, isFirstQuestion);
		}
		if ((changed & 196608) == 0) {
			dirty |= ComposerFlags.boolChangeFlag65536(composer, singleLine);
		}
		if ((changed & 1572864) == 0) {
			dirty |= ComposerHelpers.changedInstanceBits6(composer, onDateTimePickerRequested);
		}
		if ((changed & 12582912) == 0) {
			dirty |= ComposerHelpers.changedInstanceBits7(composer, onQuestionAnswered);
		}
		if (ComposerUtils.shouldRender(composer, dirty, ComposerUtils.differs(4793491 & dirty, 4793490))) {
			if (ComposerTracing.isTracingActive()) {
				ComposerTracing.traceBegin(-638547387);
			}
			LocalKey contextKey = AndroidCompositionLocals_androidKt.A01;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			Context context = ComposerFlags.contextFromKey(contextKey, composerImpl);
			boolean questionChanged = ComposerUtils.changedObjectFlag(composer, question, ComposerHelpers.isObjectBitsEqual(dirty));
			Object rememberedValue = composer.rememberedValue();
			if (questionChanged || rememberedValue == EmptyMarker19.EMPTY) {
				rememberedValue = question.title;
				composer.updateRememberedValue(rememberedValue);
			}
			String title = (String) rememberedValue;
			String subtitle = isFirstQuestion ? question.subtitle : null;
			Modifier3 fieldModifier = Modifier3.Companion;
			String helperText;
			if (isFirstQuestion) {
				fieldModifier = PaddingModifiers.applyPadding(fieldModifier, TdsSpacing.space4);
				composer.startReplaceGroup(495857338);
				helperText = buildHelperText(composer, question);
				ComposerImpl.setSkipping(composerImpl, false);
			} else {
				composer.startReplaceGroup(-1808260643);
				ComposerImpl.setSkipping(composerImpl, false);
				helperText = null;
			}
			TextValue3 hint = question.hint;
			String hintText = hint != null ? TextValueResolver.resolve(context, hint).toString() : null;
			// Maps the question type's enum ordinal to the keyboard type the field is given.
			// Ordinals 4 and 26 give 6, ordinals 5, 13, 25 and 35 give 4, and any other ordinal
			// gives 1. For example, a question whose type has ordinal 13 gets keyboard type 4.
			int ordinal = question.type.ordinal();
			int keyboardType;
			switch (ordinal) {
				case 4:
				case 26:
					keyboardType = 6;
					break;
				case 5:
				case 13:
				case 25:
				case 35:
					keyboardType = 4;
					break;
				default:
					keyboardType = 1;
					break;
			}
			boolean optional = !question.required;
			boolean changeCallbackChanged = ComposerUtils.changedState(composer, question, ComposerHelpers.isChangedBitsDifferent(dirty));
			Object rememberedChange = composer.rememberedValue();
			// The value callback is rebuilt when the question or the onDateTimePickerRequested
			// slot reports a change, or when its slot is still EMPTY.
			Function1 onValueChange = (Function1) (changeCallbackChanged || rememberedChange == EmptyMarker19.EMPTY ? ComposeHelpers2.createOnChange(composer, onDateTimePickerRequested, question, 68) : rememberedChange);
			boolean clickCallbackChanged = ComposerUtils.changedState(composer, question, (dirty & 29360128) == 8388608);
			Object rememberedClick = composer.rememberedValue();
			// The click callback is keyed on the question and on the onQuestionAnswered slot,
			// since (dirty & 29360128) == 8388608 tests that slot. Both remembered reads happen
			// before this call, in a fixed order.
			UserInfoRow.showUserInfoField(composer, fieldModifier, textStyle, title, subtitle, helperText, null, hintText, (Function0) (clickCallbackChanged || rememberedClick == EmptyMarker19.EMPTY ? ComposeLambdaFactory.rememberLambda(composer, onQuestionAnswered, question, 63) : rememberedClick), onValueChange, variant, 0, keyboardType, 0, ImageUrlFactory.shiftedMask(dirty << 9, (dirty << 6) & 516096), 0, 4736, singleLine, optional);
			if (ComposerTracing.isTracingActive()) {
				ComposerTracing.traceEnd(387598299);
			}
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdate scopeUpdate = composer.endRestartGroup();
		if (scopeUpdate != null) {
			scopeUpdate.updateBlock = new TextQuestionUpdate(textStyle, onDateTimePickerRequested, onQuestionAnswered, question, changed, variant, 0, sectionKey, singleLine, isFirstQuestion);
		}
	}

	/**
	 * Renders a multiple-choice question as a selection list. The current selection is parsed from
	 * question.title, the options are remembered as an immutable list, and hasFirstOption is
	 * passed through to the list.
	 */
	public static final void renderChoiceQuestion(Composer composer, LeadGenFormBaseQuestion question, SuspendFunction2 onQuestionFocus, int changed, long sectionKey, boolean isFirstQuestion) {
		composer.startRestartGroup(2106998177);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = ChangeTracker.changedInstanceBits0(composer, question) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= ComposerFlags.longChangeFlag16(composer, sectionKey);
		}
		if ((changed & 384) == 0) {
			dirty |= ComposerFlags.boolChangeFlag128(composer, isFirstQuestion);
		}
		if ((changed & 3072) == 0) {
			dirty |= ComposerHelpers.changedInstanceBits3(composer, onQuestionFocus);
		}
		if (ComposerUtils.shouldRender(composer, dirty, ComposerUtils.differs(dirty & 1171, 1170))) {
			if (ComposerTracing.isTracingActive()) {
				ComposerTracing.traceBegin(-1426297825);
			}
			LocalKey contextKey = AndroidCompositionLocals_androidKt.A01;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			Context context = ComposerFlags.contextFromKey(contextKey, composerImpl);
			boolean questionChanged = ComposerUtils.changedObjectFlag(composer, question, ComposerFlags.isFlag32Mask(dirty));
			Object rememberedSelection = composer.rememberedValue();
			if (questionChanged || rememberedSelection == EmptyMarker19.EMPTY) {
				// Selected values are stored joined with "|".
				List parts = ComposerUtils.splitString(question.title, "|", 0);
				ArrayList selectedValues = ComposerUtils.newArrayList();
				Iterator iterator = parts.iterator();
				while (iterator.hasNext()) {
					CollectionHelpers.addNextItem(selectedValues, iterator);
				}
				// Each part is copied into a new list, which is wrapped as an immutable list and
				// remembered until the question changes. A title of "red|blue" is remembered as
				// [red, blue].
				rememberedSelection = ImmutableListFactory.create(selectedValues);
				composer.updateRememberedValue(rememberedSelection);
			}
			PageState selection = (PageState) rememberedSelection;
			List options = question.options;
			// Keyed on the options list itself, so an options change rebuilds the immutable copy
			// even when the question slot reports no change.
			boolean optionsChanged = composer.changed(options);
			Object rememberedOptions = composer.rememberedValue();
			SubListableList optionList = (SubListableList) (optionsChanged || rememberedOptions == EmptyMarker19.EMPTY ? ComposeModifierHelpers.rememberImmutableList(composer, options) : rememberedOptions);
			String subtitle = isFirstQuestion ? question.subtitle : null;
			boolean hasFirstOption = question.hasFirstOption;
			// The selection callback is tied to onQuestionFocus, whose slot is tested with (dirty
			// & 7168) == 2048, and to the question.
			boolean callbackChanged = ComposeModifierHelpers.changedOrFlag(composer, question, (dirty & 7168) == 2048);
			Object rememberedCallback = composer.rememberedValue();
			Function1 onSelectionChange = (Function1) (callbackChanged || rememberedCallback == EmptyMarker19.EMPTY ? ComposeHelpers2.createOnChange(composer, onQuestionFocus, question, 67) : rememberedCallback);
			Modifier3 listModifier = Modifier3.Companion;
			if (isFirstQuestion) {
				listModifier = PaddingModifiers.applyPadding(listModifier, TdsSpacing.space4);
			}
			String helperText;
			if (isFirstQuestion) {
				composer.startReplaceGroup(1895685531);
				helperText = buildHelperText(composer, question);
				ComposerImpl.setSkipping(composerImpl, false);
			} else {
				composer.startReplaceGroup(-1363259620);
				ComposerImpl.setSkipping(composerImpl, false);
				helperText = null;
			}
			TextValue3 hint = question.hint;
			// The hint is resolved through the Context read above; the list receives the subtitle,
			// the helper text and the hint only as the first-question branches set them.
			SelectionListSection.renderSelectionList(composer, listModifier, subtitle, helperText, hint != null ? TextValueResolver.resolve(context, hint).toString() : null, onSelectionChange, optionList, selection, 0, 0, hasFirstOption);
			if (ComposerTracing.isTracingActive()) {
				ComposerTracing.traceEnd(1588204343);
			}
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdate scopeUpdate = composer.endRestartGroup();
		if (scopeUpdate != null) {
			scopeUpdate.updateBlock = new ChoiceQuestionUpdate(changed, 0, sectionKey, question, onQuestionFocus, isFirstQuestion);
		}
	}

	/**
	 * Renders one section: a header, then its questions, and for some section types a privacy
	 * footer. The section type's ordinal chooses the path. Ordinals 6 and 7 render text and input
	 * questions plus the footer, ordinals 1 and 5 render choice questions, and any other ordinal
	 * renders paragraph and input questions.
	 */
	public static final void renderQuestionSection(Composer composer, FormSection section, String headerTitle, Function1 onQuestionAnswered, SuspendFunction2 onQuestionFocus, SuspendFunction2 onDateTimePickerRequested, int changed, long sectionKey) {
		composer.startRestartGroup(-1976598381);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = ChangeTracker.changedInstanceBits0(composer, section) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 48) == 0) {
			dirty |= ComposerFlags.longChangeFlag16(composer, sectionKey);
		}
		if ((changed & 384) == 0) {
			dirty |= ComposerHelpers.changedBits2(composer, headerTitle);
		}
		if ((changed & 3072) == 0) {
			dirty |= ComposerHelpers.changedInstanceBits3(composer, onQuestionFocus);
		}
		if ((changed & 24576) == 0) {
			dirty |= ChangeTracker.changedInstanceBits4(composer, onDateTimePickerRequested);
		}
		if ((changed & 196608) == 0) {
			dirty |= ComposerHelpers.changedInstanceBits5(composer, onQuestionAnswered);
		}
		if (ComposerUtils.shouldRender(composer, dirty, ComposerUtils.differs(74899 & dirty, 74898))) {
			if (ComposerTracing.isTracingActive()) {
				ComposerTracing.traceBegin(109521068);
			}
			int ordinal = section.sectionType.ordinal();
			String privacyPrefix = null;
			LeadGenFormBaseQuestion firstQuestion;
			// For ordinals 6 and 7 no first question is taken, so the header shows no subtitle or
			// helper text.
			if (ordinal != 6 && ordinal != 7) {
				firstQuestion = (LeadGenFormBaseQuestion) ListUtils4.firstOrNull(section.questions);
			} else {
				firstQuestion = null;
			}
			String headerText = section.headerText;
			// A missing header text is shown as an empty string instead of null.
			if (headerText == null) {
				headerText = "";
			}
			String subtitle;
			String helperText;
			ComposerImpl composerImpl;
			// With a first question the header borrows its subtitle and helper text. Both branches
			// open replace groups with distinct keys, so the slot layout follows the path taken.
			if (firstQuestion != null) {
				subtitle = firstQuestion.subtitle;
				composer.startReplaceGroup(-839896141);
				helperText = buildHelperText(composer, firstQuestion);
				composerImpl = (ComposerImpl) composer;
				ComposerImpl.startEmptyGroup(composerImpl);
			} else {
				subtitle = null;
				composerImpl = ComposerShortcuts.startReplaceGroupImpl(composer, -839896142);
				ComposerImpl.setSkipping(composerImpl, false);
				helperText = null;
			}
			// The header gets the section image, headerText, the borrowed subtitle and helper, and
			// headerTitle, with dirty shifted so the headerTitle change bits reach the header.
			SectionHeader.render(composer, null, section.imageUrl, headerText, subtitle, helperText, headerTitle, null, (dirty << 9) & 458752, 66);
			if (ordinal != 6 && ordinal != 7) {
				if (ordinal != 1 && ordinal != 5) {
					composer.startReplaceGroup(-838067265);
					for (LeadGenFormBaseQuestion question : (List<LeadGenFormBaseQuestion>) section.questions) {
						// PARAGRAPH questions use renderParagraphQuestion and every other type
						// uses renderInputQuestion with singleLine false; both use the body style
						// and variant 3. isFirst comes from isAdjacent(question, firstQuestion).
						if (question.type == QuestionType.PARAGRAPH) {
							TextStyle5 bodyStyle = ComposeUtils.getFormStyles(composer, 444872642).bodyStyle;
							boolean isFirst = ComposeLambdaFactory.isAdjacent(question, firstQuestion);
							int shifted = dirty << 3;
							// combineFourBits merges the sectionKey bits (dirty & 112) with the
							// callback bits shifted into the slots of the child's signature.
							renderParagraphQuestion(composer, bodyStyle, question, onQuestionAnswered, onDateTimePickerRequested, 3, ComposeModifierHelpers.combineFourBits(dirty & 112, shifted & 458752, shifted, 3670016), sectionKey, isFirst);
						} else {
							TextStyle5 bodyStyle = ComposeUtils.getFormStyles(composer, 445216866).bodyStyle;
							boolean isFirst = ComposeLambdaFactory.isAdjacent(question, firstQuestion);
							int shifted = dirty << 6;
							renderInputQuestion(composer, bodyStyle, question, onQuestionAnswered, onDateTimePickerRequested, 3, ComposeModifierHelpers.combineFourBits((dirty & 112) | 196608, shifted & 3670016, shifted, 29360128), sectionKey, isFirst, false);
						}
						// The group is closed after each question, so the loop's group count
						// matches whatever the number of questions.
						ComposerImpl.setSkipping(composerImpl, false);
					}
				} else {
					composer.startReplaceGroup(-839623279);
					for (LeadGenFormBaseQuestion question : (List<LeadGenFormBaseQuestion>) section.questions) {
						// dirty & 7280 keeps only the sectionKey bits and the onQuestionFocus
						// bits, which renderChoiceQuestion reads in the same positions.
						renderChoiceQuestion(composer, question, onQuestionFocus, dirty & 7280, sectionKey, ComposeLambdaFactory.isAdjacent(question, firstQuestion));
					}
				}
			} else {
				composer.startReplaceGroup(-839364119);
				composer.startReplaceGroup(-1135454750);
				// On this path every question is treated as first, uses the title style and
				// variant 0. TEXT questions go to renderTextQuestion; all others go to
				// renderInputQuestion with singleLine true.
				for (LeadGenFormBaseQuestion question : (List<LeadGenFormBaseQuestion>) section.questions) {
					if (question.type == QuestionType.TEXT) {
						TextStyle5 titleStyle = ComposeUtils.getFormStyles(composer, -1332181362).titleStyle;
						int shifted = dirty << 3;
						renderTextQuestion(composer, titleStyle, question, onQuestionAnswered, onDateTimePickerRequested, 0, ComposeModifierHelpers.combineFourBits((dirty & 112) | 24576, shifted & 458752, shifted, 3670016), sectionKey, true);
						ComposerImpl.setSkipping(composerImpl, false);
						continue;
					}
					TextStyle5 titleStyle = ComposeUtils.getFormStyles(composer, -1331880755).titleStyle;
					int shifted = dirty << 6;
					renderInputQuestion(composer, titleStyle, question, onQuestionAnswered, onDateTimePickerRequested, 0, ComposeModifierHelpers.combineFourBits((dirty & 112) | 221184, shifted & 3670016, shifted, 29360128), sectionKey, true, true);
					ComposerImpl.setSkipping(composerImpl, false);
				}
				ComposerImpl.setSkipping(composerImpl, false);
				// A null privacy policy leaves every footer field null. privacyPrefix starts as
				// null before the branch, so the footer still receives a value for it in both
				// cases.
				LeadGenPrivacyPolicy privacyPolicy = section.privacyPolicy;
				String headline;
				String body;
				String ctaText;
				String ctaUrl;
				String linkUrl;
				String suffix;
				if (privacyPolicy != null) {
					headline = privacyPolicy.headline;
					body = privacyPolicy.body;
					ctaText = privacyPolicy.ctaText;
					ctaUrl = privacyPolicy.ctaUrl;
					linkUrl = privacyPolicy.linkUrl;
					suffix = privacyPolicy.suffix;
					privacyPrefix = privacyPolicy.prefix;
				} else {
					headline = null;
					body = null;
					ctaText = null;
					ctaUrl = null;
					linkUrl = null;
					suffix = null;
				}
				// The footer is drawn only on the ordinal 6 and 7 path, after all questions.
				LeadGenPrivacyFooter.renderPrivacyFooter(composer, null, headline, body, ctaText, ctaUrl, linkUrl, suffix, privacyPrefix, 0, 1);
			}
			if (ComposerTracing.shouldTraceGroupOr(composerImpl, false)) {
				ComposerTracing.traceEnd(-1040916107);
			}
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdate scopeUpdate = composer.endRestartGroup();
		if (scopeUpdate != null) {
			// The restart block stores the section, callbacks, changed flags and sectionKey, so
			// the runtime can recompose this section alone.
			scopeUpdate.updateBlock = new SectionUpdate(section, headerTitle, onQuestionAnswered, onQuestionFocus, onDateTimePickerRequested, changed, sectionKey);
		}
	}
}
