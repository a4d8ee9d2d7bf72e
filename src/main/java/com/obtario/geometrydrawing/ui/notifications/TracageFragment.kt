/*
 * Builds the tracing home screen, where one button leads to the drawing sheet through the
 * navigation graph and two image buttons open store pages by fixed address. While the view is
 * created, an interstitial ad starts loading in the background and, once loaded, is kept in
 * mInterstitialAd. A press on the drawing button shows that ad first if it is ready, then
 * navigates when the ad is closed or fails to show. If no ad is ready, it navigates at once. The
 * field is cleared as soon as the ad appears, and a new load starts only when the view is created
 * again, so each load shows at most one ad.
 */
package com.obtario.geometrydrawing.ui.notifications

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.obtario.geometrydrawing.R

class TracageFragment : Fragment() {


    /**
     * Null until the load callback delivers an ad, after a failed load, and from the moment a
     * loaded ad is shown.
     */
    private  var mInterstitialAd: InterstitialAd? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val root = inflater.inflate(R.layout.fragment_tracage, container, false)

        val btn_dessin = root.findViewById<Button>(R.id.drawing)
        val geo_prati = root.findViewById<ImageButton>(R.id.geo_pratique)
        val equa_math = root.findViewById<ImageButton>(R.id.equa_math)
        val adRequest = AdRequest.Builder().build()

        // Shows the interstitial ad, if one is loaded, before opening the drawing sheet
        btn_dessin.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View?) {
                // A press made before loading finishes finds null here and goes straight to the
                // sheet.
                if (mInterstitialAd != null) {
                    mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {

                        override fun onAdDismissedFullScreenContent() {

                            // The sheet opens once the ad is closed.
                            Navigation.findNavController(root).navigate(R.id.action_tracageFragment_to_ficheTracageFragment)
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {

                            Navigation.findNavController(root).navigate(R.id.action_tracageFragment_to_ficheTracageFragment)
                        }

                        override fun onAdShowedFullScreenContent() {

                            // Because the field is cleared here, a later press after the user
                            // returns navigates directly instead of reusing the spent ad.
                            mInterstitialAd = null
                        }
                    }
                    mInterstitialAd?.show(requireActivity())
                } else {
                    Navigation.findNavController(root).navigate(R.id.action_tracageFragment_to_ficheTracageFragment)
                }
            }
        })

        geo_prati.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                val url = "https://play.google.com/store/apps/details?id=com.example.geometriefacile"
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(i)
            }

        })


        equa_math.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                val url = "https://play.google.com/store/apps/details?id=com.example.equamath"
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(i)
            }

        })

        // The result arrives later through the callbacks below, which replace whatever
        // mInterstitialAd held.
        InterstitialAd.load(
            requireContext(),
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {

                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {

                    mInterstitialAd = interstitialAd
                }
            })



        return root




    }


}
