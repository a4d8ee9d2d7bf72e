// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members the app
// calls, with no ad service behind them.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    // Nothing to start.
    fun initialize(context: Context) {}
}

class AdRequest {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdError

class LoadAdError : AdError()

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdShowedFullScreenContent() {}
}
