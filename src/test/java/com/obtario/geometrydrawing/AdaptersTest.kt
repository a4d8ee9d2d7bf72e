/*
 * Checks that each of the three list adapters inflates its row layout and binds the value of the
 * item at each position. Each test builds an adapter over a small list and calls getView with no
 * recycled view and a FrameLayout parent. It then compares the bound child view against the source
 * item. A bare Robolectric activity supplies the context for inflation.
 */
package com.obtario.geometrydrawing

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdaptersTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own created activity and
     * parent.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).create().get()
    private val parent = FrameLayout(activity)

    @Test
    fun custoAdapterShowsEachDrawable() {
        val images = listOf(R.drawable.geo_pratique, R.drawable.equa_math)
        val adapter = custo_adapter(activity, R.layout.custom_item, ArrayList(images.map { custom_val(it) }))
        images.forEachIndexed { i, img ->
            val vue = adapter.getView(i, null, parent).findViewById<ImageView>(R.id.img_custom)
            // The shadow records which resource id the drawable was built from, so the test
            // compares ids rather than pixels.
            assertEquals(img, shadowOf(vue.drawable).createdFromResId)
        }
    }

    @Test
    fun clavierAdapterShowsEachKey() {
        val touches = listOf("7", "+")
        val adapter = clavier_custo_adapter(activity, R.layout.clavier_custom_item, ArrayList(touches.map { clavier_custom_val(it) }))
        touches.forEachIndexed { i, s ->
            assertEquals(s, adapter.getView(i, null, parent).findViewById<TextView>(R.id.text_custom).text.toString())
        }
    }

    @Test
    fun bmpAdapterShowsEachBitmapAndLabel() {
        // The bitmaps are two separate objects, so a row showing the wrong item's bitmap fails the
        // identity check below.
        val items = listOf("carré", "cercle").map { bmp_custom_val(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), it) }
        val adapter = bmp_custo_adapter(activity, R.layout.bmp_custom_item, ArrayList(items))
        items.forEachIndexed { i, item ->
            val vue = adapter.getView(i, null, parent)
            // assertSame needs the very Bitmap object, so the adapter has to hand the item's
            // bitmap to the ImageView as is, without copying or scaling it.
            assertSame(item.bmp, (vue.findViewById<ImageView>(R.id.img_bmp).drawable as BitmapDrawable).bitmap)
            assertEquals(item.str, vue.findViewById<TextView>(R.id.text_bmp).text.toString())
        }
    }
}
