/*
 * An empty public class that declares no fields, methods or constructors.
 */
package com.valdaria.pth;

public class DataBindingTriggerClass {
}
