/*
 * Both static i overloads take a message, optionally a tag, and do nothing.
 */
package com.elvevik.demo.util;

/**
 * 日志工具类
 */
public class LogUtil {

    public static void i(String message) {
    }

    public static void i(String tag, String message) {
    }
}
