/*
 * Feeds a list of clavier_custom_val items to a list view, showing each item's s text in a row
 * inflated from the layout passed in.
 */
package com.obtario.geometrydrawing

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class clavier_custo_adapter(
    private val mcontext:Context,
    private val customLayoutID:Int,
    private val custom_item:ArrayList<clavier_custom_val>
): ArrayAdapter<clavier_custom_val> (mcontext,customLayoutID,custom_item) {


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        // mcontext must be an Activity or the cast throws. A new row is inflated on every call.
        val layoutInflater: LayoutInflater = (mcontext as Activity).layoutInflater
        val view: View =layoutInflater.inflate(customLayoutID,parent,false)

        val textView: TextView = view.findViewById(R.id.text_custom)
        val item: clavier_custom_val =custom_item[position]
        textView.text = item.s
        // Every row gets the same fixed tag string.
        textView.tag = "item1"

        return view

    }

}
