// Stand-in for the game engine's entity: a plain tree of parent, children, position, size, visibility, scale, alpha and
// colour. It draws nothing.
package org.andengine.c;

import java.util.ArrayList;
import java.util.List;

public class a {

	private a parent;
	private final List<a> children = new ArrayList<a>();
	private float x, y;
	private final float width, height;
	private boolean visible = true, disposed;
	private float scale = 1, alpha = 1, red = 1, green = 1, blue = 1;

	public a(final float x, final float y) {
		this(x, y, 0, 0);
	}

	public a(final float x, final float y, final float width, final float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/** Attaches a child. */
	public void b(final a child) {
		child.parent = this;
		children.add(child);
	}

	/** Detaches every child. */
	public void u() {
		for (final a child : children)
			child.parent = null;
		children.clear();
	}

	/** The child at an index, in the order of attaching. */
	public a a(final int index) {
		return children.get(index);
	}

	/** The number of children. */
	public int v() {
		return children.size();
	}

	public boolean g() {
		return visible;
	}

	public void a(final boolean visible) {
		this.visible = visible;
	}

	/** Disposes the entity. */
	public void E() {
		disposed = true;
	}

	public void f(final float scale) {
		this.scale = scale;
	}

	public float l() {
		return scale;
	}

	public void h(final float alpha) {
		this.alpha = alpha;
	}

	public float i() {
		return alpha;
	}

	/** Sets the colour, each part from 0 to 1. */
	public void a(final float red, final float green, final float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	/** Sets x, relative to the parent. */
	public void b(final float x) {
		this.x = x;
	}

	/** x in scene coordinates. */
	public float j() {
		return parent == null ? x : parent.j() + x;
	}

	/** y in scene coordinates. */
	public float k() {
		return parent == null ? y : parent.k() + y;
	}

	/** Width. */
	public float c() {
		return width;
	}

	/** Height. */
	public float d() {
		return height;
	}
}
