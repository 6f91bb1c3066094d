/*
 * Declares a mutable store of voice options and string entries, with bulk add, setting keys,
 * clearing and a StateFlow2 metadata accessor.
 */
package app.ui;

import com.meta.hatch.model.VoiceOptionData;

import java.util.Collection;
import java.util.Set;

public interface VoiceOptionStore {
    void addAll(String str, String str2, Collection collection);

    void addVoiceOption(VoiceOptionData voiceOptionData);

    void clear();

    StateFlow2 getMetadata();

    void putString(String str, String str2);

    void setKeys(Set set);
}
