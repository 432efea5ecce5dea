package app.model.api;

import b.g.d.a.c_2;

public class CertificateInfo {

    /**
     * userIdentityId, username and identityId are separate fields, and only identityId has a
     * getter.
     */
    @c_2("user_identity_id")
    public String userIdentityId;

    @c_2("username")
    public String username;

    /**
     * 有效期至
     */
    @c_2("cert_expire_date")
    public String certExpireDate;
    /**
     * 签发日期
     */
    @c_2("cert_sign_date")
    public String certSignDate;
    /**
     * 证书状态
     */
    @c_2("cert_pic_status")
    public int certPicStatus;

    @c_2("identity_id")
    public String identityId;
    /**
     * This is the only field with a setter; certPicStatus has none.
     */
    @c_2("new_cert_pic_status")
    public int newCertPicStatus;

    /**
     * 用户姓名
     */
    @c_2("real_name")
    public String realName;

    /**
     * The picture fields keep underscore names, while their getters are getCertPic1 and
     * getCertPic2.
     */
    @c_2("cert_pic1")
    public String cert_pic1;
    @c_2("cert_pic2")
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

    public void setNewCertPicStatus(int newCertPicStatus) {
        this.newCertPicStatus = newCertPicStatus;
    }
}
