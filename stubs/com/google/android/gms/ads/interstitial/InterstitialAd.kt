// Stand-in for the Google Mobile Ads SDK's interstitial ads: every load delivers an ad, and an ad
// has nothing to display, so showing it reports it shown and then closed at once.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(interstitialAd: InterstitialAd) {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}

class InterstitialAd {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity) {
        fullScreenContentCallback?.onAdShowedFullScreenContent()
        fullScreenContentCallback?.onAdDismissedFullScreenContent()
    }

    companion object {
        // The answer comes later on the main thread, as the real SDK's does.
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: InterstitialAdLoadCallback) {
            // adUnitId and adRequest are ignored here; the real SDK loads by them.
            Handler(Looper.getMainLooper()).post { loadCallback.onAdLoaded(InterstitialAd()) }
        }
    }
}
