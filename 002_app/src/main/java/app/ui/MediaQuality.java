/*
 * Gets a compression quality for a medium from its type code and the session config, writes it
 * onto the medium, and returns it.
 */
package app.ui;

import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public abstract class MediaQuality {
  public static final int resolveQuality(Medium medium, UserSession session) {
    QualityResolver resolver = QualityResolver.INSTANCE;
    int typeCode = medium.typeCode;
    QualityParams params = new QualityParams();
    params.config = SessionConfigs.configOf(session);
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    int quality = resolver.resolve(params, typeCode);
    // Falls back to 80 when the resolver gives no positive value.
    if (quality <= 0) {
      quality = 80;
    }
    // The value is both stored on the medium and returned.
    medium.compressionQuality = quality;
    return quality;
  }
}
