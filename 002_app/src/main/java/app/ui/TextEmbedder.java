/*
 * Turns a string into an embedding by running a loaded PyTorch module on hashed word features.
 * embed splits the text on whitespace and derives 256 longs per word from sixteen chained 32-bit
 * hashes. It writes them all into one direct, native-order buffer and wraps that buffer as a
 * tensor of shape 1 by word count by 256. The module's output gives two float tensors and a list
 * of labels. These become the embedding, the scores and a JSON metadata object keyed by a string
 * built from modelVersion. module and modelVersion must both be set before embed runs, and the
 * whole call holds the instance lock.
 */
package app.ui;

import java.nio.ByteOrder;
import java.nio.LongBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.pytorch.IValue;
import org.pytorch.Tensor;

import redex.$StoreFenceHelper;

public final class TextEmbedder {
    public Long modelVersion;
    public PytorchModule module;

    public TextEmbedder() {
    }

    /**
     * Runs one block step of the murmur-style hash. The block is multiplied, rotated left 15,
     * multiplied again and xored into the running hash, which is then rotated left 13, multiplied
     * by 5 and offset. Both encoding paths use this step for every full four-byte group.
     */
    public static int mixHash(int block, int hash) {
        int rotateLeft = (Integer.rotateLeft(block * (-862048943), 15) * 461845907) ^ hash;
        return (Integer.rotateLeft(rotateLeft, 13) * 5) - 430675100;
    }

