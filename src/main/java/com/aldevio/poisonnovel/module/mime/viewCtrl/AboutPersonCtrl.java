/*
 * Collects an email address on the personal-info screen, checks it, asks the user to confirm it in
 * a dialog, and only then submits it to the server. Control runs from the button handler through
 * the format check to the dialog, whose confirm button triggers the request. The entered address
 * is kept in a field so the dialog text and the later request both read the same value.
 */
package com.aldevio.poisonnovel.module.mime.viewCtrl;

import android.app.AlertDialog;
import android.content.Context;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.AboutPersonActBinding;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.MineService;
import com.aldevio.poisonnovel.util.ToastUtil;

import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

public class AboutPersonCtrl extends BaseViewCtrl {

    private AboutPersonActBinding mDataBinding;
    private Context mContext;

    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> contact = new ObservableField<>();
    public final ObservableField<String> version = new ObservableField<>();

    public AboutPersonCtrl(Context context, AboutPersonActBinding dataBinding)
    {
        this.mContext = context;
        this.mDataBinding = dataBinding;

    }

    /**
     * The empty check runs first so the text is never null or blank when it reaches the regex.
     * Input that passes goes to the confirmation dialog; nothing is sent from here.
     */
    public void clickbtnPersonOk(View view)
    {

        if (TextUtils.isEmpty(mDataBinding.mYouxiangTvEdtxt.getText()))
        {
            ToastUtil.toast("请输入电子邮箱");
            return;
        }
        // Stored in the field rather than passed along, because the dialog's confirm listener
        // calls sendFeedBack later and reads it from there.
        email = mDataBinding.mYouxiangTvEdtxt.getText().toString();

        if (isEmailValid(email))
        {

            showisOkDialog();
        }else {
            ToastUtil.toast("输入的邮箱有误");
        }

    }

    private String email;

    /**
     * Sends the address captured by the last accepted click; only the success callback is handled
     * here, showing a toast.
     */
    private void sendFeedBack()
    {
        MNClient.getService(MineService.class).saveUserEmail(email).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.toast("提交成功，请耐心等待");
            }
        });
    }

    /**
     * 邮箱验证
     */
    public static boolean isEmailValid(String email) {
        String regex = "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,6}";
        return Pattern.compile(regex).matcher(email).matches();
    }
    /**
     * Held in a field so the button listeners, created before the dialog exists, can dismiss it
     * when clicked.
     */
    private AlertDialog myDialog = null;
    /**
     * 确认邮箱地址弹窗
     */
    private void showisOkDialog()
    {
        // Inflates a custom layout, fills the title and a message that embeds the current email,
        // wires the two buttons, then creates and shows the dialog and adjusts its window.
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view=LayoutInflater.from(mContext).inflate(R.layout.dialog_personemail,null);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvEmailContent = view.findViewById(R.id.tvEmailContent);


        Button btnCancel = view.findViewById(R.id.btnCancel);
        Button btnOk = view.findViewById(R.id.btnOk);
        tvTitle.setText("确认邮箱地址");
        tvEmailContent.setText("文件将发送至："+email+"涉及到个人隐私信息,请确认邮箱是否正确，提交后不可修改");
        // 取消 only dismisses the dialog; 确定 dismisses it and then submits the address.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The listener reads myDialog when clicked, by which point it has been assigned
                // below, so dismiss acts on the shown dialog.
                myDialog.dismiss();


            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
                // Dismissing first means the dialog is gone before the request starts; the request
                // result only reports through a toast.
                sendFeedBack();
            }
        });
        myDialog = builder.create();
        myDialog.show();
        builder.setView(view);

        Window dialogWindow = myDialog.getWindow();

        WindowManager.LayoutParams m = myDialog.getWindow().getAttributes();

        // Padding is removed and the size set to wrap content so the window shrinks to the custom
        // layout, centred on a transparent background.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);//设置padding为0

        m.width =   WindowManager.LayoutParams.WRAP_CONTENT; // 宽度包裹内容

        m.height =   WindowManager.LayoutParams.WRAP_CONTENT; // 高度包裹内容
        dialogWindow.setAttributes(m);

        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        // The content view is set on the already shown dialog, so the custom layout is what the
        // window displays.
        myDialog.setContentView(view);

    }




}
