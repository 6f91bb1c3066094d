package app.ui;

import com.dalnera.model.mediatype.MediaType;
import com.dalnera.pendingmedia.model.constants.ShareType;

public abstract class MediaShareTypeInit {
   /**
    * This is always null. Reading it initializes the class and runs the block below.
    */
   public static final MediaShareTypeInit initClassMarker = null;

   // Loads the enum classes when this class is initialized.
   static {
      MediaType.values();
      ShareType.values();
   }
}
