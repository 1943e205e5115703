/*
 * Builds a navigation drawer whose rows pair each title from the nav_drawer_items string array
 * with the icon at the same index in nav_drawer_icons. Tapping a row swaps the matching fragment
 * into the frame container, sets that row's text as the activity title and closes the drawer. The
 * action bar home button opens and closes the drawer through the toggle. On a fresh start the
 * first row is clicked in code, so the first section appears without user input.
 */
package com.mellevio.studio;

import android.app.Activity;
import android.app.Fragment;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

public class MainActivity extends Activity implements AdapterView.OnItemClickListener{
	/**
	 * Indexed by the clicked list position, so this order must match nav_drawer_items; a seventh
	 * drawer row would throw ArrayIndexOutOfBoundsException.
	 */
	private static final Class<?>[] SECTIONS = {HomeFragment.class, FindPeopleFragment.class, PhotosFragment.class,
			CommunityFragment.class, PagesFragment.class, WhatsHotFragment.class};
	private DrawerLayout mDrawerLayout;
	private ActionBarDrawerToggle mDrawerToggle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		TypedArray navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
		mDrawerLayout = findViewById(R.id.drawer_layout);
		ListView drawerList = findViewById(R.id.list_slidermenu);
		drawerList.setAdapter(new ArrayAdapter<String>(this, R.layout.drawer_list_item, R.id.title,
				getResources().getStringArray(R.array.nav_drawer_items)) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// The superclass fills R.id.title with the string; the icon comes from the same
				// position in the typed array, so both arrays must share one order.
				View row = super.getView(position, convertView, parent);
				((ImageView) row.findViewById(R.id.icon)).setImageDrawable(navMenuIcons.getDrawable(position));
				return row;
			}
		});
		drawerList.setOnItemClickListener(this);

		getActionBar().setDisplayHomeAsUpEnabled(true);
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.drawable.ic_drawer,
				R.string.app_name, R.string.app_name);
		mDrawerLayout.setDrawerListener(mDrawerToggle);

		// Skipped when state is restored, so a restored screen is not replaced by the first
		// section.
		if (savedInstanceState == null) {
			// A null row is harmless because onItemClick never reads it.
			drawerList.performItemClick(null, 0, 0);
		}
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Runs after any state restore so the toggle's indicator matches the drawer's actual open
		// state.
		mDrawerToggle.syncState();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toggle consumes the home item to open or close the drawer; other items fall through
		// to the superclass.
		return mDrawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
		getFragmentManager().beginTransaction()
				.replace(R.id.frame_container, Fragment.instantiate(this, SECTIONS[position].getName())).commit();
		setTitle((CharSequence) parent.getItemAtPosition(position));
		mDrawerLayout.closeDrawer(parent);
	}
}
