/*
 * Serializable navigation key holding five strings: an entry point plus title, body, image URL and
 * button text. Equality and hashing both walk all five fields in declaration order, so adding or
 * reordering a field means updating both methods together.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.CoroutineUtils;
import X.NavigationKey;
import X.TimeUtils;
import X._0BZ6;

import kotlinx.serialization.Serializable;

@Serializable
public final class ProfileTagsFullScreenNuxKey implements NavigationKey {
	public static final ProfileTagsFullScreenNuxKey$Companion Companion = new ProfileTagsFullScreenNuxKey$Companion(0);
	public String entryPoint;
	public String nuxTitle;
	public String nuxBody;
	public String nuxImageUrl;
	public String nuxButtonText;

	public int hashCode() {
		// hashStart seeds the result from entryPoint, hashCombine folds in nuxTitle, nuxBody and
		// nuxImageUrl in turn, and hashEnd closes with nuxButtonText.
		int result = CoroutineUtils.hashStart(this.entryPoint);
		result = TimeUtils.hashCombine(this.nuxTitle, result);
		result = TimeUtils.hashCombine(this.nuxBody, result);
		result = TimeUtils.hashCombine(this.nuxImageUrl, result);
		return CoroutineUtils.hashEnd(this.nuxButtonText, result);
	}

	public boolean equals(Object other) {
		if (this != other) {
			matched: {
				if (other instanceof ProfileTagsFullScreenNuxKey) {
					ProfileTagsFullScreenNuxKey key = (ProfileTagsFullScreenNuxKey) other;
					// The && chain stops at the first field that differs, and reaching break
					// matched requires all five to match through _0BZ6.areEqual.
					if (_0BZ6.areEqual(this.entryPoint, key.entryPoint) && _0BZ6.areEqual(this.nuxTitle, key.nuxTitle) && _0BZ6.areEqual(this.nuxBody, key.nuxBody) && _0BZ6.areEqual(this.nuxImageUrl, key.nuxImageUrl) && _0BZ6.areEqual(this.nuxButtonText, key.nuxButtonText)) {
						break matched;
					}
				}

				return false;
			}
		}

		return true;
	}
}
