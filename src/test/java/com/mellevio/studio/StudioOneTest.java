/*
 * Robolectric tests for the launch path and the drawer. The splash tests start StudioOne from the
 * package's launch intent and advance the main looper clock by hand. They check the full-screen
 * splash, the start of MainActivity at exactly five seconds, a single start after recreation, and
 * no start after back. The drawer test opens every section through the home button and list
 * clicks.
 */
package com.mellevio.studio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class StudioOneTest {

	private StudioOne launch() {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.mellevio.studio");
		// Fails early if the manifest's launcher entry is not StudioOne.
		assertEquals(StudioOne.class.getName(), launcher.getComponent().getClassName());
		return Robolectric.buildActivity(StudioOne.class, launcher).create().get();
	}

	private static void wait(int millis) {
		// Moves the paused main looper's clock forward, running every posted task that falls due
		// in that span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void launcherShowsFullScreenSplash() {
		StudioOne splash = launch();
		assertNotEquals(0, splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertNull(splash.getActionBar());
		assertNotNull(((ImageView) shadowOf(splash).getContentView()).getDrawable());
	}

	@Test
	public void splashOpensMainActivityAfterFiveSeconds() {
		StudioOne splash = launch();
		wait(4999);
		assertFalse(splash.isFinishing());
		// Together with the 4999 ms step, this pins the delay to exactly 5000 ms.
		wait(1);
		assertTrue(splash.isFinishing());
		assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void rotatedSplashOpensMainActivityOnce() {
		StudioOne splash = launch();
		splash.recreate();
		wait(5000);
		assertNotNull(shadowOf(splash).getNextStartedActivity());
		// getNextStartedActivity removes the intent it returns, so a null here proves recreation
		// caused no second start.
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void backOnSplashOpensNothing() {
		StudioOne splash = launch();
		// Back pressed within the delay must also cancel the pending start.
		splash.onBackPressed();
		wait(5000);
		assertTrue(splash.isFinishing());
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void drawerShowsEachSection() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
		ListView list = main.findViewById(R.id.list_slidermenu);
		// Six matches the length of SECTIONS; at i = 0 the test checks the section that onCreate
		// opens by itself.
		for (int i = 0; i < 6; i++) {
			if (i > 0) {
				// Passes through the toggle, just as a tap on the action bar home button would.
				main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
				slide(drawer);
				assertTrue(drawer.isDrawerOpen(list));
				list.performItemClick(null, i, i);
			}
			slide(drawer);
			String title = (String) list.getItemAtPosition(i);
			assertEquals(title, main.getTitle());
			// Each section's fragment view is expected to be a TextView showing its drawer title.
			TextView page = (TextView) main.getFragmentManager().findFragmentById(R.id.frame_container).getView();
			assertEquals(title, page.getText().toString());
			assertEquals(i, list.getCheckedItemPosition());
			assertFalse(drawer.isDrawerOpen(list));
		}
	}

	// Robolectric draws no frames.
	private static void slide(DrawerLayout drawer) {
		// 60 steps of 16 ms give 960 ms, and each computeScroll advances the drawer's scroller so
		// the slide can finish.
		for (int frame = 0; frame < 60; frame++) {
			wait(16);
			drawer.computeScroll();
		}
	}
}
