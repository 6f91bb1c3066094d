/*
 * Draws the animated media picker and, once a picker result exists, a bottom sheet for it. invoke
 * renders the picker with callbacks bound to the view model. It then reads sheetState, and a
 * non-null PickerViewState picks one of two sheets: the sticker details sheet or, when the user
 * gate is off and there are items, the result sheet. Callbacks and derived values live in composer
 * slots and are rebuilt only when their keyed inputs change or the slot is still empty. Slots are
 * read in call order, so the sequence of remember calls must stay the same across recompositions.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext;
import com.dalnera.barcelona.customsticker.data.StickerLibraryRepositoryImpl;
import com.dalnera.common.session.UserSession;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * The constructor's super(2) matches the two arguments that invoke takes, the composer and the
 * change flags.
 */
public final class AnimatedMediaPickerContent extends LambdaBase implements Lambda2 {
    public final Context context;
    public final ContentScope modifier;
    /**
     * Holds the PickerState that invoke reads on each composition and passes to renderPicker.
     */
    public final ValueState stateHolder;
    /**
     * Holds the ChannelRepository of results that is handed to renderPicker.
     */
    public final ValueState resultState;
    public final AnimatedMediaPickerViewModel viewModel;
    public final PickerConfig pickerConfig;
    public final String searchQuery;
    public final String creatorId;
    public final String creatorName;
    public final boolean showHeader;
    public final boolean showSearch;
    public final boolean showGrid;
    public final boolean showFooter;
    public final boolean allowMultiSelect;
    public final boolean showPreview;
    public final boolean showBadge;
    public final boolean showEmptyState;
    public final boolean autoPlay;
    public final boolean isLoading;
    public final boolean showDivider;
    public final boolean showTitle;
    public final boolean showSubtitle;
    public final Function0 onDismiss;
    public final Function1 onSearchChanged;
    public final Function1 onItemSelected;
    /**
     * Holds a PickerViewState or null; null means no sheet is drawn, and the remembered setter and
     * dismiss callbacks are bound to this state.
     */
    public final MutableState sheetState;
    public final Function0 onBack;
    public final GifPickerLaunchContext launchContext;
    public final Function0 onRetry;
    public final Function3 itemContent;
    /**
     * A NaN value makes both sheets fall back to GifPickerComposablesKt.defaultSpacing for
     * padding.
     */
    public final float cornerRadius;
    public final UserSession session;
    public final Navigator navigator;

