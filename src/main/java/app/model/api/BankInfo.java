/*
 * Gson-mapped bank entry giving a bank's code and its display name, both read as strings.
 */
package app.model.api;

import com.google.gson.annotations.SerializedName;

public class BankInfo {

    // 银行卡代码
    @SerializedName("code")
    public String code;
    // 银行卡名字
    @SerializedName("name")
    public String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
