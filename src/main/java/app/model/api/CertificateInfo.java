/*
 * Gson-mapped identity certificate record holding owner identifiers, the real name, validity
 * dates, two picture values and two integer picture statuses.
 */
package app.model.api;

import com.google.gson.annotations.SerializedName;

public class CertificateInfo {

    /**
     * user_identity_id and identity_id are separate JSON keys mapped to separate fields, and only
     * identityId has a getter.
     */
    @SerializedName("user_identity_id")
    public String userIdentityId;

    @SerializedName("username")
    public String username;

    /**
     * 有效期至
     */
    @SerializedName("cert_expire_date")
    public String certExpireDate;
    /**
     * 签发日期
     */
    @SerializedName("cert_sign_date")
    public String certSignDate;
    /**
     * 证书状态
     */
    @SerializedName("cert_pic_status")
    public int certPicStatus;

    @SerializedName("identity_id")
    public String identityId;
    @SerializedName("new_cert_pic_status")
    public int newCertPicStatus;

    /**
     * 用户姓名
     */
    @SerializedName("real_name")
    public String realName;

    /**
     * These fields keep the snake_case JSON names; getCertPic1 and getCertPic2 expose them.
     */
    @SerializedName("cert_pic1")
    public String cert_pic1;
    @SerializedName("cert_pic2")
    public String cert_pic2;

    public String getCertExpireDate() {
        return certExpireDate;
    }

    public String getCertPic1() {
        return cert_pic1;
    }

    public String getCertPic2() {
        return cert_pic2;
    }

    public int getCertPicStatus() {
        return certPicStatus;
    }

    public String getCertSignDate() {
        return certSignDate;
    }

    public String getIdentityId() {
        return identityId;
    }

    public int getNewCertPicStatus() {
        return newCertPicStatus;
    }

    public String getRealName() {
        return realName;
    }

    /**
     * The only setter in the class, so callers can change newCertPicStatus after parsing while
     * certPicStatus keeps the value as received.
     */
    public void setNewCertPicStatus(int newCertPicStatus) {
        this.newCertPicStatus = newCertPicStatus;
    }
}
