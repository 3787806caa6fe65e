// Stand-in for the region module's types (no library found here): only the members the app calls.
package common.region.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the region table, a JSON array of {"code","name","parentCode"} in the class-path resource
 * {@value #REGIONS}, and answers the regions under a parent code.
 */
public final class RegionParser {

    static final String REGIONS = "/common/region/regions.json";

    private static JSONArray regions;

    private RegionParser() {
    }

    public static List<RegionItem> getSubRegions(String parentCode) throws Exception {
        JSONArray all = load();
        List<RegionItem> result = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            JSONObject region = all.getJSONObject(i);
            if (region.optString("parentCode").equals(parentCode)) {
                result.add(new RegionItem(region.getString("code"), region.getString("name")));
            }
        }
        return result;
    }

    private static synchronized JSONArray load() throws Exception {
        if (regions != null) return regions;
        try (InputStream in = RegionParser.class.getResourceAsStream(REGIONS)) {
            if (in == null) throw new FileNotFoundException(REGIONS);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            regions = new JSONArray(out.toString("UTF-8"));
        }
        return regions;
    }
}
