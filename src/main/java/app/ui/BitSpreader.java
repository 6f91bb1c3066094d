package app.ui;

import dalvik.annotation.optimization.NeverInline;

public abstract class BitSpreader {
   // Per 3-bit group: the middle bit becomes (middle | high), the high bit becomes (middle & high).
   public static final int spreadBits(int flags) {
      int lowBits = 0x12492492 & flags;
      int highBits = 0x24924924 & flags;
      // Example: 0b100 becomes 0b010, and 0b110 stays 0b110.
      return flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits;
   }

   @NeverInline
   public static int spreadOddBits(int flags) {
      // Bit 0 sits in the pass-through mask, so it only adds bit 0.
      return spreadBits(flags | 1);
   }
}
