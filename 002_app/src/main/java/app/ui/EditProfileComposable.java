/*
 * Renders one of five screens as a two-argument composable lambda, chosen by `kind`. The screens
 * are a deduplicated media list with submit controls, the edit-profile form, the pronouns
 * selection sheets, a pin screen that can swap to an album sheet, and an aspect-ratio list. Every
 * branch first asks the composer whether it must run and otherwise skips the group. It then casts
 * `payload` to the type that branch expects and reads its state. Each callback is cached in a
 * composer slot and rebuilt only when a change check reports a new input or the slot is still
 * empty.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.profile.edit.bio.domain.EditProfileBioUseCase;
import com.dalnera.profile.edit.name.domain.EditProfileNameUseCase;
import com.dalnera.profile.edit.username.domain.EditProfileUsernameUseCase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The `BinaryCallback` contract is met by `invoke(Object, Object)`, which the composition runtime
 * calls with the composer and the changed-flags value. One instance is bound to a single screen
 * for its lifetime because `kind` and `payload` are final.
 */
public final class EditProfileComposable extends LambdaBase implements BinaryCallback {
    /**
     * Branch selector: 0 is the discard/media list, 1 is edit profile, 2 is pronouns, 3 is the pin
     * screen, and any other value falls to the aspect-ratio list.
     */
    public final int kind;
    /**
     * Holds the object each branch casts to its own type: `DiscardFragment`,
     * `EditProfileNuxFragment`, `PronounsFragment`, `PinViewModel` or `ComposeViewHolder5`. A
     * payload that does not match `kind` fails with a `ClassCastException` at that branch's cast.
     */
    public final Object payload;

