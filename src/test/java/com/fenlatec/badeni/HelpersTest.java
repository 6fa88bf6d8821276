/*
 * Calls the shared public helpers on a built instance of each screen and checks their results
 * against the display metrics, a bounded random range, a multiple-choice list and the latest
 * toast. It also checks that both drawable helper classes return ripples.
 */
package com.fenlatec.badeni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.RippleDrawable;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The public helpers of both screens. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

	@Test
	public void helpersWorkAsWritten() {
		ApkMaActivity apk = Robolectric.buildActivity(ApkMaActivity.class).setup().get();
		KovanSherzadActivity kovan = Robolectric.buildActivity(KovanSherzadActivity.class).setup().get();
		float density = apk.getResources().getDisplayMetrics().density;
		// Expected values scale with the screen density. At density 1.0, getDip(16) must be 16,
		// and at 2.0 it must be 32.
		assertEquals(16 * density, apk.getDip(16), 0.001f);
		assertEquals(10 * density, kovan.getDip(10), 0.001f);
		// Fifty draws per screen, each checked against inclusive bounds, so both 1 and 6, and both
		// 3 and 4, count as valid.
		for (int i = 0; i < 50; i++) {
			int a = apk.getRandom(1, 6);
			int k = kovan.getRandom(3, 4);
			assertTrue(a >= 1 && a <= 6 && k >= 3 && k <= 4);
		}
		assertEquals(apk.getResources().getDisplayMetrics().widthPixels, kovan.getDisplayWidthPixels());
		assertEquals(apk.getResources().getDisplayMetrics().heightPixels, apk.getDisplayHeightPixels());
		// Only the sign of the on-screen location is checked: X may be zero, but Y must be
		// positive.
		assertTrue(apk.getLocationX(apk.findViewById(R.id.pesh_gotn)) >= 0);
		assertTrue(kovan.getLocationY(kovan.findViewById(R.id.pesh_gotn)) > 0);

		ListView list = new ListView(apk);
		list.setAdapter(new ArrayAdapter<>(apk, android.R.layout.simple_list_item_1, new String[] {"a", "b", "c", "d"}));
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		// Items are checked in the order 3, 1, 2, and then 2 is unchecked. The helper must return
		// only the still-checked positions in ascending order, as doubles: [1.0, 3.0].
		list.setItemChecked(3, true);
		list.setItemChecked(1, true);
		list.setItemChecked(2, true);
		list.setItemChecked(2, false);
		assertEquals(Arrays.asList(1.0, 3.0), apk.getCheckedItemPositionsToArray(list));
		assertEquals(Arrays.asList(1.0, 3.0), kovan.getCheckedItemPositionsToArray(list));

		apk.showMessage("apk");
		assertEquals("apk", ShadowToast.getTextOfLatestToast());
		kovan.showMessage("kovan");
		assertEquals("kovan", ShadowToast.getTextOfLatestToast());
		// The same opaque grey is passed to both drawable helpers, and each must return a
		// RippleDrawable.
		assertTrue(ApkMaActivity.CircleDrawables.getSelectableDrawableFor(0xffb0b0b0) instanceof RippleDrawable);
		assertTrue(ApkMaActivity.Drawables.getSelectableDrawableFor(0xffb0b0b0) instanceof RippleDrawable);
	}
}
