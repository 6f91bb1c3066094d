/*
 * Handles attachment media for the chat view: it fetches attachment contents with retries, copies
 * URIs to files, saves to Downloads, shares, deletes remote files and copies to the clipboard.
 * Each suspending method runs as a resumable state machine. A continuation object keeps a step
 * label and the locals needed after each suspension point. The method returns COROUTINE_SUSPENDED
 * when a callee suspends, and on resume it continues from the stored label. The heavy work runs in
 * lambdas through withContext, either on the chat client's scope or on the media store's IO
 * dispatcher. shareFile and copyToClipboard both start from prepareLocalFile, and
 * collectMediaItems calls fetchFileContent once per attachment.
 */
package com.meta.hatch.ui.chat.view;

import X.StringFormatter;
import X.ThrowHelper;
import X.CoroutineUtils;
import X.TimeUtils;
import X.CollectionHelper;
import X.CachedFieldReader;
import X.ApiRequestFactory;
import X.CoroutineUtils2;
import X.FragmentTagKeys;
import X.Logger;
import X.CallbackAdapter;
import X.CoroutineScopeHolder2;
import X.Continuation;
import X.CoroutineLauncher3;
import X.Result2;
import X.CoroutineSingletons;
import X.BooleanRef;
import X.Pair;
import X.JsonBuilder;
import X.JsonBooleanFactory;
import X.ResultUtils;
import X.DispatcherDefaults;
import X.MediaItem2;
import X.HttpRequest2;
import X.AttachmentUtils;
import X.PathCache;
import X.RpcTracer;
import X.HttpResponse2;
import X.JsonBuilderUtils;
import X.JsonRequestBody;
import X.Preconditions;
import X.StringUtils;
import X.IndexUtils;
import X.SimpleContinuation;
import X.SpillingContinuation;
import X.AttachmentContinuation;
import X.MediaStoreFileLambda;
import X.FetchFileLambda;
import X.LocalFileLambda;
import X.ShareNameLambda;
import X.UriCopyLambda;
import X.ClipboardCleanupLambda;
import X.ClipboardSaver;
import X.MediaItemsContinuation;
import X.ClipboardContinuation;
import X.HttpMethod;
import X.JsonParser;
import X.UrlEncoder;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.PersistableBundle;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.network.HatchNetworkRetry;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.media.HatchMediaStore;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class HatchMediaRepository {

  public final HatchMediaStore mediaStore;

  /**
   * May be null; deleteRemoteFile checks it before marking a deleted path.
   */
  public final PathCache pathCache;

  public final HatchChatClient chatClient;

  @NeverInline
  public HatchMediaRepository(Context context, HatchChatClient chatClient, HatchMediaStore mediaStore, PathCache pathCache) {
    this.chatClient = chatClient;
    this.mediaStore = mediaStore;
    this.pathCache = pathCache;
    // Keeps the application context rather than the caller's, so later content-resolver, clipboard
    // and FileProvider calls do not depend on the lifetime of the context that was passed in.
    this.context = context.getApplicationContext();
  }

  public final Context context;

  // Fetches every attachment and hands the resulting media items to the clipboard saver.
  public final Object collectMediaItems(Context context, List attachments, Continuation continuation) {
    // The saver receives this context after every fetch has finished, so it is stored in the
    // continuation state across suspensions.
    Context targetContext = context;
    MediaItemsContinuation state;
    int label;
    // A set sign bit marks a continuation that is resuming this method.
    if (continuation instanceof MediaItemsContinuation
        && (state = (MediaItemsContinuation) continuation).kind == 1
        && ((label = state.label) & 0x80000000) != 0) {
      // Clearing the flag leaves the plain step number (0, 1 or 2) in the label.
      state.label = label - Integer.MIN_VALUE;
    } else {
      // A new state object is made on first entry, and also when the continuation belongs to a
      // different method (a different kind, or no resume flag).
      state = new MediaItemsContinuation(this, continuation);
    }
    Object result = state.result;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int step = state.label;
    ClipboardSaver saver;
    Collection items;
    collected: {
      int index;
      List mimeTypes;
      Iterator iterator;
      int nextIndex;
      HatchAttachmentFile attachment;
      Collection destination;
      // Step 0 is first entry, step 1 resumes after a file fetch, and step 2 resumes after
      // saveAll.
      if (step == 0) {
        index = 0;
        ResultUtils.throwOnFailure(result);
        saver = chatClient.clipboardSaverProvider.getClipboardSaver();
        if (saver == null) {
          // Without a clipboard saver, no attachment is fetched and the call answers false.
          return false;
        }
        // The list is only sized from the attachments; mime types are appended in attachment
        // order, so entry i belongs to attachment i.
        ArrayList mimeTypeList = CoroutineUtils.newArrayList(attachments);
        mimeTypes = mimeTypeList;
        for (HatchAttachmentFile file : (List<HatchAttachmentFile>) attachments) {
          mimeTypeList.add(AttachmentUtils.getMimeType(file));
        }
        // Only images and videos can be handed to the clipboard saver.
        allMedia: {
          // An empty attachment list skips this check, finds an empty iterator, and hands an empty
          // list to saveAll.
          if (!mimeTypes.isEmpty()) {
            Iterator mimeIterator = mimeTypes.iterator();
            String mimeType;
            do {
              if (!mimeIterator.hasNext()) {
                break allMedia;
              }
              mimeType = CoroutineUtils.nextString(mimeIterator);
            } while (CachedFieldReader.startsWithPrefix(mimeType, 0, "image/") || mimeType.startsWith("video/"));
            // A single type outside image/ and video/ rejects the whole batch before any fetch, so
            // [image/png, application/pdf] returns false.
            return false;
          }
        }
        items = CoroutineUtils.newArrayList(attachments);
        iterator = attachments.iterator();
        if (!iterator.hasNext()) {
          break collected;
        }
        Object next = iterator.next();
        nextIndex = index + 1;
        // index counts from 0 and goes negative only after more than Integer.MAX_VALUE
        // attachments.
        if (index < 0) {
          IndexUtils.throwIndexOverflow();
          throw ThrowHelper.createAndThrow();
        }
        attachment = (HatchAttachmentFile) next;
        // Every local used after the fetch is stored here first, because a suspended fetch
        // abandons this frame and later resumes the method through state.
        state.mimeTypes = mimeTypes;
        state.items = items;
        state.iterator = iterator;
        state.attachment = attachment;
        state.saver = saver;
        state.context = targetContext;
        state.destination = items;
        state.nextIndex = nextIndex;
        state.index = index;
        state.label = 1;
        // state is passed as the continuation, so a suspended fetch later re-enters at step 1 with
        // the fetched File as its result.
        result = fetchFileContent(attachment, state);
        if (result == suspended) {
          return suspended;
        }
        destination = items;
      } else {
        if (step != 1) {
          if (step != 2) {
            throw CoroutineUtils.illegalResumeState();
          }
          // saveAll suspended and has now finished; any failure is rethrown, otherwise the answer
          // is true.
          ResultUtils.throwOnFailure(result);
          return true;
        }
        // Step 1 restores the locals saved before the fetch.
        index = state.index;
        nextIndex = state.nextIndex;
        destination = (Collection) state.destination;
        targetContext = (Context) state.context;
        saver = (ClipboardSaver) state.saver;
        attachment = (HatchAttachmentFile) state.attachment;
        iterator = (Iterator) state.iterator;
        items = (Collection) state.items;
        mimeTypes = (List) state.mimeTypes;
        ResultUtils.throwOnFailure(result);
      }
      // Each pass turns one fetched file into a media item and then starts the next fetch; index
      // still points at the attachment just fetched until it advances to nextIndex.
      while (true) {
        File fileContent = (File) result;
        String mime = (String) mimeTypes.get(index);
        String name = AttachmentUtils.getDisplayName(attachment);
        // This reads the same entry as mime; it decides the video flag.
        String videoCheck = CollectionHelper.stringAt(mimeTypes, index);
        index = nextIndex;
        boolean isVideo = videoCheck.startsWith("video/");
        MediaItem2 item = new MediaItem2();
        item.file = fileContent;
        item.mimeType = mime;
        item.displayName = name;
        item.isVideo = isVideo;
        // destination and items are the same list, so the item lands in the list that is later
        // passed to saveAll.
        destination.add(item);
        if (!iterator.hasNext()) {
          break collected;
        }
        Object next = iterator.next();
        nextIndex = index + 1;
        if (index < 0) {
          // An overflowed index leaves the loop and reaches the overflow throw below.
          break;
        }
        attachment = (HatchAttachmentFile) next;
        state.mimeTypes = mimeTypes;
        state.items = items;
        state.iterator = iterator;
        state.attachment = attachment;
        state.saver = saver;
        state.context = targetContext;
        state.destination = items;
        state.nextIndex = nextIndex;
        state.index = index;
        state.label = 1;
        result = fetchFileContent(attachment, state);
        if (result == suspended) {
          return suspended;
        }
        destination = items;
      }
      IndexUtils.throwIndexOverflow();
      throw ThrowHelper.createAndThrow();
    }
    List itemList = (List) items;
    // The state's references are dropped before the last call; the item list is passed to saveAll
    // directly.
    state.mimeTypes = null;
    state.items = null;
    state.iterator = null;
    state.attachment = null;
    state.saver = null;
    state.context = null;
    state.destination = null;
    state.label = 2;
    // true is returned either at once or, after suspending, at step 2.
    if (saver.saveAll(targetContext, itemList, state) == suspended) {
      return suspended;
    }
    return true;
  }

  /**
   * Runs UriCopyLambda with uri and target on the chat client's scope; the lambda's result is
   * discarded and Unit is returned, either now or on resume at step 1.
   */
  public final Object copyUriToFile(Uri uri, File target, Continuation continuation) {
    SimpleContinuation state;
    int label;
    if (continuation instanceof SimpleContinuation
        && (state = (SimpleContinuation) continuation).kind == 5
        && ((label = state.label) & 0x80000000) != 0) {
      state.label = label - Integer.MIN_VALUE;
    } else {
      state = new SimpleContinuation(this, continuation, 5);
    }
    Object result = state.result;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int step = state.label;
    if (step != 0) {
      if (step != 1) {
        throw CoroutineUtils.illegalResumeState();
      }
      // On resume only a failure matters; it is rethrown, otherwise the value is ignored.
      ResultUtils.throwOnFailure(result);
    } else {
      ResultUtils.throwOnFailure(result);
      CoroutineScopeHolder2 scope = CollectionHelper.scopeOf(chatClient);
      UriCopyLambda block = new UriCopyLambda(this, target, uri, null, 22);
      state.label = 1;
      if (CoroutineLauncher3.withContext(state, scope, block) == suspended) {
        return suspended;
      }
    }
    return Unit.INSTANCE;
  }

  /**
   * Runs SaveToDownloadsAction on the chat client's scope; its returned row count is discarded and
   * the method returns Unit.
   */
  public final Object saveToDownloads(HatchAttachmentFile attachment, File file, Continuation continuation) {
    SimpleContinuation state;
    int label;
    if (continuation instanceof SimpleContinuation
        && (state = (SimpleContinuation) continuation).kind == 6
        && ((label = state.label) & 0x80000000) != 0) {
      state.label = label - Integer.MIN_VALUE;
    } else {
      state = new SimpleContinuation(this, continuation, 6);
    }
    Object result = state.result;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int step = state.label;
    if (step != 0) {
      if (step != 1) {
        throw CoroutineUtils.illegalResumeState();
      }
      ResultUtils.throwOnFailure(result);
    } else {
      ResultUtils.throwOnFailure(result);
      CoroutineScopeHolder2 scope = CollectionHelper.scopeOf(chatClient);
      SaveToDownloadsAction block = new SaveToDownloadsAction(attachment, this, file, null);
      state.label = 1;
      if (CoroutineLauncher3.withContext(state, scope, block) == suspended) {
        return suspended;
      }
    }
    return Unit.INSTANCE;
  }

  /**
   * Has no state of its own: the caller's continuation goes straight to withContext, so the result
   * is whatever LocalFileLambda yields, or the suspended marker. shareFile and copyToClipboard use
   * this result as the local copy of the attachment.
   */
  public final Object prepareLocalFile(HatchAttachmentFile attachment, Continuation continuation) {
    Context appContext = context;
    HatchChatClient client = chatClient;
    HatchMediaStore store = mediaStore;
    String filePath = attachment.path;
    return CoroutineLauncher3.withContext(continuation, CollectionHelper.scopeOf(client),
        new LocalFileLambda(appContext, client, store, filePath, null, 20));
  }

  /**
   * Fetches one attachment's content through HatchNetworkRetry.retryWithBackoff, passing
   * FetchFileLambda with fixed key, adapter and count arguments; one suspension point at step 1.
   */
  public final Object fetchFileContent(HatchAttachmentFile attachment, Continuation continuation) {
    SimpleContinuation state;
    int label;
    if (continuation instanceof SimpleContinuation
        && (state = (SimpleContinuation) continuation).kind == 4
        && ((label = state.label) & 0x80000000) != 0) {
      state.label = label - Integer.MIN_VALUE;
    } else {
      state = new SimpleContinuation(this, continuation, 4);
    }
    Object result = state.result;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int step = state.label;
    if (step != 0) {
      if (step != 1) {
        throw CoroutineUtils.illegalResumeState();
      }
      ResultUtils.throwOnFailure(result);
    } else {
      ResultUtils.throwOnFailure(result);
      HatchNetworkRetry retry = HatchNetworkRetry.INSTANCE;
      FragmentTagKeys key = FragmentTagKeys.of(467);
      CallbackAdapter adapter = new CallbackAdapter(118);
      FetchFileLambda block = new FetchFileLambda(attachment, this, null);
      state.label = 1;
      result = retry.retryWithBackoff(state, key, adapter, block, 3);
      if (result == suspended) {
        return suspended;
      }
    }
    // The retry helper yields a Result wrapper; its value is unwrapped and any failure inside it
    // is thrown, so callers get either the value or an exception.
    Object value = ((Result2) result).value;
    ResultUtils.throwOnFailure(value);
    return value;
  }

  // Deletes the file on the remote side, then evicts the local copy; eviction failures are only logged.
  public final Object deleteRemoteFile(HatchAttachmentFile attachment, Continuation continuation) {
    // The attachment in use; when resuming at step 1, it is reloaded from state.
    HatchAttachmentFile target = attachment;
    AttachmentContinuation state;
    int label;
    if (continuation instanceof AttachmentContinuation
        && (state = (AttachmentContinuation) continuation).kind == 37
        && ((label = state.label) & 0x80000000) != 0) {
      state.label = label - Integer.MIN_VALUE;
    } else {
      state = new AttachmentContinuation(this, continuation, 37);
    }
    Object result = state.result;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int step = state.label;
    done: {
      Exception failure;
      evictionFailed: {
        if (step != 0) {
          if (step != 1) {
            if (step != 2) {
              throw CoroutineUtils.illegalResumeState();
            }
            // Step 2: eviction suspended and has now finished. Cancellation still propagates, and
            // any other failure goes to the warning log.
            try {
              ResultUtils.throwOnFailure(result);
              break done;
            } catch (CancellationException e) {
              throw e;
            } catch (Exception e) {
              failure = e;
              break evictionFailed;
            }
          }
          target = (HatchAttachmentFile) state.attachment;
          ResultUtils.throwOnFailure(result);
        } else {
          ResultUtils.throwOnFailure(result);
          HatchNoiseNetworkClient networkClient = chatClient.networkClient;
          RpcTracer.trace("fs/delete");
          HttpMethod method = HttpMethod.POST;
          JsonBuilder builder = new JsonBuilder();
          // The path is URL-encoded, and recursive is false, so only this one path is requested.
          JsonBuilderUtils.putString("path", UrlEncoder.encode(attachment.path), builder);
          JsonBuilderUtils.putBoolean(false, "recursive", builder);
          JsonObject body = builder.build();
          JsonRequestBody requestBody = new JsonRequestBody(body);
          HttpRequest2 request = new HttpRequest2(method, requestBody, "fs/delete", null, null, null, 4076, 0L, 0L, 0L, false, false, false);
          // The attachment is kept so its path is still at hand after the request resumes.
          state.attachment = attachment;
          state.label = 1;
          result = networkClient.execute(request, state);
          if (result == suspended) {
            return suspended;
          }
        }
        HttpResponse2 response = (HttpResponse2) result;
        // The response must pass requireSuccess before its body is parsed.
        response.requireSuccess();
        JsonElement element = JsonParser.INSTANCE.parseToJsonElement(response.body());
        Object ok = null;
        // A body that is not an object, or has no "ok" key, leaves ok as null and counts as
        // success; only an explicit {"ok":false} throws.
        if (element instanceof JsonObject) {
          ok = ((JsonObject) element).get("ok");
        }
        if (Preconditions.areEqual(ok, JsonBooleanFactory.jsonBoolean(false))) {
          throw CachedFieldReader.illegalState();
        }
        PathCache cache = pathCache;
        if (cache != null) {
          String path = target.path;
          // The normalized path is marked in the cache before eviction, so the mark stays even
          // when eviction fails.
          cache.entries.put(PathCache.normalizePath(path), true);
        }
        try {
          HatchMediaStore store = mediaStore;
          String path = target.path;
          // Only the path is needed from here on, and it is already read, so the state drops the
          // attachment.
          state.attachment = null;
          state.label = 2;
          if (store.evict(path, state) == suspended) {
            return suspended;
          }
          break done;
        } catch (CancellationException e) {
          // Rethrowing cancellation keeps the eviction catch from swallowing a cancelled
          // coroutine. Failures of the remote call or the ok check sit outside these try blocks
          // and propagate to the caller.
          throw e;
        } catch (Exception e) {
          failure = e;
        }
      }
      Logger.warn("HatchMediaRepository", "Media eviction failed (%s)", CoroutineUtils.describe(failure));
    }
    return Unit.INSTANCE;
  }

  /**
   * Shares an attachment in three suspension steps: prepare a local file (1), derive a file name
   * and mime type on the chat scope (2), and copy into the media store on its IO dispatcher (3).
   * It then opens the share chooser with the copied file.
   */
  public final Object shareFile(HatchAttachmentFile attachment, Continuation continuation) {
    // current holds the attachment, and at step 1 it is restored from state.
    Object current = attachment;
    SpillingContinuation state;
    int label;
    if (continuation instanceof SpillingContinuation
        && (state = (SpillingContinuation) continuation).kind == 5
        && ((label = state.label) & 0x80000000) != 0) {
      state.label = label - Integer.MIN_VALUE;
    } else {
      state = new SpillingContinuation(this, continuation, 5);
    }
    Object result = state.result;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int step = state.label;
    Object localFile;
    String mimeType;
    Context appContext;
    named: {
      if (step != 0) {
        if (step != 1) {
          if (step != 2) {
            if (step != 3) {
              throw CoroutineUtils.illegalResumeState();
            }
            // Step 3: the media store copy finished, so the stored mime type and context go
            // straight to the chooser.
            appContext = (Context) state.context;
            mimeType = (String) state.mimeType;
            ResultUtils.throwOnFailure(result);
            HatchMessageShareKt.shareFileWithChooser(appContext, (File) result, mimeType, false);
            return Unit.INSTANCE;
          }
          localFile = state.localFile;
          ResultUtils.throwOnFailure(result);
          break named;
        }
        current = state.attachment;
        ResultUtils.throwOnFailure(result);
      } else {
        ResultUtils.throwOnFailure(result);
        state.attachment = attachment;
        state.label = 1;
        result = prepareLocalFile(attachment, state);
        if (result == suspended) {
          return suspended;
        }
      }
      CoroutineScopeHolder2 scope = CollectionHelper.scopeOf(chatClient);
      // The lambda gets the local file and the attachment, and returns a Pair of file name and
      // mime type.
      ShareNameLambda block = new ShareNameLambda(result, current, null, 20);
      state.attachment = null;
      // The local file is kept for step 3, which needs it after the name lookup resumes.
      state.localFile = result;
      state.label = 2;
      Object names = CoroutineLauncher3.withContext(state, scope, block);
      if (names == suspended) {
        return suspended;
      }
      localFile = result;
      result = names;
    }
    Pair pair = (Pair) result;
    String fileName = (String) pair.first;
    mimeType = (String) pair.second;
    appContext = context;
    HatchMediaStore store = mediaStore;
    state.attachment = null;
    state.localFile = null;
    state.mimeType = mimeType;
    // The mime type and context are stored because the chooser call follows the last suspension.
    state.context = appContext;
    state.label = 3;
    // The lambda receives the local file, the store and the chosen file name, and its File result
    // is what gets shared.
    result = CoroutineLauncher3.withContext(state, store.ioHolder.getDispatcher(),
        new MediaStoreFileLambda(localFile, store, fileName, null, 7));
    if (result == suspended) {
      return suspended;
    }
    HatchMessageShareKt.shareFileWithChooser(appContext, (File) result, mimeType, false);
    return Unit.INSTANCE;
  }

  // Copies the attachment into the media store's clipboard area and puts a content URI for it on the clipboard.
  public final Object copyToClipboard(HatchAttachmentFile attachment, Continuation continuation, Function0 onCopied) {
    Function0 callback = onCopied;
    ClipboardContinuation state;
    int label;
    if (continuation instanceof ClipboardContinuation
        && (state = (ClipboardContinuation) continuation).kind == 1
        && ((label = state.label) & 0x80000000) != 0) {
      state.label = label - Integer.MIN_VALUE;
    } else {
      state = new ClipboardContinuation(this, continuation, 1);
    }
    Object result = state.result;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int step = state.label;
    // clipFile and copied are used by the cleanup lambda on every exit: after placing the clip,
    // when the callback declines, and after a failure.
    Object clipFile;
    BooleanRef copied;
    Throwable failure;
    failed: {
      String name;
      Object returnValue;
      copiedFile: {
        if (step != 0) {
          if (step != 1) {
            if (step != 2) {
              if (step != 3) {
                if (step != 4) {
                  if (step != 5) {
                    throw CoroutineUtils.illegalResumeState();
                  }
                  // Step 5: cleanup after a failure has finished, so the stored failure is
                  // rethrown now.
                  Throwable pending = (Throwable) state.failure;
                  ResultUtils.throwOnFailure(result);
                  throw sneakyThrow(pending);
                }
                // Step 4: cleanup after placing the clip has finished.
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
              }
              // Step 3: cleanup after the callback declined has finished, so the stored return
              // value is returned.
              returnValue = state.returnValue;
              ResultUtils.throwOnFailure(result);
              return returnValue;
            }
            // Step 2: the copy into the clipboard file resumed. A failure here still goes through
            // cleanup before it is rethrown.
            copied = (BooleanRef) state.copied;
            clipFile = state.clipFile;
            name = (String) state.name;
            callback = (Function0) state.onCopied;
            try {
              ResultUtils.throwOnFailure(result);
              break copiedFile;
            } catch (Throwable t) {
              failure = t;
              break failed;
            }
          }
          // Step 1: the local file is ready; the name and callback come back from state.
          name = (String) state.name;
          callback = (Function0) state.onCopied;
          ResultUtils.throwOnFailure(result);
        } else {
          ResultUtils.throwOnFailure(result);
          String mediaType = AttachmentUtils.getMediaType(attachment);
          // A blank media type falls back to "image" before normalization; the result becomes the
          // clip label and file name.
          name = ApiRequestFactory.normalizeMimeType(StringUtils.isBlank(mediaType) ? "image" : mediaType);
          String path = attachment.path;
          String fileName = StringUtils.fileNameOf(path, path);
          String cleanedName = StringUtils.cleanFileName(fileName, fileName);
          String empty = "";
          // The extension comes from the cleaned file name in the path. If there is none,
          // MimeTypeMap supplies one from the mime type, and if it stays empty no suffix is added.
          String extension = StringUtils.extensionOf(cleanedName, "");
          if (extension.length() == 0) {
            String extensionFromMimeType = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(AttachmentUtils.getMimeType(attachment));
            extension = extensionFromMimeType != null ? extensionFromMimeType : empty;
          }
          if (extension.length() != 0) {
            String suffix = StringFormatter.concat(".", extension);
            int length = name.length();
            int suffixLength = suffix.length();
            // Append the extension unless the name already ends with it (case-insensitive).
            if (!name.regionMatches(true, length - suffixLength, suffix, 0, suffixLength)) {
              // For example, the extension PNG turns the name image into image.PNG, while
              // photo.png stays as it is. When the suffix is longer than the name, the start
              // offset is negative, the match fails and the suffix is appended.
              name = StringFormatter.concat3(name, ".", extension);
            }
          }
          state.onCopied = onCopied;
          state.name = name;
          state.label = 1;
          result = prepareLocalFile(attachment, state);
          if (result == suspended) {
            return suspended;
          }
        }
        HatchMediaStore store = mediaStore;
        // The closed check and the counter increment share the store lock, so each clip file name
        // is unique within the store. The counter is zero-padded to 19 digits (42 gives
        // 0000000000000000042), which makes lexical and numeric order agree.
        synchronized (store.lock) {
          if (store.closed) {
            throw CachedFieldReader.illegalState();
          }
          File storeDir = store.storeDir;
          clipFile = ApiRequestFactory.childFile("clipboard/",
              String.format(Locale.ROOT, "%019d",
                  Arrays.copyOf(new Object[]{Long.valueOf(store.clipboardCounter.incrementAndGet())}, 1)), storeDir);
        }
        // Starts false and becomes true only when setPrimaryClip succeeds; the cleanup lambda
        // reads it.
        copied = new BooleanRef(0);
        try {
          state.onCopied = callback;
          state.name = name;
          state.clipFile = clipFile;
          state.copied = copied;
          state.label = 2;
          // Runs on the store's IO dispatcher with clipFile, the prepared local file (result) and
          // the name; its File result is what goes onto the clipboard.
          result = CoroutineLauncher3.withContext(state, store.ioHolder.getDispatcher(),
              new MediaStoreFileLambda(clipFile, result, name, null, 8));
        } catch (Throwable t) {
          failure = t;
          break failed;
        }
        if (result == suspended) {
          return suspended;
        }
      }
      onClipboard: {
        try {
          File file = (File) result;
          // The callback decides whether a clip is placed at all; a false answer leaves the
          // clipboard untouched and copied false.
          if (TimeUtils.invokeBoolean(callback)) {
            Context appContext = context;
            // The authority is the package name plus ".hatch.files". FileProvider resolves it
            // against a provider declared for that authority and rejects files outside that
            // provider's configured paths.
            Uri uri = FileProvider.getUriForFile(appContext, file,
                appContext.getPackageName().concat(".hatch.files"));
            ClipData data = ClipData.newUri(appContext.getContentResolver(), name, uri);
            ClipDescription description = data.getDescription();
            HatchMediaStore store = mediaStore;
            PersistableBundle bundle = new PersistableBundle();
            ((BaseBundle) bundle).putString("com.meta.hatch.clipboard_store", store.storeDir.getName());
            description.setExtras(bundle);
            ClipboardManager manager = CoroutineUtils2.clipboardManager(appContext);
            boolean wasCopied = false;
            try {
              manager.setPrimaryClip(data);
              wasCopied = true;
            } catch (RuntimeException ignored) {
              // A clipboard that rejects the clip only leaves the flag unset.
            }
            copied.element = wasCopied;
            break onClipboard;
          }
          returnValue = Unit.INSTANCE;
        } catch (Throwable t) {
          failure = t;
          break failed;
        }
        // Cleanup runs on the default dispatcher after the state drops its references; the stored
        // return value comes back on resume at step 3.
        DispatcherDefaults cleanupContext = DispatcherDefaults.INSTANCE;
        ClipboardCleanupLambda cleanup = new ClipboardCleanupLambda(copied, clipFile, this, null, 54);
        state.onCopied = null;
        state.name = null;
        state.clipFile = null;
        state.copied = null;
        state.failure = null;
        state.returnValue = returnValue;
        state.label = 3;
        if (CoroutineLauncher3.withContext(state, cleanupContext, cleanup) == suspended) {
          return suspended;
        }
        return returnValue;
      }
      // Same cleanup after the clip was placed; resumes at step 4 and returns Unit.
      DispatcherDefaults cleanupContext = DispatcherDefaults.INSTANCE;
      ClipboardCleanupLambda cleanup = new ClipboardCleanupLambda(copied, clipFile, this, null, 54);
      state.onCopied = null;
      state.name = null;
      state.clipFile = null;
      state.copied = null;
      state.label = 4;
      if (CoroutineLauncher3.withContext(state, cleanupContext, cleanup) == suspended) {
        return suspended;
      }
      return Unit.INSTANCE;
    }
    // Failure path: cleanup runs first, then the original failure is rethrown, either here or on
    // resume at step 5.
    DispatcherDefaults cleanupContext = DispatcherDefaults.INSTANCE;
    ClipboardCleanupLambda cleanup = new ClipboardCleanupLambda(copied, clipFile, this, null, 54);
    state.onCopied = null;
    state.name = null;
    state.clipFile = null;
    state.copied = null;
    state.failure = failure;
    state.label = 5;
    if (CoroutineLauncher3.withContext(state, cleanupContext, cleanup) != suspended) {
      throw sneakyThrow(failure);
    }
    return suspended;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
