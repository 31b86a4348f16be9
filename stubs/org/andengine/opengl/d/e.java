// Stand-in for the game engine's vertex buffer object manager: the renderer's, which nothing here needs.
package org.andengine.opengl.d;

/**
 * Empty, unlike the engine's manager, which loads and unloads buffers.
 */
public class e {
}
