/*
 * Receives the Maiyou login result for one login call and passes it on to the user manager,
 * together with the login data given to that call. Failure reports a fixed message and clears the
 * shared loggedIn flag. Success builds a user from the SDK user name and login time, reports it,
 * sets the flag and shows the floating view.
 */
package com.belsanex.cn.ganga.maiyou.stub;

import android.app.Activity;
import android.util.Log;

import com.maiy.sdk.domain.LoginErrorMsg;
import com.maiy.sdk.domain.LogincallBack;
import com.maiy.sdk.domain.OnLoginListener;
import com.belsanex.cn.ganga.base.ISFOnlineUserHoloder;
import com.belsanex.cn.ganga.helper.SFOnlineUser;

final class MaiyouLoginListener implements OnLoginListener
{
    private MaiyouUserManager userManager;

	private final Activity activity;

	private final Object loginData;

    MaiyouLoginListener(MaiyouUserManager maiyouUserManager,Activity activity,Object loginData)
    {
        this.userManager = maiyouUserManager;
        this.activity = activity;
        this.loginData = loginData;
    }

    @Override
    public void loginError(LoginErrorMsg errorMsg)
    {
        Log.i("sfwarning", "maiyou login failed :" + errorMsg);
        userManager.onLoginFailed("maiyou login failed",loginData);
        MaiyouUserManager.loggedIn = false;
    }

    @Override
    public void loginSuccess(LogincallBack callBack)
    {
        // The user name serves as both of the id arguments passed to createUser below.
        String userID = callBack.username;
        String time = String.valueOf(callBack.logintime);
        SFOnlineUser user = ISFOnlineUserHoloder.createUser(activity,userID, userID, time);
        userManager.onLoginSuccess(user,loginData);
        // From here on, resume shows the floating view and pause or stop hides it.
        MaiyouUserManager.loggedIn = true;
        MaiyouActivityStub.sdkManager.showFloatView();
    }

}
