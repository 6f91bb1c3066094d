/*
 * Builds the folder upload menu and the upload routine behind it. LibraryUploadMenu composes an
 * icon button with a drop-down of document and photo entries. Each entry launches a picker, and a
 * picked uri is handed to a remembered StartUpload action. uploadFile is a suspend state machine:
 * it copies the content to a temp file on the given dispatcher, reads a display name, and uploads
 * to folder/name through the repository. It then deletes the temp file in a non-cancellable
 * context before returning or rethrowing.
 */
package com.meta.hatch.ui.fileviewer;

import X.ActionRepositoryLocal;
import X.ActivityLaunchers;
import X.BoxPolicy;
import X.CallbackState;
import X.ChangeTracking;
import X.Clickables;
import X.ColorSchemes;
import X.ComposeSupport;
import X.ComposeTrace;
import X.ComposeValues;
import X.Composer;
import X.ComposerEmpty;
import X.ComposerImpl;
import X.CompositionLocalKey;
import X.CompositionLocals;
import X.ContextHandle;
import X.ContextOps;
import X.ContextSwitch;
import X.Continuation;
import X.CoroutineSingletons;
import X.CornerShape;
import X.Dimensions;
import X.DirtyBits;
import X.DispatcherHandle;
import X.DpMath;
import X.DropdownMenus;
import X.FileViewerServices;
import X.HatchTheme;
import X.IconName;
import X.IconPainter;
import X.IconPainters;
import X.IconViews;
import X.ImmutableItems;
import X.ImmutableLists;
import X.KotlinSupport;
import X.LaunchPicker;
import X.Layouts;
import X.LocalsMap;
import X.MenuEntry;
import X.MergedContext;
import X.MessageSinkLocal;
import X.Modifier;
import X.ModifierMaterializer;
import X.MutableStates;
import X.NodeEmitter;
import X.NodeFactory;
import X.NodeKeys;
import X.NodeUpdater;
import X.NonCancellableContext;
import X.Paddings;
import X.PickerContract;
import X.PickerLauncher;
import X.Preconditions;
import X.ReadFileAction;
import X.RecomposeScope;
import X.ResultChecks;
import X.Results;
import X.ScopeUpdateBlock;
import X.ScopedAction;
import X.ServicesLocal;
import X.Sizes;
import X.StartUpload;
import X.StringConcat;
import X.StringResources;
import X.SuspendBlock;
import X.ThemeLocal;
import X.ThrowHelper;
import X.UiScope;
import X.UpdatedStates;
import X.UploadContinuation;
import X.UriResultHandler;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;
import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;

