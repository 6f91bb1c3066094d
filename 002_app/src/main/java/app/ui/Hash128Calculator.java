/*
 * Computes a 128-bit hash of a byte array and returns it as a Hash128Result holding two
 * Hash128Part values. The input is consumed in 16-byte blocks, each read as two little-endian
 * longs. The 0 to 15 tail bytes are then folded in through a fall-through chain of labeled blocks.
 * A final mix combines both halves with the input length. readByteShifted places one unsigned tail
 * byte at its bit position.
 */
package app.ui;

public final class Hash128Calculator {
   public Hash128Calculator() {
   }

   /**
    * Masks with 255 so negative bytes are not sign-extended. For example, a byte of -1 with shift
    * 8 gives 0xFF00 rather than a value with every high bit set.
    */
   public static long readByteShifted(byte[] bytes, int index, int shift) {
      return ((long)bytes[index] & 255L) << shift;
   }

   // 128-bit MurmurHash3 (x64 variant) with zero seed.
   public final Hash128Result hash128(byte[] bytes) {
      // h2 starts at zero, the seed, and h1 is also set to zero below.
      long h2 = 0L;
      int length;
      // The length is rounded down to a multiple of 16; for 37 bytes, blockEnd is 32 and 5 tail
      // bytes remain.
      int blockEnd = (length = bytes.length) / 16 * 16;
      IntRange4 blocks = CoerceKt.stepProgression(CoerceKt.rangeUntil(0, blockEnd), 16);
      int offset = blocks.first;
      int last = blocks.last;
      int step = blocks.step;
      long h1;
      long finalH2;
      // When blockEnd is 0, the progression from 0 until 0 is empty, so the block loop is skipped
      // and both halves stay zero.
      if (step > 0 ? offset <= last : step < 0 && last <= offset) {
         h1 = 0L;

         while (true) {
            // Each 16-byte block gives k1 from its first eight bytes and k2 from the next eight,
            // both read little-endian.
            long k1 = MiscUtils2.readLongLE(bytes, offset);
            long k2 = MiscUtils2.readLongLE(bytes, offset + 8);
            h1 = (Long.rotateLeft(Long.rotateLeft(k1 * -8663945395140668459L, 31) * 5545529020109919103L ^ h1, 27) + h2) * 5L + 1390208809L;
            h2 = (Long.rotateLeft(h2 ^ Long.rotateLeft(k2 * 5545529020109919103L, 33) * -8663945395140668459L, 31) + h1) * 5L + 944331445L;
            // finalH2 carries h2 into the finalization step. Tails of 9 or more bytes replace it
            // below with h2 mixed with the high tail lane.
            finalH2 = h2;
            if (offset == last) {
               break;
            }

            offset += step;
         }
      } else {
         h1 = 0L;
         finalH2 = 0L;
      }

      // remaining is 0 to 15. Tail bytes 8 to 14 build tailHigh and bytes 0 to 7 build tailLow,
      // with each byte shifted by 8 times its position within its lane.
      int remaining = length - blockEnd;
      long tailLow = 0L;
      long tailHigh;
      if (remaining == 15) {
         tailHigh = readByteShifted(bytes, blockEnd + 14, 48);
      } else {
         tailHigh = 0L;
      }

      if (remaining >= 14) {
         tailHigh ^= readByteShifted(bytes, blockEnd + 13, 40);
      }

      if (remaining >= 13) {
         tailHigh ^= readByteShifted(bytes, blockEnd + 12, 32);
      }

      if (remaining >= 12) {
         tailHigh ^= readByteShifted(bytes, blockEnd + 11, 24);
         tailHigh ^= readByteShifted(bytes, blockEnd + 10, 16);
      } else if (remaining >= 11) {
         tailHigh ^= readByteShifted(bytes, blockEnd + 10, 16);
      }

      // The labeled blocks emulate switch fall-through: breaking out of byte2, byte1 or byte0
      // skips the steps for tail byte 3, 2 or 1 respectively. For remaining 3, the chain reaches
      // break byte2, so bytes 2, 1 and 0 are folded in. For remaining 0, it breaks out of tail and
      // h1 is left untouched.
      tail: {
         byte0: {
            byte1: {
               byte2: {
                  if (remaining >= 10) {
                     tailHigh ^= readByteShifted(bytes, blockEnd + 9, 8);
                     // In this expression & binds tighter than ^, so tail byte 8 is masked before
                     // it joins tailHigh. The mixed lane is then XORed into h2.
                     finalH2 = h2 ^ Long.rotateLeft((tailHigh ^ (long)bytes[blockEnd + 8] & 255L) * 5545529020109919103L, 33) * -8663945395140668459L;
                     tailLow = ((long)bytes[blockEnd + 7] & 255L) << 56;
                     tailLow = readByteShifted(bytes, blockEnd + 6, 48) ^ tailLow;
                     tailLow = readByteShifted(bytes, blockEnd + 5, 40) ^ tailLow;
                     tailLow = readByteShifted(bytes, blockEnd + 4, 32) ^ tailLow;
                  } else if (remaining < 9) {
                     if (remaining < 8) {
                        if (remaining < 7) {
                           if (remaining < 6) {
                              if (remaining < 5) {
                                 if (remaining < 4) {
                                    if (remaining < 3) {
                                       if (remaining < 2) {
                                          if (remaining >= 1) {
                                             break byte0;
                                          }

                                          break tail;
                                       }

                                       break byte1;
                                    }

                                    break byte2;
                                 }
                              } else {
                                 // Reached for remaining 5, where byte 4 is the highest low-lane
                                 // byte. Execution then continues through the byte 3 to byte 0
                                 // steps after the chain.
                                 tailLow = readByteShifted(bytes, blockEnd + 4, 32) ^ tailLow;
                              }
                           } else {
                              tailLow = readByteShifted(bytes, blockEnd + 5, 40) ^ tailLow;
                              tailLow = readByteShifted(bytes, blockEnd + 4, 32) ^ tailLow;
                           }
                        } else {
                           tailLow = readByteShifted(bytes, blockEnd + 6, 48) ^ tailLow;
                           tailLow = readByteShifted(bytes, blockEnd + 5, 40) ^ tailLow;
                           tailLow = readByteShifted(bytes, blockEnd + 4, 32) ^ tailLow;
                        }
                     } else {
                        tailLow = ((long)bytes[blockEnd + 7] & 255L) << 56;
                        tailLow = readByteShifted(bytes, blockEnd + 6, 48) ^ tailLow;
                        tailLow = readByteShifted(bytes, blockEnd + 5, 40) ^ tailLow;
                        tailLow = readByteShifted(bytes, blockEnd + 4, 32) ^ tailLow;
                     }
                  } else {
                     // Exactly 9 remaining: tailHigh is still zero, so only byte 8 forms the high
                     // lane.
                     finalH2 = h2 ^ Long.rotateLeft((tailHigh ^ (long)bytes[blockEnd + 8] & 255L) * 5545529020109919103L, 33) * -8663945395140668459L;
                     tailLow = ((long)bytes[blockEnd + 7] & 255L) << 56;
                     tailLow = readByteShifted(bytes, blockEnd + 6, 48) ^ tailLow;
                     tailLow = readByteShifted(bytes, blockEnd + 5, 40) ^ tailLow;
                     tailLow = readByteShifted(bytes, blockEnd + 4, 32) ^ tailLow;
                  }

                  tailLow = readByteShifted(bytes, blockEnd + 3, 24) ^ tailLow;
               }

               tailLow = readByteShifted(bytes, blockEnd + 2, 16) ^ tailLow;
            }

            tailLow = readByteShifted(bytes, blockEnd + 1, 8) ^ tailLow;
         }

         // Reached for every remaining of 1 or more: byte 0 joins tailLow, and the mixed lane is
         // XORed into h1.
         h1 ^= Long.rotateLeft(((long)bytes[blockEnd] & 255L ^ tailLow) * -8663945395140668459L, 31) * 5545529020109919103L;
      }

      Hash128Part[] parts = new Hash128Part[2];
      long lengthLong = length;
      // Finalization: both halves take the length and are added into each other. Each then passes
      // through the shift-and-multiply avalanche steps, and the two are added again, so part 1
      // equals part 0 plus the mixed h2.
      long h2WithLength = finalH2 ^ lengthLong;
      long h1Sum = (h1 ^ lengthLong) + h2WithLength;
      long h2Sum = h2WithLength + h1Sum;
      long h1Step = (h1Sum ^ h1Sum >>> 33) * -49064778989728563L;
      long h1Mixed = (h1Step ^ h1Step >>> 33) * -4265267296055464877L;
      long h2Step = (h2Sum ^ h2Sum >>> 33) * -49064778989728563L;
      long h2Mixed = (h2Step ^ h2Step >>> 33) * -4265267296055464877L;
      long mixedH2 = h2Mixed ^ h2Mixed >>> 33;
      long mixedH1 = (h1Mixed ^ h1Mixed >>> 33) + mixedH2;
      parts[0] = new Hash128Part(mixedH1);
      parts[1] = new Hash128Part(mixedH2 + mixedH1);
      Hash128Result result = new Hash128Result();
      result.parts = parts;
      return result;
   }

   public Hash128Calculator(int ignored) {
   }
}
