package com.belvinex.shejiao.model;

/**
 * Reply of /app/company/info.
 */
public class CompanyModel {
    public String companyName;

    public String getCompanyName() {
        return companyName;
    }
}
