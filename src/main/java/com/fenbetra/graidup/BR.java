/*
 * Gives each named key a fixed integer id, numbered consecutively from 0 to 7.
 */
package com.fenbetra.graidup;

public class BR {
  /**
   * Id 0 goes to _all; the seven other names take 1 to 7.
   */
  public static final int _all = 0;

  public static final int child = 1;

  public static final int classes = 2;

  public static final int login = 3;

  public static final int model = 4;

  public static final int subject = 5;

  public static final int view = 6;

  public static final int viewModel = 7;
}
