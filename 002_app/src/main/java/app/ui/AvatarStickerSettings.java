/*
 * Exposes a fixed set of settings through FeatureFlags2, where each value is read on demand from
 * its own field and nothing is computed here. One switch comes from a ConfigSource3 queried with a
 * constant key. Every other getter unwraps one LazyValue2 with a helper picked by return type:
 * ComposerUtils.getBooleanValue for booleans, StringJoiner.getLongValue or getIntValue for
 * numbers, and getValue plus a cast for strings. The fields are public and assigned from outside,
 * so each must hold a value before its getter runs.
 */
package app.ui;

public final class AvatarStickerSettings implements FeatureFlags2 {
   /**
    * Read only by isSwitchEnabled, and paired there with a fixed long key; unlike every other
    * field it is a ConfigSource3, not a LazyValue2.
    */
   public ConfigSource3 avatarId;
   /**
    * Each LazyValue2 field from here on backs exactly one getter with the matching name, and the
    * getter's return type decides which helper unwraps it.
    */
   public LazyValue2 limitA;
   public LazyValue2 limitB;
   public LazyValue2 flagC;
   public LazyValue2 flagD;
   public LazyValue2 flagE;
   public LazyValue2 flagF;
   public LazyValue2 flagG;
   public LazyValue2 flagH;
   public LazyValue2 flagI;
   public LazyValue2 flagJ;
   public LazyValue2 timeoutA;
   public LazyValue2 timeoutB;
   public LazyValue2 flagK;
   public LazyValue2 timeoutC;
   public LazyValue2 timeoutD;
   public LazyValue2 timeoutE;
   public LazyValue2 flagL;
   public LazyValue2 flagM;
   public LazyValue2 flagN;
   public LazyValue2 flagO;
   public LazyValue2 flagP;
   public LazyValue2 flagQ;
   public LazyValue2 flagR;
   public LazyValue2 flagS;
   public LazyValue2 flagT;
   public LazyValue2 flagU;
   public LazyValue2 flagV;
   public LazyValue2 retryCount;
   public LazyValue2 delayA;
   public LazyValue2 flagW;
   public LazyValue2 delayB;
   public LazyValue2 nameA;
   public LazyValue2 nameB;
   public LazyValue2 sizeA;
   public LazyValue2 sizeB;
   public LazyValue2 nameC;
   public LazyValue2 flagX;

   @Override
   public final boolean isSwitchEnabled() {
      // The result depends on both avatarId and this constant key, which is fixed in code and not
      // taken from any field.
      return ComposerUtils.getBooleanConfig(this.avatarId, 2342175361636266694L);
   }

   @Override
   public final long getLimitA() {
      // A long reader; limitB beside it uses the int reader, so each field's reader must stay
      // matched to its getter's declared type.
      return StringJoiner.getLongValue(this.limitA);
   }

   @Override
   public final int getLimitB() {
      // Read with getIntValue because the getter returns int; swapping in the long reader would
      // not compile against this return type.
      return StringJoiner.getIntValue(this.limitB);
   }

   @Override
   public final boolean isFlagC() {
      return ComposerUtils.getBooleanValue(this.flagC);
   }

   @Override
   public final boolean isFlagD() {
      return ComposerUtils.getBooleanValue(this.flagD);
   }

   @Override
   public final boolean isFlagE() {
      return ComposerUtils.getBooleanValue(this.flagE);
   }

   @Override
   public final boolean isFlagF() {
      return ComposerUtils.getBooleanValue(this.flagF);
   }

   @Override
   public final boolean isFlagG() {
      return ComposerUtils.getBooleanValue(this.flagG);
   }

   @Override
   public final boolean isFlagH() {
      return ComposerUtils.getBooleanValue(this.flagH);
   }

   @Override
   public final boolean isFlagI() {
      return ComposerUtils.getBooleanValue(this.flagI);
   }

