/*
 * Backs the feedback screen, where the user types feedback text and a contact and may attach up to
 * five pictures chosen through the ImagePicker library. selImageList is the list shared with
 * ImagePickerAdapter, and picker and preview results update it through onActivityResult.
 * sendFeedback checks both text fields, then uploads the pictures one at a time through
 * upLoadImage and uploadNext, collecting the returned addresses in upImages. sendFeedBack then
 * posts the form and closes the activity on success.
 */
package com.aldevio.poisonnovel.module.mime.viewCtrl;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.FeedbackActBinding;
import com.aldevio.poisonnovel.module.mime.adapter.ImagePickerAdapter;
import com.aldevio.poisonnovel.module.mime.dataModel.FeedBackSub;
import com.aldevio.poisonnovel.module.mime.dataModel.HeaderImgSub;
import com.aldevio.poisonnovel.module.mime.dataModel.UploadImage;
import com.aldevio.poisonnovel.network.FileUploadUtil;
import com.aldevio.poisonnovel.network.ImageClient;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.MineService;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.ObjectDynamicCreator;
import com.aldevio.poisonnovel.util.PicassoImageLoader;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.Util;
import com.aldevio.poisonnovel.util.pictrue.BitmapUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class FeedbackCtrl extends BaseViewCtrl implements ImagePickerAdapter.OnRecyclerViewItemClickListener {
    private FeedbackActBinding mDataBinding;
    private Context mContext;
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> contact = new ObservableField<>();
    private ImagePickerAdapter adapter;
    private List<ImageItem> selImageList; //当前选择的所有图片
    private int maxImgCount = 5;               //允许选择图片最大数
    /**
     * Last list returned by the picker or preview screen; it is only read inside onActivityResult.
     */
    ArrayList<ImageItem> images = null;
    /**
     * Addresses returned by successful uploads, in upload order; cleared before each submission
     * and after a successful send.
     */
    private List<String> upImages = new ArrayList<>();
    /**
     * Copy of selImageList taken when submitting, so selection changes during uploading do not
     * change which files are sent; uploadIndex points at the next entry to upload.
     */
    private List<ImageItem> uploadList = new ArrayList<>();
    private int uploadIndex;


    public FeedbackCtrl(Context mContext, FeedbackActBinding mDataBinding) {
        this.mContext = mContext;
        this.mDataBinding = mDataBinding;
        // ImagePicker is a shared instance, so its settings are applied here before any picker
        // screen opens.
        initImagePicker();

        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this.mContext, selImageList, maxImgCount);
        mDataBinding.recyclerView.setAdapter(adapter);
        // Five grid columns, the same number as maxImgCount.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        mDataBinding.recyclerView.setHasFixedSize(true);
        mDataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);                              //不显示拍照按钮
        imagePicker.setCrop(false);                                   //不裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                           //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);                      //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);          //裁剪框的形状
        imagePicker.setFocusWidth(800);                               //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                              //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                                 //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                                 //保存文件的高度。单位像素

    }

    //提交反馈
    public void sendFeedback(View view) {
        if (TextUtils.isEmpty(content.get())) {
            ToastUtil.toast("请输入反馈内容");
            return;
        }

        if (TextUtils.isEmpty(contact.get())) {
            ToastUtil.toast("请输入联系方式");
            return;
        }

        // Uploads run one after another, and the feedback is sent once the last one has
        // finished.
        if (!selImageList.isEmpty()) {
            // upImages is cleared so addresses left from an earlier submission whose send failed
            // are not sent twice.
            upImages.clear();
            uploadList = new ArrayList<>(selImageList);
            uploadIndex = 0;
            uploadNext();
        } else {
            sendFeedBack();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 100 comes from the picker and appends the new picks. Request 101 comes from the
        // preview screen, which returns the whole remaining list, so the selection is replaced.
        // Any other result code, or a null intent, leaves the selection unchanged.
        switch (resultCode) {
            case ImagePicker.RESULT_CODE_ITEMS:     //点击确定按钮
                if (data != null && requestCode == 100) {
                    images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    if (images != null) {
                        selImageList.addAll(images);
                        adapter.setImages(selImageList);
                    }
                }
                break;
            case ImagePicker.RESULT_CODE_BACK:      //点击返回按钮
                if (data != null && requestCode == 101) {
                    images = (ArrayList<ImageItem>)
                            data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);

                    if (null != images) {
                        selImageList.clear();
                        selImageList.addAll(images);
                        adapter.setImages(selImageList);
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * 上传图片
     */
    private void upLoadImage(String imgUrl) {
        // BitmapUtils turns the picked file into an upload path; a null path skips this picture
        // and moves on to the next.
        String path = BitmapUtils.BookRecordBean(imgUrl);

        if (path == null) {
            uploadNext();
            return;
        }

        HeaderImgSub uploadImg = new HeaderImgSub();
        uploadImg.setFilename(AndroidUtils.randomFileName() + ".jpg");
        uploadImg.setFiles(new File(path));
        // The upload object's fields are read into a map and sorted by key in a TreeMap before
        // FileUploadUtil turns them into the request map.
        Map pamas = ObjectDynamicCreator.getFieldVlaue(uploadImg);
        TreeMap treeMap = new TreeMap<>(pamas);

        ImageClient.getService(MineService.class)
                .updateImage(FileUploadUtil.getRequestMap(treeMap))
                .enqueue(new RequestCallBack<UploadImage>() {
                    @Override
                    public void onSuccess(Call<UploadImage> call, Response<UploadImage> response) {
                        Logger.e("图片上传成功");
                        // Only the first address in the response's message list is kept; an empty
                        // list adds nothing.
                        if (!response.body().getMessage().isEmpty()) {
                            upImages.add(response.body().getMessage().get(0));
                        }

                        uploadNext();
                    }

                    // Failed uploads also continue the chain, so one bad picture drops out of the
                    // feedback instead of stopping it.
                    @Override
                    public void onFailed(Call<UploadImage> call, Response<UploadImage> response) {
                        super.onFailed(call, response);
                        uploadNext();
                    }

                    @Override
                    public void onFailure(Call<UploadImage> call, Throwable t) {
                        super.onFailure(call, t);
                        uploadNext();
                    }
                });
    }

    private void uploadNext() {
        // Reads the entry at uploadIndex, then advances it. With three pictures it uploads indices
        // 0, 1 and 2, and the fourth call sends the feedback. Each upload callback calls this
        // again, so only one upload is in flight at a time.
        if (uploadIndex < uploadList.size()) {
            upLoadImage(uploadList.get(uploadIndex++).path);
        } else {
            sendFeedBack();
        }
    }

    private void sendFeedBack() {
        FeedBackSub feedBackSub = new FeedBackSub();
        feedBackSub.setContact(contact.get());
        feedBackSub.setDescn(content.get());
        // Images are attached only when at least one upload succeeded; otherwise the field is left
        // unset.
        if (!upImages.isEmpty())
            feedBackSub.setImages(upImages);
        MNClient.getService(MineService.class)
                .updateFeedback(feedBackSub)
                .enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        // On success the form is cleared and the activity finished. On failure
                        // nothing is reset, so the user can submit again with the same text.
                        content.set("");
                        contact.set("");
                        upImages.clear();

                        Util.hideKeyBoard(mDataBinding.getRoot());
                        ToastUtil.toast("反馈成功，感谢您的意见");
                        Util.getActivity(mDataBinding.getRoot()).finish();
                    }
                });
    }

    /**
     * 预览，添加
     */
    @Override
    public void onItemClick(View view, int position) {
        // Position -1 is the add cell and opens the picker; any other position opens the preview
        // of that image, whose result returns to onActivityResult as request 101.
        if (position != -1) {
            //打开预览
            Intent intentPreview = new Intent(mContext, ImagePreviewDelActivity.class);
            intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
            intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            Util.getActivity(mDataBinding.getRoot()).startActivityForResult(intentPreview, 101);
        } else {
            //打开选择
            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
            // The select limit was just set to the remaining slots, so with 2 pictures already
            // chosen the limit is 3, and one pick cannot push the total past maxImgCount.
            Intent intent = new Intent(mContext, ImageGridActivity.class);
            Util.getActivity(mDataBinding.getRoot()).startActivityForResult(intent, 100);
        }
    }
}
