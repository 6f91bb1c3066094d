/*
 * Plain mutable holder pairing a chunk's ChunkInfo with its byte contents.
 */
package app.ui;

public final class UploadChunk {
    public ChunkInfo chunkInfo;
    public byte[] bytes;
}
