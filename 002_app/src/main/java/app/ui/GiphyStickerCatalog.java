/*
 * Builds a fixed, ordered catalog of 47 Giphy stickers once at class load, each made by
 * createGiphyItem from an id and its pixel size. The static block fills a 47-slot array in two
 * batches, 27 then 20, and wraps it as the public list. createGiphyItem derives a full-size and a
 * preview WebP address from the id on the Giphy media host.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class GiphyStickerCatalog {
   /**
    * A fixed-size view over the backing array: set works, but add or remove throw
    * UnsupportedOperationException.
    */
   public static final List giphyItems;

   static {
      // 47 = 27 entries from the first batch plus 20 from the second.
      GiphyItem[] items = new GiphyItem[47];
      // The first 27 stickers are placed into the array by fillArray; the remaining 20 follow at index 27.
      int offset = ParcelObjectReader.fillArray(
         new GiphyItem[]{
            createGiphyItem("l0IylOPCNkiqOgMyA", 480, 304),
            createGiphyItem("VzeBfHqHZeX5ACuZZS", 240, 240),
            createGiphyItem("7FyMQm2vBiTjG", 200, 150),
            createGiphyItem("l36kU80xPf0ojG0Erg", 498, 278),
            createGiphyItem("m7URgFktt1JjDPjGKy", 480, 316),
            createGiphyItem("hHUBGOX5m993VtAu6Y", 480, 480),
            createGiphyItem("I4Jmrcjnr8Zfq", 412, 314),
            createGiphyItem("WRQBXSCnEFJIuxktnw", 504, 322),
            createGiphyItem("l0Iyf53PyEdBPZMys", 480, 202),
            createGiphyItem("iH2IldVkqeLuJ7eJ0L", 220, 166),
            createGiphyItem("3ELtfmA4Apkju", 320, 222),
            createGiphyItem("pUeXcg80cO8I8", 267, 200),
            createGiphyItem("2ALDsRipuShI8A3gXV", 498, 382),
            createGiphyItem("g01ZnwAUvutuK8GIQn", 480, 270),
            createGiphyItem("NTur7XlVDUdqM", 480, 270),
            createGiphyItem("11qCjC856PSmnm", 440, 300),
            createGiphyItem("gVoBC0SuaHStq", 235, 240),
            createGiphyItem("OzvXvC1yZQEtG", 320, 240),
            createGiphyItem("o14YPU6vooy0o", 245, 187),
            createGiphyItem("kKdgdeuO2M08M", 260, 195),
            createGiphyItem("DfLwM9kttDFEQ", 200, 200),
            createGiphyItem("12XMGIWtrHBl5e", 240, 196),
            createGiphyItem("3oz8xUK8V7suY7W9SE", 300, 300),
            createGiphyItem("mEUjtM6tTH64iztv6i", 480, 270),
            createGiphyItem("26xBDMWQLwRgrRJcs", 480, 396),
            createGiphyItem("xL7PDV9frcudO", 268, 274),
            createGiphyItem("d3mlE7uhX8KFgEmY", 480, 264)
         },
         items
      ) ? 1 : 0;
      // Copies 20 items from the second batch, starting at source index offset, into slots 27
      // through 46.
      System.arraycopy(
         new GiphyItem[]{
            createGiphyItem("3o7qDSOvfaCO9b3MlO", 480, 342),
            createGiphyItem("a3zqvrH40Cdhu", 245, 285),
            createGiphyItem("BSx6mzbW1ew7K", 500, 450),
            createGiphyItem("CfEvf98XjTht7BsTKU", 480, 274),
            createGiphyItem("4NnaT2C2DEriGP0bKJ", 270, 480),
            createGiphyItem("xQtQH7Sxp2mkzCig5l", 480, 410),
            createGiphyItem("ZgNX6hgWmFeyOSlT87", 458, 480),
            createGiphyItem("RgUajD6LE03Sv4tY8K", 400, 300),
            createGiphyItem("DSIqk0KOy1EyrvwsIh", 480, 474),
            createGiphyItem("fTvnsq9V6Eaqf1sSgr", 480, 322),
            createGiphyItem("3neTSXQOGlp1dCmYE3", 480, 318),
            createGiphyItem("ozPcVaWmUS4UxL7aHl", 356, 200),
            createGiphyItem("lRfnD3CrQQ1mw3erKe", 480, 384),
            createGiphyItem("yl5PVD29vCwRWvSi1n", 480, 222),
            createGiphyItem("yUPFdwFjDXWJyibIdb", 480, 480),
            createGiphyItem("xoZWpxtSLecftH30K1", 480, 446),
            createGiphyItem("Jqy9JuvE8bZ1kSVXq1", 480, 460),
            createGiphyItem("oAL0Omuf9uUbF1o0bb", 480, 188),
            createGiphyItem("Gt9gKV0R7MBudNtEHW", 498, 332),
            createGiphyItem("OJ6tYga7dsgHy8FGfc", 480, 432)
         },
         offset,
         items,
         27,
         20
      );
      // List order is the order the two batches were written into the array.
      giphyItems = Arrays.asList(items);
   }

   /**
    * Width and height are stored as given, unchecked; the same id feeds both addresses, which
    * differ only in the final path segment.
    */
   public static final GiphyItem createGiphyItem(String giphyId, int width, int height) {
      String url = StringUtils2.concat3("https://media.giphy.com/media/", giphyId, "/giphy.webp");
      String previewUrl = StringUtils2.concat3("https://media.giphy.com/media/", giphyId, "/200w_d.webp");
      GiphyItem item = new GiphyItem();
      item.id = giphyId;
      item.url = url;
      item.previewUrl = previewUrl;
      item.width = width;
      item.height = height;
      // The volatile write comes after the five field stores, so under the Java memory model those
      // stores are ordered before it.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return item;
   }
}
