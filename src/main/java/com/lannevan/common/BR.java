/*
 * Integer ids naming data-binding variables; _all, 0, stands for every variable.
 */
package com.lannevan.common;

public class BR {
  public static final int _all = 0;

  public static final int noticeViewModel = 13;

  public static final int suggestModel = 1;
}
