/*
 * Packs many one-argument callbacks into one Kotlin Function1 whose tag, fixed at construction,
 * picks the branch that invoke runs. Each branch casts target to the type it expects and either
 * pushes the input, or a value built from it, into one of that object's state holders, or calls a
 * method on it. Many updates read the current value, build a replacement and retry until ANV (or
 * ResultFactory.compareAndSet in case 53) accepts the pair; others do a single getValue followed
 * by Ep7. Most branches return Unit.INSTANCE, but several return a new object: a route wrapper, a
 * runnable, a field update, another tagged lambda or a field of target.
 */
package app.ui;

import com.dalnera.barcelona.creation.mediapicker.data.MediaPickerResult;
import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.barcelona.hatch.BcnMuseActivity;
import com.dalnera.barcelona.login.data.LoggedOutIgThOnboardingRepository;
import com.dalnera.barcelona.messaging.createchat.viewmodel.CreateGroupChatViewModel;
import com.dalnera.basel.gallery.viewmodel.GalleryViewModel;
import com.dalnera.basel.text.composer.TextComposerFragment;
import com.dalnera.model.reels.ReelItem;
import com.dalnera.profile.edit.name.domain.EditProfileNameUseCase;
import com.dalnera.profile.edit.username.domain.EditProfileUsernameUseCase;
import com.dalnera.search.surface.repository.SerpRepository;
import com.meta.hatch.api.HatchSession;

import java.util.List;

import X.ARP;
import X._6jZ;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// One-argument lambda whose behaviour is chosen by tag; most cases return Unit.INSTANCE.
public final class DispatchLambda15 extends _6jZ implements Function1 {
    /**
     * Selects the switch branch in invoke; it never changes after construction, so one instance
     * always runs the same branch.
     */
    public final int tag;
    /**
     * Receiver cast by the chosen branch; the constructor does not check it against tag, so a
     * mismatched pair only fails with ClassCastException when invoke runs.
     */
    public final Object target;

    public DispatchLambda15(Object target, int tag) {
        this.tag = tag;
        this.target = target;
        super(1);
    }

