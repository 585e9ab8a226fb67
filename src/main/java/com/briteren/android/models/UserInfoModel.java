/*
 * One shared, in-memory holder of the licence fields from the last sign-in. The fields start as
 * "", so reads before sign-in get empty strings, and nothing here is saved to disk.
 */
package com.briteren.android.models;

/**
 * The signed-in user's licence state, filled by sign-in and read by the profile screen.
 */
public class UserInfoModel {
    private static UserInfoModel mInstance;
    private String status = "", expior_date = "", period_tital = "", period_remail = "";

    private UserInfoModel() {
    }

    /**
     * Synchronized lazy creation, so there is one instance per process; the setters themselves
     * have no locking.
     */
    public static synchronized UserInfoModel getUsermodelInstance() {
        if (mInstance == null) {
            mInstance = new UserInfoModel();
        }
        return mInstance;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getExpior_date() {
        return expior_date;
    }

    public void setExpior_date(String expior_date) {
        this.expior_date = expior_date;
    }

    public String getPeriod_tital() {
        return period_tital;
    }

    public void setPeriod_tital(String period_tital) {
        this.period_tital = period_tital;
    }

    public String getPeriod_remail() {
        return period_remail;
    }

    public void setPeriod_remail(String period_remail) {
        this.period_remail = period_remail;
    }
}
