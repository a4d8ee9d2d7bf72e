/*
 * Drives MainActivity under Robolectric through its launch, first-use dialog, help menu, drawing
 * button and store buttons. Each test starts a fresh activity with lancer. Navigation checks read
 * the current destination of the nav_host_fragment controller. Link checks pop the intents that
 * the shadow activity recorded as started. The interstitial load result is posted to the main
 * looper, so code waiting for it runs only once that looper is run.
 */
package com.obtario.geometrydrawing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val video = "https://youtu.be/QphuqxnjPSU"

    /**
     * setup() carries the activity through create, start, postCreate, resume and visible.
     */
    private fun lancer() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun nav(activity: Activity) = Navigation.findNavController(activity, R.id.nav_host_fragment)

    /**
     * The !! fails the test outright if the controller has no current destination.
     */
    private fun destination(activity: Activity) = nav(activity).currentDestination!!.id

    /**
     * nextStartedActivity removes the oldest recorded intent, so repeated calls check launches in
     * the order they happened.
     */
    private fun assertOuvre(activity: Activity, url: String) {
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(url, intent.dataString)
    }

    @Test
    fun launchShowsTracingScreen() {
        val activity = lancer()
        assertTrue(activity.supportActionBar!!.isShowing)
        assertEquals(R.id.tracageFragment, destination(activity))
        for (id in listOf(R.id.drawing, R.id.geo_pratique, R.id.equa_math))
            assertTrue(activity.findViewById<View>(id).isShown)
    }

    @Test
    fun firstUseDialogOpensVideoOnlyOnFirstLaunch() {
        val activity = lancer()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Découvrez comment utiliser \n Géométrie Pratique",
            dialog.findViewById<TextView>(R.id.first_use_paragraphe).text.toString())

        dialog.findViewById<View>(R.id.first_use_button).performClick()
        assertFalse(dialog.isShowing)
        assertOuvre(activity, video)
        // The default of true means the assertion passes only if the dialog's button stored false
        // under first_use.
        assertFalse(activity.getSharedPreferences("geomatrie_facile", Context.MODE_PRIVATE).getBoolean("first_use", true))

        lancer()
        // Preferences and the shown-dialog list persist within one test, so a count still at one
        // proves the second launch showed no dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun helpMenuOpensVideo() {
        val activity = lancer()
        val menu = RoboMenu(activity)
        // The options menu is filled into a RoboMenu by hand so that its help item can be clicked
        // by id.
        activity.onCreateOptionsMenu(menu)
        shadowOf(activity).clickMenuItem(menu.findItem(R.id.help).itemId)
        assertOuvre(activity, video)
    }

    @Test
    fun drawingOpensSheetOnceAfterTheAd() {
        val activity = lancer()
        activity.findViewById<View>(R.id.drawing).performClick()
        // Idling runs the queued main-thread tasks, including the posted ad load, before the
        // destination is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.ficheTracageFragment, destination(activity))
    }

    @Test
    fun drawingOpensSheetAtOnceWhenNoAdIsLoaded() {
        val activity = lancer()
        activity.findViewById<View>(R.id.drawing).performClick()
        // Back on the tracing screen before its next ad is delivered; the shown one was dropped.
        nav(activity).popBackStack()
        // Running the nav host's pending transactions rebuilds the tracing screen's view at once
        // without idling the looper. Any ad load posted by the new view therefore stays queued.
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.executePendingTransactions()
        activity.findViewById<View>(R.id.drawing).performClick()
        // No looper idle happens here, so the click itself must navigate to the sheet.
        assertEquals(R.id.ficheTracageFragment, destination(activity))
    }

    @Test
    fun storeButtonsOpenTheirPages() {
        val activity = lancer()
        activity.findViewById<View>(R.id.geo_pratique).performClick()
        // Each store button opens its own store page, checked in click order.
        assertOuvre(activity, "https://play.google.com/store/apps/details?id=com.example.geometriefacile")
        activity.findViewById<View>(R.id.equa_math).performClick()
        assertOuvre(activity, "https://play.google.com/store/apps/details?id=com.example.equamath")
    }
}
