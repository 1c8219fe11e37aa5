/*
 * Holds one app-update record as plain string fields with getters and setters, storing each value
 * exactly as set. isForce is the only method that interprets a field: it parses is_force and
 * compares the number with UPDATE_IS_FORCE, so only that field is tied to the two constants.
 * toString lists every field for logging.
 */
package com.cyravan.bean;

import org.jetbrains.annotations.NotNull;

/**
 * Title: 新版本更新的实体
 */

public class UpdateAPKItem {

    /**
     * 是否强制更新： 1==>强制更新
     */
    public static final int UPDATE_IS_FORCE = 1;
    /**
     * 是否强制更新： 0==>非强制更新
     */
    public static final int UPDATE_IS_NOT_FORCE = 0;

    private String id;
    /**
     * Version code, name and time stay as text; no method here parses or compares them.
     */
    private String version_code;
    private String version_name;
    private String download_url;
    private String update_log;
    /**
     * 是否强制提示更新
     */
    private String is_force;
    private String update_time;
    /**
     * 平台
     */
    private String platform;
    /**
     * Stored as given; nothing in this class reads it apart from its getter and toString.
     */
    private String is_delete;


    /**
     * 判断是否该更新状态为强制或者非强制
     *
     * @return true：表示强制更新 false：表示非强制更新
     */
    public boolean isForce() {
        // Starts at 0, the value of UPDATE_IS_NOT_FORCE, so any is_force that fails to parse
        // counts as not forced.
        int isForce = 0;
        try {
            // Integer.parseInt throws NumberFormatException for null, empty, " 1" or "yes"; the
            // catch prints the trace and keeps 0, giving false. "1" and "01" both parse to 1 and
            // give true; "0" or "2" give false.
            isForce = Integer.parseInt(is_force);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return UPDATE_IS_FORCE == isForce;
    }

    public String getDownload_url() {
        return download_url;
    }

    public String getId() {
        return id;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public String getIs_force() {
        return is_force;
    }

    public String getPlatform() {
        return platform;
    }

    public String getUpdate_log() {
        return update_log;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getVersion_code() {
        return version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public void setIs_force(String is_force) {
        this.is_force = is_force;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setUpdate_log(String update_log) {
        this.update_log = update_log;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    @NotNull
    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field shows as 'null'.
        return "UpdateAPKItem{" +
                "id='" + id + '\'' +
                ", version_code='" + version_code + '\'' +
                ", version_name='" + version_name + '\'' +
                ", download_url='" + download_url + '\'' +
                ", update_log='" + update_log + '\'' +
                ", is_force='" + is_force + '\'' +
                ", update_time='" + update_time + '\'' +
                ", platform='" + platform + '\'' +
                ", is_delete='" + is_delete + '\'' +
                '}';
    }
}
