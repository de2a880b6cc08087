/*
 * Creates an ApiInterface from the client that ApiClient.getClient returns for BASE_URL.
 */
package com.fenbetra.graidup.ui.pay.network;

public class APIUtils {
    public static final String BASE_URL = "https://app.slydepay.com.gh/api/merchant/";

    private APIUtils() {
    }

    public static ApiInterface getAPIService() {
        return ApiClient.getClient(BASE_URL).create(ApiInterface.class);
    }
}
