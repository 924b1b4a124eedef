/*
 * Declares MessageEvent, a class with no fields or methods.
 */
package com.obnonia.shicijia.event;

public class MessageEvent {
}
