/*
 * Reads experiment parameters for a user session through CollectionUtils4 getters, mostly on
 * sources from MobileConfigProvider. Two static methods return int parameters and a third reads a
 * boolean from a session-derived source. isFeatureEnabled maps a feature index to one boolean
 * parameter, and isAnyEnabled combines several boolean parameters into one answer.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ExperimentGate8 {
   public static final ExperimentGate8 DEFAULT = new ExperimentGate8(0);

   public ExperimentGate8() {
   }

   public static final int getMaxItemsFlag(UserSession session) {
      MobileConfigSource3 config = MobileConfigProvider.getConfig(session);
      return CollectionUtils4.getIntParam(config, 36608080733215719L);
   }

   public static final int getPageSizeFlag(UserSession session) {
      MobileConfigSource3 config = MobileConfigProvider.getConfig(session);
      return CollectionUtils4.getIntParam(config, 36608080733281256L);
   }

   public static final boolean isGlobalEnabled(UserSession session) {
      // Unlike the other methods, this reads from the source returned by
      // CollectionUtils4.getUserSession rather than from MobileConfigProvider.
      return CollectionUtils4.getBoolParam(CollectionUtils4.getUserSession(session), 2342169614970345260L);
   }

   public final boolean isAnyEnabled(UserSession session) {
      // Because && binds tighter than ||, the last two reads form one pair that must both be true,
      // while the first five terms each stand alone. Evaluation stops at the first true term, so
      // later configs are not fetched. The first term reads CollectionUtils4.getUserConfig rather
      // than MobileConfigProvider.
      return CollectionUtils4.getBoolParam(CollectionUtils4.getUserConfig(session, false), 36326605756323625L)
            || CollectionUtils4.getBoolParam(MobileConfigProvider.getConfig(session, false), 36326605756389162L)
            || CollectionUtils4.getBoolParam(MobileConfigProvider.getConfig(session, false), 36326605756454699L)
            || CollectionUtils4.getBoolParam(MobileConfigProvider.getConfig(session, false), 36326605757765425L)
            || CollectionUtils4.getBoolParam(MobileConfigProvider.getConfig(session, false), 36326605758355252L)
            || CollectionUtils4.getBoolParam(MobileConfigProvider.getConfig(session, false), 36326605759600441L)
                  && CollectionUtils4.getBoolParam(MobileConfigProvider.getConfig(session, false), 36326605759272759L);
   }

   /**
    * Indices 0 to 7 each choose one parameter on MobileConfigProvider.getConfig(session); for
    * example feature 3 reads the same parameter as the fifth term of isAnyEnabled.
    */
   public final boolean isFeatureEnabled(UserSession session, Integer feature) {
      Preconditions.requireNonNull(session);
      Preconditions.requireNonNullValue(feature);
      MobileConfigSource3 config;
      long param;
      switch(feature.intValue()) {
      case 0:
         config = MobileConfigProvider.getConfig(session);
         param = 36326605756323625L;
         break;
      case 1:
         config = MobileConfigProvider.getConfig(session);
         param = 36326605756389162L;
         break;
      case 2:
         config = MobileConfigProvider.getConfig(session);
         param = 36326605756454699L;
         break;
      case 3:
         config = MobileConfigProvider.getConfig(session);
         param = 36326605758355252L;
         break;
      case 4:
         config = MobileConfigProvider.getConfig(session);
         param = 36326605758420789L;
         break;
      case 5:
         config = MobileConfigProvider.getConfig(session);
         param = 36326605757241134L;
         break;
      case 6:
         config = MobileConfigProvider.getConfig(session);
         param = 36326605757765425L;
         break;
      case 7:
         config = MobileConfigProvider.getConfig(session);
         param = 36326605759272759L;
         break;
      default:
         // Any index outside 0 to 7 throws the exception built by CollectionUtils4.unknownGate.
         throw CollectionUtils4.unknownGate();
      }

      return CollectionUtils4.getBoolParam(config, param);
   }

    public ExperimentGate8(int marker) {
    }
}
