/*
 * Supplies the ComponentContainer whose first component becomes the row view for a list position.
 */
package com.bridetia.wearmusic;

public interface ComponentProvider
{
	ComponentContainer getComponent(int position);
}
