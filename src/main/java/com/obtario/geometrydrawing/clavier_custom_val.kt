package com.obtario.geometrydrawing

/** One row of clavier_custo_adapter: the text of a key. */
class clavier_custom_val(val s: String)
