/*
 * Builds one of two Compose bodies, chosen by the variant field, and always returns Unit. Variant
 * 0 shows an advertiser profile in a modal bottom sheet. It turns the ad model's first link into a
 * checked web click target and gets a view model keyed by the advertiser id. It remembers the
 * sheet, drag and visibility state, and can also show an inline preview. Every other variant draws
 * a padded column: an image or a stack of three avatars, a title, labelled rows, an optional hint,
 * and a dismiss button. The untyped fields mean different things in each branch. The chain of
 * rememberedValue reads in variant 0 depends on call order, so adding, removing or reordering
 * those steps changes which slot each value comes from.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.ViewConfiguration;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class AdvertiserProfileSheetContent extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects the branch in invoke. 0 is the profile sheet; any other value is the column layout.
     */
    public final int variant;
    /**
     * A string key for the view model and the effects in variant 0. The default branch uses it as
     * the title text.
     */
    public final String advertiserId;
    /**
     * An AdModel in variant 0. In the default branch it is a list of IndexedLabel rows.
     */
    public final Object model;
    /**
     * Variant 0 wraps this in updated state and passes it to the dismiss observer. The default
     * branch casts it to a list of ImageUrl for the avatar stack.
     */
    public final Object images;
    /**
     * Text for the button. In the default branch, null falls back to a string resource.
     */
    public final String sheetTitle;
    /**
     * In variant 0 it feeds the presentation model creator. In the default branch it toggles the
     * hint text.
     */
    public final boolean showFooter;
    /**
     * A ProfileInput in variant 0; only LoadedProfileInput yields profile data. The default branch
     * uses it as the Function0 run by the button.
     */
    public final Object onDismiss;
    public final boolean showImages;
    /**
     * ProfileCallbacks in variant 0. In the default branch it is a Number that, when non-null,
     * replaces the avatar stack with a single painter.
     */
    public final Object count;

    /**
     * Stores each argument as given without checks. A value whose type does not fit the chosen
     * variant only fails at the cast inside invoke.
     */
    public AdvertiserProfileSheetContent(final Object model, final Object onDismiss, final Object images, final Object count, final String advertiserId, final String sheetTitle, final int variant, final boolean showFooter, final boolean showImages) {
        super(2);
        this.variant = variant;
        this.advertiserId = advertiserId;
        this.model = model;
        this.images = images;
        this.sheetTitle = sheetTitle;
        this.showFooter = showFooter;
        this.onDismiss = onDismiss;
        this.showImages = showImages;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches end at the shared return of Unit.INSTANCE.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changedFlags = CollectionUtils4.readChangedFlags(changedArg);
                Boolean initialValue = false;
                // The low two bits of the changed flags are masked and checked. When the check
                // fails, the composer skips this whole group and keeps the previous output.
                if (!CollectionUtils4.isChangedSkip(composer, changedFlags, CollectionUtils4.maskBits(changedFlags & 3, 2))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-605352407);
                    }
                    CompositionLocalKey localContext = AndroidCompositionLocals_androidKt.LocalContext;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    Context context = (Context) CompositionLocals.current(localContext, composerImpl);
                    String advertiserId = this.advertiserId;
                    AdModel adModel = (AdModel) this.model;
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(433827906);
                    }
                    Context targetContext = (Context) CompositionLocals.current(localContext, composerImpl);
                    // Finds a FragmentActivity among the context's wrappers. Null here makes
                    // hasTarget false further down, even when a URI resolves.
                    FragmentActivity activity = (FragmentActivity) ContextUtils.findContextOfType(targetContext, FragmentActivity.class);
                    boolean targetInputsChanged = composer.changedInstance(targetContext) | ComposeRemember.changedInstance(composer, adModel);
                    Object resolvedTarget = composer.rememberedValue();
                    // The click target is worked out again only when the context or model instance
                    // changes, or when nothing has been remembered yet.
                    if (targetInputsChanged || resolvedTarget == ComposerEmpty19.EMPTY) {
                        ValueHolder.checkIndex(targetContext, 0);
                        // Only a web destination with an http(s) URI and a host is kept as the click target.
                        resolved:
                        {
                            rejected:
                            {
                                // Any failed check falls out of the rejected block to the null
                                // assignment. Only break resolved keeps the parsed URI. For
                                // example, an ftp link reaches break rejected, and an https link
                                // with an empty host falls through; both end as null.
                                if (adModel.isAd()) {
                                    LinkList links = adModel.links;
                                    if (links != null) {
                                        AdLink link = (AdLink) ListUtils4.firstOrNull(links);
                                        if (link != null && link.getDestination() == AdDestination.AD_DESTINATION_WEB) {
                                            String linkUrl = link.url;
                                            if (linkUrl != null && !StringUtils2.isNullOrEmpty(linkUrl)) {
                                                // The parse uses a secure parser policy and may
                                                // return null. The null check that follows covers
                                                // that case.
                                                android.net.Uri parsedUri = UriParser.parse(new SecureUriParser("IgSecureUriParser").policy, linkUrl, true);
                                                resolvedTarget = parsedUri;
                                                if (resolvedTarget != null) {
                                                    String scheme = parsedUri.getScheme();
                                                    // The scheme comparison ignores case. A URI passes
                                                    // if its scheme is https or http; a null scheme
                                                    // fails both tests.
                                                    if (scheme == null || !scheme.equalsIgnoreCase("https")) {
                                                        String plainScheme = parsedUri.getScheme();
                                                        if (plainScheme == null || !plainScheme.equalsIgnoreCase("http")) {
                                                            break rejected;
                                                        }
                                                    }
                                                    String host = parsedUri.getHost();
                                                    if (host != null && !StringUtils2.isNullOrEmpty(host)) {
                                                        AppInstallChecker checker = AppInstallChecker.INSTANCE;
                                                        // A VIEW intent for the URI is tested against the
                                                        // installed apps. Only a return value of 2 keeps the
                                                        // target; any other value discards it.
                                                        if (AppInstallChecker.canHandle(targetContext,
                                                                new Intent("android.intent.action.VIEW", parsedUri)) == 2) {
                                                            break resolved;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached by every path that did not break to resolved. A stale URI
                            // left from the parse step cannot survive a rejection.
                            resolvedTarget = null;
                        }
                        // Null outcomes are cached too, so parsing and the intent check run again
                        // only when the context or model changes.
                        composer.updateRememberedValue(resolvedTarget);
                    }
                    android.net.Uri targetUri = (android.net.Uri) resolvedTarget;
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1080028578);
                    }
                    boolean idChanged = ComposeStrings.changed(composer, advertiserId);
                    Object rememberedPrefetch = composer.rememberedValue();
                    // The prefetched flag starts false and is recreated whenever advertiserId
                    // changes, so a new advertiser starts unprefetched.
                    MutableState prefetchedState = (MutableState) (idChanged || rememberedPrefetch == ComposerEmpty19.EMPTY ? StateHelpers.rememberState(composer, initialValue) : rememberedPrefetch);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1344247948);
                    }
                    boolean prefetched = StateHelpers.isTrue(prefetchedState);
                    boolean prefetchStateChanged = composer.changedInstance(prefetchedState);
                    Object rememberedOnPrefetched = composer.rememberedValue();
                    // The callback is remembered per prefetched-state instance and is handed to
                    // ClickTargetState.
                    Function0 onPrefetched = (Function0) (prefetchStateChanged || rememberedOnPrefetched == ComposerEmpty19.EMPTY ? ChangeTracker2.rememberStateLambda(composer, prefetchedState, 343) : rememberedOnPrefetched);
                    ValueHolder.checkNotNull(onPrefetched);
                    ClickTargetState targetState = new ClickTargetState();
                    targetState.uri = targetUri;
                    targetState.activity = activity;
                    targetState.onPrefetched = onPrefetched;
                    boolean presentable = true;
                    boolean hasTarget;
                    // A target needs both a resolved URI and a FragmentActivity; either one null
                    // gives false.
                    if (targetUri != null) {
                        hasTarget = true;
                        if (activity == null) {
                            hasTarget = false;
                        }
                    } else {
                        hasTarget = false;
                    }
                    targetState.hasTarget = hasTarget;
                    // Inline presentation needs a target that has not been prefetched yet. With a
                    // URI, an activity and prefetched false, this gives true. Once prefetched
                    // reads true, it gives false and the modal sheet takes over.
                    targetState.presentInline = !hasTarget || prefetched ? false : presentable;
                    if (ComposeModifierHelpers.isTraceEnabled()) {
                        ComposerTracing.endTrace(721147334);
                    }
                    FragmentActivity targetActivity = targetState.activity;
                    android.net.Uri clickUri = targetState.uri;
                    boolean hasClickTarget = targetState.hasTarget;
                    boolean presentInline = targetState.presentInline;
                    UserSession session = SessionProvider2.getUserSession(composer);
                    SessionScope sessionScope = SessionProvider2.getSessionScope(composer);
                    MutableState imagesState = UpdatedState.remember(composer, this.images);
                    // Including the advertiser id in the key gives each advertiser its own view
                    // model inside the same owner.
                    String presentationKey = StringConcat.concat("advertiser-profile-presentation:", advertiserId);
                    String buttonText = this.sheetTitle;
                    boolean showFooter;
                    // The creator is rebuilt when any of these inputs changes: click URI, session
                    // scope, context, session, ad model, button text or showFooter.
                    boolean creatorInputsChanged = CollectionUtils4.changedOrEither(composer, clickUri,
                            CollectionUtils4.changedOr(composer, sessionScope, ChangeChecks.changedAny(composer, context, session, adModel, composer.changedInstance(buttonText))),
                            composer.changedBoolean(showFooter = this.showFooter));
                    Object rememberedCreator = composer.rememberedValue();
                    if (creatorInputsChanged || rememberedCreator == ComposerEmpty19.EMPTY) {
                        // The view model lookup calls this factory only when no instance exists
                        // for the key. A rebuilt creator does not replace a view model that
                        // already exists.
                        rememberedCreator = new PresentationModelCreator(context, clickUri, adModel, session, sessionScope, buttonText, 2, showFooter);
                        composer.updateRememberedValue(rememberedCreator);
                    }
                    Function0 modelCreator = (Function0) rememberedCreator;
                    ValueHolder.checkIndex(modelCreator, 0);
                    ProfileModelFactory modelFactory = new ProfileModelFactory();
                    modelFactory.creator = modelCreator;
                    ModelOwner owner = ComposeUtils.getViewModelOwner(composer);
                    // Without a view model owner in composition, the lookup cannot proceed, so an
                    // exception is thrown.
                    if (owner == null) {
                        throw ImageUrlFactory.missingOwnerException();
                    }
                    AdvertiserProfileViewModel viewModel = (AdvertiserProfileViewModel) ScopedModels.get(modelFactory, owner, ComposeRemember.defaultExtras(owner), presentationKey, KotlinHelpers.kotlinClass(AdvertiserProfileViewModel.class));
                    EventFlow events = viewModel.events;
                    Boolean loading = (Boolean) viewModel.loading.getValue();
                    boolean isLoading = loading;
                    boolean eventsChanged = composer.changed(events);
                    Object rememberedCollector = composer.rememberedValue();
                    // Collects the view model's event flow in an effect keyed by the advertiser id
                    // and the flow instance.
                    if (ActionStateHelper.collectEffect(composer, eventsChanged || rememberedCollector == ComposerEmpty19.EMPTY ? EffectLambdas.rememberCollector(composer, events, 133) : rememberedCollector, advertiserId, events)) {
                        ComposerTracing.startTrace(1726963674);
                    }
                    BottomSheetVisibility hidden = BottomSheetVisibility.Hidden;
                    // The sheet starts Hidden and animates with tween(250, 0).
                    ModalBottomSheetState sheetState = BottomSheetStates.remember(ComposeUtils.tween(250, 0), composer, hidden, null, null, 54, 12);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(2053346613);
                    }
                    if (ComposeModifierHelpers.shouldTrace(0, sheetState)) {
                        ComposerTracing.startTrace(-22098765);
                    }
                    Object rememberedScope = composer.rememberedValue();
                    Object empty = ComposerEmpty19.EMPTY;
                    // Remembers a coroutine scope for the first composition and reuses it
                    // afterwards.
                    Object scope = ComposeScopes.rememberScopeIfEmpty(composer, rememberedScope, empty);
                    boolean hideInputsChanged = CollectionUtils4.changedOr(composer, scope, ComposeRemember.changedInstance(composer, sheetState));
                    Object rememberedHide = composer.rememberedValue();
                    if (hideInputsChanged || rememberedHide == empty) {
                        // A fresh JobRef is made each time the hide lambda is rebuilt, so it is
                        // tied to the current scope and sheet state.
                        JobRef jobRef = KotlinHelpers.newJobRef();
                        rememberedHide = new HideSheetLambda(48, jobRef, sheetState, scope);
                        composer.updateRememberedValue(rememberedHide);
                    }
                    Function0 hideSheet = (Function0) rememberedHide;
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1210105560);
                    }
                    // Three flags, all false at first and remembered without keys: sheet
                    // requested, sheet closed and preview visible. They persist across
                    // recompositions, even across an advertiserId change.
                    MutableState sheetRequestedState = (MutableState) ComposeRemember.rememberMutableState(composer, empty, initialValue);
                    MutableState sheetClosedState = (MutableState) ComposeRemember.rememberMutableState(composer, empty, initialValue);
                    MutableState previewVisibleState = (MutableState) ComposeRemember.rememberMutableState(composer, empty, initialValue);
                    boolean sheetRequested = StateHelpers.isTrue(sheetRequestedState);
                    Object rememberedOnClosed = composer.rememberedValue();
                    Function0 onSheetClosed = (Function0) (rememberedOnClosed == empty ? ChangeTracker2.rememberStateLambda(composer, sheetClosedState, 338) : rememberedOnClosed);
                    Object rememberedOnPreview = composer.rememberedValue();
                    // The visibility observer gets a lambda that sets the sheet-closed state and a
                    // setter for the preview-visible state. It also reads the current requested
                    // flag.
                    SheetEffects.observeVisibility(composer, sheetState, onSheetClosed, (Function0) (rememberedOnPreview == empty ? ComposeUtils.rememberSetter(composer, previewVisibleState, 339) : rememberedOnPreview), 3464, sheetRequested);
                    boolean sheetClosed = StateHelpers.isTrue(sheetClosedState);
                    boolean imagesStateChanged = composer.changedInstance(imagesState);
                    Object rememberedOnDismiss = composer.rememberedValue();
                    // The dismiss observer runs with the current closed flag. Its lambda reads the
                    // images value through updated state, so the newest value is used without
                    // restarting.
                    SheetEffects.observeDismiss(composer, sheetState, (Function0) (imagesStateChanged || rememberedOnDismiss == empty ? ChangeTracker2.rememberUpdatedLambda(composer, imagesState, 654) : rememberedOnDismiss), 8, sheetClosed);
                    MutableState loadingState = UpdatedState.remember(composer, loading);
                    float maxSheetHeight = SheetMetrics.maxHeight(composer, session);
                    Object rememberedHeight = composer.rememberedValue();
                    // Height state starts at Float.MAX_VALUE, is remembered once with no keys, and
                    // is shared by the sheet content and the inline preview.
                    if (rememberedHeight == empty) {
                        rememberedHeight = new ParcelableSnapshotMutableFloatState(Float.MAX_VALUE);
                        composerImpl.updateCachedValue(rememberedHeight);
                    }
                    FloatStateHolder measuredHeight = (FloatStateHolder) rememberedHeight;
                    // Converts the space6 token to pixels with the current density for the sheet
                    // content.
                    float cornerPadding = SessionProvider2.getDensity(composer).toPx(TdsSpacing.space6);
                    ScopeHolder scopeHolder = (ScopeHolder) ComposeRemember.rememberCoroutineScope(composer, empty);
                    boolean dragInputsChanged = CollectionUtils4.changedPair(composer, advertiserId, scopeHolder);
                    Object rememberedDrag = composer.rememberedValue();
                    // Drag state is rebuilt when the advertiser id or the coroutine scope changes.
                    // It starts at offset 0 with dragging false.
                    if (dragInputsChanged || rememberedDrag == empty) {
                        CoroutineContextMap coroutineContext = scopeHolder.getCoroutineContext();
                        ContextKey clockKey = FrameClock.KEY;
                        // The frame clock comes from the scope's own context when present,
                        // otherwise from the default context. If neither has one, an error is
                        // thrown.
                        FrameClock clock = (FrameClock) coroutineContext.get(clockKey);
                        if (clock == null) {
                            ContextElement element = ((CoroutineContextMap) FrameClocks.DEFAULT.getValue()).get(clockKey);
                            if (element == null) {
                                throw Errors.missingElement();
                            }
                            clock = (FrameClock) element;
                        }
                        SheetDragState newDragState = new SheetDragState();
                        rememberedDrag = newDragState;
                        newDragState.scope = scopeHolder;
                        newDragState.clock = clock;
                        newDragState.animation = Animations.newAnimation();
                        newDragState.offset = new ParcelableSnapshotMutableFloatState(0.0F);
                        newDragState.dragging = CollectionUtils4.mutableStateOf(initialValue);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        composerImpl.updateCachedValue(rememberedDrag);
                    }
                    SheetDragState dragState = (SheetDragState) rememberedDrag;
                    // The platform's minimum fling velocity in pixels per second, scaled for this
                    // context's display.
                    float minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
                    // The drag-end handler is rebuilt when the model, session scope, fling
                    // velocity, drag state, view model or session changes.
                    boolean dragHandlerChanged = ComposeRemember.changedAll(composer, adModel, sessionScope,
                            ImageUrlFactory.changedFloatOr(composer, minFlingVelocity, ComposeScopes.changedPair(composer, dragState, viewModel)),
                            composer.changed(session));
                    Object rememberedDragHandler = composer.rememberedValue();
                    if (dragHandlerChanged || rememberedDragHandler == empty) {
                        rememberedDragHandler = new DragHandlerLambda(adModel, dragState, viewModel, session, sessionScope, minFlingVelocity, 1);
                        composer.updateRememberedValue(rememberedDragHandler);
                    }
                    Function3 onDragEnd = (Function3) rememberedDragHandler;
                    boolean loadingEffectChanged = ActionStateHelper.changedBoth(composer, dragState, isLoading);
                    Object rememberedLoadingEffect = composer.rememberedValue();
                    // The loading effect restarts when the loading value changes, and is keyed on
                    // both the drag state and the loading flag.
                    ViewUtils.launchEffect(composer, loadingEffectChanged || rememberedLoadingEffect == empty ? EffectLambdas.rememberEffect(composer, dragState, 24, isLoading) : rememberedLoadingEffect, loading, dragState);
                    ProfileInput profileInput = (ProfileInput) this.onDismiss;
                    // Profile data exists only for a LoadedProfileInput. Any other input,
                    // including null, passes null to the sheet content.
                    ProfileData profileData = profileInput instanceof LoadedProfileInput ? (ProfileData) ((LoadedProfileInput) profileInput).data : null;
                    String adTitle = adModel.title;
                    // A null ad title becomes an empty headline rather than null.
                    String sheetHeadline = adTitle == null ? "" : adTitle;
                    MutableState expandedState = (MutableState) ComposeRemember.rememberMutableState(composer, empty, initialValue);
                    ShapeToken xxLarge = TdsShape.xxLarge;
                    long backgroundColor = ViewUtils.getBackgroundColor(composer);
                    long contentColor = ImageUrlFactory.getSurfaceColor(composer);
                    long scrimColor = ColorSchemes.current(composer).overlayColor;
                    boolean showImages = this.showImages;
                    ProfileCallbacks callbacks = (ProfileCallbacks) this.count;
                    // The sheet body captures nearly all of the state built above. Changes to
                    // those locals reach the content through this lambda.
                    ComposableLambda sheetContent = ComposableLambdaFactory.createComposable(composer,
                            new SheetContentLambda(context, measuredHeight, previewVisibleState, sheetRequestedState, expandedState, targetActivity, adModel, dragState, viewModel, profileData, session, sessionScope, sheetState, sheetHeadline,
                            advertiserId, hideSheet, onDragEnd, callbacks, cornerPadding, hasClickTarget, presentInline, showFooter, showImages), -1546983329);
                    // The second-to-last flag is the inverse of presentInline, so the modal sheet
                    // behaves differently while an inline preview is pending.
                    ModalSheetHost.render(null, composer, null, xxLarge, session, sheetState, SheetPlaceholder.INSTANCE, sheetContent, 0.0F, 32774, 384, 3084, backgroundColor, contentColor, scrimColor,
                            !presentInline, false);
                    // The inline preview needs all three: inline presentation, a non-null activity
                    // and the preview-visible flag. Otherwise a replaceable group with a different
                    // key keeps the group structure matched, and both paths are closed by the
                    // following call.
                    if (presentInline && targetActivity != null && StateHelpers.isTrue(previewVisibleState)) {
                        composer.startReplaceableGroup(-585316393);
                        InlinePreview.render(composer, null,
                                ComposableLambdaFactory.createComposable(composer, new InlinePreviewLambda(clickUri, measuredHeight, loadingState, adModel, targetState, dragState, events, viewModel, onDragEnd, maxSheetHeight, isLoading),
                                1113085099), 48, 1);
                    } else {
                        composer.startReplaceableGroup(-583066692);
                    }
                    ImageUrlFactory.endComposerGroup(composer, false);
                    // Back presses run the hide lambda, but only while the view model is not
                    // loading.
                    BackHandlers.register(composer, hideSheet, 0, 0, !isLoading);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1466184663);
                    }
                }
                break;
            }

            default: {
                Composer composer = (Composer) composerArg;
                int objChangedFlags = CollectionUtils4.readChangedFlags(changedArg);

                // Same skip test as variant 0: the masked changed flags decide whether the column
                // is recomposed.
                if (!CollectionUtils4.isChangedSkip(composer, objChangedFlags, CollectionUtils4.maskBits(objChangedFlags & 3, 2))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(2060824356);
                    }

                    SheetPresenterSpec layoutSpec = AlignmentHelper.DEFAULT;
                    VerticalAlignment alignment = Alignment4.DEFAULT;
                    ModifierCompanion companion = Modifier4.Companion;

                    // A column with horizontal padding of space4 and no vertical padding holds
                    // every child below.
                    Modifier4 contentModifier = PaddingModifiers.padding(companion, TdsSpacing.space4, 0.0f);
                    boolean showImages = this.showImages;
                    Number remoteImage = (Number) this.count;
                    List<ImageUrl> imageUrls = (List<ImageUrl>) this.images;
                    String titleText = (String) this.advertiserId;
                    List<IndexedLabel> indexedLabels = (List<IndexedLabel>) this.model;
                    boolean showHint = this.showFooter;
                    String customText = this.sheetTitle;
                    Function0<Unit> dismissAction = (Function0<Unit>) this.onDismiss;

                    MeasurePolicy sheetLayout = AnimationState6.rememberColumnMeasurePolicy(layoutSpec, composer, alignment);
                    int compositionKey = ComposeNodeHelper.getCurrentCompositeKeyHash(composer);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    PersistentFeedMap localMap = ComposerImpl.getCompositionLocalMap(composerImpl);
                    Modifier4 mergedModifier = ModifierChain.materialize(composer, contentModifier);
                    Function0 nodeFactory = EmptyLambda.INSTANCE;
                    // Creating a layout node needs an applier. Without one, an error is thrown
                    // before any node is made.
                    if (composerImpl.applier == null) {
                        ComposeNodeHelper.throwInvalidNodeState();
                        throw ExceptionFactory2.createAndThrow();
                    }
                    ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
                    // The new column node gets the measure policy, the composition locals, the
                    // materialized modifier and the composite key hash.
                    NodeUpdater3.update(composer, sheetLayout, localMap, mergedModifier, compositionKey);

                    if (showImages) {
                        composer.startReplaceableGroup(-881945577);
                        // A non-null number draws a single painter image. Otherwise three avatars
                        // are built from the image list.
                        if (remoteImage != null) {
                            Painter3 remotePainter = IconResources.rememberPainter(composer, ComposeModifierHelpers.getComposeInstance(composer, remoteImage, -881943035), 0, 2, false);
                            ImageComposable2.Image(composer, PaddingModifiers.paddingEdges(companion, 0.0f, 0.0f, 0.0f, TdsSpacing.space3), remotePainter);
                        } else {
                            composer.startReplaceableGroup(-881695004);

                            // Any avatar slot whose list lookup yields null uses this fallback
                            // icon. With a one-element list, slots 1 and 2 both use it; with an
                            // empty list, all three do.
                            SimpleImageUrl fallbackIcon = ImageUrlFactory.fallbackUrl(StringLookup.lookupString(235));
                            ImageUrl primaryIcon = (ImageUrl) ListUtils4.getOrNull(imageUrls, 0);
                            if (primaryIcon == null) {
                                primaryIcon = fallbackIcon;
                            }

                            AvatarItem avatars = new AvatarItem(primaryIcon, 36.0f, 34.0f, 2.0f);

                            ImageUrl secondIcon = (ImageUrl) ListUtils4.getOrNull(imageUrls, 1);
                            if (secondIcon == null) {
                                secondIcon = fallbackIcon;
                            }

                            AvatarItem avatarWithSpacing = new AvatarItem(secondIcon, 32.0f, 2.0f, 25.37f);

                            ImageUrl thirdIcon = (ImageUrl) ListUtils4.getOrNull(imageUrls, 2);
                            if (thirdIcon == null) {
                                thirdIcon = fallbackIcon;
                            }

                            // The three avatars, each with its own fixed size and placement
                            // values, are passed in order to the stacked renderer.
                            ChannelRepository channelRepository = ImmutableListFactory.of(new AvatarItem[]{avatars, avatarWithSpacing, new AvatarItem(thirdIcon, 27.0f, 36.0f, 43.0f)});

                            AvatarStack.render(composer, PaddingModifiers.paddingEdges(companion, 0.0f, 0.0f, 0.0f, TdsSpacing.space3), channelRepository, 72.0f, 6, 0);
                        }
                        ComposerImpl.endGroup(composerImpl, false);
                    } else {
                        composer.startReplaceableGroup(-880587684);
                    }
                    // Closes the group opened by whichever image branch ran, so the following
                    // groups line up on every path.
                    ComposerImpl.endGroup(composerImpl, false);

                    // The title style is the local text style merged with 18sp size and a 30sp
                    // value.
                    TextStyle5 primaryStyle = TextStyle5.merge(ViewUtils.getLocalTextStyle(composer), UnitsKt.getSp18(), UnitsKt.toSp(30));
                    long textColor = ImageUrlFactory.getTextColor(composer);
                    float startPadding = TdsSpacing.space8;
                    float bottomPadding = TdsSpacing.space6;

                    TextComposable.Text(
                            composer,
                            PaddingModifiers.paddingEdges(companion, startPadding, 0.0f, startPadding, bottomPadding),
                            primaryStyle,
                            titleText,
                            textColor);

                    Iterator<IndexedLabel> iterator = ComposeUtils.getIterator(composer, indexedLabels, 387250666);
                    // Each label row is rendered with its icon, label and start/end offsets, using
                    // space8 horizontal padding and space5 below. An empty list renders no rows.
                    while (iterator.hasNext()) {
                        IndexedLabel item = iterator.next();
                        int start = item.startOffset;
                        int end = item.endOffset;

                        Modifier4 padding = PaddingModifiers.paddingEdges(
                                SizeModifiers.BASE_MODIFIER,
                                startPadding,
                                0.0f,
                                startPadding,
                                TdsSpacing.space5
                        );

                        LabelRow.renderEntry(composer, padding, item.icon, item.label, start, end, 0, 0);
                    }
                    ComposerImpl.endGroup(composerImpl, false);

                    // The hint is a string resource drawn with space1 above and space6 below. When
                    // it is absent, an empty group with another key keeps the group structure
                    // balanced.
                    if (showHint) {
                        composer.startReplaceableGroup(-879629226);
                        String hintText = StringResources3.getString(composer, R.string.profile_hint_text);

                        Modifier4 hintPadding = PaddingModifiers.paddingEdges(
                                SizeModifiers.BASE_MODIFIER,
                                0.0f,
                                TdsSpacing.space1,
                                0.0f,
                                bottomPadding
                        );

                        SectionText.render(null, composer, hintPadding, hintText, 0, 0, 12);

                        ComposerImpl.endGroup(composerImpl, false);
                    } else {
                        composer.startReplaceableGroup(-879285188);
                        ComposerImpl.endGroup(composerImpl, false);
                    }

                    String buttonText = customText;
                    // A null sheet title falls back to the dismiss string resource. Non-null text,
                    // even empty, is shown as given.
                    if (customText == null) {
                        composer.startReplaceableGroup(387282063);
                        buttonText = ComposeUtils.getStringWithDefault(composer, composerImpl, R.string.dismiss_button_description, false);
                    } else {
                        composer.startReplaceableGroup(387280823);
                        ComposerImpl.endGroup(composerImpl, false);
                    }

                    Callback10 colors = ButtonColors2.defaultColors(composer);
                    TextStyle5 textStyle = ImageUrlFactory.rememberTextStyle(composer);

                    Modifier4 buttonModifier = PaddingModifiers.paddingEdges(
                            ComposeLayoutHelper.getDefault(composer, null, companion, 1),
                            0.0f, 0.0f, 0.0f, TdsSpacing.space4
                    );

                    Function0<Unit> onClick = dismissAction;
                    Modifier4 paddedModifier = buttonModifier;

                    // The full-width default button with space4 bottom padding runs the dismiss
                    // action when tapped.
                    ActionButton4.render(composer, paddedModifier, textStyle, colors, buttonText, onClick);

                    if (ComposerTracing.shouldTraceRestart(composerImpl, true)) {
                        ComposerTracing.endTrace(1667279736);
                    }
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
