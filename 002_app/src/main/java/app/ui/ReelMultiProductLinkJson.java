/*
 * Converts a ReelMultiProductLink, whose only JSON key is products, to and from JSON. serialize
 * writes the product list item by item through ProductDetailsParser, and unsafeParseFromJson
 * rebuilds it into a new model. parseFromJsonParser runs the inherited parse in a guarded parser
 * state and records a non-null result on the parser.
 */
package app.ui;

import com.dalnera.model.shopping.reels.ReelMultiProductLink;
import com.dalnera.model.shopping.reels.ReelMultiProductLinkIntf;
import com.dalnera.user.model.ProductDetailsProductItemDictIntf;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ReelMultiProductLinkJson extends BaseJsonParser implements JsonModelParser {
   public static final ReelMultiProductLinkJson INSTANCE = new ReelMultiProductLinkJson(0);

   public ReelMultiProductLinkJson() {
   }

   public static final void serialize(JsonWriter writer, ReelMultiProductLinkIntf link) {
	  writer.writeStartObject();
	  // A null list leaves out the products key. Otherwise fillAndIterate yields the iterator over
	  // the list, and each item is written before the array is closed.
	  List products = link.getProducts();
	  if(products != null) {
		 Iterator iterator = AnalyticsSessionHelper.fillAndIterate(writer, "products", products);

		 while(iterator.hasNext()) {
			ProductDetailsParser.serializeProductItem(writer, (ProductDetailsProductItemDictIntf)iterator.next());
		 }

		 writer.writeEndArray();
	  }

	  writer.writeEndObject();
   }

   @Override
   public Object parseFromJsonParser(JsonStreamParser baseParser) {
	  JsonParserImpl parser = (JsonParserImpl)baseParser;
	  boolean guarded = ComposeUtils.beginGuardedParse(parser);

	  ReelMultiProductLink result;
	  try {
		 result = (ReelMultiProductLink)super.parseFromJsonParser(parser);
		 if(result != null) {
			parser.setResult(result);
		 }
	  } finally {
		 JsonParserState.restoreState(parser, guarded);
	  }

	  return result;
   }

   @Override
   public Object unsafeParseFromJson(JsonStreamParser parser) {
	  if(JsonCollectionUtils.readCurrentToken(parser) != JsonToken.START_OBJECT) {
		 parser.skipChildren();
		 return null;
	  } else {
		 // Only the products key is read, and skipChildren steps past every other key.
		 ArrayList products = null;

		 while(parser.nextToken() != JsonToken.END_OBJECT) {
			if("products".equals(JsonFieldReader.readFieldName(parser))) {
			   // A products value that is not an array, JSON null included, sets products to null.
			   // A repeated key replaces any earlier list with a new one.
			   if(parser.nextValue() == JsonToken.START_ARRAY) {
				  products = JsonCollectionUtils.createArrayList();

				  while(parser.nextToken() != JsonToken.END_ARRAY) {
					 // Null array elements are left out, and every other element goes to
					 // parseIntoList together with the list being built.
					 if(JsonCollectionUtils.readCurrentToken(parser) != JsonToken.VALUE_NULL) {
						BaseJsonParser.parseIntoList(parser, ProductDetailsParser.INSTANCE, products);
					 }
				  }
			   } else {
				  products = null;
			   }
			}

			parser.skipChildren();
		 }

		 ReelMultiProductLink link = new ReelMultiProductLink("XDTStoryCTAMultipleProductLinks");
		 link.products = products;
		 // Store fence so the populated fields are published before the model is returned.
		 $StoreFenceHelper.DUMMY_VOLATILE = 0;
		 return link;
	  }
   }

   public ReelMultiProductLinkJson(int i) {
   }
}
