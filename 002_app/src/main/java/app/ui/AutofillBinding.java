/*
 * Routes autofill setting updates from callbacks into stored preferences or into in-memory session
 * state, choosing the behavior by runtime subclass and its kind field. applyValue writes one int
 * under a key picked by subclass and kind, and may forward to a chained binding. applySettings
 * copies a whole AutofillSettings object, and onError clears a saving flag or forwards the error.
 * Several paths share keys. For example, keyNameD receives the value from ToggleCallback, from
 * AutofillUpdateCallback kind 1 and from AutofillCallback kind 1, plus the saved value in
 * applySettings.
 */
package app.ui;

import com.facebook.browser.lite.extensions.autofill.base.model.AutofillSettings;

public abstract class AutofillBinding {
    /**
     * Does nothing by default; ToggleCallback and DualToggleCallback call it on their next binding
     * once their own writes are done.
     */
    public void onComplete() {
    }

    public final void applyValue(int value) {
        if (this instanceof AutofillCallback) {
            AutofillCallback callback = (AutofillCallback) this;
            int kind = callback.kind;
            // AutofillCallback kind 1 persists the value, kind 2 only recomputes the fragment's
            // changed state, and any other kind does nothing here.
            if (kind != 1) {
                if (kind == 2) {
                    SettingsFragment fragment = (SettingsFragment) callback.owner;
                    // A fragment with no context is left untouched; otherwise it is marked changed
                    // when SettingsValues.matchesStored returns false for this value.
                    if (fragment.getContext() != null) {
                        SettingsFragment.setChangedState(fragment, !SettingsValues.matchesStored((FormContext2) callback.delegate, value));
                    }
                }
            } else {
                FormContext2 formContext = ((ContactSettings) callback.owner).formContext;
                AccountSelectorHolder account = formContext.account;
                PreferenceWriter.putInt(account, formContext.keyNameD, value);
                // The keyNameC flag is set alongside the value, and then the same value is passed
                // down the delegate chain through applyValue, not onComplete.
                PreferenceWriter.putBoolean(account, formContext.keyNameC, true);
                AutofillBinding next = (AutofillBinding) callback.delegate;
                if (next != null) {
                    next.applyValue(value);
                    return;
                }
            }
        } else if (this instanceof AutofillUpdateCallback) {
            AutofillUpdateCallback callback = (AutofillUpdateCallback) this;
            int kind = callback.kind;
            ContactSettings contactSettings;
            String key;
            if (kind == 0) {
                contactSettings = (ContactSettings) callback.owner;
                key = contactSettings.formContext.keyName;
            } else if (kind == 1) {
                contactSettings = (ContactSettings) callback.owner;
                key = contactSettings.formContext.keyNameD;
            } else if (kind == 2) {
                contactSettings = (ContactSettings) callback.owner;
                key = contactSettings.formContext.keyNameG;
            } else if (kind == 3) {
                contactSettings = (ContactSettings) callback.owner;
                key = contactSettings.formContext.keyNameJ;
            } else {
                // Kinds other than 0 to 3 return without writing or notifying.
                return;
            }
            PreferenceWriter.putInt(contactSettings.formContext.account, key, value);
            // notifyChanged runs only for the four kinds that wrote a value.
            contactSettings.notifyChanged(null);
        } else {
            AutofillBinding next;
            if (this instanceof DualToggleCallback) {
                DualToggleCallback callback = (DualToggleCallback) this;
                Boolean enabledA = callback.enabledA;
                // Each boolean is written only when present, so a null leaves its stored flag as
                // it was; the int under keyNameG is written unconditionally.
                if (enabledA != null) {
                    FormContext2 formContext = callback.owner.formContext;
                    PreferenceWriter.putBoolean(formContext.account, formContext.keyNameB, enabledA.booleanValue());
                }
                Boolean enabledB = callback.enabledB;
                if (enabledB != null) {
                    FormContext2 formContext = callback.owner.formContext;
                    PreferenceWriter.putBoolean(formContext.account, formContext.keyNameI, enabledB.booleanValue());
                }
                FormContext2 formContext = callback.owner.formContext;
                PreferenceWriter.putInt(formContext.account, formContext.keyNameG, value);
                next = callback.next;
            } else if (this instanceof ToggleCallback) {
                ToggleCallback callback = (ToggleCallback) this;
                Boolean enabled = callback.enabled;
                if (enabled != null) {
                    FormContext2 formContext = callback.owner.formContext;
                    PreferenceWriter.putBoolean(formContext.account, formContext.keyNameB, enabled.booleanValue());
                }
                FormContext2 formContext = callback.owner.formContext;
                PreferenceWriter.putInt(formContext.account, formContext.keyNameD, value);
                next = callback.next;
            } else {
                return;
            }
            if (next != null) {
                // The chain continues with onComplete rather than applyValue, so the next binding
                // does not receive the value.
                next.onComplete();
            }
        }
    }

