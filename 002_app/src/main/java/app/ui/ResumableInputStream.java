/*
 * Reads a body of known totalLength and, after a failure, resumes by requesting the remaining byte
 * range. The array read reads currentStream; on an IOException, or an end before totalLength, it
 * calls resumeAfterError. resumeAfterError opens a range from bytesRead and accepts only a 206
 * response whose parsed start and total match; the accepted body then replaces currentStream.
 * bytesRead is the offset to resume from, and resumeState limits attempts, starting afresh after
 * any progress.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResumableInputStream extends InputStream {
   public android.net.Uri uri;
   public long totalLength;
   public Function0 refreshUrl;
   public Function1 openRangeStream;
   public volatile boolean closed;
   public ResumeState resumeState;
   public InputStream currentStream;
   public long bytesRead;
   public long lastResumeOffset;

   @Override
   public int read() throws IOException {
      // Going through the array read lets the single-byte read use the same resume logic; the byte
      // is masked to 0..255.
      byte[] single = new byte[1];
      int value;
      if(this.read(single, 0, 1) < 0) {
         value = -1;
      } else {
         value = single[0] & 255;
      }

      return value;
   }

   private final void resumeAfterError(IOException error) throws IOException {
      // Progress was made since the last resume: start a fresh retry sequence.
      if(this.bytesRead > this.lastResumeOffset) {
         this.resumeState = new ResumeState(this.uri, this.refreshUrl);
      }

      // Recording the offset here means a second failure at the same offset keeps the current
      // retry sequence, so attempts are not reset without progress.
      this.lastResumeOffset = this.bytesRead;

      // closed is checked both before and after tryNextAttempt, so a close during that call stops
      // the loop before another request is made.
      while(!this.closed && this.resumeState.tryNextAttempt() && !this.closed) {
         InputStream previous = null;
         RangeResponse response;
         try {
            response = (RangeResponse)this.openRangeStream.invoke(this.bytesRead);
            // A null response, or an IOException while opening the range, uses up an attempt and
            // the loop goes on. Any other exception stops resuming and throws the original error.
            if(response == null) {
               continue;
            }
         } catch (Exception e) {
            if(e instanceof IOException) {
               continue;
            }

            throw error;
         }

         long offset = this.bytesRead;
         int status = response.statusCode;
         // Only a partial response whose range starts at the current offset and whose total matches is accepted.
         if(status == 206) {
            String contentRange = ObjectHelpers.getString(StringTable.getString(218), response.headers);
            if(contentRange != null) {
               String range = StringUtils2.removePrefixOrNull("bytes ", contentRange);
               if(range != null) {
                  // For example, with bytesRead 500 and totalLength 1000, the response is accepted
                  // only if the parsed start is 500 and the parsed total is 1000.
                  Number start = NumberParsing.toLongOrNull(StringUtils2.substringBefore(range, range, '-'));
                  if(start != null && start.longValue() == offset) {
                     Number total = NumberParsing.toLongOrNull(StringUtils2.substringAfterSeparator(range, range));
                     long length = this.totalLength;
                     if(total != null && total.longValue() == length) {
                        // The swap happens under the lock and only if not closed. A concurrent
                        // close therefore either sees the old stream or prevents the new one from
                        // being installed.
                        synchronized(this) {
                           if(!this.closed) {
                              previous = this.currentStream;
                              InputStream body = response.body;
                              this.currentStream = new ResponseBodyStream(body, response, 0);
                           }
                        }

                        // The previous stream is closed outside the lock. A failure there is
                        // wrapped and discarded, so the resume still counts as done.
                        if(previous != null) {
                           try {
                              previous.close();
                           } catch (Throwable e) {
                              ResultFactory.failure(e);
                           }

                           this.uri.getLastPathSegment();
                           return;
                        }

                        response.close();
                        break;
                     }
                  }
               }
            }
         }

         // A rejected response uses up one attempt, and the loop tries again while attempts
         // remain.
         response.close();
      }

      // Reached when attempts run out or the stream is closed; the original error goes on to the
      // reader.
      throw error;
   }

   @Override
   public void close() throws IOException {
      InputStream stream;
      synchronized(this) {
         // closed is set under the same lock used to install a resumed stream, so the stream
         // captured here is the last one installed.
         this.closed = true;
         stream = this.currentStream;
      }

      stream.close();
   }

   @Override
   public int read(byte[] buffer, int offset, int length) throws IOException {
      Checks.requireNonNull(buffer);
      int count;

      // Repeats until a read returns data or a real end at totalLength. Each exception or early
      // end calls resumeAfterError, which either installs a new stream and loops or throws.
      while(true) {
         try {
            count = this.currentStream.read(buffer, offset, length);
            if(count >= 0) {
               break;
            }
         } catch (IOException e) {
            this.resumeAfterError(e);
            continue;
         }

         long read = this.bytesRead;
         long total = this.totalLength;
         // An end of stream is accepted only once bytesRead has reached totalLength. With
         // totalLength 1000, bytesRead 1000 returns -1, but bytesRead 600 resumes from 600.
         if(read >= total) {
            return count;
         }

         // The body ended before the expected length: try to resume.
         this.resumeAfterError(ObjectHelpers.newIOException(StringFormatting.buildMessage("Body ended at ", StringTable.getString(80), " bytes", read, total)));
      }

      if(count > 0) {
         // bytesRead grows only by bytes actually returned, so a resume restarts right after the
         // last byte the caller received.
         this.bytesRead += (long)count;
      }

      return count;
   }
}
