package com.obtario.geometrydrawing.ui.notifications

import androidx.fragment.app.Fragment

import com.obtario.geometrydrawing.R

/**
 * The drawing sheet that the tracing screen's drawing button opens.
 */
class FicheTracageFragment : Fragment(R.layout.fragment_fiche_tracage)
