/*
 * An IOException with a fixed message stating a 10 MB attachment limit.
 */
package app.ui;

import java.io.IOException;

public final class AttachmentTooLargeException extends IOException {
   public AttachmentTooLargeException() {
      super("Attachment exceeds 10 MB");
   }
}
