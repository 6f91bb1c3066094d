/*
 * Runs one of thirty-one small UI, media and account tasks, chosen by caseIndex, over three object
 * slots (captured, secondary, primary) whose types depend on the case. create builds a fresh task
 * with the same slots and index. For cases 0, 3 and 8 it puts the incoming value into primary, and
 * for case 29 into secondary. invoke gets a task through CollectionUtils4.createTask and runs
 * invokeSuspend with Unit.INSTANCE. invokeSuspend sends cases 0 to 15 to static methods, handling
 * case 8 inline, and passes every other index to resumeDispatch. Several cases update shared view
 * state with a loop that rereads the value until ANV returns true.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.dalnera.barcelona.creation.phototag.model.UserTag;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.feed.mediaviewer.highlight.ui.StickerEditorViewModel;
import com.dalnera.barcelona.login.viewmodel.LoggedOutSwitchAccountsViewModel;
import com.dalnera.barcelona.login.viewmodel.SwitchAccountsViewModel;
import com.dalnera.barcelona.podcasts.model.PodcastEpisodeIndexNavigationInput;
import com.dalnera.barcelona.reactions.viewmodel.ReactionListViewModel;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.common.gallery.model.GalleryItem$LocalGalleryMedium;
import com.dalnera.common.session.UserSession;
import com.dalnera.fileregistry.CreationFileManager;
import com.dalnera.live.access.IgLiveAccessHelper;
import com.dalnera.ui.widget.filmstriptimeline.FilmstripTimelineView;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;
import com.dalnera.wellbeing.timetools.presenter.IGPresenterService;
import com.meta.compose.component.swipeable.SwipeableState;

import dalvik.annotation.optimization.NeverInline;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

import X.ARP;
import X.C3U;
import X.C4S;
import X._232;
import X._2ai;
import X._2cc;
import X._2cf;
import X._2cj;
import X._2fy;
import X._2kv;
import X._4cB;
import X._4q3;
import X._7vw;
import X.kpk;

/**
 * Each run builds a task through create and executes it once through invokeSuspend. When the run
 * comes through invoke, the result argument that every case method receives is Unit.INSTANCE.
 */
public final class ContinuationTask5 extends _2cc implements kpk {
   /**
    * Fixed at construction. Values 0 to 30 pick a body; resumeDispatch returns null for any other
    * value, and create turns any unlisted value into 30.
    */
   public final int caseIndex;
   /**
    * Final, so create copies it unchanged into each new task; its type differs by case (a Context,
    * a callback, a holder, a board and so on).
    */
   public final Object captured;
   /**
    * Not final because create stores the incoming value here after construction for cases 0, 3 and
    * 8.
    */
   public Object primary;
   /**
    * Not final because create stores the incoming value here after construction for case 29, which
    * then reads it as a pair.
    */
   public Object secondary;

   /**
    * Leaves primary null; create assigns it straight after construction for cases 0, 3 and 8.
    */
   @NeverInline
   public ContinuationTask5(Object handle01, Object handle02, _2cf completion, int caseSelector) {
      super(2, completion);
      this.caseIndex = caseSelector;
      this.secondary = handle02;
      this.captured = handle01;
   }

   /**
    * Used by create for every case that carries all three slots over unchanged, and for the
    * fallback that forces case 30.
    */
   @NeverInline
   public ContinuationTask5(Object handle01, Object handle02, Object handle03, _2cf completion, int caseSelector) {
      super(2, completion);
      this.caseIndex = caseSelector;
      this.primary = handle03;
      this.secondary = handle02;
      this.captured = handle01;
   }

   /**
    * Fixes the case to 29 with the board in captured and the query in primary; secondary stays
    * null until create stores the incoming pair there.
    */
   @NeverInline
   public ContinuationTask5(AnchorQuery query, BoardState board, _2cf completion) {
      super(2, completion);
      this.caseIndex = 29;
      this.captured = board;
      this.primary = query;
   }

   /**
    * Typed form for the toggle cases 12 and 13, which read captured as the toggle state, secondary
    * as the screen callbacks and primary as the holder of a pending value.
    */
   @NeverInline
   public ContinuationTask5(MutableState captured, ScreenCallbacks secondary, ToggleHolder3 primary, _2cf completion, int caseSelector) {
      super(2, completion);
      this.caseIndex = caseSelector;
      if (caseSelector != 12) {
         this.primary = primary;
         this.secondary = secondary;
      } else {
         this.secondary = secondary;
         this.primary = primary;
      }

      this.captured = captured;
   }

