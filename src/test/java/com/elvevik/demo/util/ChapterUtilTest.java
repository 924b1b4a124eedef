/*
 * Checks the four-character lesson code ChapterUtil builds from a unit index and a position within
 * the unit.
 */
package com.elvevik.demo.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ChapterUtilTest {

    @Test
    public void lessonCodeJoinsUnitCategoryAndPaddedPosition() {
        assertEquals("1101", ChapterUtil.getChapter(0, 0));
        assertEquals("2103", ChapterUtil.getChapter(7, 2));
        // The last two digits are the position plus one, padded to two: position 2 gives 03 and
        // position 9 gives 10. The first two come from the unit index.
        assertEquals("3210", ChapterUtil.getChapter(11, 9));
        assertEquals("5206", ChapterUtil.getChapter(16, 5));
    }
}
