/*
 * A lazily created singleton that holds the current IState. setmState replaces the state directly,
 * and getmState restores it from SharedInfo only while it is null.
 */
package com.aldevio.poisonnovel.state;

import com.aldevio.poisonnovel.module.user.dataModel.UserInfoRec;
import com.aldevio.poisonnovel.util.share.SharedInfo;

/**
 * Holds the current login state. The first read restores it from the stored session, so a login
 * survives a restart: a stored login with a bound account gives BindState, any other stored
 * login TouristState, and no login NotLoggedState.
 */
public class LocalitionState {
    private static LocalitionState instance;
    private IState mState;

    public static LocalitionState getInstance() {
        if (instance == null) {
            instance = new LocalitionState();
        }
        return instance;
    }

    public IState getmState() {
        // The state is restored once. Afterwards reads never consult the stored session again, so
        // setmState must keep the state current.
        if (mState == null) {
            mState = restoreState();
        }
        return mState;
    }

    public void setmState(IState state) {
        mState = state;
    }

    private static IState restoreState() {
        SharedInfo info = SharedInfo.getInstance();
        // No SharedInfo, or an is_login flag that is false or missing, counts as not logged in;
        // the stored flag is cast to Boolean.
        if (info == null || !(Boolean) info.getValue("is_login", false)) {
            return new NotLoggedState();
        }
        UserInfoRec userInfo = info.getEntity(UserInfoRec.class);
        // A missing stored UserInfoRec, or getIsBinding other than 1, still gives TouristState;
        // for example, isBinding 0 with is_login true.
        return userInfo != null && userInfo.getIsBinding() == 1 ? new BindState() : new TouristState();
    }
}
