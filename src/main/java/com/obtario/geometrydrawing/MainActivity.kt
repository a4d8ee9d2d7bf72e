/*
 * Sets up the main screen, starts the ads library and, on first launch, shows a dialog whose
 * button records that the app has been used and opens an introductory video by a fixed address.
 * The preferences object and its editor live in the companion object, so onCreate must assign them
 * before the dialog button reads them. The help menu item opens the same video.
 */
package com.obtario.geometrydrawing

import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.MobileAds

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        var   first: Boolean
        Sauvegarde = getSharedPreferences("geomatrie_facile", MODE_PRIVATE)

        edit = Sauvegarde.edit()
        // The key is absent on a fresh install, so the default true shows the dialog. It stays
        // true until the dialog button is pressed, so closing the dialog any other way shows it
        // again on the next launch.
        first = Sauvegarde.getBoolean("first_use", true)

        MobileAds.initialize(this);



if(first)
{
    val optionDialog: AlertDialog = AlertDialog.Builder(this).create()
    val inflater: LayoutInflater = LayoutInflater.from(this)
    val vueDialog: View = inflater.inflate(R.layout.first_use_dialog, null)
    val vid = vueDialog.findViewById<Button>(R.id.first_use_button)
    val paragraphe = vueDialog.findViewById<TextView>(R.id.first_use_paragraphe)
    paragraphe.text = "Découvrez comment utiliser \n Géométrie Pratique"
    vid.setOnClickListener(object : View.OnClickListener {

        override fun onClick(v: View?) {


            // The flag is cleared before the video activity starts, so the dialog does not come
            // back after returning from it.
            edit.putBoolean("first_use", false)
            edit.apply()

            val url = "https://youtu.be/QphuqxnjPSU"
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))

            startActivity(i)

            optionDialog.dismiss()
            optionDialog.cancel()
        }


    })
    optionDialog.setView(vueDialog)
    optionDialog.show()
}

    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

       menuInflater.inflate(R.menu.help,menu)
       return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

       if (item.itemId == R.id.help)
       {
           val url = "https://youtu.be/QphuqxnjPSU"
           val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))

           startActivity(i)


       }

        // Opening the video does not consume the event, because the superclass result is still
        // returned.
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private lateinit var edit: SharedPreferences.Editor
        private lateinit var Sauvegarde:SharedPreferences

    }

}