    @Override
    public final Object invoke(Object input) {
        // Tags 43 and 47 have no case, nor do values below 0 or above 62, so they all reach
        // default and return target unchanged.
        switch (this.tag) {
            case 0:
                // Input is converted with MathUtil.asList and then replaces the holder's item list
                // as a whole.
                List list = MathUtil.asList(input);
                ((ConfigHolderB2) this.target).itemList.setItems(list);
                return Unit.INSTANCE;

            case 1:
                ARP flow = ((PostState) this.target).stateFlow;
                // Input is pushed through Ep7 unchanged; cases 8, 9, 33, 34, 36, 38, 42, 45, 46,
                // 58, 59 and 61 follow the same pattern, each on a different holder.
                flow.Ep7(input);
                return Unit.INSTANCE;

            case 23:
                // Input is ignored; the result is whatever TaggedLambdas.create returns for the
                // same target with tag 53, not Unit.
                return TaggedLambdas.create(this.target, 53);

            case 48:
                // Input is ignored and the holder's stored value is returned as the result.
                return ((HolderB) this.target).value;

            case 57:
                InteractiveSource source = (InteractiveSource) input;
                ReelItem item = (ReelItem) this.target;
                java.util.Map handlerByType = StickerTypedReader.handlerByType;
                // Builds the query from the reel item held in target and returns the source's
                // answer rather than Unit.
                return source.getInteractiveItems(new InteractiveQuery(item));

            case 62:
                ARP flow62 = ((ComposeScreen) this.target).stateFlow;
                // Input is ignored; the state is reset to a fresh ComposeUtils.createDefault()
                // value.
                Object defaultState62 = ComposeUtils.createDefault();
                flow62.Ep7(defaultState62);
                return Unit.INSTANCE;

            case 61:
                ARP flow61 = ((CarouselFragment2) this.target).carouselState.itemsFlow;
                flow61.Ep7(input);
                return Unit.INSTANCE;

            case 59:
                ARP flow59 = ((DailyContentRefresher) this.target).contentFlow;
                flow59.Ep7(input);
                return Unit.INSTANCE;

            case 60:
                HatchSession hatchSession60 = (HatchSession) this.target;
                // Checking isClosed and emitting happen under the session's lock, so they form one
                // step against other code that synchronizes on that lock; after close, input is
                // dropped without error.
                synchronized (hatchSession60.lock) {
                    if (!hatchSession60.isClosed()) {
                        hatchSession60.eventFlow.Ep7(input);
                    }
                }
                return Unit.INSTANCE;

            case 51:
                Resource2 resource2 = (Resource2) input;
                TimelineState timelineState51 = (TimelineState) this.target;
                // The terminal flag is stored on target before the UI state is rebuilt from it.
                timelineState51.terminal = resource2.isTerminal();
                ARP flow51 = timelineState51.uiState;
                TimelineEditorUiState ui51 = (TimelineEditorUiState) flow51.getValue();
                // The terminal flag goes in as 1 when true and 0 when false; primary and secondary
                // come unchanged from the current UI state, so only the third value can change.
                boolean isPlaying51 = ChangeTracker2.intToBoolean(timelineState51.terminal ? 1 : 0);
                TimelineEditorUiState updated51 = TimelineEditorUiState.create(ui51.primary, ui51.secondary, isPlaying51);
                flow51.Ep7(updated51);
                return Unit.INSTANCE;

            case 20:
                SearchRequest searchRequest = (SearchRequest) input;
                ARP flow20 = ((FeedViewModel3) this.target).searchContext;
                SearchContext2 current20;
                SearchContext2 next20;
                // Each pass rereads the current context and rebuilds next from it, so a write made
                // by another caller between the read and ANV is not lost; the loop ends once ANV
                // returns true.
                do {
                    current20 = (SearchContext2) flow20.getValue();
                    next20 = SearchContext2.withRequest(searchRequest, current20);
                } while (!flow20.ANV(current20, next20));
                return Unit.INSTANCE;

            case 37:
                EffectsEvent effectsEvent37 = (EffectsEvent) input;
                EffectsPanelViewModel panel37 = ((Editor) this.target).effectsPanel;
                // The event is pushed to the panel's events before sortEffects runs, so sorting
                // happens after the emission.
                panel37.events.Ep7(effectsEvent37);
                EffectsPanelViewModel.sortEffects(effectsEvent37, panel37);
                return Unit.INSTANCE;

            case 28:
                GalleryFilter galleryFilter28 = (GalleryFilter) input;
                GalleryViewModel gallery28 = (GalleryViewModel) this.target;
                ARP flow28 = gallery28.filterState;
                FilterUiState current28;
                FilterUiState next28;
                do {
                    current28 = (FilterUiState) flow28.getValue();
                    // Only the gallery filter argument comes from the input; the remaining
                    // arguments are fixed, and each retry copies from the freshly read state.
                    next28 = FilterUiState.copy(null, null, null, galleryFilter28, current28, null, null, null, null, null, 0, 49151, 0L, false, false, false, false, false);
                } while (!flow28.ANV(current28, next28));
                // Runs only once the loop has stored the new filter; the media list is rebuilt
                // from the config's sources and emitted with the selection current at this moment.
                GalleryConfig config28 = gallery28.config;
                List media28 = GalleryViewModel.buildMediaList(gallery28, config28.getSources().getItems());
                gallery28.mediaLoader.emit((GallerySelection) config28.selectionFlow.getValue(), media28);
                return Unit.INSTANCE;

            case 42:
                ARP flow42 = ((Editor) this.target).selectedToolFlow;
                flow42.Ep7(input);
                return Unit.INSTANCE;

            case 19:
                MediaPickerResult mediaPickerResult19 = (MediaPickerResult) input;
                FeedViewModel3 createFlow = (FeedViewModel3) this.target;
                List addedMedia = mediaPickerResult19.selectedMedia;
                ComposerViewModel2 composerViewModel = createFlow.composer;
                // The picker is marked closed and the view model reset before the event carrying
                // the picked media is emitted.
                composerViewModel.pickerOpen = false;
                FeedViewModel3.resetState(createFlow);
                composerViewModel.events.emit(new GalleryStateLambda(1, addedMedia, composerViewModel));
                return Unit.INSTANCE;

            case 39:
                // When parsing gives null, nothing happens; otherwise, for example, a parsed 12
                // becomes DispatchFunction5(12, 23), which is invoked on the editor's variants.
                Number parsedVariantUpid39 = NumberParser.parseNumber(CollectionUtils4.asString(input));
                if (parsedVariantUpid39 != null) {
                    Editor editor39 = (Editor) this.target;
                    int upid39 = parsedVariantUpid39.intValue();
                    DispatchFunction5 fn39 = new DispatchFunction5(upid39, 23);
                    fn39.invoke(editor39.variants);
                }
                return Unit.INSTANCE;

            case 22:
                String newConfigId22 = (String) input;
                ARP flow22 = ((ProfileEditState) this.target).uiState;
                ProfileEditUiState current22 = (ProfileEditUiState) flow22.getValue();
                // Single read then Ep7, replacing the second field with the new id while the fixed
                // arguments leave the rest of the copy to ProfileEditUiState.copy.
                ProfileEditUiState next22 = ProfileEditUiState.copy(current22, null, newConfigId22, 253, false, false, false);
                flow22.Ep7(next22);
                return Unit.INSTANCE;

            case 8:
                ARP flow8 = ((BcnMuseActivity) this.target).stateFlow;
                flow8.Ep7(input);
                return Unit.INSTANCE;

            case 21:
                String type21 = CollectionUtils4.asString(input);
                ARP flow21 = ((SessionViewModel) this.target).eventFlow;
                flow21.getValue();
                // A new SessionEvent(0) carries the input string as its text, and that event is
                // what gets pushed.
                SessionEvent event21 = new SessionEvent(0);
                event21.text = type21;
                flow21.Ep7(event21);
                return Unit.INSTANCE;

            case 56:
                boolean dispatched56 = CollectionUtils4.asBoolean(input);
                ARP flow56 = ((EditProfileUsernameUseCase) this.target).usernameState;
                // Only the enabled flag changes; the rest comes from the current username state
                // through withEnabled.
                UsernameEditState next56 = ((UsernameEditState) flow56.getValue()).withEnabled(dispatched56);
                flow56.Ep7(next56);
                return Unit.INSTANCE;

            case 10:
                String newConfigId10 = (String) input;
                ARP flow10 = ((CreateGroupChatViewModel) this.target).stateFlow;
                CreateGroupChatState current10;
                CreateGroupChatState next10;
                do {
                    current10 = (CreateGroupChatState) flow10.getValue();
                    // Retry loop that rebuilds the chat state from the latest value with only the
                    // id argument taken from the input.
                    next10 = CreateGroupChatState.copy(current10, null, null, null, null, null, null, null, newConfigId10, null, null, 2047, false);
                } while (!flow10.ANV(current10, next10));
                return Unit.INSTANCE;

            case 11:
                LiveChatHubViewModel hub11 = (LiveChatHubViewModel) this.target;
                // The tooltip is dismissed and refreshed and the hub marked as interacted before
                // the filter state is touched.
                hub11.tooltipController.dismissed = true;
                TooltipController tooltipController11 = hub11.tooltipController;
                TooltipController.refresh(tooltipController11);
                hub11.interacted = true;
                ARP flow11 = hub11.filterState;
                // The hero is built once, only when the first read has feature flags, and the same
                // value is reused on every retry below.
                HostingHeroData hero11 = ((ChatFilterState) flow11.getValue()).featureFlags != null ? LiveChatHubViewModel.buildHero(hub11, hub11.selectedId) : null;
                ChatFilterState current11;
                ChatFilterState next11;
                do {
                    current11 = (ChatFilterState) flow11.getValue();
                    // Without feature flags, only the version advances, for example from 4 to 5;
                    // with flags, the flags are updated and the items rebuilt from them in the
                    // same copy.
                    if (current11.featureFlags == null) {
                        next11 = ChatFilterState.copy(current11, null, null, null, current11.version + 1, -4194305, 63);
                    } else {
                        LiveFeatureFlags flags11 = current11.featureFlags;
                        LiveFeatureFlags updatedFlags11 = FlagUpdater.update(flags11, new InboxTask(3, current11, hub11), hub11.featureGate.isEnabled(), CollectionUtils4.areEqual(hub11.selectedId, hub11.hostState.currentId.getValue()));
                        int newVersion11 = current11.version + 1;
                        next11 = ChatFilterState.copy(current11, hero11, updatedFlags11, LiveChatHubViewModel.buildItems(updatedFlags11, hub11, current11.items), newVersion11, -4194305, 13);
                    }
                } while (!flow11.ANV(current11, next11));
                // A reload is triggered only after the state has been stored, and only when the
                // hub is active and not paused.
                if (hub11.isActive && !hub11.isPaused) {
                    LiveChatHubViewModel.reload(hub11);
                }
                // Unlike most cases, returns a ClipsCleanupRunnable built from the input and the
                // hub instead of Unit.
                return new ClipsCleanupRunnable(5, input, hub11);

            case 12:
                String field12 = InteropHelpers.asString(input);
                ARP flow12 = ((FieldEditViewModel) this.target).stateFlow;
                FieldEditState current12;
                FieldEditState next12;
                do {
                    current12 = (FieldEditState) flow12.getValue();
                    // Each pass copies the latest state with the new text and passes it through
                    // wrapUpdate, and that wrapped value is what ANV receives.
                    FieldEditState updated12 = FieldEditState.copy(current12, field12, null, 510);
                    next12 = FieldEditViewModel.wrapUpdate(updated12);
                } while (!flow12.ANV(current12, next12));
                return Unit.INSTANCE;

            case 13:
                boolean value13 = CollectionUtils4.asBoolean(input);
                ARP flow13 = ((FieldEditViewModel) this.target).stateFlow;
                FieldEditState current13;
                FieldEditState next13;
                do {
                    current13 = (FieldEditState) flow13.getValue();
                    // Sets the flag taken from the input through copyFlags and retries on the
                    // latest state until ANV accepts it.
                    next13 = FieldEditState.copyFlags(current13, null, null, 507, value13, false, false, false);
                } while (!flow13.ANV(current13, next13));
                return Unit.INSTANCE;

            case 17:
                // Same steps as case 19: close the picker, reset, then emit the picked media.
                MediaPickerResult mediaPickerResult17 = (MediaPickerResult) input;
                FeedViewModel3 createFlow17 = (FeedViewModel3) this.target;
                List addedMedia17 = mediaPickerResult17.selectedMedia;
                ComposerViewModel2 composerViewModel17 = createFlow17.composer;
                composerViewModel17.pickerOpen = false;
                FeedViewModel3.resetState(createFlow17);
                composerViewModel17.events.emit(new GalleryStateLambda(1, addedMedia17, composerViewModel17));
                return Unit.INSTANCE;

            case 2:
                ScrollState3 scrollState2 = (ScrollState3) input;
                ((MainFeedViewModel) this.target).onScrollState(scrollState2);
                return Unit.INSTANCE;

            case 53:
                String inputUsername53 = (String) input;
                ARP flow53 = ((EditProfileNameUseCase) this.target).nameState;
                CcBaseModel base53;
                EditedNameState next53;
                // Unlike the other loops, this one commits through ResultFactory.compareAndSet and
                // rebuilds the whole next state from the value read at the start of each pass.
                do {
                    base53 = (CcBaseModel) flow53.getValue();
                    CcConfig config53 = base53.getConfig();
                    CcConfig adjusted53;
                    // A disabled config is replaced by a fresh CcConfig that copies every other
                    // field and swaps in a description built from the input; an enabled config is
                    // reused unchanged.
                    if (!config53.enabled) {
                        Object[] args53 = {inputUsername53};
                        // The plural text resource takes the input as its only format argument.
                        PluralTextResource desc53 = new PluralTextResource(2131967832, args53);
                        boolean enabled53 = config53.enabled;
                        boolean isActive53 = config53.isActive;
                        TextValue3 title53 = config53.title;
                        TextValue3 action53 = config53.action;
                        TextValue3 error53 = config53.error;
                        boolean showToast53 = config53.showToast;
                        adjusted53 = new CcConfig();
                        adjusted53.enabled = enabled53;
                        adjusted53.isActive = isActive53;
                        adjusted53.description = desc53;
                        adjusted53.title = title53;
                        adjusted53.action = action53;
                        adjusted53.error = error53;
                        adjusted53.showToast = showToast53;
                    } else {
                        adjusted53 = config53;
                    }
                    String prefilled53;
                    // The existing description is read directly when the state is already an
                    // EditedNameState and through getDescription otherwise, so it carries over
                    // either way.
                    if (base53 instanceof EditedNameState) {
                        prefilled53 = ((EditedNameState) base53).description;
                    } else {
                        prefilled53 = base53.getDescription();
                    }
                    next53 = new EditedNameState();
                    next53.baseConfig = adjusted53;
                    // The input becomes the label, and the adjusted config is stored as both
                    // baseConfig and config.
                    next53.label = inputUsername53;
                    next53.description = prefilled53;
                    next53.config = adjusted53;
                } while (!ResultFactory.compareAndSet(base53, next53, flow53));
                return Unit.INSTANCE;

            case 55:
                String inputUsername55 = CollectionUtils4.asString(input);
                ARP flow55 = ((EditProfileUsernameUseCase) this.target).usernameState;
                UsernameEditState current55 = (UsernameEditState) flow55.getValue();
                String cUsername55;
                String cBody55;
                int cField055;
                CcConfig cConfig55;
                EditFieldsData cFields55;
                boolean cEnabled55;
                boolean cLockOpen55;
                // Fields are read directly from a UsernameEditStateA and through getters from any
                // other state, so every field is carried over whichever subtype is current.
                if (current55 instanceof UsernameEditStateA) {
                    UsernameEditStateA cur55 = (UsernameEditStateA) current55;
                    cUsername55 = cur55.username;
                    cBody55 = cur55.bio;
                    cField055 = cur55.count;
                    cConfig55 = cur55.config;
                    cFields55 = cur55.fields;
                    cEnabled55 = cur55.isEnabled;
                    cLockOpen55 = cur55.isLoading;
                } else {
                    cUsername55 = current55.getUsername();
                    cBody55 = current55.getBio();
                    cField055 = current55.getCount();
                    cConfig55 = current55.getConfig();
                    cFields55 = current55.getFields();
                    cEnabled55 = current55.isEnabledState();
                    cLockOpen55 = current55.isLoadingState();
                }
                UsernameEditStateA next55 = new UsernameEditStateA();
                // init runs with the config and fields before the fields are assigned, then every
                // value is copied and only input takes the new text.
                UsernameEditState.init(cConfig55, cFields55, next55);
                next55.input = inputUsername55;
                next55.username = cUsername55;
                next55.bio = cBody55;
                next55.count = cField055;
                next55.config = cConfig55;
                next55.fields = cFields55;
                next55.isEnabled = cEnabled55;
                next55.isLoading = cLockOpen55;
                // Single read then Ep7, with no retry.
                flow55.Ep7(next55);
                return Unit.INSTANCE;

            case 6:
            case 7:
                // Tags 6 and 7 share this branch and both push the input unchanged to the feed's
                // event flow.
                ARP dispatchFlow67 = ((MainFeedViewModel) this.target).eventFlow;
                dispatchFlow67.Ep7(input);
                return Unit.INSTANCE;

            case 32:
                int optionId32 = CollectionUtils4.asInt(input);
                TextComposerSession composerSession32 = TextComposerFragment.getSession((TextComposerFragment) this.target);
                // The option id is wrapped in an IntValueWrapper before being handed to the
                // composer session.
                IntValueWrapper optionWrapper32 = new IntValueWrapper();
                optionWrapper32.value = optionId32;
                composerSession32.setValue(optionWrapper32);
                return Unit.INSTANCE;

            case 29:
                List values29 = MathUtil.asList(input);
                ((GalleryViewModel) this.target).applyFilter(ImportDirectory.FILES, null, values29);
                return Unit.INSTANCE;

            case 30:
                List list30 = MathUtil.asList(input);
                ((GalleryViewModel) this.target).selectedItems.setItems(list30);
                return Unit.INSTANCE;

            case 25:
                String variantUpid25 = CollectionUtils4.asString(input);
                ((ShareSheetViewModel) this.target).onSendClicked(variantUpid25, null);
                return Unit.INSTANCE;

            case 26:
                StateHolder25 stateHolder26 = (StateHolder25) this.target;
                // The loading flag is set before the lambda returned for tag 62 is created, so it
                // is already set when the caller receives that lambda.
                ViewUtils.setFlag(stateHolder26.loadingFlag, true);
                return TaggedLambdas.create(stateHolder26, 62);

            case 9:
                ARP flow9 = ((ProfileHolder) this.target).stateFlow;
                flow9.Ep7(input);
                return Unit.INSTANCE;

            case 14:
                PermissionFlow permissionFlow14 = (PermissionFlow) input;
                ARP flow14 = ((HiddenRequestsViewModel) this.target).pageState;
                PageState current14;
                PageState next14;
                do {
                    current14 = (PageState) flow14.getValue();
                    // Each retry bumps refreshCount from the latest state, for example from 2 to
                    // 3; the return value wraps the input with route 4.
                    next14 = PageState.copy(current14, null, null, null, current14.refreshCount + 1, 511, false, false, false, false, false, false);
                } while (!flow14.ANV(current14, next14));
                return new RouteWrapper(permissionFlow14, 4);

            case 4:
                String inputUsername4 = CollectionUtils4.asString(input);
                ((MainFeedViewModel) this.target).applyText(inputUsername4);
                return Unit.INSTANCE;

            case 3:
                String inputUsername3 = CollectionUtils4.asString(input);
                ((MainFeedViewModel) this.target).handleText(inputUsername3);
                return Unit.INSTANCE;

            case 5:
                String variantUpid5 = CollectionUtils4.asString(input);
                ((MainFeedViewModel) this.target).submitText(variantUpid5);
                return Unit.INSTANCE;

            case 31:
                FilterType2 filterType31 = (FilterType2) input;
                TextComposerFragment composer31 = (TextComposerFragment) this.target;
                TextComposerFragment.getEditorViewModel(composer31).applyFilterType(filterType31, composer31.drawableContainer, true);
                return Unit.INSTANCE;

            case 18:
                AttachmentMode attachmentMode18 = (AttachmentMode) input;
                ((FeedViewModel3) this.target).savedState.set("meta_ai_post_state", attachmentMode18.mode);
                return Unit.INSTANCE;

            case 50:
                FieldUpdate update50 = (FieldUpdate) input;
                TextStyle7 style50 = (TextStyle7) this.target;
                String styleName50 = update50.name;
                FieldRef styleField50 = update50.owner;
                boolean styleFlag50 = update50.flag;
                // A new FieldUpdate is built with this style first, followed by the input's owner,
                // name and flag, and is returned instead of Unit.
                FieldUpdate styleUpdate50 = new FieldUpdate(style50, styleField50, styleName50, styleFlag50);
                return styleUpdate50;

            case 44:
                ItemList2 items44 = (ItemList2) input;
                Editor editor44 = (Editor) this.target;
                // The item list from the input is wrapped in an ObjectValueWrapper and set on the
                // editor.
                ObjectValueWrapper options44 = new ObjectValueWrapper();
                options44.value = items44;
                editor44.setValue(options44);
                return Unit.INSTANCE;

            case 45:
                ARP flow45 = ((Editor) this.target).overlayFlow;
                flow45.Ep7(input);
                return Unit.INSTANCE;

            case 41:
            case 40:
                // Tags 40 and 41 share this branch and both set the editor's value to a
                // FlagValueWrapper holding the boolean.
                boolean hasClip = CollectionUtils4.asBoolean(input);
                Editor editor = (Editor) this.target;
                FlagValueWrapper flag = new FlagValueWrapper();
                flag.value = hasClip;
                editor.setValue(flag);
                return Unit.INSTANCE;

            case 49:
                FieldUpdate update49 = (FieldUpdate) input;
                FieldRef field49 = update49.owner;
                PetState pet49 = (PetState) this.target;
                // When an owner is present, a NamedFlag enabled and named after the update is
                // pushed; when the owner is null, a launch is started instead with the pet's scope
                // and the constant 45.
                if (field49 != null) {
                    String id49 = update49.name;
                    ARP sig49 = pet49.flagEvents;
                    NamedFlag flagEntry49 = new NamedFlag();
                    flagEntry49.enabled = true;
                    flagEntry49.name = id49;
                    sig49.Ep7(flagEntry49);
                    return Unit.INSTANCE;
                }
                String lockedId49 = update49.name;
                LaunchHelpers.launch(pet49, lockedId49, ScopeProvider2.scopeOf(pet49), 45);
                return Unit.INSTANCE;

            case 27:
                List values27 = MathUtil.asList(input);
                ToggleHolder6 holder27 = (ToggleHolder6) this.target;
                // The list goes to ToggleHolder6.setSelection with ImportDirectory.FILES and null,
                // as in case 29.
                ToggleHolder6.setSelection(holder27, ImportDirectory.FILES, null, values27);
                return Unit.INSTANCE;

            case 24:
                ViewTab viewTab24 = (ViewTab) input;
                ViewStateRenderer viewState24 = (ViewStateRenderer) this.target;
                ARP root24 = viewState24.shareState;
                ShareStateHolder current24;
                ShareStateHolder next24;
                do {
                    current24 = (ShareStateHolder) root24.getValue();
                    // Only the selected tab comes from the input; the fetch starts after the loop
                    // has stored the new tab.
                    next24 = ShareStateHolder.copy(viewTab24, null, current24, null, null, 2096639, false);
                } while (!root24.ANV(current24, next24));
                ViewStateRenderer.launchFetch(viewState24, false, true);
                return Unit.INSTANCE;

            case 15:
                PermissionFlow permissionFlow48 = (PermissionFlow) input;
                ARP flow48 = ((InboxFilterViewModel) this.target).composerState;
                ComposerState3 current48;
                ComposerState3 next48;
                do {
                    current48 = (ComposerState3) flow48.getValue();
                    // Same shape as case 14 but on the composer state; the refresh count is bumped
                    // and the result wraps the input with route 5.
                    next48 = ComposerState3.copy(null, current48, null, null, null, null, 0, current48.refreshCount + 1, 253951, false, false, false, false, false, false, false, false);
                } while (!flow48.ANV(current48, next48));
                return new RouteWrapper(permissionFlow48, 5);

            case 35:
                EditorEvent event35 = (EditorEvent) input;
                EditorHistory history35 = ((Editor) this.target).history;
                // The event is pushed to the history's events before it is recorded.
                history35.events.Ep7(event35);
                EditorHistory.record(event35, history35);
                return Unit.INSTANCE;

            case 46:
                ARP flow46 = ((Editor) this.target).panelFlow;
                flow46.Ep7(input);
                return Unit.INSTANCE;

            case 34:
                ARP flow34 = ((SettingsHolder) this.target).stateFlow;
                flow34.Ep7(input);
                return Unit.INSTANCE;

            case 16:
                boolean enabled16 = CollectionUtils4.asBoolean(input);
                ARP flow16 = LoggedOutIgThOnboardingRepository.onboardingFlag;
                // Empty-bodied retry on a static flag shared by every instance; a new FlagState is
                // built each attempt until ANV accepts it against the freshly read value.
                while (!flow16.ANV(flow16.getValue(), new FlagState(enabled16))) {}
                return Unit.INSTANCE;

            case 52:
                PendingState2 pendingState52 = (PendingState2) this.target;
                // Pending is always cleared, but false is pushed to the drained flow only while
                // the state is active.
                pendingState52.pending = false;
                if (pendingState52.active) {
                    pendingState52.drainedFlow.Ep7(false);
                }
                return Unit.INSTANCE;

            case 58:
                ARP flow58 = ((SerpRepository) this.target).resultsFlow;
                flow58.Ep7(input);
                return Unit.INSTANCE;

            case 38:
                ARP flow38 = ((Editor) this.target).sampler.sampleFlow;
                flow38.Ep7(input);
                return Unit.INSTANCE;

            case 33:
                ARP flow33 = ((FilterHolder) this.target).stateFlow;
                flow33.Ep7(input);
                return Unit.INSTANCE;

            case 36:
                ARP flow36 = ((Editor) this.target).timeline.positionFlow;
                flow36.Ep7(input);
                return Unit.INSTANCE;

            case 54:
                String inputUsername54 = CollectionUtils4.asString(input);
                ARP flow54 = ((EditProfileNameUseCase) this.target).nameState;
                CcBaseModel base54 = (CcBaseModel) flow54.getValue();
                // Label, description and config are read once from the current state, passed to
                // recordChange, then carried unchanged into a SubmittedNameState whose input is
                // the new text.
                String adjDesc54 = base54.getLabel();
                String cDesc54 = base54.getDescription();
                CcConfig cConfig54 = base54.getConfig();
                CollectionUtils4.recordChange(adjDesc54, cDesc54, cConfig54);
                SubmittedNameState next54 = new SubmittedNameState();
                next54.baseConfig = cConfig54;
                next54.label = adjDesc54;
                next54.description = cDesc54;
                next54.config = cConfig54;
                next54.input = inputUsername54;
                flow54.Ep7(next54);
                return Unit.INSTANCE;

            // Covers tags with no case and returns target itself, not Unit.
            default:
                return this.target;
        }
    }
}
