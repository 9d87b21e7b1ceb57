/*
 * Backs a profile editing screen. On construction it parses a bundled province/city JSON into flat
 * area lists, then starts an asynchronous fetch of the current user's profile into a view model
 * that the bound layout displays. Click handlers open wheel dialogs for sex and area, a date
 * picker, badge and phone screens, and a gallery pick or camera capture. The hosting activity
 * hands each picture result back through getUntreatedFile, which compresses the image, shows a
 * spinner and uploads it. Saving posts view-model and text-view values as JSON and finishes the
 * hosting activity when the request succeeds.
 */
package com.aldevio.poisonnovel.module.mime.viewCtrl;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.UserInfoActBinding;
import com.aldevio.poisonnovel.eventModel.EventRefreshCount;
import com.aldevio.poisonnovel.module.bookcity.ui.act.BadgeListActivity;
import com.aldevio.poisonnovel.module.mime.dataModel.CityEntity;
import com.aldevio.poisonnovel.module.mime.dataModel.DistrictEntity;
import com.aldevio.poisonnovel.module.mime.dataModel.HeaderImgSub;
import com.aldevio.poisonnovel.module.mime.dataModel.OptionAreaEntity;
import com.aldevio.poisonnovel.module.mime.dataModel.ProAndCityFromJsonEntity;
import com.aldevio.poisonnovel.module.mime.dataModel.ProvinceEntity;
import com.aldevio.poisonnovel.module.mime.dataModel.UploadImage;
import com.aldevio.poisonnovel.module.mime.dataModel.UserInfoSub;
import com.aldevio.poisonnovel.module.mime.ui.act.BindPhoneNumAct;
import com.aldevio.poisonnovel.module.mime.viewModel.ChangeUserInfoVM;
import com.aldevio.poisonnovel.module.user.dataModel.UserInfoRec;
import com.aldevio.poisonnovel.network.FileUploadUtil;
import com.aldevio.poisonnovel.network.ImageClient;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.MineService;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.FileUtils;
import com.aldevio.poisonnovel.util.KitKatUri;
import com.aldevio.poisonnovel.util.ObjectDynamicCreator;
import com.aldevio.poisonnovel.util.PermissionsUtil;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.Util;
import com.aldevio.poisonnovel.util.pictrue.BitmapUtils;
import com.aldevio.poisonnovel.util.share.SharedInfo;
import com.aldevio.poisonnovel.view.DateTimePickDialogUtil;
import com.aldevio.poisonnovel.view.picdialog.ISelect;
import com.aldevio.poisonnovel.view.picdialog.SelectPicDialog;
import com.aldevio.poisonnovel.view.wheelview.WheelView;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 描述：UserInfo
 */

public class UserInfoCtrl extends BaseViewCtrl {
    private UserInfoActBinding mDataBinding;
    public ChangeUserInfoVM userInfoVM;
    private SelectPicDialog mDialog;
    private Context mContext;
    /**
     * Path returned by compression; kept in a field so the upload callback can show the local copy
     * in the face image view.
     */
    private String compressedFile;
    /**
     * Path of the picked or captured image before compression; takePicture sets it before
     * launching the camera, and getUntreatedFile reads it for any request code other than 1.
     */
    private String untreatedFile;
    private  WheelView provinceWheel;
    private  WheelView cityWheel;
    private ProgressDialog myDialog;
    /**
     * One entry per province, with DictId set to its 1-based position in the JSON; cityArea
     * entries refer back to it through ParentID.
     */
    private ArrayList<OptionAreaEntity> provinceArea = new ArrayList<>();
    private ArrayList<OptionAreaEntity> cityArea = new ArrayList<>();
    /**
     * Display names for the two wheels; both are rebuilt on every changeAddress call, and cityList
     * is replaced again whenever the province wheel changes.
     */
    private List<String> proList = new ArrayList<>();
    private List<String> cityList = new ArrayList<>();



    public UserInfoCtrl(Context activity, UserInfoActBinding dataBinding) {
        mContext = activity;
        mDataBinding = dataBinding;
        userInfoVM = new ChangeUserInfoVM();
        // Area data is parsed synchronously before the profile request is queued; the request
        // result arrives later and fills userInfoVM.
        getAreaDataFromJson();
        getUserInfo();
    }

