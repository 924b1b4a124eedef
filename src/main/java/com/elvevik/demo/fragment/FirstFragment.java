/*
 * Builds the study home tab. It inflates the layout, wires each tile and button to a study screen,
 * and fills the counters and the latest lesson's progress from the logged-in user. Once the user
 * has agreed (SPUtil.getHasAgree), onCreateView shows the user's minutes and days and calls
 * getDataFromBmob. That method queries the newest StudyLessonRecord and sets chapterId, the lesson
 * name and the percent bar. The continue button reads the last study type and lesson id saved in
 * SPUtil and routes to the matching screen, passing the chapterId found by that query. Each
 * "StudyLessonRecord_Updated" broadcast reruns the query until onDestroy unregisters the receiver.
 */
package com.elvevik.demo.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.google.gson.Gson;
import com.obnonia.shicijia.Utils.Util;
import com.obnonia.shicijia.ui.activity.ShiCiMainActivity;
import com.elvevik.demo.activity.AiReadActivity;
import com.elvevik.demo.activity.CiYuTianKongActivity;
import com.elvevik.demo.activity.FindActivity;
import com.elvevik.demo.activity.PthLoginActivity;
import com.elvevik.demo.activity.PthSearchActivity;
import com.elvevik.demo.activity.StudyLessonRecordListActivity;
import com.elvevik.demo.activity.StudyLesstonActivity;
import com.elvevik.demo.activity.StudyTimeDetailActivity;
import com.elvevik.demo.activity.TiaoZhanZuJuActivity;
import com.elvevik.demo.activity.TingYinXuanCiActivity;
import com.elvevik.demo.activity.TingyinBiantuAcitivity;
import com.elvevik.demo.activity.VideoUtil;
import com.elvevik.demo.application.SPUtil;
import com.elvevik.demo.bmobbean.PthUser;
import com.elvevik.demo.bmobbean.SentenceSort;
import com.elvevik.demo.bmobbean.StudyLessonRecord;
import com.elvevik.demo.bmobbean.Weike;
import com.elvevik.demo.util.ChapterUtil;
import com.elvevik.demo.util.StudyResUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valdaria.pth.R;

import es.dmoral.toasty.Toasty;

import java.util.Collections;
import java.util.List;
import java.util.Random;

public class FirstFragment extends Fragment {

    private ProgressBar progressBar;
    private TextView tv_progress;
    private RelativeLayout rl_gscsd;
    private RelativeLayout rl_more_study;
    private RelativeLayout rl_kan_weike;
    private RelativeLayout rl_aishici;
    private LinearLayout ll_search;
    private LinearLayout ll_record;
    private LinearLayout ll_study_top;
    private TextView study_min,study_days;
    /**
     * Stays null until initMyReceiver registers it. The null check there keeps a repeated
     * onCreateView on the same instance from registering a second receiver.
     */
    private MyReceiver myReceiver;
    private TextView tv_lesson_name;
    private Button btn_study;

