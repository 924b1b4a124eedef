/*
 * Shows one lesson page in a Tencent X5 WebView, choosing the URL from the "chapter" argument
 * through StudyResUtil.getLessonUrl. onCreateView inflates the layout, and init turns on
 * JavaScript and in-view navigation before loading; reloadUrl loads the same chapter again on
 * request.
 */
package com.elvevik.demo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elvevik.demo.util.StudyResUtil;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.valdaria.pth.R;

public class StudyLessonFragment extends Fragment {

    private View mView;
    private WebView webView;

    private String chapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_study_lesson, container, false);

        init();

        return mView;
    }

    private void init() {
        webView=mView.findViewById(R.id.wv_lesson);

        Bundle arguments = getArguments();
        // The fragment needs arguments set before it is shown. A missing or empty chapter leaves
        // the page blank and chapter unset.
        String name=arguments.getString("chapter");
        if (name==null||name.length()==0)return;
        chapter=name;
        // 支持JavaScript
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // 防止重定向到浏览器打开
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true marks the navigation as handled, so link
                // clicks stay in this view.
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient(){

        });
        // 加载url
        webView.loadUrl(StudyResUtil.getLessonUrl(name));

    }

    /**
     * 重新加载当前课程页面
     */
    public void  reloadUrl(){
        // webView is only assigned in init, so this check covers calls made before the view
        // exists.
        if (webView!=null){
            webView.loadUrl(StudyResUtil.getLessonUrl(chapter));
        }
    }
}
