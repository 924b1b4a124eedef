/*
 * Integer ids for bindable variables, matched in each binding's setVariable.
 */
package com.valdaria.pth;

public class BR {
  public static final int _all = 0;
  public static final int data = 1;
  public static final int presenter = 2;
}
