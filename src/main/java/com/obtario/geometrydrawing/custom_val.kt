package com.obtario.geometrydrawing

/** One row of custo_adapter: a drawable resource id. */
class custom_val(val img: Int)
