/*
 * Lists Help requests in a RecyclerView from one of two sides chosen by type: 1 shows the user
 * from getHelp() labelled "请求对象", any other value shows getBeHelp() labelled "帮助对象". Each row
 * shows an avatar, a name or masked username, the title, and a done or pending status. Tapping a
 * row builds a YuanChuang draft from the request. For type "诗" it opens ChuangZuoShiActivity with
 * that draft; for other types it queries GeLv by works type. context is captured in
 * onCreateViewHolder and used later by binding and the click handlers.
 */
package com.obnonia.shicijia.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.bumptech.glide.Glide;
import com.obnonia.shicijia.Model.GeLv;
import com.obnonia.shicijia.Model.Help;
import com.obnonia.shicijia.Model.YuanChuang;
import com.obnonia.shicijia.ui.activity.ChuangZuoShiActivity;
import com.obnonia.shicijia.widget.CircleImageView;
import com.valdaria.pth.R;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.Ha> {

    /**
     * 1 selects the requester's view of the list; any other value selects the helper's view.
     */
    private int type;
    private List<Help> helpList;
    /**
     * Null until the first holder is created.
     */
    private Context context;

    public HelpAdapter(List<Help> helpList,int type){
        this.helpList = helpList;
        this.type = type;

    }
    @NonNull
    @Override
    public Ha onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept so that Glide and startActivity in the click handlers have a context.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_help, parent,false);

        Ha helpViewHolder = new Ha(view);
        return helpViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull Ha holder, int position) {
         // A NullPointerException anywhere in binding is only printed, so a row can be left partly
         // bound.
         try{


        //  1:help, otherwise beHelp
        if(type == 1){
            Help help = helpList.get(position);
            // A null avatar URL falls back to the bundled avatar drawable.
            if(help.getHelp().getAvatarUrl()!=null){
                Glide.with(context).load(help.getHelp().getAvatarUrl()).into(holder.help_img);
            }else {
                Glide.with(context).load(R.drawable.avatar_01).into(holder.help_img);
            }
            if(help.getHelp().getName()!=null){
                holder.help_name.setText("请求对象："+help.getHelp().getName());

            }else {
                String userName= help.getHelp().getUsername();
                // Masks the username to its first and last three characters, e.g. "13812345678"
                // (length 11) gives "138" plus "***" plus substring(8,11) "678". The username must
                // be non-null and at least 3 characters long.
                holder.help_name.setText("请求对象："+userName.substring(0,3)+"***"+userName.substring(userName.length()-3,userName.length()));
            }
            // The done branch sets green; the pending branch restores the colour the view had
            // when its holder was created.
            if(help.isState()){
                holder.deal.setText("处理完成");
                holder.deal.setTextColor(Color.GREEN);
            }else {
                holder.deal.setText("等待处理");
                holder.deal.setTextColor(holder.dealColors);
            }
            if(help.getTitle()!=null){
                holder.title.setText("诗歌标题："+help.getTitle());
            }else {
                holder.title.setText("诗歌标题："+"未设置标题");
            }

            // The handler captures this row's help object.
            holder.help.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //进入处理界面（判断是诗还是词）

                    if(help.getType().equals("诗")){

                        // In this mode the draft is authored by the getBeHelp() user.
                        YuanChuang draft = new YuanChuang();
                        draft.setWorksType(help.getWorksType());
                        draft.setTitle(help.getTitle());
                        draft.setDraft(false);
                        draft.setNickName(help.getBeHelp().getName());
                        draft.setAvatarUrl(help.getBeHelp().getAvatarUrl());
                        draft.setAuthorObjectId(help.getBeHelp().getObjectId());
                        draft.setAuthor(help.getBeHelp());
                        // A finished request opens the helper's content; a pending one opens the
                        // original text from getBeHelpContent().
                        if(help.isState()){
                            draft.setContent(help.getHelpContent());
                        }else {
                            draft.setContent(help.getBeHelpContent());
                        }

                        Intent intent = new Intent(context, ChuangZuoShiActivity.class);
                        Bundle bundle = new Bundle();
                        // The draft travels as a Serializable extra under "draft", and the works
                        // type travels as "GELV".
                        bundle.putSerializable("draft",draft);
                        intent.putExtras(bundle);
                        intent.putExtra("GELV",help.getWorksType());
                        context.startActivity(intent);

                    }else {

                        YuanChuang draft = new YuanChuang();
                        draft.setWorksType(help.getWorksType());
                        draft.setTitle(help.getTitle());
                        draft.setDraft(false);
                        draft.setNickName(help.getBeHelp().getName());
                        draft.setAvatarUrl(help.getBeHelp().getAvatarUrl());
                        draft.setAuthorObjectId(help.getBeHelp().getObjectId());
                        draft.setAuthor(help.getBeHelp());
                        if(help.isState()){
                            draft.setContent(help.getHelpContent());
                        }else {
                            draft.setContent(help.getBeHelpContent());
                        }
                        //获取词格律
                        BmobQuery<GeLv> bmobQuery= new BmobQuery<>();
                        // Looks up GeLv rows whose name equals the works type; the callback reacts
                        // only to an error, which it shows as a toast.
                        bmobQuery.addWhereEqualTo("name",help.getWorksType());
                        bmobQuery.findObjects(new FindListener<GeLv>() {
                            @Override
                            public void done(List<GeLv> list, BmobException e) {
                                if(e!=null){
                                    Toasty.error(context,"获取数据失败",Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                    }

                }
            });
        }else {
            // In this mode the roles swap: the row shows the getBeHelp() user.
            Help help = helpList.get(position);
            if(help.getBeHelp().getAvatarUrl()!=null){
                Glide.with(context).load(help.getBeHelp().getAvatarUrl()).into(holder.help_img);
            }else {
                Glide.with(context).load(R.drawable.avatar_01).into(holder.help_img);
            }
            if(help.getBeHelp().getName()!=null){
                holder.help_name.setText("帮助对象："+help.getBeHelp().getName());

            }else {
                String userName= help.getBeHelp().getUsername();
                // Same masking as in the type 1 branch: first three characters, "***", last three
                // characters.
                holder.help_name.setText("帮助对象："+userName.substring(0,3)+"***"+userName.substring(userName.length()-3,userName.length()));
            }
            if(help.isState()){
                holder.deal.setText("处理完成");
                holder.deal.setTextColor(Color.GREEN);
            }else {
                holder.deal.setText("等待处理");
                holder.deal.setTextColor(holder.dealColors);
            }
            if(help.getTitle()!=null){
                holder.title.setText("诗歌标题："+help.getTitle());
            }else {
                holder.title.setText("诗歌标题："+"未设置标题");
            }

            holder.help.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //进入处理界面（判断是诗还是词）
                    if(help.getType().equals("诗")){

                        // Here the draft is authored by the getHelp() user.
                        YuanChuang draft = new YuanChuang();
                        draft.setWorksType(help.getWorksType());
                        draft.setTitle(help.getTitle());
                        draft.setDraft(false);
                        draft.setNickName(help.getHelp().getName());
                        draft.setAvatarUrl(help.getHelp().getAvatarUrl());
                        draft.setAuthorObjectId(help.getHelp().getObjectId());
                        draft.setAuthor(help.getHelp());
                        // Content is chosen by whether helpContent is null, not by state: existing
                        // helper content wins, otherwise the original text is used.
                        if(help.getHelpContent()!=null){
                            draft.setContent(help.getHelpContent());
                        }else {
                            draft.setContent(help.getBeHelpContent());
                        }


                        Intent intent = new Intent(context, ChuangZuoShiActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("draft",draft);
                        intent.putExtras(bundle);
                        intent.putExtra("GELV",help.getWorksType());
                        // "help" and "helpId" tell the opened activity which Help record this edit
                        // belongs to.
                        intent.putExtra("help",true);
                        intent.putExtra("helpId",help.getObjectId());
                        context.startActivity(intent);


                    }else {

                        YuanChuang draft = new YuanChuang();
                        draft.setWorksType(help.getWorksType());
                        draft.setTitle(help.getTitle());
                        draft.setDraft(false);
                        draft.setNickName(help.getHelp().getName());
                        draft.setAvatarUrl(help.getHelp().getAvatarUrl());
                        draft.setAuthorObjectId(help.getHelp().getObjectId());
                        draft.setAuthor(help.getHelp());
                        if(help.getHelpContent()!=null){
                            draft.setContent(help.getHelpContent());
                        }else {
                            draft.setContent(help.getBeHelpContent());
                        }
                        //获取词格律
                        BmobQuery<GeLv> bmobQuery= new BmobQuery<>();
                        // Same GeLv lookup by works type as in the type 1 branch; only an error is
                        // acted on.
                        bmobQuery.addWhereEqualTo("name",help.getWorksType());
                        bmobQuery.findObjects(new FindListener<GeLv>() {
                            @Override
                            public void done(List<GeLv> list, BmobException e) {
                                if(e!=null){
                                    Toasty.error(context,"获取数据失败",Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                    }

                }
            });

        }

         }catch (NullPointerException e){
            // The exception is only printed; the row keeps whatever was set before it.
            e.printStackTrace();
         }
    }

    @Override
    public int getItemCount() {
        // helpList must be non-null; it is read without a check.
        return helpList.size();
    }

    /**
     * Takes the given list itself, not a copy, and rebinds every row.
     */
    public void setHelpList(List<Help> helps){
        helpList = helps;
        notifyDataSetChanged();

    }

    public class Ha extends RecyclerView.ViewHolder{

        private CircleImageView help_img;
        private TextView help_name,title,deal;
        private ColorStateList dealColors;
        private ConstraintLayout help;
        public Ha(@NonNull View itemView) {
            super(itemView);
            help_img = itemView.findViewById(R.id.help_img);
            title = itemView.findViewById(R.id.title);
            help_name = itemView.findViewById(R.id.help_name);
            deal = itemView.findViewById(R.id.deal);
            // Saved before any bind changes the colour, so pending rows can restore the layout's
            // original colours.
            dealColors = deal.getTextColors();
            help = itemView.findViewById(R.id.help);
        }
    }
}