   @Override
   public final boolean isFlagJ() {
      return ComposerUtils.getBooleanValue(this.flagJ);
   }

   @Override
   public final long getTimeoutA() {
      // The timeout, delay and size getters all go through the same long reader as getLimitA.
      return StringJoiner.getLongValue(this.timeoutA);
   }

   @Override
   public final long getTimeoutB() {
      return StringJoiner.getLongValue(this.timeoutB);
   }

   @Override
   public final boolean isFlagK() {
      return ComposerUtils.getBooleanValue(this.flagK);
   }

   @Override
   public final long getTimeoutC() {
      return StringJoiner.getLongValue(this.timeoutC);
   }

   @Override
   public final long getTimeoutD() {
      return StringJoiner.getLongValue(this.timeoutD);
   }

   @Override
   public final long getTimeoutE() {
      return StringJoiner.getLongValue(this.timeoutE);
   }

   @Override
   public final boolean isFlagL() {
      return ComposerUtils.getBooleanValue(this.flagL);
   }

   @Override
   public final boolean isFlagM() {
      return ComposerUtils.getBooleanValue(this.flagM);
   }

   @Override
   public final boolean isFlagN() {
      return ComposerUtils.getBooleanValue(this.flagN);
   }

   @Override
   public final boolean isFlagO() {
      return ComposerUtils.getBooleanValue(this.flagO);
   }

   @Override
   public final boolean isFlagP() {
      return ComposerUtils.getBooleanValue(this.flagP);
   }

   @Override
   public final boolean isFlagQ() {
      return ComposerUtils.getBooleanValue(this.flagQ);
   }

   @Override
   public final boolean isFlagR() {
      return ComposerUtils.getBooleanValue(this.flagR);
   }

   @Override
   public final boolean isFlagS() {
      return ComposerUtils.getBooleanValue(this.flagS);
   }

   @Override
   public final boolean isFlagT() {
      return ComposerUtils.getBooleanValue(this.flagT);
   }

   @Override
   public final boolean isFlagU() {
      return ComposerUtils.getBooleanValue(this.flagU);
   }

   @Override
   public final boolean isFlagV() {
      return ComposerUtils.getBooleanValue(this.flagV);
   }

   @Override
   public final int getRetryCount() {
      // One of two int-typed settings, together with getLimitB; all other numeric settings are
      // longs.
      return StringJoiner.getIntValue(this.retryCount);
   }

   @Override
   public final long getDelayA() {
      return StringJoiner.getLongValue(this.delayA);
   }

   @Override
   public final boolean isFlagW() {
      return ComposerUtils.getBooleanValue(this.flagW);
   }

   @Override
   public final long getDelayB() {
      return StringJoiner.getLongValue(this.delayB);
   }

   @Override
   public final String getNameA() {
      // getValue is called on nameA directly, so nameA must be assigned before this getter runs;
      // the value then passes through Preconditions.checkNotNull before the cast.
      Object value = this.nameA.getValue();
      Preconditions.checkNotNull(value);
      // The cast throws ClassCastException if the lazy value holds anything other than a String.
      return (String)value;
   }

   @Override
   public final String getNameB() {
      // Same unwrap-check-cast sequence as getNameA, applied to nameB.
      Object value = this.nameB.getValue();
      Preconditions.checkNotNull(value);
      return (String)value;
   }

   @Override
   public final long getSizeA() {
      return StringJoiner.getLongValue(this.sizeA);
   }

   @Override
   public final long getSizeB() {
      return StringJoiner.getLongValue(this.sizeB);
   }

   @Override
   public final String getNameC() {
      // Same unwrap-check-cast sequence again, for nameC, the third string setting.
      Object value = this.nameC.getValue();
      Preconditions.checkNotNull(value);
      return (String)value;
   }

   @Override
   public final boolean isFlagX() {
      return ComposerUtils.getBooleanValue(this.flagX);
   }
}
