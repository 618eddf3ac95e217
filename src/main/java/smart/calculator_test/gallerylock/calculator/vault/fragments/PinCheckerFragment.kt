package smart.calculator_test.gallerylock.calculator.vault.fragments

import androidx.fragment.app.Fragment

class PinCheckerFragment : Fragment()
