/*
 * Gson model of a repair company with its id, its name, and created and updated times as doubles;
 * it has public fields and no getters.
 */
package app.community.bean;

import com.google.gson.annotations.SerializedName;

public class RepairCompany {

    @SerializedName("repair_company_id")
    public String companyId;

    @SerializedName("repair_company_name")
    public String companyName;

    @SerializedName("created_time")
    public double createdTime;

    @SerializedName("updated_time")
    public double updatedTime;
}
