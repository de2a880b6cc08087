package com.fenbetra.graidup.ui.pay.network;

/**
 * The Slydepay merchant API's calls. The app makes none of them.
 */
public interface ApiInterface {
}
