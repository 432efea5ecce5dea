/*
 * Certification states, each pairing a numeric code from 0 to 5 with a Chinese display label in
 * public, non-final fields.
 */
package app.parking.model;

public enum CertificationStatus {
    no_certification(0, "认证有礼"),
    certification_car(1, "已认证"),
    certification_car_id(2, "实名车辆"),
    certification_cancel(3, "取消认证"),
    certification_fail(4, "认证失败"),
    certification_checking(5, "认证中");

    public int code;
    public String label;

    CertificationStatus(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
