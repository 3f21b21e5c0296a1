package com.evsara.vegasslotfree;

/** The product being bought, for the store's answer to read. */
public class SessionManager {
    /**
     * One value for the whole app; each set replaces the one before.
     */
    private static String skuToBePurchased;

    public static void setSKUToBePurchased(String sku) {
        skuToBePurchased = sku;
    }

    public static String getSKUToBePurchased() {
        return skuToBePurchased;
    }
}
