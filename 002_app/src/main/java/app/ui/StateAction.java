/*
 * Bundles many small zero-argument actions into one Function0, choosing which to run by the
 * integer type and feeding each the captured target object and argument string. Either constructor
 * fills the three final fields once, and create() also hands the new instance to a RememberScope
 * before returning it. invoke() switches on type, casts target to the class that branch expects
 * and returns a branch-specific value or Unit.INSTANCE. Several branches update shared state with
 * a retry loop: read the current value, build a copy, and repeat until accept(old, new) succeeds.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsRepository;
import com.meta.hatch.ui.settings.permissions.HatchRecipientPermissionsViewModel;
import com.meta.mdcore.coreservice.MDCoreService;

import dalvik.annotation.optimization.NeverInline;

import instagram.features.creation.activity.MediaCaptureActivity;

import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Zero-argument callback whose behaviour is fixed at construction by type, so one class can serve
 * every action kind handled in invoke().
 */
public final class StateAction extends BaseLambda implements Function0 {
    /**
     * Receiver of the action, cast to a branch-specific class inside invoke(); the wrong class for
     * a given type fails with ClassCastException when invoked.
     */
    public final Object target;
    /**
     * String input for the action, such as a key, id, path or raw message text; several branches
     * dereference it without a null check.
     */
    public final String argument;
    /**
     * Selects the branch in invoke(); values without a case of their own fall through to the
     * default, which writes argument into target as a MutableState.
     */
    public final int type;

    /**
     * Parameter order is argument, target, type, which differs from the MutableState constructor
     * below; create() uses this one.
     */
    @NeverInline
    public StateAction(String s1, Object s0, int t) {
        super(0); type = t; target = s0; argument = s1;
    }

    /**
     * Takes the state first and the string second; both branches store s0 as target and s1 as
     * argument, so the result is the same for every type.
     */
    public StateAction(MutableState s0, String s1, int t) {
        super(0); type = t;
        if (t == 2 || t == 25 || t == 27 || t == 28 || t == 37 || t == 38 || t == 39 || t == 42 || t == 43) {
            argument = s1; target = s0;
        } else {
            target = s0; argument = s1;
        }
    }

    /**
     * Builds the action and registers it through updateRememberedValue, returning the same
     * instance it registered so the caller and the scope share it.
     */
    public static StateAction create(RememberScope m, Object s0, String s1, int t) {
        StateAction a = new StateAction(s1, s0, t);
        m.updateRememberedValue(a);
        return a;
    }

