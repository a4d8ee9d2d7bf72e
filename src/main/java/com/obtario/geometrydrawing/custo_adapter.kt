/*
 * Feeds a list of custom_val items to a list view, showing each item's img drawable resource in
 * the image view of a row inflated from the layout passed in.
 */
package com.obtario.geometrydrawing

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView

class custo_adapter(
    private val mcontext:Context,
    private val customLayoutID:Int,
    private val custom_item:ArrayList<custom_val>
): ArrayAdapter<custom_val> (mcontext,customLayoutID,custom_item) {


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        // mcontext must be an Activity or the cast throws. Each call inflates a new row, and every
        // row is tagged with the same fixed string.
        val layoutInflater:LayoutInflater =(mcontext as Activity).layoutInflater
        val view: View =layoutInflater.inflate(customLayoutID,parent,false)

        val imageView:ImageView =view.findViewById(R.id.img_custom)
        val item: custom_val =custom_item[position]
        imageView.setImageResource(item.img)
        imageView.tag = "item"

        return view

    }

}
