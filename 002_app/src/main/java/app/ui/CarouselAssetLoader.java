/*
 * Implements a two-mode coroutine body, where the constructor used fixes the mode and what the
 * shared fields hold. Mode 0 turns a list of media sessions into ResolvedItem records. A photo
 * uses its original source URI when the resolved mime type and rotation fit, and otherwise the
 * session's file. A video's size, duration and mime type are read with MediaMetadataRetriever, and
 * each photo may get crop bounds from its crop info or from the inverse of a content transform.
 * Mode 1 registers a read state with the store's gesture state under a new sequence number,
 * records the payload, board and tracker token under that number, and emits the resulting events.
 */
package app.ui;

import android.graphics.Rect;
import android.media.MediaMetadataRetriever;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.basic.SurfaceCropFilterModel;
import com.dalnera.creation.base.cropinfo.CropInfo;
import com.dalnera.creation.base.session.MediaSession;
import com.dalnera.creation.base.session.VideoSession;
import com.dalnera.creation.photo.edit.surfacecropfilter.SurfaceCropFilter;
import com.dalnera.filterkit.filtergroup.model.impl.FilterGroupModelImpl;
import com.dalnera.filterkit.filtergroup.model.intf.FilterGroupModel;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * The coroutine machinery runs through create, then invoke, then invokeSuspend; all three branch
 * on mode and cast the shared fields back to the types that mode's constructor stored in them.
 */
public final class CarouselAssetLoader extends SuspendLambda implements SuspendFunction2 {
  /**
   * Set to 0 by the resolver constructor and 1 by the store constructor; any nonzero value takes
   * the store branch.
   */
  public final int mode;
  /**
   * Holds an AssetResolver in mode 0 and a CarouselStore in mode 1.
   */
  public final Object source;
  /**
   * Holds the List of sessions in mode 0 and the CarouselState used as the map payload in mode 1.
   */
  public final Object items;
  /**
   * Not final, because in mode 0 create fills it after construction with the coroutine argument,
   * later cast to CoroutineScopeHolder; in mode 1 it is the ValueHolder16 whose value is the
   * ReadState.
   */
  public Object receiver;
  /**
   * In mode 0 it goes into CropRects.computeRect for the reference crop rectangle; in mode 1 it is
   * stored in the new PendingEntry.
   */
  public final float scale;

  /**
   * Leaves receiver null, because create sets it on the copy that actually runs.
   */
  public CarouselAssetLoader(AssetResolver assetResolver, List list, Continuation continuation, float f) {
    // Arity 2 matches the two arguments that invoke receives.
    super(2, continuation);
    mode = 0;
    source = assetResolver;
    items = list;
    scale = f;
  }