   /**
    * Handles cases 16 to 30. A case that breaks out of the switch yields Unit.INSTANCE, others
    * return their own value, and an unknown selector returns null. Every throwable goes through
    * sneakyThrow, so a checked exception such as the IOException from getCanonicalPath leaves
    * unwrapped.
    */
   public static Object resumeDispatch(int caseSelector, Object task, Object result) {
      try {
         PresentationResult presentation;
         switch (caseSelector) {
            case 16: {
               ContinuationTask5 self = (ContinuationTask5) task;
               // A value that is a ContentState2 leaves everything unchanged; any other value
               // nulls primary's state and resets the tracker key to null with -1.
               if (!(CollectionUtils4.readValue(self.secondary) instanceof ContentState2)) {
                  ((MutableState) self.primary).setValue(null);
                  ((SelectionTracker) self.captured).setKey(null, -1);
               }
               break;
            }
            case 17: {
               ContinuationTask5 self = (ContinuationTask5) task;
               ReplyState replyState = ((ReplyHolder) self.secondary).replyState;
               FileEntry fileEntry = (FileEntry) self.primary;
               Object progressTarget = self.captured;
               MultiplexLambda progressCallback = new MultiplexLambda(progressTarget, 52);
               long lastModified = fileEntry.lastModified;
               // The callback's window ends 1000 after the file's lastModified; for example
               // lastModified 5000 gives windowEnd 6000.
               long windowEnd = lastModified + 1000L;
               // Elapsed time is measured from NanoBase.startNanos on the monotonic nanoTime
               // clock, so wall-clock changes do not shift it.
               long elapsedNanos = System.nanoTime() - NanoBase.startNanos;
               String canonicalPath = fileEntry.file.getCanonicalPath();
               Context context = replyState.context;
               UserSession session = replyState.userSession;
               // Each run gets a fresh random request id, so repeated detections are not sent
               // under the same id.
               String requestId = ViewUtils.randomId();
               Long boxedLastModified = lastModified;
               Integer firstMode = Constants2.VALUE_A;
               Integer secondMode = Constants2.VALUE_B;
               DetectionOptions options = new DetectionOptions(null, null, null, null, firstMode, secondMode, 3000L, true, true, true);
               DetectionExtras extras = DetectionExtras.NONE;
               MediaEventRequest request = new MediaEventRequest(context, options, session, boxedLastModified, canonicalPath, requestId, extras);
               // The detector is obtained from the factory on every run. The result of
               // detectMediaEvents must be a SearchPayload, or the cast throws ClassCastException,
               // which resumeDispatch rethrows.
               JSONObject response = ((SearchPayload) ((MediaEventDetector) replyState.detectorFactory.invoke()).detectMediaEvents(request, new MediaEventCallback(progressCallback, elapsedNanos, windowEnd))).json;
               JSONArray tokens = response.optJSONArray("tokens");
               // optJSONArray gives null when tokens is missing or is not an array; either way the
               // case returns _232.A00 and builds no TimedKey.
               if (tokens == null) {
                  return _232.A00;
               }

               _4cB timedTokens = new _4cB<>(10);
               int length = tokens.length();
               // Only entries whose written is a String and whose startTime and endTime are
               // Numbers are kept. Anything else is skipped silently. Example: written "hi",
               // startTime 120, endTime 480 becomes TimedKey("hi", 120, 480), but the entry is
               // dropped if startTime is the string "120".
               for (int index = 0; index < length; index++) {
                  JSONObject token = tokens.optJSONObject(index);
                  if (token != null) {
                     Object written = token.opt("written");
                     if (written instanceof String) {
                        String text = (String) written;
                        if (text != null) {
                           Object startValue = token.opt("startTime");
                           if (startValue instanceof Number) {
                              Number startNumber = (Number) startValue;
                              if (startNumber != null) {
                                 // longValue truncates fractional times, so a startTime of 120.9
                                 // is stored as 120.
                                 long startTime = startNumber.longValue();
                                 Object endValue = token.opt("endTime");
                                 if (endValue instanceof Number) {
                                    Number endNumber = (Number) endValue;
                                    if (endNumber != null) {
                                       long endTime = endNumber.longValue();
                                       timedTokens.add(new TimedKey(text, startTime, endTime));
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }

               // The result is a copy made by ListFactory2.copyOf, not the builder that was filled
               // in the loop.
               return ListFactory2.copyOf(timedTokens);
            }
            case 18: {
               ContinuationTask5 self = (ContinuationTask5) task;
               LinkedAccount account = (LinkedAccount) self.primary;
               // The entry is only logged when a follow status exists and its following flag is
               // true; a missing status or a flag that is false or null leads to a default follow
               // instead.
               FollowStatus followStatus = AccountLookup.find(account);
               if (followStatus != null && BooleanUtils.isTrue(followStatus.followingFlag())) {
                  ReactionListViewModel model = (ReactionListViewModel) self.secondary;
                  UserSession session = model.userSession;
                  String moduleName = model.moduleInfo.getModuleName();
                  VisibilityUtils.logEntry(session, account, self.captured, moduleName);
                  break;
               }

               FollowActionHelper helper = FollowActionHelper.instance;
               // In this branch captured must be a Context, while the logging branch above passes
               // it through untyped.
               Context context = (Context) self.captured;
               ReactionListViewModel model = (ReactionListViewModel) self.secondary;
               helper.followUserDefault(context, model.userSession, account, model.moduleInfo.getModuleName());
               break;
            }
            case 19: {
               ContinuationTask5 self = (ContinuationTask5) task;
               // The settings are read once: when enabled is true captured is notified, otherwise
               // primary.
               CollectionUtils4.notifyToggle(((ComposerSettings) CollectionUtils4.readValue(self.secondary)).enabled ? self.captured : self.primary);
               return Unit.INSTANCE;
            }
            case 20: {
               ContinuationTask5 self = (ContinuationTask5) task;
               _7vw sheetState = (_7vw) self.primary;
               // Nothing happens unless a send is pending. The callback is optional, and the view
               // state update below runs whether it is present or not.
               if (ViewMathUtils.getShareSheetState(sheetState).sendPending) {
                  kpk callback = (kpk) self.captured;
                  if (callback != null) {
                     CollectionUtils.invokeBoolean(((ShareSheetViewModel) self.secondary).getTargetId(), callback, ViewMathUtils.getShareSheetState(sheetState).sendAction);
                  }

                  ARP viewState = ((ShareSheetViewModel) self.secondary).viewState;
                  Object value;
                  // Each pass rereads the current value and derives a copy from it with
                  // copyWithFlag, so the copy is always built from the latest read; the loop
                  // repeats until ANV returns true.
                  while (!viewState.ANV(value = viewState.getValue(), ShareMessageBuilder.copyWithFlag((ShareMessageBuilder) value, 2031))) {}
               }
               break;
            }
            case 21: {
               ContinuationTask5 self = (ContinuationTask5) task;
               _7vw sheetState = (_7vw) self.primary;
               // Mirrors case 20 for a pending add: the addAction goes to the optional callback,
               // and the state copy uses a different flag argument.
               if (ViewMathUtils.getShareSheetState(sheetState).addPending) {
                  kpk callback = (kpk) self.captured;
                  if (callback != null) {
                     CollectionUtils.invokeBoolean(((ShareSheetViewModel) self.secondary).getTargetId(), callback, ViewMathUtils.getShareSheetState(sheetState).addAction);
                  }

                  ARP viewState = ((ShareSheetViewModel) self.secondary).viewState;
                  Object value;
                  while (!viewState.ANV(value = viewState.getValue(), ShareMessageBuilder.copyWithFlag((ShareMessageBuilder) value, 1983))) {}
               }
               break;
            }
            case 22: {
               ContinuationTask5 self = (ContinuationTask5) task;
               // The share text is read once from primary's current value; a null text skips both
               // the callback and the state update.
               ShareTextSpec shareText = ((ShareMessageBuilder) CollectionUtils4.readValue(self.primary)).shareText;
               if (shareText != null) {
                  // The function may be null; the view state is still updated whenever share text
                  // exists.
                  Function1 function = (Function1) self.captured;
                  ShareSheetViewModel viewModel = (ShareSheetViewModel) self.secondary;
                  if (function != null) {
                     function.invoke(shareText);
                  }

                  ARP viewState = viewModel.viewState;
                  Object value;
                  while (!viewState.ANV(value = viewState.getValue(), ShareMessageBuilder.copyWithFlag((ShareMessageBuilder) value, 1535))) {}
               }
               break;
            }
            case 23: {
               ContinuationTask5 self = (ContinuationTask5) task;
               // failureMessage starts as the parse message and switches to the download message
               // once URL resolution succeeds, so the shared error log names the stage that
               // failed.
               String failureMessage = "Soundtrack URL could not be parsed";
               UrlParts source = (UrlParts) self.captured;
               String name = source.host;
               // Any failed check in this chain ends at the final return of presentation, which is
               // null here: an empty name or path, a kind that does not match the table string, an
               // unparsable URI, a scheme other than https, an empty host or a null path.
               boolean nameMissing = StringUtils2.isNullOrEmpty(name);
               presentation = null;
               if (!nameMissing) {
                  String url = source.path;
                  if (!StringUtils2.isNullOrEmpty(url)) {
                     String kind = source.scheme;
                     // The comparison ignores case and starts at offset 0 of the kind.
                     if (kind != null && SessionProvider5.regionMatches(StringTable.getString(1037), kind, 0, true)) {
                        android.net.Uri uri = UriParser.parse(url);
                        if (uri != null) {
                           String scheme = uri.getScheme();
                           // Only https URIs are fetched; a scheme of HTTPS in any case passes,
                           // while plain http is rejected.
                           if (scheme != null && scheme.equalsIgnoreCase("https")) {
                              String host = uri.getHost();
                              if (host != null && !StringUtils2.isNullOrEmpty(host) && uri.getPath() != null) {
                                 String uriKey = CollectionUtils4.uriKey(uri);
                                 Exception error;
                                 failed: {
                                    ResolvedUrl resolvedUrl;
                                    try {
                                       // An IllegalArgumentException or SecurityException from
                                       // resolving the key skips to the shared log with the parse
                                       // message and returns null.
                                       resolvedUrl = ResolvedUrl.resolver.resolve(uriKey);
                                    } catch (IllegalArgumentException | SecurityException e) {
                                       error = e;
                                       break failed;
                                    }
                                    String namePrefix = FileStreamer.sanitizer.sanitize(name, "_");
                                    byte[] keyBytes = MapUtils.toBytes(uriKey);
                                    // The cache name joins the sanitized name, an underscore and a
                                    // string derived from the URI key bytes, so the same name and
                                    // URI map to the same cache file on every later run.
                                    String cacheName = StringUtils.concat(namePrefix, "_", IteratorUtils2.bytesToPrefixedString(keyBytes, 17));
                                    SoundtrackCache cache = (SoundtrackCache) self.primary;
                                    File cachedFile;
                                    // The cache lock guards both the released flag and the
                                    // directory. Once the cache is released, no lookup can hit.
                                    synchronized (cache) {
                                       boolean released = cache.released;
                                       cachedFile = null;
                                       if (!released) {
                                          File candidate = ObjectHelpers.newFile(cache.cacheDir, cacheName);
                                          if (candidate.exists()) {
                                             cachedFile = candidate;
                                          }
                                       }
                                    }
                                    // A cache hit returns the stored file without any network
                                    // request.
                                    if (cachedFile != null) {
                                       return cachedFile;
                                    }
                                    RequestCaller caller = (RequestCaller) self.secondary;
                                    failureMessage = "Soundtrack download failed";
                                    File tempFile;
                                    Throwable downloadFailure;
                                    cleanup: {
                                       Closeable closeable;
                                       try {
                                          try {
                                             tempCreated: {
                                                synchronized (cache) {
                                                   if (!cache.released) {
                                                      File dir = cache.cacheDir;
                                                      // The directory is created on demand. If that fails
                                                      // or the cache was released, tempFile stays null and
                                                      // the case returns null with nothing logged.
                                                      if (dir.exists() || dir.mkdirs()) {
                                                         // Writing into a uniquely named temporary file keeps
                                                         // a partial download from ever appearing under the
                                                         // final cache name.
                                                         tempFile = File.createTempFile(StringUtils.withPrefix(cacheName, "_"),
                                                               ".tmp", dir);
                                                         break tempCreated;
                                                      }
                                                   }
                                                   tempFile = null;
                                                }
                                             }
                                             if (tempFile == null) {
                                                return presentation;
                                             }
                                             try {
                                                BindingFactory configBuilder = new BindingFactory();
                                                configBuilder.type = ServiceType2.Other;
                                                configBuilder.priority = PrefetchTrigger.OffScreen;
                                                RequestConfig3 config = configBuilder.build();
                                                // A failure while starting the download goes to
                                                // cleanup, which deletes the temporary file before
                                                // the failure is rethrown or logged.
                                                closeable = NetworkClient.getInstance().download(config, resolvedUrl, caller);
                                             } catch (Throwable e) {
                                                downloadFailure = e;
                                                break cleanup;
                                             }
                                          } catch (IOException e) {
                                             error = e;
                                             break failed;
                                          }
                                       } catch (IllegalArgumentException | SecurityException e) {
                                          error = e;
                                          break failed;
                                       }
                                       downloaded: {
                                          try {
                                             HttpResponse3 response = (HttpResponse3) closeable;
                                             int statusCode = response.statusCode;
                                             // Three outcomes fail softly: a status other than
                                             // 200, a declared length above 10485760 bytes (10 ×
                                             // 1024 × 1024), or a stream that passes that limit
                                             // while it is written. Each logs a warning, then the
                                             // response is closed, the temporary file deleted and
                                             // null returned.
                                             if (statusCode != 200) {
                                                Logger9.warnFormat("StitchedSoundtrack",
                                                      "Soundtrack download failed with status %d",
                                                      statusCode);
                                             } else if (response.contentLength > 10485760L) {
                                                Logger9.warn("StitchedSoundtrack",
                                                      "Soundtrack download exceeds the size limit");
                                             } else {
                                                // The limit is checked again while streaming because
                                                // contentLength is only what the response declares.
                                                if (FileStreamer.writeWithLimit(tempFile, response.body, 10485760L)) {
                                                   break downloaded;
                                                }
                                                Logger9.warn("StitchedSoundtrack",
                                                      "Soundtrack download exceeded the size limit while streaming");
                                             }
                                          } catch (Throwable e) {
                                             // A throwable raised while handling the response is
                                             // passed with the response to _4q3.A00 and then
                                             // rethrown; whatever escapes becomes downloadFailure
                                             // and goes to cleanup.
                                             try {
                                                throw e;
                                             } catch (Throwable rethrown) {
                                                try {
                                                   _4q3.A00(closeable, e);
                                                   throw rethrown;
                                                } catch (Throwable closeFailure) {
                                                   downloadFailure = closeFailure;
                                                   break cleanup;
                                                }
                                             }
                                          }
                                          // Reached only after a soft failure: the response is
                                          // closed before the temporary file is deleted and null
                                          // returned.
                                          try {
                                             closeable.close();
                                          } catch (Throwable e) {
                                             downloadFailure = e;
                                             break cleanup;
                                          }
                                          try {
                                             try {
                                                if (false) {
                                                   throw (IOException) null;
                                                }
                                                tempFile.delete();
                                                return null;
                                             } catch (IOException e) {
                                                error = e;
                                                break failed;
                                             }
                                          } catch (IllegalArgumentException | SecurityException e) {
                                             error = e;
                                             break failed;
                                          }
                                       }
                                       File storedFile;
                                       try {
                                          // On success the response is closed first, then the
                                          // temporary file is moved to the cache name under the
                                          // lock. If the cache was released meanwhile or renameTo
                                          // fails, storedFile stays null.
                                          closeable.close();
                                          synchronized (cache) {
                                             boolean released = cache.released;
                                             storedFile = null;
                                             if (!released) {
                                                File target = ObjectHelpers.newFile(cache.cacheDir, cacheName);
                                                if (tempFile.renameTo(target)) {
                                                   storedFile = target;
                                                }
                                             }
                                          }
                                       } catch (Throwable e) {
                                          downloadFailure = e;
                                          break cleanup;
                                       }
                                       try {
                                          try {
                                             if (false) {
                                                throw (IOException) null;
                                             }
                                             // After a successful rename the temporary path no
                                             // longer exists, so this delete only removes a file
                                             // left behind by a failed rename or a released cache.
                                             tempFile.delete();
                                             return storedFile;
                                          } catch (IOException e) {
                                             error = e;
                                             break failed;
                                          }
                                       } catch (IllegalArgumentException | SecurityException e) {
                                          error = e;
                                          break failed;
                                       }
                                    }
                                    // The temporary file is removed before the failure propagates.
                                    try {
                                       try {
                                          // Only an IOException, IllegalArgumentException or
                                          // SecurityException is logged here; any other download
                                          // failure propagates out of the case through
                                          // sneakyThrow.
                                          tempFile.delete();
                                          throw downloadFailure;
                                       } catch (IOException e) {
                                          error = e;
                                       }
                                    } catch (IllegalArgumentException | SecurityException e) {
                                       error = e;
                                    }
                                 }
                                 // Resolution, temp-file and download errors all end here with
                                 // whichever message was current, and the case returns null.
                                 Logger9.error("StitchedSoundtrack", error, failureMessage);
                                 return null;
                              }
                           }
                        }
                     }
                  }
               }
               return presentation;
            }
            case 24: {
               ContinuationTask5 self = (ContinuationTask5) task;
               // All three slots go to ReelsSessionHolder.handleError: secondary as the holder,
               // captured as the exception and primary as the callback.
               ReelsSessionHolder.handleError((ReelsSessionHolder) self.secondary, (Exception) self.captured, (Function1) self.primary);
               break;
            }
            case 25: {
               ContinuationTask5 self = (ContinuationTask5) task;
               IgLiveAccessHelper helper = (IgLiveAccessHelper) self.secondary;
               // The cast chain requires primary to be a SuccessResult whose data wraps a Boolean;
               // any other result throws ClassCastException, which resumeDispatch rethrows.
               Boolean accessGranted = (Boolean) ((ResultWrapper) ((SuccessResult) (ResultState) self.primary).data).value;
               // The helper stores the flag before captured is invoked with it, so the callback
               // already sees the updated helper.
               helper.accessGranted = accessGranted;
               InteropHelpers.invokeIfPresent(self.captured, accessGranted);
               break;
            }
            case 26: {
               ContinuationTask5 self = (ContinuationTask5) task;
               ScreenTimeRuntime runtime = (ScreenTimeRuntime) self.captured;
               LimitType limitType = (LimitType) self.primary;
               Integer firstMode = Constants2.VALUE_A;
               Integer secondMode = Constants2.VALUE_B;
               IntHolderB trigger = ObjectHelpers.newIntHolderB(431);
               IGPresenterService service = (IGPresenterService) self.secondary;
               // The presenter lambda wraps the service, and the presentation result is returned
               // as is.
               presentation = runtime.present(limitType, firstMode, secondMode, null, trigger, new PresenterLambda(service, 152), false);
               // Only a BLOCKED result records the limit type on the service; other results leave
               // lastLimitType unchanged.
               if (presentation == PresentationResult.BLOCKED) {
                  service.lastLimitType = limitType;
               }
               return presentation;
            }
            case 27: {
               ContinuationTask5 self = (ContinuationTask5) task;
               Object target = self.secondary;
               SwipeableState swipeableState = (SwipeableState) self.primary;
               // A sync is launched in the captured scope only when the current value differs from
               // target, so an already settled state launches nothing.
               if (!ComposeLambdaFactory.isEqual(swipeableState.currentValue, target)) {
                  _2ai scope = (_2ai) self.captured;
                  CollectionUtils4.launch(new SyncAction(target, swipeableState, null, 17), scope);
               }
               break;
            }
            case 28: {
               ContinuationTask5 self = (ContinuationTask5) task;
               FilmstripTimelineView view = (FilmstripTimelineView) self.captured;
               _7vw frameState = (_7vw) self.primary;
               // The sheet always goes to the view and is copied onto the timeline only when
               // hasAlpha is set. Each getValue call reads the state again.
               view.setGeneratedVideoTimelineBitmaps(((FrameSet) frameState.getValue()).sheet);
               if (((FrameSet) frameState.getValue()).hasAlpha) {
                  ((TimelineHolder) self.secondary).timeline.bitmaps = ((FrameSet) frameState.getValue()).sheet;
               }
               break;
            }
            case 29: {
               ContinuationTask5 self = (ContinuationTask5) task;
               C3U pair = (C3U) self.secondary;
               // secondary holds the pair that create stored: A00 is the board to compare and A01
               // its anchor.
               BoardState pairedBoard = (BoardState) pair.A00;
               Object pairedAnchor = pair.A01;
               BoardState board = (BoardState) self.captured;
               AnchorQuery query = (AnchorQuery) self.primary;
               boolean matches;
               // The boards must match under the query's strict setting before any anchor check
               // takes place.
               if (pairedBoard.matches(board, query.strict)) {
                  AnchorKey anchor = query.anchor;
                  AnchorMatcher defaultMatcher = AnchorMatchers.DEFAULT;
                  // A null query anchor accepts any paired anchor. Example: boards that match with
                  // anchor null give true, and a non-null anchor must equal A01. The boolean is
                  // returned autoboxed.
                  if (anchor == null || anchor.equals(pairedAnchor)) {
                     matches = true;
                  } else {
                     matches = false;
                  }
               } else {
                  matches = false;
               }
               return matches;
            }
            case 30: {
               ContinuationTask5 self = (ContinuationTask5) task;
               // bitmap holds the raw frame and poster the processed one. On failure paths poster
               // is set to bitmap, so the raw frame is recycled before the throw.
               Bitmap bitmap = null;
               Object poster = null;
               Throwable failure;
               // Failure order: a build failure is thrown directly, since no handle exists yet. A
               // setup or extraction failure releases the handle first. A release or processing
               // failure after extraction also recycles the frame.
               failed: {
                  buildFailed: {
                     CompositionHandle handle;
                     Throwable extractFailure;
                     extractorClosed: {
                        extractFailed: {
                           FrameExtractor extractor;
                           try {
                              PosterRenderer renderer = (PosterRenderer) self.secondary;
                              CompositionFactory factory = renderer.compositionFactory;
                              BoardState board = (BoardState) self.primary;
                              Integer mode = Constants2.VALUE_B;
                              CompositionOptions defaultOptions = CompositionFactory.DEFAULT_OPTIONS;
                              // The composition is built from the board alone, with mode VALUE_B
                              // and 0.0F passed through.
                              handle = factory.buildComposition(board, null, null, null, mode, null, 0.0F, true, false);
                              try {
                                 // The renderer's ready signal must be awaited before the
                                 // extractor is created from its context and session.
                                 ViewUtils.awaitReady(renderer.readySignal);
                                 Context context = renderer.context;
                                 UserSession session = renderer.userSession;
                                 int width = board.width;
                                 int height = board.height;
                                 MediaComposition composition = handle.composition;
                                 FrameExtractorFactory extractorFactory = new FrameExtractorFactory(context, session);
                                 ExtractorProfile profile = ExtractorProfiles.DEFAULT;
                                 OutputSpec spec = new OutputSpec();
                                 // The output spec takes the board's width and height, so the
                                 // poster has the board's size.
                                 spec.width = width;
                                 spec.height = height;
                                 extractor = FrameExtractorFactory.create(TranscodeReason.UNKNOWN_TRANSCODE, spec, composition, profile, extractorFactory, null,
                                       "seaglass_poster", true, true, false);
                              } catch (Throwable e) {
                                 extractFailure = e;
                                 break extractFailed;
                              }
                           } catch (Throwable e) {
                              failure = e;
                              break buildFailed;
                           }
                           try {
                              // Only the frame at time 0 is taken.
                              bitmap = extractor.extractFrame(0L);
                           } catch (Throwable e) {
                              try {
                                 // Even when extraction fails the extractor is released. A failure
                                 // from release replaces the original and is thrown after the
                                 // handle is released.
                                 extractor.release();
                                 throw e;
                              } catch (Throwable releaseFailure) {
                                 extractFailure = releaseFailure;
                                 break extractFailed;
                              }
                           }
                           try {
                              extractor.release();
                           } catch (Throwable e) {
                              extractFailure = e;
                              poster = bitmap;
                              break extractorClosed;
                           }
                           Object resultHolder;
                           try {
                              // The handle is released before processing, so processing works only
                              // on the extracted bitmap.
                              handle.release();
                              resultHolder = self.captured;
                           } catch (Throwable e) {
                              failure = e;
                              poster = bitmap;
                              break failed;
                           }
                           _2cj posterRef = (_2cj) resultHolder;
                           try {
                              // A null frame stores null in the holder's A00 and ends the case
                              // normally.
                              if (bitmap != null) {
                                 poster = BitmapProcessor.process(PosterProcessing.INSTANCE, bitmap);
                              }
                              posterRef.A00 = poster;
                              // When processing returns null for a real frame, A00 stays null and
                              // the raw frame is recycled below.
                              if (poster != null || bitmap == null) {
                                 break;
                              }
                           } catch (Throwable e) {
                              failure = e;
                              poster = bitmap;
                              break failed;
                           }
                           // No processed poster was produced, so the raw frame is no longer needed.
                           bitmap.recycle();
                           break;
                        }
                     }
                     try {
                        // Reached on extractor failures: the handle is released, then the
                        // extractor failure is thrown and caught as failure. A failure from
                        // release replaces it.
                        handle.release();
                        throw extractFailure;
                     } catch (Throwable e) {
                        failure = e;
                     }
                  }
               }
               // On these paths poster holds the raw frame, so recycling bitmap frees it before
               // the throw.
               if (poster != null) {
                  bitmap.recycle();
               }
               // This throw ends every failure path; success paths leave through the breaks above.
               throw failure;
            }
            default:
               return null;
         }
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Builds one CarouselItemBuilder per EditedMedia in primary, in order, matching each to a feed
    * item in captured by id and using editorState for user tags and alt text.
    */
   public static Object buildCarouselItemsCase(Object task, Object result) {
      ContinuationTask5 self = (ContinuationTask5) task;
      List media = (List) self.primary;
      List feedItems = (List) self.captured;
      CarouselEditorState editorState = (CarouselEditorState) self.secondary;
      AbstractCollection items = ListFactory2.newCollection(media);
      for (EditedMedia edited : (List<EditedMedia>) media) {
         List userTags = editorState.userTags;
         // The callback looks up alt text on the matched feed item; a null or empty result is
         // treated as no alt text.
         DelayedCallback altTextLookup = new DelayedCallback(editorState, 27);
         ComposeLambdaFactory.fill(0, edited, feedItems, userTags);
         Iterator iterator = feedItems.iterator();
         Boolean mediaFlag;
         Object match;
         // Linear search for the first feed item whose id equals targetId. If none matches, match
         // ends null and mediaFlag stays null.
         do {
            boolean hasNext = iterator.hasNext();
            mediaFlag = null;
            if (!hasNext) {
               match = null;
               break;
            }
            match = iterator.next();
         } while (!InteropHelpers.getId((FeedItem3) match).equals(edited.targetId));
         FeedItem3 feedItem = (FeedItem3) match;
         String caption = edited.caption;
         String altText;
         List tags;
         tagsResolved: {
            // With no feed item, tags fall back to _232.A00. A feed item without alt text still
            // gets its tags built below.
            if (feedItem == null || (altText = (String) altTextLookup.invoke(feedItem)) == null || altText.length() <= 0) {
               altText = null;
               if (feedItem == null) {
                  tags = _232.A00;
                  break tagsResolved;
               }
            }
            ArrayList matchingTags = CollectionUtils4.newArrayList();
            tags = matchingTags;
            // Each user tag is passed to addEntry with its label and the feed item's id, which
            // decides what goes into matchingTags.
            for (Object tag : userTags) {
               HashUtils3.addEntry(((UserTag) tag).label, tag, InteropHelpers.getId(feedItem), matchingTags);
            }
         }
         UserTagInfo tagSource = UserTagInfo.ThreadsCarouselEditor;
         String mediaUri;
         // URI fallback order: the feed item's uri, then its path, then its id. Without a feed
         // item the edit's label is used.
         if (feedItem != null) {
            mediaUri = feedItem.getUri();
            if (mediaUri == null) {
               mediaUri = feedItem.getPath();
               if (mediaUri == null) {
                  mediaUri = InteropHelpers.getId(feedItem);
               }
            }
         } else {
            mediaUri = edited.label;
         }
         // mediaFlag becomes false only for MIME types starting with "video/" and stays null
         // otherwise; it is never set to true.
         if (ViewUtils.startsWith(edited.mimeType, 0, "video/")) {
            mediaFlag = false;
         }
         CarouselItemBuilder item = new CarouselItemBuilder();
         item.caption = caption;
         item.altText = altText;
         item.userTags = tags;
         item.source = tagSource;
         item.uri = mediaUri;
         item.mediaFlag = mediaFlag;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         items.add(item);
      }
      return items;
   }

   /**
    * Acts only when the screen state is a ConfirmedScreenState; otherwise it returns Unit.INSTANCE
    * with no change.
    */
   public static Object commitToggleStateCase(Object task, Object result) {
      ContinuationTask5 self = (ContinuationTask5) task;
      ScreenCallbacks callbacks = (ScreenCallbacks) self.secondary;
      if (callbacks.state instanceof ConfirmedScreenState) {
         MutableState toggleState = (MutableState) self.captured;
         ToggleHolder3 holder = (ToggleHolder3) self.primary;
         boolean enabled = HashUtils3.readBoolean(toggleState);
         // A pending value overrides the current toggle and is cleared, so it applies once.
         // Example: toggle true with pendingValue false commits false and leaves pendingValue
         // null.
         Boolean pendingValue = holder.pendingValue;
         if (pendingValue != null) {
            enabled = pendingValue;
            holder.pendingValue = null;
         }
         CollectionUtils4.setToggle(toggleState, enabled);
         // onConfirm runs only after the toggle has been written.
         callbacks.onConfirm.invoke();
      }
      return Unit.INSTANCE;
   }

   /**
    * Same steps as commitToggleStateCase, but with no check on the screen state.
    */
   public static Object applyToggleStateAltCase(Object task, Object result) {
      ContinuationTask5 self = (ContinuationTask5) task;
      MutableState toggleState = (MutableState) self.captured;
      ToggleHolder3 holder = (ToggleHolder3) self.primary;
      boolean enabled = HashUtils3.readBoolean(toggleState);
      Boolean pendingValue = holder.pendingValue;
      if (pendingValue != null) {
         enabled = pendingValue;
         holder.pendingValue = null;
      }
      CollectionUtils4.setToggle(toggleState, enabled);
      ((ScreenCallbacks) self.secondary).onConfirm.invoke();
      return Unit.INSTANCE;
   }

   public static Object invokeResultCallbackCase(Object task, Object result) {
      ContinuationTask5 self = (ContinuationTask5) task;
      // Only a PickedResult calls back. The callback gets value then key, and the dialog is
      // dismissed after it returns.
      PickerResult pickerResult = (PickerResult) CollectionUtils4.readValue(self.primary);
      if (pickerResult instanceof PickedResult) {
         PickedResult picked = (PickedResult) pickerResult;
         if (picked != null) {
            ((kpk) self.captured).invoke(picked.value, picked.key);
            ((PickerDialogController) self.secondary).dismiss();
         }
      }
      return Unit.INSTANCE;
   }

   /**
    * The view model's pending account is set to null before the handler runs with the request's
    * five fields.
    */
   public static Object invokeLoggedOutSwitchAccountsCase(Object task, Object result) {
      ContinuationTask5 self = (ContinuationTask5) task;
      ((LoggedOutSwitchAccountsViewModel) self.secondary).setPendingAccount(null);
      AccountSwitchHandler handler = (AccountSwitchHandler) self.primary;
      AccountSwitchRequest request = (AccountSwitchRequest) self.captured;
      handler.invoke(request.accountId, request.username, request.profilePicUrl, request.nonce, request.isPrimary);
      return Unit.INSTANCE;
   }

   /**
    * Same order as the logged-out variant, applied to the signed-in switch-accounts view model.
    */
   public static Object invokeSwitchAccountsCase(Object task, Object result) {
      ContinuationTask5 self = (ContinuationTask5) task;
      ((SwitchAccountsViewModel) self.secondary).setPendingAccount(null);
      AccountSwitchHandler handler = (AccountSwitchHandler) self.primary;
      AccountSwitchRequest request = (AccountSwitchRequest) self.captured;
      handler.invoke(request.accountId, request.username, request.profilePicUrl, request.nonce, request.isPrimary);
      return Unit.INSTANCE;
   }

   public static Object sendThreadMessageCase(Object task, Object result) {
      ContinuationTask5 self = (ContinuationTask5) task;
      // Nothing is sent when the pending text is null; captured is turned into the item list
      // passed with it.
      String pendingText = ((ShareStateModel) CollectionUtils4.readValue(self.primary)).pendingText;
      if (pendingText != null) {
         ((NewThreadViewModel) self.secondary).sendMessage(IteratorUtils2.asItemList(self.captured), pendingText);
      }
      return Unit.INSTANCE;
   }

   /**
    * Copies the picked URI into the creation cache under a new session id and wraps the result as
    * a gallery medium whose id no current medium uses.
    */
   public static Object importGooglePhotosMediumCase(Object task, Object result) {
      ContinuationTask5 self = (ContinuationTask5) task;
      MediaImportContext importer = (MediaImportContext) self.secondary;
      android.net.Uri uri = (android.net.Uri) self.primary;
      List media = (List) self.captured;
      Context context = importer.context;
      UserSession session = importer.userSession;
      CreationFileManager manager = CreationFileManager.getInstance(session);
      // maxSize comes from a session config value and caps the size of the copy.
      long maxSize = CollectionUtils4.getLongConfig(MobileConfigs.get(session, false), 36600637554692767L);
      java.util.Set existingIds = ListOps.toSet(importer.existingMedia);
      ArrayList mediaIds = CollectionUtils4.newArrayList();
      Iterator iterator = media.iterator();
      while (iterator.hasNext()) {
         // Null entries from nextMedium are skipped, so only real media add their ids.
         Medium medium = CollectionUtils.nextMedium(iterator);
         if (medium != null) {
            BoxingUtils.addBoxed(mediaIds, medium.id);
         }
      }
      // usedIds joins the ids of the passed media with those of importer.existingMedia.
      AbstractCollection usedIds = IndexCollections.merge(mediaIds, existingIds);
      String sessionId = manager.newSessionId();
      File file;
      try {
         // A RuntimeException from the copy is reported and yields null; no file exists to delete
         // in that case.
         file = manager.copyToCache(context, uri, "google_photos", sessionId, maxSize);
      } catch (RuntimeException e) {
         Logger9.reportException("GooglePhotosMediaImporter", "Could not copy the Google Photos pick", e);
         return null;
      }
      GalleryMediaLoader loader = GalleryMediaLoader.INSTANCE;
      ContentResolver contentResolver = context.getContentResolver();
      String path = CollectionUtils.pathOf(file);
      // Picks the first id not already taken by the current media.
      for (Iterator candidates = _2fy.A01(new IndexSupplier(30)).iterator(); candidates.hasNext();) {
         Number number = (Number) candidates.next();
         if (!usedIds.contains(number.intValue())) {
            // Example: if the candidates run 4, 5, 6 and ids 4 and 5 are used, the medium is
            // loaded from the copied path with id 6.
            Medium medium = loader.loadMedium(contentResolver, path, number.intValue());
            // A copy that cannot be loaded as a medium is deleted, and the case returns null.
            if (medium == null) {
               file.delete();
               return null;
            }
            medium.setSessionId(sessionId);
            String key = String.valueOf(medium.id);
            return new GalleryItem$LocalGalleryMedium(medium, key);
         }
      }
      // Running out of candidates throws NoSuchElementException with the table message.
      String message = StringTable.getString(56);
      throw new NoSuchElementException(message);
   }

   /**
    * For each edit in primary, finds the feed item with the same id and the same file path. If
    * that item has a medium, the edit is replaced by a copy carrying provenance.
    */
   public static Object resolveEditedMediaCase(Object task, Object result) {
      ContinuationTask5 self = (ContinuationTask5) task;
      List edits = (List) self.primary;
      CarouselEditorState editorState = (CarouselEditorState) self.captured;
      UserSession session = (UserSession) self.secondary;
      AbstractCollection resolved = ListFactory2.newCollection(edits);
      for (MediaEdit edit : (List<MediaEdit>) edits) {
         Iterator iterator = editorState.feedItems.iterator();
         Object match;
         while (true) {
            boolean hasNext = iterator.hasNext();
            // match is reset on every pass, so only an item whose id and path both match leaves
            // the loop as a match; otherwise match ends null.
            String fallbackPath = null;
            match = null;
            if (!hasNext) {
               break;
            }
            Object candidate = iterator.next();
            FeedItem3 item = (FeedItem3) candidate;
            if (!InteropHelpers.getId(item).equals(edit.mediaId)) {
               continue;
            }
            String path;
            if (item instanceof LocalFeedItem) {
               LocalFeedItem localItem = (LocalFeedItem) item;
               path = localItem.localPath;
               // An empty localPath falls back to the medium's filePath, or to null when there is
               // no medium.
               if (path.length() == 0) {
                  Medium medium = localItem.medium;
                  if (medium != null) {
                     fallbackPath = medium.filePath;
                     match = fallbackPath;
                  }
                  path = fallbackPath;
               }
               match = path;
            } else {
               Medium medium = item.getMedium();
               if (medium != null) {
                  path = medium.filePath;
                  match = path;
               }
            }
            // The item's path is compared with edit.path through C4S.areEqual; when they match,
            // match is switched from the path to the item itself.
            if (C4S.areEqual(match, edit.path)) {
               match = candidate;
               break;
            }
         }
         FeedItem3 matchedItem = (FeedItem3) match;
         if (matchedItem != null) {
            Medium medium = matchedItem.getMedium();
            if (medium != null) {
               MediumPreparer.attachProvenance(medium, session);
               ProvenanceMetadata metadata = medium.getProvenanceMetadata();
               // Provenance from the medium wins; the edit's own provenance is used only when the
               // medium has none.
               if (metadata == null) {
                  metadata = edit.provenance;
               }
               String mediaId = edit.mediaId;
               String sourceUri = edit.sourceUri;
               String path = edit.path;
               int width = edit.width;
               int height = edit.height;
               CropSpec crop = edit.crop;
               Long durationMs = edit.durationMs;
               boolean edited = edit.edited;
               // A new MediaEdit is built with every field copied and only provenance replaced, so
               // the original edit object is not changed.
               edit = new MediaEdit();
               edit.mediaId = mediaId;
               edit.sourceUri = sourceUri;
               edit.path = path;
               edit.width = width;
               edit.height = height;
               edit.crop = crop;
               edit.durationMs = durationMs;
               edit.edited = edited;
               edit.provenance = metadata;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
         }
         // Edits with no matching item or no medium are added unchanged.
         resolved.add(edit);
      }
      return resolved;
   }

   public static Object writeCardTagSnapshotCase(Object task, Object result) {
      ContinuationTask5 self = (ContinuationTask5) task;
      CardTagSnapshotWriter writer = (CardTagSnapshotWriter) self.secondary;
      CardTag cardTag = (CardTag) self.primary;
      Bitmap bitmap = (Bitmap) self.captured;
      File file;
      OutputStream stream;
      IOException error;
      try {
         if (false) {
            throw (IOException) null;
         }
         // Earlier snapshots chosen by StaleSnapshotFilter are deleted first. A null listing, as
         // listFiles gives for a missing directory, skips this.
         File[] staleFiles = writer.outputDir.listFiles(new StaleSnapshotFilter(cardTag, writer));
         if (staleFiles != null) {
            for (File staleFile : staleFiles) {
               staleFile.delete();
            }
         }
         File outputDir = writer.outputDir;
         // Uri.encode escapes the id, so characters such as '/' cannot create subdirectories in
         // the file name.
         String prefix = StringUtils.concat("ultra_carousel_card_tag_", android.net.Uri.encode(cardTag.id), "_");
         Object suffix = writer.suffixProvider.invoke();
         // The file name is the prefix followed by the supplier's suffix, ending in .png.
         file = BooleanUtils.fileWithName(outputDir, ".png", StringBuilders.of(prefix).append(suffix));
         stream = ObjectHelpers.newOutputStream(file);
      } catch (IOException e) {
         error = e;
         writer.errorReporter.invoke("Ultra Carousel card tag snapshot write failed", error);
         return null;
      }
      try {
         bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
      } catch (Throwable compressFailure) {
         try {
            throw compressFailure;
         } catch (Throwable rethrown) {
            try {
               if (false) {
                  throw (IOException) null;
               }
               // The compress failure is passed with the stream to _4q3.A00 and rethrown. Only an
               // IOException from that is reported here; other throwables propagate.
               _4q3.A00(stream, compressFailure);
               throw rethrown;
            } catch (IOException closeFailure) {
               error = closeFailure;
               writer.errorReporter.invoke("Ultra Carousel card tag snapshot write failed", error);
               return null;
            }
         }
      }
      try {
         // The file is returned only after the stream closes without error; a close failure is
         // reported and yields null.
         stream.close();
         return file;
      } catch (IOException e) {
         error = e;
      }
      writer.errorReporter.invoke("Ultra Carousel card tag snapshot write failed", error);
      return null;
   }

   /**
    * Prepares the item's medium. A medium that is still not ready is processed and wrapped under
    * its new id; otherwise the item is converted, and the original item is returned when
    * conversion gives nothing.
    */
   public static Object importGalleryItemCase(Object task, Object result) {
      ContinuationTask5 self = (ContinuationTask5) task;
      GalleryItem item = (GalleryItem) self.primary;
      Medium medium = item.medium;
      if (medium != null) {
         MediumPreparer preparer = MediumPreparer.INSTANCE;
         MediaImportContext importer = (MediaImportContext) self.secondary;
         UserSession session = importer.userSession;
         preparer.prepare(medium, session);
         if (!medium.isReady()) {
            Context context = (Context) self.captured;
            Medium processed = MediumProcessor.process(context, medium, session, importer.processingMode, new ProcessingCallback(4, context, medium, importer, item));
            String key = String.valueOf(processed.id);
            return new GalleryItem$LocalGalleryMedium(processed, key);
         }
      }
      List items = Collections.singletonList(item);
      Context context = (Context) self.captured;
      MediaImportContext importer = (MediaImportContext) self.secondary;
      Object converted = ListOps.firstOrNull(GalleryMediaLoader.convertItems(context, importer.userSession, items, importer.importOptions, importer.importFlags));
      if (converted == null) {
         return item;
      }
      return converted;
   }

   /**
    * Unlike importGalleryItemCase, a ready medium returns the first converted item or null, with
    * no fallback to the input.
    */
   public static Object importMediumCase(Object task, Object result) {
      ContinuationTask5 self = (ContinuationTask5) task;
      MediumPreparer preparer = MediumPreparer.INSTANCE;
      Medium medium = (Medium) self.primary;
      MediaImportContext importer = (MediaImportContext) self.secondary;
      UserSession session = importer.userSession;
      preparer.prepare(medium, session);
      if (medium.isReady()) {
         List items = Collections.singletonList(self.captured);
         return ListOps.firstOrNull(GalleryMediaLoader.convertItems(importer.context, session, items, importer.importOptions, importer.importFlags));
      }
      Context context = importer.context;
      Integer mode = Constants2.VALUE_A;
      Object galleryItem = self.captured;
      // Processing uses mode VALUE_A and a callback that holds the medium, the gallery item and
      // the importer.
      Medium processed = MediumProcessor.process(context, medium, session, mode, new ImportProgressCallback(4, medium, galleryItem, importer));
      String key = String.valueOf(processed.id);
      return new GalleryItem$LocalGalleryMedium(processed, key);
   }

   public static Object navigateToPodcastEpisodeCase(Object task, Object result) {
      ContinuationTask5 self = (ContinuationTask5) task;
      PodcastEpisodeIndexNavigationInput input = ((ShareStateModel) CollectionUtils4.readValue(self.primary)).podcastNavigation;
      // A null navigation input does nothing; the state is read once from primary.
      if (input != null) {
         NewThreadViewModel model = (NewThreadViewModel) self.secondary;
         _7vw navigator = (_7vw) self.captured;
         ARP uiState = model.uiState;
         Object value;
         // The flag is cleared in the view state before navigation, using the same retry loop as
         // the share cases.
         while (!uiState.ANV(value = uiState.getValue(), ShareStateModel.withClearedFlag((ShareStateModel) value, -5))) {}
         ((EpisodeNavigator) navigator.getValue()).invoke(input.episodeId, input.podcastId, input.episodeIndex, model.composerConfig.entryPoint);
      }
      return Unit.INSTANCE;
   }

   public static Object applyStickerBitmapCase(Object task, Object result) {
      ContinuationTask5 self = (ContinuationTask5) task;
      StickerEditorViewModel model = (StickerEditorViewModel) self.secondary;
      Bitmap bitmap = (Bitmap) self.primary;
      // The model's transform is applied before subject detection, and the transformed bitmap is
      // the one added as a sticker.
      Bitmap transformed = BooleanUtils.transformBitmap(model.transform, bitmap);
      boolean cleared;
      // With no detected subject, all stickers are cleared, the editor is notified and true is
      // returned. Otherwise the sticker is added, its result stored in captured's A00, and false
      // returned.
      if (BitmapAnalyzer.detectSubject(transformed) == null) {
         StickerEditor editor = model.stickerEditor;
         editor.stickers = _232.A00;
         StickerEditor.notifyChanged(editor);
         cleared = true;
      } else {
         ((_2kv) self.captured).A00 = model.stickerEditor.addSticker(transformed);
         cleared = false;
      }
      return cleared;
   }

   public static Object launchPageScrollCase(Object task, Object result) {
      ContinuationTask5 self = (ContinuationTask5) task;
      _2ai scope = (_2ai) self.primary;
      PagerController controller = (PagerController) self.secondary;
      Number number = (Number) self.captured;
      // Example: captured 2 with minCount 5 scrolls to page 5; captured 7 scrolls to page 7.
      int max = Math.max(number.intValue(), controller.config.minCount);
      CollectionUtils4.launch(new ScrollToPageTask(controller, null, max, 0), scope);
      return Unit.INSTANCE;
   }

   /**
    * Builds a new task for the same case. The incoming value replaces primary for cases 0, 3 and 8
    * and secondary for case 29; other cases copy all slots.
    */
   @Override
   public final _2cf create(Object value, _2cf completion) {
      ContinuationTask5 task;
      switch (caseIndex) {
         // These cases take the incoming value as primary.
         case 0:
         case 3:
         case 8:
            task = new ContinuationTask5(captured, secondary, completion, caseIndex);
            task.primary = value;
            return task;
         // The toggle cases use the typed constructor, casting each slot to its toggle type.
         case 12:
         case 13:
            return new ContinuationTask5((MutableState) captured, (ScreenCallbacks) secondary, (ToggleHolder3) primary, completion, caseIndex);
         // Case 29 takes the incoming value as secondary, the pair that the case unpacks.
         case 29:
            task = new ContinuationTask5((AnchorQuery) primary, (BoardState) captured, completion);
            task.secondary = value;
            return task;
         case 1:
         case 2:
         case 4:
         case 5:
         case 6:
         case 7:
         case 9:
         case 10:
         case 11:
         case 14:
         case 15:
         case 16:
         case 17:
         case 18:
         case 19:
         case 20:
         case 21:
         case 22:
         case 23:
         case 24:
         case 25:
         case 26:
         case 27:
         case 28:
            return new ContinuationTask5(captured, secondary, primary, completion, caseIndex);
         // Any other index, 30 included, becomes case 30 with all slots copied.
         default:
            return new ContinuationTask5(captured, secondary, primary, completion, 30);
      }
   }

   /**
    * Runs a fresh task from createTask rather than this instance, passing Unit.INSTANCE as the
    * result.
    */
   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ContinuationTask5) CollectionUtils4.createTask(completion, value, this)).invokeSuspend(Unit.INSTANCE);
   }

   /**
    * Cases 0 to 15 run here, case 8 inline; every other index goes to resumeDispatch.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      int caseSelector = caseIndex;
      switch (caseSelector) {
         case 0:
            return launchPageScrollCase(this, result);
         case 1:
            return importMediumCase(this, result);
         case 2:
            return importGooglePhotosMediumCase(this, result);
         case 3:
            return importGalleryItemCase(this, result);
         case 4:
            return sendThreadMessageCase(this, result);
         case 5:
            return navigateToPodcastEpisodeCase(this, result);
         case 6:
            return resolveEditedMediaCase(this, result);
         case 7:
            return buildCarouselItemsCase(this, result);
         case 8: {
            ThreadSummary thread = (ThreadSummary) primary;
            AudienceConfig audience;
            // A null thread or a config that cannot be resolved falls back to
            // AudienceConfigs.DEFAULT.
            if (thread == null || (audience = NewThreadViewModel.resolveConfig(thread)) == null) {
               audience = AudienceConfigs.DEFAULT;
            }
            ARP uiState = ((NewThreadViewModel) secondary).uiState;
            ShareDestination destination = ViewMathUtils.getComposerState(uiState).audience;
            ShareDestination buddies = ShareDestination.THREADS_BUDDIES;
            int refreshPicker;
            // The picker is refreshed only when the composer audience is THREADS_BUDDIES and the
            // selected thread is a buddy thread; a null selection skips the refresh.
            if (destination == buddies) {
               ThreadSummary selected = (ThreadSummary) ((ThreadPickerState) captured).selectedThread.getValue();
               if (selected != null) {
                  boolean isBuddyThread = NewThreadViewModel.isBuddyThread(selected);
                  refreshPicker = 1;
                  if (!isBuddyThread) {
                     refreshPicker = 0;
                  }
               } else {
                  refreshPicker = 0;
               }
            } else {
               refreshPicker = 0;
            }
            Object previous;
            ShareStateModel state;
            // The copy keeps the rest of the state and sets the audience config: DEFAULT when the
            // state's audience is THREADS_BUDDIES, otherwise the resolved config. The loop repeats
            // until ANV returns true.
            do {
               Object value;
               previous = value = uiState.getValue();
               state = (ShareStateModel) value;
            } while (!uiState.ANV(previous,
                  ShareStateModel.copy(null, null, null, null, null, null, state, null, null, null, null, null, null, null,
                  null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                  null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                  null, null, state.audience != buddies ? audience : AudienceConfigs.DEFAULT, 0, 0, -1, -1, -1, -536870913, 2047, false,
                  false, false, false, false, false, false, false, false, false, false, false, false, false,
                  false, false, false, false, false, false, false, false, false, false, false, false, false,
                  false, false, false, false, false, false, false, false, false, false, false, false, false,
                  false, false, false, false, false, false, false, false, false, false, false, false, false,
                  false, false, false, false, false, false, false)));
            // The refresh runs only after the state has been written.
            if (refreshPicker != 0) {
               NewThreadViewModel.refresh((ThreadPickerState) captured);
            }
            return Unit.INSTANCE;
         }
         case 9:
            return writeCardTagSnapshotCase(this, result);
         case 10:
            return invokeResultCallbackCase(this, result);
         case 11:
            return applyStickerBitmapCase(this, result);
         case 12:
            return commitToggleStateCase(this, result);
         case 13:
            return applyToggleStateAltCase(this, result);
         case 14:
            return invokeLoggedOutSwitchAccountsCase(this, result);
         case 15:
            return invokeSwitchAccountsCase(this, result);
         default:
            return resumeDispatch(caseSelector, this, result);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T erases to Throwable, so the cast never fails and the throwable leaves unchanged, checked
      // or not. The RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
