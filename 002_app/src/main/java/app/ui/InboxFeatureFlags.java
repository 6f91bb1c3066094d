/*
 * Holds one user session's inbox feature flags and answers folder- and type-level enablement
 * checks. The constructor builds a config reader for the session and one lazy flag per index
 * through createFlag. isInboxEnabled and isTypeEnabled read those lazy flags, while
 * isFolderEnabled maps a folder name to a config key and queries the config reader directly.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class InboxFeatureFlags {
   public final UserSession session;
   public final ConfigReader configReader;
   public final LazyValue3 primaryFlag;
   public final LazyValue3 secondaryFlag;
   public final LazyValue3 tertiaryFlag;
   public final LazyValue3 flag31;
   public final LazyValue3 flag32;
   public final LazyValue3 flag33;
   public final LazyValue3 flag34;
   public final LazyValue3 flag35;
   public final LazyValue3 flag36;
   public final LazyValue3 flag37;
   public final LazyValue3 flag39;
   public final LazyValue3 inboxEnabledFlag;
   public final LazyValue3 flag28;
   public final LazyValue3 flag29;
   public final LazyValue3 flag30;
   public final LazyValue3 flag19;
   public final LazyValue3 flag20;
   public final LazyValue3 flag21;
   public final LazyValue3 flag22;
   public final LazyValue3 flag23;
   public final LazyValue3 flag24;
   public final LazyValue3 flag25;
   public final LazyValue3 flag26;
   public final LazyValue3 flag27;

   public InboxFeatureFlags(UserSession session) {
      // The session is checked before the config reader is built from it.
      Checks.checkIndex(session, 0);
      this.session = session;
      this.configReader = MobileConfigProvider.forSession(session, false);
      this.primaryFlag = createFlag(this, 42);
      this.secondaryFlag = createFlag(this, 40);
      this.tertiaryFlag = createFlag(this, 41);
      this.flag31 = createFlag(this, 31);
      this.flag32 = createFlag(this, 32);
      this.flag39 = createFlag(this, 39);
      this.flag37 = createFlag(this, 37);
      this.inboxEnabledFlag = createFlag(this, 38);
      this.flag35 = createFlag(this, 35);
      this.flag30 = createFlag(this, 30);
      this.flag23 = createFlag(this, 23);
      this.flag25 = createFlag(this, 25);
      this.flag19 = createFlag(this, 19);
      this.flag24 = createFlag(this, 24);
      this.flag34 = createFlag(this, 34);
      this.flag29 = createFlag(this, 29);
      this.flag36 = createFlag(this, 36);
      this.flag26 = createFlag(this, 26);
      this.flag20 = createFlag(this, 20);
      this.flag22 = createFlag(this, 22);
      this.flag21 = createFlag(this, 21);
      this.flag33 = createFlag(this, 33);
      this.flag27 = createFlag(this, 27);
      this.flag28 = createFlag(this, 28);
   }

   public final boolean isInboxEnabled() {
      return CollectionUtils4.isEnabled(this.inboxEnabledFlag);
   }

   /**
    * The name is normalized, then matched by a hash check followed by equals, as a string switch
    * does. Only INBOX, PENDING and SPAM have config keys; any other name returns false without
    * reading config.
    */
   public final boolean isFolderEnabled(MediaSource3 folder) {
      long configKey;
      label39: {
         String name = FolderNameMapper.normalize(folder.folderName);
         int hash = name.hashCode();
         if (hash != 2551625) {
            if (hash != 35394935) {
               if (hash != 69806694 || !name.equals("INBOX")) {
                  return false;
               }

               configKey = 36316022959118475L;
               break label39;
            }

            if (name.equals("PENDING")) {
               configKey = 36316022959184012L;
               break label39;
            }

            return false;
         }

         if (!name.equals("SPAM")) {
            return false;
         }

         configKey = 36316022959249549L;
      }

      return CollectionUtils4.isConfigEnabled(this.configReader, configKey);
   }

   /**
    * 0 and 1 pick the first two flags and every other value picks the tertiary flag; a null
    * folderType throws on unboxing.
    */
   public final boolean isTypeEnabled(Integer folderType) {
      LazyValue3 flag;
      switch (folderType.intValue()) {
      case 0:
         flag = this.primaryFlag;
         break;
      case 1:
         flag = this.secondaryFlag;
         break;
      default:
         flag = this.tertiaryFlag;
      }

      return CollectionUtils4.isEnabled(flag);
   }

   /**
    * Wraps a LazyFlagInitializer holding the owner and index in a LazyFactory lazy value; each
    * index passed here yields its own flag.
    */
   public static LazyValue3 createFlag(Object owner, int index) {
      return LazyFactory.lazy(new LazyFlagInitializer(owner, index));
   }
}
