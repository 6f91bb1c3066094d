package app.ui;

import redex.$StoreFenceHelper;

/**
 * Holds an integer, two strings and a flag read from a {@link TreeNode4}.
 */
public final class QueryResult {

  public Boolean flag;

  public Integer count;

  public String title;

  public String subtitle;

  /**
   * Creates a {@link QueryResult} from the provided tree.
   *
   * @param parent the tree containing the values.
   * @return the values read from {@code parent}.
   */
  public static QueryResult parse(TreeNode4 parent) {
    // Each value is looked up by a fixed integer key. The fields are boxed, so any of them can
    // hold null.
    Integer count = parent.getIntValue(1194206804);
    String title = parent.getStringValue(-2040478554);
    String subtitle = parent.getStringValue(-807062458);
    Boolean flag = parent.getBooleanValue(-1962982378);

    QueryResult instance = new QueryResult();
    instance.count = count;
    instance.title = title;
    instance.subtitle = subtitle;
    instance.flag = flag;
    // The volatile write follows all four field stores and comes before the instance is returned.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return instance;
  }
}