    /**
     * Set by getDataFromBmob's callback. It stays 0 until that query returns a record, so
     * btn_study passes 0 before then.
     */
    private int chapterId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_first, container, false);
        // Registration uses getContext(), so it runs here while the fragment is attached, before
        // any view lookup.
        initMyReceiver();

        progressBar = view.findViewById(R.id.pb_progress);
        tv_progress = view.findViewById(R.id.tv_progress);
        tv_lesson_name = view.findViewById(R.id.tv_lesson_name);

        rl_more_study = view.findViewById(R.id.rl_more_study);
        rl_more_study.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent();
                i.setClass(getContext(), FindActivity.class);
                startActivity(i);
            }
        });

        study_min = view.findViewById(R.id.study_min);
        study_days = view.findViewById(R.id.study_days);
        ll_study_top = view.findViewById(R.id.ll_study_top);
        ll_study_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PthUser bmobUser = BmobUser.getCurrentUser(PthUser.class);
                // Login is forced only when no user is cached and the user has already agreed;
                // without agreement the record list opens even with no user.
                if (bmobUser == null && SPUtil.getHasAgree(getContext())) {
                    Util.skipActivity(getActivity(),PthLoginActivity.class);
                }else {
                    Intent i = new Intent();
                    i.setClass(getContext(), StudyLessonRecordListActivity.class);
                    startActivity(i);
                }
            }
        });
        ll_record = view.findViewById(R.id.ll_record);
        ll_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PthUser bmobUser = BmobUser.getCurrentUser(PthUser.class);
                // Same gate as the study header above, but leading to the study time detail
                // screen.
                if (bmobUser == null && SPUtil.getHasAgree(getContext())) {
                    Util.skipActivity(getActivity(),PthLoginActivity.class);
                }else {
                    Intent i = new Intent();
                    i.setClass(getContext(), StudyTimeDetailActivity.class);
                    startActivity(i);
                }
            }
        });

        rl_kan_weike = view.findViewById(R.id.rl_kan_weike);
        rl_kan_weike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 一共是10册 每册有10课 随机播放其中一课
                String chapterNum = ChapterUtil.getChapter(new Random().nextInt(10)+1,new Random().nextInt(10)+1);
                Bundle bundle = new Bundle();
                bundle.putInt("screenMode", 102);
                // Both random draws are nextInt(10)+1, so each ranges over 1 to 10; for example,
                // draws of 3 and 7 pass 4 and 8 to getChapter. When no Weike is found for that
                // chapter, the tap does nothing.
                Weike weike = StudyResUtil.getWeike(getContext(),chapterNum);
                if (weike==null){
                    return;
                }
                VideoUtil.play(getActivity(),weike.getVideoUrl(),weike.getTilte());
            }
        });

        //古诗词诵读点击跳转至微信小程序
        rl_gscsd = view.findViewById(R.id.rl_gscsd);
        // Launches the WeChat mini program instead of an activity in this app.
        rl_gscsd.setOnClickListener(v ->openGscsdWxapp());

        rl_aishici = view.findViewById(R.id.rl_aishici);
        rl_aishici.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClass(getContext(), ShiCiMainActivity.class);
                startActivity(i);
            }
        });

        ll_search = view.findViewById(R.id.ll_search);
        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClass(getContext(), PthSearchActivity.class);
                startActivity(i);
            }
        });

        btn_study = view.findViewById(R.id.btn_study);
        btn_study.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values 1 to 7 each pick a screen; any other value matches no case, so the tap
                // does nothing.
                int lastType = SPUtil.getLastStudyType(getContext());
                String chapterNum = SPUtil.getLastStudyLessonId(getContext());
                Intent intent = new Intent();
                // CHAPTERID and CHAPTER go on every intent this switch starts; only type 1 also
                // gets CHAPTER_ID_INT. Types 2 and 5 never start this intent.
                intent.putExtra("CHAPTERID", chapterId);
                intent.putExtra("CHAPTER", chapterNum);
                switch (lastType){
                    case 1:
                        intent.putExtra("CHAPTER_ID_INT", chapterId);
                        intent.setClass(getContext(), StudyLesstonActivity.class);
                        startActivity(intent);
                        break;
                    case 2:
                        // Type 2 plays the saved lesson's video directly, with no activity in
                        // between; a missing Weike leaves the tap with no effect.
                        Weike weike = StudyResUtil.getWeike(getContext(),chapterNum);
                        if (weike==null){
                            return;
                        }
                        VideoUtil.play(getActivity(),weike.getVideoUrl(),weike.getTilte());
                        break;
                    case 3:

                        intent.setClass(getContext(), TingyinBiantuAcitivity.class);
                        startActivity(intent);
                        break;
                    case 4:

                        intent.setClass(getContext(), TingYinXuanCiActivity.class);
                        startActivity(intent);
                        break;
                    case 5:

                        // Type 5 fetches this chapter's sentences, shuffles them and passes them
                        // as JSON. On a query error the failure toast is shown.
                        BmobQuery<SentenceSort> bmobQuery = new BmobQuery<>();
                        bmobQuery.addWhereEqualTo("chapter",chapterNum);
                        bmobQuery.findObjects(new FindListener<SentenceSort>() {
                            @Override
                            public void done(List<SentenceSort> list, BmobException e) {
                                // Nothing opens once the user has left this tab.
                                if (!isAdded()) return;
                                if (e==null){
                                    Intent i = new Intent(getContext(),AiReadActivity.class);
                                    Gson gson = new Gson();
                                    // Shuffling reorders the query's own list before it is
                                    // serialized, so AiReadActivity gets the sentences in a new
                                    // order on each start.
                                    Collections.shuffle(list);
                                    i.putExtra("SentenceSort", gson.toJson(list));
                                    startActivity(i);
                                }else {
                                    Toasty.warning(getContext(),"获取题目失败，请检查网络").show();
                                }
                            }
                        });
                        break;
                    case 6:

                        intent.setClass(getContext(), TiaoZhanZuJuActivity.class);
                        startActivity(intent);
                        break;
                    case 7:

                        intent.setClass(getContext(), CiYuTianKongActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });

        // Without agreement the view is returned with its listeners set, but with no counters, no
        // login redirect and no network query.
        if (!SPUtil.getHasAgree(getContext())){
            return view;
        }
        PthUser bmobUser = BmobUser.getCurrentUser(PthUser.class);
        if (bmobUser == null && SPUtil.getHasAgree(getContext())) {
            // With no cached user, the login screen is opened, yet the view is still returned and
            // the counters keep their layout values.
            Util.skipActivity(getActivity(),PthLoginActivity.class);
        }

        if(bmobUser!=null){
            study_min.setText(String.valueOf(bmobUser.getMin_time()));
            study_days.setText(String.valueOf(bmobUser.getDays()));
        }

        getDataFromBmob();

        return view;
    }

    /**
     * Shows a toast, then asks WeChat through the open SDK to launch the mini program named in
     * req.userName. A new IWXAPI is created on every call.
     */
    void openGscsdWxapp(){
        Toasty.info(getContext(), "打开古诗词诵读小程序").show();
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id

        // The release type opens the published mini program rather than the develop or trial
        // build.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    private void initMyReceiver() {
        if (myReceiver != null) {
            return;
        }
        myReceiver = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("StudyLessonRecord_Updated");
        // Registered on the host context, so it lives beyond the view and is removed only in
        // onDestroy.
        getContext().registerReceiver(myReceiver, filter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initMyReceiver, so broadcasts stop calling
        // getDataFromBmob once the fragment is gone.
        getContext().unregisterReceiver(myReceiver);
        super.onDestroy();
    }

    /**
     * Fetches only the newest record, filtered by the current user, sorted by updatedAt descending
     * and limited to one. With no cached user it returns without querying.
     */
    private void getDataFromBmob(){
        PthUser pthUser = BmobUser.getCurrentUser(PthUser.class);
        if (pthUser==null){
            return;
        }
        BmobQuery<StudyLessonRecord> query = new BmobQuery<>();
        query.addWhereEqualTo("pthUser", pthUser);
        query.order("-updatedAt");
        query.setLimit(1);
        query.findObjects(new FindListener<StudyLessonRecord>() {
            @Override
            public void done(List<StudyLessonRecord> list, BmobException e) {
                // An error or an empty result leaves the previous lesson name, percent and
                // chapterId on screen.
                if (e==null&&list.size()>0){
                    StudyLessonRecord record = list.get(0);
                    chapterId = record.getChapterid();
                    tv_lesson_name.setText(record.getChapterName());
                    // Reading and the micro-lesson add 25 each and the five exercises add 10 each,
                    // for a total of 100. For example, reading plus two exercises gives 25+10+10 =
                    // 45, shown as "已完成45%" and set as the bar's progress.
                    int percent=0;
                    if (record.isHasReadWeb()) {
                        percent +=25;
                    }

                    if (record.isHasViewWeike()) {
                        percent +=25;
                    }

                    if (record.isHasCiyutianKong()) {
                        percent +=10;
                    }
                    if (record.isHasTiaozhanZuju()) {
                        percent +=10;
                    }
                    if (record.isHasTingyinBiantu()) {
                        percent +=10;
                    }
                    if (record.isHasTingyinXuanci()) {
                        percent +=10;
                    }
                    if (record.isHasZhinengGendu()) {
                        percent +=10;
                    }
                    tv_progress.setText("已完成"+percent+"%");
                    progressBar.setProgress(percent);
                }
            }
        });
    }

    /**
     * Refreshes the progress when a "StudyLessonRecord_Updated" broadcast arrives, so a step
     * finished on another screen updates this tab without recreating it.
     */
    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            getDataFromBmob();
        }
    }
}
