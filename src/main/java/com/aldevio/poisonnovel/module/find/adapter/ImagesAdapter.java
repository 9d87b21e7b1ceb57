/*
 * Renders the images of one circle comment in a layout chosen by how many there are: one or two
 * images each get a row, three or more share a single row with the first three thumbnails and a
 * count. The layout choice in onCreateViewHolder and the views Myholder looks up both read
 * imgList.size(), so the list must not change size while the adapter is in use. In the shared row
 * a tap on a thumbnail rebuilds mThumbInfoList from every URL, records the tapped view's screen
 * bounds via computeBoundsBackward, and opens the GPreviewBuilder preview from the fragment at
 * that image's index. One- and two-image rows report taps to an optional OnItemClickListener
 * instead.
 */
package com.aldevio.poisonnovel.module.find.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.find.data.CircleCommentInfoEntity;
import com.aldevio.poisonnovel.module.find.data.UserViewInfo;
import com.aldevio.poisonnovel.module.find.fragment.FindFragment;
import com.aldevio.poisonnovel.util.pictrue.GlideUtils;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.Myholder> implements View.OnClickListener{
    private OnItemClickListener mOnItemClickListener;
    private Context context;
    private boolean isDay=true;
    private List<String> imgList;
    /**
     * Tapped thumbnail number, 1 to 3, written by onClick and read by computeBoundsBackward; it is
     * not a bind position.
     */
    private int position;
    private CircleCommentInfoEntity mCommentInfoEntity;
    private FindFragment fragment;
    /**
     * Preview data, rebuilt on each thumbnail tap: one UserViewInfo per URL, each with an empty
     * Rect until computeBoundsBackward fills the tapped one.
     */
    private ArrayList<UserViewInfo> mThumbInfoList = new ArrayList<>();
    /**
     * Layout manager of the RecyclerView this adapter feeds, used to find the row view whose
     * thumbnail bounds are measured.
     */
    private LinearLayoutManager layoutManager;

    //构造函数
    public ImagesAdapter(Context context, List<String> imgList, CircleCommentInfoEntity mCommentInfoEntity, FindFragment findFragment, LinearLayoutManager mLayoutManager) {
        this.context = context;
        this.imgList=imgList;
        this.mCommentInfoEntity=mCommentInfoEntity;
        this.fragment=findFragment;
        this.layoutManager=mLayoutManager;
    }




    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {

        //根据图片数量选择布局文件生成视图对象
        View inflate=null;
        // Every row uses the same layout since viewType is not read: imageview_item_one for one
        // image, imageview_item_two for two, imageview_item_other for three or more. An empty list
        // never gets here because getItemCount returns 0.
        if(imgList.size()==1){
            inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.imageview_item_one, parent, false);
        }else if(imgList.size()==2){
            inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.imageview_item_two, parent, false);
        }else {
            inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.imageview_item_other, parent, false);
        }

        return new Myholder(inflate);

    }
    //绑定数据
    @Override
    public void onBindViewHolder(final Myholder holder, final int position) {
        
                // The branches match the layout picked in onCreateViewHolder, so only the
                // ImageView fields Myholder found for that layout are touched.
                if(imgList.size()==1){
                    // Loading is skipped when the view's tag already holds this URL.
                    if(!(imgList.get(position).toString().equals(holder.img.getTag()))) {
                    // The worker thread only posts back to the UI thread, and posts nothing once
                    // the fragment is detached.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final Activity activity = fragment.getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    GlideUtils.loadImage(context, holder.img, imgList.get(position).toString(), R.mipmap.img_placeholder, R.mipmap.img_placeholder);
                                }
                            });
                        }
                    }).start();
                   }
                }else if(imgList.size()==2){
                    // Two-image rows load the image at this row's own position into imgtOne, the
                    // same way as a single image.
                    if(!(imgList.get(position).toString().equals(holder.imgtOne.getTag()))) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final Activity activity = fragment.getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    GlideUtils.loadImage(context,holder.imgtOne, imgList.get(position).toString(), R.mipmap.img_placeholder, R.mipmap.img_placeholder);
                                }
                            });
                        }
                    }).start();
                   }
                }else {
                    
                    // With three or more images there is only one row, so the first three URLs are
                    // read by index 0, 1 and 2 rather than by position, each loaded with a corner
                    // radius of 4.
                    if(!(imgList.get(0).toString().equals(holder.imgRone.getTag()))) {
                        GlideUtils.loadRoundPicture(context, imgList.get(0).toString(), holder.imgRone, 4);
                    }
                    if(!(imgList.get(1).toString().equals(holder.imgtwo.getTag()))) {
                        GlideUtils.loadRoundPicture(context, imgList.get(1).toString(), holder.imgtwo, 4);
                    }
                    if(!(imgList.get(2).toString().equals(holder.imgthree.getTag()))) {
                        GlideUtils.loadRoundPicture(context, imgList.get(2).toString(), holder.imgthree, 4);
                    }
                    // Past three images the count and arrow are shown, e.g. five images show
                    // "共5张"; otherwise they are hidden so a reused row does not keep them.
                    if(imgList.size()>3){
                        holder.tvSum.setVisibility(View.VISIBLE);
                        holder.tvSum.setText("共"+imgList.size()+"张");
                        holder.imgRight.setVisibility(View.VISIBLE);
                    }else {
                        holder.tvSum.setVisibility(View.GONE);
                        holder.imgRight.setVisibility(View.GONE);
                    }

                }
        
           // One- and two-image rows send whole-row taps to mOnItemClickListener with the layout
           // position read at tap time; with no listener set those rows get no click handler.
           if(imgList.size()==1||imgList.size()==2)
           {
               if (mOnItemClickListener != null) {
                  holder.itemView.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                          int layoutPosition = holder.getLayoutPosition();
                          mOnItemClickListener.onItemClick(holder.itemView, layoutPosition);
                      }
                  });

              }
          } else{
               // In the shared row each thumbnail routes to this adapter's onClick, which tells
               // them apart by view id.
               holder.imgRone.setOnClickListener(this);
               holder.imgtwo.setOnClickListener(this);
               holder.imgthree.setOnClickListener(this);
           }

    }


    @Override
    public void onClick(View v) {
        // Every case runs the same steps in order: set position, rebuild mThumbInfoList, measure
        // bounds, start the preview. position must be set before computeBoundsBackward, which
        // reads it to pick the thumbnail and the list entry.
        switch (v.getId()) {
            case R.id.img_one:
                //点击的三张图片
                position=1;
                mThumbInfoList.clear();
                for (int i = 0; i < imgList.size(); i++) {
                    String originUrl = imgList.get(i);
                    final Rect bounds = new Rect();
                    UserViewInfo userView = new UserViewInfo(originUrl);
                    userView.setBounds(bounds);
                    mThumbInfoList.add(userView);
                }
                //下面是关键属性设置
                int first = layoutManager.findFirstVisibleItemPosition();
                computeBoundsBackward(first);
                // Opens at index 0, the first image; img_two opens at 1 and img_three at 2,
                // matching the thumbnail order.
                GPreviewBuilder.from(fragment)//具备上下文的Activity或Fragment
                        .setData(mThumbInfoList)//数据源
                        .setCurrentIndex(0)//设置即将打开时默认选择哪一个
                        .setSingleFling(true)//是否在黑屏区域点击返回
                        .setDrag(false)//是否禁用图片拖拽返回
                        .setType(GPreviewBuilder.IndicatorType.Number)//设置指示器样式
                        .start();//启动
                break;
            case R.id.img_three:
                //点击的三张图片
                position=3;
                mThumbInfoList.clear();
                for (int i = 0; i < imgList.size(); i++) {
                    String originUrl = imgList.get(i);
                    final Rect bounds = new Rect();
                    UserViewInfo userView = new UserViewInfo(originUrl);
                    userView.setBounds(bounds);
                    mThumbInfoList.add(userView);
                }
                //下面是关键属性设置
                int firstIndex = layoutManager.findFirstVisibleItemPosition();
                computeBoundsBackward(firstIndex);
                GPreviewBuilder.from(fragment)//具备上下文的Activity或Fragment
                        .setData(mThumbInfoList)//数据源
                        .setCurrentIndex(2)//设置即将打开时默认选择哪一个
                        .setSingleFling(true)//是否在黑屏区域点击返回
                        .setDrag(false)//是否禁用图片拖拽返回
                        .setType(GPreviewBuilder.IndicatorType.Number)//设置指示器样式
                        .start();//启动
                break;
            case R.id.img_two:
                //点击的三张图片
                position=2;
                mThumbInfoList.clear();
                for (int i = 0; i < imgList.size(); i++) {
                    String originUrl = imgList.get(i);
                    final Rect bounds = new Rect();
                    UserViewInfo userView = new UserViewInfo(originUrl);
                    userView.setBounds(bounds);
                    mThumbInfoList.add(userView);
                }
                //下面是关键属性设置
                int firstItem = layoutManager.findFirstVisibleItemPosition();
                computeBoundsBackward(firstItem);
                GPreviewBuilder.from(fragment)//具备上下文的Activity或Fragment
                        .setData(mThumbInfoList)//数据源
                        .setCurrentIndex(1)//设置即将打开时默认选择哪一个
                        .setSingleFling(true)//是否在黑屏区域点击返回
                        .setDrag(false)//是否禁用图片拖拽返回
                        .setType(GPreviewBuilder.IndicatorType.Number)//设置指示器样式
                        .start();//启动
                break;

        }

    }
    //返回总的条数
    @Override
    public int getItemCount() {
        // A null list counts as empty; three or more images collapse into one row, so e.g. 5
        // images give 1 item while 2 images give 2.
        if(imgList==null){
            return 0;
        }else {
            return imgList.size() >= 3 ? 1 : imgList.size();
        }
    }

    /**
     * Only the fields for the current layout are looked up and the rest stay null; e.g. with one
     * image only img and imageRecy are set.
     */
    public class Myholder extends RecyclerView.ViewHolder{
        ImageView img;
        RelativeLayout imageRecy;
        ImageView imgRone;
        ImageView imgtOne;
        ImageView imgtwo;
        ImageView imgthree;
        TextView tvSum;
        ImageView imgRight;
        public Myholder(View itemView) {
            super(itemView);

            imageRecy=(RelativeLayout) itemView.findViewById(R.id.imageRecy);
            if(imgList.size()==1){
                img = (ImageView)itemView.findViewById(R.id.oneimg);
            }else if(imgList.size()==2){
                imgtOne = (ImageView)itemView.findViewById(R.id.imgOne);
            }else {
                imgRone = (ImageView)itemView.findViewById(R.id.img_one);
                imgtwo = (ImageView)itemView.findViewById(R.id.img_two);
                imgthree = (ImageView)itemView.findViewById(R.id.img_three);
                tvSum=(TextView)itemView.findViewById(R.id.tvSum);
                imgRight=(ImageView)itemView.findViewById(R.id.imgRight);
            }

        }
    }
    /**
     * Measures the on-screen rectangle of the tapped thumbnail and stores it in the matching
     * mThumbInfoList entry: position 1 uses img_one and entry 0, 2 uses img_two and entry 1,
     * anything else img_three and entry 2. The row is found at firstItem - firstItem, which is
     * always 0, and if that row is not laid out the entry keeps an empty Rect. mThumbInfoList must
     * already hold at least three entries.
     */
    private void computeBoundsBackward(int firstItem) {
        if (position ==1)  {
            View view = layoutManager.findViewByPosition(firstItem -firstItem);//得到位置0的Item view
            Rect bounds = new Rect();//范围类，用于指定大小属性
            // getGlobalVisibleRect fills bounds with the thumbnail's visible area in the root
            // view's coordinates.
            if (view != null) {
                ImageView thumbView = (ImageView) view.findViewById(R.id.img_one);//拿到这个Item view上的控件
                thumbView.getGlobalVisibleRect(bounds);//计算控件的位置并存储到bounds
            }
            mThumbInfoList.get(0).setBounds(bounds);
        }else if(position==2){
           View view = layoutManager.findViewByPosition(firstItem -firstItem);//得到位置0的Item view
            Rect bounds = new Rect();//范围类，用于指定大小属性
            if (view != null) {
                ImageView thumbView = (ImageView) view.findViewById(R.id.img_two);//拿到这个Item view上的控件
                thumbView.getGlobalVisibleRect(bounds);//计算控件的位置并存储到bounds
            }
            mThumbInfoList.get(1).setBounds(bounds);
        }else{
            View view = layoutManager.findViewByPosition (firstItem -firstItem);//得到位置0的Item view
            Rect bounds = new Rect();//范围类，用于指定大小属性
            if (view != null) {
                ImageView thumbView = (ImageView) view.findViewById(R.id.img_three);//拿到这个Item view上的控件
                thumbView.getGlobalVisibleRect(bounds);//计算控件的位置并存储到bounds
            }
            mThumbInfoList.get(2).setBounds(bounds);
        }
    }

    /**
     * 功能：条目点击监听事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }

}
