/*
 * Routes the rendering of several navigation screens, plus one listener callback, through a single
 * four-argument function object whose integer kind picks the branch in invoke. Each render method
 * decodes its screen's arguments from the ComposeScopeKey. It then builds or reuses callbacks
 * through the composer's remembered-value slots, gets a view model or presenter from the current
 * owner where one is needed, and hands everything to one composable. Every branch uses the wrapped
 * object as the target of its dismiss, back and result callbacks, and the type that object must
 * have depends on kind. A callback is rebuilt only when the composer reports a change in the
 * values it captures, or when its slot is still empty.
 */
package app.ui;

import android.content.Context;
import android.os.BaseBundle;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.podcasts.datath.PodcastGuestPrefillUserResolver;
import com.dalnera.barcelona.podcasts.model.PodcastEpisodePreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastWizardResult;
import com.dalnera.barcelona.podcasts.navigation.key.AddPodcastLinkKey;
import com.dalnera.barcelona.podcasts.navigation.key.PodcastEpisodeIndexKey;
import com.dalnera.barcelona.podcasts.navigation.key.PodcastWizardCustomLinkKey;
import com.dalnera.barcelona.podcasts.navigation.key.PodcastWizardKey;
import com.dalnera.barcelona.search.navigation.key.SearchDateFilterPickerSheetKey;
import com.dalnera.barcelona.stitched.model.StitchedResult;
import com.dalnera.barcelona.topics.navigation.key.MakeItACommunityBottomSheetKey;
import com.dalnera.barcelona.topics.navigation.key.SuggestCommunityNameBottomSheetKey;
import com.dalnera.common.session.UserSession;
import com.dalnera.fileregistry.CreationFileManager;

import java.lang.ref.Reference;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

// Merged composable lambda; "kind" selects which screen or callback runs.
public final class PodcastScreenLambda extends LambdaBase implements QuadFunction {
   /**
    * Set once in the constructor and final. invoke maps 0 to 10 to the screen renderers and sends
    * any other value to the listener-forwarding branch, so a new screen needs a new case number in
    * the switch.
    */
   public final int kind;
   /**
    * Its type depends on kind. Kind 0 casts it to PrProfileScreenHandler, kind 2 to
    * PodcastEpisodeIndexKeyFactory, and the default branch to a Reference holding a
    * RenderListener. The other renderers pass it uncast as the target captured by their callbacks.
    * A mismatch between kind and this object's type surfaces as a ClassCastException on the first
    * invoke.
    */
   public final Object wrapped;