    /**
     * Runs the branch chosen by type; branches that break out of the switch return Unit.INSTANCE,
     * others return their own result.
     */
    @Override
    public final Object invoke() {
        switch (type) {
            case 0: {
                String s = argument;
                // A blank argument yields a provenance built only with the EXTERNAL source, and
                // target is not read on this path.
                if (StringUtils2.isBlank(s)) {
                    ProvenanceBuilder builder = new ProvenanceBuilder();
                    builder.source = CaptureSource.EXTERNAL;
                    return builder.build();
                }
                // Non-blank argument: target must be a UserSession here.
                return ProvenanceExtractor.INSTANCE.extractExternal((UserSession) target, s);
            }
            case 1: {
                NewThreadViewModel model = (NewThreadViewModel) target;
                String k = argument;
                StateRef arp = model.threadState;
                // Retry loop: if another writer changes threadState between getValue and accept,
                // accept fails and the copy is rebuilt from the newer value.
                for (;;) {
                    Object o = arp.getValue();
                    ThreadState v3 = (ThreadState)o;
                    ComposerDraft2 first = (ComposerDraft2) ListUtils4.firstOrNull(v3.drafts);
                    // The flags change only when argument matches the first draft's key; with no
                    // drafts first is null, k.equals(null) is false, and the unchanged state is
                    // written back. A null argument throws here.
                    ThreadState v4 = k.equals(first != null ? first.draftKey : null)
                        ? ThreadState.copyWith(v3, -1, -1, -129, false, true, false) : v3;
                    if (arp.accept(o, v4)) break;
                }
                break;
            }
            case 2: {
                Object value = argument;
                // Null leaves the state untouched, unlike type 42 and the default, which write
                // unconditionally.
                if (value != null) {
                    MutableState ms = (MutableState) target;
                    ms.setValue(value);
                }
                break;
            }
            case 42: {
                MutableState ms2 = (MutableState) target;
                Object value = argument;
                UiToken token = UiTokens.DEFAULT;
                ms2.setValue(value);
                break;
            }
            case 41: {
                HatchChatViewModel chat = (HatchChatViewModel) target;
                String threadKey = argument;
                // Returns whether openThread ran and succeeded; every failed guard leaves opened
                // false.
                HatchChatUiState vals = (HatchChatUiState) chat.uiStateFlow.getValue();
                boolean isBlank = StringUtils2.isBlank(chat.inputState.getText());
                boolean opened = false;
                // The thread is opened only when the state is visible for the current input,
                // nothing is loading, no dialog is pending and the item list is empty.
                if (ChatUiStateUtils.isVisible(vals, !isBlank)) {
                    if (!ActionStateHelper.getBoolValue(chat.loadingFlow)) {
                        if (chat.pendingDialog.getValue() == null) {
                            if (vals.items.isEmpty()) {
                                boolean v18 = BooleanHelper.getBoolean(chat.settingsFlow);
                                // When settingsFlow is true an event is emitted instead of
                                // opening, and the branch still returns false.
                                if (v18) {
                                    chat.events.emit(ChatEvent.INSTANCE);
                                } else {
                                    opened = HatchChatViewModel.openThread(chat, threadKey, true);
                                }
                            }
                        }
                    }
                }
                return opened;
            }
            case 3: {
                StateHolder5 f = (StateHolder5) target;
                String v7 = argument;
                // Throws before touching state if the argument is null.
                Preconditions.requireNonNull(v7);
                AnimatedMediaResults a = (AnimatedMediaResults) f.loadingState.getValue();
                // The new value comes from resolving the argument against the current loadingState
                // value and is written back to that same state.
                Object u = a.resolve(v7);
                MutableState var2 = f.loadingState;
                var2.setValue(u);
                break;
            }
            case 4: {
                StateHolder5 f2 = (StateHolder5) target;
                String v9 = argument;
                Preconditions.requireNonNull(v9);
                AnimatedMediaResults an = (AnimatedMediaResults) f2.titleState.getValue();
                // Same resolve-and-write-back pattern as type 3, applied to titleState.
                Object u = an.resolve(v9);
                MutableState var3 = f2.titleState;
                var3.setValue(u);
                break;
            }
            case 5: {
                ItemSink itemSink = (ItemSink) target;
                String d = argument;
                itemSink.addItem(d);
                break;
            }
            case 6: {
                ItemSink itemSink2 = (ItemSink) target;
                String name = argument;
                // Marker is cleared to 0 before the label is set from argument.
                itemSink2.setMarker(0L);
                itemSink2.setLabel(name);
                break;
            }
            case 7: {
                AmaCaptionHandler presenter = (AmaCaptionHandler)target;
                String name2 = argument;
                presenter.dismiss(name2);
                break;
            }
            case 8: {
                AmaCaptionHandler presenter2 = (AmaCaptionHandler)target;
                String name3 = argument;
                presenter2.report(name3);
                break;
            }
            case 9: {
                AmaCaptionHandler presenter3 = (AmaCaptionHandler)target;
                String name4 = argument;
                // Passes the language code of the current locale from LocaleHolder as the second
                // argument.
                presenter3.translate(name4, LocaleHolder.get().locale.getLanguage());
                break;
            }
            case 10: {
                AmaCaptionHandler presenter4 = (AmaCaptionHandler)target;
                String name5 = argument;
                presenter4.mute(name5);
                break;
            }
            case 11: {
                AmaCaptionHandler presenter5 = (AmaCaptionHandler)target;
                String name6 = argument;
                presenter5.block(name6);
                break;
            }
            case 12: {
                AmaCaptionHandler presenter6 = (AmaCaptionHandler)target;
                String name7 = argument;
                presenter6.unblock(name7);
                break;
            }
            case 13: {
                AmaCaptionHandler presenter7 = (AmaCaptionHandler)target;
                // The second argument is a fixed entry from the string table, not the action's
                // argument.
                String name8 = StringTable2.getString(714);
                presenter7.sendEvent(argument, name8);
                break;
            }
            case 14: {
                AmaCaptionHandler presenter8 = (AmaCaptionHandler)target;
                String name9 = argument;
                presenter8.pin(name9);
                break;
            }
            // Types 15 and 16 share this branch and both behave exactly like type 14.
            case 15:
            case 16: {
                AmaCaptionHandler presenter9 = (AmaCaptionHandler)target;
                String name10 = argument;
                presenter9.pin(name10);
                break;
            }
            case 17: {
                AmaCaptionHandler presenter10 = (AmaCaptionHandler)target;
                String name11 = argument;
                presenter10.unpin(name11);
                break;
            }
            case 18: {
                AmaCaptionHandler presenter11 = (AmaCaptionHandler)target;
                String name12 = argument;
                presenter11.report(name12);
                break;
            }
            case 19: {
                AmaCaptionHandler presenter12 = (AmaCaptionHandler)target;
                String name13 = argument;
                presenter12.hide(name13);
                break;
            }
            case 20: {
                AmaCaptionHandler presenter13 = (AmaCaptionHandler)target;
                String name14 = argument;
                presenter13.show(name14);
                break;
            }
            case 21: {
                SearchHistoryState vh = (SearchHistoryState)target;
                StateFlow6 boolStateFlow = vh.selectedItem;
                String name15 = argument;
                // Returns a Boolean telling whether the currently selected item equals argument.
                return (Object)Preconditions.areEqual(boolStateFlow.getValue(), name15);
            }
            case 22: {
                AmaCaptionHandler presenter14 = (AmaCaptionHandler)target;
                String name16 = argument;
                // Returns the permission check result boxed; false is always passed as the second
                // argument.
                return Boolean.valueOf(presenter14.isAllowed(name16, false));
            }
            case 23: {
                AmaCaptionHandler presenter15 = (AmaCaptionHandler)target;
                String v11 = argument;
                presenter15.navigate(v11, null, null, false);
                break;
            }
            case 24: {
                AmaCaptionHandler presenter16 = (AmaCaptionHandler)target;
                String v12 = argument;
                presenter16.openProfile(v12, null, null, false);
                break;
            }
            case 26: {
                ComposeEnfCallback presenter17 = (ComposeEnfCallback)target;
                String v14 = argument;
                // Navigates through the callback's owner rather than through a handler passed as
                // target.
                presenter17.owner.navigate(v14, null, null, false);
                break;
            }
            case 27: {
                String v15 = argument;
                boolean isBlank2 = StringUtils2.isBlank(v15);
                // A blank key is ignored, so only non-blank text replaces the state.
                if (!isBlank2) {
                    MutableState var5 = (MutableState) target;
                    Object v3 = v15;
                    var5.setValue(v3);
                }
                break;
            }
            case 28: {
                MutableState var6 = (MutableState) target;
                String v19 = argument;
                long l = StateDefaults.DEFAULT_VALUE;
                var6.setValue(v19);
                break;
            }
            case 29: {
                // Toggles the key's membership in the thread state's set
                ThreadViewModel model2 = (ThreadViewModel) target;
                String iqA = argument;
                Preconditions.checkIndex(iqA, 0);
                StateRef s = model2.state;
                for (;;) {
                    Object o2 = s.getValue();
                    ThreadState5 r = (ThreadState5)o2;
                    java.util.Set set = r.members;
                    // Example: members {a} with argument a becomes {}; with argument b it becomes
                    // {a, b}. The result is always converted to an immutable set before copyWith.
                    ThreadState5 v2 = ThreadState5.copyWith(r, null, null, null, null, null,
                        ImmutableListFactory.toImmutableSet(set.contains(iqA) ? SetFactory.withoutElement(iqA, set) : SetFactory.withElement(iqA, set)),
                        -1, -3);
                    // If accept fails because the state changed meanwhile, the toggle is
                    // recomputed from the fresh set, so a concurrent toggle is not lost.
                    if (s.accept(o2, v2)) break;
                }
                break;
            }
            case 30: {
                ThreadViewModel model3 = (ThreadViewModel) target;
                String name21 = argument;
                model3.selectThread(name21);
                break;
            }
            case 31: {
                // True when the key is the current thread and no item carries it
                ThreadState5 v14 = (ThreadState5) ((ThreadViewModel) target).state.getValue();
                String hasStateChanged = argument;
                // Example: threadId t1, argument t1, and one ListItemModel2 whose subtitle is t1
                // gives false; if no item has that subtitle it gives true.
                if (hasStateChanged.equals(v14.threadId)) {
                    ImmutableList2 v2 = v14.items;
                    if (!(v2 instanceof Collection) || !v2.isEmpty()) {
                        Iterator it = v2.iterator();
                        while (it.hasNext()) {
                            Authenticated m = (Authenticated) it.next();
                            // Items that are not ListItemModel2 count as having no subtitle and
                            // never match.
                            String a2 = m instanceof ListItemModel2 ? ((ListItemModel2) m).getSubtitle() : null;
                            if (hasStateChanged.equals(a2)) return false;
                        }
                    }
                    return true;
                }
                return false;
            }
            case 32: {
                ProfileViewModel model4 = (ProfileViewModel) target;
                String v5 = argument;
                // All further work happens only when add reports that the id changed the
                // selection.
                boolean v16 = model4.selection.ids.add(v5);
                if (v16) {
                    for (;;) {
                        Object o3 = model4.state.getValue();
                        ItemState7 vm = (ItemState7)o3;
                        ItemState7 v17 = null;
                        // A null state stays null; otherwise every TextSpec is passed through
                        // ComposerHelpers.addItem with the new id to build the replacement list.
                        if (vm != null) {
                            List<TextSpec> v6 = vm.items;
                            ArrayList arrayListV = CollectionUtils4.newArrayList();
                            for (TextSpec t : v6) {
                                ComposerHelpers.addItem(t.key, t, v5, arrayListV);
                            }
                            ImmutableList2 list = ImmutableListFactory.copyOf(arrayListV);
                            v17 = ItemState7.copyWithItems(vm, list);
                        }
                        if (model4.state.accept(o3, v17)) break;
                    }
                    // Refresh runs once, after the state update has been accepted.
                    ProfileViewModel.refresh(model4);
                }
                break;
            }
            case 33: {
                ProfileLinkEditor model5 = (ProfileLinkEditor) target;
                String name22 = argument;
                StateFlow2 stateFlow5 = model5.stateFlow;
                boolean v21 = ((QuestLinkState) stateFlow5.getValue()).loaded;
                // Nothing happens until the link state is loaded.
                if (v21) {
                    List v7 = ((QuestLinkState) stateFlow5.getValue()).items;
                    ArrayList str = CollectionUtils4.newArrayList();
                    Iterator iterator = v7.iterator();
                    while (iterator.hasNext()) {
                        // The helper receives the iterator itself, and the loop depends on it
                        // advancing that iterator on every call; argument is the value it compares
                        // against.
                        UiHelpers2.addIfNotEqual(name22, str, iterator);
                    }
                    ImmutableList2 selectedLinkList = ImmutableListFactory.toImmutableList(str);
                    StateRef jVar = model5.pendingState;
                    for (;;) {
                        Object o4 = jVar.getValue();
                        QuestLinkState iVar2 = (QuestLinkState)o4;
                        String str1 = iVar2.name;
                        String str2 = iVar2.url;
                        String str3 = iVar2.label;
                        ImmutableList2 list3 = iVar2.links;
                        boolean z2 = iVar2.loaded;
                        // Copies every field of the pending state and replaces only the selected
                        // links with the freshly filtered list.
                        QuestLinkState iVar3 = QuestLinkState.create(str1, str2, str3, iVar2.detail, list3, selectedLinkList, z2);
                        if (jVar.accept(o4, iVar3)) break;
                    }
                    ProfileLinkStore store = model5.store;
                    // A missing store throws only after pendingState has already been updated.
                    if (store == null) {
                        Preconditions.checkNotNullMessage("store");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // Registers a follow-up action carrying the same filtered list on the store's
                    // scope.
                    ExperimentParams2.register(store.scope, new ViewModelAction2(selectedLinkList, 10));
                }
                break;
            }
            case 34: {
                MutableState var19 = (MutableState) target;
                String v22 = argument;
                StringHolder5 v10 = new StringHolder5();
                v10.value = v22;
                // The volatile write comes after the holder's field is set, so under the Java
                // memory model that field is ordered before the holder is published through
                // setValue.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                var19.setValue(v10);
                break;
            }
            case 35: {
                ProvenanceExtractor v16 = ProvenanceExtractor.INSTANCE;
                String name23 = argument;
                // target must expose a user session for the external provenance lookup.
                return v16.extractExternal(((VM2) target).user, name23);
            }
            case 36: {
                Synchronized walk;
                Exception error;
                // Labelled block: a decode failure breaks out of it to the shared logging below;
                // success leaves the whole switch through the break inside.
                decode: {
                    List listObj;
                    try {
                        walk = (Synchronized) target;
                        ProcessingOutcome ecs = walk.decoder;
                        if (ecs != null) {
                            // The argument is encoded with the message charset before decoding;
                            // with no decoder the message list is empty and processing still
                            // continues.
                            listObj = ecs.decode(argument.getBytes(TextEncodings.MESSAGE_CHARSET));
                        } else {
                            listObj = EmptyList2.INSTANCE;
                        }
                    } catch (Exception exception) {
                        error = exception;
                        walk = (Synchronized) target;
                        // On decode failure the user's session tracker, if any, is reset before
                        // the error is logged.
                        SessionTracker tracker = SessionTracker.forUser(walk.userSession);
                        if (tracker != null) {
                            tracker.reset();
                        }
                        break decode;
                    }
                    try {
                        SessionTracker ve = SessionTracker.forUser(walk.userSession);
                        if (ve != null) {
                            ArrayList ids3 = ListFactory5.newArrayList(listObj);
                            // Sequence ids of the decoded messages are appended to ids3, and the
                            // first element of ids3 is passed alongside the full list.
                            for (RealtimeMessage message : (List<RealtimeMessage>) listObj) {
                                ids3.add(message.sequenceId);
                            }
                            ve.updateMessages((Long) ListUtils4.first(ids3), ids3);
                            ve.applyMessages(ids3);
                        }
                        MDCoreService tmp = walk.service;
                        if (tmp != null) {
                            // Decoded messages are passed on only when a service is present.
                            tmp.processMessages(null, null, listObj);
                        }
                        break;
                    } catch (Exception exception) {
                        // Any failure while updating the tracker or processing lands here and
                        // reaches the same logging as a decode failure.
                        error = exception;
                    }
                }
                // Both failure paths log the error and then record a tracked error event tagged
                // with the operation name.
                walk.logger.e(StringTable.get(225), "Error processing raw realtime sync messages", error);
                ErrorEvent event = SessionProvider3.forUser(walk.userSession).getTrackingLogger(Constants2.LOG_ERROR);
                event.setError(error);
                event.setTag("error_message", "processRawRealtimeSyncMessages");
                event.log();
                break;
            }
            case 40: {
                try {
                    String path = argument;
                    Object owner = target;
                    CallbackLambda callback = new CallbackLambda(owner, 53);
                    // Opens the file at argument read-only and scans from offset 0 to the file's
                    // length using a 1024-byte buffer and a callback bound to target.
                    RandomAccessFile file = new RandomAccessFile(path, "r");
                    boolean found;
                    try {
                        FileScanner scanner = new FileScanner();
                        scanner.file = file;
                        scanner.callback = callback;
                        scanner.bufferSize = 1024;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        found = FileScanner.scan(scanner, 0, 0L, file.length());
                    } catch (Throwable failure) {
                        // On failure the file is closed with the failure passed along, then the
                        // original throwable is rethrown.
                        CloseableUtils.closeFinally(file, failure);
                        throw failure;
                    }
                    file.close();
                    // On success the file is closed before the scan result is returned.
                    return found;
                } catch (Throwable thrown) {
                    // Every throwable, checked ones included, is rethrown unchanged and unwrapped
                    // through rethrow.
                    throw rethrow(thrown);
                }
            }
            case 44: {
                String v52 = argument;
                HatchPermissionsSettingsRepository hatchPermissionsSettingsRepository1 = (HatchPermissionsSettingsRepository)target;
                // A null repository is rejected before the request object is built.
                Preconditions.requireNonNullValue(hatchPermissionsSettingsRepository1);
                PermissionsRequest viewModel1 = new PermissionsRequest();
                viewModel1.threadId = v52;
                viewModel1.repository = hatchPermissionsSettingsRepository1;
                // One state object, starting at false, backs both granted and grantedState.
                viewModel1.grantedState = viewModel1.granted = ComposeLambdaFactory.createState(false);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return (Object)viewModel1;
            }
            case 45: {
                String v55 = argument;
                HatchPermissionsSettingsRepository hatchPermissionsSettingsRepository2 = (HatchPermissionsSettingsRepository)target;
                Preconditions.requireNonNullValue(hatchPermissionsSettingsRepository2);
                HatchRecipientPermissionsViewModel viewModel1 = new HatchRecipientPermissionsViewModel();
                viewModel1.threadId = v55;
                viewModel1.repository = hatchPermissionsSettingsRepository2;
                EmptyList2 emptyList = EmptyList2.INSTANCE;
                RecipientPermissionsState state2 = new RecipientPermissionsState(null, null, emptyList, false, false);
                // Starts with empty recipient permissions, both flags false, and one wrapper
                // shared by state and stateCopy.
                viewModel1.stateCopy = viewModel1.state = BundleUtils2.newWrapper(state2);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return (Object)viewModel1;
            }
            case 46: {
                CaptureSource provenance = CaptureSource.INTERNAL_CAMERA;
                ProvenanceExtractor m2 = ProvenanceExtractor.INSTANCE;
                String str5 = argument;
                UserSession session = ((MediaCaptureActivity) target).userSession;
                // A missing activity session throws instead of falling back.
                if (session == null) {
                    Preconditions.checkNotNullMessage("_userSession");
                    throw ExceptionFactory.createAndThrow();
                }
                // Extraction is tagged as coming from the internal camera.
                return m2.extractWithFallback(session, provenance, str5, null);
            }
            default: {
                // Handles 25, 37, 38, 39, 43 and any other type without its own case by writing
                // argument into target unconditionally.
                MutableState ms = (MutableState) target;
                Object value = argument;
                ms.setValue(value);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The cast to T is erased at runtime, so any throwable, checked ones included, propagates
     * without being declared; the RuntimeException return type only lets callers write throw
     * rethrow(t), and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
