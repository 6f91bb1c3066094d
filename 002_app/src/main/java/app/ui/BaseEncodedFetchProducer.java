/*
 * Base for producers that read an image from a local source on an I/O executor. produceResults
 * records the request's origin, wraps the work in an EncodedFetchTask, registers a DispatchTask
 * built around that task as request callbacks, and then queues the task. Subclasses supply
 * fetchEncodedImage and the producer name. readEncodedImage is the shared step that copies a
 * stream into a pooled buffer and wraps the result as an EncodedImage.
 */
package app.ui;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.concurrent.Executor;

public abstract class BaseEncodedFetchProducer implements Producer {
    public final Executor ioExecutor;
    public final PooledByteBufferFactory pooledByteBufferFactory;

    public abstract EncodedImage fetchEncodedImage(FetchUri imageUri) throws FileNotFoundException;

    /**
     * With a length hint of zero or less, the output stream starts at the pool's first listed
     * size; otherwise it starts at the hint. In both branches the whole stream is decoded into the
     * pooled stream, its buffer is taken, and the stream is closed in a finally block. The input
     * stream is closed quietly, and the local reference is closed, on every exit.
     */
    public final EncodedImage readEncodedImage(InputStream inputStream, int encodedLengthHint) {
        try {
            PooledByteBufferFactory bufferFactory = this.pooledByteBufferFactory;
            CloseableReference closeableReference = null;
            try {
                if (encodedLengthHint <= 0) {
                    Preconditions.checkIndex(inputStream, 0);
                    BufferPool bufferPool = bufferFactory.pool;
                    // The first entry of the pool's size list is the starting capacity when no
                    // usable length is known.
                    int initialSize = bufferPool.sizes[0];
                    PooledByteBufferOutputStream pooledByteBufferOutputStream = new PooledByteBufferOutputStream(bufferPool, initialSize);
                    PooledByteBuffer buffer;
                    try {
                        bufferFactory.decoder.decode(inputStream, pooledByteBufferOutputStream);
                        buffer = pooledByteBufferOutputStream.toByteBuffer();
                    } finally {
                        pooledByteBufferOutputStream.close();
                    }
                    closeableReference = CloseableReference.of(buffer);
                } else {
                    Preconditions.requireNonNull(inputStream);
                    BufferPool bufferPool = bufferFactory.pool;
                    PooledByteBufferOutputStream pooledByteBufferOutputStream = new PooledByteBufferOutputStream(bufferPool, encodedLengthHint);
                    PooledByteBuffer buffer;
                    try {
                        bufferFactory.decoder.decode(inputStream, pooledByteBufferOutputStream);
                        buffer = pooledByteBufferOutputStream.toByteBuffer();
                    } finally {
                        pooledByteBufferOutputStream.close();
                    }
                    closeableReference = CloseableReference.of(buffer);
                }
                // The image is built from the reference before the outer finally closes the local
                // copy of that reference.
                return new EncodedImage(closeableReference);
            } finally {
                StreamCloser.closeQuietly(inputStream);
                if (closeableReference != null) {
                    closeableReference.close();
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    public abstract String getProducerName();

    @Override
    public final void produceResults(FetchCallback fetchCallback, FetchRequest fetchRequest) {
        ImageEventListener producerListener = fetchRequest.getProducerListener();
        FetchUri imageRequest = fetchRequest.getImageRequest();
        // Origin "local" with subcategory "fetch" is written into the request extras before any
        // work starts.
        fetchRequest.setOrigin("local", "fetch");
        String producerName = getProducerName();
        EncodedFetchTask encodedFetchTask = new EncodedFetchTask(fetchCallback, this, fetchRequest, fetchRequest, producerListener, producerListener, imageRequest, producerName);
        // The dispatch task is registered before execute, so it is in place before the fetch task
        // can start on the executor.
        fetchRequest.addCallbacks(new DispatchTask(2, encodedFetchTask, this));
        this.ioExecutor.execute(encodedFetchTask);
    }

    public BaseEncodedFetchProducer(PooledByteBufferFactory pooledByteBufferFactory, Executor executor) {
        this.ioExecutor = executor;
        this.pooledByteBufferFactory = pooledByteBufferFactory;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