    /**
     * Flattens the JSON into two lists linked by number. Each province gets ParentID 0 and DictId
     * i+1. Each of its child entries gets ParentID i+1. For example, the third province gets
     * DictId 3 and its children ParentID 3. Child entries carry no DictId of their own.
     */
    private void getAreaDataFromJson() {
        String addressJson = FileUtils.getJson(mContext, "province_data.json");
        ProAndCityFromJsonEntity provinceAndCityBean = new Gson()
                .fromJson(addressJson, ProAndCityFromJsonEntity.class);
        List<ProvinceEntity> provinces = provinceAndCityBean.getProvince();
        for (int i = 0; i < provinces.size(); i++) {
            ProvinceEntity provinceEntity = provinces.get(i);
            OptionAreaEntity province = new OptionAreaEntity();
            province.DictName = provinceEntity.getName();
            province.ParentID = 0;
            province.DictId = i+1;

            for(int j=0;j<provinceEntity.getCity().size();j++){
                CityEntity cityEntity =  provinceEntity.getCity().get(j);
                // Any city other than the four listed municipalities becomes one child entry. For
                // those four, the city level is skipped and each district is added instead, so the
                // second wheel lists districts under them.
                if (!cityEntity.getName().equals("北京市") && !(cityEntity.getName().equals("天津市")|cityEntity.getName().equals("重庆市")|cityEntity.getName().equals("上海市"))) {
                    OptionAreaEntity city = new OptionAreaEntity();
                    city.DictName = cityEntity.getName();
                    city.ParentID = i+1;
                    cityArea.add(city);
                } else {
                    for (int m = 0; m < provinceEntity.getCity().get(j).getDistrict().size(); m++) {
                            DistrictEntity dis =  provinceEntity.getCity().get(j).getDistrict().get(m);
                            OptionAreaEntity areas = new OptionAreaEntity();
                            areas.DictName = dis.getName();
                            areas.ParentID = i+1;
                            cityArea.add(areas);
                    }
                }
            }
            provinceArea.add(province);
        }
    }

