/*
 * Presents a queue of stream segments as one InputStream. Reads go to the current segment's
 * stream. When that stream has nothing available and more segments may come, nextStream polls the
 * queue, opens the next segment and releases the previous one. position counts bytes handed out;
 * when length is at least 1, the stream closes once position reaches length. close drains and
 * releases queued and current segments and sets closed, after which reads return -1.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.util.AbstractCollection;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class QueuedInputStream extends InputStream {
   public int segmentIndex;
   public SegmentProvider provider;
   public InputStream currentStream;
   public ByteReader2 currentSegment;
   public long position;
   public AtomicBoolean closed;
   public AtomicBoolean producerDone;
   public long pollTimeout;
   public LinkedBlockingQueue pendingStreams;
   public long length;

   @Override
   public int read() throws IOException {
      if(!this.closed.get()) {
         long current = this.position;
         long limit = this.length;
         boolean reachedLimit;
         // A length below 1 means no limit. With length 100 and position 100 the stream closes and
         // returns -1; with length 0 the count never stops reading.
         if(1L <= limit && limit <= current) {
            reachedLimit = true;
         } else {
            reachedLimit = false;
         }

         if(!reachedLimit) {
            this.position = current + 1L;
            return this.nextStream().read();
         }

         this.close();
      }

      return -1;
   }

   private final InputStream nextStream() throws IOException {
      // The queue is consulted only if the producer may still add segments or some are pending,
      // and the current stream reports no bytes available. Otherwise the current stream is read as
      // it is.
      if((!this.producerDone.get() || !this.pendingStreams.isEmpty()) && this.currentStream.available() <= 0) {
         Object next = null;
         long waited = 0L;
         try {
            // Wait for the next segment in 500 ms steps, up to the poll timeout.
            while(!this.closed.get() && next == null && waited < this.pollTimeout) {
               next = this.pendingStreams.poll(500L, TimeUnit.MILLISECONDS);
               // waited grows by 500 for each poll, however long the poll really blocked. A
               // pollTimeout of 1200 allows three polls: at 0, 500 and 1000.
               waited += 500L;
            }
         } catch (InterruptedException e) {
            this.close();
            return this.currentStream;
         }

         // On timeout, or when closed, the stream closes itself and returns the old current
         // stream, and the caller's read goes on against it.
         if(next == null) {
            this.close();
            return this.currentStream;
         }

         ByteReader2 segment = (ByteReader2)next;
         this.currentStream = segment.openStream();
         // currentSegment is swapped under the same lock close uses to release and clear it, so
         // the two never work on the field at once.
         synchronized(this) {
            ByteReader2 previous = this.currentSegment;
            if(previous != null) {
               previous.release();
            }

            this.currentSegment = segment;
         }
      }

      return this.currentStream;
   }

   @Override
   public void close() {
      AbstractCollection drained = CollectionUtils4.newCollection();
      this.pendingStreams.drainTo(drained);
      for(ByteReader2 segment : (AbstractCollection<ByteReader2>)drained) {
         segment.release();
      }

      synchronized(this) {
         ByteReader2 segment = this.currentSegment;
         if(segment != null) {
            segment.release();
         }

         this.currentSegment = null;
      }

      // closed is set only after every drained segment and the current one are released.
      this.closed.set(true);
   }

   @Override
   public int read(byte[] buffer, int offset, int count) throws IOException {
      Checks.requireNonNull(buffer);
      if(!this.closed.get()) {
         long current = this.position;
         long limit = this.length;
         boolean reachedLimit;
         if(1L <= limit && limit <= current) {
            reachedLimit = true;
         } else {
            reachedLimit = false;
         }

         if(!reachedLimit) {
            int read = this.nextStream().read(buffer, offset, count);
            // max(read, 0) keeps an end-of-stream result of -1 from moving position backwards.
            this.position = current + (long)Math.max(read, 0);
            return read;
         }

         this.close();
      }

      return -1;
   }
}
