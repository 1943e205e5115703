package com.mellevio.studio;

import android.app.Fragment;

/**
 * Overrides nothing, so every callback keeps the default Fragment behaviour.
 */
public class HomeFragment extends Fragment{

}
