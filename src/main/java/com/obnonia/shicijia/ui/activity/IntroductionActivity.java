/*
 * Shows an explanation screen for one poem form: it reads the form name from the launching
 * intent's "type" extra, picks a matching hard-coded rule text, and renders it as HTML under the
 * title, together with two colored legend lines. onCreate binds the layout first, then initView
 * copies the bound views into fields and initData fills them, so initData relies on initView
 * having run. The status bar height is passed to the layout through IntroductionData. The status
 * bar gets dark icons through a MIUI call, or through platform flags on API 23 and later when that
 * call returns false.
 */
package com.obnonia.shicijia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.obnonia.shicijia.Utils.Util;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.umeng.analytics.MobclickAgent;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.ActivityIntroductionBinding;

public class IntroductionActivity extends Activity {

    private ActivityIntroductionBinding activityIntroductionBinding;
    private KaitiTextView tvTipsOne;
    private KaitiTextView tvTipsTwo;
    private KaitiTextView tvType;
    private KaitiTextView tvRule;

    /**
     * Value object handed to the layout through setData; dp carries the status bar height in
     * pixels, or -1 when the system dimen is not found.
     */
    public class IntroductionData {
        private int dp;

        public IntroductionData(int dp) {
            this.dp = dp;
        }

        public int getDp() {
            return dp;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityIntroductionBinding = DataBindingUtil.setContentView(this, R.layout.activity_introduction);
        initView();
        initData();
    }

    private void initView() {
        tvTipsOne = activityIntroductionBinding.tvTipsOne;
        tvTipsTwo = activityIntroductionBinding.tvTipsTwo;
        tvType = activityIntroductionBinding.tvType;
        tvRule = activityIntroductionBinding.tvRule;
    }

    private void initData() {
        // Stays -1 when the lookup fails, so the layout then receives -1 rather than a real
        // height.
        int statusBarHeight = -1;
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no resource matches, so only a positive ID is resolved to a
        // size.
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        activityIntroductionBinding.setData(new IntroductionData(statusBarHeight));
        boolean success = Util.MIUISetStatusBarLightMode(getWindow(), true);
        // The platform flag below exists only from API 23 (M); on older versions where the MIUI
        // call returns false, the status bar is left unchanged.
        if (!success && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Requests dark status-bar icons and lets the content be laid out behind the status
            // bar.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        Intent intent = getIntent();
        if (intent != null) {
            String type = intent.getStringExtra("type");
            // With no "type" extra the method returns here, so the two legend lines below are
            // never set and keep the layout's own text.
            if (type == null) return;
            // An unrecognised type leaves this empty: the title still shows the type, but the rule
            // view is blank. The texts use <br/> for line breaks and full-width spaces for
            // indentation, both handled by Html.fromHtml.
            String rule = "";
            if(type.equals("五言绝句")){
                rule = "　　⑴句数固定。只有四句，每句五字，总共二十字。" +
                        "<br/>　　⑵押韵严格。诗歌都是押韵的，有的句句押，有的隔句押，" +
                        "在隔句押韵上和古体诗没有本质区别，他的押韵严格表现在一般只押平声韵且不能出韵。" +
                        "也就是说其不可押仄韵且韵脚必须用同一韵中的字，不得用邻韵的字。" +
                        "<br/>　　⑶讲究平仄。在“平平--仄仄、仄仄--平平”的基础上加一个音节形成“平平--仄仄--平、仄仄--平平--仄、平平--平--仄仄、仄仄--仄--平平”的四种基本句式。";
            }else if(type.equals("七言绝句")){
                rule = "七绝格律分两大类，合四种句式：<br/>　　平起式两种：1、平起平收，首句押韵，2、平起仄收，首句不押韵。<br/>　　仄起式两种：1、仄起平收，首句押韵，2、仄起仄收，首句不押韵。<br/>　　一般而言，第一二四句平声同韵；第三句仄声不同韵。第二四句倒数第三字通常为仄音；整首诗的意境高，文辞雅，寓意深。";
            } else if(type.equals("七言律诗")) {
                rule = "每首八句，每句七字，共五十六字。一般逢偶句押平声韵（第一句可押可不押），一韵到底，当中不换韵。";
            } else if(type.equals("五言律诗")) {
                rule = "全诗共八句，每句五个字，<br/>有仄起、平起两种基本形式，<br/>中两联需对仗工整。";
            } else if(type.equals("蝶恋花")){
                rule = "蝶恋花双调六十字，前后段各五句、四仄韵晏殊<br/>六曲阑干偎碧树　杨柳风轻　展尽黄金缕　谁把钿筝移玉柱　穿帘海燕双飞去　<br/>　　中仄中平平仄仄韵中仄平平句中仄平平仄韵中仄中平平仄仄韵中平中仄平平仄韵<br/>满眼游丝兼落絮　红杏开时　一霎清明雨　浓睡觉来莺乱语　惊残好梦无寻处　<br/>　　中仄中平平仄仄韵中仄平平句中仄平平仄韵中仄中平平仄仄韵中平中仄平平仄韵<br/>　　1.标准【蝶恋花】的【主韵律】统一是标准【律句】的“仄平平仄”单仄入韵，即四个【意群】，句号结尾。<br/>　　2.特别注意上下阕第一、四句是【主格律】“平平仄仄”双仄促韵，逗号结尾，使之韵律呈现双/单交错节奏。<br/>　　3.标准平仄谱的“中”表示“可平可仄”，其它平仄一字不可易。";
            } else if(type.equals("浣溪沙")) {
                rule = "　　正体双调，四十二字，上片三句，三平韵，下片三句，两平韵，过片二句用对偶句的居多。";
            } else if(type.equals("鹧鸪天")) {
                rule = "　　双调，五十五字，押平声韵。也是曲牌名。南曲仙吕宫、北曲大石调都有。字句格律都与词牌相同。北曲用作小令，或用于套曲。南曲列为“引子”，多用于传奇剧的结尾处。";
            }else if(type.equals("渔家傲")){
                rule = "　　1.标准体【渔家傲】的【主韵律】特征明显，统一是“中平中仄平平仄”单仄入韵，句号结尾。" +
                        "<br/>　　2.请特别注意，【主格律】是双仄促韵，逗号结尾，所以三字句宜用“平仄仄”句型。" +
                        "<br/>　　3.标准平仄谱的“中”表示“可平可仄”，其它平仄一字不可易。";
            }else if(type.equals("临江仙")){
                rule = "　　格律俱为平韵格，双调小令，字数有五十二字、五十四字、五十八字、五十九字、六十字、六十二字六种。常见者全词分两片，上下片各五句，三平韵。此调唱时音节需流丽谐婉，声情掩抑。";
            }
            tvType.setText(type);
            tvRule.setText(Html.fromHtml(rule));
        }

        // The font tags color the first word of each legend line: red marks characters that break
        // the tonal pattern, blue marks those that break the rhyme.
        String descriptionOne = "<font color='#C13332'>红色</font>字体代表与格律不匹配，";
        String descriptionTwo = "<font color='#036EB8'>蓝色</font>字体代表与韵律不匹配。";

        tvTipsOne.setText(Html.fromHtml(descriptionOne));
        tvTipsTwo.setText(Html.fromHtml(descriptionTwo));
    }

    /**
     * Public and taking a View so the layout can bind it as a click handler; it only closes this
     * screen.
     */
    public void goBack(View view) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics onResume and onPause calls are kept in pairs so each visit to this screen
        // is counted as one session.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
