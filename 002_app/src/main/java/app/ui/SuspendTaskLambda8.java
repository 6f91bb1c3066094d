/*
 * Runs one of ten coroutine bodies, chosen by classId, using four captured values: receiver,
 * owner, dependency and key. create makes a new copy bound to a fresh continuation, invoke builds
 * that copy through CollectionUtils4.createCoroutine and starts it with Unit, and invokeSuspend
 * switches on classId to do the work. The bodies follow a user from a challenge item, append a
 * transcoded camera image to an overlay's items, dispatch an event and refresh, roll back a
 * highlight, sync text styles into a repository and presenter list, select a binding by key, react
 * to a profile switch, run a presenter callback, and render a static frame to files. The type of
 * each captured value depends on the branch that reads it.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.dalnera.api.schemas.BaselTextStyleInfo;
import com.dalnera.barcelona.activityfeed.viewmodel.ActivityFeedViewModel;
import com.dalnera.basel.workflows.common.data.repository.ReusableTextStylesRepository;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.wellbeing.timetools.presenter.IGPresenterService;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Declared with arity two through super(2, continuation): invoke takes one value and a
 * continuation.
 */
public final class SuspendTaskLambda8 extends SuspendLambda implements Function2 {

    // Selects which of the merged lambda bodies runs.
    public final int classId;
    /**
     * Not final, because branch 7 and the default branch assign it after construction to the value
     * passed to create. Every other branch gets it from the five-argument constructor.
     */
    public Object receiver;
    /**
     * Cast to a different type in each branch, for example ActivityFeedViewModel in branch 0,
     * SessionContext in branch 1 and HeadlessRenderer in the default branch.
     */
    public final Object owner;
    /**
     * Cast per branch as well: a Context in branches 0 and 2, a Random in branch 1, a callback in
     * branches 6 to 8, and a RenderScope in the default branch.
     */
    public final Object dependency;
    /**
     * Used as a match key, a user id, a module argument or a file path, depending on the branch.
     * Branches 6 and default test it for null before using it.
     */
    public final String key;

    /**
     * Parameter order does not match field order: obj goes to dependency, obj2 to owner and obj3
     * to receiver. create depends on this order when it passes obj4, obj3, obj2.
     */
    @NeverInline
    public SuspendTaskLambda8(Object obj, Object obj2, Object obj3, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.receiver = obj3;
        this.owner = obj2;
        this.dependency = obj;
        this.key = str;
    }

