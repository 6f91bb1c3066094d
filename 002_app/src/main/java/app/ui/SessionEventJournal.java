/*
 * Keeps each session's graph events as a JSON-lines file, named after the session id, in one
 * directory. An append encodes the event, repairs a file whose last line was cut short, then
 * appends the line and a newline. readEvents decodes one line as either a single event or a JSON
 * array of events. Session ids are checked against a character pattern before they become file
 * names, and listSessionIds recovers them from those names; directory and json must be set before
 * use.
 */
package app.ui;

import com.dalnera.mediapublisher.graph.GraphEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import X._8zp;
import redex.$StoreFenceHelper;

public final class SessionEventJournal {
  /**
   * Decodes a JSON array of graph events; readEvents uses it only when the input starts with a
   * bracket.
   */
  public static final KSerializer EVENT_LIST_SERIALIZER = new _8zp(GraphEvent.Companion.serializer());
  /**
   * Characters allowed in session ids; sessionFile rejects any id the matcher does not accept
   * before building a file name from it.
   */
  public static final RegexMatcher SESSION_ID_PATTERN = ObjectHelpers.newNamedHolder("[A-Za-z0-9._-]+");
  public File directory;
  public JsonSerializer2 json;
  
  public static final java.util.List readEvents(SessionEventJournal journal, String source) {
    boolean isArray = source.startsWith("[");
    JsonSerializer2 json = journal.json;
    if (isArray)
      return (java.util.List) json.decode(source, EVENT_LIST_SERIALIZER); 
    GraphEvent graphEvent = (GraphEvent) json.decode(source, GraphEvent.Companion.serializer());
    if (graphEvent instanceof SessionHeaderEvent) {
      JsonElement jsonElement = json.parseElement(source);
      // A header written without a formatVersion key is rebuilt with format version 0
      if (!(jsonElement instanceof JsonObject) || !((JsonObject) jsonElement).containsKey("formatVersion")) {
        // Only the session id and both timestamps are copied; any other header field keeps the new
        // object's default.
        SessionHeaderEvent header = (SessionHeaderEvent) graphEvent;
        String sessionId = header.sessionId;
        long startedAtMillis = header.startedAtMillis;
        Long endedAtMillis = header.endedAtMillis;
        SessionHeaderEvent migrated = new SessionHeaderEvent();
        graphEvent = migrated;
        migrated.sessionId = sessionId;
        migrated.startedAtMillis = startedAtMillis;
        migrated.endedAtMillis = endedAtMillis;
        migrated.formatVersion = 0;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
      }
    } 
    return Collections.singletonList(graphEvent);
  }
  
  /**
   * Maps a session id to a .jsonl file in the journal directory, e.g. abc-1 gives abc-1.jsonl, and
   * throws with the id in the message when the pattern rejects it.
   */
  public static final File sessionFile(SessionEventJournal journal, String sessionId) {
    if (!SESSION_ID_PATTERN.matches(sessionId))
      throw MediaHelpers.newIllegalArgumentException("unsafe session id ", sessionId); 
    return MediaHelpers.newChildFile(sessionId, ".jsonl", journal.directory);
  }
  
  /**
   * Encodes before creating the directory or touching the file, so an encoder failure leaves the
   * disk unchanged. IOException and IllegalArgumentException from the inner block become
   * JournalException naming the event and file; an id rejected by sessionFile escapes before that
   * wrapping, and every throwable leaves through rethrowUnchecked unchanged.
   */
  public static final void appendEncoded(SessionEventJournal journal, String sessionId, String eventName, Function0 encoder) {
    try {
      File file = sessionFile(journal, sessionId);
      try {
        String line = FunctionHelpers.invokeToString(encoder);
        journal.directory.mkdirs();
        if (file.exists()) {
          try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            long length = raf.length();
            // A file not ending in a newline holds a cut-short last event: cut back to the last newline
            if (length != 0L) {
              raf.seek(length - 1L);
              if (raf.read() != 10) {
                byte[] buffer = new byte[8192];
                long chunkStart;
                // Scans backwards in 8192-byte chunks. For example, with length 20000 the first
                // chunk is bytes 11808 to 19999; a newline at chunk index 100 sets length to 11809
                // + 100 = 11909, which keeps that newline. With no newline anywhere the loop ends
                // at 0 and the file is emptied.
                for (; length > 0L; length = chunkStart) {
                  chunkStart = Math.max(0L, length - 8192L);
                  int count = (int) (length - chunkStart);
                  raf.seek(chunkStart);
                  raf.readFully(buffer, 0, count);
                  Iterator iterator = RangeHelpers.stepRange(count - 1, 0, -1).iterator();
                  Object index;
                  do {
                    if (!iterator.hasNext()) {
                      index = null;
                      break;
                    }
                    index = iterator.next();
                  } while (buffer[CollectionUtils4.unboxInt(index)] != 10);
                  Integer newlineIndex = (Integer) index;
                  if (newlineIndex != null) {
                    length = chunkStart + newlineIndex.intValue() + 1L;
                    break;
                  }
                }
                DebugLog.warn("FileJournal", "Dropping a cut-short last event in %s", file.getName());
                raf.setLength(length);
              }
            }
          }
        }
        try (OutputStream stream = new FileOutputStream(file, true)) {
          stream.write(ByteHelpers.toBytes(StringConcat.concat(line, "\n")));
          stream.flush();
        }
      } catch (IOException e) {
        throw new JournalException(StringConcat.concat("could not journal ", eventName, " to ", file.getName()), e);
      } catch (IllegalArgumentException e) {
        throw new JournalException(StringConcat.concat("could not encode ", eventName, " for ", file.getName()), e);
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }
  
  public final synchronized void appendEvent(GraphEvent event, String sessionId) {
    // Holds the journal's lock, so appends through this object, truncation repair included, never
    // interleave; the event's description becomes its name in error messages.
    appendEncoded(this, sessionId, CollectionUtils4.describe(event), new ThreadFetchAction2(5, this, event));
  }
  
  public final synchronized java.util.Set listSessionIds() {
    File[] arrayOfFile = this.directory.listFiles(JsonlFileFilter.INSTANCE);
    // File.listFiles returns null when the directory is missing or unreadable, which is treated as
    // no sessions.
    if (arrayOfFile == null)
      arrayOfFile = new File[0]; 
    int length = arrayOfFile.length;
    AbstractCollection collection = CollectionFactory.newList(length);
    for (int i = 0; i < length; i++) {
      collection.add(TextHelpers.removeSuffix(".jsonl", CoreUtils.getFileName(arrayOfFile[i])));
    } 
    return SetHelpers.toSet(collection);
  }

  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is erased, so any throwable, checked or not, propagates without a throws
    // clause; the RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}
