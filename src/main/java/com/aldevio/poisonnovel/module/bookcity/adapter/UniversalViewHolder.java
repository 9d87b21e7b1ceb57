/*
 * Inflates one list-item layout and stores itself as the tag of the inflated root, so a list
 * adapter that passes a recycled convertView to get receives the same holder back instead of
 * inflating again. Child views are found by id on first use and cached, so repeated binding skips
 * findViewById. Every setter returns the holder, letting calls be chained. The position is
 * rewritten on each get, so it names the row currently being bound, not the row the view was first
 * inflated for.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevio.poisonnovel.util.pictrue.PicassoUtils;

/**
 * 这是一个万能的ViewHolder
 * 只需要传如item的layout的布局id即可
 */
public class UniversalViewHolder {

    /**
     * Cache of child views keyed by view id; it lives as long as the holder, which stays attached
     * to its convert view.
     */
    private SparseArray<View> mViews;
    private View mConvertView;
    private int mPosition;       //当前holder在列表的位置
    private Context context;

    //构造方法
    private UniversalViewHolder(Context context, ViewGroup parent, int layoutId,int position,int width,int height) {
        this.mPosition = position;
        this.context = context;
        this.mViews = new SparseArray<View>();
        // attachToRoot is false: the parent is used only to resolve the root's layout attributes,
        // and the adapter view adds the row itself.
        mConvertView = LayoutInflater.from(context).inflate(layoutId,parent,false);

        // When both values are 0 the layout's own params stay. Otherwise both are replaced: width
        // 200 and height 0 give an exact 0-pixel height, not wrap_content, which is -2 in the
        // framework.
        if(width != 0  || height != 0){
            //注意参数是 AbsListView 的
            mConvertView.setLayoutParams(new AbsListView.LayoutParams(width,height));
        }

        // get reads this tag back when the view is recycled, so it must be set before the view is
        // handed out.
        mConvertView.setTag(this);
    }


    /**
     * 万能的get 说白了 就是实现复用
     */
    public static UniversalViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId,int position,int width,int height) {
        if (convertView == null) {
            return new UniversalViewHolder(context, parent, layoutId, position,width,height);
        }

        //复用时更新位置
        UniversalViewHolder holder = (UniversalViewHolder) convertView.getTag();
        holder.mPosition = position;
        return holder;
    }

    /**
     * 通过控件的Id获取对于的控件，如果没有则加入views
     */
    private <T extends View> T getView(int viewId)
    {
        View view = mViews.get(viewId);
        if (view == null)
        {
            // findViewById returns null for an id absent from the layout; that null is stored, so
            // the lookup runs again on the next call.
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: the caller's target type decides. A mismatched type throws
        // ClassCastException at the caller's assignment, not here.
        return (T) view;
    }

    /**
     * 获取布局
     */
    public View getmConvertView(){
        return mConvertView;
    }


    /**
     * 获取你当前holder的位置
     */
    public int getCurrentPosition(){
        return mPosition;
    }

    public UniversalViewHolder setText(int viewId,CharSequence text){
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public  UniversalViewHolder setTextCharSequence(int viewId,CharSequence text){
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public  UniversalViewHolder setTextColor(int viewId,int color){
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public  UniversalViewHolder setTextSize(int viewId,int sp){
        TextView view = getView(viewId);
        // Scaled pixels, so the size follows the user's font-scale setting.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP,sp);
        return this;
    }

    public UniversalViewHolder setVisibility(int viewId , int v){
        View view = getView(viewId);
        view.setVisibility(v);
        return this;
    }

    public UniversalViewHolder setChecked(int viewId ,boolean isChecked){
        CheckBox rb = getView(viewId);
        // Here a missing id is skipped. The other setters dereference the view directly and throw
        // NullPointerException for an id not in the layout.
        if(rb != null)
            rb.setChecked(isChecked);
        return this;
    }

    public UniversalViewHolder setImageUrl(int viewId,String url){
        ImageView view = getView(viewId);
        // Each image setter hands the holder's context to a different PicassoUtils loader; they
        // differ only in which loader is called.
        PicassoUtils.loadImageView(context,url,view);
        return this;
    }

    public UniversalViewHolder setImageUser(int viewId,String url){
        ImageView view = getView(viewId);
        PicassoUtils.loadUserImage(context,url,view);
        return this;
    }

    public UniversalViewHolder setImageCover(int viewId,String url){
        ImageView view = getView(viewId);
        PicassoUtils.loadNovelCover(context,url,view);
        return this;
    }

    public UniversalViewHolder setImageCoverNoRound(int viewId,String url){
        ImageView view = getView(viewId);
        PicassoUtils.loadNovelCoverNoRound(context,url,view);
        return this;
    }

    public UniversalViewHolder setImageSubjectCover(int viewId,String url){
        ImageView view = getView(viewId);
        PicassoUtils.loadSubjectCover(context,url,view);
        return this;
    }

    public UniversalViewHolder setImageDrawable(int viewId,int resId){
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public UniversalViewHolder setBackgroundResource(int viewId,int resId){
        // The view is cast to TextView though only a View method is used, so the id must belong to
        // a TextView or a subclass.
        TextView view = getView(viewId);
        view.setBackgroundResource(resId);
        return this;
    }

    public UniversalViewHolder setTextRight(int viewId,int resId){
        TextView view = getView(viewId);
        // Passing 0 for the other three sides clears them, so calling this after setTextLeft
        // removes the left drawable.
        view.setCompoundDrawablesWithIntrinsicBounds(0,0,resId,0);
        return this;
    }

    public UniversalViewHolder setTextLeft(int viewId,int resId){
        TextView view = getView(viewId);
        view.setCompoundDrawablesWithIntrinsicBounds(resId,0,0,0);

        return this;
    }

    public UniversalViewHolder setClick(int viewId, View.OnClickListener onClickListener){
        View view = getView(viewId);
        view.setOnClickListener(onClickListener);
        return this;
    }

    public UniversalViewHolder setBackGroundDrawable(int viewId,int resId){
        View view = getView(viewId);
        view.setBackgroundResource(resId);
        return this;
    }

    public UniversalViewHolder setBackGroundColor(int viewId,int color){
        View view = getView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    public UniversalViewHolder setSelected(int viewId,boolean b){
        View view = getView(viewId);
        view.setSelected(b);
        return this;
    }

    public UniversalViewHolder setTag(int viewId,Object o){
        View view = getView(viewId);
        view.setTag(o);
        return this;
    }

    public int getmPosition() {
        return mPosition;
    }

    /**
     * A value set here lasts only until the next get call for this view.
     */
    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }
}
