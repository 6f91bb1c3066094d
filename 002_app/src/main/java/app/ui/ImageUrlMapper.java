/*
 * Turns typeahead tags and optional badge models into ImageItem rows. resolveItem picks the inputs
 * for buildItem depending on whether a badge model is present, buildItem checks the URL and label
 * and attaches a badge and thumbnail, and mapItems re-creates every non-null result with the
 * caller's index and source. Items that fail the checks are dropped rather than returned empty.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.ArrayList;
import java.util.List;

public final class ImageUrlMapper {
	public static final ImageUrlMapper DEFAULT = new ImageUrlMapper(0);

	public ImageUrlMapper() {}

	/**
	 * Returns null when url is null or blank. The label is imageUrlFallback, or title when that is
	 * blank; if both are blank the result is null. For example, url "u", imageUrlFallback "" and
	 * title "Ann" give the label "Ann". When showImage is not true, the item has no badge and no
	 * image; otherwise a badge holds the url, the label and subtitle, and subtitle doubles as the
	 * image URL when it is not blank.
	 */
	public static final ImageItem buildItem(Boolean showImage, String url, String title,
			String imageUrlFallback, String subtitle) {
		String str4 = imageUrlFallback;
		SimpleImageUrl noImage = null;
		if (url != null && !StringUtils2.isBlank(url)) {
			if (imageUrlFallback == null || StringUtils2.isBlank(imageUrlFallback)) {
				if (title == null || StringUtils2.isBlank(title)) {
					return null;
				}
				str4 = title;
			}
			if (!BooleanUtils.asBooleanValue(showImage)) {
				return new ImageItem(null, null, null, url, str4, null, null, false);
			}
			InternalAppStatus v8 = InternalAppStatus.EMPTY;
			CommunityBadge2 badge = new CommunityBadge2(null, null, null, null, url,
					str4, null, null, subtitle, null,
					null, null, v8, v8, v8, v8, v8,
					0, 0, 0, false, false, false,
					false, false, false, false);
			SimpleImageUrl imageUrl = subtitle != null && !StringUtils2.isBlank(subtitle)
					? ImageUrlFactory.fromUrl(subtitle) : noImage;
			return new ImageItem(badge, imageUrl, null, url, str4, null, null, false);
		}
		return null;
	}
	/**
	 * Each resolved item is re-created with the given index and source so every row carries its
	 * list position context; tags whose resolution yields null are skipped.
	 */
	public static final List mapItems(Integer index, String source, List tags) {
		ArrayList result = CollectionUtils4.newArrayList();
		for (TypeaheadTag typeaheadtag : (List<TypeaheadTag>) tags) {
			ImageUrlMapper mapper = DEFAULT;
			String text = typeaheadtag.text;
			String alt = typeaheadtag.alt;
			ImageItem item = mapper.resolveItem(typeaheadtag.model, text, alt);
			if (item != null) {
				String url = item.url;
				String title = item.title;
				String subtitle = item.subtitle;
				ImageUrl imageUrl = item.imageUrl;
				boolean verified = item.verified;
				CommunityBadge2 model = item.model;
				result.add(new ImageItem(model, imageUrl, index, 
					url, title, subtitle, source, verified));
			}
		}
		return result;
	}
	/**
	 * Without a model, alt serves as both label and fallback and the enabled flag decides whether
	 * a badge is built. With a model, its title is the fallback label and its thumbnail URL the
	 * image; the built item then has its badge replaced by the model itself.
	 */
	public final ImageItem resolveItem(CommunityBadge2 model, String text, String alt) {
		ImageItem resolved;
		if (model == null) {
			resolved = buildItem(ComposeUtils.enabled(), text, alt, alt, null);
		} else {
			String title = model.title;
			Boolean verified = CollectionUtils4.nullBoolean();
			String imageUrl = model.thumbnailUrl;
			resolved = null;
			ImageItem base = buildItem(verified, text, title, alt, imageUrl);
			if (base != null) {
				String url = base.url;
				String baseTitle = base.title;
				String subtitle = base.subtitle;
				ImageUrl baseImageUrl = base.imageUrl;
				boolean baseVerified = base.verified;
				Integer index = base.index;
				String source = base.source;
				return new ImageItem(model, baseImageUrl, index, 
					url, baseTitle, subtitle, source, baseVerified);
			}
		}
		return resolved;
	}

	public ImageUrlMapper(int i) {}
}
