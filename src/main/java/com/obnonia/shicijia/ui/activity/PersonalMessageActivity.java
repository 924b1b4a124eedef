/*
 * Shows a message list filled with fixed sample data rather than with loaded records. initPoemInfo
 * builds the list in place, and onCreate then hands it to Personal_Message_Adapter on a vertical
 * RecyclerView. Nothing else adds to or refreshes the list.
 */
package com.obnonia.shicijia.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnonia.shicijia.Model.MessageInfo;
import com.obnonia.shicijia.adapter.Personal_Message_Adapter;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.ActivityPersonalMessageSettingBinding;

import java.util.ArrayList;
import java.util.List;

public class PersonalMessageActivity extends BaseActivity {

    private ActivityPersonalMessageSettingBinding binding;
    private List<MessageInfo> messageInfoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_message_setting);
        // The list is filled before the adapter is built, so no notify call is needed.
        initPoemInfo();
        RecyclerView recyclerView = findViewById(R.id.message_view);
        //创建线性布局管理器LinearLayoutManager,设置竖直方向
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        Personal_Message_Adapter adapter = new Personal_Message_Adapter(messageInfoList);
        recyclerView.setAdapter(adapter);
    }


    private void initPoemInfo(){
        MessageInfo messageInfo = new MessageInfo();
        // The avatar field holds the drawable's resource id as a decimal string.
        messageInfo.setAvatar(String.valueOf(R.drawable.avatar_01));
        messageInfo.setNickName("千里江山");
        messageInfo.setMessage("好的好的，谢谢");
        // The same MessageInfo instance is added eleven times, so every row shows the same
        // nickname, message and avatar, and a change to one entry changes every row.
        messageInfoList.add(messageInfo);
        messageInfoList.add(messageInfo);
        messageInfoList.add(messageInfo);
        messageInfoList.add(messageInfo);
        messageInfoList.add(messageInfo);
        messageInfoList.add(messageInfo);
        messageInfoList.add(messageInfo);
        messageInfoList.add(messageInfo);
        messageInfoList.add(messageInfo);
        messageInfoList.add(messageInfo);
        messageInfoList.add(messageInfo);

    }
}