    /**
     * Leaves receiver null. Only branch 7 and the default branch use this constructor, and create
     * assigns receiver right after it. Here obj becomes owner and obj2 becomes dependency.
     */
    public SuspendTaskLambda8(Object obj, Object obj2, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.key = str;
        this.dependency = obj2;
        this.owner = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Object obj2;
        Object obj3;
        Object obj4;
        String str;
        int i;
        SuspendTaskLambda8 lambda;
        switch (this.classId) {
            case 0:
                obj2 = this.receiver;
                obj3 = this.owner;
                obj4 = this.dependency;
                str = this.key;
                i = 0;
                break;
            case 1:
                obj3 = this.owner;
                str = this.key;
                obj4 = this.dependency;
                obj2 = this.receiver;
                i = 1;
                break;
            case 2:
                obj4 = this.dependency;
                obj3 = this.owner;
                obj2 = this.receiver;
                str = this.key;
                i = 2;
                break;
            case 3:
                obj4 = this.dependency;
                str = this.key;
                obj3 = this.owner;
                obj2 = this.receiver;
                i = 3;
                break;
            case 4:
                obj2 = this.receiver;
                obj3 = this.owner;
                str = this.key;
                obj4 = this.dependency;
                i = 4;
                break;
            case 5:
                obj2 = this.receiver;
                obj3 = this.owner;
                obj4 = this.dependency;
                str = this.key;
                i = 5;
                break;
            case 6:
                str = this.key;
                obj4 = this.dependency;
                obj3 = this.owner;
                obj2 = this.receiver;
                i = 6;
                break;
            case 7:
                // Passes owner first and dependency second, so the four-argument constructor
                // stores each value back in the same field.
                lambda = new SuspendTaskLambda8(this.owner, this.dependency, this.key, continuation, 7);
                lambda.receiver = obj;
                return lambda;
            case 8:
                obj3 = this.owner;
                str = this.key;
                obj2 = this.receiver;
                obj4 = this.dependency;
                i = 8;
                break;
            default:
                lambda = new SuspendTaskLambda8(this.owner, this.dependency, this.key, continuation, 9);
                lambda.receiver = obj;
                return lambda;
        }
        // The locals look swapped against the field names (obj4 holds dependency, obj2 holds
        // receiver), but this matches the constructor's parameter order, so every field keeps its
        // value in the copy.
        return new SuspendTaskLambda8(obj4, obj3, obj2, str, continuation, i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuspendTaskLambda8) CollectionUtils4.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                ChallengeItem challengeItem = (ChallengeItem) this.receiver;
                ChallengeState resolve = ChallengeResolver.resolve(challengeItem);
                // A null resolved state, or one whose payload is not true, takes the full
                // followUser path with the ACTIVITY_FEED entry point and key. Otherwise the
                // shorter followWithModule call is made.
                if (resolve == null || !CommonHelpers.isTrue(resolve.getPayload())) {
                    FollowActionHelper followActionHelper = FollowActionHelper.INSTANCE;
                    Context context = (Context) this.dependency;
                    ActivityFeedViewModel activityFeedViewModel = (ActivityFeedViewModel) this.owner;
                    followActionHelper.followUser(context, EntryPoint5.ACTIVITY_FEED, null, null, activityFeedViewModel.userSession, null, null, null, null, challengeItem, null, null, activityFeedViewModel.analyticsModule.getModuleName(), null, this.key, null, null, null, null, null, true);
                } else {
                    ActivityFeedViewModel activityFeedViewModel2 = (ActivityFeedViewModel) this.owner;
                    FollowSupport.followWithModule(activityFeedViewModel2.userSession, challengeItem, this.dependency, activityFeedViewModel2.analyticsModule.getModuleName());
                }
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                TranscodeDecider transcodeDecider = TranscodeDecider.INSTANCE;
                SessionContext sessionContext = (SessionContext) this.owner;
                Context context = sessionContext.context;
                ContentResolver contentResolver = context.getContentResolver();
                Checks.checkNotNull(contentResolver);
                // decide gets a fresh random int from the captured Random on every run. A null
                // result skips the rest, and the branch still returns Unit.
                Medium decide = transcodeDecider.decide(contentResolver, this.key, ((Random) this.dependency).nextInt());
                if (decide != null) {
                    ProvenanceExtractor provenanceExtractor = ProvenanceExtractor.INSTANCE;
                    // Replaces the medium's metadata with a provenance-tagged copy before the
                    // medium is handed to the transcoder.
                    decide.setMetadata(ProvenanceExtractor.tagProvenance(decide.getMetadata(), LayoutInflaterUtils.lazyString(177)));
                    UitImageTranscoder uitImageTranscoder = UitImageTranscoder.INSTANCE;
                    UserSession userSession = sessionContext.userSession;
                    Medium transcode = uitImageTranscoder.transcode(context, decide, userSession, IntConstants.defaultQuality, new MultiArgTask(3, decide, sessionContext), true);
                    OverlayController overlayController = (OverlayController) this.receiver;
                    ThreadItem2 snapshot = overlayController.getSnapshot();
                    SubListableList subListableList;
                    // Falls back to an empty list when there is no snapshot or it has no items, so
                    // the new image is added after whatever items exist, or alone.
                    if (snapshot == null || (subListableList = snapshot.items) == null) {
                        subListableList = Alignment7.EMPTY;
                    }
                    ArrayList arrayListNewArrayList = CollectionUtils4.newArrayList();
                    int i = transcode.orientation;
                    SimpleImageUrl imageUrl = CommonHelpers.toImageUrl(transcode, transcode.thumbnailUri);
                    int i2 = transcode.width;
                    int i3 = transcode.height;
                    UserTagInfo userTagInfo = UserTagInfo.Camera;
                    // Flag read from the session's mobile config; it is passed as the last
                    // ImageItem argument, and currentTimeMillis is passed just before it.
                    boolean enabled = CollectionUtils4.isEnabled(MobileConfigProvider.getProvider(userSession), 36321761033206960L);
                    long currentTimeMillis = System.currentTimeMillis();
                    ImageItem imageItem = new ImageItem(userTagInfo, transcode, imageUrl, null, null, null, i, i2, i3, 5056, currentTimeMillis, false, enabled);
                    // Existing items are added first and the new image last. For example, two
                    // existing items give a list of three with the image at index 2.
                    arrayListNewArrayList.addAll(subListableList);
                    arrayListNewArrayList.add(imageItem);
                    // The overlay controller receives the combined list wrapped in
                    // ComposerResultLambda rather than the list itself.
                    overlayController.setCallback(new ComposerResultLambda(arrayListNewArrayList, 5));
                }
                return unit;
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                FollowActionHelper followActionHelper = FollowActionHelper.INSTANCE;
                Context context = (Context) this.dependency;
                FollowController followController = (FollowController) this.owner;
                UserSession userSession = followController.userSession;
                ChallengeItem challengeItem = (ChallengeItem) this.receiver;
                String moduleName = followController.moduleSource.getModuleName();
                // The entry point comes from the provider's current state-flow value rather than a
                // constant. key goes into a later argument slot than in branch 0.
                followActionHelper.followUser(context, ((StateHolder) followController.provider.stateFlow.getValue()).getTarget(), null, null, userSession, null, null, null, null, challengeItem, null, null, moduleName, null, null, null, null, null, this.key, null, true);
                return unit;
            }
            case 3:
                ResultKt.throwOnFailure(obj);
                // Does nothing unless the flag is enabled. When it is, the key is dispatched on
                // the session's event bus first and the dispatcher's controller is refreshed
                // second.
                if (((FlagHolder) CollectionUtils4.cast(this.receiver)).enabled) {
                    ListFactory3.dispatchAction(EventBus4.getInstance((SessionContext6) this.dependency), this.key);
                    ((Dispatcher) this.owner).controller.refresh();
                }
                return unit;
            case 4: {
                ResultKt.throwOnFailure(obj);
                HighlighterRepository highlighterRepository = (HighlighterRepository) this.receiver;
                // A null repository makes this branch return null instead of Unit.
                if (highlighterRepository != null) {
                    ReactionsFetcher reactionsFetcher = (ReactionsFetcher) this.owner;
                    UserSession userSession = reactionsFetcher.userSession;
                    BarcelonaItem barcelonaItem = ReactionsFetcher.findItem(reactionsFetcher, this.key);
                    // Uses the item found by key in the fetcher and falls back to the captured
                    // item only when that lookup returns null.
                    highlighterRepository.rollbackHighlight(userSession, barcelonaItem == null ? (BarcelonaItem) this.dependency : barcelonaItem);
                    return unit;
                }
                return null;
            }
            case 5: {
                ResultKt.throwOnFailure(obj);
                // The incoming styles; null is replaced by an empty list, so the loops below still
                // run safely.
                Iterable iterable2 = (Iterable) this.receiver;
                if (iterable2 == null) {
                    iterable2 = EmptyList2.INSTANCE;
                }
                ComposerPresenter composerPresenter = (ComposerPresenter) this.owner;
                Iterable savedStyles = composerPresenter.repository.textStyles;
                if (savedStyles == null) {
                    savedStyles = EmptyList2.INSTANCE;
                }
                ArrayList savedList = ListFactory2.newArrayList(savedStyles);
                Iterator it = savedStyles.iterator();
                while (it.hasNext()) {
                    CommonHelpers.addNext(savedList, it);
                }
                List existingItems = ImmutableList2.copyOf(savedList);
                Checks.checkNotNullParameter(existingItems, 1);
                // Keys of the styles already saved. Entries with no info, or whose info yields a
                // null key, add nothing to this set.
                LinkedHashSet linkedHashSetNewLinkedHashSet = BundleUtils2.newLinkedHashSet();
                for (StyleItem styleItem : (List<StyleItem>) existingItems) {
                    BaselTextStyleInfo baselTextStyleInfo = styleItem.getInfo();
                    if (baselTextStyleInfo != null) {
                        String strBuildStyleKey = TextStyleKeyBuilder.buildStyleKey(baselTextStyleInfo);
                        if (strBuildStyleKey != null) {
                            linkedHashSetNewLinkedHashSet.add(strBuildStyleKey);
                        }
                    }
                }
                // Keys of the incoming styles. Saved styles whose key is not in this set are
                // collected as removed.
                AbstractCollection newKeys = BundleUtils2.newLinkedHashSet();
                for (TextStyle7 textStyle : (Iterable<TextStyle7>) iterable2) {
                    newKeys.add(TextStyleKeyBuilder.buildStyleKey(TextStyleInfoMapper.toTextStyleInfo(textStyle)));
                }
                ArrayList addedStyles = CollectionUtils4.newArrayList();
                // addedStyles is filled from the incoming styles by addIfAbsentFromSet, given each
                // style's key and the saved key set. The loop below treats it as the styles to
                // add.
                for (Object element : iterable2) {
                    FalcoMediaUtils.addIfAbsentFromSet(TextStyleKeyBuilder.buildStyleKey(TextStyleInfoMapper.toTextStyleInfo((TextStyle7) element)), element, addedStyles, linkedHashSetNewLinkedHashSet);
                }
                ArrayList removedItems = CollectionUtils4.newArrayList();
                // A saved style counts as removed when its key is not among the incoming keys. A
                // saved style with no info is checked with a null key.
                for (Object element : existingItems) {
                    BaselTextStyleInfo baselTextStyleInfo = ((StyleItem) element).getInfo();
                    if (!CollectionQueries.contains(newKeys, baselTextStyleInfo != null ? TextStyleKeyBuilder.buildStyleKey(baselTextStyleInfo) : null)) {
                        removedItems.add(element);
                    }
                }
                String str3 = this.key;
                // The label lets a match in the repository skip straight to the next added style
                // without writing it or creating a view model.
                nextStyle:
                for (TextStyle7 textStyle : (ArrayList<TextStyle7>) addedStyles) {
                    StyleItem styleItem = StyleItemFactory.create(textStyle, str3);
                    // Only IMPORT_FONT styles keep their TextStyle7, and an empty label is filled
                    // from key through withFontFamily. Any other font source sets textStyle to
                    // null, so the view model is later built from the StyleItem instead.
                    if ("IMPORT_FONT".equals(textStyle.fontSource.type)) {
                        if (textStyle.label.length() == 0) {
                            textStyle = TextStyle7.withFontFamily(textStyle, str3);
                        }
                    } else {
                        textStyle = null;
                    }
                    ReusableTextStylesRepository repository = composerPresenter.repository;
                    // Read again on each pass, because the previous pass may have replaced
                    // repository.textStyles with a longer collection.
                    Collection collectionSaved = repository.textStyles;
                    if (collectionSaved == null) {
                        collectionSaved = EmptyList2.INSTANCE;
                    }
                    BaselTextStyleInfo baselTextStyleInfo2 = styleItem.getInfo();
                    if (baselTextStyleInfo2 != null) {
                        String strBuildStyleKey2 = TextStyleKeyBuilder.buildStyleKey(baselTextStyleInfo2);
                        // The duplicate scan runs only when the new item has a key and the saved
                        // collection is not an empty Collection.
                        if (strBuildStyleKey2 != null && (!(collectionSaved instanceof Collection) || !CollectionHelpers.isEmpty(collectionSaved))) {
                            Iterator savedIterator = collectionSaved.iterator();
                            while (savedIterator.hasNext()) {
                                BaselTextStyleInfo baselTextStyleInfo3 = ((StyleItem) BundleUtils2.nextEntry(savedIterator).value).getInfo();
                                // Skip styles that the repository already holds.
                                if (strBuildStyleKey2.equals(baselTextStyleInfo3 != null ? TextStyleKeyBuilder.buildStyleKey(baselTextStyleInfo3) : null)) {
                                    continue nextStyle;
                                }
                            }
                        }
                    }
                    // Builds a new collection with the new style item ahead of the saved ones and
                    // stores it back in the repository.
                    repository.textStyles = CollectionJoins.concat(CollectionUtils4.listWith(styleItem, ViewUtils.createEmptyList()), collectionSaved);
                    GroupViewModel groupViewModel;
                    if (textStyle != null) {
                        if ("IMPORT_FONT".equals(textStyle.fontSource.type)) {
                            // Imported fonts are also recorded in importedFonts, under the style
                            // item's string value.
                            composerPresenter.importedFonts.put(TreeNode4.readStringValue(styleItem), textStyle);
                        }
                        String styleKey = TreeNode4.readStringValue(styleItem);
                        groupViewModel = new GroupViewModel(textStyle, null, styleKey, false);
                    } else {
                        GroupViewModel createdModel = ComposerPresenter.createGroupModel(styleItem, composerPresenter);
                        String styleKey = createdModel.key;
                        TextStyle7 createdStyle = createdModel.style;
                        groupViewModel = new GroupViewModel(createdStyle, null, styleKey, false);
                    }
                    composerPresenter.itemList.insert(Integer.MAX_VALUE, groupViewModel, true);
                }
                // Removals run only after every addition has been inserted.
                Iterator it4 = removedItems.iterator();
                while (it4.hasNext()) {
                    composerPresenter.removeStyle(((StyleItem) it4.next()).getInfo());
                }
                LoadState3 loadState32 = (LoadState3) this.dependency;
                // notifyChanged fires only when the load state really changes. Repeated runs with
                // the same state send no extra notification.
                if (loadState32 != composerPresenter.loadState) {
                    composerPresenter.loadState = loadState32;
                    composerPresenter.itemList.notifyChanged();
                }
                return unit;
            }
            case 6: {
                ResultKt.throwOnFailure(obj);
                ObservedValue observedValue = (ObservedValue) CollectionUtils4.cast(this.owner);
                List items = null;
                // Only an ObservedList supplies items. Any other value leaves items null, and
                // nothing is selected.
                if (observedValue instanceof ObservedList) {
                    items = ((ObservedList) observedValue).items;
                }
                String selectedKey = this.key;
                if (selectedKey != null) {
                    MutableState state = (MutableState) this.receiver;
                    // Runs only while isChanged reports false for the state. The state is set to
                    // true before the search, so a later run with the same state skips selection.
                    if (!HashUtils3.isChanged(state) && items != null) {
                        CollectionUtils4.setState(state, true);
                        int i4 = 0;
                        // Linear search for the first binding whose key equals selectedKey,
                        // stopping at the first match. With keys a, b, c and selectedKey b, i4 is
                        // 1, so the update carries index 1 and count 3.
                        for (Binding entry : (List<Binding>) items) {
                            if (Checks.areEqual(entry.binding.key, selectedKey)) {
                                if (i4 >= 0) {
                                    Function1 function1 = (Function1) this.dependency;
                                    Binding binding = (Binding) items.get(i4);
                                    int size = items.size();
                                    Checks.checkNotNullExpressionValue(binding);
                                    BindingUpdate bindingUpdate = new BindingUpdate();
                                    bindingUpdate.binding = binding;
                                    bindingUpdate.index = i4;
                                    bindingUpdate.count = size;
                                    bindingUpdate.selected = true;
                                    // Volatile write made after the update's fields are set and
                                    // before the update is handed to the callback.
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    function1.invoke(bindingUpdate);
                                }
                                break;
                            }
                            i4++;
                        }
                    }
                }
                return unit;
            }
            case 7: {
                // receiver here is the value that was passed to create.
                PendingSwitch pendingSwitch = (PendingSwitch) this.receiver;
                ResultKt.throwOnFailure(obj);
                String userId = pendingSwitch.userId;
                // Only hash codes of the user id and token are logged, each through logTruncated
                // with 6.
                StringTruncator.logTruncated(String.valueOf(userId.hashCode()), 6);
                StringTruncator.logTruncated(String.valueOf(pendingSwitch.token.hashCode()), 6);
                String expectedId = this.key;
                // The callback runs only when the pending switch's user id equals key. It receives
                // the event's target and PROFILE_SWITCH.
                if (userId.equals(expectedId)) {
                    StringTruncator.logTruncated(String.valueOf(expectedId.hashCode()), 6);
                    ((Function2) this.dependency).invoke(((ProfileSwitchEvent) this.owner).target, StartupReason.PROFILE_SWITCH);
                }
                return unit;
            }
            case 8: {
                ResultKt.throwOnFailure(obj);
                IGPresenterService iGPresenterService = (IGPresenterService) this.owner;
                PresenterSnapshot presenterSnapshot = IGPresenterService.getData(iGPresenterService);
                String str5 = this.key;
                Checks.checkNotNullExpressionValue(str5);
                PresenterState presenterState = presenterSnapshot.state;
                // The callback runs only if the presenter's current state label equals key and
                // activeToken is the same object as receiver (a reference comparison). Otherwise
                // the branch returns null.
                if (str5.equals(presenterState != null ? presenterState.label : null) && iGPresenterService.activeToken == this.receiver) {
                    return CollectionHelpers.invokeFunction0(this.dependency);
                }
                return null;
            }
            default: {
                CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) this.receiver;
                ResultKt.throwOnFailure(obj);
                CoroutineScope5 scope = scopeHolder.getScope();
                HeadlessRenderer headlessRenderer = (HeadlessRenderer) this.owner;
                StoryCompositionBuilder compositionBuilder = headlessRenderer.scene;
                RenderScope renderScope = (RenderScope) this.dependency;
                BoardState boardState = renderScope.board;
                Integer format = IntConstants.primary;
                MediaLayoutHelper mediaLayoutHelper = StoryCompositionBuilder.defaultLayoutHelper;
                // Builds the board's composition with the primary format. The outer finally
                // releases carouselState, whatever happens after this point.
                CarouselState carouselState = compositionBuilder.buildComposition(boardState, null, null, null, format, null, 0.0f, true, false);
                // The renderer's cache is released before the frame exporter is created.
                ViewUtils.releaseCache(headlessRenderer.cache);
                Context context2 = headlessRenderer.context;
                UserSession userSession2 = headlessRenderer.session;
                int width = boardState.width;
                int height = boardState.height;
                MediaComposition mediaComposition = carouselState.composition;
                Checks.checkNotNullParameter(context2, 0);
                Checks.checkNotNullParameter(userSession2, 1);
                Checks.checkNotNullValue(mediaComposition);
                FrameExporter frameExporter = new FrameExporter(context2, userSession2);
                ExportOptions exportOptions = ExportOptionsDefaults.INSTANCE;
                RenderParams2 renderParams2 = new RenderParams2();
                renderParams2.width = width;
                renderParams2.height = height;
                // Creates a renderer for one frame, sized to the board's width and height.
                FrameRenderer frameRendererCreate = FrameExporter.create(ProcessingPriority.UNKNOWN_TRANSCODE, renderParams2, mediaComposition, exportOptions, frameExporter, null, "seaglass_static_export", true, true, false);
                try {
                    // Renders the frame at time 0. A null bitmap returns null, and the outer
                    // finally still closes the renderer and releases the composition.
                    Bitmap bitmapRenderFrame = frameRendererCreate.renderFrame(0L);
                    if (bitmapRenderFrame == null) {
                        return null;
                    }
                    try {
                        File file = BundleUtils2.newFileFromPath(renderScope.path);
                        // Creates any missing parent directories of the output path before the
                        // bitmap is written.
                        File parentFile = file.getParentFile();
                        if (parentFile != null) {
                            parentFile.mkdirs();
                        }
                        BitmapWriter.write(bitmapRenderFrame, file, format, 95);
                        String str6 = this.key;
                        // A null key skips the first-frame snapshot. A false result is only
                        // logged. An exception deletes the snapshot file, calls
                        // ConnectivityChecker.check on the scope and logs the error, without
                        // failing the render.
                        if (str6 != null) {
                            try {
                                if (!CarouselFrameSnapshots.writeFirstFrame(BundleUtils2.newFileFromPath(str6), new ActionDispatcher14(file, 60))) {
                                    ErrorReporter7.logMessage("StaticSlideRenderer", "carousel first frame snapshot publish failed", null);
                                }
                            } catch (Exception e) {
                                CarouselFrameSnapshots.deleteQuietly(BundleUtils2.newFileFromPath(str6));
                                ConnectivityChecker.check(scope);
                                ErrorReporter7.logMessage("StaticSlideRenderer", "carousel first frame snapshot write failed", e);
                            }
                        }
                        // Returns the bitmap's size. The inner finally then recycles the bitmap,
                        // so only the width and height outlive it.
                        return new RenderedFrame(bitmapRenderFrame.getWidth(), bitmapRenderFrame.getHeight());
                    } finally {
                        bitmapRenderFrame.recycle();
                    }
                } finally {
                    // The renderer is closed first and the composition released second, whether
                    // the render returned a frame, returned null or threw.
                    frameRendererCreate.close();
                    carouselState.release();
                }
            }
        }
    }
}
