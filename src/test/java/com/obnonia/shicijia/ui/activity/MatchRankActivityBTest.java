/*
 * Checks the match leaderboard screen for the signed-in user. Before any rank exists for the
 * user's student record, the rank view shows 暂无. After a rank with a 90 average is saved, it shows
 * 3, and the list holds four items, the third carrying the student's name, school and score. The
 * screen is opened anew for each state.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.elvevik.demo.bmobbean.PthUser;
import com.google.gson.Gson;
import com.obnonia.shicijia.Model.MatchRank;
import com.obnonia.shicijia.Model.Student;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static com.obnonia.shicijia.SocialTestSupport.open;
import static com.obnonia.shicijia.SocialTestSupport.row;
import static com.valdaria.pth.AppTestSupport.save;
import static com.obnonia.shicijia.SocialTestSupport.text;
import static com.valdaria.pth.AppTestSupport.agree;
import static com.valdaria.pth.AppTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MatchRankActivityBTest {

    /**
     * Advances the main looper clock by two seconds, running the tasks that fall due, then reads
     * the rank view's text.
     */
    private static String shown(MatchRankActivityB page) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return text(page.findViewById(R.id.dnv));
    }

    @Test
    public void leaderboardOrdersByAverageAndShowsMyRankOrNone() {
        agree();
        PthUser me = signIn("13700000121");
        // The Student's userId, name and schoolName are filled in from a JSON object; userId ties
        // the record to the signed-in user.
        Student student = save(new Gson().fromJson("{\"userId\":\"" + me.getObjectId() + "\",\"name\":\"赵一\",\"schoolName\":\"东城小学\"}", Student.class));
        MatchRankActivityB before = open(MatchRankActivityB.class, new Intent());
        assertEquals("暂无|", shown(before));
        MatchRank rank = new MatchRank();
        rank.setStudent(student);
        rank.setMaxAvgScore(90);
        save(rank);

        MatchRankActivityB page = open(MatchRankActivityB.class, new Intent());
        assertEquals("3|", shown(page));
        RecyclerView list = page.findViewById(R.id.rcv_tx_match_rank);
        assertEquals(4, list.getAdapter().getItemCount());
        // The row at index 1 must begin with rank 1, and the row at index 2 must hold the saved
        // student with 90分.
        assertTrue(text(row(list, 1)).startsWith("1|"));
        String third = text(row(list, 2));
        assertTrue(third, third.contains("2|") && third.contains("赵一") && third.contains("东城小学") && third.contains("90分"));
    }
}
