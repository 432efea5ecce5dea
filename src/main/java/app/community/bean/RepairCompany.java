package app.community.bean;

import b.g.d.a.c_2;

/**
 * Embedded in RepairShop, and its time fields are doubles there as here.
 */
public class RepairCompany {

    @c_2("repair_company_id")
    public String companyId;

    @c_2("repair_company_name")
    public String companyName;

    @c_2("created_time")
    public double createdTime;

    @c_2("updated_time")
    public double updatedTime;
}
