/*
 * Plain fragment: its view is a fixed layout, inflated anew each time the view is created.
 */
package com.mellevio.studio;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows fragment_pages.
 */
public class PagesFragment extends Fragment{

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false, so the framework, not this call, adds the view.
		return inflater.inflate(R.layout.fragment_pages, container, false);
	}
}
