/*
 * Holds three strings, label, detail and code, set by the constructor and read through getters;
 * the fields are public and can also be changed directly.
 */
package app.search;

public final class GeoInfo {

    public String label;
    public String detail;
    public String code;

    public GeoInfo(String label, String detail, String code){
        this.label = label;
        this.detail = detail;
        this.code = code;
    }

    public final String getLabel() {
        return label;
    }

    public final String getDetail() {
        return detail;
    }

    public final String getCode() {
        return code;
    }
}
