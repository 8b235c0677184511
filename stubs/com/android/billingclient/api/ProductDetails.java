/*
 * Stand-in for Play Billing's ProductDetails (com.android.billingclient.api), which Maven Central
 * does not serve: the one-time offer's price in micros and its currency code.
 */
package com.android.billingclient.api;

public final class ProductDetails {

    private final OneTimePurchaseOfferDetails offer;

    public ProductDetails(long priceAmountMicros, String priceCurrencyCode) {
        offer = new OneTimePurchaseOfferDetails(priceAmountMicros, priceCurrencyCode);
    }

    /**
     * Never null here; Play Billing returns null for a product without a one-time offer, such as a
     * subscription.
     */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return offer;
    }

    public static final class OneTimePurchaseOfferDetails {
        private final long priceAmountMicros;
        private final String priceCurrencyCode;

        OneTimePurchaseOfferDetails(long priceAmountMicros, String priceCurrencyCode) {
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }
}
