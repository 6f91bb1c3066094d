/*
 * Stateless action record for removing a video clip, built with no params. Every instance is equal
 * to every other, and all of them share one constant hash and the same text form.
 */
package app.ui;

public final class VideoClipRemoveAction extends BaseRecord {
   public static final VideoClipRemoveAction INSTANCE = new VideoClipRemoveAction();

   public VideoClipRemoveAction() {
      super(ActionType3.VIDEO_CLIP_REMOVE, Constants2.NO_PARAMS);
   }

   @Override
   public boolean equals(Object classInstance) {
      // Only the type decides equality, so a new instance equals INSTANCE, which keeps equals
      // consistent with the fixed hashCode.
      return this == classInstance || classInstance instanceof VideoClipRemoveAction;
   }

   @Override
   public int hashCode() {
      return -1634197976;
   }

   @Override
   public String toString() {
      return "VideoClipRemove";
   }
}
