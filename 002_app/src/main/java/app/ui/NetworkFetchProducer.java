/*
 * Starts network image fetches and turns the fetched bytes into results. produceResults reports
 * the producer start, asks the fetcher for a per-request FetchState, and passes it to fetch along
 * with a NetworkFetchConsumer bound to this producer. writeEncodedImageResult is the static step
 * that wraps an output stream's bytes as an EncodedImage, copies its metadata into the request
 * extras and sends it to the callback.
 */
package app.ui;

public final class NetworkFetchProducer implements Producer {
    public ImageFetcherBase networkFetcher;
    public PooledByteBufferFactory pooledByteBufferFactory;
    public ByteArrayPool byteArrayPool;

    /**
     * Metadata is parsed before the size, sample size and rotation angle are copied into the
     * request extras. The extra value is set on both the image and the request. The image and the
     * buffer reference are closed in finally blocks after onNewResult returns, whether or not it
     * throws.
     */
    public static void writeEncodedImageResult(PooledByteBufferOutputStream pooledByteBufferOutputStream, FetchCallback fetchCallback, FetchRequest fetchRequest, String extraValue, int status) {
        try {
            String extraKey = StringTable.getString(674);
            CloseableReference bufferRef = CloseableReference.of(pooledByteBufferOutputStream.toByteBuffer());
            try {
                EncodedImage encodedImage = new EncodedImage(bufferRef);
                try {
                    encodedImage.setExtra(extraKey, extraValue);
                    encodedImage.parseMetaData();
                    fetchRequest.putExtra("encoded_size", encodedImage.getSize());
                    String sampleSizeKey = StringTable.getString(273);
                    EncodedImage.parseMetadataIfNeeded(encodedImage);
                    fetchRequest.putExtra(sampleSizeKey, encodedImage.sampleSize);
                    String rotationAngleKey = StringTable.getString(272);
                    EncodedImage.parseMetadataIfNeeded(encodedImage);
                    fetchRequest.putExtra(rotationAngleKey, encodedImage.rotationAngle);
                    fetchRequest.putExtra(extraKey, extraValue);
                    fetchCallback.onNewResult(encodedImage, status);
                } finally {
                    encodedImage.close();
                }
            } finally {
                bufferRef.close();
            }
        } catch (Throwable thrown) {
            // Throwables pass through unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void produceResults(FetchCallback fetchCallback, FetchRequest fetchRequest) {
        fetchRequest.getProducerListener().onProducerStart(fetchRequest, "NetworkFetchProducer");
        ImageFetcherBase imageFetcherBase = this.networkFetcher;
        FetchState fetchState = imageFetcherBase.createContext(fetchCallback, fetchRequest);
        imageFetcherBase.fetch(fetchState, new NetworkFetchConsumer(fetchState, this));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
