package app.util;

import java.util.TreeMap;

/**
 * The app marketplaces tried in turn to show the app's listing: each brand with its market's
 * package.
 */
public final class MarketPackages {
    /**
     * A TreeMap orders brands by name, so iteration tries them alphabetically, google first. Each
     * brand maps to an array of packages.
     */
    public static final TreeMap<String, String[]> PACKAGES = new TreeMap<>();

    static {
        PACKAGES.put("google", new String[]{"com.android.vending"});
        PACKAGES.put("honor", new String[]{"com.hihonor.appmarket"});
        PACKAGES.put("huawei", new String[]{"com.huawei.appmarket"});
        PACKAGES.put("oppo", new String[]{"com.heytap.market"});
        PACKAGES.put("tencent", new String[]{"com.tencent.android.qqdownloader"});
        PACKAGES.put("vivo", new String[]{"com.bbk.appstore"});
        PACKAGES.put("xiaomi", new String[]{"com.xiaomi.market"});
    }

    private MarketPackages() {}
}