    public void applySettings(AutofillSettings autofillSettings) {
        if (this instanceof AutofillCallback) {
            AutofillCallback callback = (AutofillCallback) this;
            if (callback.kind == 0) {
                ContactSettings n = (ContactSettings) callback.owner;
                // The saving flag is cleared before the writes, so it is already false even if a
                // later write throws.
                n.saving.set(false);
                // The saved value goes under keyNameD only when hasSavedValue is set; the
                // remaining eight fields are always written.
                if (autofillSettings.hasSavedValue) {
                    FormContext2 c = n.formContext;
                    int savedValue = autofillSettings.savedValue;
                    PreferenceWriter.putInt(c.account, c.keyNameD, savedValue);
                }
                FormContext2 c2 = n.formContext;
                boolean flagOne = autofillSettings.flagOne;
                AccountSelectorHolder account = c2.account;
                PreferenceWriter.putBoolean(account, c2.keyNameB, flagOne);
                boolean optIn = autofillSettings.optIn;
                PreferenceWriter.putBoolean(account, c2.keyNameI, optIn);
                int offsetY = autofillSettings.offsetY;
                PreferenceWriter.putInt(account, c2.keyNameG, offsetY);
                int offsetX = autofillSettings.offsetX;
                PreferenceWriter.putInt(account, c2.keyName, offsetX);
                int sizeHint = autofillSettings.sizeHint;
                PreferenceWriter.putInt(account, c2.keyNameJ, sizeHint);
                boolean flagTwo = autofillSettings.flagTwo;
                PreferenceWriter.putBoolean(account, c2.keyNameE, flagTwo);
                boolean flagThree = autofillSettings.flagThree;
                PreferenceWriter.putBoolean(account, c2.keyNameF, flagThree);
                boolean secondaryOptIn = autofillSettings.secondaryOptIn;
                PreferenceWriter.putBoolean(account, c2.keyNameH, secondaryOptIn);
                AutofillBinding autofillBinding2 = (AutofillBinding) callback.delegate;
                if (autofillBinding2 != null) {
                    autofillBinding2.applySettings(autofillSettings);
                }
                return;
            }
        } else if (this instanceof AutofillUpdateCallback) {
            AutofillUpdateCallback callback = (AutofillUpdateCallback) this;
            if (callback.kind == 4) {
                InspectorState m = (InspectorState) callback.owner;
                AutofillPreferences preferences = m.sessionState.sessionKey;
                preferences.flagOne = autofillSettings.flagOne;
                ConfigReader configReader = CollectionUtils4.getConfigSource(((SessionMobileConfigParams) m.settingsSource).userSession);
                // The threshold is read from the experiment config of the session's user, with the
                // long literal passed through as given.
                int threshold = (int) ExperimentReader.readLong(ExperimentGroup.OPT_OUT_THRESHOLD, configReader, 36591794219778055L);
                OptionMode optionMode;
                if (autofillSettings.optIn) {
                    optionMode = OptionMode.OPT_IN;
                } else if ((m.sessionState.sessionKey.offsetY = autofillSettings.offsetY) >= threshold) {
                    optionMode = OptionMode.OPT_OUT;
                } else {
                    optionMode = OptionMode.NOT_OPT_IN;
                }
                AutofillPreferences currentPreferences = m.sessionState.sessionKey;
                // The secondary handle is binary: OPT_IN or OPT_OUT, never NOT_OPT_IN.
                currentPreferences.secondaryHandle = autofillSettings.secondaryOptIn ? OptionMode.OPT_IN : OptionMode.OPT_OUT;
                currentPreferences.tertiaryHandle = optionMode;
                preferences.offsetX = autofillSettings.offsetX;
                preferences.sizeHint = autofillSettings.sizeHint;
                preferences.flagThree = autofillSettings.flagThree;
                preferences.flagTwo = autofillSettings.flagTwo;
                return;
            }
        }
        // Every subclass or kind not handled above ends here and throws.
        throw ExceptionFactory.createAndThrow();
    }

    public void onError(Throwable th) {
        // Only AutofillCallback kind 0 and ToggleCallback react to errors; DualToggleCallback and
        // the other subclasses ignore them.
        if (this instanceof AutofillCallback) {
            AutofillCallback callback = (AutofillCallback) this;
            if (callback.kind == 0) {
                ((ContactSettings) callback.owner).saving.set(false);
            }
        } else if (this instanceof ToggleCallback) {
            AutofillBinding autofillBinding = ((ToggleCallback) this).next;
            if (autofillBinding != null) {
                autofillBinding.onError(th);
                return;
            }
        }
    }
}
