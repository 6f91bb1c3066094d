/*
 * Runs one of five unrelated no-argument actions, picked by the tag given at construction and
 * applied to the single stored argument, whose type depends on the tag. Tag 0 shows a committed
 * web page and notifies bridge handlers and the owning controller. Tag 1 reports whether any
 * composition track has a probeable backing file. Tag 2 maps a float level to an entry of a
 * default list, and tag 3 loads file metadata and hands it to a listener. Every other tag tears
 * down a bug report upload queue.
 */
package app.ui;

import android.webkit.WebView;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.meta.hatch.ui.settings.bugreport.data.HatchBugReportQueueCipher;
import com.meta.hatch.ui.settings.bugreport.data.HatchBugReportSender;
import com.meta.hatch.ui.settings.bugreport.data.HatchBugReportUploadQueue;

import java.io.File;
import java.security.KeyStore;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BugReportTask extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 3 each have a branch, and any other value, negative ones
     * included, reaches the upload-queue teardown.
     */
    public final int tag;
    /**
     * Cast in invoke without a check to PageCommitState, ConfigHolderD, Function0,
     * ExtendedMetadataRequest or HatchBugReportSender, according to tag, so a mismatched argument
     * throws ClassCastException.
     */
    public final Object arg;

    public BugReportTask(Object arg1, int tag) {
        super(0);
        this.tag = tag;
        this.arg = arg1;
    }

    @Override
    public final Object invoke() {
        Object result;
        int i = this.tag;
        if (i != 0) {
            if (i == 1) {
                MediaOptions mediaOptions = ((ConfigHolderD) this.arg).options;
                java.util.Map trackMap;
                CompositionHolder compositionHolder;
                MediaComposition mediaComposition;
                // A null anywhere along options, holder, composition and track map falls back to
                // the empty map, so a missing composition yields false rather than a
                // NullPointerException.
                if (mediaOptions == null || (compositionHolder = mediaOptions.compositionHolder) == null
                        || (mediaComposition = compositionHolder.composition) == null
                        || (trackMap = mediaComposition.getTrackMap()) == null) {
                    trackMap = EmptyMapHolder.EMPTY;
                }
                Collection tracks = trackMap.values();
                boolean found = false;
                // An empty track collection skips the loop and leaves found false.
                if (tracks == null || !tracks.isEmpty()) {
                    Iterator it = tracks.iterator();
                    while (it.hasNext()) {
                        // Items that do not convert to a StreamItem are skipped rather than ending
                        // the search.
                        StreamItem streamItem = ListUtils4.asStreamItem(ObjectHelpers2.nextItem(it));
                        if (streamItem != null) {
                            File file = streamItem.backingMedia.file;
                            // The search stops at the first track whose file is non-null and
                            // probes to a non-null result; for tracks [no file, probeable file,
                            // ...] the result is true after the second.
                            if (file != null && FileProbe.probe(file) != null) {
                                found = true;
                                break;
                            }
                        }
                    }
                }
                result = Boolean.valueOf(found);
            } else if (i == 2) {
                // The level is read from the wrapped supplier on each call, so the result follows
                // its current value.
                float level = CollectionUtils4.toFloat(((Function0) this.arg).invoke());
                List list = AnimatedIconRowKt.defaultValues;
                IndexRange indices = CollectionHelpers.indices(list);
                boolean isCollection = indices instanceof Collection;
                // Counts the indices whose threshold (index * 0.5 + 0.4) the level reaches
                int count = 0;
                if (!isCollection || !CollectionChecks.isEmptyCollection(indices)) {
                    Iterator it = indices.iterator();
                    while (it.hasNext()) {
                        // Thresholds rise by 0.5 per index, so level 1.0 passes index 0 (0.4) and
                        // index 1 (0.9) but not index 2 (1.4), giving count 2.
                        if (level >= IteratorHelpers.nextValue(it) * 0.5F + 0.4F && ++count < 0) {
                            CollectionHelpers.throwCountOverflow();
                            throw ThrowHelper.createAndThrow();
                        }
                    }
                }
                // Picks the entry for the highest threshold passed: count 2 gives index 1, while a
                // level below 0.4 gives count 0 and asks for index -1.
                result = ListUtils4.getOrNull(list, count - 1);
            } else if (i != 3) {
                // A sender without an upload queue only returns Unit.
                HatchBugReportUploadQueue hatchBugReportUploadQueue = ((HatchBugReportSender) this.arg).uploadQueue;
                if (hatchBugReportUploadQueue != null) {
                    java.util.Map map = hatchBugReportUploadQueue.pending;
                    // Cancelling and clearing happen under the map's lock, so any other code that
                    // locks this map never sees it half-cleared.
                    synchronized (map) {
                        Iterator it2 = ModelHelpers.valuesIterator(map);
                        while (it2.hasNext()) {
                            ((Cancellable7) it2.next()).cancel(null);
                        }
                        map.clear();
                    }
                    try {
                        if (hatchBugReportUploadQueue.directory.exists()) {
                            File file = hatchBugReportUploadQueue.baseDirectory;
                            // The queue directory is first renamed to a fresh UUID-based name
                            // under the base directory; if the rename succeeds the renamed copy is
                            // deleted, otherwise the directory is deleted at its original path.
                            File file2 = ObjectHelpers.newFile(file, HashUtils3.buildFileName(UUID.randomUUID(), hatchBugReportUploadQueue.namePrefix, ObjectHelpers.newStringBuilder()));
                            File file3 = hatchBugReportUploadQueue.directory;
                            if (file3.renameTo(file2)) {
                                file3 = file2;
                            }
                            FileCleanup.delete(file3);
                        }
                        HatchBugReportQueueCipher cipher = hatchBugReportUploadQueue.cipher;
                        // KeyStore requires load before entries can be touched; deleting the
                        // cipher's alias removes the key that protected the queue's data.
                        KeyStore keyStore = KeyStore.getInstance(StringPool.get(1619));
                        keyStore.load(null);
                        keyStore.deleteEntry(cipher.keyAlias);
                    } catch (Exception e) {
                        Logger9.logError("HatchBugReportUploadQueue", "Failed to delete the bug report queue", e);
                    }
                }
                result = Unit.INSTANCE;
            } else {
                ExtendedMetadataRequest extendedMetadataRequest = (ExtendedMetadataRequest) this.arg;
                File file4 = extendedMetadataRequest.file;
                java.util.Map metadata;
                // A missing file, an empty file, or any read or parse exception each yield an
                // empty map, and the listener is still notified.
                if (!file4.exists()) {
                    metadata = EmptyMapHolder.EMPTY;
                } else {
                    try {
                        String text = FileReader2.readText(file4, TextEncodings.DEFAULT_CHARSET);
                        metadata = text.length() <= 0 ? EmptyMapHolder.EMPTY : (java.util.Map) extendedMetadataRequest.parser.invoke(text);
                    } catch (Exception e2) {
                        Logger9.logError("FileExtendedMetadataStore", StringUtils.concat("Failed to load metadata from file: ", file4.getPath()), e2);
                        metadata = EmptyMapHolder.EMPTY;
                    }
                }
                // The listener receives an immutable copy built from this insertion-ordered map,
                // while the caller gets the LinkedHashMap itself.
                LinkedHashMap linkedMetadata = ViewHelpers2.copyToLinkedHashMap(metadata);
                extendedMetadataRequest.listener.onMetadataLoaded(MapFactory.immutableCopy(linkedMetadata));
                result = linkedMetadata;
            }
        } else {
            PageCommitState pageCommitState = (PageCommitState) this.arg;
            WebView webView = pageCommitState.view;
            // Visibility is applied before the handlers run, so each onCommitVisible sees the view
            // in its updated state.
            ViewUtils4.applyVisibility(webView, 619479642);
            for (BridgeHandler bridgeHandler : (List<BridgeHandler>) pageCommitState.host.handlers.items) {
                // Each handler runs on its own: an exception is logged with the handler's name and
                // the loop moves on to the next one.
                try {
                    bridgeHandler.onCommitVisible(webView);
                } catch (Exception e3) {
                    String handlerName = bridgeHandler.getHandlerName();
                    String message = StringUtils.concatAll(StringConstants2.getStringByIndex(49), handlerName, " (onPageCommitVisible)");
                    Logger9.logWarning(PaddingProvider.getConstantString(165), e3, message);
                }
            }
            ControllerHandle controllerHandle = pageCommitState.owner;
            // Without an owner only the handlers are notified; with one, its active flag is set
            // before onStart, and an owner that is not a ControllerHandleImpl throws
            // ClassCastException.
            if (controllerHandle != null) {
                ControllerHandleImpl controllerHandleImpl = (ControllerHandleImpl) controllerHandle;
                CollectionUtils4.setFlag(controllerHandleImpl.activeState, true);
                PlayerCallbacks playerCallbacks = controllerHandleImpl.callbacks;
                if (playerCallbacks != null) {
                    playerCallbacks.onStart();
                }
            }
            result = Unit.INSTANCE;
        }
        return result;
    }
}