  /**
   * The state goes into items and the store into source, the reverse of the parameter order, which
   * create and invokeSuspend rely on.
   */
  public CarouselAssetLoader(CarouselState carouselState, CarouselStore carouselStore, ValueHolder16 valueHolder, Continuation continuation, float f) {
    super(2, continuation);
    mode = 1;
    source = carouselStore;
    items = carouselState;
    receiver = valueHolder;
    scale = f;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    if (mode != 0) {
      CarouselStore store = (CarouselStore) source;
      CarouselState state = (CarouselState) items;
      ValueHolder16 holder = (ValueHolder16) receiver;
      float f = scale;
      return new CarouselAssetLoader(state, store, holder, continuation, f);
    }
    AssetResolver resolver = (AssetResolver) source;
    List list = (List) items;
    float f = scale;
    CarouselAssetLoader loader = new CarouselAssetLoader(resolver, list, continuation, f);
    // Only obj supplies the scope from which invokeSuspend later reads the attachment used for
    // cancellation checks.
    loader.receiver = obj;
    return loader;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((CarouselAssetLoader) CollectionUtils4.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    if (mode != 0) {
      // Rethrows if the incoming resume value is a failure result, before any store state is
      // touched.
      ResultKt.throwOnFailure(obj);
      CarouselStore store = (CarouselStore) source;
      Object payload = items;
      ReadState readState = ((ValueHolder16) receiver).value;
      float f = scale;
      // Every read and write of counter, currentState, activeEntry, pendingList and previousEntry
      // in this branch happens inside the lock on this object.
      GestureState2 gestures = store.gestures;
      boolean accepted;
      l1: {
        ArrayList events;
        long sequence;
        l2: {
          synchronized (gestures) {
            Preconditions.requireNonNull(readState);
            l3: {
              Throwable e;
              // A read state that no longer equals currentState is rejected: the branch returns
              // false without advancing the counter or touching the maps.
              if (!readState.equals(gestures.currentState)) {
                try {
                  accepted = false;
                  break l1;
                } catch (Throwable e1) {
                  e = e1;
                }
              } else {
                events = CollectionUtils4.createList();
                // Each accepted call takes the next number; for example, counter 4 yields sequence
                // 5, and 5 becomes the key for every map entry written below.
                sequence = gestures.counter + 1L;
                gestures.counter = sequence;
                PendingEntry entry = new PendingEntry(readState, f, sequence);
                // With no active entry, the new entry is applied at once and its built event
                // emitted. Otherwise it becomes previousEntry, replacing any entry waiting there.
                if (gestures.activeEntry == null) {
                  List pending = gestures.pendingList;
                  boolean pendingEmpty;
                  try {
                    // Whether the pending list is empty is passed to updateEntry along with the
                    // entry.
                    pendingEmpty = CollectionUtils4.isEmptyList(pending);
                  } catch (Throwable e1) {
                    e = e1;
                    break l3;
                  }
                  GestureState2.updateEntry(entry, gestures, pendingEmpty);
                  events.add(GestureState2.buildEntry(entry, gestures));
                } else {
                  PendingEntry previous = gestures.previousEntry;
                  if (previous != null) {
                    long previousStamp = previous.sequence;
                    // When an older waiting entry is replaced, an event carrying that entry's
                    // sequence number is added.
                    LongHolder5 holder = new LongHolder5();
                    holder.value = previousStamp;
                    try {
                      $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } catch (Throwable e1) {
                      e = e1;
                      break l3;
                    }
                    events.add(holder);
                  }
                  // Only the newest waiting entry is kept; earlier ones are reported through the
                  // holder above.
                  gestures.previousEntry = entry;
                }
                try {
                  break l2;
                } catch (Throwable e1) {
                  e = e1;
                }
              }
            }
            throw new IllegalMonitorStateException();
          }
        }
        // Runs after the lock is released; readStates and boards both get an entry under the same
        // sequence key, e.g. 5 maps to payload and to the read state's board.
        MapHolder7 holders = store.holders;
        BoardState board = readState.board;
        // The payload must be non-null before it is stored.
        Preconditions.requireNonNullValue(payload);
        java.util.Map map = holders.readStates;
        Long key = sequence;
        map.put(key, payload);
        holders.boards.put(key, board);
        Tracker tracker = store.tracker;
        // The tracker is optional; with none, no token is stored for this sequence.
        if (tracker != null) {
          store.trackerValues.put(key, tracker.token);
        }
        try {
          // If emitting the collected events throws, the list from gestures.nextList for this
          // sequence is emitted instead and the failure is logged; the call still counts as
          // accepted.
          CarouselStore.emit(store, events);
        } catch (Exception e) {
          CarouselStore.emit(store, gestures.nextList(sequence));
          DebugLogger.logThrowable(StringConstants.lookupString(211), e);
        }
        accepted = true;
      }
      return accepted;
    }
    // The coroutine argument kept by create; its attachment governs the cancellation checks below.
    CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) receiver;
    ResultKt.throwOnFailure(obj);
    AssetResolver resolver = (AssetResolver) source;
    List list = (List) items;
    float f = scale;
    AttachmentState2 attachment = scopeHolder.getAttachment();
    Object result;
    l4: {
      Exception e;
      l5: {
        Iterator iterator;
        ArrayList resolvedItems;
        try {
          // result refers to resolvedItems, which each loop pass appends to, so a normal finish
          // returns that list.
          resolvedItems = ListFactory5.createMutableList(list);
          result = resolvedItems;
          iterator = list.iterator();
        } catch (Exception e1) {
          e = e1;
          break l5;
        }
        // Each session takes one of three paths: original photo URI, video file read with
        // MediaMetadataRetriever, or the session's own file resolved by the resolver. Any
        // exception leaves the loop for the error path at the end.
        while (true) {
          MediaSession session;
          Integer sessionType;
          int videoFlag;
          ResolvedAsset asset;
          l7: {
            FileRef fileRef;
            String location;
            String extension;
            MediaInfo2 info;
            l8: {
              l9: {
                String videoPath;
                l10: {
                  l11: {
                    Exception e1;
                    l12: {
                      android.net.Uri uri;
                      Function0 function;
                      MediaInfo2 photoInfo;
                      String photoExtension;
                      l13: {
                        Closeable closeable;
                        try {
                          if (!iterator.hasNext()) {
                            break l4;
                          }
                          session = ClassUtils.nextSession(iterator);
                          // Checked before each session, so cancellation is noticed between items.
                          DisposableUtils2.checkCancelled(attachment);
                          sessionType = session.getMediaType();
                          // Videos set videoFlag to 1 and use sourceVideoPath when the session is
                          // a VideoSession with that path set; otherwise they use the session's
                          // file path.
                          if (sessionType == Constants2.VIDEO_TYPE) {
                            videoFlag = 1;
                            if (session instanceof VideoSession) {
                              videoPath = ((VideoSession) session).sourceVideoPath;
                              if (videoPath != null) {
                                break l10;
                              }
                            }
                            break l11;
                          }
                          // Photos try the original source URI first; a missing URI, unknown mime
                          // type or rotation mismatch falls back to the session's file.
                          videoFlag = 0;
                          String sourceUri = session.getSourceUri();
                          if (sourceUri == null) {
                            break l9;
                          }
                          uri = android.net.Uri.parse(sourceUri);
                          if (uri == null) {
                            break l9;
                          }
                          AssetResolver sourceResolver;
                          // The same ImageSourceFunction is both what the resolver reads metadata
                          // from and what is later invoked to open the JPEG stream.
                          ImageSourceFunction imageSource = new ImageSourceFunction(7, uri, sourceResolver = resolver);
                          function = imageSource;
                          try {
                            photoInfo = sourceResolver.resolver.resolve(function);
                            // mimeTypes maps a mime type to an extension; a type not in the map
                            // uses the fallback.
                            photoExtension = (String) AssetResolver.mimeTypes.get(photoInfo.mimeType);
                            if (photoExtension == null) {
                              break l9;
                            }
                            int rotation = MediaSession.getRotation(session);
                            Number photoRotation = photoInfo.rotation;
                            // The original is used only if it reports the session's rotation; e.g.
                            // a session at 90 with a photo reporting 0 or no rotation falls back.
                            if (photoRotation == null || photoRotation.intValue() != rotation) {
                              break l9;
                            }
                            // Unrotated originals need no EXIF lookup and go straight to building
                            // the asset.
                            if (rotation == 0) {
                              break l13;
                            }
                            // A rotated original is kept only as a JPEG, since only that format is
                            // scanned for the orientation entry below.
                            if (!"image/jpeg".equals(photoInfo.mimeType)) {
                              break l9;
                            }
                            // Invoking the source opens the stream that is then scanned and
                            // closed.
                            closeable = (Closeable) imageSource.invoke();
                          } catch (Exception e2) {
                            e1 = e2;
                            break l12;
                          }
                        } catch (Exception e2) {
                          e = e2;
                          break;
                        }
                        // locate the EXIF orientation entry of the JPEG
                        ExifOrientation orientation;
                        l14: {
                          try {
                            InputStream stream = (InputStream) closeable;
                            Preconditions.checkIndex(stream, 0);
                            try {
                              BufferedInputStream buffered = new BufferedInputStream(stream);
                              DataInputStream data = new DataInputStream(buffered);
                              int startMarker = data.readUnsignedShort();
                              orientation = null;
                              // 0xFFD8: start of image
                              if (startMarker == 65496) {
                                // offset is the file position of the marker about to be read; it
                                // starts at 2, just past the start-of-image marker.
                                long offset = 2L;
                                do {
                                  int marker = data.readUnsignedShort();
                                  // stop at a non-marker, the start of scan or the end of image
                                  if (marker >> 8 != 255 || marker == 65498 || marker == 65497) {
                                    break;
                                  }
                                  int segmentSize = data.readUnsignedShort();
                                  // The length field counts its own two bytes, so the body is two
                                  // bytes shorter; a negative result stops the scan.
                                  int segmentLength = segmentSize - 2;
                                  if (segmentLength < 0) {
                                    break;
                                  }
                                  byte[] segment = new byte[segmentLength];
                                  data.readFully(segment);
                                  // APP1 segment
                                  if (marker == 65505) {
                                    byte[] exifHeader = ExifHeaderUtil.exifHeader;
                                    // Only an APP1 body whose first six bytes equal exifHeader is
                                    // parsed; other APP1 bodies are skipped like any segment.
                                    byte[] header = Arrays.copyOf(segment, 6);
                                    Preconditions.requireNonNullBytes(header);
                                    if (Arrays.equals(header, exifHeader)) {
                                      ByteBuffer buffer = ByteBuffer.wrap(segment);
                                      Preconditions.requireNonNullBytes(buffer);
                                      // The TIFF header starts at segment offset 6 with its
                                      // byte-order mark; a null mark ends the scan without an
                                      // orientation.
                                      Number byteOrderMark = ExifHeaderUtil.readUnsignedShort(buffer, 6);
                                      if (byteOrderMark != null) {
                                        int byteOrderValue = byteOrderMark.intValue();
                                        ByteOrder order;
                                        // "II" is little endian, "MM" big endian
                                        if (byteOrderValue != 18761) {
                                          if (byteOrderValue != 19789) {
                                            // Any byte-order mark other than the two known ones
                                            // ends the scan with no orientation.
                                            break;
                                          }
                                          order = ByteOrder.BIG_ENDIAN;
                                        } else {
                                          order = ByteOrder.LITTLE_ENDIAN;
                                        }
                                        buffer.order(order);
                                        // Needs the TIFF magic 42 at offset 8 and at least 14
                                        // bytes, so the four-byte IFD pointer at offset 10 can be
                                        // read.
                                        Number tiffMagic = ExifHeaderUtil.readUnsignedShort(buffer, 8);
                                        if (tiffMagic != null && tiffMagic.intValue() == 42
                                            && 14 <= buffer.limit()) {
                                          // The pointer is unsigned and counts from the TIFF
                                          // header, hence the mask and the +6; e.g. a pointer of 8
                                          // gives ifdOffset 14.
                                          long ifdPointer = buffer.getInt(10) & 0xffffffffL;
                                          if (ifdPointer <= buffer.limit()) {
                                            int ifdOffset = (int) ifdPointer + 6;
                                            Number entryCountNumber = ExifHeaderUtil.readUnsignedShort(buffer, ifdOffset);
                                            if (entryCountNumber != null) {
                                              int entryCount = entryCountNumber.intValue();
                                              for (int index = 0; index < entryCount; index++) {
                                                // Entries are 12 bytes each and follow the 2-byte
                                                // count; with ifdOffset 14, entry 1 starts at 14 + 2
                                                // + 12 = 28.
                                                int entryOffset = ifdOffset + 2 + index * 12;
                                                Number tag = ExifHeaderUtil.readUnsignedShort(buffer, entryOffset);
                                                if (tag == null) {
                                                  break;
                                                }
                                                // orientation tag, expected as a single SHORT value
                                                if (tag.intValue() == 274) {
                                                  Number type = ExifHeaderUtil.readUnsignedShort(buffer, entryOffset + 2);
                                                  if (type != null && type.intValue() == 3) {
                                                    int countOffset = entryOffset + 4;
                                                    if (countOffset >= 0 && countOffset + 4 <= buffer.limit()
                                                        && (buffer.getInt(countOffset) & 0xffffffffL) == 1L) {
                                                      // The value field lies 8 bytes into the entry, after
                                                      // tag, type and count.
                                                      entryOffset += 8;
                                                      if (ExifHeaderUtil.readUnsignedShort(buffer, entryOffset) != null) {
                                                        Preconditions.requireNonNullValue(order);
                                                        orientation = new ExifOrientation();
                                                        // Converts the segment position to a file position:
                                                        // 4 bytes for the marker and length before the body.
                                                        // E.g. APP1 at offset 2 with the value at segment
                                                        // offset 30 gives 36.
                                                        orientation.offset = offset + 4L + entryOffset;
                                                        orientation.order = order;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                      }
                                                    }
                                                  }
                                                  // Only the first orientation tag is considered,
                                                  // whether or not it passed the type and count
                                                  // checks.
                                                  break;
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                      // Scanning ends after the first APP1 segment with an EXIF
                                      // header, whether or not it had an orientation.
                                      break;
                                    }
                                  }
                                  // The next marker follows the 2 marker bytes and segmentSize
                                  // bytes; the scan gives up once offset reaches 262144.
                                  offset += (long) (segmentSize + 2);
                                } while (offset < 262144L);
                              }
                              break l14;
                            } catch (EOFException e2) {
                            }
                          } catch (Throwable e2) {
                            try {
                              // Any other failure during the scan is attached to the stream's
                              // close through CloseSuppressor and then handled like a failed read
                              // of the original photo.
                              throw e2;
                            } catch (Throwable e3) {
                              try {
                                try {
                                  CloseSuppressor.suppress(closeable, e2);
                                  throw e3;
                                } catch (Exception e4) {
                                  e1 = e4;
                                  break l12;
                                }
                              } catch (Exception e4) {
                                e = e4;
                                break;
                              }
                            }
                          }
                          try {
                            // Reached on EOFException: a truncated file is treated as having no
                            // orientation, not as an error.
                            orientation = null;
                          } catch (Exception e2) {
                            e = e2;
                            break;
                          }
                        }
                        try {
                          try {
                            // The stream is closed on both the found and the EOF paths before the
                            // result is used.
                            if (closeable != null) {
                              closeable.close();
                            }
                            // A rotated JPEG without a locatable orientation entry falls back to
                            // the session's file.
                            if (orientation == null) {
                              break l9;
                            }
                            // The found orientation is bundled with the original source function,
                            // and the asset uses this wrapper as its source.
                            function = new TaggedInvoker(86, orientation, function);
                          } catch (Exception e2) {
                            e1 = e2;
                            break l12;
                          }
                        } catch (Exception e2) {
                          e = e2;
                          break;
                        }
                      }
                      try {
                        try {
                          String uriString = CollectionUtils4.uriToString(uri);
                          // The key comes from the attachment and the final source function, so a
                          // wrapped source gives its own key.
                          AssetKey key = AssetResolver.keyFor(attachment, function);
                          asset = new ResolvedAsset();
                          asset.uriString = uriString;
                          asset.mimeType = photoExtension;
                          asset.mediaInfo = photoInfo;
                          asset.assetKey = key;
                          asset.source = function;
                          break l7;
                        } catch (Exception e2) {
                          e1 = e2;
                        }
                      } catch (Exception e2) {
                        e = e2;
                        break;
                      }
                    }
                    try {
                      // Cancellation is checked before reporting. IOException, SecurityException
                      // and IllegalArgumentException are only logged as warnings, other exceptions
                      // are soft-reported, and both fall back to the session's file.
                      DisposableUtils2.checkCancelled(attachment);
                      if (!(e1 instanceof IOException) && !(e1 instanceof SecurityException)
                          && !(e1 instanceof IllegalArgumentException)) {
                        ErrorReporter.softReport("FeedCarouselAssetResolver",
                            "reading the original photo failed unexpectedly, using IG's copy", e1);
                        break l9;
                      }
                      Logger9.warnWithThrowable("FeedCarouselAssetResolver",
                          "the original photo is unreadable, using IG's copy", e1);
                      break l9;
                    } catch (Exception e2) {
                      e = e2;
                      break;
                    }
                  }
                  try {
                    // Used when a video session has no sourceVideoPath.
                    videoPath = session.getFilePath();
                  } catch (Exception e1) {
                    e = e1;
                    break;
                  }
                }
                try {
                  File file = ObjectHelpers.newFileFromPath(videoPath);
                  // Videos use FileRef kind 15 and the fallback photo path uses 14; both then
                  // build the asset through the same code below.
                  fileRef = new FileRef(file, 15);
                  location = CollectionUtils.getFilePath(file);
                  // extension is the lowercased result of FileCleanup.readAll on the file.
                  extension = ObjectHelpers.toLowerCaseLocale(FileCleanup.readAll(file));
                  MediaMetadataRetriever retriever = DebugLogger.newMetadataRetriever();
                  try {
                    try {
                      retriever.setDataSource(file.getPath());
                      String widthText = retriever.extractMetadata(18);
                      Long durationMs = null;
                      Number width;
                      if (widthText != null) {
                        width = NumberParser.parseNumber(widthText);
                      } else {
                        width = null;
                      }
                      String heightText = retriever.extractMetadata(19);
                      Number height;
                      if (heightText != null) {
                        height = NumberParser.parseNumber(heightText);
                      } else {
                        height = null;
                      }
                      // A missing, unparseable or non-positive width or height throws, which ends
                      // the loop through the outer handler.
                      if (width == null || height == null) {
                        throw ClassUtils.newIllegalArgument("video ", file.getName(), " reports no dimensions");
                      }
                      int widthValue = width.intValue();
                      if (widthValue <= 0) {
                        throw ClassUtils.newIllegalArgument("video ", file.getName(), " reports no dimensions");
                      }
                      int heightValue = height.intValue();
                      if (heightValue <= 0) {
                        throw ClassUtils.newIllegalArgument("video ", file.getName(), " reports no dimensions");
                      }
                      String rotationText = retriever.extractMetadata(24);
                      int rotationValue;
                      Number rotationNumber;
                      // A missing or unparseable rotation counts as 0.
                      if (rotationText != null && (rotationNumber = NumberParser.parseNumber(rotationText)) != null) {
                        rotationValue = rotationNumber.intValue();
                      } else {
                        rotationValue = 0;
                      }
                      String durationText = retriever.extractMetadata(9);
                      if (durationText != null) {
                        durationMs = ComposeUtils.parseLong(durationText);
                      }
                      String mimeType = retriever.extractMetadata(12);
                      // Dimensions are stored as displayed: 1920x1080 at rotation 90 or 270
                      // becomes 1080x1920, while 180 leaves them unchanged.
                      int rotationMod = rotationValue % 180;
                      int outWidth = widthValue;
                      // swap the dimensions for portrait rotations
                      if (rotationMod != 0) {
                        outWidth = heightValue;
                        heightValue = widthValue;
                      }
                      // Rotation is recorded as zero, since the swap above already accounts for
                      // it.
                      Integer zeroRotation = CollectionUtils.zeroInteger();
                      info = new MediaInfo2();
                      info.width = outWidth;
                      info.height = heightValue;
                      info.mimeType = mimeType;
                      info.durationMs = durationMs;
                      info.rotation = zeroRotation;
                    } catch (RuntimeException e1) {
                      throw DebugLogger.newWrapped(StringUtils.join("could not read video ", file.getName()), e1);
                    }
                  } catch (Throwable e1) {
                    // The retriever is released on failure before rethrowing and, below, on
                    // success, so neither path leaks it.
                    retriever.release();
                    throw e1;
                  }
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  retriever.release();
                  break l8;
                } catch (Exception e1) {
                  e = e1;
                  break;
                }
              }
              try {
                File file = ObjectHelpers.newFileFromPath(session.getFilePath());
                fileRef = new FileRef(file, 14);
                location = CollectionUtils.getFilePath(file);
                extension = ObjectHelpers.toLowerCaseLocale(FileCleanup.readAll(file));
                // The fallback photo's metadata comes from the resolver reading the session's
                // file.
                info = resolver.resolver.resolve(fileRef);
              } catch (Exception e1) {
                e = e1;
                break;
              }
            }
            try {
              // The fallback and video paths key the asset by the FileRef, which is also stored as
              // its source.
              AssetKey key = AssetResolver.keyFor(attachment, fileRef);
              asset = new ResolvedAsset();
              asset.uriString = location;
              asset.mimeType = extension;
              asset.mediaInfo = info;
              asset.assetKey = key;
              asset.source = fileRef;
            } catch (Exception e1) {
              e = e1;
              break;
            }
          }
          MediaInfo2 mediaInfo;
          AssetKey assetKey;
          String name;
          try {
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            mediaInfo = asset.mediaInfo;
            assetKey = asset.assetKey;
            String assetExtension = asset.mimeType;
            // The file name is the key's name plus the extension when there is one; e.g. name "a1"
            // with "jpg" gives "a1.jpg", and an empty extension leaves "a1".
            int length = assetExtension.length();
            name = assetKey.name;
            if (length != 0) {
              name = StringUtils.concat(name, ".", assetExtension);
            }
          } catch (Exception e1) {
            e = e1;
            break;
          }
          MediaType2 mediaType;
          try {
            // Video sessions are always typed VIDEO; everything else is classified from the
            // media's duration and mime type.
            if (videoFlag != 0) {
              mediaType = MediaType2.VIDEO;
            } else {
              String mimeType = mediaInfo.mimeType;
              mediaType = MediaEntry2.fromMediaType(mediaInfo.durationMs, mimeType);
            }
          } catch (Exception e1) {
            e = e1;
            break;
          }
          MediaEntry2 entry;
          long startOffset;
          long endOffset;
          Function0 function;
          Bounds5 crop;
          l17: {
            int rotation;
            l18: {
              int width;
              int height;
              Rect rect;
              Rect cropRect;
              l19: {
                CropInfo cropInfo;
                l20: {
                  int index;
                  float determinant;
                  float[] adjugate;
                  ArrayList inverseValues;
                  try {
                    String uriString = asset.uriString;
                    int entryWidth = mediaInfo.width;
                    int entryHeight = mediaInfo.height;
                    Long durationMs = mediaInfo.durationMs;
                    String entryMimeType = mediaInfo.mimeType;
                    ProvenanceMetadata metadata = ProvenanceMetadata.DEFAULT;
                    entry = new MediaEntry2(mediaType, metadata, durationMs, name, uriString, entryMimeType, entryWidth, entryHeight);
                    startOffset = assetKey.startOffset;
                    endOffset = assetKey.endOffset;
                    function = asset.source;
                    Integer photoType = Constants2.PHOTO_TYPE;
                    crop = null;
                    float[] transform = null;
                    // Only photo sessions get crop or rotation bounds; every other session keeps
                    // crop null.
                    if (sessionType != photoType) {
                      break l17;
                    }
                    // A normalized rotation that is not a multiple of 90 skips both crop and
                    // rotation handling.
                    rotation = SignalCounter.normalizeAngle(MediaSession.getRotation(session), 360);
                    if (rotation % 90 != 0) {
                      break l17;
                    }
                    cropInfo = session.getCropInfo();
                    crop = null;
                    // Without crop info, or with a non-positive crop size, crop stays null, but a
                    // nonzero rotation is still applied below.
                    if (cropInfo == null) {
                      break l18;
                    }
                    width = cropInfo.width;
                    height = cropInfo.height;
                    if (width <= 0 || height <= 0) {
                      break l18;
                    }
                    // Reference rectangle for this scale, size and rotation; crop bounds are
                    // produced only when the crop in use differs from it.
                    rect = CropRects.computeRect(f, width, height, rotation);
                    FilterGroupModel model = session.getFilterGroupModel();
                    if (model == null || !(model instanceof FilterGroupModelImpl)) {
                      break l20;
                    }
                    SurfaceCropFilter filter = ((FilterGroupModelImpl) model).surfaceCropFilter;
                    if (filter == null) {
                      break l20;
                    }
                    // The filter's state is read under its lock. The transform is copied only when
                    // ignoreTransform is false, taken from the model when one exists and otherwise
                    // from the state.
                    synchronized (filter) {
                      CropFilterState filterState = filter.state;
                      SurfaceCropFilterModel cropModel = filterState.model;
                      if (cropModel != null ? !cropModel.ignoreTransform : !filterState.ignoreTransform) {
                        transform = MediaHelpers.copyFloats(filter.transformProvider.getContentTransform());
                      }
                    }
                    // Without a usable transform, the crop rectangle stored in the crop info is
                    // used instead.
                    if (transform == null) {
                      break l20;
                    }
                    // reduce the 4x4 content transform to a 3x3 matrix and invert it
                    float t00 = transform[0];
                    // Entries 0, 4, 12 / 1, 5, 13 / 3, 7, 15 of the 16-value array become the rows
                    // of the 3x3 matrix; indices 2, 6, 8 to 11 and 14 are dropped.
                    float t01 = transform[4];
                    float t02 = transform[12];
                    float t10 = transform[1];
                    float t11 = transform[5];
                    float t12 = transform[13];
                    float t20 = transform[3];
                    float t21 = transform[7];
                    float t22 = transform[15];
                    // createFloatPair supplies a nine-slot array holding t00 and t01; the
                    // remaining slots are filled just below.
                    float[] matrix = ApiParamsBuilder.createFloatPair(t00, t01, 9, 1);
                    matrix[2] = t02;
                    matrix[3] = t10;
                    matrix[4] = t11;
                    matrix[5] = t12;
                    matrix[6] = t20;
                    matrix[7] = t21;
                    matrix[8] = t22;
                    float m11 = matrix[4];
                    float m12 = matrix[5];
                    float m21 = matrix[7];
                    // c00, c10 and c20 are cofactors for the first row, so the determinant below
                    // is the expansion along that row.
                    float c00 = m11 * t22 - m12 * m21;
                    float m20 = matrix[6];
                    float m10 = matrix[3];
                    float c10 = m12 * m20 - t22 * m10;
                    float c20 = m10 * m21 - m11 * m20;
                    index = 0;
                    float m00 = matrix[0];
                    float m01 = matrix[1];
                    float m02 = matrix[2];
                    determinant = m00 * c00 + m01 * c10 + m02 * c20;
                    // A determinant below 1e-9 in magnitude counts as singular, and the stored
                    // crop rectangle is used instead.
                    if (Math.abs(determinant) < 1e-09F) {
                      break l20;
                    }
                    // The adjugate is the transposed cofactor matrix; dividing each entry by the
                    // determinant gives the inverse. E.g. the identity has determinant 1 and is
                    // its own inverse.
                    adjugate = ApiParamsBuilder.createFloatPair(c00, m02 * m21 - m01 * t22, 9, 1);
                    adjugate[2] = m01 * m12 - m02 * m11;
                    adjugate[3] = c10;
                    adjugate[4] = t22 * m00 - m02 * m20;
                    adjugate[5] = m02 * m10 - m12 * m00;
                    adjugate[6] = c20;
                    adjugate[7] = m20 * m01 - m21 * m00;
                    adjugate[8] = m00 * m11 - m01 * m10;
                    inverseValues = ImageUrlFactory.createFloatList(9);
                  } catch (Exception e1) {
                    e = e1;
                    break;
                  }
                  float[] inverse;
                  Iterator cornerIterator;
                  float maxX;
                  float maxY;
                  float minX;
                  float minY;
                  try {
                    do {
                      SnapshotValueHelper.addFloat(inverseValues, adjugate[index] / determinant);
                    } while (++index < 9);
                    inverse = ListUtils5.toFloatArray(inverseValues);
                    // Bounds start inverted so the first projected corner sets all four.
                    cornerIterator = ClipSpaceCorners.CORNERS.iterator();
                    maxX = -3.4028235E38F;
                    maxY = -3.4028235E38F;
                    minX = Float.MAX_VALUE;
                    minY = Float.MAX_VALUE;
                  } catch (Exception e1) {
                    e = e1;
                    break;
                  }
                  try {
                    // bounding box of the projected corners, mapped to 0..1
                    while (cornerIterator.hasNext()) {
                      Pair2 corner = ObjectHelpers.nextPair(cornerIterator);
                      float x = CollectionUtils4.toFloat(corner.first);
                      float y = InteropHelpers.unboxFloat(corner);
                      // Each corner is mapped through the inverse with a perspective divide by w,
                      // then moved from -1..1 to 0..1; with the identity, corner (-1, 1) gives (0,
                      // 1).
                      float w = inverse[6] * x + inverse[7] * y + inverse[8];
                      float projectedX = ((inverse[0] * x + inverse[1] * y + inverse[2]) / w + 1.0F) / 2.0F;
                      float projectedY = ((inverse[3] * x + inverse[4] * y + inverse[5]) / w + 1.0F) / 2.0F;
                      minX = Math.min(minX, projectedX);
                      minY = Math.min(minY, projectedY);
                      maxX = Math.max(maxX, projectedX);
                      maxY = Math.max(maxY, projectedY);
                    }
                    float widthF = width;
                    // The fractional box is scaled to the crop info's pixel size; e.g. minX 0.25
                    // with width 1000 gives a left edge near 250.
                    int left = ViewMathUtils.roundedMul(minX, widthF);
                    float heightF = height;
                    int top = ViewMathUtils.roundedMul(minY, heightF);
                    int right = ViewMathUtils.roundedMul(maxX, widthF);
                    int bottom = ViewMathUtils.roundedMul(maxY, heightF);
                    cropRect = new Rect(left, top, right, bottom);
                    break l19;
                  } catch (Exception e1) {
                    e = e1;
                    break;
                  }
                }
                try {
                  cropRect = cropInfo.cropRect;
                } catch (Exception e1) {
                  e = e1;
                  break;
                }
              }
              try {
                // A crop equal to the reference rectangle produces no bounds; otherwise edges
                // become fractions, e.g. (100, 200, 900, 800) in 1000x1000 gives 0.1, 0.2, 0.9,
                // 0.8.
                if (!cropRect.equals(rect)) {
                  float cropLeft = cropRect.left;
                  float widthF = width;
                  float relLeft = cropLeft / widthF;
                  float cropTop = cropRect.top;
                  float heightF = height;
                  float relTop = cropTop / heightF;
                  float relRight = cropRect.right / widthF;
                  float relBottom = cropRect.bottom / heightF;
                  // Fractions are mapped for the rotation; e.g. (0, 0, 0.5, 0.25) becomes (0.75,
                  // 0, 1, 0.5) at 90, (0.5, 0.75, 1, 1) at 180, (0, 0.5, 0.25, 1) at 270, and
                  // stays unchanged otherwise, before normalize.
                  crop = (rotation != 90
                      ? rotation != 180
                      ? rotation != 270 ? new Bounds5(relLeft, relTop, relRight, relBottom, 0.0F)
                      : new Bounds5(relTop, 1.0F - relRight, relBottom, 1.0F - relLeft, 0.0F)
                      : new Bounds5(1.0F - relRight, 1.0F - relBottom, 1.0F - relLeft, 1.0F - relTop, 0.0F)
                      : new Bounds5(1.0F - relBottom, relLeft, 1.0F - relTop, relRight, 0.0F)).normalize();
                }
              } catch (Exception e1) {
                e = e1;
                break;
              }
            }
            l21: {
              try {
                // At rotation 0 the crop is kept as is, possibly null. A nonzero rotation turns a
                // null crop into IDENTITY, and the angle is then set; e.g. 90 with no crop gives
                // identity bounds at angle 90.
                if (rotation == 0) {
                  break l21;
                }
                if (crop == null) {
                  crop = Bounds5.IDENTITY;
                }
              } catch (Exception e1) {
                e = e1;
                break;
              }
              try {
                float angle = rotation;
                float left = crop.left;
                float top = crop.top;
                float right = crop.right;
                float bottom = crop.bottom;
                crop = new Bounds5(left, top, right, bottom, angle);
              } catch (Exception e1) {
                e = e1;
                break;
              }
            }
            try {
            } catch (Exception e1) {
              e = e1;
              break;
            }
          }
          try {
            // The source function must be non-null; the item carries the entry, the key's offsets,
            // the source and any crop.
            Preconditions.requireNonNullFunction(function);
            ResolvedItem item = new ResolvedItem();
            item.entry = entry;
            item.startOffset = startOffset;
            item.endOffset = endOffset;
            item.source = function;
            item.crop = crop;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            resolvedItems.add(item);
          } catch (Exception e1) {
            e = e1;
            break;
          }
        }
      }
      // Reached only when an exception ended the loop. Cancellation is checked, then result is
      // replaced by what ObjectHelpers.getCurrentTimeMillis returns for that exception, so no
      // partial list is returned.
      DisposableUtils2.checkCancelled(attachment);
      result = ObjectHelpers.getCurrentTimeMillis(e);
    }
    // Both the full list and the failure value pass through ResultUtils.wrap.
    return ResultUtils.wrap(result);
  }
}
