/*
 * Feeds a list of bmp_custom_val items to a list view, showing each item's text and bitmap in a
 * row built from the layout passed in.
 */
package com.obtario.geometrydrawing

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

class bmp_custo_adapter(
    private val mcontext:Context,
    private val customLayoutID:Int,
    private val custom_item:ArrayList<bmp_custom_val>
): ArrayAdapter<bmp_custom_val> (mcontext,customLayoutID,custom_item) {


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        // mcontext must be an Activity or the cast throws. Each call inflates a new row, and that
        // layout must contain img_bmp and text_bmp.
        val layoutInflater: LayoutInflater = (mcontext as Activity).layoutInflater
        val view: View =layoutInflater.inflate(customLayoutID,parent,false)

        val imageView: ImageView = view.findViewById(R.id.img_bmp)
        val txt: TextView =view.findViewById(R.id.text_bmp)
        val item: bmp_custom_val =custom_item[position]
        txt.text = item.str
        imageView.setImageBitmap(item.bmp)

        imageView.invalidate()
        return view

    }

}
