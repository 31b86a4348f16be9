// Stand-in for the game engine's scene: the root entity, and the touch areas that it hands touches to. A touch goes to
// the topmost registered area under it; the area that takes a press keeps the moves and the release that follow it,
// wherever they are, until that release.
package org.andengine.c.d;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class c extends org.andengine.c.a {

	private final List<d> areas = new ArrayList<d>();
	private d pressed;

	public c() {
		super(0, 0);
	}

	/** Registers a touch area. */
	public void a(final d area) {
		areas.add(area);
	}

	/** Unregisters a touch area. */
	public void b(final d area) {
		areas.remove(area);
	}

	/** Unregisters every touch area. */
	public void G() {
		areas.clear();
	}

	/** Hands a touch at scene coordinates on; false when no area takes it. */
	public boolean a(final org.andengine.input.a.a_2 event) {
		d area = areas.contains(pressed) ? pressed : null;
		for (int i = areas.size() - 1; area == null && i >= 0; i--) {
			final d candidate = areas.get(i);
			final float x = event.c() - candidate.j(), y = event.d() - candidate.k();
			if (x >= 0 && x <= candidate.c() && y >= 0 && y <= candidate.d())
				area = candidate;
		}
		if (area == null)
			return false;
		pressed = event.e() == MotionEvent.ACTION_UP ? null : event.e() == MotionEvent.ACTION_DOWN ? area : pressed;
		return area.a(event, event.c() - area.j(), event.d() - area.k());
	}
}
