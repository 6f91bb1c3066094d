/*
 * Renders one of four navigation destinations, picked by the kind given at construction. Kind 0
 * shows a post screen built from navigation arguments and two encoded route-state strings. Kind 1
 * shows a new-save-folder screen, kind 2 the feed of one saved folder with an optional
 * confirmation panel, and any other kind a save-folders picker sheet. Each branch reads the user
 * session from a composition local, keeps its keys and callbacks in composer remember slots, and
 * builds view models against the navigation entry. When a required key, the feature gate or a
 * loaded state is missing, kinds 1, 2 and the picker dispatch a ReleaseStateContinuation for the
 * captured object instead of rendering.
 */
package app.ui;

import android.os.BaseBundle;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.feed.post.navigation.key.NewSaveFolderKey;
import com.dalnera.barcelona.feed.post.navigation.key.SaveFoldersPickerKey;
import com.dalnera.barcelona.mainactivity.compose.destination.savefolders.SaveFolderFeedDestination$createDestination$1$4$1;
import com.dalnera.barcelona.save.folders.data.SaveFoldersRepository;
import com.dalnera.barcelona.save.folders.viewmodel.SaveFoldersAssignmentViewModel;
import com.dalnera.common.session.UserSession;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * One class serves four destinations by switching on kind inside invoke. The object a destination
 * needs travels in the single untyped capturedValue field and is cast back inside the branch that
 * uses it.
 */
public final class ScreenLambda extends LambdaBase implements ComposableFunction4 {
   /**
    * Selects the branch in invoke. 0, 1 and 2 have their own cases; every other value, negative
    * ones included, takes the default picker-sheet branch.
    */
   public final int kind;
   /**
    * The branches cast this to different types: FolderNavigationHost for 0,
    * SaveFoldersPickerModule for 1 when its screen is shown, SaveFolderFeedModule for 2, and
    * FolderPickerRoute for the default. Pairing a kind with another type fails with
    * ClassCastException once that cast runs. The release paths pass it on uncast.
    */
   public final Object capturedValue;

   /**
    * Both fields are final and set only here, so one instance always renders the same destination
    * with the same captured object.
    */
   public ScreenLambda(Object capturedValue, int kind) {
      // The 4 passed up matches the four parameters that invoke accepts.
      super(4);
      this.kind = kind;
      this.capturedValue = capturedValue;
   }

