/*
 * Gathers optional numeric and boolean experiment values and writes them into a Bundle2; every
 * setter returns the owner set by setOwner. applySessionValues also reads a per-session store and
 * pushes a separate bundle straight to the owner through writeParams.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ExperimentParamsBuilder implements ExperimentApi {
  public Double minValue;
  public Double maxValue;
  public Boolean enabled;
  public Boolean selected;
  public StickerCallback owner;

  public ExperimentParamsBuilder() {}

  public ExperimentParamsBuilder(int i) {}

  @Override
  public void writeTo(Bundle2 bundle) {
    Preconditions.requireNonNull(bundle);
    // Any field not set is written as null.
    bundle.put(AdOverlayFields.isRenderedAsDelayedSkipAd, this.enabled);
    bundle.put(BundleKeys.SELECTED, this.selected);
    bundle.put(AdOverlayFields.feedCtaDelayTime, this.maxValue);
    bundle.put(BundleKeys.MIN_VALUE, this.minValue);
  }

  @Override
  public boolean hasAnyValue() {
    return this.enabled != null || this.selected != null || this.maxValue != null || this.minValue != null;
  }

  @Override
  public StickerCallback setNone() {
    StickerCallback result = this.owner;
    Preconditions.requireOwner(result);
    return result;
  }

  @Override
  public StickerCallback setMaxValue(Double value) {
    // A null max is ignored and keeps the earlier value, whereas setMinValue stores null as given.
    if (value != null) {
      this.maxValue = value;
    }
    StickerCallback result = this.owner;
    Preconditions.requireOwner(result);
    return result;
  }

  @Override
  public StickerCallback setMinValue(Double value) {
    this.minValue = value;
    StickerCallback result = this.owner;
    Preconditions.requireOwner(result);
    return result;
  }

  @Override
  public StickerCallback setSelected(Boolean selected) {
    this.selected = selected;
    StickerCallback result = this.owner;
    Preconditions.requireOwner(result);
    return result;
  }

  @Override
  public StickerCallback setEnabled(boolean enabled) {
    this.enabled = enabled;
    StickerCallback result = this.owner;
    Preconditions.requireOwner(result);
    return result;
  }

  @Override
  public StickerCallback setSessionKey(UserSession session, String sessionKey) {
    // sessionKey is not used; only the session is checked.
    Preconditions.requireNonNull(session);
    StickerCallback result = this.owner;
    Preconditions.requireOwner(result);
    return result;
  }

  @Override
  public StickerCallback applySessionValues(UserSession userSession, String key) {
    Preconditions.requireNonNull(userSession);
    SessionStore store = SessionStore.forSession(userSession);
    boolean isSessionAllowed = DeviceUtils.isSessionAllowed(userSession.deviceSession.getDeviceId());
    var b = false;
    Boolean isDelayedValue = null;
    // isDelayedValue stays null without a key, or when the session is not allowed and
    // ExperimentGate is off. An allowed session takes the entry's enabled flag, or false when the
    // entry or flag is missing; a gated one gets false.
    if (key != null) {
      if (isSessionAllowed) {
        SessionEntry delayedEntry = (SessionEntry) store.entries.get(key);
        isDelayedValue = delayedEntry == null
            ? false
            : (delayedEntry.enabled != null
                ? delayedEntry.enabled
                : false);
      } else if (ExperimentGate.isEnabled(userSession)) {
        store.entries.get(key);
        isDelayedValue = false;
      }
    }
    
    // stays -1 unless a stored entry for the key is readable
    long remainingValue = -1;
    if (key != null) {
      var isEnabled = ExperimentGate.isEnabled(userSession);
      // Either the gate or an allowed session lets the stored value through; a missing entry
      // leaves -1.
      if (isEnabled || isSessionAllowed) {
        SessionEntry entry = (SessionEntry) SessionStore.forSession(userSession).entries.get(key);
        if (entry != null) {
          remainingValue = entry.value;
        }
      }
      SessionStore.forSession(userSession).entries.get(key);
    }
    
    Bundle2 bundle = new Bundle2();
    bundle.set(AdOverlayFields.isDelayedSkipAd, isDelayedValue);
    // Only a positive stored value sets the flag: 30 gives true and 30.0, 0 gives false and 0.0,
    // and no entry gives false and -1.0.
    if (remainingValue > 0) {
      b = true;
    }
    bundle.set(AdOverlayFields.isActionOnUnskippable, b);
    bundle.set(AdOverlayFields.remainingTime, (double) remainingValue);
    
    ParamsWriter writer = this.owner;
    Preconditions.requireOwner(writer);
    // owner serves here as the ParamsWriter that receives the bundle, so it must be set before
    // this call.
    writer.writeParams(bundle);
    StickerCallback result = this.owner;
    Preconditions.requireOwner(result);
    return result;
  }

  @Override
  public void setOwner(Object callback) {
    StickerCallback cb = (StickerCallback) callback;
    Preconditions.checkIndex(cb, 0);
    this.owner = cb;
  }
}
