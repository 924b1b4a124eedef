/*
 * Lists PthUser rows in a RecyclerView in one of two modes chosen by the type string: "friends"
 * rows forward taps on the whole row, while any other mode shows an add-friend control that
 * forwards taps to addFriend. In "fans" mode the constructor also asks Bmob for the current user's
 * friends and keeps them in friendsList. When that answer arrives, notifyDataSetChanged rebinds
 * every row so each fan can be marked as already a friend or not. With no logged-in user, the
 * constructor opens the login screen instead.
 */
package com.obnonia.shicijia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.datatype.BmobPointer;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.obnonia.shicijia.Utils.Util;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.elvevik.demo.activity.PthLoginActivity;
import com.elvevik.demo.bmobbean.PthUser;
import com.squareup.picasso.Picasso;
import com.valdaria.pth.R;

import java.util.ArrayList;
import java.util.List;

public class FriendsOrFansAdapter extends RecyclerView.Adapter<FriendsOrFansAdapter.ItemViewHolder> {
    private static final String TAG = "FriendsOrFansAdapter";
    private String type;
    private List<PthUser> list;
    /**
     * Filled asynchronously by the constructor's query, so until the reply arrives every fan row
     * binds as "加好友".
     */
    private List<PthUser> friendsList=new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private OnClickItemListener onClickItemListener;

    public FriendsOrFansAdapter(Context context,List<PthUser> list,String type) {
        this.list=list;
        this.context=context;
        this.type=type;
        this.inflater=LayoutInflater.from(context);
        // type must be non-null here; only "fans" starts the friends query.
        if(type.equals("fans")){
            PthUser pthUser= BmobUser.getCurrentUser(PthUser.class);
            if(pthUser==null){
                // Without a current user no query runs, so friendsList stays empty.
                Util.skipActivity(context,PthLoginActivity.class);
            }else {
                BmobQuery<PthUser> query=new BmobQuery<>();
                // Matches users held in the "friends" relation of the object that
                // pthUser.getFriends() points to.
                query.addWhereRelatedTo("friends",new BmobPointer(pthUser.getFriends()));
                query.findObjects(new FindListener<PthUser>() {
                    @Override
                    public void done(List<PthUser> list, BmobException e) {
                        // On failure the callback does nothing, so friendsList keeps its previous
                        // contents.
                        if(e==null){
                            // Clearing and refilling keeps the same list instance, so a list
                            // obtained earlier from getFriendsList sees the new contents.
                            friendsList.clear();
                            friendsList.addAll(list);
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        }
    }

    /**
     * Returns the live list the adapter itself reads, not a copy.
     */
    public List<PthUser> getFriendsList() {
        return friendsList;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflater.inflate(R.layout.friends_or_fans_item_list,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Rows whose position is past the end of the list are left unbound.
        if(list!=null&&list.size()>position){
            if(type!=null&&type.equals("friends")) {
                PthUser pthUser=list.get(position);
                if(pthUser==null){
                    return;
                }
                holder.ll_Add.setVisibility(View.GONE);
                holder.llFriendsItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(onClickItemListener!=null){
                            // Passes the position captured when the row was bound.
                            onClickItemListener.onClickItem(v,position);
                        }
                    }
                });
            }else {
                // Any type other than "friends", including null, shows the add control.
                holder.ll_Add.setVisibility(View.VISIBLE);
                holder.ll_Add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(onClickItemListener!=null){
                            onClickItemListener.addFriend(v,position);
                        }
                    }
                });
            }
            // A null or empty name falls back to the phone number.
            if(list.get(position).getName()!=null&&list.get(position).getName().length()!=0){
                holder.tvName.setText(list.get(position).getName());
            }else {
                holder.tvName.setText(list.get(position).getMobilePhoneNumber());
            }
            // A null or empty avatar URL falls back to the bundled avatar drawable.
            if(list.get(position).getAvatarUrl()!=null&&list.get(position).getAvatarUrl().length()!=0){
                Picasso.with(context).load(list.get(position).getAvatarUrl()).into(holder.ivAvatar);
            }else {
                Picasso.with(context).load(R.drawable.avatar_02).into(holder.ivAvatar);
            }
            if(type!=null&&type.equals("fans")){
                //加载是不是好友状态
                boolean flag=false;
                // Linear scan by objectId, e.g. a fan with id "a1" is marked as a friend if any
                // non-null entry in friendsList also has id "a1"; each bind costs one pass over
                // friendsList.
                for (int i = 0; i < friendsList.size(); i++) {
                    if(friendsList.get(i)!=null){
                        if(friendsList.get(i).getObjectId().equals(list.get(position).getObjectId())){
                            flag=true;
                            break;
                        }
                    }
                }
                // An existing friend gets the red "成为好友" label and a non-clickable add control.
                if(flag){
                    Picasso.with(context).load(R.drawable.ic_friend_already).into(holder.ivAdd);
                    holder.tvAddFriend.setTextColor(Color.rgb(193,51,50));
                    holder.tvAddFriend.setText("成为好友");
                    // This must come after setOnClickListener above, because setting a click
                    // listener makes the view clickable again.
                    holder.ll_Add.setClickable(false);
                }else {
                    Picasso.with(context).load(R.drawable.ic_friends_add).into(holder.ivAdd);
                    holder.tvAddFriend.setTextColor(Color.rgb(25,25,25));
                    holder.tvAddFriend.setText("加好友");
                    holder.ll_Add.setClickable(true);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // list must be non-null; it is read without a check.
        return list.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder{
        public ImageView ivAvatar,ivAdd;
        public KaitiTextView tvName;
        public TextView tvContent,tvAddFriend;
        public LinearLayout ll_Add,llFriendsItem;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ivAvatar=itemView.findViewById(R.id.iv_avatar);
            tvName=itemView.findViewById(R.id.tv_nick_name);
            ll_Add=itemView.findViewById(R.id.ll_add_friend);
            ivAdd=itemView.findViewById(R.id.iv_add);
            tvAddFriend=itemView.findViewById(R.id.tv_add_friends);
            llFriendsItem=itemView.findViewById(R.id.ll_friend_item);
            tvContent=itemView.findViewById(R.id.tv_record);
        }
    }

    /**
     * Callbacks for the two tap targets; both receive the adapter position at the time the row was
     * bound.
     */
    public interface OnClickItemListener{
        void onClickItem(View view,int position);
        void addFriend(View view,int position);
    }
}
