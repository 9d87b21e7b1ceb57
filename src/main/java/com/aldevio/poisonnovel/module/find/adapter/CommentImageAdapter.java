/*
 * Lays out a comment's images one per row, scaling each row's height to the image's stored aspect
 * ratio and loading it through GlideUtils. imgList holds the URLs and imgDetailList the matching
 * width and height at the same index, so imgDetailList must be at least as long as imgList. Row
 * taps are handed to an optional OnItemClickListener with the holder's layout position.
 */
package com.aldevio.poisonnovel.module.find.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.find.data.CircleCommentInfoEntity;
import com.aldevio.poisonnovel.util.pictrue.GlideUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class CommentImageAdapter extends RecyclerView.Adapter<CommentImageAdapter.Myholder>{
    private OnItemClickListener mOnItemClickListener;
    Context context;
    private List<String> imgList;
    private List<CircleCommentInfoEntity.ImageMapFiles> imgDetailList;
    //构造函数
    public CommentImageAdapter(Context context, List<String> imgList, List<CircleCommentInfoEntity.ImageMapFiles> imgDetailList) {
        this.context = context;
        this.imgList=imgList;
        this.imgDetailList=imgDetailList;
    }


    /**
     * Must be set before rows are bound; rows bound while it is null get no click listener.
     */
    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {

        //根据布局文件生成视图对象
          View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.imageview_item_detail, parent, false);
        return new Myholder(inflate);

    }

    //绑定数据
    @Override
    public void onBindViewHolder(final Myholder holder, final int position) {
        // Locale.US keeps the decimal separator a dot, so Double.valueOf can parse the formatted
        // scale.
        final DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        // The context must be a FragmentActivity or this cast throws.
        Display display = ((FragmentActivity) context).getWindowManager().getDefaultDisplay();
        //获取屏幕宽度
        final int width = display.getWidth();
        final String imgUrl=imgList.get(position);
             // The fallback height of 170 is kept when the stored width or height is zero or
             // negative.
             long height=170;
        int widthMeasure=width-38;
        if(imgDetailList.get(position).getHeight()>0&&imgDetailList.get(position).getWidth()>0){
            // The scale is the available width over the image width, rounded to two decimals; e.g.
            // a screen width of 1038 gives widthMeasure 1000, and an 800x600 image then gives
            // scale 1.25 and height 750.
            double scal = Double.valueOf(df.format((double) widthMeasure / (double) imgDetailList.get(position).getWidth()));
            height=Math.round((double) imgDetailList.get(position).getHeight() * scal);
        }
           holder.img.setMaxWidth(widthMeasure);
           holder.img.setMaxHeight((int) height);
        // Loading is skipped when the ImageView's tag already equals this URL; URLs containing
        // "jpj" go through loadResoucePicture, all others through loadImage with the placeholder
        // for both loading and error.
        if(!(imgUrl.equals(holder.img.getTag()))) {
            if(imgUrl.contains("jpj")){
                GlideUtils.loadResoucePicture(context,imgUrl, holder.img);
            }else {
                GlideUtils.loadImage(context, holder.img, imgUrl, R.mipmap.img_placeholder, R.mipmap.img_placeholder);
            }
        }
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the layout position at tap time rather than the bound position, so the
                    // index stays right after rows move.
                    int layoutPosition = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView,layoutPosition);
                }
            });

        }

    }

    //返回总的条数
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if(imgList==null){
            return 0;
        }else {
            return imgList.size();
        }
    }

    public class Myholder extends RecyclerView.ViewHolder{


        ImageView img;


        public Myholder(View itemView) {
            super(itemView);

            img = (ImageView)itemView.findViewById(R.id.imageview_item_img);


        }
    }

    /**
     * 功能：条目点击监听事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view , int position);

    }

}
