package com.fenbetra.graidup.network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The web service's Retrofit client. BASE_URL is the one setting for the service's base (scheme,
 * host and port): every URL of the app is built on it. It is read from the system property
 * "graidup.webservice" and is the production host when that is not set.
 */
public class APIClient {
    public static final String BASE_URL =
            System.getProperty("graidup.webservice", "https://admin.tutor.example/");

    public static Retrofit client = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    public static Retrofit getClient() {
        return client;
    }
}