    public final EmbeddingResult embed(String text) {
        synchronized (this) {
            PytorchModule module = this.module;
            // module is checked before modelVersion, so with both unset the error is "Module not
            // initialized".
            if (module != null) {
                if (this.modelVersion != null) {
                    List split = RegexHelpers.split(text, "\\s+", 0);
                    // Each word takes 256 longs of 8 bytes. For example, three words need 3 × 256
                    // × 8 = 6144 bytes, which the long view sees as a capacity of 768.
                    LongBuffer asLongBuffer = AppHelpers.allocateNativeByteBuffer(split.size() * 256 * 8).asLongBuffer();
                    Iterator iterator = split.iterator();
                    while (iterator.hasNext()) {
                        String word = CommonHelpers.nextString(iterator);
                        long[] bits = new long[256];
                        Charset charset = Charset.forName("UTF-8");
                        int[] hashes = new int[16];
                        int filled = 0;
                        int previous = 0;
                        // Sixteen chained 32-bit murmur-style hashes of the word, each seeded with the previous result
                        while (true) {
                            // Seeds this round from the absolute value of the last hash, and the
                            // first round starts from 0. Going through double keeps
                            // Integer.MIN_VALUE from staying negative: 2147483648.0 converts back
                            // to Integer.MAX_VALUE.
                            int seed = (int) Math.abs((double) previous);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            if (word == null) {
                                throw ViewUtils.newIllegalStateException();
                            }
                            int hash;
                            Hasher hasher;
                            hashed: {
                                // charset is always UTF-8 here, so this path runs first. It hashes
                                // the word's UTF-8 bytes without building a byte array.
                                if (StandardCharsets.UTF_8.equals(charset)) {
                                    int length = word.length();
                                    // h1 is a working copy, so seed is still unchanged if this
                                    // path gives up and the byte path has to start over.
                                    int h1 = seed;
                                    int shift = 0;
                                    int index = 0;
                                    int byteCount = 0;
                                    // Packs four ASCII chars into one little-endian block, so
                                    // "abcd" becomes 0x64636261. The first group that holds a char
                                    // of 128 or more ends this loop and leaves the rest to the
                                    // per-char encoder.
                                    while (index + 4 <= length) {
                                        char charAt = word.charAt(index);
                                        char charAt2 = word.charAt(index + 1);
                                        char charAt3 = word.charAt(index + 2);
                                        char charAt4 = word.charAt(index + 3);
                                        if (charAt >= 128 || charAt2 >= 128 || charAt3 >= 128 || charAt4 >= 128) {
                                            break;
                                        }
                                        h1 = mixHash(charAt | (charAt2 << 8) | (charAt3 << 16) | (charAt4 << 24), h1);
                                        index += 4;
                                        byteCount += 4;
                                    }
                                    // buffer gathers encoded bytes lowest first, and shift counts
                                    // its bits. Each full 32 bits are mixed in and dropped, so at
                                    // most three bytes remain for the tail.
                                    long buffer = 0L;
                                    utf8: {
                                        for (; index < length; index++) {
                                            char c = word.charAt(index);
                                            if (c < 0x80) {
                                                buffer |= (long) c << shift;
                                                shift += 8;
                                                byteCount++;
                                            } else if (c < 0x800) {
                                                buffer |= (c >>> 6 | 0xc0L | (c & 0x3f | 0x80) << 8) << shift;
                                                shift += 16;
                                                byteCount += 2;
                                            } else if (c >= 0xd800 && c <= 0xdfff) {
                                                // For a valid pair this returns the combined code
                                                // point, which is encoded as four bytes, and index
                                                // skips the low half. For a lone surrogate it
                                                // returns the char itself.
                                                int codePointAt = Character.codePointAt(word, index);
                                                if (codePointAt == c) {
                                                    // Unpaired surrogate: hash the encoded bytes instead
                                                    break utf8;
                                                }
                                                index++;
                                                buffer |= (codePointAt >>> 18 | 0xf0L
                                                        | (codePointAt >>> 12 & 0x3f | 0x80L) << 8
                                                        | (codePointAt >>> 6 & 0x3f | 0x80L) << 16
                                                        | (codePointAt & 0x3f | 0x80L) << 24) << shift;
                                                shift += 32;
                                                byteCount += 4;
                                            } else {
                                                buffer |= (c >>> 12 | 0xe0L | (c >>> 6 & 0x3f | 0x80) << 8
                                                        | (c & 0x3f | 0x80) << 16) << shift;
                                                shift += 24;
                                                byteCount += 3;
                                            }
                                            if (shift >= 32) {
                                                h1 = mixHash((int) buffer, h1);
                                                buffer >>>= 32;
                                                shift -= 32;
                                            }
                                        }
                                        // byteCount equals the UTF-8 byte length, the same length
                                        // the byte path folds in. After that come the final
                                        // xor-shift and multiply steps.
                                        int mixed = Integer.rotateLeft((int) buffer * -862048943, 15) * 461845907 ^ h1 ^ byteCount;
                                        mixed = (mixed ^ mixed >>> 16) * -2048144789;
                                        mixed = (mixed ^ mixed >>> 13) * -1028477387;
                                        hash = mixed ^ mixed >>> 16;
                                        hasher = new Hasher();
                                        break hashed;
                                    }
                                }
                                // This is reached only after an unpaired surrogate. Hashing starts
                                // again from seed over the bytes that getBytes produces for the
                                // whole word.
                                byte[] bytes = word.toString().getBytes(charset);
                                int length2 = bytes.length;
                                Assertions.checkBounds(0, length2, length2);
                                int tail = 0;
                                int offset = 0;
                                // Full groups are read little-endian. The top byte needs no mask,
                                // because its sign bits are shifted out.
                                while (offset + 4 <= length2) {
                                    seed = mixHash((bytes[offset + 3] << 24) | ((bytes[offset + 2] & 255) << 16) | ((bytes[offset + 1] & 255) << 8) | (bytes[offset] & 255), seed);
                                    offset += 4;
                                }
                                int tailShift = 0;
                                while (offset < length2) {
                                    tail ^= (bytes[offset] & 255) << tailShift;
                                    offset++;
                                    tailShift += 8;
                                }
                                int mixed = Integer.rotateLeft(tail * -862048943, 15) * 461845907 ^ seed ^ length2;
                                mixed = (mixed ^ mixed >>> 16) * -2048144789;
                                mixed = (mixed ^ mixed >>> 13) * -1028477387;
                                hash = mixed ^ mixed >>> 16;
                                hasher = new Hasher();
                            }
                            hasher.seed = hash;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // The value from finish is both this round's stored hash and the next
                            // round's seed, so each hash depends on all the ones before it.
                            previous = hasher.finish();
                            hashes[filled / 16] = previous;
                            filled += 16;
                            // After the sixteenth round filled reaches 256, every slot of hashes
                            // is set, and the word's features can be built.
                            if (filled >= 256) {
                                // Expand each hash into sixteen 2-bit lookups
                                int position = 0;
                                for (int hashIndex = 0; hashIndex < 16; hashIndex++) {
                                    int value = hashes[hashIndex];
                                    // Two bits at a time, lowest first, pick one of
                                    // BitLookup.values. For example, a hash ending in binary 1001
                                    // gives indices 1 and then 2. Only 32 bits are used, so the
                                    // sign that >> keeps never reaches an index.
                                    for (int pair = 0; pair < 16; pair++) {
                                        bits[position] = BitLookup.values[value & 3];
                                        position++;
                                        value >>= 2;
                                    }
                                }
                                // Words enter the buffer in split order, 256 longs each, and that
                                // order sets each word's place along the tensor's middle
                                // dimension.
                                asLongBuffer.put(bits);
                                break;
                            }
                        }
                    }
                    // 1 × word count × 256 equals the buffer's capacity, which the consistency
                    // check below requires.
                    long[] shape = {1L, split.size(), 256L};
                    MemoryLayout memoryLayout = MemoryLayout.CONTIGUOUS;
                    Tensor.checkArgument(CommonHelpers.isNonNull(asLongBuffer), "Data buffer must be not null");
                    Tensor.checkShape(shape);
                    Tensor.checkShapeAndDataCapacityConsistency(asLongBuffer.capacity(), shape);
                    Tensor.checkArgument(asLongBuffer.isDirect(),
                            "Data buffer must be direct (java.nio.ByteBuffer#allocateDirect)");
                    Tensor.checkArgument(asLongBuffer.order() == ByteOrder.nativeOrder(),
                            "Data buffer must have native byte order (java.nio.ByteOrder#nativeOrder)");
                    IValue[] iValueArr = new IValue[1];
                    BufferTensor tensor = new BufferTensor(shape, memoryLayout);
                    tensor.data = asLongBuffer;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    iValueArr[0] = IValue.from(tensor);
                    // The module must return a tuple whose first element is a list of at least two
                    // tensors and whose second element is a list of label values.
                    IValue[] tuple = module.module.forward(iValueArr).toTuple();
                    Preconditions.checkNotNullResult(tuple);
                    if (tuple.length < 2) {
                        throw CommonHelpers.newIllegalState("Inference output should be at least length of two.");
                    }
                    Tensor[] tensors = tuple[0].toTensorList();
                    Preconditions.checkNotNullResult(tensors);
                    if (tensors.length < 2) {
                        throw CommonHelpers.newIllegalState("Inference output tensor list should be at least length of two.");
                    }
                    IValue[] labels = tuple[1].toList();
                    Preconditions.checkNotNullResult(labels);
                    // Labels are turned into strings in order and stored in the metadata JSON
                    // under the built key.
                    AbstractCollection arrayList = CommonHelpers.newArrayList();
                    for (IValue iValue : labels) {
                        arrayList.add(iValue.toStr());
                    }
                    JSONObject newJsonObject = ObjectHelpers.newJsonObject();
                    String buildKey = KeyHelpers.buildKey(this.modelVersion, "bi_pdcnn:", ObjectHelpers.newStringBuilder());
                    try {
                        AppHelpers.putLabelValues(buildKey, arrayList, newJsonObject);
                    } catch (JSONException e) {
                        String concat = "Could not create JSON object for metadata: ";
                        throw new IllegalStateException(concat, e);
                    }
                    EmbeddingResult embeddingResult = EmbeddingResult.EMPTY;
                    // The first output tensor's floats become the embedding and the second's
                    // become the scores; any further tensors are ignored.
                    float[] dataAsFloatArray = tensors[0].getDataAsFloatArray();
                    float[] dataAsFloatArray2 = tensors[1].getDataAsFloatArray();
                    EmbeddingResult result = new EmbeddingResult();
                    result.embedding = dataAsFloatArray;
                    result.scores = dataAsFloatArray2;
                    result.metadata = newJsonObject;
                    result.key = buildKey;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return result;
                }
                throw CommonHelpers.newIllegalState("Model version not initialized");
            }
            throw CommonHelpers.newIllegalState("Module not initialized");
        }
    }

    public TextEmbedder(int i) {
    }
}
