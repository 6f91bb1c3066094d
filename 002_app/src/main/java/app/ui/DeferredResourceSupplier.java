/*
 * Function0 that uses one captured int in one of two ways, picked by a captured kind code. For
 * most kinds the int is a size or initial value for a new object, which is returned directly. For
 * kinds 13 to 16 it is a GL object name to delete; these fall out of the switch and return Unit.
 * GLES20 calls act on the GL context current on the calling thread, so the deletion kinds must run
 * where the owning context is current.
 */
package app.ui;

import android.opengl.GLES20;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredResourceSupplier extends LambdaBase implements Function0 {
  public final int count;
  public final int kind;

  public DeferredResourceSupplier(int count, int kind) {
    super(0);
    this.kind = kind;
    this.count = count;
  }

  // The kind selects either a value built from the count or a GL object to release.
  @Override
  public final Object invoke() {
      switch(this.kind) {
         case 0:
         case 1:
            // Kinds 0 and 1 both build the same factory value from the count.
            return PaintFactory.ofInt(this.count);
         case 2:
         case 3:
            // Kinds 2 to 5 use count as an array length: 0 gives an empty array, and a negative
            // count throws NegativeArraySizeException.
            return new byte[this.count];
         case 4:
         case 5:
            return new short[this.count];
         case 6:
            {
               Pattern pattern = PaintFactory.compilePattern("");
               MaxLengthRule rule = new MaxLengthRule(this.count);
               FilterMode mode = InputFilterSpec.DEFAULT_MODE;
               return new InputFilterSpec(mode, rule, pattern, true, true, true);
            }
         case 7:
         case 10:
         case 12:
         default:
            // Kinds 7, 10 and 12, and any kind not listed, return the count boxed as an Integer.
            return this.count;
         case 8:
            return ChangeTracker2.forCount(this.count);
         case 9:
            return (float)this.count;
         case 11:
            return new ParcelableSnapshotMutableIntState(this.count);
         case 13:
            // Shader and program names are passed through without a zero check, unlike the
            // framebuffer and texture kinds below.
            GLES20.glDeleteShader(this.count);
            break;
         case 14:
            GLES20.glDeleteProgram(this.count);
            break;
         case 15:
            {
               int framebuffer = this.count;
               // Name 0 is never a generated object, so it is skipped; the one-element array
               // exists only because the delete call takes an array plus an offset.
               if(framebuffer != 0) {
                   GLES20.glDeleteFramebuffers(1, new int[]{framebuffer}, 0);
               }
               break;
            }
         case 16:
            {
               int texture = this.count;
               if(texture != 0) {
                  GLES20.glDeleteTextures(1, new int[]{texture}, 0);
               }
               break;
            }
      }

      // Reached only by kinds 13 to 16, after their break.
      return Unit.INSTANCE;
   }
}
