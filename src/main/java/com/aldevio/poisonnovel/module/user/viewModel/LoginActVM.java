/*
 * Bindable view model for a login screen: it holds the phone number, the password or code, focus
 * flags, the avatar and the label texts, and each setter pushes its change to bound views through
 * notifyPropertyChanged. Setting the phone number, the password or the notify text re-runs one
 * validation. That validation turns the enable flag on only when the phone number passes
 * RegularUtil.isPhone and the password is non-empty. setPwdLogin switches between password and
 * SMS-code mode by rewriting the tip, hint and switch-link texts together.
 */
package com.aldevio.poisonnovel.module.user.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.aldevio.poisonnovel.util.RegularUtil;

public class LoginActVM extends BaseObservable {

    private String notify;

    private String hintTips;

    private boolean phoneFocus;

    private boolean pwdFocue;

    private String loginType;

    private String pwdTips;

    private boolean enble;

    private String faceImg;

    private Drawable defaultImg;

    private String phoneNum;

    private String pwd;

    private boolean pwdLogin;

    private String lastLoginType;

    public LoginActVM() {

    }

    /**
     * Null-safe getters like this return an empty string instead of null, so bound text fields
     * never receive null.
     */
    @Bindable
    public String getNotify() {
        return notify == null ? "" : notify;
    }

    /**
     * Also recomputes the enable flag whenever this text changes, although the text itself is not
     * part of the check.
     */
    public void setNotify(String notify) {
        this.notify = notify;
        checkPhoneInput();
        notifyPropertyChanged(131);
    }

    @Bindable
    public String getHintTips() {
        return hintTips;
    }

    /**
     * Private: the hint, login-type and tip texts are written only from setPwdLogin, which keeps
     * the three in step.
     */
    private void setHintTips(String hintTips) {
        this.hintTips = hintTips;
        notifyPropertyChanged(74);
    }

    @Bindable
    public boolean isPhoneFocus() {
        return phoneFocus;
    }

    public void setPhoneFocus(boolean phoneFocus) {
        this.phoneFocus = phoneFocus;
        notifyPropertyChanged(135);
    }

    @Bindable
    public boolean isPwdFocue() {
        return pwdFocue;
    }

    public void setPwdFocue(boolean pwdFocue) {
        this.pwdFocue = pwdFocue;
        notifyPropertyChanged(142);
    }

    @Bindable
    public String getLoginType() {
        return loginType;
    }

    private void setLoginType(String loginType) {
        this.loginType = loginType;
        notifyPropertyChanged(108);
    }

    @Bindable
    public String getPwdTips() {
        return pwdTips;
    }

    private void setPwdTips(String pwdTips) {
        this.pwdTips = pwdTips;
        notifyPropertyChanged(144);
    }

    @Bindable
    public boolean isEnble() {
        return enble;
    }

    /**
     * Private so the enable flag is driven only by checkPhoneInput and cannot be set directly from
     * a binding.
     */
    private void setEnble(boolean enble) {
        this.enble = enble;
        notifyPropertyChanged(51);
    }


    @Bindable
    public Drawable getDefaultImg() {
        return defaultImg;
    }

    public void setDefaultImg(Drawable defaultImg) {
        this.defaultImg = defaultImg;
        notifyPropertyChanged(44);
    }

    @Bindable
    public String getFaceImg() {
        return faceImg == null ? "" : faceImg;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
        notifyPropertyChanged(53);
    }


    @Bindable
    public String getPhoneNum() {
        return phoneNum == null ? "" : phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
        checkPhoneInput();
        notifyPropertyChanged(136);
    }

    /**
     * Reads the fields after each setter has assigned them, so it sees the new value. A null or
     * empty password, or a phone number rejected by RegularUtil.isPhone, gives false.
     */
    private void checkPhoneInput() {
        if (RegularUtil.isPhone(phoneNum) && !TextUtils.isEmpty(pwd)) {
            setEnble(true);
        } else {
            setEnble(false);
        }
    }

    @Bindable
    public String getPwd() {
        return pwd == null ? "" : pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
        checkPhoneInput();
        notifyPropertyChanged(141);
    }

    @Bindable
    public boolean isPwdLogin() {
        return pwdLogin;
    }

    /**
     * True selects password mode and false selects SMS-code mode. Each branch sets the field
     * label, the input hint and the text of the link that switches to the other mode. The trailing
     * calls then raise change events for four property ids, three of which (74, 108, 144) the
     * private setters above have already raised.
     */
    public void setPwdLogin(boolean pwdLogin) {
        this.pwdLogin = pwdLogin;
        if (pwdLogin) {
            setPwdTips("密码");
            setHintTips("请输入密码");
            setLoginType("验证码登录");
        } else {
            setPwdTips("短信验证码");
            setLoginType("密码登录");
            setHintTips("请输入短信验证码");
        }
        notifyPropertyChanged(74);
        notifyPropertyChanged(108);
        notifyPropertyChanged(144);
        notifyPropertyChanged(143);
    }

    @Bindable
    public String getLastLoginType() {
        return lastLoginType;
    }

    public void setLastLoginType(String lastLoginType) {
        this.lastLoginType = lastLoginType;
        notifyPropertyChanged(93);
    }
}
