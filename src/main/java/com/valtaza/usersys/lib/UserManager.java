/*
 * Keeps the current user in observable LiveData that UserApi feeds. The constructor registers this
 * object as a listener and seeds the value from userApi.getUser(). Each later onGetUser call
 * replaces the value, and a non-null value counts as logged in.
 */
package com.valtaza.usersys.lib;

import android.os.Looper;

import androidx.annotation.Keep;
import androidx.lifecycle.MutableLiveData;

import com.valtaza.usersys.lib.user.UserApi;
import com.valtaza.usersys.lib.user.bean.User;

@Keep
public class UserManager implements UserApi.UserListener {

    private UserApi mUserApi;
    private MutableLiveData<User> mUserLiveData;

    public UserManager(UserApi userApi) {
        mUserApi = userApi;
        userApi.addListener(this);
        mUserLiveData = new MutableLiveData<>();
        // Calling setValue here means the constructor must run on the main thread, as LiveData
        // requires.
        mUserLiveData.setValue(userApi.getUser());
    }

    public User getUser() {
        return mUserLiveData.getValue();
    }

    /**
     * The mutable holder itself is returned, so callers can both observe it and set it.
     */
    public MutableLiveData<User> getUserLiveData() {
        return mUserLiveData;
    }

    public boolean isLogin() {
        return mUserLiveData.getValue() != null;
    }

    @Override
    public void onGetUser(User user) {
        // LiveData can only be set directly on the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mUserLiveData.setValue(user);
        } else {
            // postValue delivers the value later on the main thread. If several posts arrive
            // before delivery, only the last one may be seen.
            mUserLiveData.postValue(user);
        }
    }
}
