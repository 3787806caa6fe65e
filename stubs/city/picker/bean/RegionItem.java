// Stand-in for the city picker's region type (no library found here): only the members the app calls.
package city.picker.bean;

/** One region (province, city or district) in the city picker. */
public class RegionItem {

    private String name;

    public RegionItem() {
    }

    public RegionItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