   /**
    * Arguments arrive untyped: entryArg is the navigation entry (BundleReader), composerArg the
    * composer, and changedArg the change bits that branches forward to child calls. scope is
    * combined with the entry or the change bits into a 0 or 1 flag. Remember reads in a branch are
    * matched by position on the next composition, so the order of rememberedValue calls inside a
    * group must stay the same from one composition to the next.
    */
   @Override
   public final Object invoke(Object scope, Object entryArg, Object composerArg, Object changedArg) {
      switch (this.kind) {
         // Post screen. It renders only while the navigation entry is not destroyed, and it throws
         // if postId or targetMediaId is absent from the entry arguments.
         case 0: {
            BundleReader entry = (BundleReader) entryArg;
            ComposerHandle composer = (ComposerHandle) composerArg;
            int changed = ComposerUtils.getChangedBits(changedArg);
            int receiverChanged = ComposerUtils.changedReceiver(scope, entry) ? 1 : 0;
            // Each exit path further down logs its own end event when tracing is on, matching this
            // start event.
            if (ComposerStaging.isTracingEnabled()) {
               ComposerStaging.logEvent(-905269128);
            }

            NavigationEntry navigationEntry = entry.navigationEntry;
            // Once the entry's lifecycle reports DESTROYED, nothing is read or rendered; only the
            // end trace event in the final else is logged.
            if (navigationEntry.stateMachine.getState() != LifecycleState.DESTROYED) {
               LocalKey sessionKey = UserSessionKey.KEY;
               ComposerRuntime runtime = (ComposerRuntime) composer;
               UserSession session = ComposerFlags.currentSession(sessionKey, runtime);
               Object menuState = CompositionLocalReader.read(MenuStateKey.KEY, runtime);
               // Per-session configuration check. Its result decides whether item content is
               // shown. It is also a key of the comment-sheet callback further down, so a change
               // of this flag rebuilds that callback.
               boolean contentEnabled = ComposerUtils.changedLong(ComposerUtils.getConfigFor(session), 36324406734310070L);
               if (contentEnabled) {
                  // The two branches open groups with different keys, and the endGroup after the
                  // if closes whichever one was opened. The remembered content callback therefore
                  // lives in a group that exists only while the flag is on.
                  composer.startReplaceableGroup(1319615854);
                  FolderNavigationHost host = (FolderNavigationHost) this.capturedValue;
                  ScreenModel screenModel = host.screenModel;
                  boolean hostChanged = composer.changedInstance(host);
                  Object contentValue = composer.rememberedValue();
                  // The content callback is tied to the host. It is created through
                  // createAndRegisterFirst when the host instance changes or the slot is still
                  // EMPTY; otherwise the stored value is reused.
                  ItemContentRenderer.showItemContent(composer, entry, screenModel,
                        (Function3) (hostChanged || contentValue == ComposerEmpty.EMPTY ? ApiParamsBuilder.createAndRegisterFirst(composer, host, 18) : contentValue),
                        changed & 0x70);
               } else {
                  composer.startReplaceableGroup(1320036772);
               }

               ComposerRuntime.endGroup(runtime, false);
               PostArgsParser parser = PostArgsParser.INSTANCE;
               // Each argument read fetches the bundle from the navigation entry again and checks
               // it for null. Required keys throw through missingRequiredValue; optional ones fall
               // back to null or false.
               BaseBundle postArguments = navigationEntry.copyArguments();
               String postId;
               // postId is required. A null bundle or a missing key aborts composition with the
               // exception built by missingRequiredValue.
               if (postArguments == null || (postId = postArguments.getString("postId")) == null) {
                  throw ComposerUtils.missingRequiredValue();
               }

               BaseBundle targetArguments = navigationEntry.copyArguments();
               String targetMediaId;
               if (targetArguments == null || (targetMediaId = targetArguments.getString("targetMediaId")) == null) {
                  throw ComposerUtils.missingRequiredValue();
               }

               BaseBundle replyArguments = navigationEntry.copyArguments();
               // Optional: null when the bundle or the key is absent, and passed as null to the
               // render call.
               String sourceReplyId = replyArguments != null ? replyArguments.getString("sourceReplyId") : null;
               BaseBundle quoteArguments = navigationEntry.copyArguments();
               String sourceQuotePostId = quoteArguments != null ? quoteArguments.getString("sourceQuotePostId") : null;
               BaseBundle contextualArguments = navigationEntry.copyArguments();
               // Bundle.getBoolean returns false for an absent key, so a missing flag means a
               // non-contextual post.
               boolean isContextualPost = contextualArguments != null ? contextualArguments.getBoolean("isContextualPost") : false;
               // The position comes from PostArgsParser and may be null. It is handed unchanged to
               // the renderer.
               Integer position = PostArgsParser.readInteger(entry);
               // An encoded route-state value. When it is null or empty, mediaChain stays null.
               String mediaChainValue = (String) entry.getRouteState().getValue("media_chain");
               BaseBundle chainPostArguments = navigationEntry.copyArguments();
               String chainPostId;
               // The same postId and targetMediaId keys are read again for the media chain, and
               // they throw under the same conditions as the first reads.
               if (chainPostArguments == null || (chainPostId = chainPostArguments.getString("postId")) == null) {
                  throw ComposerUtils.missingRequiredValue();
               }

               BaseBundle chainTargetArguments = navigationEntry.copyArguments();
               String chainTargetMediaId;
               if (chainTargetArguments == null || (chainTargetMediaId = chainTargetArguments.getString("targetMediaId")) == null) {
                  throw ComposerUtils.missingRequiredValue();
               }

               // media_chain is "name:value,name:value|second|type|fourth"
               MediaChain mediaChain = null;
               // Only a non-empty encoded value is parsed. Pieces that cannot be read become null
               // rather than failing the screen.
               if (mediaChainValue != null && mediaChainValue.length() != 0) {
                  // The limit of 4 matches the four-piece layout described above.
                  List parts = StringUtils3.splitBy(mediaChainValue, new String[]{"|"}, 4);
                  String pairsPart = ModifierChain2.firstStringOf(parts);
                  // With no first piece, the pairs text becomes empty. It then yields no pairs,
                  // because an empty name fails the filter below.
                  if (pairsPart == null) {
                     pairsPart = "";
                  }

                  String secondPart = IteratorUtils.getStringAt(parts, receiverChanged);
                  // Empty text is treated the same as an absent piece.
                  if (secondPart == null || secondPart.length() <= 0) {
                     secondPart = null;
                  }

                  String typePart = IteratorUtils.getStringAt(parts, 2);
                  SerpTab chainType;
                  if (typePart != null && typePart.length() > 0) {
                     Object parsed;
                     // SerpTab.valueOf throws for a name that is not one of its constants. The
                     // catch turns any throwable into a wrapped error value instead of failing
                     // composition.
                     try {
                        parsed = SerpTab.valueOf(typePart);
                     } catch (Throwable e) {
                        parsed = BundleUtils2.newWrappedError(e);
                     }

                     // A FailureMarker result maps to a null type, so an unknown tab name gives a
                     // chain without a type rather than an error.
                     chainType = (SerpTab) (parsed instanceof FailureMarker ? null : parsed);
                  } else {
                     chainType = null;
                  }

                  String fourthPart = IteratorUtils.getStringAt(parts, 3);
                  if (fourthPart == null || fourthPart.length() <= 0) {
                     fourthPart = null;
                  }

                  // Entries are separated by commas, and each entry is split on ":" into at most
                  // two pieces.
                  List pairs = ComposerUtils.splitString(pairsPart, ",", 0);
                  AbstractCollection collection = ComposerUtils.newCollection();
                  Iterator iterator = pairs.iterator();
                  while (iterator.hasNext()) {
                     List pair = ComposerUtils.splitString(ComposerUtils.nextValue(iterator), ":", 2);
                     String pairName = IteratorUtils.getStringAt(pair, 0);
                     String pairValue = IteratorUtils.getStringAt(pair, receiverChanged);
                     // Entries whose name or value is missing or empty are dropped. For example,
                     // in "a:1,,c:3" the empty middle entry is skipped because its name is empty.
                     if (pairName != null && pairName.length() != 0 && pairValue != null && pairValue.length() != 0) {
                        collection.add(new NameValuePair(pairName, pairValue));
                     }
                  }

                  // The chain is built from the parsed type, the re-read post and media ids, the
                  // two optional pieces, and an immutable copy of the kept pairs.
                  mediaChain = MediaChainBuilder.build(chainType, chainPostId, chainTargetMediaId, secondPart, fourthPart, ImmutableList2.copyOf(collection));
               }

               // carousel_position is "mode:index:count"
               String carouselValue = (String) entry.getRouteState().getValue("carousel_position");
               IndexPair carouselPosition = null;
               // carousel_position is optional. Any piece that is missing, unparsable or out of
               // range leaves carouselPosition null.
               if (carouselValue != null) {
                  List parts = StringUtils3.splitBy(carouselValue, new String[]{":"}, 3);
                  if (parts != null) {
                     String modeName = ModifierChain2.firstStringOf(parts);
                     if (modeName != null) {
                        Object parsed;
                        try {
                           parsed = PlaybackMode.valueOf(modeName);
                        } catch (Throwable e) {
                           parsed = BundleUtils2.newWrappedError(e);
                        }

                        // As with the tab type, an unknown mode name becomes null, which later
                        // rejects the whole position.
                        PlaybackMode mode = (PlaybackMode) (parsed instanceof FailureMarker ? null : parsed);
                        String indexText = IteratorUtils.getStringAt(parts, receiverChanged);
                        Number index;
                        if (indexText != null) {
                           index = NumberParser2.parse(indexText, 10);
                        } else {
                           index = null;
                        }

                        String countText = IteratorUtils.getStringAt(parts, 2);
                        Number count;
                        if (countText != null) {
                           count = NumberParser2.parse(countText, 10);
                        } else {
                           count = null;
                        }

                        // All three values must be present, the index must be at least zero, and
                        // it must be below a positive count. Index 2 with count 5 gives
                        // IndexPair(mode, 2, 5); index 5 with count 5, index -1, or count 0 all
                        // leave the position null.
                        if (mode != null && index != null && count != null) {
                           int indexValue = index.intValue();
                           if (indexValue >= 0) {
                              int countValue = count.intValue();
                              if (countValue > 0 && indexValue < countValue) {
                                 carouselPosition = new IndexPair(mode, indexValue, countValue);
                              }
                           }
                        }
                     }
                  }
               }

               BaseBundle mutedArguments = navigationEntry.copyArguments();
               Boolean muted;
               // getBoolean returns false for a missing key, so muted is null only when there is
               // no argument bundle. That case throws "Required value was null."
               if (mutedArguments != null) {
                  muted = mutedArguments.getBoolean("isVideoMuted");
               } else {
                  muted = null;
               }

               if (muted == null) {
                  throw ComposerUtils.requiredValueError("Required value was null.");
               }

               boolean isVideoMuted = muted;
               BaseBundle startArguments = navigationEntry.copyArguments();
               // Without a bundle this throws. With one, getInt returns 0 when videoStartPosition
               // is absent.
               if (startArguments == null) {
                  throw ComposerUtils.requiredValueError("Required value was null.");
               }

               int videoStartPosition = startArguments.getInt("videoStartPosition");
               // The playback key is read from route state under a key supplied by StringLookup
               // and may be null. It travels in the SegmentIndex together with the start position
               // and the muted flag.
               String playbackKey = (String) entry.getRouteState().getValue(StringLookup.getString(1087));
               SegmentIndex videoState = new SegmentIndex(videoStartPosition, playbackKey, isVideoMuted);
               FolderNavigationHost host = (FolderNavigationHost) this.capturedValue;
               PostNavigationHandlerFactory navigationHandler = host.postNavigationHandler;
               ChallengeSender challengeSender = host.challengeSender;
               boolean handlerChanged = composer.changedInstance(navigationHandler);
               Object navigationValue = composer.rememberedValue();
               // This remember pattern repeats throughout. A value is rebuilt and stored when its
               // keys changed or its slot is still EMPTY on first composition; otherwise the
               // stored instance is reused, so children receive the same callback object across
               // recompositions.
               if (handlerChanged || navigationValue == ComposerEmpty.EMPTY) {
                  navigationValue = new NavigationCallback(navigationHandler, receiverChanged);
                  composer.updateRememberedValue(navigationValue);
               }

               CallbackRef navigationCallback = (CallbackRef) navigationValue;
               LinkPreviewHandler linkPreviewHandler = host.linkPreviewHandler;
               ModalBottomSheetState bottomSheetState = host.bottomSheetState;
               // The click, screen-event and sheet callbacks each capture both host and entry.
               // Each is keyed on both and rebuilt if either one changes.
               boolean clickKeysChanged = ComposerUtils.changedObjects(composer, host, entry);
               Object clickValue = composer.rememberedValue();
               if (clickKeysChanged || clickValue == ComposerEmpty.EMPTY) {
                  clickValue = new ClickLambda3(2, host, entry);
                  composer.updateRememberedValue(clickValue);
               }

               Function0 onClick = (Function0) clickValue;
               boolean eventKeysChanged = ComposerUtils.changedObjects(composer, host, entry);
               Object eventValue = composer.rememberedValue();
               if (eventKeysChanged || eventValue == ComposerEmpty.EMPTY) {
                  eventValue = new ScreenEventLambda(0, entry, host);
                  composer.updateRememberedValue(eventValue);
               }

               LinkPreviewHandler screenEventHandler = (LinkPreviewHandler) eventValue;
               boolean sheetKeysChanged = ComposerUtils.changedObjects(composer, host, entry);
               Object sheetValue = composer.rememberedValue();
               if (sheetKeysChanged || sheetValue == ComposerEmpty.EMPTY) {
                  sheetValue = new SheetLambda(3, entry, host);
                  composer.updateRememberedValue(sheetValue);
               }

               TwoArgCallback sheetCallback = (TwoArgCallback) sheetValue;
               // The two model callbacks differ only in the variant number given to ModelCallback
               // (10 and 11). Both are keyed on the host alone.
               boolean firstModelChanged = composer.changedInstance(host);
               Object firstModelValue = composer.rememberedValue();
               if (firstModelChanged || firstModelValue == ComposerEmpty.EMPTY) {
                  firstModelValue = new ModelCallback(host, 10);
                  composer.updateRememberedValue(firstModelValue);
               }

               Function1 modelCallback = (Function1) firstModelValue;
               boolean secondModelChanged = composer.changedInstance(host);
               Object secondModelValue = composer.rememberedValue();
               if (secondModelChanged || secondModelValue == ComposerEmpty.EMPTY) {
                  secondModelValue = new ModelCallback(host, 11);
                  composer.updateRememberedValue(secondModelValue);
               }

               Function1 secondaryModelCallback = (Function1) secondModelValue;
               boolean menuChanged = composer.changedInstance(host);
               Object menuValue = composer.rememberedValue();
               if (menuChanged || menuValue == ComposerEmpty.EMPTY) {
                  menuValue = new MenuLambda(host, 16);
                  composer.updateRememberedValue(menuValue);
               }

               TwoArgCallback menuCallback = (TwoArgCallback) menuValue;
               TwoArgCallback navigationTwoArg = (TwoArgCallback) navigationCallback;
               // The item callback is keyed on the entry, the session, and the menu state read
               // from the composition local at the top of this case.
               boolean itemKeysChanged = MapUtils.changedKKI(composer, entry, session, menuState);
               Object itemValue = composer.rememberedValue();
               if (itemKeysChanged || itemValue == ComposerEmpty.EMPTY) {
                  itemValue = new ItemCallback(0, entry, session, menuState);
                  composer.updateRememberedValue(itemValue);
               }

               Function3 itemCallback = (Function3) itemValue;
               // contentEnabled is part of the key set, so toggling the configuration flag
               // recreates the comment-sheet callback with the new value.
               boolean commentKeysChanged = ComposerFlags.changedObjectsOr(composer, entry, host, composer.changedBoolean(contentEnabled));
               Object commentValue = composer.rememberedValue();
               if (commentKeysChanged || commentValue == ComposerEmpty.EMPTY) {
                  commentValue = new OpenCommentSheetLambda(entry, host, contentEnabled);
                  composer.updateRememberedValue(commentValue);
               }

               // Everything gathered above is passed positionally: the parsed chain, carousel
               // position, video state and remembered callbacks. The trailing integers are
               // forwarded flags and isContextualPost comes last, so argument order must follow
               // the renderer's parameter list.
               EventLogger11.render(composer, null, carouselPosition, mediaChain, videoState, navigationHandler, challengeSender, bottomSheetState, position, postId, targetMediaId, sourceQuotePostId, sourceReplyId, onClick, modelCallback, secondaryModelCallback, sheetCallback, menuCallback, navigationTwoArg, itemCallback, (ColorPalette3) commentValue, screenEventHandler, linkPreviewHandler, 0, 0, 512, 4096, isContextualPost);
               if (ComposerStaging.isTracingEnabled()) {
                  ComposerStaging.logEndEvent(-748981628);
               }
            } else if (ComposerStaging.isTracingEnabled()) {
               ComposerStaging.logEndEvent(-641969802);
            }
            break;
         }
         // New-folder screen. It needs a non-empty folderId from the entry's key and the session
         // feature gate. If the entry on top of the module's navigation host is a destroyed
         // picker, it releases instead of rendering.
         case 1: {
            BundleReader entry = (BundleReader) entryArg;
            ComposerHandle composer = (ComposerHandle) composerArg;
            int changed = ComposerUtils.getChangedBits(changedArg);
            int receiverChanged = ComposerUtils.changedReceiverFlag(scope, entry) ? 1 : 0;
            if (ComposerStaging.isTracingEnabled()) {
               ComposerStaging.logEvent(-1542479404);
            }

            LocalKey sessionKey = UserSessionKey.KEY;
            ComposerRuntime runtime = (ComposerRuntime) composer;
            UserSession session = ComposerFlags.currentSession(sessionKey, runtime);
            boolean entryChanged = composer.changedInstance(entry);
            Object rememberedKey = composer.rememberedValue();
            // The key is deserialized once per entry instance and cached in a remember slot, so
            // later recompositions reuse it.
            if (entryChanged || rememberedKey == ComposerEmpty.EMPTY) {
               rememberedKey = (NewSaveFolderKey) NavigationUtils.deserializeAs(entry, NewSaveFolderKey.class);
               composer.updateRememberedValue(rememberedKey);
            }

            String folderId = ((NewSaveFolderKey) rememberedKey).folderId;
            // A null or empty folderId, or a session without the feature, takes the release branch
            // at the end of this case.
            if (!StringUtils3.isEmpty(folderId) && FeatureGate.isEnabled(session)) {
               composer.startReplaceableGroup(2087019607);
               ComposerRuntime.endGroup(runtime, receiverChanged != 0);
               SaveFoldersPickerModule module = (SaveFoldersPickerModule) this.capturedValue;
               // Only a top entry whose type matches the SaveFoldersPickerKey class counts as the
               // picker. Anything else clears pickerEntry and pickerState, so the checks below
               // treat the picker as absent.
               BundleReader pickerEntry = module.navigationHost.getTopEntry();
               LifecycleState pickerState;
               if (pickerEntry != null && DataSource2.matches(pickerEntry.entryType, BundleUtils2.newClassHolder(SaveFoldersPickerKey.class))) {
                  pickerState = ListFactory3.getRootNode(pickerEntry);
               } else {
                  pickerEntry = null;
                  pickerState = null;
               }

               // A picker entry that has reached DESTROYED makes this screen dispatch its release
               // continuation and render nothing.
               if (pickerState == LifecycleState.DESTROYED) {
                  boolean moduleChanged = ComposeFactory.changedWithKey(composer, module, 2087361475);
                  Object release = composer.rememberedValue();
                  if (moduleChanged || release == ComposerEmpty.EMPTY) {
                     release = new ReleaseStateContinuation(module, null, 1);
                     composer.updateRememberedValue(release);
                  }

                  // On every composition of this path, dispatchAndPrepare receives the same
                  // remembered continuation until the module instance changes.
                  CoreUtils.dispatchAndPrepare(composer, runtime, release, entry, receiverChanged != 0);
                  if (ComposerStaging.isTracingEnabled()) {
                     ComposerStaging.logEndEvent(-1989737852);
                  }
               } else {
                  composer.startReplaceableGroup(2087472951);
                  ComposerRuntime.endGroup(runtime, receiverChanged != 0);
                  // the assignment view model is shared with the picker screen when it is on top
                  if (pickerEntry == null) {
                     // With no picker on top, the screen's own entry is the owner passed to
                     // createViewModel.
                     pickerEntry = entry;
                  }

                  MenuType menuType = MenuType.FEED_UFI;
                  // The assignment model gets the folder id, the session and a fixed FEED_UFI menu
                  // type. folderId is also passed again as the final argument to createViewModel.
                  SaveFoldersAssignmentArgs assignmentArgs = new SaveFoldersAssignmentArgs();
                  assignmentArgs.folderId = folderId;
                  assignmentArgs.session = session;
                  assignmentArgs.menuType = menuType;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  SaveFoldersAssignmentViewModel model = (SaveFoldersAssignmentViewModel) LambdaFactory.createViewModel(assignmentArgs, pickerEntry,
                        pickerEntry instanceof HasDefaultExtras ? pickerEntry.getDefaultViewModelCreationExtras() : ViewModelEmptyExtras.EMPTY,
                        SaveFoldersAssignmentViewModel.class, folderId);
                  boolean sessionChanged = composer.changedInstance(session);
                  Object repositoryValue = composer.rememberedValue();
                  // Repository lookup per session, repeated only when the session instance
                  // changes.
                  if (sessionChanged || repositoryValue == ComposerEmpty.EMPTY) {
                     repositoryValue = SaveFoldersRepository.getInstance(session);
                     composer.updateRememberedValue(repositoryValue);
                  }

                  SaveFoldersRepository repository = (SaveFoldersRepository) repositoryValue;
                  // Both the repository and the assignment model are checked before they are
                  // placed into the folder args.
                  Checks.requireNonNullValue(repository);
                  Checks.checkNotNull(model);
                  SaveFolderArgs folderArgs = new SaveFolderArgs();
                  folderArgs.folderId = folderId;
                  folderArgs.repository = repository;
                  folderArgs.model = model;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  // This view model is owned by the screen's own entry, unlike the assignment
                  // model, which may belong to the picker entry. It receives the repository and
                  // the model through SaveFolderArgs.
                  ThreadMembershipController newFolderViewModel = (ThreadMembershipController) ViewModelProvider2.get(folderArgs, entry,
                        entry instanceof HasDefaultExtras ? entry.getDefaultViewModelCreationExtras() : ViewModelEmptyExtras.EMPTY, null,
                        BundleUtils2.newClassHolder(ThreadMembershipController.class));
                  StateSource stateSource = newFolderViewModel.stateSource;
                  // State is collected from the view model's state source, with the entry and
                  // LifecycleState.CREATED as lifecycle inputs. The visibility flag is then read
                  // from the current value.
                  StateHolder5 stateHolder = StateCollector.collect(composer, LifecycleState.CREATED, entry, stateSource, changed & 0x70 | 0x180, 4);
                  Boolean visible = ((FolderDropState) stateHolder.getValue()).isVisible;
                  boolean effectKeysChanged = ComposerUtils.changedObjects(composer, stateHolder, module);
                  Object effect = composer.rememberedValue();
                  // The StateEffect captures the state holder and the module and is recreated when
                  // either changes. createEffectKey binds it with the current visibility flag, and
                  // its result is the drop state shown on screen.
                  if (effectKeysChanged || effect == ComposerEmpty.EMPTY) {
                     effect = new StateEffect(stateHolder, module, null, 7);
                     composer.updateRememberedValue(effect);
                  }

                  FolderDropState dropState = (FolderDropState) LambdaFactory.createEffectKey(composer, stateHolder, effect, visible);
                  boolean nameViewModelChanged = composer.changedObject(newFolderViewModel);
                  Object nameValue = composer.rememberedValue();
                  // The name-change and save callbacks are bound to the folder view model and
                  // recreated when that instance changes. The close action is bound to the module.
                  Function1 onNameChanged = (Function1) (CallbackRef) (nameViewModelChanged || nameValue == ComposerEmpty.EMPTY ? ApiParamsBuilder.createAndRegisterThird(composer, newFolderViewModel, 16) : nameValue);
                  boolean saveViewModelChanged = composer.changedObject(newFolderViewModel);
                  Object saveValue = composer.rememberedValue();
                  Function0 onSave = (Function0) (CallbackRef) (saveViewModelChanged || saveValue == ComposerEmpty.EMPTY ? ApiParamsBuilder.createAndRegisterSecond(composer, newFolderViewModel, 9) : saveValue);
                  boolean moduleChanged = composer.changedObject(module);
                  Object closeValue = composer.rememberedValue();
                  NewSaveFolderScreen.render(composer, null, dropState, onSave,
                        (Function0) (moduleChanged || closeValue == ComposerEmpty.EMPTY ? LambdaBase.rememberCallback(composer, module, 32) : closeValue),
                        onNameChanged, receiverChanged, 16);
                  if (ComposerStaging.isTracingEnabled()) {
                     ComposerStaging.logEndEvent(-199037227);
                  }
               }
            } else {
               // Release path. The captured object is passed uncast, and the continuation is
               // recreated only when that object changes.
               composer.startReplaceableGroup(2086908131);
               Object captured = this.capturedValue;
               boolean capturedChanged = composer.changedObject(captured);
               Object release = composer.rememberedValue();
               if (capturedChanged || release == ComposerEmpty.EMPTY) {
                  release = new ReleaseStateContinuation(captured, null, receiverChanged);
                  composer.updateRememberedValue(release);
               }

               CoreUtils.dispatchAndPrepare(composer, runtime, release, entry, receiverChanged != 0);
               if (ComposerStaging.isTracingEnabled()) {
                  ComposerStaging.logEndEvent(84641060);
               }
            }
            break;
         }
         // Saved-folder feed. It needs folder_id, a name argument and the session feature gate;
         // otherwise it releases.
         case 2: {
            BundleReader entry = (BundleReader) entryArg;
            ComposerHandle composer = (ComposerHandle) composerArg;
            // Here the 0 or 1 flag comes from changedLambda applied to the change bits and scope,
            // and it is forwarded to several helpers below.
            int changedFlag = LambdaBase.changedLambda(changedArg, scope) ? 1 : 0;
            if (ModifierChain2.shouldTrace(1, entry)) {
               ComposerStaging.logEvent(1412536659);
            }

            LocalKey sessionKey = UserSessionKey.KEY;
            ComposerRuntime runtime = (ComposerRuntime) composer;
            UserSession session = ComposerFlags.currentSession(sessionKey, runtime);
            SaveFolderDefaults defaults = SaveFolderDefaults.INSTANCE;
            NavigationEntry navigationEntry = entry.navigationEntry;
            // folder_id may be missing at this point. A null value sends composition to the
            // release branch.
            BaseBundle arguments = navigationEntry.copyArguments();
            String folderId;
            if (arguments != null) {
               folderId = arguments.getString("folder_id");
            } else {
               folderId = null;
            }

            BaseBundle nameArguments = navigationEntry.copyArguments();
            String name;
            String fallbackTitle;
            // The name argument becomes a fallback title made of "value:" followed by the name;
            // for example "Trips" becomes "value:Trips". It is used when the folder is not found
            // among the loaded items or has no name.
            if (nameArguments != null && (name = nameArguments.getString(StringLookup.getString(168))) != null) {
               fallbackTitle = StringUtils3.concat("value:", name);
            } else {
               fallbackTitle = null;
            }

            if (folderId != null && fallbackTitle != null && FeatureGate.isEnabled(session)) {
               composer.startReplaceableGroup(-1753204110);
               ComposerRuntime.endGroup(runtime, changedFlag != 0);
               // The callout action and the retry action are each keyed on session and folderId.
               boolean calloutKeysChanged = ComposerFlags.changedObjectAndInt(composer, session, folderId);
               Object calloutAction = composer.rememberedValue();
               if (calloutKeysChanged || calloutAction == ComposerEmpty.EMPTY) {
                  calloutAction = new SwitchLambda3(folderId, session, 5);
                  composer.updateRememberedValue(calloutAction);
               }

               DismissibleCallout.renderCallout(composer, (Function0) calloutAction, changedFlag, 1, changedFlag != 0);
               // A composition-local value read under MenuStateKey and cast to AdClickContext. It
               // is handed to the item list args.
               AdClickContext clickContext = (AdClickContext) CompositionLocalReader.read(MenuStateKey.KEY, runtime);
               boolean retryKeysChanged = ComposerFlags.changedObjectAndInt(composer, session, folderId);
               Object retryValue = composer.rememberedValue();
               if (retryKeysChanged || retryValue == ComposerEmpty.EMPTY) {
                  retryValue = new LoadAction(folderId, session, 5);
                  composer.updateRememberedValue(retryValue);
               }

               Function0 onRetry = (Function0) retryValue;
               Checks.checkIndex(clickContext, 1);
               Checks.checkNotNull(onRetry);
               // The item list args carry the session, the click context and the retry action;
               // showLoader is fixed to true and useCache follows the flag.
               ItemListArgs listArgs = new ItemListArgs();
               listArgs.session = session;
               listArgs.adClickContext = clickContext;
               listArgs.onRetry = onRetry;
               listArgs.showLoader = true;
               listArgs.useCache = changedFlag != 0;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               boolean hasDefaultExtras = entry instanceof HasDefaultExtras;
               ItemListViewModel itemListViewModel = (ItemListViewModel) ViewModelProvider2.get(listArgs, entry,
                     hasDefaultExtras ? entry.getDefaultViewModelCreationExtras() : ViewModelEmptyExtras.EMPTY, null,
                     BundleUtils2.newClassHolder(ItemListViewModel.class));
               SaveFoldersStateProvider stateProvider = new SaveFoldersStateProvider();
               stateProvider.session = session;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               // The folders view model supplies the items flow and the selected flow used below.
               // It uses the same owner entry and creation extras as the item list view model.
               FlowHolderWrapper folders = (FlowHolderWrapper) LambdaFactory.createViewModel(stateProvider, entry,
                     hasDefaultExtras ? entry.getDefaultViewModelCreationExtras() : ViewModelEmptyExtras.EMPTY,
                     FlowHolderWrapper.class, null);
               // Linear search for the item whose folderId equals the requested one; the loop
               // breaks with null when the list runs out. With items "a" and "b", folderId "b"
               // finds "b", while "c" gives null and the title falls back. folderId is non-null
               // here, so equals is called safely on it.
               Iterator iterator = StateIterators.iteratorOf(StateCollector.collect(composer, null, null, folders.itemsFlow, changedFlag, 7));
               Object candidate;
               do {
                  if (!iterator.hasNext()) {
                     candidate = null;
                     break;
                  }

                  candidate = iterator.next();
               } while (!folderId.equals(((FolderEntry) candidate).folderId));

               FolderEntry folder = (FolderEntry) candidate;
               // The selected state is collected separately. It drives both the prefetch effect
               // key and the selection effect.
               StateHolder5 selectedState = StateCollector.collect(composer, null, null, folders.selectedFlow, changedFlag, 7);
               Object rememberedState = composer.rememberedValue();
               Object empty = ComposerEmpty.EMPTY;
               // A boolean state kept in the next slot. The actions lambda captures it together
               // with the dialog state.
               MutableState expandedState = (MutableState) StateFactory.rememberBooleanState(composer, rememberedState, empty, changedFlag != 0);
               Object[] inputs = new Object[changedFlag];
               Object dialogInit = composer.rememberedValue();
               // The dialog initializer has no keys, so it is created once on first composition
               // and then reused.
               if (dialogInit == empty) {
                  dialogInit = new ClearLambda(54);
                  composer.updateRememberedValue(dialogInit);
               }

               MutableState dialogState = ComposeFactory.rememberStateHolder(composer, dialogInit, inputs);
               // Two string resources are loaded on every composition. The first keys the prefetch
               // coroutine and the second keys the selection effect.
               String firstMessage = Res.getString(composer, 2131968708);
               String secondMessage = Res.getString(composer, 2131968700);
               boolean prefetchKeysChanged = MapUtils.changedKKI(composer, folders, session, firstMessage);
               SaveFolderFeedModule module = (SaveFolderFeedModule) this.capturedValue;
               boolean prefetchChanged = ComposerUtils.changedPair(composer, module, prefetchKeysChanged);
               Object prefetch = composer.rememberedValue();
               // The prefetch coroutine is rebuilt when the module, folders, session or first
               // message changes.
               if (prefetchChanged || prefetch == empty) {
                  prefetch = new PostMediaPrefetchCoroutine(module, folders, session, firstMessage, null, 1);
                  composer.updateRememberedValue(prefetch);
               }

               // createEffectKey binds the prefetch to the selected state and folders, and its
               // result keys the selection side effect.
               Object effectKey = LambdaFactory.createEffectKey(composer, selectedState, prefetch, folders);
               boolean selectionChanged = ComposerUtils.changedPair(composer, folders, MapUtils.changedIKI(composer, selectedState, session, secondMessage));
               Object selectionEffect = composer.rememberedValue();
               if (selectionChanged || selectionEffect == empty) {
                  // The selection effect captures the selected state, folders, session and second
                  // message, and is rebuilt when any of them changes.
                  selectionEffect = new SaveFolderFeedDestination$createDestination$1$4$1(selectedState, folders, session, secondMessage, null);
                  composer.updateRememberedValue(selectionEffect);
               }

               ImageUrlFactory.sideEffect(composer, selectionEffect, effectKey);
               MessageSender messageSender = module.messageSender;
               ChallengeSender challengeSender = module.challengeSender;
               boolean moduleChanged = composer.changedObject(module);
               Object backValue = composer.rememberedValue();
               // The back action is bound to the module and recreated only when the module
               // changes.
               Function0 onBack = (Function0) (moduleChanged || backValue == empty ? LambdaBase.rememberCallback(composer, module, 33) : backValue);
               String title;
               // The folder's name wins. A missing folder or a null name gives the fallback title.
               if (folder == null || (title = folder.folderName) == null) {
                  title = fallbackTitle;
               }

               // The actions content captures dialogState, which is read below to decide whether
               // the confirmation panel is shown.
               ComposableLambda2 actions = ComposableLambdaFactory.create(composer, new StateBoundLambda(dialogState, expandedState, module, folderId), -579227665);
               Object emptyContent = composer.rememberedValue();
               // The empty-feed content is a singleton, stored once on first composition.
               if (emptyContent == empty) {
                  emptyContent = SaveFolderFeedEmptyComposable.INSTANCE;
                  composer.updateRememberedValue(emptyContent);
               }

               SaveFolderFeedScreen.render(composer, messageSender, challengeSender, itemListViewModel, session, null, title, onBack, actions, null, (Function3) emptyContent, 818151424, 272);
               // The panel appears only while dialogState reads true. Each outcome opens its own
               // group, so the panel's remembered values are kept apart from the other path.
               if (StateReaders.readBoolean(dialogState)) {
                  composer.startReplaceableGroup(-1750124229);
                  String dialogTitle;
                  // Same title rule as the screen title above.
                  if (folder == null || (dialogTitle = folder.folderName) == null) {
                     dialogTitle = fallbackTitle;
                  }

                  boolean dialogStateChanged = composer.changedInstance(dialogState);
                  Object dismissValue = composer.rememberedValue();
                  if (dialogStateChanged || dismissValue == empty) {
                     // The dismiss callback is keyed on the dialog state alone. The confirm
                     // callback is keyed on the dialog state, folders and folderId.
                     dismissValue = new ControllerFactory(dialogState, 7);
                     composer.updateRememberedValue(dismissValue);
                  }

                  Function0 onDismissDialog = (Function0) dismissValue;
                  boolean confirmKeysChanged = MapUtils.changedIKI(composer, dialogState, folders, folderId);
                  Object confirmValue = composer.rememberedValue();
                  if (confirmKeysChanged || confirmValue == empty) {
                     confirmValue = new PodcastWizardCallback(dialogState, folders, folderId, 3);
                     composer.updateRememberedValue(confirmValue);
                  }

                  // ActionPanel receives the resolved title and both callbacks.
                  ActionPanel.render(composer, dialogTitle, onDismissDialog, (Function0) confirmValue, changedFlag);
               } else {
                  composer.startReplaceableGroup(-1749846190);
               }

               // Whether the end event is logged depends on shouldEndTracing with the runtime and
               // the flag.
               if (ComposerStaging.shouldEndTracing(runtime, changedFlag != 0)) {
                  ComposerStaging.logEndEvent(-1715316422);
               }
            } else {
               // Release path for a missing folder_id, a missing name, or a disabled feature.
               composer.startReplaceableGroup(-1753314625);
               Object captured = this.capturedValue;
               boolean capturedChanged = composer.changedObject(captured);
               Object release = composer.rememberedValue();
               if (capturedChanged || release == ComposerEmpty.EMPTY) {
                  release = new ReleaseStateContinuation(captured, null, 2);
                  composer.updateRememberedValue(release);
               }

               CoreUtils.dispatchAndPrepare(composer, runtime, release, entry, changedFlag != 0);
               if (ComposerStaging.isTracingEnabled()) {
                  ComposerStaging.logEndEvent(-1771865075);
               }
            }
            break;
         }
         // Folder picker sheet, used for every kind not matched above. It requires a non-empty
         // folderId, the feature gate, and an assignment model that reports isLoaded.
         default: {
            BundleReader entry = (BundleReader) entryArg;
            ComposerHandle composer = (ComposerHandle) composerArg;
            int changed = ComposerUtils.getChangedBits(changedArg);
            int receiverChanged = ComposerUtils.changedReceiver(scope, entry) ? 1 : 0;
            if (ComposerStaging.isTracingEnabled()) {
               ComposerStaging.logEvent(252597143);
            }

            LocalKey sessionKey = UserSessionKey.KEY;
            ComposerRuntime runtime = (ComposerRuntime) composer;
            UserSession session = ComposerFlags.currentSession(sessionKey, runtime);
            boolean entryChanged = composer.changedInstance(entry);
            Object rememberedKey = composer.rememberedValue();
            // The deserialized key is cached per entry instance, as in the new-folder branch.
            if (entryChanged || rememberedKey == ComposerEmpty.EMPTY) {
               rememberedKey = (SaveFoldersPickerKey) NavigationUtils.deserializeAs(entry, SaveFoldersPickerKey.class);
               composer.updateRememberedValue(rememberedKey);
            }

            SaveFoldersPickerKey key = (SaveFoldersPickerKey) rememberedKey;
            String folderId = key.folderId;
            if (!StringUtils3.isEmpty(folderId) && FeatureGate.isEnabled(session)) {
               composer.startReplaceableGroup(-1797878483);
               ComposerRuntime.endGroup(runtime, false);
               String typeName = key.typeName;
               MenuType menuType;
               // The menu type is the first constant in MenuType.ALL whose name matches typeName.
               // A null typeName, or no match, falls back to FEED_UFI.
               if (typeName != null) {
                  Iterator iterator = MenuType.ALL.iterator();
                  Object candidate;
                  do {
                     if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                     }

                     candidate = iterator.next();
                  } while (!ListFactory3.matchesName((MenuType) candidate, typeName));

                  menuType = (MenuType) candidate;
                  if (menuType == null) {
                     menuType = MenuType.FEED_UFI;
                  }
               } else {
                  menuType = MenuType.FEED_UFI;
               }

               SaveFoldersAssignmentArgs assignmentArgs = new SaveFoldersAssignmentArgs();
               assignmentArgs.folderId = folderId;
               assignmentArgs.session = session;
               assignmentArgs.menuType = menuType;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               boolean hasDefaultExtras = entry instanceof HasDefaultExtras;
               // This entry owns the assignment model, and folderId is passed again as the final
               // argument.
               SaveFoldersAssignmentViewModel model = (SaveFoldersAssignmentViewModel) LambdaFactory.createViewModel(assignmentArgs, entry,
                     hasDefaultExtras ? entry.getDefaultViewModelCreationExtras() : ViewModelEmptyExtras.EMPTY,
                     SaveFoldersAssignmentViewModel.class, folderId);
               // Until the assignment model is loaded, the sheet is not shown and a release
               // continuation is dispatched instead.
               if (!model.isLoaded) {
                  composer.startReplaceableGroup(-1797317383);
                  Object captured = this.capturedValue;
                  boolean capturedChanged = composer.changedObject(captured);
                  Object release = composer.rememberedValue();
                  if (capturedChanged || release == ComposerEmpty.EMPTY) {
                     release = new ReleaseStateContinuation(captured, null, 4);
                     composer.updateRememberedValue(release);
                  }

                  CoreUtils.dispatchAndPrepare(composer, runtime, release, entry, false);
                  if (ComposerStaging.isTracingEnabled()) {
                     ComposerStaging.logEndEvent(1013889680);
                  }
               } else {
                  composer.startReplaceableGroup(-1797205907);
                  ComposerRuntime.endGroup(runtime, false);
                  boolean isDefault = key.isDefault;
                  boolean sessionChanged = composer.changedObject(session);
                  FolderPickerRoute route = (FolderPickerRoute) this.capturedValue;
                  // The logger is keyed on menu type, folderId, route, session and isDefault, and
                  // it is recreated when any of them changes. It is then passed as the callout
                  // action.
                  boolean loggerKeysChanged = ComposerFlags.changedObjectAndFlag(composer, menuType,
                        RememberKeys.changedWith(composer, folderId, ComposerUtils.changedPair(composer, route, sessionChanged), isDefault));
                  Object logger = composer.rememberedValue();
                  if (loggerKeysChanged || logger == ComposerEmpty.EMPTY) {
                     logger = new SaveFolderPickerLogger(route, menuType, session, folderId, isDefault);
                     composer.updateRememberedValue(logger);
                  }

                  DismissibleCallout.renderCallout(composer, (Function0) logger, 0, receiverChanged, false);
                  boolean sessionInstanceChanged = composer.changedInstance(session);
                  Object repositoryValue = composer.rememberedValue();
                  // Repository lookup per session, repeated only when the session instance
                  // changes.
                  if (sessionInstanceChanged || repositoryValue == ComposerEmpty.EMPTY) {
                     repositoryValue = SaveFoldersRepository.getInstance(session);
                     composer.updateRememberedValue(repositoryValue);
                  }

                  SaveFoldersRepository repository = (SaveFoldersRepository) repositoryValue;
                  Checks.checkIndex(repository, receiverChanged);
                  SaveFoldersPickerArgs pickerArgs = new SaveFoldersPickerArgs();
                  pickerArgs.folderId = folderId;
                  pickerArgs.repository = repository;
                  pickerArgs.model = model;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  // The picker view model is owned by this entry and receives folderId, the
                  // repository and the assignment model.
                  SaveFoldersPickerViewModel pickerViewModel = (SaveFoldersPickerViewModel) ViewModelProvider2.get(pickerArgs, entry,
                        hasDefaultExtras ? entry.getDefaultViewModelCreationExtras() : ViewModelEmptyExtras.EMPTY, null,
                        BundleUtils2.newClassHolder(SaveFoldersPickerViewModel.class));
                  StateSource stateSource = pickerViewModel.stateSource;
                  // The current picker state is read from the collected holder on each
                  // composition.
                  SaveFoldersPickerState pickerState = (SaveFoldersPickerState) StateCollector.collect(composer, LifecycleState.CREATED, entry, stateSource, changed & 0x70 | 0x180, 4).getValue();
                  boolean selectChanged = composer.changedObject(pickerViewModel);
                  Object selectValue = composer.rememberedValue();
                  // Three view-model callbacks are each keyed on the picker view model instance.
                  // The variant numbers 17, 10 and 11 decide which callback is built.
                  CallbackRef selectRef = (CallbackRef) (selectChanged || selectValue == ComposerEmpty.EMPTY ? ApiParamsBuilder.createAndRegisterThird(composer, pickerViewModel, 17) : selectValue);
                  boolean actionChanged = composer.changedObject(pickerViewModel);
                  Object actionValue = composer.rememberedValue();
                  CallbackRef actionRef = (CallbackRef) (actionChanged || actionValue == ComposerEmpty.EMPTY ? ApiParamsBuilder.createAndRegisterSecond(composer, pickerViewModel, 10) : actionValue);
                  boolean secondaryChanged = composer.changedObject(pickerViewModel);
                  Object secondaryValue = composer.rememberedValue();
                  CallbackRef secondaryRef = (CallbackRef) (secondaryChanged || secondaryValue == ComposerEmpty.EMPTY ? ApiParamsBuilder.createAndRegisterSecond(composer, pickerViewModel, 11) : secondaryValue);
                  Function1 onFolderSelected = (Function1) selectRef;
                  Function0 viewModelAction = (Function0) actionRef;
                  Function0 viewModelSecondaryAction = (Function0) secondaryRef;
                  boolean routeChanged = composer.changedObject(route);
                  Object dismissValue = composer.rememberedValue();
                  // Dismiss is bound to the route. The new-folder action is keyed on route and
                  // folderId.
                  Function0 routeDismiss = (Function0) (routeChanged || dismissValue == ComposerEmpty.EMPTY ? LambdaBase.rememberCallback(composer, route, 34) : dismissValue);
                  boolean newFolderKeysChanged = ComposerFlags.changedObjectAndInt(composer, route, folderId);
                  Object newFolderValue = composer.rememberedValue();
                  if (newFolderKeysChanged || newFolderValue == ComposerEmpty.EMPTY) {
                     newFolderValue = new SwitchLambda3(folderId, route, 6);
                     composer.updateRememberedValue(newFolderValue);
                  }

                  Function0 openNewFolder = (Function0) newFolderValue;
                  boolean finishChanged = composer.changedObject(pickerViewModel);
                  Object finishValue = composer.rememberedValue();
                  // The sheet receives the picker state, folderId, the callbacks, a finish action
                  // bound to the picker view model, and isDefault last.
                  SaveFoldersPickerSheet.render(composer, null, pickerState, folderId, viewModelAction, viewModelSecondaryAction, routeDismiss, openNewFolder,
                        (Function0) (finishChanged || finishValue == ComposerEmpty.EMPTY ? LambdaBase.rememberCallback(composer, pickerViewModel, 35) : finishValue),
                        onFolderSelected, 0, 512, isDefault);
                  if (ComposerStaging.isTracingEnabled()) {
                     ComposerStaging.logEndEvent(862875736);
                  }
               }
            } else {
               // Release path for an empty folderId or a disabled feature.
               composer.startReplaceableGroup(-1797989959);
               Object captured = this.capturedValue;
               boolean capturedChanged = composer.changedObject(captured);
               Object release = composer.rememberedValue();
               if (capturedChanged || release == ComposerEmpty.EMPTY) {
                  release = new ReleaseStateContinuation(captured, null, 3);
                  composer.updateRememberedValue(release);
               }

               CoreUtils.dispatchAndPrepare(composer, runtime, release, entry, false);
               if (ComposerStaging.isTracingEnabled()) {
                  ComposerStaging.logEndEvent(50151581);
               }
            }
            break;
         }
      }

      // The result is Unit for every kind; what a branch shows reaches the screen only through the
      // render calls above.
      return Unit.INSTANCE;
   }
}