    private void getUserInfo() {
        // With no stored user id, no request is made and the view model keeps its initial values.
        String userId = (String) SharedInfo.getInstance().getValue("user_id", "");
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        MNClient.getService(MineService.class).getUserInfo(userId).enqueue(new RequestCallBack<HttpResult<UserInfoRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<UserInfoRec>> call, Response<HttpResult<UserInfoRec>> response) {
                convertData(response.body().getData());
            }
        });
    }

    /**
     * Sex maps "1" to 男 and anything else, including null, to 女. An empty nickname falls back to
     * the mobile number, and an empty badge description shows "未设置".
     */
    private void convertData(UserInfoRec rec) {
        if (rec == null) {
            return;
        }
        userInfoVM.setSex(TextUtils.equals(rec.getSex(), "1") ? "男" : "女");
        userInfoVM.setFacePic(rec.getFacePic());
        userInfoVM.setUserId(rec.getUserId());
        userInfoVM.setDefaultImage(ContextCompat.getDrawable(mContext, R.mipmap.userface));
        userInfoVM.setNickName(TextUtils.isEmpty(rec.getNickName()) ? rec.getMobilephone() : rec.getNickName());
        userInfoVM.setArea(rec.getArea());
        userInfoVM.setBirthday(rec.getBirthday());
        userInfoVM.setSignature(rec.getSignature());
        userInfoVM.setPhoneNum(rec.getMobilephone());
        userInfoVM.setBadgeDes(TextUtils.isEmpty(rec.getBadgeDes()) ? "未设置" : rec.getBadgeDes());
        userInfoVM.setBadgeLevel(rec.getBadgeLevel());
        userInfoVM.setIsBindMobilePhone(rec.getIsBindMobilePhone());
        userInfoVM.setIdCard(rec.getIdCard());

    }

    /**
     * Overload taking a View so the layout can bind it as a click handler.
     */
    public void save(View view) {
        save();
    }

    /**
     * Only the nickname is validated. Area, birthday and sex are read from the text views, because
     * the area dialog and the date picker write only there. Sex is sent as 0 only when the text is
     * exactly "女"; any other text, even empty, is sent as 1.
     */
    public void save() {
        if (TextUtils.isEmpty(userInfoVM.getNickName())) {
            ToastUtil.toast("名字不可以不填哦!");
            return;
        }
        UserInfoSub sub = new UserInfoSub();
        sub.setFacePic(userInfoVM.getFacePic());
        sub.setArea(mDataBinding.mChangeUserAreaTv.getText().toString());
        sub.setNickName(userInfoVM.getNickName());
        sub.setBirthday(mDataBinding.mChangeUserBirthTv.getText().toString());
        sub.setSex(TextUtils.equals(mDataBinding.mChangeUserSexTv.getText().toString(), "女") ? 0 : 1);
        sub.setSignature(userInfoVM.getSignature());

        String json = new Gson().toJson(sub);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        MNClient.getService(MineService.class).saveUserInfo(body).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.toast("资料保存成功");
                // Lets subscribers to EventRefreshCount react to the saved profile before the
                // screen closes.
                EventBus.getDefault().post(new EventRefreshCount());
                // The activity closed is the one this controller belongs to.
                ((Activity) mContext).finish();
            }
        });
    }


    /**
     * Offers two sources. The first item goes through the camera permission check, which uses
     * request code 2 and captures with code 0. The second starts a gallery pick with request code
     * 1. getUntreatedFile tells these codes apart.
     */
    public void userFace(final View view) {
        mDialog = new SelectPicDialog(mContext, new ISelect() {
            @Override
            public void selectOneItem() {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                checkCamerePermission();

            }

            @Override
            public void selectTwoItem() {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*"); //相片类型
                Util.getActivity(view).startActivityForResult(intent, 1);
            }
        });
        mDialog.show();
    }


    /**
     * 性别
     * @param view
     */
    public void clickSex(View view) {
        // The list order fixes the wheel positions, with 男 at index 0, which showEdit preselects
        // through its last argument.
        List<String> lists = new ArrayList<>();
        lists.add("男");
        lists.add("女");
        showEdit("编辑性别", mDataBinding.mChangeUserSexTv, lists, 0);
    }


    /**
     * 徽章列表
     *
     * @param view
     */
    public void clickBadgedes(View view) {
        BadgeListActivity.newInstance(mContext);
    }


    @Override
    public void back(View view) {
        // Saving is asynchronous, so super.back runs at once. If the nickname is empty, save only
        // shows a toast and the screen still goes back without saving.
        save();
        super.back(view);
    }


    /**
     * Confirm writes the chosen item both to the given text view and to the view model's sex
     * field, so this dialog fits only the sex editor. Cancel makes no change. setCancelable(false)
     * allows closing only through the two buttons.
     */
    private void showEdit(String title, final TextView editView, List<String> list, int type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        final WheelView view = (WheelView) View.inflate(mContext, R.layout.layout_wheel_selection, null);
        view.setItems(list, type);
        builder.setView(view);
        builder.setTitle(title);
        builder.setPositiveButton(mContext.getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                editView.setText(view.getSelectedItem());
                userInfoVM.setSex(view.getSelectedItem());
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setCancelable(false);
        builder.show();
    }


    /**
     * 所在地
     * @param view
     */
    public void changeAddress(View view) {
        // Until the province wheel reports a selection, the city wheel lists the names of every
        // entry in cityArea, across all provinces.
        proList = new ArrayList<>();
        cityList = new ArrayList<>();

        for (int i = 0; i < provinceArea.size(); i++) {// 遍历省份
            proList.add(provinceArea.get(i).DictName);
        }

        for (int i = 0; i < cityArea.size(); i++) {// 遍历城市
            cityList.add(cityArea.get(i).DictName);
        }
        showAreaEdit("编辑所在地", mDataBinding.mChangeUserAreaTv,0);
    }

    /**
     * Fields provinceWheel and cityWheel are kept so updateCityWheelView and the confirm handler
     * can reach the wheels of the dialog now showing. Confirm writes "province-city", so province
     * P with city C gives "P-C".
     */
    private void showAreaEdit(String title, final TextView editView, int type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LinearLayout linear= (LinearLayout) View.inflate(mContext, R.layout.layout_wheel_area, null);
        provinceWheel= (WheelView) linear.findViewById(R.id.id_province);
        cityWheel = (WheelView) linear.findViewById(R.id.id_city);

        provinceWheel.setItems(proList, 0);
        cityWheel.setItems(cityList, 0);

        provinceWheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                // The selection is matched back to a province by its display name, not by index.
                updateCityWheelView(proList.get(selectedIndex));
            }
        });

        builder.setView(linear);
        builder.setTitle(title);
        builder.setPositiveButton(mContext.getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                editView.setText(provinceWheel.getSelectedItem() + "-" + cityWheel.getSelectedItem());
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setCancelable(false);
        builder.show();
    }


    /**
     * 更新城市wheelView
     * @param province
     */
    private void updateCityWheelView(String province) {

        // Looks up the province's DictId by name. If several provinces share a name, the last
        // match wins. If none matches, level stays null, no child passes the filter, and the city
        // wheel becomes empty.
        Integer level = null;
        for (int i = 0; i < provinceArea.size(); i++) {// 遍历省份
            if (provinceArea.get(i).DictName.equals(province)) {
                level = provinceArea.get(i).DictId;
            }
        }

        ArrayList<OptionAreaEntity> AreaList = new ArrayList<OptionAreaEntity>();
        for (int i = 0; i < cityArea.size(); i++) {// 遍历城市
            if (level!= null && level.equals(cityArea.get(i).ParentID)) {
                AreaList.add(cityArea.get(i));
            }
        }

        cityList = new ArrayList<>();
        for (int i = 0; i < AreaList.size(); i++) {// 遍历
            cityList.add(AreaList.get(i).DictName);
        }
        // Selection returns to the first city of the new province.
        cityWheel.setItems(cityList, 0);
    }



    /**
     * 用户生日
     * @param view
     */
    public void chooseBirth(View view) {
        // The picker writes the chosen date into the birthday text view, which save reads.
        new DateTimePickDialogUtil(Util.getActivity(view), "").dateTimePicKDialog(mDataBinding.mChangeUserBirthTv);
    }


    /**
     * 绑定手机号
     */
    public void bindPhone(View view) {
        BindPhoneNumAct.newInstance(mContext, BindPhoneNumAct.class);
    }


    /**
     * 用户身份证
     * @param view
     */
    public void bindIdCard(View view){
        // Opens the same screen as bindPhone.
        BindPhoneNumAct.newInstance(mContext, BindPhoneNumAct.class);
    }

    /**
     * 拍照或者图片
     * @param requestCode
     * @param intent
     */
    public String getUntreatedFile(int requestCode,Intent intent){
        // For request code 1, resolves the gallery Uri to a path through the MediaStore DATA
        // column. It falls back to KitKatUri when the cursor is null, has no rows, or lacks the
        // column. Any other code keeps the path takePicture stored. A null compression result
        // skips both the spinner and the upload, yet the untreated path is still returned.
        if (requestCode == 1) {
            Uri uri = intent.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = mContext.getContentResolver().query(
                    uri, filePathColumn, null, null, null);
            if (cursor != null) {
                int index = cursor.getColumnIndex(filePathColumn[0]);
                untreatedFile = cursor.moveToFirst() && index != -1 ? cursor.getString(index) : KitKatUri.getPath(mContext, uri);
                cursor.close();
            } else {
                untreatedFile = KitKatUri.getPath(mContext, uri);
            }
        }
        compressedFile = BitmapUtils.BookRecordBean(untreatedFile);
        if (compressedFile != null) {
           circle();
            upLoadImage(compressedFile);
        }
        return  untreatedFile;
    }

    /**
     * The spinner can be cancelled by the user; otherwise only a successful upload dismisses it.
     */
    private void circle() {
        myDialog = new ProgressDialog(mContext);
        myDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        myDialog.setMessage("头像上传中");
        myDialog.setIndeterminate(false);
        myDialog.setCancelable(true);
        myDialog.show();
    }

    /**
     * 上传图片
     *
     * @param url
     */
    private void upLoadImage(String url) {
        HeaderImgSub headerImgSub = new HeaderImgSub();
        String fileName = AndroidUtils.randomFileName() + ".jpg";
        headerImgSub.setFilename(fileName);
        File file = new File(url);
        headerImgSub.setFiles(file);
        Map fieldValues = ObjectDynamicCreator.getFieldVlaue(headerImgSub);
        TreeMap requestMap = new TreeMap<>(fieldValues);
        ImageClient.getService(MineService.class)
                .updateImage(FileUploadUtil.getRequestMap(requestMap))
                .enqueue(new RequestCallBack<UploadImage>() {
                    @Override
                    public void onSuccess(Call<UploadImage> call, Response<UploadImage> response) {
                        if (myDialog != null) {
                            myDialog.dismiss();
                        }
                        ToastUtil.toast("头像上传成功");
                        userInfoVM.setFacePic(response.body().getMessage().get(0));
                        Picasso.with(mContext).load("file://" + compressedFile).into(mDataBinding.mChangeUserfaceImg);
                    }
                });
    }

    /**
     * When permission is missing, this only requests it with code 2; the capture starts here only
     * if the permission is already held.
     */
    public void checkCamerePermission() {
        if (!PermissionsUtil.checkSelfPermission((Activity) mContext, Manifest.permission.CAMERA)) {
            PermissionsUtil.requestPermissions((Activity) mContext, Manifest.permission.CAMERA, 2);
        } else {
            takePicture();
        }
    }


    public void takePicture() {
        // A timestamp name keeps each capture in a new file. The path is stored before launch,
        // because the camera writes to the FileProvider URI and returns no path.
        File file = new File(FileUtils.getCamoraFile(), System.currentTimeMillis() + ".jpg");
        untreatedFile = file.getAbsolutePath();
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The authority is the application package name plus ".provider", so it must match the
        // provider declared for the app.
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mContext,
                mContext.getApplicationContext().getPackageName() + ".provider", file));
        Util.getActivity(mDataBinding.mChangeUserfaceImg).startActivityForResult(intentCamera, 0);
    }



    /**
     * Re-runs the profile fetch; its result overwrites the view-model fields, but it does not
     * reset the area, birthday or sex text views.
     */
    public void refreshData() {
        getUserInfo();
    }
}
