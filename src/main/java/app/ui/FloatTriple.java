/*
 * Holds three Float values; both constructors leave all three null, and the int argument is
 * ignored.
 */
package app.ui;

public final class FloatTriple {
   public Float scale;
   public Float uSkyColor;
   public Float vSkyColor;

   public FloatTriple() {
      this.scale = null;
      this.uSkyColor = null;
      this.vSkyColor = null;
   }

   public FloatTriple(int unused) {
   }
}
