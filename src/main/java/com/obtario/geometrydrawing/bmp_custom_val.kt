package com.obtario.geometrydrawing

import android.graphics.Bitmap

/** One row of bmp_custo_adapter: a bitmap and its label. */
class bmp_custom_val(val bmp: Bitmap, val str: String)
