package com.cyravan.netlib.http.bean;

import app.net.ApiCodes;

/**
 * The reply envelope of the backend: code ("200" or "0000" on success, "401" when not logged in),
 * msg, and data as a string that the decrypt step (BaseAccount.toUserBean) reads.
 */
public class NetworkBean {
    public String code;
    public String msg;
    public String data;
    public String userState;
    public String systemTime;

    public boolean isSuccess() {
        return ApiCodes.SUCCESS_CODE.equals(code) || ApiCodes.SUCCESS_CODE_ALT.equals(code);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getUserState() {
        return userState;
    }

    public void setUserState(String userState) {
        this.userState = userState;
    }

    public String getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }

    @Override
    public String toString() {
        return "NetworkBean{code='" + code + "', msg='" + msg + "', data='" + data + "'}";
    }
}
