/*
 * Robolectric tests of StudyDetailReader's local study rows. A row is looked up by user, book,
 * lesson and word id, its statuses are set, and it is written back with updateStudyDetail.
 * getAllBookStudyCount returns 36 counters, three per book, and an empty user id counts the rows
 * of every user. The tests check that a second update rewrites the same row, that incomplete keys
 * are not stored, and how the counters fall.
 */
package com.obnonia.shicijia.database.app.reader;

import android.app.Application;

import com.obnonia.shicijia.Model.StudyDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class StudyDetailReaderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Relies on getStudyDetail returning an object even when nothing is stored yet. The helper
     * sets see, listen and write as given, always marks the row as read, and saves it.
     */
    private void study(String user, int book, int lesson, int word, boolean see, boolean listen, boolean write) {
        StudyDetail sd = StudyDetailReader.getStudyDetail(app, user, book, lesson, word);
        sd.setSeeStatus(see);
        sd.setListenStatus(listen);
        sd.setWriteStatus(write);
        sd.setReadStatus(true);
        StudyDetailReader.updateStudyDetail(app, sd);
    }

    @Test
    public void updateStoresOnceAndThenUpdatesTheSameRow() {
        study("u1", 2, 3, 20320, true, false, false);
        StudyDetail stored = StudyDetailReader.getStudyDetail(app, "u1", 2, 3, 20320);
        assertTrue(stored.isSeeStatus());
        // A newly saved row is not yet synced and carries a study time.
        assertFalse(stored.isSync());
        assertTrue(stored.getStudyTime() > 0);
        study("u1", 2, 3, 20320, true, true, true);
        // Book 2 uses indexes 3 to 5 for see, listen and write. Each count is 1 and not 2, because
        // the second update replaced the first row.
        int[] counts = StudyDetailReader.getAllBookStudyCount(app, "u1");
        assertEquals(1, counts[3]);
        assertEquals(1, counts[4]);
        assertEquals(1, counts[5]);
        assertTrue(StudyDetailReader.getStudyDetail(app, "u1", 2, 3, 20320).isWriteStatus());
    }

    @Test
    public void incompleteRecordsAreNotStored() {
        study("", 2, 3, 20320, true, true, true);
        study("u1", 0, 3, 20320, true, true, true);
        study("u1", 2, 0, 20320, true, true, true);
        StudyDetail noWord = StudyDetailReader.getStudyDetail(app, "u1", 2, 3, 20320);
        noWord.setWordID("");
        noWord.setSeeStatus(true);
        StudyDetailReader.updateStudyDetail(app, noWord);
        // An empty user id counts every user, so 36 zeros mean none of the four incomplete records
        // was stored.
        assertArrayEquals(new int[36], StudyDetailReader.getAllBookStudyCount(app, ""));
    }

    @Test
    public void countsAreKeptPerBookAndPerUserAndReadingIsNotCounted() {
        study("u1", 1, 1, 19968, true, true, false);
        study("u1", 1, 2, 19969, true, false, false);
        study("u1", 12, 1, 19970, false, false, true);
        study("u2", 1, 1, 19968, true, false, false);
        int[] mine = StudyDetailReader.getAllBookStudyCount(app, "u1");
        // Index is (book-1)*3 plus 0 for see, 1 for listen and 2 for write. Book 1 has two see
        // rows and one listen row, and the write row of book 12 lands at 11*3+2 = 35.
        assertEquals(2, mine[0]);
        assertEquals(1, mine[1]);
        assertEquals(0, mine[2]);
        assertEquals(1, mine[35]);
        // With the empty user id, u2's see row adds to u1's two.
        assertEquals(3, StudyDetailReader.getAllBookStudyCount(app, "")[0]);
        // a word id of 0 drops the word filter: the lesson's first record
        assertEquals("4e00", StudyDetailReader.getStudyDetail(app, "u1", 1, 1, 0).getWordID());
    }
}