   public PodcastScreenLambda(Object target, int kind) {
      // The 4 matches the four parameters that invoke takes.
      super(4);
      this.kind = kind;
      this.wrapped = target;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
      // Argument roles differ per branch. Kind 0 reads p1 as the scope, p2 as the entry key and p3
      // as the composer. Kinds 1, 3 and 5 to 10 ignore p1 and take the key, composer and flags
      // from p2 to p4. Kinds 2 and 4 also forward p1 so it can be checked for changes. The default
      // branch expects three Booleans and an int array.
      switch(this.kind) {
         case 0: {
            ComposeScope2 scope = (ComposeScope2)p1;
            ComposeScopeKey scopeKey = (ComposeScopeKey)p2;
            UiComposer composer = (UiComposer)p3;
            ((Number)p4).intValue();
            // The argument order differs from the call: the composer comes before the key in
            // renderProfileScreen's signature.
            this.renderProfileScreen(scope, composer, scopeKey);
            return Unit.INSTANCE;
         }
         case 1:
            return renderAddLinkScreen(this, p2, p3, p4);
         case 2:
            return renderEpisodeIndex(this, p1, p2, p3, p4);
         case 3:
            return renderCustomLinkScreen(this, p2, p3, p4);
         case 4:
            return renderPodcastWizard(this, p1, p2, p3, p4);
         case 5:
            return renderDateFilterSheet(this, p2, p3, p4);
         case 6:
            return renderPlaceholder(this, p2, p3, p4);
         case 7:
            return renderStitchedResult(this, p2, p3, p4);
         case 8:
            return renderMakeCommunitySheet(this, p2, p3, p4);
         case 9:
            return renderTagScreen(this, p2, p3, p4);
         case 10:
            return renderSuggestNameSheet(this, p2, p3, p4);
         default: {
            boolean p1Bool = (Boolean)p1;
            boolean p2Bool = (Boolean)p2;
            boolean p3Bool = (Boolean)p3;
            int[] values = (int[])p4;
            // Only a Reference is kept here. Once its referent is cleared, get returns null, the
            // render notification is dropped, and Unit is still returned to the caller.
            RenderListener listener = (RenderListener)((Reference)this.wrapped).get();
            if (listener != null) {
               listener.onRender(p1Bool, p2Bool, p3Bool, values);
            }

            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Renders the profile search screen from PrProfileScreenHandler state. It reads the initial
    * query, the filter user id and a storage key from the navigation entry's argument bundle, and
    * resolves a display mode from the default tab's name key. It then creates or reuses callbacks
    * bound to the handler's navigator, its actions and the handler itself, and passes all of it in
    * one call to SearchScreenBody.render. compact is 1 when shouldUseCompact holds for this scope
    * and key, and is forwarded both as an int and as boolean flags.
    */
   public final void renderProfileScreen(ComposeScope2 scope, UiComposer composer, ComposeScopeKey entryKey) {
      int compact = CollectionUtils4.shouldUseCompact(scope, entryKey) ? 1 : 0;
      if (ComposerTracing.isTracingActive()) {
         ComposerTracing.startTracing(-1723654869);
      }

      PlaceholderDefaults placeholderDefaults = PlaceholderDefaults.INSTANCE;
      NavigationEntry entry = entryKey.navigationEntry;
      // When the entry has no argument bundle, initialQuery stays null instead of being read, and
      // the null is passed on to the screen body.
      BaseBundle arguments = entry.copyArguments();
      String initialQuery;
      if (arguments != null) {
         initialQuery = arguments.getString(StringTable2.getString(428));
      } else {
         initialQuery = null;
      }

      PrProfileScreenHandler handler = (PrProfileScreenHandler)this.wrapped;
      // Sender, controller and navigator are read from the handler on every pass; only the
      // callbacks built from them are cached.
      MessageSender2 sender = handler.sender;
      ChallengeSender controller = handler.controller;
      ProfileNavigationHost navigator = handler.navigator;
      // Each remember block follows the same rule: reuse the slot value unless the captured object
      // changed or the slot still holds EMPTY on first composition; otherwise build a new callback
      // and store it. Because onNavigate is keyed on navigator, replacing the navigator gives a
      // callback bound to the new one.
      boolean navigatorChanged = composer.changed(navigator);
      Object rememberedNavigate = composer.rememberedValue();
      if (navigatorChanged || rememberedNavigate == EmptyMarker19.EMPTY) {
         NavigatorCallback navigatorCallback;
         rememberedNavigate = navigatorCallback = new NavigatorCallback(navigator, 1);
         composer.updateRememberedValue(navigatorCallback);
      }

      LambdaFunction onNavigate = (LambdaFunction)rememberedNavigate;
      boolean navigatorResultChanged = composer.changed(navigator);
      Object rememberedNavigatorResult = composer.rememberedValue();
      // The createAndRegister helpers build the value themselves; no updateRememberedValue call
      // follows them in this method, unlike the explicit if blocks.
      LambdaFunction onNavigatorResult = (LambdaFunction)(navigatorResultChanged || rememberedNavigatorResult == EmptyMarker19.EMPTY ? UiHelpers2.createAndRegisterThird(composer, navigator, 27) : rememberedNavigatorResult);
      ProfileActions actions = handler.actions;
      // The callbacks from here through selectionAction9 are all keyed on actions alone. They
      // differ only in the lambda class and the integer passed with it, so a new actions object
      // rebuilds every one of them on the same pass.
      boolean actionChanged = composer.changed(actions);
      Object rememberedAction = composer.rememberedValue();
      if (actionChanged || rememberedAction == EmptyMarker19.EMPTY) {
         rememberedAction = new ActionLambda(actions, 4);
         composer.updateRememberedValue(rememberedAction);
      }

      LambdaFunction onAction = (LambdaFunction)rememberedAction;
      boolean profileAction13Changed = composer.changed(actions);
      Object rememberedProfileAction13 = composer.rememberedValue();
      if (profileAction13Changed || rememberedProfileAction13 == EmptyMarker19.EMPTY) {
         rememberedProfileAction13 = new ProfileActionLambda(actions, 13);
         composer.updateRememberedValue(rememberedProfileAction13);
      }

      LambdaFunction profileAction13 = (LambdaFunction)rememberedProfileAction13;
      boolean profileAction14Changed = composer.changed(actions);
      Object rememberedProfileAction14 = composer.rememberedValue();
      if (profileAction14Changed || rememberedProfileAction14 == EmptyMarker19.EMPTY) {
         rememberedProfileAction14 = new ProfileActionLambda(actions, 14);
         composer.updateRememberedValue(rememberedProfileAction14);
      }

      LambdaFunction profileAction14 = (LambdaFunction)rememberedProfileAction14;
      boolean refreshChanged = composer.changed(actions);
      Object rememberedRefresh = composer.rememberedValue();
      LambdaFunction refreshAction = (LambdaFunction)(refreshChanged || rememberedRefresh == EmptyMarker19.EMPTY ? UiHelpers2.createAndRegisterSecond(composer, actions, 17) : rememberedRefresh);
      boolean profileEvent6Changed = composer.changed(actions);
      Object rememberedProfileEvent6 = composer.rememberedValue();
      if (profileEvent6Changed || rememberedProfileEvent6 == EmptyMarker19.EMPTY) {
         rememberedProfileEvent6 = new ProfileEventLambda(actions, 6);
         composer.updateRememberedValue(rememberedProfileEvent6);
      }

      LambdaFunction profileEvent6 = (LambdaFunction)rememberedProfileEvent6;
      boolean profileEvent7Changed = composer.changed(actions);
      Object rememberedProfileEvent7 = composer.rememberedValue();
      if (profileEvent7Changed || rememberedProfileEvent7 == EmptyMarker19.EMPTY) {
         rememberedProfileEvent7 = new ProfileEventLambda(actions, 7);
         composer.updateRememberedValue(rememberedProfileEvent7);
      }

      LambdaFunction profileEvent7 = (LambdaFunction)rememberedProfileEvent7;
      boolean profileEvent8Changed = composer.changed(actions);
      Object rememberedProfileEvent8 = composer.rememberedValue();
      if (profileEvent8Changed || rememberedProfileEvent8 == EmptyMarker19.EMPTY) {
         rememberedProfileEvent8 = new ProfileEventLambda(actions, 8);
         composer.updateRememberedValue(rememberedProfileEvent8);
      }

      LambdaFunction profileEvent8 = (LambdaFunction)rememberedProfileEvent8;
      boolean selectionAction8Changed = composer.changed(actions);
      Object rememberedSelectionAction8 = composer.rememberedValue();
      if (selectionAction8Changed || rememberedSelectionAction8 == EmptyMarker19.EMPTY) {
         rememberedSelectionAction8 = new ProfileSelectionLambda(actions, 8);
         composer.updateRememberedValue(rememberedSelectionAction8);
      }

      LambdaFunction selectionAction8 = (LambdaFunction)rememberedSelectionAction8;
      boolean navigationAction26Changed = composer.changed(actions);
      Object rememberedNavigationAction26 = composer.rememberedValue();
      if (navigationAction26Changed || rememberedNavigationAction26 == EmptyMarker19.EMPTY) {
         rememberedNavigationAction26 = new NavigationCallbackAdapter(actions, 26);
         composer.updateRememberedValue(rememberedNavigationAction26);
      }

      LambdaFunction navigationAction26 = (LambdaFunction)rememberedNavigationAction26;
      boolean selectionAction9Changed = composer.changed(actions);
      Object rememberedSelectionAction9 = composer.rememberedValue();
      if (selectionAction9Changed || rememberedSelectionAction9 == EmptyMarker19.EMPTY) {
         rememberedSelectionAction9 = new ProfileSelectionLambda(actions, 9);
         composer.updateRememberedValue(rememberedSelectionAction9);
      }

      LambdaFunction selectionAction9 = (LambdaFunction)rememberedSelectionAction9;
      EntryArguments entryArguments = entryKey.getArguments();
      Object rememberedFlag = composer.rememberedValue();
      // Only an alias for EmptyMarker19.EMPTY, used from here on as the first-composition sentinel
      // for the slot checks.
      Object stateHolderClass = EmptyMarker19.EMPTY;
      // The compact flag is kept in state created by rememberFlagState from the slot value just
      // read and compact != 0, so the screen body gets a MutableState rather than a raw int for
      // it.
      MutableState compactState = (MutableState)ComposeChangeBits.rememberFlagState(composer, rememberedFlag, stateHolderClass, compact != 0);
      // Title, subtitle, tab, sort, search and date states come from the shared BottomTabs.DEFAULT
      // object rather than being remembered here, so they are shared with any other code that
      // reads the same tab object.
      BottomTab tab = BottomTabs.DEFAULT;
      MutableState title = tab.titleState;
      MutableState subtitle = tab.subtitleState;
      BaseBundle filterArguments = entry.copyArguments();
      // The bundle is fetched again for each key that is read, and each fetch is null-checked on
      // its own; a missing bundle yields a null filter user id.
      String filterUserId = filterArguments != null ? filterArguments.getString("profile_filter_user_id") : null;
      // Computed from initialQuery as read above, so a missing bundle and an absent query string
      // feed the same check.
      boolean queryEmpty = CollectionUtils4.isNullOrEmpty(initialQuery);
      MutableState storedTab = tab.tabState;
      DisplayMode2[] modes = DisplayMode2.values();
      int modeCount = modes.length;
      int modeIndex = 0;
      DisplayMode2 displayMode;
      // Linear search over every DisplayMode2 for the first whose route matches the tab's nameKey;
      // if none matches, the loop runs off the end and DEEPLINK is used. For example, with three
      // modes and no match, modeIndex goes 0, 1, 2, reaches 3, which equals modeCount, and breaks
      // with DEEPLINK. With a match at index 1, the loop breaks there and that mode is kept.
      while(true) {
         if (modeIndex >= modeCount) {
            displayMode = DisplayMode2.DEEPLINK;
            break;
         }

         displayMode = modes[modeIndex];
         String route = displayMode.route;
         if (ComposeLambdaFactory.matchesRoute(tab.nameKey, route)) {
            break;
         }

         modeIndex++;
      }

      MutableState sortMode = tab.selectedState;
      MutableState searchState = tab.searchState;
      LoadState emptyLoad = LoadState.EMPTY;
      // query and result below each start as LoadState.EMPTY, are created once and kept across
      // passes.
      Object rememberedQuery = composer.rememberedValue();
      if (rememberedQuery == stateHolderClass) {
         rememberedQuery = MutableStates.newMutableState(emptyLoad, null);
         composer.updateRememberedValue(rememberedQuery);
      }

      ParcelableSnapshotMutableState query = (ParcelableSnapshotMutableState)rememberedQuery;
      Object rememberedResult = composer.rememberedValue();
      if (rememberedResult == stateHolderClass) {
         rememberedResult = MutableStates.newMutableState(emptyLoad, null);
         composer.updateRememberedValue(rememberedResult);
      }

      MutableState result = (MutableState)rememberedResult;
      MutableState date = tab.dateState;
      BaseBundle storageArguments = entry.copyArguments();
      // The storage key follows the same pattern as the filter user id: a fresh bundle fetch, and
      // null when there is no bundle.
      String storageKey = storageArguments != null ? storageArguments.getString(StringTable2.getString(69)) : null;
      ProfileConfig config = handler.config;
      Alignment4 alignment = SheetModifiers.scaleSmall;
      NavigationHandler navigationHandler = (NavigationHandler)onNavigate;
      Function1 navigatorResult = (Function1)onNavigatorResult;
      // The two suspend callbacks and the header callback are keyed on the handler's identity
      // through changedInstance rather than on one of its fields. Replacing the handler therefore
      // rebuilds them, while a new actions or navigator object alone does not.
      boolean firstSuspendChanged = composer.changedInstance(handler);
      Object rememberedFirstSuspend = composer.rememberedValue();
      SuspendFunction2 firstSuspend = (SuspendFunction2)(firstSuspendChanged || rememberedFirstSuspend == stateHolderClass ? LambdaBase.rememberSuspendFunction(composer, handler, 36) : rememberedFirstSuspend);
      boolean secondSuspendChanged = composer.changedInstance(handler);
      Object rememberedSecondSuspend = composer.rememberedValue();
      SuspendFunction2 secondSuspend = (SuspendFunction2)(secondSuspendChanged || rememberedSecondSuspend == stateHolderClass ? LambdaBase.rememberSuspendFunction(composer, handler, 37) : rememberedSecondSuspend);
      QuadFunction actionCallback = (QuadFunction)onAction;
      boolean headerChanged = composer.changedInstance(handler);
      Object rememberedHeader = composer.rememberedValue();
      if (headerChanged || rememberedHeader == stateHolderClass) {
         ProfileHeaderLambda headerLambda;
         rememberedHeader = headerLambda = new ProfileHeaderLambda(handler, 33);
         composer.updateRememberedValue(headerLambda);
      }

      // The casts from here on only retype cached values for the call below; no new objects are
      // built in these lines.
      Function3 stateCallback = (Function3)rememberedHeader;
      Function3 profileActionCallback13 = (Function3)profileAction13;
      Function3 profileActionCallback14 = (Function3)profileAction14;
      Function0 onRefresh = (Function0)refreshAction;
      SuspendFunction2 profileEventCallback6 = (SuspendFunction2)profileEvent6;
      SuspendFunction2 profileEventCallback7 = (SuspendFunction2)profileEvent7;
      SuspendFunction2 profileEventCallback8 = (SuspendFunction2)profileEvent8;
      Function1 selectionCallback8 = (Function1)selectionAction8;
      Function1 navigationCallback26 = (Function1)navigationAction26;
      Function1 selectionCallback9 = (Function1)selectionAction9;
      // onOpen captures both handler and entryKey, so a change in either one rebuilds it; the
      // pairwise check covers both in one call.
      boolean openChanged = ComposeHelpers.changedTwoObjects(composer, handler, entryKey);
      Object rememberedOpen = composer.rememberedValue();
      if (openChanged || rememberedOpen == stateHolderClass) {
         rememberedOpen = new DispatchLambda34(1, entryKey, handler);
         composer.updateRememberedValue(rememberedOpen);
      }

      Function0 onOpen = (Function0)rememberedOpen;
      boolean handlerCallbackChanged = composer.changedInstance(handler);
      Object rememberedHandlerCallback = composer.rememberedValue();
      if (handlerCallbackChanged || rememberedHandlerCallback == stateHolderClass) {
         rememberedHandlerCallback = new CallbackLambda(handler, 50);
         composer.updateRememberedValue(rememberedHandlerCallback);
      }

      Function1 handlerCallback = (Function1)rememberedHandlerCallback;
      // The three filter callbacks capture nothing. They are built once, when their slots are
      // still EMPTY, and then reused on every later pass with no change check.
      Object rememberedFilter13 = composer.rememberedValue();
      if (rememberedFilter13 == stateHolderClass) {
         rememberedFilter13 = new ProfileFilterLambda(13);
         composer.updateRememberedValue(rememberedFilter13);
      }

      Function1 filterCallback13 = (Function1)rememberedFilter13;
      Object rememberedFilter14 = composer.rememberedValue();
      if (rememberedFilter14 == stateHolderClass) {
         rememberedFilter14 = new ProfileFilterLambda(14);
         composer.updateRememberedValue(rememberedFilter14);
      }

      Function1 filterCallback14 = (Function1)rememberedFilter14;
      Object rememberedFilter15 = composer.rememberedValue();
      if (rememberedFilter15 == stateHolderClass) {
         rememberedFilter15 = new ProfileFilterLambda(15);
         composer.updateRememberedValue(rememberedFilter15);
      }

      // The call is long and positional. Nulls fill optional positions and the trailing integers
      // are passed through unchanged, so adding or moving an argument means matching
      // SearchScreenBody.render's parameter order exactly. compact appears in several int and
      // boolean positions, and queryEmpty is the one boolean computed from the arguments.
      SearchScreenBody.render(composer, compactState, title, storedTab, sortMode, searchState, query, result, date, subtitle, alignment, config, entryArguments, sender, controller, null, displayMode,
            null, storageKey, initialQuery, filterUserId, null, null, null, null, null, null, onRefresh, onOpen, navigatorResult, selectionCallback8,
            navigationCallback26, selectionCallback9, null, handlerCallback, null, null, filterCallback13, filterCallback14, (Function1)rememberedFilter15, firstSuspend, secondSuspend,
            profileEventCallback6, profileEventCallback7, profileEventCallback8, stateCallback, profileActionCallback13, profileActionCallback14, actionCallback, navigationHandler, null, compact, 100663296, 1572864, compact, 384,
            1600512, 4194304, 155185657, queryEmpty, compact != 0, compact != 0, compact != 0, compact != 0, compact != 0, compact != 0, compact != 0, compact != 0);
      // Tracing is closed only when it is active, the same check used before tracing starts in
      // this method.
      if (ComposerTracing.isTracingActive()) {
         ComposerTracing.endTracing(1066382959);
      }
   }

   /**
    * Kind 3: shows the custom-link screen for the url carried by a PodcastWizardCustomLinkKey. The
    * decoded key is cached per screen key. The result callback is built by createAsyncWrapper with
    * target and screenKey captured. A UrlTextHandler view model is fetched from the current owner
    * using a CustomLinkParams that holds the session, url and callback. The method throws when no
    * view-model owner is found and otherwise returns Unit.
    */
   public static Object renderCustomLinkScreen(Object lambda, Object entryObject, Object composerObject, Object flags) {
      PodcastScreenLambda self = (PodcastScreenLambda)lambda;
      ComposeScopeKey screenKey = (ComposeScopeKey)entryObject;
      UiComposer composer = (UiComposer)composerObject;
      if (LambdaBase.isChanged(flags, screenKey)) {
         ComposerTracing.startTracing(1758888205);
      }

      boolean keyChanged = composer.changed(screenKey);
      Object rememberedKey = composer.rememberedValue();
      if (keyChanged || rememberedKey == EmptyMarker19.EMPTY) {
         // The key is decoded from the bundle only when screenKey changes or on first composition;
         // later passes reuse the decoded object from the slot.
         rememberedKey = (PodcastWizardCustomLinkKey)BundleDeserializer.deserializeAs(screenKey, PodcastWizardCustomLinkKey.class);
         composer.updateRememberedValue(rememberedKey);
      }

      String url = ((PodcastWizardCustomLinkKey)rememberedKey).url;
      // The session is read from the composition on every pass and is not cached in a slot.
      UserSession session = CompositionLocalConsumer.currentUserSession(composer);
      Object target = self.wrapped;
      boolean callbackChanged = ComposeHelpers.changedTwoObjects(composer, target, screenKey);
      Object rememberedCallback = composer.rememberedValue();
      Function1 callback = (Function1)(callbackChanged || rememberedCallback == EmptyMarker19.EMPTY ? InteropUtils.createAsyncWrapper(composer, screenKey, target, 28) : rememberedCallback);
      ComposeLambdaFactory.prepareEffect(0, session, url, callback);
      // The params hold the same session, url and callback that were just handed to prepareEffect,
      // so both calls work from one set of values.
      CustomLinkParams params = new CustomLinkParams();
      params.session = session;
      params.url = url;
      params.callback = callback;
      ViewModelOwner owner = ComposeUtils.getOwner(composer);
      // A missing owner is fatal: the error from noOwnerError is thrown, and nothing below runs or
      // renders.
      if (owner == null) {
         throw ImageUrlFactory.noOwnerError();
      }

      UrlTextHandler viewmodel = (UrlTextHandler)ViewModelLookup.getViewModel(params, owner, ComposeChangeBits.resolveCreationExtras(owner), null, ObjectHelpers.newClassHolder(UrlTextHandler.class));
      boolean dismissChanged = ComposeHelpers.changedTwoObjects(composer, target, screenKey);
      Object rememberedDismiss = composer.rememberedValue();
      // The dismiss action is keyed on the same pair as the result callback and passes 4 to
      // DispatchLambda34. The other screens in this file pass different integers (1, 2, 3, 5, 7,
      // 8) to the same class.
      if (dismissChanged || rememberedDismiss == EmptyMarker19.EMPTY) {
         rememberedDismiss = new DispatchLambda34(4, screenKey, target);
         composer.updateRememberedValue(rememberedDismiss);
      }

      // Only the view model and the dismiss function reach the composable; the url and callback
      // travel inside the view model's params.
      CustomLinkComposables.showCustomLinkScreen(composer, null, viewmodel, (Function0)rememberedDismiss, 0, 4);
      if (ComposerTracing.isTracingActive()) {
         ComposerTracing.endTracing(553841515);
      }

      return Unit.INSTANCE;
   }

   /**
    * Kind 1: shows the podcast action bar for the url in an AddPodcastLinkKey. It follows the same
    * steps as renderCustomLinkScreen, using an AddLinkParams, a PodcastActionBarViewModel, async
    * wrapper index 27 and dismiss index 2.
    */
   public static Object renderAddLinkScreen(Object lambda, Object entryObject, Object composerObject, Object flags) {
      PodcastScreenLambda self = (PodcastScreenLambda)lambda;
      ComposeScopeKey screenKey = (ComposeScopeKey)entryObject;
      UiComposer composer = (UiComposer)composerObject;
      if (LambdaBase.isChanged(flags, screenKey)) {
         ComposerTracing.startTracing(1746466806);
      }

      // Unlike the other key-based screens, the key is decoded on every pass here instead of being
      // cached. No slot is used for it, and the first remembered slot read in this method is the
      // callback.
      String url = ((AddPodcastLinkKey)BundleDeserializer.deserializeAs(screenKey, AddPodcastLinkKey.class)).url;
      UserSession session = CompositionLocalConsumer.currentUserSession(composer);
      Object target = self.wrapped;
      boolean callbackChanged = ComposeHelpers.changedTwoObjects(composer, target, screenKey);
      Object rememberedCallback = composer.rememberedValue();
      Function1 callback = (Function1)(callbackChanged || rememberedCallback == EmptyMarker19.EMPTY ? InteropUtils.createAsyncWrapper(composer, screenKey, target, 27) : rememberedCallback);
      ComposeLambdaFactory.prepareEffect(0, session, url, callback);
      AddLinkParams params = new AddLinkParams();
      params.session = session;
      params.url = url;
      params.callback = callback;
      ViewModelOwner owner = ComposeUtils.getOwner(composer);
      if (owner == null) {
         throw ImageUrlFactory.noOwnerError();
      }

      // A missing owner throws before this line, so the lookup always gets a non-null owner and
      // its creation extras.
      PodcastActionBarViewModel actionvm = (PodcastActionBarViewModel)ViewModelLookup.getViewModel(params, owner, ComposeChangeBits.resolveCreationExtras(owner), null, ObjectHelpers.newClassHolder(PodcastActionBarViewModel.class));
      boolean dismissChanged = ComposeHelpers.changedTwoObjects(composer, target, screenKey);
      Object rememberedDismiss = composer.rememberedValue();
      if (dismissChanged || rememberedDismiss == EmptyMarker19.EMPTY) {
         rememberedDismiss = new DispatchLambda34(2, screenKey, target);
         composer.updateRememberedValue(rememberedDismiss);
      }

      // The 0 and 4 are passed through unchanged, matching the values the custom-link screen
      // passes to its own composable.
      LargeShapeKt.PodcastActionBar(composer, null, actionvm, (Function0)rememberedDismiss, 0, 4);
      if (ComposerTracing.isTracingActive()) {
         ComposerTracing.endTracing(-1092323918);
      }

      return Unit.INSTANCE;
   }

   /**
    * Kind 8: shows a bottom sheet built from the title and isMember flag of
    * MakeItACommunityBottomSheetKey. The sheet gets a dismiss function and two
    * CommunitySheetCallback instances, passed 31 and 32. All three capture target and screenKey,
    * so a change in either rebuilds them together.
    */
   public static Object renderMakeCommunitySheet(Object lambda, Object entryObject, Object composerObject, Object flags) {
      PodcastScreenLambda self = (PodcastScreenLambda)lambda;
      ComposeScopeKey screenKey = (ComposeScopeKey)entryObject;
      UiComposer composer = (UiComposer)composerObject;
      if (LambdaBase.isChanged(flags, screenKey)) {
         ComposerTracing.startTracing(485526792);
      }

      boolean keyChanged = composer.changed(screenKey);
      Object rememberedKey = composer.rememberedValue();
      if (keyChanged || rememberedKey == EmptyMarker19.EMPTY) {
         rememberedKey = (MakeItACommunityBottomSheetKey)BundleDeserializer.deserializeAs(screenKey, MakeItACommunityBottomSheetKey.class);
         composer.updateRememberedValue(rememberedKey);
      }

      MakeItACommunityBottomSheetKey sheetKey = (MakeItACommunityBottomSheetKey)rememberedKey;
      String title = sheetKey.title;
      boolean isMember = sheetKey.isMember;
      Object target = self.wrapped;
      boolean dismissChanged = ComposeHelpers.changedTwoObjects(composer, target, screenKey);
      Object rememberedDismiss = composer.rememberedValue();
      // rememberFunction0Keyed builds the dismiss function when needed; on reuse, the slot value
      // is cast straight to Function0.
      Function0 onDismiss = (Function0)(dismissChanged || rememberedDismiss == EmptyMarker19.EMPTY ? LambdaBase.rememberFunction0Keyed(composer, screenKey, target, 70) : rememberedDismiss);
      boolean firstChanged = ComposeHelpers.changedTwoObjects(composer, target, screenKey);
      Object rememberedFirst = composer.rememberedValue();
      if (firstChanged || rememberedFirst == EmptyMarker19.EMPTY) {
         rememberedFirst = new CommunitySheetCallback(31, screenKey, target);
         composer.updateRememberedValue(rememberedFirst);
      }

      Function1 firstCallback = (Function1)rememberedFirst;
      boolean secondChanged = ComposeHelpers.changedTwoObjects(composer, target, screenKey);
      Object rememberedSecond = composer.rememberedValue();
      if (secondChanged || rememberedSecond == EmptyMarker19.EMPTY) {
         rememberedSecond = new CommunitySheetCallback(32, screenKey, target);
         composer.updateRememberedValue(rememberedSecond);
      }

      // isMember goes last, after the flag integers, while the title follows the null modifier
      // position.
      PodcastSheetComposables.showSheet(composer, null, title, onDismiss, firstCallback, (Function1)rememberedSecond, 0, 16, isMember);
      if (ComposerTracing.isTracingActive()) {
         ComposerTracing.endTracing(1397692036);
      }

      return Unit.INSTANCE;
   }

   /**
    * Kind 9: requires a "tag_id" string in the entry's arguments and shows the founding-member
    * badge for it. If the bundle is missing or has no tag id, no slot is touched and the exception
    * built by CollectionUtils4.illegalState is thrown instead of rendering.
    */
   public static Object renderTagScreen(Object lambda, Object entryObject, Object composerObject, Object flags) {
      PodcastScreenLambda self = (PodcastScreenLambda)lambda;
      ComposeScopeKey containerKey = (ComposeScopeKey)entryObject;
      UiComposer composer = (UiComposer)composerObject;
      if (LambdaBase.isChanged(flags, containerKey)) {
         ComposerTracing.startTracing(-1109524270);
      }

      CommunityFounderSheetConfig container = CommunityFounderSheetConfig.instance;
      BaseBundle arguments = containerKey.navigationEntry.copyArguments();
      if (arguments != null) {
         String tagId = arguments.getString("tag_id");
         if (tagId != null) {
            Object target = self.wrapped;
            // The tag callback also captures tagId, so the check covers it along with target and
            // key; a different tag on the same entry rebuilds it.
            boolean tagChanged = MapUtils.changedValues(composer, target, containerKey, tagId);
            Object rememberedTag = composer.rememberedValue();
            if (tagChanged || rememberedTag == EmptyMarker19.EMPTY) {
               rememberedTag = new TagLambda(containerKey, target, tagId, 7);
               composer.updateRememberedValue(rememberedTag);
            }

            Function1 tagCallback = (Function1)rememberedTag;
            // The two DispatchLambda34 actions capture only target and key and are checked with
            // changedPair, so a new tag alone keeps them.
            boolean firstChanged = CollectionUtils4.changedPair(composer, target, containerKey);
            Object rememberedFirst = composer.rememberedValue();
            if (firstChanged || rememberedFirst == EmptyMarker19.EMPTY) {
               rememberedFirst = new DispatchLambda34(7, containerKey, target);
               composer.updateRememberedValue(rememberedFirst);
            }

            Function0 firstAction = (Function0)rememberedFirst;
            boolean secondChanged = CollectionUtils4.changedPair(composer, target, containerKey);
            Object rememberedSecond = composer.rememberedValue();
            if (secondChanged || rememberedSecond == EmptyMarker19.EMPTY) {
               rememberedSecond = new DispatchLambda34(8, containerKey, target);
               composer.updateRememberedValue(rememberedSecond);
            }

            // tagId is passed both to the badge directly and inside tagCallback, so both read the
            // same value.
            FoundingMemberComposables.showFoundingMemberBadge(composer, null, tagId, firstAction, (Function0)rememberedSecond, tagCallback, 0, 16);
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.endTracing(-70341419);
            }

            return Unit.INSTANCE;
         }
      }

      throw CollectionUtils4.illegalState();
   }

   /**
    * Kind 10: shows the suggest-name sheet, whose content is a single lambda. That lambda captures
    * the session value, the screen key, the target, the suggested name and a subtitle read from
    * string resources.
    */
   public static Object renderSuggestNameSheet(Object lambda, Object entryObject, Object composerObject, Object flags) {
      PodcastScreenLambda self = (PodcastScreenLambda)lambda;
      ComposeScopeKey screenKey = (ComposeScopeKey)entryObject;
      UiComposer composer = (UiComposer)composerObject;
      if (LambdaBase.isChanged(flags, screenKey)) {
         ComposerTracing.startTracing(365795883);
      }

      boolean keyChanged = composer.changed(screenKey);
      Object rememberedKey = composer.rememberedValue();
      if (keyChanged || rememberedKey == EmptyMarker19.EMPTY) {
         rememberedKey = (SuggestCommunityNameBottomSheetKey)BundleDeserializer.deserializeAs(screenKey, SuggestCommunityNameBottomSheetKey.class);
         composer.updateRememberedValue(rememberedKey);
      }

      SuggestCommunityNameBottomSheetKey sheetKey = (SuggestCommunityNameBottomSheetKey)rememberedKey;
      // The session value and subtitle are resolved on every pass; only the content lambda built
      // from them is cached.
      Object sessionValue = ComposerHelpers.rememberSessionValue(SessionLocal.KEY, composer);
      String suggestedName = sheetKey.suggestedName;
      String subtitle = StringResources3.getString(composer, 2131956325);
      // The change results for sessionValue, suggestedName and subtitle are folded into one flag,
      // which is then combined with the target and key check. A change in any of the five values
      // rebuilds the content lambda.
      boolean valuesChanged = MapUtils.changedKII(composer, sessionValue, suggestedName, subtitle);
      Object target = self.wrapped;
      boolean changedFlag = ComposeUtils3.changedObjectsWithFlag(composer, target, screenKey, valuesChanged);
      Object rememberedContent = composer.rememberedValue();
      if (changedFlag || rememberedContent == EmptyMarker19.EMPTY) {
         rememberedContent = new SuggestNameLambda(sessionValue, screenKey, target, suggestedName, subtitle, 4);
         composer.updateRememberedValue(rememberedContent);
      }

      // The sheet receives only the content lambda; the name, subtitle and session reach it
      // through what that lambda captures.
      SuggestNameSheet.RuleSheetContent(composer, null, (Function1)rememberedContent, 0, 2);
      if (ComposerTracing.isTracingActive()) {
         ComposerTracing.endTracing(392654851);
      }

      return Unit.INSTANCE;
   }

   /**
    * Kind 5: shows a date picker sheet with minDate and maxDate as bounds, selectedDate preset,
    * and the mode set by searchBefore. All of these come from the decoded
    * SearchDateFilterPickerSheetKey.
    */
   public static Object renderDateFilterSheet(Object lambda, Object entryObject, Object composerObject, Object flags) {
      PodcastScreenLambda self = (PodcastScreenLambda)lambda;
      ComposeScopeKey screenKey = (ComposeScopeKey)entryObject;
      UiComposer composer = (UiComposer)composerObject;
      if (LambdaBase.isChanged(flags, screenKey)) {
         ComposerTracing.startTracing(2130533723);
      }

      boolean keyChanged = composer.changed(screenKey);
      Object rememberedKey = composer.rememberedValue();
      if (keyChanged || rememberedKey == EmptyMarker19.EMPTY) {
         rememberedKey = (SearchDateFilterPickerSheetKey)BundleDeserializer.deserializeAs(screenKey, SearchDateFilterPickerSheetKey.class);
         composer.updateRememberedValue(rememberedKey);
      }

      SearchDateFilterPickerSheetKey sheetKey = (SearchDateFilterPickerSheetKey)rememberedKey;
      boolean searchBefore = sheetKey.searchBefore;
      long minDate = sheetKey.minDate;
      long maxDate = sheetKey.maxDate;
      long selectedDate = sheetKey.selectedDate;
      // The boolean is checked with changedFlag and fed into the object comparison. The selection
      // lambda captures searchBefore, so it is rebuilt when the flag flips even if the key and
      // target stay the same.
      boolean booleanInitial = composer.changedFlag(searchBefore);
      Object target = self.wrapped;
      boolean changedFlag = ComposeUtils3.changedObjectsWithFlag(composer, target, screenKey, booleanInitial);
      Object rememberedSelect = composer.rememberedValue();
      if (changedFlag || rememberedSelect == EmptyMarker19.EMPTY) {
         rememberedSelect = new DateFilterLambda(screenKey, target, 2, searchBefore);
         composer.updateRememberedValue(rememberedSelect);
      }

      // The three long values are passed straight from the key without any check here, so any
      // range rule between them is left to the sheet.
      DateFilterComposables.showDateFilterSheet(composer, null, (Function1)rememberedSelect, 0, 16, minDate, maxDate, selectedDate, searchBefore);
      if (ComposerTracing.isTracingActive()) {
         ComposerTracing.endTracing(1712385468);
      }

      return Unit.INSTANCE;
   }

   /**
    * Kind 6: shows a loading-session view with a retry action. entryObject is never cast here; it
    * is only compared and captured by the retry function.
    */
   public static Object renderPlaceholder(Object lambda, Object entryObject, Object composerObject, Object flags) {
      PodcastScreenLambda self = (PodcastScreenLambda)lambda;
      UiComposer composer = (UiComposer)composerObject;
      if (LambdaBase.isChanged(flags, entryObject)) {
         ComposerTracing.startTracing(1985864241);
      }

      Object target = self.wrapped;
      boolean retryChanged = ComposeHelpers.changedTwoObjects(composer, target, entryObject);
      Object rememberedRetry = composer.rememberedValue();
      Function0 onRetryClick = (Function0)(retryChanged || rememberedRetry == EmptyMarker19.EMPTY ? LambdaBase.rememberFunction0Keyed(composer, entryObject, target, 67) : rememberedRetry);
      // The modifier is resolved from Modifier3.Companion on every pass and is not cached.
      SessionLoader.LoadSession(composer, ModifierResolver.resolve(composer, Modifier3.Companion), onRetryClick, 0);
      if (ComposerTracing.isTracingActive()) {
         ComposerTracing.endTracing(-650351644);
      }

      return Unit.INSTANCE;
   }

   /**
    * Kind 4: renders the podcast creation wizard. It builds a PodcastWizardStateCreator from the
    * decoded PodcastWizardKey, the optional PodcastWizardResult in the entry arguments, the
    * session and the context. From that factory it gets a PodcastWizardPresenter, collects the
    * presenter's state, and passes that state with the wizard callbacks to
    * PodcastWizardScreen.renderSyncStatus. changedBits is 1 when argumentsChanged reports a
    * change, and it is forwarded as a plain int to several calls.
    */
   public static Object renderPodcastWizard(Object lambda, Object scopeObject, Object entryObject, Object composerObject, Object flags) {
      PodcastScreenLambda self = (PodcastScreenLambda)lambda;
      ComposeScopeKey screenKey = (ComposeScopeKey)entryObject;
      UiComposer composer = (UiComposer)composerObject;
      int changedBits = UiHelpers2.argumentsChanged(flags, scopeObject, screenKey) ? 1 : 0;
      if (ComposerTracing.isTracingActive()) {
         ComposerTracing.startTracing(1207261176);
      }

      boolean keyChanged = composer.changed(screenKey);
      Object rememberedKey = composer.rememberedValue();
      if (keyChanged || rememberedKey == EmptyMarker19.EMPTY) {
         rememberedKey = (PodcastWizardKey)BundleDeserializer.deserializeAs(screenKey, PodcastWizardKey.class);
         composer.updateRememberedValue(rememberedKey);
      }

      // Only sourceId and analyticsTag are read from the key; the prefill data comes from the
      // arguments instead.
      PodcastWizardKey wizardKey = (PodcastWizardKey)rememberedKey;
      String sourceId = wizardKey.sourceId;
      LocalKey contextLocal = AndroidCompositionLocals_androidKt.A01;
      UiComposerImpl composerImpl = (UiComposerImpl)composer;
      Context context = ComposeHelpers.contextFromKey(contextLocal, composerImpl);
      UserSession session = ComposeHelpers.resolveUserSession(SessionLocal.KEY, composerImpl);
      // wizardResult is null when the entry has no value under this key; the prefill below then
      // uses null episode and show models.
      PodcastWizardResult wizardResult = (PodcastWizardResult)screenKey.getArguments().get(StringTable2.getString(951));
      // The whole factory graph below is rebuilt only when sourceId, wizardResult, session or
      // context changes; otherwise the cached factory is reused.
      boolean inputsChanged = MapUtils.changedFour(composer, sourceId, wizardResult, session, context);
      Object stateFactory = composer.rememberedValue();
      if (inputsChanged || stateFactory == EmptyMarker19.EMPTY) {
         PodcastEpisodePreviewModel prefillEpisode;
         PodcastShowPreviewModel prefillShow;
         // Each prefill model prefers the primary field and falls back to the secondary one. For
         // example, a result with episodeModel null and episodeModelFallback set uses the
         // fallback, while a null result leaves both prefills null.
         if (wizardResult != null) {
            prefillEpisode = wizardResult.episodeModel;
            if (prefillEpisode == null) {
               prefillEpisode = wizardResult.episodeModelFallback;
            }

            prefillShow = wizardResult.showModel;
            if (prefillShow == null) {
               prefillShow = wizardResult.showModelFallback;
            }
         } else {
            prefillEpisode = null;
            prefillShow = null;
         }

         String analyticsTag = wizardKey.analyticsTag;
         // Both the upload request and the reply state store the application context taken from
         // the current context, not the context itself.
         Context loader = ContextUtils.getContext(context);
         CreationFileManager fileManager = CreationFileManager.getInstance(session);
         // The upload limit comes from a gated config value, with a fixed default used in its
         // place when none is supplied.
         long uploadLimit = CollectionUtils4.getLongOrDefault(MobileConfigProvider.getGatedValue(session, changedBits != 0), 36600637554692767L);
         VideoDurationReader durationReader = VideoDurationReader.INSTANCE;
         FrameSource frameSource = FrameSource.INSTANCE;
         DispatcherRegistry dispatchers = AppCoroutineDispatchers.INSTANCE;
         // The same dispatcher id is looked up twice: once for the upload request and once for the
         // reply holder.
         DispatcherHandle contextHolder = dispatchers.lookup(1230107661);
         StringResources.requireNonNull(fileManager);
         // Groups the upload inputs: file manager, limit, duration reader, frame source,
         // dispatcher handle and application context.
         MediaUploadRequest uploadRequest = new MediaUploadRequest();
         uploadRequest.fileManager = fileManager;
         uploadRequest.limit = uploadLimit;
         uploadRequest.durationReader = durationReader;
         uploadRequest.frameSource = frameSource;
         uploadRequest.holder = contextHolder;
         uploadRequest.appContext = loader.getApplicationContext();
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         Context replyContext = ContextUtils.getContext(context);
         SwitchFunction0 applicationKey = new SwitchFunction0(1);
         ReplyState replyState = new ReplyState();
         replyState.session = session;
         replyState.callback = applicationKey;
         replyState.appContext = replyContext.getApplicationContext();
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         DispatcherHandle contextHolder2 = dispatchers.lookup(1230107661);
         ReplyHolder replyHolder = new ReplyHolder();
         replyHolder.replyState = replyState;
         replyHolder.mediaState = contextHolder2;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         // The guest prefill resolver is given a PodcastPrefillLambda that holds the session.
         PodcastPrefillLambda prefillLambda = new PodcastPrefillLambda(session, null);
         PodcastGuestPrefillUserResolver guestPrefillResolver = new PodcastGuestPrefillUserResolver();
         guestPrefillResolver.prefillState = prefillLambda;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         StringResources.checkIndex(sourceId, changedBits);
         // The factory gathers every input the presenter needs. It is stored through
         // updateCachedValue on UiComposerImpl rather than updateRememberedValue, and it is the
         // only slot write in this method done that way.
         PodcastWizardStateCreator factory = new PodcastWizardStateCreator();
         stateFactory = factory;
         factory.sourceId = sourceId;
         factory.episodeModel = prefillEpisode;
         factory.showModel = prefillShow;
         factory.wizardResult = wizardResult;
         factory.session = session;
         factory.loader = uploadRequest;
         factory.eventTracker = replyHolder;
         factory.guestResolver = guestPrefillResolver;
         factory.analyticsTag = analyticsTag;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         composerImpl.updateCachedValue(stateFactory);
      }

      // On a reuse pass the cached value is read back under the ReplyState2 type; the factory
      // built above is what occupies this slot.
      ReplyState2 wizardFactory = (ReplyState2)stateFactory;
      ViewModelOwner owner = ViewModelStoreOwnerHolder.get(composer);
      if (owner == null) {
         throw ImageUrlFactory.noOwnerError();
      }

      // The owner here comes from ViewModelStoreOwnerHolder rather than ComposeUtils.getOwner as
      // in the other screens; a null owner throws the same error.
      PodcastWizardPresenter presenter = (PodcastWizardPresenter)ComposeLambdaFactory.createViewModel(wizardFactory, owner, ComposeChangeBits.resolveCreationExtras(owner), PodcastWizardPresenter.class, null);
      // uiState is kept as the collected state object, not its current value, and is passed to
      // createItemState and captured by the publish lambda.
      CollectedState uiState = StateCollector2.collectState(composer, null, null, presenter.stateSource, changedBits, 7);
      // The effect lambda (passed 7) and the item lambda (passed 8) capture the key and the
      // presenter. The effect is launched with screenKey passed as its key.
      boolean effectChanged = ComposeHelpers.changedObjectAndInt(composer, screenKey, presenter);
      Object rememberedEffect = composer.rememberedValue();
      if (effectChanged || rememberedEffect == EmptyMarker19.EMPTY) {
         rememberedEffect = new PodcastPrefillLambda(screenKey, presenter, null, 7);
         composer.updateRememberedValue(rememberedEffect);
      }

      ImageUrlFactory.launchEffect(composer, rememberedEffect, screenKey);
      boolean itemChanged = ComposeHelpers.changedObjectAndInt(composer, screenKey, presenter);
      Object rememberedItem = composer.rememberedValue();
      if (itemChanged || rememberedItem == EmptyMarker19.EMPTY) {
         rememberedItem = new PodcastPrefillLambda(screenKey, presenter, null, 8);
         composer.updateRememberedValue(rememberedItem);
      }

      WizardUiState appState = (WizardUiState)ComposeLambdaFactory.createItemState(composer, uiState, rememberedItem, screenKey);
      Object target = self.wrapped;
      boolean backChanged = ComposeHelpers.changedTwoObjects(composer, target, screenKey);
      Object rememberedBack = composer.rememberedValue();
      if (backChanged || rememberedBack == EmptyMarker19.EMPTY) {
         DispatchLambda34 backLambda;
         rememberedBack = backLambda = new DispatchLambda34(5, screenKey, target);
         composer.updateRememberedValue(backLambda);
      }

      Function0 onBackClick = (Function0)rememberedBack;
      // The guarded back action captures presenter as well as target and key, so all three
      // instances are compared.
      boolean guardChanged = MapUtils.changedInstances(composer, presenter, target, screenKey);
      Object rememberedGuard = composer.rememberedValue();
      if (guardChanged || rememberedGuard == EmptyMarker19.EMPTY) {
         rememberedGuard = new WizardBackLambda(3, screenKey, target, presenter);
         composer.updateRememberedValue(rememberedGuard);
      }

      Function0 onBackGuard = (Function0)rememberedGuard;
      boolean registerChanged = composer.changed(presenter);
      Object rememberedRegister = composer.rememberedValue();
      // Every presenter-keyed callback from here on is rebuilt when a different presenter arrives,
      // so none keeps a reference to an old one.
      Function1 registerCallback = (Function1)(LambdaFunction)(registerChanged || rememberedRegister == EmptyMarker19.EMPTY ? UiHelpers2.createAndRegisterThird(composer, presenter, 33) : rememberedRegister);
      boolean addTagChanged = composer.changed(presenter);
      Object rememberedAddTag = composer.rememberedValue();
      Function1 onAddTagClick = (Function1)(LambdaFunction)(addTagChanged || rememberedAddTag == EmptyMarker19.EMPTY ? UiHelpers2.createAndRegisterThird(composer, presenter, 34) : rememberedAddTag);
      boolean descriptionChanged = composer.changed(presenter);
      Object rememberedDescription = composer.rememberedValue();
      if (descriptionChanged || rememberedDescription == EmptyMarker19.EMPTY) {
         rememberedDescription = new PresenterLambda(presenter, 9);
         composer.updateRememberedValue(rememberedDescription);
      }

      SuspendFunction2 onEpisodeDescriptionDone = (SuspendFunction2)(LambdaFunction)rememberedDescription;
      // The change-identity and add-guest functions capture only target, so they are keyed on its
      // identity alone.
      boolean identityChanged = composer.changedInstance(target);
      Object rememberedIdentity = composer.rememberedValue();
      Function0 onChangeIdentityClick = (Function0)(identityChanged || rememberedIdentity == EmptyMarker19.EMPTY ? LambdaBase.rememberFunction0(composer, target, 47) : rememberedIdentity);
      boolean addGuestChanged = composer.changedInstance(target);
      Object rememberedAddGuest = composer.rememberedValue();
      Function0 onAddGuestClick = (Function0)(addGuestChanged || rememberedAddGuest == EmptyMarker19.EMPTY ? LambdaBase.rememberFunction0(composer, target, 48) : rememberedAddGuest);
      boolean categoryChanged = composer.changed(presenter);
      Object rememberedCategory = composer.rememberedValue();
      Function1 onCategorySelected = (Function1)(LambdaFunction)(categoryChanged || rememberedCategory == EmptyMarker19.EMPTY ? UiHelpers2.createAndRegisterThird(composer, presenter, 31) : rememberedCategory);
      boolean categoryDescriptionChanged = composer.changed(presenter);
      Object rememberedCategoryDescription = composer.rememberedValue();
      if (categoryDescriptionChanged || rememberedCategoryDescription == EmptyMarker19.EMPTY) {
         rememberedCategoryDescription = new PresenterLambda(presenter, 7);
         composer.updateRememberedValue(rememberedCategoryDescription);
      }

      SuspendFunction2 onCategoryDescriptionDone = (SuspendFunction2)(LambdaFunction)rememberedCategoryDescription;
      boolean categorySearchChanged = composer.changed(presenter);
      Object rememberedCategorySearch = composer.rememberedValue();
      if (categorySearchChanged || rememberedCategorySearch == EmptyMarker19.EMPTY) {
         rememberedCategorySearch = new PresenterLambda(presenter, 8);
         composer.updateRememberedValue(rememberedCategorySearch);
      }

      SuspendFunction2 onCategorySearchValueChanged = (SuspendFunction2)(LambdaFunction)rememberedCategorySearch;
      boolean sessionRequestChanged = composer.changed(presenter);
      Object rememberedSessionRequest = composer.rememberedValue();
      if (sessionRequestChanged || rememberedSessionRequest == EmptyMarker19.EMPTY) {
         rememberedSessionRequest = new NavigationCallbackAdapter(presenter, 32);
         composer.updateRememberedValue(rememberedSessionRequest);
      }

      Function1 onSessionRequest = (Function1)(LambdaFunction)rememberedSessionRequest;
      boolean removeCoHostChanged = composer.changed(presenter);
      Object rememberedRemoveCoHost = composer.rememberedValue();
      if (removeCoHostChanged || rememberedRemoveCoHost == EmptyMarker19.EMPTY) {
         rememberedRemoveCoHost = new ActionLambda(presenter, 5);
         composer.updateRememberedValue(rememberedRemoveCoHost);
      }

      QuadFunction onRemoveCoHost = (QuadFunction)(LambdaFunction)rememberedRemoveCoHost;
      // The publish lambda captures the collected uiState, target and sourceId. Its check combines
      // the string with the instance and state flags, so a change in any of them rebuilds it.
      boolean stateChanged = composer.changed(uiState);
      boolean publishChanged = ComposeUtils.changedStringAndFlags(composer, sourceId, composer.changedInstance(target), stateChanged);
      Object rememberedPublish = composer.rememberedValue();
      if (publishChanged || rememberedPublish == EmptyMarker19.EMPTY) {
         rememberedPublish = new PodcastWizardAction(uiState, target, sourceId, 4);
         composer.updateRememberedValue(rememberedPublish);
      }

      Function0 onPublish = (Function0)rememberedPublish;
      // The add-co-host function is chosen inline inside the call below. The slot read just before
      // the call keeps it in the same position in the slot sequence as the other callbacks.
      boolean addCoHostChanged = composer.changed(presenter);
      Object rememberedAddCoHost = composer.rememberedValue();
      PodcastWizardScreen.renderSyncStatus(composer, null, appState, onBackClick, onBackGuard, onChangeIdentityClick, onAddGuestClick, onPublish,
            (Function0)(LambdaFunction)(addCoHostChanged || rememberedAddCoHost == EmptyMarker19.EMPTY ? UiHelpers2.createAndRegisterSecond(composer, presenter, 20) : rememberedAddCoHost), registerCallback, onAddTagClick,
            onCategorySelected, onSessionRequest, onEpisodeDescriptionDone, onCategoryDescriptionDone, onCategorySearchValueChanged, onRemoveCoHost, changedBits, changedBits, 32768);
      if (ComposerTracing.isTracingActive()) {
         ComposerTracing.endTracing(1206368896);
      }

      return Unit.INSTANCE;
   }

   /**
    * Kind 2: shows the episode index for the host in a PodcastEpisodeIndexKey, seeded with podcast
    * links taken from the entry arguments. The wrapped PodcastEpisodeIndexKeyFactory receives
    * results through a PodcastLinkResultLambda, and a PodcastPresenter is obtained from
    * EpisodeIndexParams. The presenter's current episodeIndexState value, along with the search,
    * paging, retry and selection callbacks, goes to EpisodeIndexComposables.showEpisodeIndex.
    */
   public static Object renderEpisodeIndex(Object lambda, Object scopeObject, Object entryObject, Object composerObject, Object flags) {
      PodcastScreenLambda self = (PodcastScreenLambda)lambda;
      ComposeScopeKey key = (ComposeScopeKey)entryObject;
      UiComposer composer = (UiComposer)composerObject;
      int changedBits = UiHelpers2.argumentsChanged(flags, scopeObject, key) ? 1 : 0;
      if (ComposerTracing.isTracingActive()) {
         ComposerTracing.startTracing(-1776473889);
      }

      boolean keyChanged = composer.changed(key);
      Object rememberedKey = composer.rememberedValue();
      if (keyChanged || rememberedKey == EmptyMarker19.EMPTY) {
         rememberedKey = (PodcastEpisodeIndexKey)BundleDeserializer.deserializeAs(key, PodcastEpisodeIndexKey.class);
         composer.updateRememberedValue(rememberedKey);
      }

      PodcastEpisodeIndexKey indexKey = (PodcastEpisodeIndexKey)rememberedKey;
      // The key's host field is used as the source id passed on to the presenter and the result
      // lambda.
      String sourceId = indexKey.host;
      String sourceTitle = indexKey.sourceTitle;
      Iterable podcastLinks = (Iterable)key.getArguments().get(StringTable2.getString(420));
      // Missing links become the empty list holder, so the result lambda never receives null here;
      // an iterable that is present is wrapped as given.
      LinkList initialPodcastLinks = ImmutableListFactory.unsafeWrap(podcastLinks == null ? EmptyListHolder.INSTANCE : podcastLinks);
      UserSession currentUserSession = CompositionLocalConsumer.currentUserSession(composer);
      PodcastEpisodeIndexKeyFactory keyFactory = (PodcastEpisodeIndexKeyFactory)self.wrapped;
      // The result lambda captures keyFactory, indexKey, sourceId and the link list. The inner
      // check covers keyFactory, sourceId and the links, and the outer one adds indexKey.
      boolean resultChanged = CollectionUtils4.changedWithFlag(composer, indexKey, MapUtils.changedKII(composer, keyFactory, sourceId, initialPodcastLinks));
      Object rememberedResult = composer.rememberedValue();
      if (resultChanged || rememberedResult == EmptyMarker19.EMPTY) {
         rememberedResult = new PodcastLinkResultLambda(keyFactory, indexKey, sourceId, initialPodcastLinks);
         composer.updateRememberedValue(rememberedResult);
      }

      Function1 onResult = (Function1)rememberedResult;
      String entryPoint = indexKey.entryPoint;
      // The session, source id and callback pass through the StringResources checks before the
      // params are filled.
      StringResources.checkIndex(currentUserSession, changedBits);
      StringResources.requireNonNull(sourceId);
      StringResources.requireCallback(onResult);
      EpisodeIndexParams params = new EpisodeIndexParams();
      params.userSession = currentUserSession;
      params.sourceId = sourceId;
      params.sourceTitle = sourceTitle;
      params.onResult = onResult;
      params.entryPoint = entryPoint;
      // Same owner rule as the other screens: no owner means the error is thrown and nothing
      // renders.
      ViewModelOwner owner = ComposeUtils.getOwner(composer);
      if (owner == null) {
         throw ImageUrlFactory.noOwnerError();
      }

      PodcastPresenter podcastPresenter = (PodcastPresenter)ViewModelLookup.getViewModel(params, owner, ComposeChangeBits.resolveCreationExtras(owner), null, ObjectHelpers.newClassHolder(PodcastPresenter.class));
      // getValue reads the state's value on this pass, so showEpisodeIndex receives a plain state
      // object rather than the holder.
      EpisodeIndexState uiState = (EpisodeIndexState)StateCollector2.collectState(composer, null, null, podcastPresenter.episodeIndexState, changedBits, 7).getValue();
      boolean backChanged = ComposeHelpers.changedTwoObjects(composer, keyFactory, key);
      Object rememberedBack = composer.rememberedValue();
      if (backChanged || rememberedBack == EmptyMarker19.EMPTY) {
         rememberedBack = new DispatchLambda34(3, key, keyFactory);
         composer.updateRememberedValue(rememberedBack);
      }

      // The back action is keyed on keyFactory and the key, and passes 3 to DispatchLambda34.
      Function0 onBackClick = (Function0)rememberedBack;
      boolean placeChanged = composer.changed(podcastPresenter);
      Object rememberedPlace = composer.rememberedValue();
      Function1 onPlaceSelected = (Function1)(LambdaFunction)(placeChanged || rememberedPlace == EmptyMarker19.EMPTY ? UiHelpers2.createAndRegisterThird(composer, podcastPresenter, 28) : rememberedPlace);
      boolean searchChanged = composer.changed(podcastPresenter);
      Object rememberedSearch = composer.rememberedValue();
      Function1 onSearchValueChanged = (Function1)(LambdaFunction)(searchChanged || rememberedSearch == EmptyMarker19.EMPTY ? UiHelpers2.createAndRegisterThird(composer, podcastPresenter, 29) : rememberedSearch);
      boolean clearChanged = composer.changed(podcastPresenter);
      Object rememberedClear = composer.rememberedValue();
      if (clearChanged || rememberedClear == EmptyMarker19.EMPTY) {
         rememberedClear = new ClearSearchLambda(podcastPresenter, 3);
         composer.updateRememberedValue(rememberedClear);
      }

      Function0 onClearSearchValue = (Function0)(LambdaFunction)rememberedClear;
      boolean loadMoreChanged = composer.changed(podcastPresenter);
      Object rememberedLoadMore = composer.rememberedValue();
      Function0 onLoadMoreLinks = (Function0)(LambdaFunction)(loadMoreChanged || rememberedLoadMore == EmptyMarker19.EMPTY ? UiHelpers2.createAndRegisterSecond(composer, podcastPresenter, 18) : rememberedLoadMore);
      boolean retryChanged = composer.changed(podcastPresenter);
      Object rememberedRetry = composer.rememberedValue();
      Function0 onRetry = (Function0)(LambdaFunction)(retryChanged || rememberedRetry == EmptyMarker19.EMPTY ? UiHelpers2.createAndRegisterSecond(composer, podcastPresenter, 19) : rememberedRetry);
      boolean linkChanged = composer.changed(podcastPresenter);
      Object rememberedLink = composer.rememberedValue();
      // The link-selection callback is built inline in the argument list and keyed on the
      // presenter like the others.
      EpisodeIndexComposables.showEpisodeIndex(composer, null, uiState, onBackClick, onClearSearchValue, onLoadMoreLinks, onRetry, onPlaceSelected, onSearchValueChanged,
            (Function1)(LambdaFunction)(linkChanged || rememberedLink == EmptyMarker19.EMPTY ? UiHelpers2.createAndRegisterThird(composer, podcastPresenter, 30) : rememberedLink), changedBits, 256);
      if (ComposerTracing.isTracingActive()) {
         ComposerTracing.endTracing(2052812328);
      }

      return Unit.INSTANCE;
   }

   /**
    * Kind 7: shows a stitched result taken from the entry arguments, together with its card
    * source, media entry and the fromComment string. It also gets dismiss and result callbacks
    * that capture only the wrapped target.
    */
   public static Object renderStitchedResult(Object lambda, Object entryObject, Object composerObject, Object flags) {
      PodcastScreenLambda self = (PodcastScreenLambda)lambda;
      ComposeScopeKey screenKey = (ComposeScopeKey)entryObject;
      // Despite its name, this is the composer used for every slot read and write in this method.
      UiComposer snapshot = (UiComposer)composerObject;
      if (LambdaBase.isChanged(flags, screenKey)) {
         ComposerTracing.startTracing(1936041884);
      }

      // Every argument is read from the bundle on every pass; nothing from the entry is cached in
      // a slot here.
      StitchedResult stitchedResult = (StitchedResult)screenKey.getArguments().get("stitched_result");
      Object sourceValue = screenKey.getArguments().get(StringTable2.getString(1028));
      // Linear scan for the CardSource whose enum name equals the argument value. If the value is
      // missing or matches no entry, the iterator runs out, sourceMatch becomes null, and OTHER is
      // used. For example, a value that names no constant ends with cardSource set to OTHER.
      Iterator sources = CardSource.ALL.iterator();
      Object sourceMatch;
      do {
         if (!sources.hasNext()) {
            sourceMatch = null;
            break;
         }

         sourceMatch = sources.next();
      } while (!InteropHelpers.enumNameEquals((CardSource)sourceMatch, sourceValue));

      CardSource cardSource = (CardSource)sourceMatch;
      if (cardSource == null) {
         cardSource = CardSource.OTHER;
      }

      // The fromComment string may be null, and it is passed through as is.
      String fromComment = (String)screenKey.getArguments().get(StringTable2.getString(1030));
      Object mediaValue = screenKey.getArguments().get(StringTable2.getString(1029));
      // The same scan for MediaEntry2, but without a default: an unmatched or missing value leaves
      // mediaEntry null, and it is passed on as null.
      Iterator mediaEntries = MediaEntry2.ALL.iterator();
      Object mediaMatch;
      do {
         if (!mediaEntries.hasNext()) {
            mediaMatch = null;
            break;
         }

         mediaMatch = mediaEntries.next();
      } while (!InteropHelpers.enumNameEquals((MediaEntry2)mediaMatch, mediaValue));

      MediaEntry2 mediaEntry = (MediaEntry2)mediaMatch;
      Alignment4 alignment = SheetModifiers.scaleSmall;
      Object resultState;
      // A present result is wrapped in a new StitchedResultState; otherwise the shared
      // EmptyStitchedState instance is used, so showStitchedResult always receives a non-null
      // state.
      if (stitchedResult != null) {
         StitchedResultState presentState = new StitchedResultState();
         resultState = presentState;
         presentState.result = stitchedResult;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
      } else {
         resultState = EmptyStitchedState.INSTANCE;
      }

      StitchedState stitchedState = (StitchedState)resultState;
      Object target = self.wrapped;
      // Both callbacks are keyed only on the target's identity, so a new screen key with the same
      // target reuses them.
      boolean dismissChanged = snapshot.changedInstance(target);
      Object rememberedDismiss = snapshot.rememberedValue();
      Function0 onDismiss = (Function0)(dismissChanged || rememberedDismiss == EmptyMarker19.EMPTY ? LambdaBase.rememberFunction0(snapshot, target, 49) : rememberedDismiss);
      boolean callbackChanged = snapshot.changedInstance(target);
      Object rememberedCallback = snapshot.rememberedValue();
      if (callbackChanged || rememberedCallback == EmptyMarker19.EMPTY) {
         rememberedCallback = new CallbackLambda(target, 51);
         snapshot.updateRememberedValue(rememberedCallback);
      }

      // The alignment is the same shared scaleSmall value that the profile screen uses; the
      // trailing integers are passed through unchanged.
      StitchedResultComposables.showStitchedResult(snapshot, alignment, mediaEntry, cardSource, stitchedState, fromComment, onDismiss, (Function1)rememberedCallback, 384, 0);
      if (ComposerTracing.isTracingActive()) {
         ComposerTracing.endTracing(-23637119);
      }

      return Unit.INSTANCE;
   }
}
