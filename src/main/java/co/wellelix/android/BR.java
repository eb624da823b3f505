package co.wellelix.android;

public class BR {
  /**
   * The ids 0, 1 and 2 are distinct and consecutive, so each field can be told apart by value.
   */
  public static final int _all = 0;

  public static final int quest = 1;

  public static final int viewModel = 2;
}
