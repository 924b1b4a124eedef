/*
 * Lists the chapter titles of one lesson and opens SelectActionActivity for the chapter tapped.
 * Seventeen static string arrays hold the titles, one per lesson, and are gathered in lessons so
 * that a lesson index and a chapter position pick a title. getChapterName is public static, so
 * that lookup can be called without an instance.
 */
package com.elvevik.demo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.elvevik.demo.util.ChapterUtil;
import com.umeng.analytics.MobclickAgent;
import com.valdaria.pth.R;

public class LessonActivity extends AppCompatActivity {

    private ListView lvLesson;

    /**
     * Chapter titles of the first lesson, at lesson index 0; each title's array position is its
     * chapter index.
     */
    static String[] lesson1 = {
            "打招呼",
            "做介绍",
            "聊衣着",
            "问近况",
            "话家乡",
            "说亲友",
            "谈心情"
    };
    static String[] lesson2 = {
            "订餐",
            "点菜",
            "就餐",
            "外卖"
    };
    static String[] lesson3 = {
            "上超市",
            "去集市",
            "逛商场",
            "退换货"
    };
    static String[] lesson4 = {
            "看电影",
            "听音乐",
            "看戏",
            "健身",
            "看比赛"
    };
    static String[] lesson5 = {
            "就诊",
            "探视",
            "买药",
            "中医"
    };
    static String[] lesson6 = {
            "美容美发",
            "收发快递",
            "借还物品",
            "办卡办证",
            "保险理赔",
            "租房搬家"
    };
    static String[] lesson7 = {
            "节日假期",
            "节气风俗"
    };
    static String[] lesson8 = {
            "学普通话",
            "识字写字",
            "升学",
            "校园生活",
            "毕业"
    };
    static String[] lesson9 = {
            "洗手",
            "做饭",
            "养花",
            "用家电"
    };
    static String[] lesson10 = {
            "上网",
            "农家书屋",
            "卫生知识",
            "农业技术",
            "知法守法"
    };
    /**
     * Lessons differ in length: this array and lesson12 hold ten titles each, while lesson7 holds
     * only two.
     */
    static String[] lesson11 = {
            "种庄稼",
            "买农资",
            "除草灭虫",
            "使用农机",
            "放牧",
            "捕鱼",
            "种树",
            "养殖",
            "做手艺",
            "算收成"
    };
    static String[] lesson12 = {
            "求职",
            "待遇",
            "入职",
            "培训",
            "报销",
            "请假",
            "加班",
            "出差",
            "开会",
            "离职"
    };
    static String[] lesson13 = {
            "行程",
            "购票",
            "检票",
            "托运",
            "问路",
            "乘车"
    };
    static String[] lesson14 = {
            "订房间",
            "到酒店",
            "客房服务",
            "结账离店"
    };
    static String[] lesson15 = {
            "路线安排",
            "购买门票",
            "景区服务",
            "旅游体验",
            "特色美食",
            "买纪念品",
            "寻求帮助"
    };
    static String[] lesson16 = {
            "台风",
            "暴雨",
            "雪灾",
            "地震",
            "泥石流"
    };
    static String[] lesson17 = {
            "火灾",
            "溺水",
            "中毒",
            "交通事故",
            "遭遇抢劫",
            "野外迷路"
    };
    /**
     * Order matters: position n holds lesson(n+1), so valid lesson indexes run from 0 to 16.
     */
    static String[][] lessons = {lesson1,lesson2,lesson3,lesson4,lesson5,lesson6,lesson7,lesson8,lesson9,lesson10,lesson11,lesson12,lesson13,lesson14,lesson15,lesson16,lesson17};

    /**
     * Both indexes are zero-based and unchecked, so an index past either array's end throws
     * ArrayIndexOutOfBoundsException. For example, getChapterName(6, 1) returns the second title
     * of lesson7, while getChapterName(6, 2) throws.
     */
    public static String getChapterName(int lesson,int chapter){
        return lessons[lesson][chapter];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson);
        setTitle(getIntent().getStringExtra("TITLE"));
        // The INDEX extra picks the lesson; without it the first lesson, index 0, is shown. The
        // TITLE extra only sets the screen title.
        final int lesson = getIntent().getIntExtra("INDEX",0);
        lvLesson = (ListView) findViewById(R.id.lv_lesson);
        // Rows follow the array order, so a tapped position equals the chapter index used below.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.lesson_list_item, lessons[lesson]);
        lvLesson.setAdapter(adapter);
        lvLesson.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent(LessonActivity.this,SelectActionActivity.class);
                // The next screen receives the chapter value from ChapterUtil, the chapter's
                // title, and the lesson index under the StudyLesstonActivity.CHAPTER_ID_INT key.
                intent.putExtra("CHAPTER",ChapterUtil.getChapter(lesson,position));
                intent.putExtra("CHAPTER_NAME",getChapterName(lesson,position));
                intent.putExtra(StudyLesstonActivity.CHAPTER_ID_INT,lesson);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
