/*
 * Maps unit indexes 0 to 16 onto fixed two-digit unit codes whose first digit runs from 1 to 5,
 * the same leading digits WeikeTabFragment filters on.
 */
package com.elvevik.demo.util;

/**
 * 根据tab下标生成章节
 */
public class ChapterUtil {
    private ChapterUtil() {
    }

    /**
     * 由单元下标得到两位单元编号，再接上从1开始、补足两位的序号
     */
    public static String getChapter(int unitIndex, int num) {
        StringBuffer sb = new StringBuffer();
        // An index outside 0 to 16 matches no case, so the result is just the padded number; for
        // example, getChapter(20, 0) gives 01.
        switch (unitIndex) {
            case 0:
                sb.append("11");
                break;
            case 1:
                sb.append("12");
                break;
            case 2:
                sb.append("13");
                break;
            case 3:
                sb.append("14");
                break;
            case 4:
                sb.append("15");
                break;
            case 5:
                sb.append("16");
                break;
            case 6:
                sb.append("17");
                break;
            case 7:
                sb.append("21");
                break;
            case 8:
                sb.append("22");
                break;
            case 9:
                sb.append("23");
                break;
            case 10:
                sb.append("31");
                break;
            case 11:
                sb.append("32");
                break;
            case 12:
                sb.append("41");
                break;
            case 13:
                sb.append("42");
                break;
            case 14:
                sb.append("43");
                break;
            case 15:
                sb.append("51");
                break;
            case 16:
                sb.append("52");
                break;
        }
        // num is zero-based: getChapter(7, 0) gives 21 plus 01, which is 2101, and getChapter(0,
        // 9) gives 11 plus 10, which is 1110. From num 99 up, the number part has three digits.
        if (num < 9) {
            sb.append(0).append(num + 1);
        } else {
            sb.append(num + 1);
        }
        return sb.toString();
    }

}
