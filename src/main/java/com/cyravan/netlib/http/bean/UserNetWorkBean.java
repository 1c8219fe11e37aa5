package com.cyravan.netlib.http.bean;

import app.net.ApiCodes;

/**
 * The envelope after the decrypt step: data holds the plain JSON and userData the parsed value.
 */
public class UserNetWorkBean<T> extends NetworkBean {
    private T userData;

    public T getUserData() {
        return userData;
    }

    public void setUserData(T userData) {
        this.userData = userData;
    }

    /** Takes the envelope fields (code, msg, data, userState, systemTime) of another reply. */
    public void copyFrom(NetworkBean other) {
        code = other.code;
        msg = other.msg;
        data = other.data;
        userState = other.userState;
        systemTime = other.systemTime;
    }

    /** Marks a locally combined result as successful. */
    public void success() {
        code = ApiCodes.SUCCESS_CODE;
    }
}