import java.io.File;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LibraryUploadMenuKt {
    // Resumable upload: copies the picked content to a temp file, resolves its display name,
    // uploads it into the folder and always deletes the temp file afterwards.
    public static final Object uploadFile(Context context, Uri uri, HatchFileRepository hatchFileRepository, String str,
            String str2, Continuation continuation, DispatcherHandle dispatcher) {
        try {
            // savedUri and savedContext start as the arguments and are replaced from the
            // continuation when resuming at label 1, because the name lookup needs them.
            Object savedUri = uri;
            Object savedContext = context;
            ContextHandle ioContext = dispatcher;
            int reusable;
            // A caller continuation is a candidate for reuse only if it is an UploadContinuation
            // of variant 3.
            if (continuation instanceof UploadContinuation) {
                int variant = ((UploadContinuation) continuation).variant;
                reusable = 1;
                if (variant != 3) {
                    reusable = 0;
                }
            } else {
                reusable = 0;
            }
            UploadContinuation uploadContinuation;
            resume: {
                if (reusable != 0) {
                    uploadContinuation = (UploadContinuation) continuation;
                    int currentLabel = uploadContinuation.label;
                    // The sign bit marks a resumption; subtracting it recovers the real label, and
                    // any other continuation gets a fresh UploadContinuation wrapping the
                    // caller's.
                    if ((currentLabel & 0x80000000) != 0) {
                        uploadContinuation.label = currentLabel - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                uploadContinuation = new UploadContinuation(3, continuation);
            }
            Object obj = uploadContinuation.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Labels: 0 start, 1 temp file copied, 2 name read, 3 upload returned, 4 cleanup done
            // after success, 5 cleanup done after failure; any other label is a resume error.
            int i = uploadContinuation.label;
            Object uploadResult;
            Object tempFile;
            uploaded: {
                Throwable failure;
                failedOnResume: {
                    failed: {
                        File file;
                        named: {
                            if (i != 0) {
                                if (i != 1) {
                                    if (i != 2) {
                                        if (i != 3) {
                                            if (i != 4) {
                                                if (i != 5) {
                                                    failure = KotlinSupport.resumeError();
                                                    throw failure;
                                                }
                                                // Label 5: the failure parked before the cleanup
                                                // suspended is rethrown now that deletion has
                                                // finished.
                                                Throwable th = (Throwable) uploadContinuation.pending;
                                                ResultChecks.throwOnFailure(obj);
                                                throw th;
                                            }
                                            // Label 4: cleanup has finished, so the upload result
                                            // parked in pending is returned.
                                            uploadResult = uploadContinuation.pending;
                                            ResultChecks.throwOnFailure(obj);
                                            return uploadResult;
                                        }
                                        tempFile = uploadContinuation.file;
                                        ioContext = (ContextHandle) uploadContinuation.dispatcher;
                                        try {
                                            // Label 3: if unwrapping the resumed upload value
                                            // throws, the error still goes through temp-file
                                            // cleanup before it is rethrown.
                                            uploadResult = ComposeSupport.valueOrThrow(obj);
                                            break uploaded;
                                        } catch (Throwable error) {
                                            failure = error;
                                            break failedOnResume;
                                        }
                                    }
                                    // Label 2: restores the locals saved before the name lookup,
                                    // including the temp file, so a failure here can still delete
                                    // it.
                                    file = (File) uploadContinuation.file;
                                    tempFile = file;
                                    ioContext = (ContextHandle) uploadContinuation.dispatcher;
                                    hatchFileRepository = (HatchFileRepository) uploadContinuation.repository;
                                    str2 = (String) uploadContinuation.folder;
                                    str = (String) uploadContinuation.defaultName;
                                    try {
                                        ResultChecks.throwOnFailure(obj);
                                        break named;
                                    } catch (Throwable error) {
                                        failure = error;
                                        break failed;
                                    }
                                }
                                // Label 1: restores the locals saved before the copy.
                                ioContext = (ContextHandle) uploadContinuation.dispatcher;
                                hatchFileRepository = (HatchFileRepository) uploadContinuation.repository;
                                str2 = (String) uploadContinuation.folder;
                                str = (String) uploadContinuation.defaultName;
                                savedUri = uploadContinuation.uri;
                                savedContext = uploadContinuation.context;
                                try {
                                    ResultChecks.throwOnFailure(obj);
                                } catch (CancellationException e) {
                                    throw e;
                                } catch (Exception e2) {
                                    return Results.failure(e2);
                                }
                            } else {
                                ResultChecks.throwOnFailure(obj);
                                try {
                                    // Every argument is saved into the continuation before the
                                    // copy runs on the dispatcher, because the call may suspend
                                    // and resume at label 1.
                                    ReadFileAction readFileAction = new ReadFileAction(context, uri, null, 51);
                                    uploadContinuation.context = context;
                                    uploadContinuation.uri = uri;
                                    uploadContinuation.defaultName = str;
                                    uploadContinuation.folder = str2;
                                    uploadContinuation.repository = hatchFileRepository;
                                    uploadContinuation.dispatcher = dispatcher;
                                    uploadContinuation.label = 1;
                                    obj = ContextSwitch.withContext(uploadContinuation, dispatcher, readFileAction);
                                    if (obj == suspended) {
                                        return suspended;
                                    }
                                } catch (CancellationException e7) {
                                    throw e7;
                                } catch (Exception e8) {
                                    return Results.failure(e8);
                                }
                            }
                            try {
                                // The copy yields the temp file; from here on, failures are thrown
                                // after cleanup rather than returned as a failure value.
                                file = (File) obj;
                                tempFile = file;
                            } catch (CancellationException e3) {
                                throw e3;
                            } catch (Exception e4) {
                                return Results.failure(e4);
                            }
                            try {
                                SuspendBlock readName = new SuspendBlock(savedContext, savedUri, null, 14);
                                // Context and uri are dropped here since no later step reads them;
                                // the temp file is saved so either outcome can delete it.
                                uploadContinuation.context = null;
                                uploadContinuation.uri = null;
                                uploadContinuation.defaultName = str;
                                uploadContinuation.folder = str2;
                                uploadContinuation.repository = hatchFileRepository;
                                uploadContinuation.dispatcher = ioContext;
                                uploadContinuation.file = tempFile;
                                uploadContinuation.label = 2;
                                // The name lookup runs on the same dispatcher and resumes at label
                                // 2.
                                obj = ContextSwitch.withContext(uploadContinuation, ioContext, readName);
                                if (obj == suspended) {
                                    return suspended;
                                }
                            } catch (Throwable error) {
                                failure = error;
                                break failed;
                            }
                        }
                        try {
                            String str3 = (String) obj;
                            // A null display name falls back to defaultName.
                            if (str3 == null) {
                                str3 = str;
                            }
                            // Example: folder "docs" and name "a.pdf" give "docs/a.pdf"; an empty
                            // folder gives just "a.pdf".
                            String str4 = str2.length() != 0 ? StringConcat.concat(str2, "/", str3) : str3;
                            // Only the dispatcher and the temp file stay in the continuation, the
                            // two things the cleanup needs.
                            uploadContinuation.context = null;
                            uploadContinuation.uri = null;
                            uploadContinuation.defaultName = null;
                            uploadContinuation.folder = null;
                            uploadContinuation.repository = null;
                            uploadContinuation.dispatcher = ioContext;
                            uploadContinuation.file = tempFile;
                            uploadContinuation.pending = null;
                            uploadContinuation.label = 3;
                            // Label 3 was set first, so a suspended upload resumes where its value
                            // is unwrapped.
                            uploadResult = hatchFileRepository.upload(file, str4, uploadContinuation);
                        } catch (Throwable error) {
                            failure = error;
                            break failed;
                        }
                        if (uploadResult == suspended) {
                            return suspended;
                        }
                        break uploaded;
                    }
                }
                // Failure cleanup: NonCancellable is added to the dispatcher so the delete still
                // runs when the failure is a cancellation.
                MergedContext cleanupContext = ContextOps.plus(NonCancellableContext.INSTANCE, ioContext);
                // The delete block receives the temp file, which is non-null on every path that
                // reaches here.
                SuspendBlock deleteTempFile = new SuspendBlock(tempFile, null, 13, 42);
                uploadContinuation.context = null;
                uploadContinuation.uri = null;
                uploadContinuation.defaultName = null;
                uploadContinuation.folder = null;
                uploadContinuation.repository = null;
                uploadContinuation.dispatcher = null;
                uploadContinuation.file = null;
                // The failure is parked in pending so label 5 can rethrow it if the delete
                // suspends.
                uploadContinuation.pending = failure;
                uploadContinuation.label = 5;
                // If the delete finishes without suspending, the failure is thrown at once;
                // otherwise suspension is returned and label 5 rethrows later.
                if (ContextSwitch.withContext(uploadContinuation, cleanupContext, deleteTempFile) != suspended) {
                    throw failure;
                }
                return suspended;
            }
            // Success cleanup mirrors the failure path, parking the upload result in pending for
            // label 4.
            MergedContext cleanupContext = ContextOps.plus(NonCancellableContext.INSTANCE, ioContext);
            SuspendBlock deleteTempFile = new SuspendBlock(tempFile, null, 13, 42);
            uploadContinuation.context = null;
            uploadContinuation.uri = null;
            uploadContinuation.defaultName = null;
            uploadContinuation.folder = null;
            uploadContinuation.repository = null;
            uploadContinuation.dispatcher = null;
            uploadContinuation.file = null;
            uploadContinuation.pending = uploadResult;
            uploadContinuation.label = 4;
            if (ContextSwitch.withContext(uploadContinuation, cleanupContext, deleteTempFile) == suspended) {
                return suspended;
            }
            return uploadResult;
        } catch (Throwable thrown) {
            // Rethrows whatever escaped, checked or not, without wrapping it.
            throw rethrow(thrown);
        }
    }

    // Upload button that opens a drop-down offering a document or a photo to upload into the folder.
    public static final void LibraryUploadMenu(Composer composer, Modifier modifier, String str, Function0 function0, int i, int i2) {
        Modifier resolvedModifier = modifier;
        Preconditions.checkNotNullParameter(function0, 1);
        // Opens a restart group so this function can be recomposed on its own; endRestartGroup
        // below closes it.
        composer.startRestartGroup(-1121768022);
        int i3;
        // Change bits: 0x6 holds str, 0x30 function0 and 0x180 modifier. A slot the caller left at
        // 0 is computed here by comparing against the remembered value.
        if ((i & 6) == 0) {
            i3 = ChangeTracking.changedBits(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= DirtyBits.changedInstanceBits(composer, function0);
        }
        // Flag 4 in i2 means modifier was omitted. Its slot is then marked unchanged and
        // Modifier.Companion is used.
        int i6 = i2 & 4;
        if (i6 != 0) {
            i3 |= 0x180;
        } else if ((i & 0x180) == 0) {
            i3 |= DirtyBits.changedModifierBits(composer, modifier);
        }
        // Skips the whole body when no input changed and the composer allows skipping.
        if (KotlinSupport.shouldExecute(composer, i3, DirtyBits.hasChanges(i3))) {
            if (i6 != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(259226656);
            }
            // The current context is read once per composition and feeds both the upload action
            // and the picker launch actions.
            Object rememberContext = ComposeSupport.currentContext(composer);
            CompositionLocalKey servicesKey = ServicesLocal.LOCAL;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Repository, dispatcher and message sink come from composition locals, so they follow
            // whatever the surrounding tree provides.
            HatchFileRepository hatchFileRepository = ((FileViewerServices) CompositionLocals.current(servicesKey, composerImpl)).repository;
            DispatcherHandle dispatcher = ((HatchFileActionRepository) CompositionLocals.current(ActionRepositoryLocal.LOCAL, composerImpl)).dispatcher;
            Object messageSink = CompositionLocals.current(MessageSinkLocal.LOCAL, composerImpl);
            // Scope remembered across recompositions; the icon click and both menu entries run
            // through it.
            UiScope scope = ComposeSupport.rememberScope(composer);
            Object nextSlot = composer.rememberedValue();
            Object composerEmpty = ComposerEmpty.INSTANCE;
            Object remember = ChangeTracking.rememberIfEmpty(composer, nextSlot, composerEmpty);
            // function0 is held in a state so the upload action built below can read the latest
            // callback.
            MutableState onUploadedState = UpdatedStates.remember(composer, function0);
            String stringResource = StringResources.get(composer, 2131973645);
            String stringResource2 = StringResources.get(composer, 2131973647);
            // Expanded flag for the drop-down, starting false.
            MutableState mutableState = (MutableState) MutableStates.rememberMutable(composer, composerEmpty, false);
            boolean changedFlag = ChangeTracking.changedBoth(composer, remember, rememberContext);
            // The StartUpload action is rebuilt on first composition or when one of its inputs
            // changed; otherwise the remembered instance is reused.
            boolean z = KotlinSupport.changedInstanceOr(composer, messageSink,
                    ChangeTracking.changedThreeOr(composer, onUploadedState, stringResource2, stringResource,
                            ChangeTracking.changedTwoOr(composer, hatchFileRepository, dispatcher, DirtyBits.firstChanged(i3) | changedFlag)));
            Object nextSlot3 = composer.rememberedValue();
            if (z || nextSlot3 == composerEmpty) {
                nextSlot3 = new StartUpload(remember, dispatcher, messageSink, onUploadedState, hatchFileRepository, rememberContext,
                        stringResource2, stringResource, str, 2);
                composer.updateRememberedValue(nextSlot3);
            }
            // Each picker gets its own contract and result handler. Both handlers wrap the same
            // upload action and are rebuilt when that action changes.
            PickerContract documentContract = new PickerContract(0);
            boolean readChanged = composer.changed(nextSlot3);
            Object nextSlot4 = composer.rememberedValue();
            if (readChanged || nextSlot4 == composerEmpty) {
                nextSlot4 = new UriResultHandler(nextSlot3, 5);
                composer.updateRememberedValue(nextSlot4);
            }
            PickerLauncher documentLauncher = ActivityLaunchers.remember(documentContract, composer, (Function1) nextSlot4);
            PickerContract photoContract = new PickerContract(0);
            boolean readChanged2 = composer.changed(nextSlot3);
            Object nextSlot5 = composer.rememberedValue();
            if (readChanged2 || nextSlot5 == composerEmpty) {
                nextSlot5 = new UriResultHandler(nextSlot3, 6);
                composer.updateRememberedValue(nextSlot5);
            }
            PickerLauncher photoLauncher = ActivityLaunchers.remember(photoContract, composer, (Function1) nextSlot5);
            // Launch actions are rebuilt when their launcher, the message sink, the context or
            // stringResource changes.
            boolean documentPickChanged = KotlinSupport.changedOr(composer, stringResource,
                    ComposeSupport.changedAny(composer, documentLauncher, messageSink, rememberContext));
            Object rememberLaunchKey = composer.rememberedValue();
            if (documentPickChanged || rememberLaunchKey == composerEmpty) {
                rememberLaunchKey = new LaunchPicker(rememberContext, documentLauncher, messageSink, stringResource, 12);
                composer.updateRememberedValue(rememberLaunchKey);
            }
            boolean photoPickChanged = KotlinSupport.changedOr(composer, stringResource,
                    ComposeSupport.changedAny(composer, photoLauncher, messageSink, rememberContext));
            Object rememberLaunchKey2 = composer.rememberedValue();
            if (photoPickChanged || rememberLaunchKey2 == composerEmpty) {
                rememberLaunchKey2 = new LaunchPicker(rememberContext, photoLauncher, messageSink, stringResource, 13);
                composer.updateRememberedValue(rememberLaunchKey2);
            }
            String stringResource3 = StringResources.get(composer, 2131973646);
            String stringResource4 = StringResources.get(composer, 2131973648);
            IconPainter listItem = IconPainters.painter(composer, IconName.DOCUMENT_OUTLINE);
            IconPainter listItem2 = IconPainters.painter(composer, IconName.PHOTOS);
            // Wrapping the launch actions in updated states lets the menu entries call the latest
            // action. The entry list itself is rebuilt only when its labels or icons change.
            MutableState rememberState = UpdatedStates.remember(composer, rememberLaunchKey);
            MutableState rememberState2 = UpdatedStates.remember(composer, rememberLaunchKey2);
            boolean replaced = ChangeTracking.changedThreeOr(composer, stringResource4, listItem, listItem2, composer.changed(stringResource3));
            Object rememberedValue = composer.rememberedValue();
            if (replaced || rememberedValue == composerEmpty) {
                // Two entries, document first and photo second, each running its launch action
                // through the remembered scope.
                ScopedAction pickDocument = new ScopedAction((CallbackState) rememberState, scope, 44);
                MenuEntry col = new MenuEntry(listItem, null, stringResource3, pickDocument, false, false);
                ScopedAction pickPhoto = new ScopedAction((CallbackState) rememberState2, scope, 45);
                rememberedValue = ImmutableLists.of(new MenuEntry[]{col, new MenuEntry(listItem2, null, stringResource4, pickPhoto, false, false)});
                composer.updateRememberedValue(rememberedValue);
            }
            ImmutableItems menuEntries = (ImmutableItems) rememberedValue;
            // Theme dimensions supply the icon size used for the button padding below.
            Dimensions dimensions = ((HatchTheme) CompositionLocals.current(ThemeLocal.LOCAL, composerImpl)).dimensions;
            // Emits a box layout node; with no applier the composer cannot emit, so it throws
            // instead.
            BoxPolicy kp = Layouts.boxPolicy(false);
            int i7 = NodeKeys.currentKeyHash(composer);
            LocalsMap kv = ComposerImpl.currentLocalsMap(composerImpl);
            Modifier composerScope2 = ModifierMaterializer.materialize(composer, resolvedModifier);
            Function0 function02 = NodeFactory.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                NodeKeys.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeEmitter.emit(composer, composerImpl, function02);
            NodeUpdater.update(composer, kp, kv, composerScope2, i7);
            IconPainter moreItem = IconPainters.painter(composer, IconName.MORE_OUTLINE);
            String stringResource5 = StringResources.get(composer, 2131973649);
            // Touch target is 48 dp, and padding of (48 - iconSize) / 2, floored at 0, centres the
            // icon. Example: iconSize 24 gives 12 dp on each side; iconSize 56 gives 0.
            Modifier sizeIn = Sizes.size(Modifier.Companion, 48.0F);
            CornerShape shape = Layouts.cornerShape(0);
            boolean scopeChanged = composer.changedInstance(scope);
            Object rememberedValueID = composer.rememberedValue();
            if (scopeChanged || rememberedValueID == composerEmpty) {
                // Click handler for the icon, built on the expanded flag and the scope, and
                // rebuilt only when the scope instance changes.
                rememberedValueID = new ScopedAction(mutableState, scope, 43);
                composer.updateRememberedValue(rememberedValueID);
            }
            IconViews.icon(composer,
                    Paddings.padding(Clickables.clickable(sizeIn, shape, null, (Function0) rememberedValueID, true),
                            DpMath.coerceAtLeast(Layouts.dp(48.0F - dimensions.iconSize), 0.0F).value / 2.0F),
                    ComposeValues.toColor(ColorSchemes.current(composer).iconTint), moreItem, stringResource5);
            boolean menuExpanded = ChangeTracking.booleanValue(mutableState);
            Object rememberedValueID2 = composer.rememberedValue();
            // The dismiss callback comes from rememberSetter on the expanded flag when the slot is
            // empty, and from the remembered slot afterwards.
            DropdownMenus.menu(composer, null,
                    (Function0) (rememberedValueID2 == composerEmpty ? ComposeValues.rememberSetter(composer, mutableState, 596) : rememberedValueID2),
                    null, menuEntries, 8 << 6 | 0x30, 120, 0L, menuExpanded, false);
            if (ComposeTrace.finishGroup(composerImpl, true)) {
                ComposeTrace.traceEventEnd(1549694768);
            }
        } else {
            // Nothing changed, so the content emitted earlier is kept as is.
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block reruns this function with the same arguments, including the
            // resolved modifier, when the group is invalidated.
            endRestartGroup.block = new ScopeUpdateBlock(resolvedModifier, str, function0, i, i2, 155);
        }
    }

    /**
     * The generic cast is erased, so any Throwable is thrown unchanged. The RuntimeException
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
