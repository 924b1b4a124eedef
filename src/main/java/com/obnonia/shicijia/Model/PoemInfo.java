package com.obnonia.shicijia.Model;

/**
 * 诗词详情页的一页；DetaiViewPagerAdapter 只用到这个类型本身
 */
public class PoemInfo {
}
