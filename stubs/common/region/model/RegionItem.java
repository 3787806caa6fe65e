// Stand-in for the region module's types (no library found here): only the members the app calls.
package common.region.model;

/** One region (province, city or district) with its administrative code. */
public class RegionItem {

    private String code;
    private String name;

    public RegionItem() {
    }

    RegionItem(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