    /**
     * No check ties `payload` to `kind`; callers must pair them correctly.
     */
    public EditProfileComposable(Object payload, int kind) {
        // two-argument lambda: (composer, changed flags)
        super(2);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Every path, including a skipped group, returns `Unit.INSTANCE`, so the result carries no
     * information beyond completion.
     */
    @Override
    public final Object invoke(Object composerObj, Object changed) {
        // kind selects which screen content this lambda renders
        int branch = this.kind;
        UiComposer composer = (UiComposer) composerObj;
        // `changed` arrives boxed; the int form feeds every render-or-skip test below.
        int changedFlags = CollectionUtils4.toInt(changed);
        int groupId;
        if (branch != 0) {
            if (branch != 1) {
                if (branch != 2) {
                    // This test is computed once and shared by branch 3 and the aspect-ratio
                    // branch. Branches 2, 1 and 0 compute their own tests: branch 2 uses the same
                    // `paramsChanged` form, while 1 and 0 compare the low two flag bits to 2. For
                    // example, flags 2 give `2 & 3 == 2`, so `notEqual` is false, and flags 3 give
                    // true.
                    boolean shouldRun = CollectionUtils4.shouldRender(composer, changedFlags, HashUtils3.paramsChanged(changedFlags));
                    if (branch != 3) {
                        if (!shouldRun) {
                            // Skipping leaves the previously emitted content in place and builds
                            // no callbacks on this pass.
                            composer.skipGroup();
                        } else {
                            // Tracing start and end are both guarded by `isTracingActive`, so with
                            // tracing off neither call is made.
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceStart(-1577255591);
                            }
                            ComposeViewHolder5 holder = (ComposeViewHolder5) this.payload;
                            Object saved = composer.cachedValue();
                            Object empty = EmptyMarker19.EMPTY;
                            // On the first pass the slot is empty, so a mutable state is created
                            // and seeded with `holder.presenter`. Later passes reuse the stored
                            // state, which keeps the user's selection across recompositions even
                            // if `presenter` changes.
                            MutableState state = (MutableState) (saved == empty ? HashUtils3.rememberMutableState(composer, holder.presenter) : saved);
                            ReminderSettings aspectRatio = (ReminderSettings) state.getValue();
                            // The holder's items are copied into an immutable list before being
                            // handed to the picker.
                            SubListableList subList = ImmutableListFactory.copyOf(holder.items);
                            // `instanceChanged` is checked before the slot read so that a new
                            // holder object forces a fresh selection callback bound to it and to
                            // the same `state`.
                            boolean changedHolder = composer.instanceChanged(holder);
                            Object cachedFn = composer.cachedValue();
                            // The selection callback is built with both the holder and `state`, so
                            // the picker's choice can flow back into the state read at the start
                            // of this branch.
                            AspectRatioPicker.AspectRatioList(composer, null, aspectRatio, (Function1) (changedHolder || cachedFn == empty ? ComposeHelpers2.rememberSelectionCallback(composer, holder, state, 127) : cachedFn), subList, 0, 8);
                            if (ComposerTracing.isTracingActive()) {
                                groupId = 237863110;
                                ComposerTracing.traceEnd(groupId);
                                // Both exits of this branch return `Unit`; the tracing check only
                                // decides whether `traceEnd` runs first.
                                return Unit.INSTANCE;
                            }
                            return Unit.INSTANCE;
                        }
                    } else if (!shouldRun) {
                        composer.skipGroup();
                    } else {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(-542947099);
                        }
                        PinViewModel viewModel = (PinViewModel) this.payload;
                        // The flow is taken from the pin state's current value on this pass; if
                        // `pinState` later holds a different `PinState`, the next recomposition
                        // collects that state's `updates` instead.
                        PinUpdates flow = ((PinState) viewModel.pinState.getValue()).updates;
                        CollectContext alignment = CollectContext.DEFAULT;
                        Integer defaultValue = Constants2.DEFAULT_INT;
                        // The collector starts from a `PinScreenState` built from the shared
                        // default int and the default alignment, so there is a value to show
                        // before the flow emits.
                        StateHolder31 snapshotHolder = StateCollector2.collectWithInitial(composer, new PinScreenState(defaultValue, alignment), flow, 0);
                        Object saved = composer.cachedValue();
                        Object empty = EmptyMarker19.EMPTY;
                        // A remembered, initially null state decides which sheet is shown. A
                        // non-null value switches the screen from the settings section to the
                        // album sheet.
                        MutableState state = (MutableState) ComposeUtils3.rememberNullState(composer, saved, empty, null);
                        if (state.getValue() != null) {
                            // A group is opened only on the album path; the settings path reads
                            // its state inside its own group via `readInGroup`.
                            composer.beginGroup(1141110541);
                            AlbumUpdate album = (AlbumUpdate) state.getValue();
                            // The state is read a second time here and checked again. If this read
                            // yields null, the branch closes through `endGroupTracing` and returns
                            // early instead of rendering either sheet.
                            if (album != null) {
                                Alignment4 align = SheetModifiers.scaleSmall;
                                Object cachedAlbum = composer.cachedValue();
                                // The dismiss callback is remembered once per slot and is bound to
                                // `state`, so it persists across passes even though this slot has
                                // no change check.
                                AlbumSheet.render(composer, align, album, (Function0) (cachedAlbum == empty ? ComposeUtils.rememberClearState(composer, state, 608) : cachedAlbum), 440, 0);
                            } else if (ComposerHelpers.endGroupTracing(composer, false)) {
                                groupId = 1137883221;
                                ComposerTracing.traceEnd(groupId);
                                return Unit.INSTANCE;
                            } else {
                                return Unit.INSTANCE;
                            }
                        } else {
                            // The collected pin screen state is read inside group 1141390409, so
                            // that group records the read for this sub-branch only.
                            PinScreenState fallbackState = (PinScreenState) ComposeModifierHelpers.readInGroup(composer, snapshotHolder, 1141390409);
                            // A new action host is created on every pass without caching and is
                            // given both the nullable sheet state and the view model.
                            PinActionHost actionHost = new PinActionHost(state, viewModel);
                            SettingsSection2.render(composer, SheetModifiers.scaleSmall, fallbackState, actionHost, 384, 0);
                        }
                        // Both sub-branches converge here. The helper's boolean result alone
                        // decides whether the trace is ended before returning.
                        if (ComposerHelpers.endGroupTracing(composer, false)) {
                            groupId = 1653208297;
                            ComposerTracing.traceEnd(groupId);
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                } else if (!CollectionUtils4.shouldRender(composer, changedFlags, HashUtils3.paramsChanged(changedFlags))) {
                    composer.skipGroup();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1180969916);
                    }
                    PronounsFragment pronounsFragment = (PronounsFragment) this.payload;
                    // Every fragment field is read during composition, so a change to any of these
                    // states schedules this lambda to run again.
                    boolean primaryEnabled = HashUtils3.readBoolean(pronounsFragment.primaryEnabled);
                    String headerTitle = ComposeModifierHelpers.readString(pronounsFragment.headerTitle);
                    String subtitle = ComposeModifierHelpers.readString(pronounsFragment.subtitle);
                    MutableState selectedState = pronounsFragment.selectedText;
                    String selectedText = ComposeModifierHelpers.readString(selectedState);
                    String hintText = ComposeModifierHelpers.readString(pronounsFragment.hintText);
                    boolean showBanner = PronounsFragment.isBannerVisible(pronounsFragment);
                    boolean secondaryEnabled = HashUtils3.readBoolean(pronounsFragment.secondaryEnabled);
                    // Lists and the section map are copied into immutable forms, presumably so the
                    // sheet receives values that cannot change under it mid-render.
                    SubListableList items = ImmutableListFactory.copyOf(pronounsFragment.items);
                    CartAnalytics analytics = ImmutableListFactory.copyOfMap(MathUtil.readMap(pronounsFragment.sectionMap));
                    // Options are looked up by the currently selected text's raw value. A key with
                    // no entry gives null, which is replaced by an empty list below, so the sheet
                    // always receives a list.
                    Iterable options = (Iterable) MathUtil.readMap(pronounsFragment.optionsByKey).get(selectedState.getValue());
                    SubListableList optionList = ImmutableListFactory.copyOf(options == null ? EmptyList2.INSTANCE : options);
                    int maxCount = ComposeHelpers2.readInt(pronounsFragment.maxCount);
                    boolean changed1 = composer.instanceChanged(pronounsFragment);
                    Object cached1 = composer.cachedValue();
                    // Each callback below follows the same rule: it is rebuilt only when the
                    // fragment instance changes or its slot is empty. The integer argument picks
                    // which fragment action the shared helper or lambda class performs. For
                    // example, `PronounsValueAction` with 13 and with 14 are distinct callbacks.
                    Function0<Unit> onPrimary = (Function0<Unit>) (changed1 || cached1 == EmptyMarker19.EMPTY ? ComposerHelpers.rememberHostCallback(composer, pronounsFragment, 456) : cached1);
                    boolean changed2 = composer.instanceChanged(pronounsFragment);
                    Object cached2 = composer.cachedValue();
                    Function0<Unit> onSecondary = (Function0<Unit>) (changed2 || cached2 == EmptyMarker19.EMPTY ? ComposerHelpers.rememberHostCallback(composer, pronounsFragment, 457) : cached2);
                    boolean changed3 = composer.instanceChanged(pronounsFragment);
                    Object cached3 = composer.cachedValue();
                    // Here the callback is created inline and stored with `updateCachedValue`,
                    // whereas the `remember*` helpers above perform the equivalent store
                    // themselves.
                    if (changed3 || cached3 == EmptyMarker19.EMPTY) {
                        cached3 = new PronounsValueAction(pronounsFragment, 13);
                        composer.updateCachedValue(cached3);
                    }
                    Function1 onNameChange = (Function1) cached3;
                    boolean changed4 = composer.instanceChanged(pronounsFragment);
                    Object cached4 = composer.cachedValue();
                    Function0<Unit> onTertiary = (Function0<Unit>) (changed4 || cached4 == EmptyMarker19.EMPTY ? ComposerHelpers.rememberHostCallback(composer, pronounsFragment, 458) : cached4);
                    boolean changed5 = composer.instanceChanged(pronounsFragment);
                    Object cached5 = composer.cachedValue();
                    if (changed5 || cached5 == EmptyMarker19.EMPTY) {
                        cached5 = new CacheTimeout(pronounsFragment, 56);
                        composer.updateCachedValue(cached5);
                    }
                    Function1 onQueryChange = (Function1) cached5;
                    boolean changed6 = composer.instanceChanged(pronounsFragment);
                    Object cached6 = composer.cachedValue();
                    if (changed6 || cached6 == EmptyMarker19.EMPTY) {
                        cached6 = new PronounsLearnMoreAction(pronounsFragment, 9);
                        composer.updateCachedValue(cached6);
                    }
                    Function0 onBack = (Function0) cached6;
                    boolean changed7 = composer.instanceChanged(pronounsFragment);
                    Object cached7 = composer.cachedValue();
                    if (changed7 || cached7 == EmptyMarker19.EMPTY) {
                        cached7 = new PronounsValueAction(pronounsFragment, 14);
                        composer.updateCachedValue(cached7);
                    }
                    Function1 onSelectItem = (Function1) cached7;
                    boolean changed8 = composer.instanceChanged(pronounsFragment);
                    Object cached8 = composer.cachedValue();
                    if (changed8 || cached8 == EmptyMarker19.EMPTY) {
                        cached8 = new PronounsLearnMoreAction(pronounsFragment, 10);
                        composer.updateCachedValue(cached8);
                    }
                    Function0 onDone = (Function0) cached8;
                    boolean changed9 = composer.instanceChanged(pronounsFragment);
                    Object cached9 = composer.cachedValue();
                    if (changed9 || cached9 == EmptyMarker19.EMPTY) {
                        cached9 = new PronounsLearnMoreAction(pronounsFragment, 11);
                        composer.updateCachedValue(cached9);
                    }
                    Function0 onCancel = (Function0) cached9;
                    boolean changed10 = composer.instanceChanged(pronounsFragment);
                    Object cached10 = composer.cachedValue();
                    if (changed10 || cached10 == EmptyMarker19.EMPTY) {
                        cached10 = new PronounsValueAction(pronounsFragment, 11);
                        composer.updateCachedValue(cached10);
                    }
                    Function1 onRemove = (Function1) cached10;
                    boolean changed11 = composer.instanceChanged(pronounsFragment);
                    Object cached11 = composer.cachedValue();
                    if (changed11 || cached11 == EmptyMarker19.EMPTY) {
                        cached11 = new PronounsLearnMoreAction(pronounsFragment, 7);
                        composer.updateCachedValue(cached11);
                    }
                    Function0 onReset = (Function0) cached11;
                    boolean changed12 = composer.instanceChanged(pronounsFragment);
                    Object cached12 = composer.cachedValue();
                    if (changed12 || cached12 == EmptyMarker19.EMPTY) {
                        cached12 = new PronounsValueAction(pronounsFragment, 12);
                        composer.updateCachedValue(cached12);
                    }
                    Function1 onClose = (Function1) cached12;
                    boolean changed13 = composer.instanceChanged(pronounsFragment);
                    Object cached13 = composer.cachedValue();
                    if (changed13 || cached13 == EmptyMarker19.EMPTY) {
                        cached13 = new PronounsLearnMoreAction(pronounsFragment, 8);
                        // The last cached callback is passed directly into the call below rather
                        // than held in a named local.
                        composer.updateCachedValue(cached13);
                    }
                    // Argument order matters: eight zero-argument callbacks are followed by five
                    // one-argument callbacks, then the lists and map, then the count and flags.
                    // The three booleans come last, so swapping positions would silently wire the
                    // wrong action or flag.
                    NuxSelectionComposables.renderSelectionSheets(composer, null, headerTitle, subtitle, selectedText, hintText, onPrimary, onSecondary, onTertiary, onBack, onDone, onCancel, onReset, (Function0) cached13, onNameChange, onQueryChange, onSelectItem, onRemove, onClose, items, optionList, analytics, maxCount, 0, 0, 0, 1, primaryEnabled, showBanner, secondaryEnabled);
                    if (ComposerTracing.isTracingActive()) {
                        groupId = 73011055;
                        ComposerTracing.traceEnd(groupId);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            } else if (!CollectionUtils4.shouldRender(composer, changedFlags, CollectionUtils4.notEqual(changedFlags & 3, 2))) {
                composer.skipGroup();
            } else {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-1424969079);
                }
                EditProfileNuxFragment editFragment = (EditProfileNuxFragment) this.payload;
                // The config reader is derived from the fragment's user session, and
                // `requireUserSession` is called on every pass that runs this branch.
                ConfigReader configReader = CollectionUtils4.readConfig(editFragment.requireUserSession(), false);
                // This flag comes from a mobile config lookup under the default experiment group
                // and is passed as the first of the five trailing booleans to the screen.
                boolean showSavePrompt = ObjectHelpers.getMobileConfigBool(ExperimentGroup.DEFAULT, configReader, 36323960056662174L);
                boolean showDiscardPrompt = HashUtils3.readBoolean(editFragment.discardPromptVisible);
                boolean showError = HashUtils3.readBoolean(editFragment.errorVisible);
                boolean changed1 = composer.instanceChanged(editFragment);
                Object cached1 = composer.cachedValue();
                // The save action is typed as `ActionCallback4` here and is later passed where a
                // `Function0` is expected.
                ActionCallback4 saveAction = (ActionCallback4) (changed1 || cached1 == EmptyMarker19.EMPTY ? InteropUtils.rememberHostAction(composer, editFragment, 51) : cached1);
                String saveRequest = ComposeModifierHelpers.readString(editFragment.saveRequest);
                // Photo URL and bitmap are read as plain state values and may be null; the screen
                // receives them as is.
                ImageUrl photo = (ImageUrl) editFragment.photoUrl.getValue();
                Bitmap bitmap = (Bitmap) editFragment.photoBitmap.getValue();
                boolean changed2 = composer.instanceChanged(editFragment);
                Object cached2 = composer.cachedValue();
                if (changed2 || cached2 == EmptyMarker19.EMPTY) {
                    cached2 = new ResetAction(editFragment, 35);
                    composer.updateCachedValue(cached2);
                }
                ActionCallback4 onA = (ActionCallback4) cached2;
                boolean changed3 = composer.instanceChanged(editFragment);
                Object cached3 = composer.cachedValue();
                if (changed3 || cached3 == EmptyMarker19.EMPTY) {
                    cached3 = new ResetAction(editFragment, 36);
                    composer.updateCachedValue(cached3);
                }
                ActionCallback4 onB = (ActionCallback4) cached3;
                // Each use case is fetched from the save view model and its state flow is
                // collected with default arguments, so the screen recomposes whenever the
                // username, name or bio state emits.
                UsernameEditState usernameEdit = (UsernameEditState) StateCollector2.collectFlow(composer, null, null, ((EditProfileUsernameUseCase) EditProfileNuxFragment.getSaveViewModel(editFragment).usernameUseCase.getValue()).usernameState, 0, 7).getValue();
                Object[] args = new Object[1];
                MutableState usernameState = editFragment.username;
                // The username state is read twice: once as a string for the text field, and once
                // as its raw value for the formatted resource string below.
                String usernameText = ComposeModifierHelpers.readString(usernameState);
                args[0] = usernameState.getValue();
                // The fragment's `getString(int, Object...)` fills the resource's format
                // placeholder with the current username value.
                String formattedUsername = editFragment.getString(2131960943, args);
                CcBaseModel nameModel = (CcBaseModel) StateCollector2.collectFlow(composer, null, null, ((EditProfileNameUseCase) EditProfileNuxFragment.getSaveViewModel(editFragment).nameUseCase.getValue()).nameState, 0, 7).getValue();
                String fullNameText = ComposeModifierHelpers.readString(editFragment.fullName);
                String labelText = editFragment.getString(2131960940);
                BioState bioState = (BioState) StateCollector2.collectFlow(composer, null, null, ((EditProfileBioUseCase) EditProfileNuxFragment.getSaveViewModel(editFragment).bioUseCase.getValue()).bioState, 0, 7).getValue();
                BioFieldValue bioField = (BioFieldValue) editFragment.bioValue.getValue();
                // The resources are fetched and the result is not used; this still requires the
                // fragment to be attached to a context at this point.
                editFragment.requireContext().getResources();
                // `components` must hold an `Iterable` because it is cast directly; the copy gives
                // the screen an immutable list.
                SubListableList components = ImmutableListFactory.copyOf((Iterable) editFragment.components.getValue());
                boolean isSaving = HashUtils3.readBoolean(editFragment.saving);
                boolean loading = HashUtils3.readBoolean(editFragment.loading);
                boolean changed4 = composer.instanceChanged(editFragment);
                Object cached4 = composer.cachedValue();
                // The remaining callbacks follow the same cache-or-rebuild rule keyed on the
                // fragment instance. Their numeric arguments select which fragment operation each
                // one runs.
                Function0<Unit> onSave = (Function0<Unit>) (changed4 || cached4 == EmptyMarker19.EMPTY ? ActionThunk.create(composer, editFragment, 43) : cached4);
                // These casts succeed only because the objects behind `ActionCallback4` also
                // implement `Function0`; otherwise they would throw at runtime.
                Function0<Unit> onSaveAction = (Function0<Unit>) saveAction;
                Function0<Unit> onBackAction = (Function0<Unit>) onA;
                Function0<Unit> onDiscardAction = (Function0<Unit>) onB;
                boolean changed5 = composer.instanceChanged(editFragment);
                Object cached5 = composer.cachedValue();
                if (changed5 || cached5 == EmptyMarker19.EMPTY) {
                    cached5 = new ReactiveHandler(editFragment, 14);
                    composer.updateCachedValue(cached5);
                }
                Function1 onBioChange = (Function1) cached5;
                boolean changed6 = composer.instanceChanged(editFragment);
                Object cached6 = composer.cachedValue();
                Function1 onFullName = (Function1) (changed6 || cached6 == EmptyMarker19.EMPTY ? ComposerHelpers.rememberHostValueCallback(composer, editFragment, 231) : cached6);
                boolean changed7 = composer.instanceChanged(editFragment);
                Object cached7 = composer.cachedValue();
                if (changed7 || cached7 == EmptyMarker19.EMPTY) {
                    cached7 = new PronounsLearnMoreAction(editFragment, 6);
                    composer.updateCachedValue(cached7);
                }
                Function0<Unit> onUsernameBack = (Function0<Unit>) cached7;
                boolean changed8 = composer.instanceChanged(editFragment);
                Object cached8 = composer.cachedValue();
                if (changed8 || cached8 == EmptyMarker19.EMPTY) {
                    cached8 = new ReactiveHandler(editFragment, 15);
                    composer.updateCachedValue(cached8);
                }
                Function1 onUsernameChange = (Function1) cached8;
                boolean changed9 = composer.instanceChanged(editFragment);
                Object cached9 = composer.cachedValue();
                if (changed9 || cached9 == EmptyMarker19.EMPTY) {
                    cached9 = new FloatLambda(editFragment, 232);
                    composer.updateCachedValue(cached9);
                }
                Function1 onBioTextChange = (Function1) cached9;
                boolean changed10 = composer.instanceChanged(editFragment);
                Object cached10 = composer.cachedValue();
                if (changed10 || cached10 == EmptyMarker19.EMPTY) {
                    cached10 = new PronounsLearnMoreAction(editFragment, 4);
                    composer.updateCachedValue(cached10);
                }
                Function0<Unit> onRetry = (Function0<Unit>) cached10;
                // The bio length limit passed to the screen is fixed at 150 here, not read from
                // the fragment or from configuration.
                Integer maxLength = 150;
                boolean changed11 = composer.instanceChanged(editFragment);
                Object cached11 = composer.cachedValue();
                if (changed11 || cached11 == EmptyMarker19.EMPTY) {
                    cached11 = new ReactiveHandler(editFragment, 12);
                    composer.updateCachedValue(cached11);
                }
                Function1 onNameTextChange = (Function1) cached11;
                boolean changed12 = composer.instanceChanged(editFragment);
                Object cached12 = composer.cachedValue();
                if (changed12 || cached12 == EmptyMarker19.EMPTY) {
                    cached12 = new ReactiveHandler(editFragment, 13);
                    composer.updateCachedValue(cached12);
                }
                Function1 onPronounChange = (Function1) cached12;
                boolean changed13 = composer.instanceChanged(editFragment);
                Object cached13 = composer.cachedValue();
                if (changed13 || cached13 == EmptyMarker19.EMPTY) {
                    cached13 = new PronounsLearnMoreAction(editFragment, 5);
                    composer.updateCachedValue(cached13);
                }
                Function0<Unit> onPronounBack = (Function0<Unit>) cached13;
                boolean changed14 = composer.instanceChanged(editFragment);
                Object cached14 = composer.cachedValue();
                // The final callback is created or reused inline as an argument. The five trailing
                // booleans are, in order: config flag, discard prompt, error, saving and loading.
                EditProfileScreen.render(bitmap, composer, null, bioField, photo, bioState, nameModel, usernameEdit, formattedUsername, labelText, maxLength, saveRequest, usernameText, fullNameText, onSave, onSaveAction, onBackAction, onDiscardAction, onUsernameBack, onRetry, onPronounBack, onBioChange, onFullName, onUsernameChange, onBioTextChange, onNameTextChange, onPronounChange, (Function1) (changed14 || cached14 == EmptyMarker19.EMPTY ? MultiActionLambda3.create(composer, editFragment, 15) : cached14), components, 0, 0, 0, 0, 1, 0, showSavePrompt, showDiscardPrompt, showError, isSaving, loading);
                if (ComposerTracing.isTracingActive()) {
                    groupId = -1719091547;
                    ComposerTracing.traceEnd(groupId);
                }
            }
        } else if (!CollectionUtils4.shouldRender(composer, changedFlags, CollectionUtils4.notEqual(changedFlags & 3, 2))) {
            composer.skipGroup();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(263256190);
            }
            DiscardFragment discard = (DiscardFragment) this.payload;
            LazyValue2 lazyState = discard.state;
            // Entries are collected from the discard state's flow and converted to a list; that
            // list is the value checked for change just below.
            List entries = ComposeUtils2.getStateList(StateCollector2.collectFlow(composer, null, null, ((DiscardState) lazyState.getValue()).entries, 0, 7));
            // Here the change check compares list values rather than fragment identity, so the
            // deduplicated list is rebuilt only when the collected entries change.
            boolean listChanged = composer.valueChanged(entries);
            Object cachedList = composer.cachedValue();
            if (listChanged || cachedList == EmptyMarker19.EMPTY) {
                // A null entries list is treated as empty, so the loop and the remembered list
                // never see null.
                List safeList = entries == null ? EmptyList2.INSTANCE : entries;
                HashSet seen = ObjectHelpers.newHashSet();
                ArrayList unique = CollectionUtils4.newArrayList();
                // keeps only the first entry for each key
                for (Object item : safeList) {
                    Object itemA;
                    // Both names refer to the same item: one is cast to read its key, and the
                    // other is the element that may be added.
                    Object itemB = itemA = item;
                    ComposeHelpers.addToBothCollections(((MediaItem13) itemA).getKey(), itemB, seen, unique);
                }
                // The deduplicated list is remembered so later change checks can compare against
                // this one object while entries are unchanged.
                cachedList = ComposeUtils.rememberList(composer, unique);
            }
            SubListableList mediaItems = (SubListableList) cachedList;
            // The discard callback is keyed on the current profile value, not on the fragment
            // instance, so a profile change rebuilds it even when the fragment is the same.
            boolean changedProfile = composer.valueChanged(discard.profile.getValue());
            Object cachedFn = composer.cachedValue();
            if (changedProfile || cachedFn == EmptyMarker19.EMPTY) {
                cachedFn = new ServiceProviderLambda(discard, 81);
                composer.updateCachedValue(cachedFn);
            }
            Function0 onDiscard = (Function0) cachedFn;
            boolean showSave = HashUtils3.readStateBoolean(StateCollector2.collectFlow(composer, null, null, ((DiscardState) lazyState.getValue()).saveVisible, 0, 7));
            Integer maxItems = ((DiscardState) lazyState.getValue()).maxItems;
            // A missing max item count falls back to the shared default int, so `intValue()` below
            // never sees null.
            if (maxItems == null) {
                maxItems = Constants2.DEFAULT_INT;
            }
            boolean changedDiscard = composer.instanceChanged(discard);
            Object cachedDiscard = composer.cachedValue();
            // The save callback is rebuilt only when the fragment instance changes, unlike the
            // list callbacks below that also depend on `mediaItems`.
            Function0<Unit> onSave = (Function0<Unit>) (ActionCallback4) (changedDiscard || cachedDiscard == EmptyMarker19.EMPTY ? InteropUtils.rememberHostAction(composer, discard, 50) : cachedDiscard);
            // Every callback from here on is keyed on both the fragment and the deduplicated list.
            // A new list after an entries change therefore rebuilds each of them with the current
            // items.
            boolean changed1 = ComposeHelpers.changedTwoObjects(composer, discard, mediaItems);
            Object cached1 = composer.cachedValue();
            if (changed1 || cached1 == EmptyMarker19.EMPTY) {
                cached1 = new DiscardFlowLambda(2, discard, mediaItems);
                composer.updateCachedValue(cached1);
            }
            BinaryCallback onItemSelected = (BinaryCallback) cached1;
            boolean changed2 = ComposeHelpers.changedTwoObjects(composer, discard, mediaItems);
            Object cached2 = composer.cachedValue();
            if (changed2 || cached2 == EmptyMarker19.EMPTY) {
                cached2 = new MultiplexFunction1(10, mediaItems, discard);
                composer.updateCachedValue(cached2);
            }
            Function1 onQueryChange = (Function1) cached2;
            boolean changed3 = ComposeHelpers.changedTwoObjects(composer, discard, mediaItems);
            Object cached3 = composer.cachedValue();
            if (changed3 || cached3 == EmptyMarker19.EMPTY) {
                cached3 = new SwitchLambda32(21, mediaItems, discard);
                composer.updateCachedValue(cached3);
            }
            Function3 onLayout = (Function3) cached3;
            boolean changed4 = ComposeHelpers.changedTwoObjects(composer, discard, mediaItems);
            Object cached4 = composer.cachedValue();
            if (changed4 || cached4 == EmptyMarker19.EMPTY) {
                cached4 = new DiscardFlowLambda(3, discard, mediaItems);
                composer.updateCachedValue(cached4);
            }
            BinaryCallback onRetry = (BinaryCallback) cached4;
            boolean changed5 = ComposeHelpers.changedTwoObjects(composer, discard, mediaItems);
            // The swipe callback also captures `maxItems`. The pair check's result is passed into
            // the int comparison, so a change in either the pair or the count rebuilds it.
            boolean changed6 = ChangeHelpers.changedInt(composer, maxItems.intValue(), changed5);
            Object cached5 = composer.cachedValue();
            if (changed6 || cached5 == EmptyMarker19.EMPTY) {
                cached5 = new ScreenContentLambda5(14, maxItems, discard, mediaItems);
                composer.updateCachedValue(cached5);
            }
            BinaryCallback onSwipe = (BinaryCallback) cached5;
            boolean changed7 = ComposeHelpers.changedTwoObjects(composer, discard, mediaItems);
            Object cached6 = composer.cachedValue();
            if (changed7 || cached6 == EmptyMarker19.EMPTY) {
                cached6 = new DiscardFlowLambda(4, discard, mediaItems);
                composer.updateCachedValue(cached6);
            }
            // The last list callback is passed inline, and `mediaItems` is the same remembered
            // list every callback captured, so they all act on the items being shown.
            MultiSubmitButton.render(composer, null, maxItems, onDiscard, onSave, onQueryChange, onItemSelected, onRetry, onSwipe, (BinaryCallback) cached6, onLayout, mediaItems, 0, 0, 2048, showSave);
            if (ComposerTracing.isTracingActive()) {
                groupId = 2122626047;
                ComposerTracing.traceEnd(groupId);
            }
        }
        // Branches 0 and 1, and any skipped group, reach this shared return; the other branches
        // return earlier.
        return Unit.INSTANCE;
    }
}
