/*
 * Supplies, for a list position, the ComponentContainer that TaggedComponentListAdapter draws its
 * row view from.
 */
package com.bridetia.wearmusic;

public interface ComponentSupplier
{
  ComponentContainer getComponent(int position);
}
