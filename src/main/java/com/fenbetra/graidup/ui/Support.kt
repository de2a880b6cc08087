/*
 * Opens the service's support page in a WebView with JavaScript on, covering it with a loading
 * animation until the page finishes.
 */
package com.fenbetra.graidup.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.fenbetra.graidup.databinding.ActivityWebViewBinding
import com.fenbetra.graidup.network.APIClient

/**
 * The support chat: the web service's help page in a web view, with the animation shown until the
 * page has loaded.
 */
class Support : AppCompatActivity() {

    private lateinit var binding: ActivityWebViewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.animationView.visibility = View.VISIBLE
        binding.webView.settings.javaScriptEnabled = true
        // Set before loadUrl so that the first load's finish reaches it; having a client also
        // keeps followed links inside this view.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.animationView.visibility = View.GONE
            }
        }
        // Plain string joining: the address is BASE_URL's text followed directly by support.
        binding.webView.loadUrl(APIClient.BASE_URL + "support")
    }
}
