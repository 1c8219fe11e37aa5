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

    /** Marks a locally combined result as successful. */
    public void success() {
        code = ApiCodes.SUCCESS_CODE;
    }
}