    public AnimatedMediaPickerContent(Context context, ContentScope modifier, MutableState sheetState, ValueState stateHolder, ValueState resultState, AnimatedMediaPickerViewModel viewModel, PickerConfig pickerConfig, GifPickerLaunchContext launchContext, Navigator navigator, UserSession session, String searchQuery, String creatorId, String creatorName, Function0 onDismiss, Function0 onBack, Function0 onRetry, Function1 onSearchChanged, Function1 onItemSelected, Function3 itemContent, float cornerRadius, boolean showHeader, boolean showSearch, boolean showGrid, boolean showFooter, boolean allowMultiSelect, boolean showPreview, boolean showBadge, boolean showEmptyState, boolean autoPlay, boolean isLoading, boolean showDivider, boolean showTitle, boolean showSubtitle) {
        super(2);
        this.context = context;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.stateHolder = stateHolder;
        this.resultState = resultState;
        this.viewModel = viewModel;
        this.pickerConfig = pickerConfig;
        this.launchContext = launchContext;
        this.navigator = navigator;
        this.session = session;
        this.searchQuery = searchQuery;
        this.creatorId = creatorId;
        this.creatorName = creatorName;
        this.onDismiss = onDismiss;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onSearchChanged = onSearchChanged;
        this.onItemSelected = onItemSelected;
        this.itemContent = itemContent;
        this.cornerRadius = cornerRadius;
        this.showHeader = showHeader;
        this.showSearch = showSearch;
        this.showGrid = showGrid;
        this.showFooter = showFooter;
        this.allowMultiSelect = allowMultiSelect;
        this.showPreview = showPreview;
        this.showBadge = showBadge;
        this.showEmptyState = showEmptyState;
        this.autoPlay = autoPlay;
        this.isLoading = isLoading;
        this.showDivider = showDivider;
        this.showTitle = showTitle;
        this.showSubtitle = showSubtitle;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The first argument is the composer and the second carries the change flags.
        UiComposer composer = (UiComposer) arg1;
        int flags = RuntimeHelpers.flagsOf(arg2);
        // Starts as 1 so the sticker details sheet is the default; only the gate check below sets
        // it to 0.
        int useStickerSheet = 1;
        // The low two bits of the flags, compared with 2, feed the skip decision; when it returns
        // false, the else branch skips the whole group.
        if (RuntimeHelpers.shouldCompose(composer, flags, RuntimeHelpers.differs(flags & 3, 2))) {
            // Tracing starts only while it is active; the matching end call depends on finishGroup
            // below.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1953955912);
            }
            // Captured once as the padding fallback for a NaN cornerRadius in either sheet branch.
            float defaultSpacing = GifPickerComposablesKt.defaultSpacing;
            PickerState pickerState = (PickerState) stateHolder.getValue();
            AnimatedMediaPickerViewModel pickerViewModel = viewModel;
            boolean viewModelChanged = composer.changed(pickerViewModel);
            Object rememberedBinding = composer.rememberedValue();
            // The binding is rebuilt when the view model changed or the slot is still empty;
            // otherwise the remembered one is reused.
            CallableRef callback = (CallableRef) (viewModelChanged || rememberedBinding == EmptyMarker.EMPTY
                    ? ComposeBindings.rememberValueBinding(composer, pickerViewModel, 18) : rememberedBinding);
            boolean viewModelChanged2 = composer.changed(pickerViewModel);
            Object rememberedAction = composer.rememberedValue();
            if (viewModelChanged2 || rememberedAction == EmptyMarker.EMPTY) {
                // Rebuilt under the same condition as the binding above, then stored so later
                // compositions reuse it.
                rememberedAction = new ViewModelAction(pickerViewModel, 9);
                composer.updateRememberedValue(rememberedAction);
            }
            CallableRef callback2 = (CallableRef) rememberedAction;
            ChannelRepository results = (ChannelRepository) resultState.getValue();
            MutableState mutableState = sheetState;
            Object rememberedSetter = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            // Keyed on nothing, so the setter over sheetState is created only when the slot is
            // empty, on first composition.
            Function1 onResultChanged = (Function1) (rememberedSetter == empty
                    ? ComposeUtils.rememberSetter(composer, mutableState, 73) : rememberedSetter);
            // The change checks chain together: creatorChanged covers the view model and
            // creatorName, then launchContext and the onRetry instance are ORed in. For example, a
            // change to creatorName alone still makes retryChanged true.
            boolean creatorChanged = ComposerHelpers.changedEither(composer, pickerViewModel, creatorName);
            GifPickerLaunchContext gifPickerLaunchContext = launchContext;
            boolean launchContextChanged = RuntimeHelpers.changedOr(composer, gifPickerLaunchContext, creatorChanged);
            Function0 retry = onRetry;
            boolean retryChanged = RuntimeHelpers.changedInstanceOr(composer, retry, launchContextChanged);
            Object rememberedRetry = composer.rememberedValue();
            if (retryChanged || rememberedRetry == empty) {
                // The retry action captures onRetry, the launch context, the view model and
                // creatorName, so it must be rebuilt whenever any of the four changes.
                rememberedRetry = new RetryAction(retry, gifPickerLaunchContext, pickerViewModel, creatorName, 6);
                composer.updateRememberedValue(rememberedRetry);
            }
            // Draws the picker first; the sheet logic below runs in the same composition, after
            // it.
            GifPickerComposablesKt.renderPicker(null, composer, null, pickerState, pickerConfig, searchQuery, creatorId,
                    creatorName, onDismiss, onBack, (Function1) callback, (Function1) callback2, onSearchChanged,
                    onItemSelected, onResultChanged, (Function1) rememberedRetry, itemContent, results, 0, 0, 48,
                    8389632, showHeader, showSearch, showGrid, showFooter, allowMultiSelect, showPreview, showBadge,
                    showEmptyState, autoPlay, isLoading, showDivider, showTitle, showSubtitle);
            // Read after the picker is drawn. A null value leads to the empty replace group in the
            // final else branch.
            PickerViewState pickerViewState = (PickerViewState) mutableState.getValue();
            // A labeled block, so the gate-off and no-items case can leave without drawing a
            // sheet.
            sheet: {
                if (pickerViewState != null) {
                    UserSession userSession = session;
                    // With the gate off, the result sheet is shown only when there are items.
                    if (!RuntimeHelpers.isGateEnabled(RuntimeHelpers.getUserId(userSession), 36325720994566652L)) {
                        // Selects the result sheet branch further down.
                        useStickerSheet = 0;
                        if (pickerViewState.items.isEmpty()) {
                            // Starts the same replace group as the null branch, so the slot layout
                            // matches whenever no sheet is shown.
                            composer.startReplaceGroup(-1659053188);
                            break sheet;
                        }
                    }
                    // Opens the group for either sheet; endGroup after the two branches closes it.
                    composer.startReplaceGroup(-1661851620);
                    ModalBottomSheetState bottomSheetState = BottomSheetStates.getBottomSheetState(composer);
                    boolean sheetChanged = composer.changedInstance(bottomSheetState);
                    Object effect = composer.rememberedValue();
                    // Both handlers stay null when the view state has no communityId, and the
                    // sheet then gets null.
                    Function1 onTagClick = null;
                    Function0 onProfileClick = null;
                    if (sheetChanged || effect == empty) {
                        // The effect continuation is rebuilt only when the bottom sheet state
                        // instance changes.
                        effect = new ComposerEffectContinuation(bottomSheetState, null, 32);
                        composer.updateRememberedValue(effect);
                    }
                    ImageUrlFactory.runEffect(composer, effect, pickerViewState);
                    ComposerInternals composerInternals;
                    if (useStickerSheet != 0) {
                        // The one-entry author list is rebuilt only when the view state changes.
                        boolean viewStateChanged = ComposeUtils.changedWithKey(composer, pickerViewState, -1661569830);
                        Object rememberedAuthors = composer.rememberedValue();
                        if (viewStateChanged || rememberedAuthors == empty) {
                            AnimatedMediaPickerResult animatedMediaPickerResult = pickerViewState.result;
                            String authorId = animatedMediaPickerResult.authorId;
                            String username = animatedMediaPickerResult.creator.username;
                            if (username == null) {
                                // A null creator username falls back to the thumbnail URL.
                                username = animatedMediaPickerResult.thumbnail.getUrl();
                            }
                            String caption = animatedMediaPickerResult.caption;
                            // Empty or blank captions fall back to defaultCaption. For example, a
                            // caption of "  " gives defaultCaption, while "hi" stays "hi".
                            String displayName = caption == null || StringChecks.isBlank(caption)
                                    ? animatedMediaPickerResult.defaultCaption : caption;
                            AuthorKind authorKind = pickerViewState.kind;
                            String communityLabel = pickerViewState.communityLabel;
                            String tag = pickerViewState.tag;
                            String communityId = pickerViewState.communityId;
                            // communityId is kept as groupId only if all hold: it is non-null, it
                            // equals authorId, the kind is COMMUNITY, the label is non-null and
                            // not blank, and the id passes isValidId. For example, communityId
                            // "c1" with authorId "c2" gives null.
                            String groupId = communityId == null || !communityId.equals(authorId)
                                    || authorKind != AuthorKind.COMMUNITY || communityLabel == null
                                    || StringChecks.isBlank(communityLabel) || !IdValidator.isValidId(communityId)
                                    ? null : communityId;
                            AuthorInfo authorInfo = pickerViewState.info;
                            // username and authorKind are checked before they go into the entry.
                            Checks.checkParameter(username, 1);
                            Checks.checkNotNull(authorKind);
                            AuthorEntry[] authorArr = new AuthorEntry[1];
                            AuthorEntry author = new AuthorEntry();
                            author.id = authorId;
                            author.username = username;
                            author.displayName = displayName;
                            author.kind = authorKind;
                            author.label = communityLabel;
                            author.tag = tag;
                            author.groupId = groupId;
                            author.info = authorInfo;
                            authorArr[0] = author;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            ChannelRepository authors = ItemLists.listOf(authorArr);
                            // The single author is wrapped in a list and then a PaintSource, and
                            // recordValue stores it in this slot.
                            rememberedAuthors = new PaintSource(authors, 0);
                            ((ComposerInternals) composer).recordValue(rememberedAuthors);
                        }
                        PaintSource paintSource = (PaintSource) rememberedAuthors;
                        boolean sessionChanged = composer.changed(userSession);
                        Object rememberedRepository = composer.rememberedValue();
                        // The repository is resolved again only when the session changes or the
                        // slot is empty.
                        if (sessionChanged || rememberedRepository == empty) {
                            // When the locator lookup returns null, null is stored. Because null
                            // is not the empty marker, the lookup is not repeated until the
                            // session changes.
                            if (ServiceLocator.get(754).resolve() != null) {
                                Checks.checkNotNullValue(userSession);
                                // Gets the repository from the session, and the factory is used
                                // when the session has none yet.
                                rememberedRepository = (StickerLibraryRepositoryImpl) RuntimeHelpers.getOrCreateFromSession(
                                        userSession, StickerLibraryRepositoryImpl.class,
                                        new SessionServiceFactory(userSession, 0));
                            } else {
                                rememberedRepository = null;
                            }
                            composer.updateRememberedValue(rememberedRepository);
                        }
                        StickerLibraryRepositoryImpl stickerLibraryRepositoryImpl = (StickerLibraryRepositoryImpl) rememberedRepository;
                        UiModifier scopedModifier = modifier.withModifier(UiModifier.Companion);
                        float radius = cornerRadius;
                        // A NaN radius becomes the default spacing. For example, NaN gives
                        // defaultSpacing and 8.0 stays 8.0.
                        UiModifier paddedModifier = PaddingModifiers.applyPadding(scopedModifier,
                                !Float.isNaN(radius) ? radius : defaultSpacing);
                        // Without a communityId there is no tag handler, and the empty group keeps
                        // the slot layout the same as in the other branch.
                        if (pickerViewState.communityId == null) {
                            composer.startReplaceGroup(-1660950203);
                        } else {
                            composer.startReplaceGroup(-1660950202);
                            Context pickerContext = context;
                            Navigator pickerNavigator = navigator;
                            // The tag click handler is rebuilt when the view state, session,
                            // context or navigator changes.
                            boolean tagClickChanged = ChangeChecks.changedAny(composer, pickerViewState, userSession,
                                    pickerContext, pickerNavigator);
                            Object rememberedTagClick = composer.rememberedValue();
                            if (tagClickChanged || rememberedTagClick == empty) {
                                rememberedTagClick = new TagClickAction(3, pickerNavigator, pickerContext, userSession,
                                        pickerViewState);
                                composer.updateRememberedValue(rememberedTagClick);
                            }
                            onTagClick = (Function1) rememberedTagClick;
                        }
                        composerInternals = (ComposerInternals) composer;
                        // Reads the dismiss slot; if it is empty, a callback bound to sheetState
                        // is created there.
                        Object rememberedDismiss = GroupHelpers.prepareAndGet(composer, composerInternals, false);
                        StickerBottomSheetContent.showStickerDetailsSheet(composer, paddedModifier,
                                stickerLibraryRepositoryImpl, paintSource, bottomSheetState,
                                (Function0) (rememberedDismiss == empty
                                        ? ComposeUtils.rememberCallback(composer, mutableState, 52) : rememberedDismiss),
                                onTagClick, 196672, 0);
                    } else {
                        // The result sheet branch uses the result and items directly and builds no
                        // author list.
                        composer.startReplaceGroup(-1659865481);
                        AnimatedMediaPickerResult animatedMediaPickerResult = pickerViewState.result;
                        SubListableList items = pickerViewState.items;
                        UiModifier scopedModifier = modifier.withModifier(UiModifier.Companion);
                        float radius = cornerRadius;
                        UiModifier paddedModifier = PaddingModifiers.applyPadding(scopedModifier,
                                !Float.isNaN(radius) ? radius : defaultSpacing);
                        String communityId = pickerViewState.communityId;
                        if (communityId == null) {
                            composer.startReplaceGroup(-1659466233);
                        } else {
                            composer.startReplaceGroup(-1659466232);
                            Context pickerContext = context;
                            Navigator pickerNavigator = navigator;
                            // The profile click handler is keyed on the session, the navigator,
                            // the communityId and the context instance.
                            boolean profileClickChanged = ChangeChecks.changedAnyWith(composer, userSession,
                                    pickerNavigator, communityId, composer.changedInstance(pickerContext));
                            Object rememberedProfileClick = composer.rememberedValue();
                            if (profileClickChanged || rememberedProfileClick == empty) {
                                rememberedProfileClick = new ProfileClickAction(pickerNavigator, userSession,
                                        pickerContext, communityId, 2);
                                composer.updateRememberedValue(rememberedProfileClick);
                            }
                            onProfileClick = (Function0) rememberedProfileClick;
                        }
                        composerInternals = (ComposerInternals) composer;
                        Object rememberedDismiss = GroupHelpers.prepareAndGet(composer, composerInternals, false);
                        PickerResultSheet.renderBottomSheet(composer, paddedModifier, animatedMediaPickerResult,
                                bottomSheetState, onProfileClick,
                                (Function0) (rememberedDismiss == empty
                                        ? ComposeUtils.rememberCallback(composer, mutableState, 51) : rememberedDismiss),
                                items, 0x30000 | 8 << 6, 0);
                    }
                    // Both sheet branches assign composerInternals before this call, so the group
                    // opened for the sheet is always closed here.
                    ComposerInternals.endGroup(composerInternals, false);
                } else {
                    composer.startReplaceGroup(-1659053188);
                }
            }
            // The trace end is emitted only when finishGroup reports true.
            if (ComposerHelpers.finishGroup(composer, false)) {
                ComposerTracing.traceEventEnd(456308008);
            }
        } else {
            // Reached when the skip decision says nothing changed; the whole group is reused as it
            // is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
