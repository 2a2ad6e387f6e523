/*
 * Keeps named ViewFactory components in insertion order. Each put tags the component's view with
 * this container, so the view leads back to its container. setComponent behaves exactly like
 * putComponent.
 */
package com.bridetia.wearmusic;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ComponentContainer 
{
	private LinkedHashMap components;
	
	public ComponentContainer()
	{
		components = new LinkedHashMap();
	}
	
	public final ViewFactory getFirstComponent()
	{
		Iterator iterator = components.values().iterator();
		// next() is called unchecked, so this throws NoSuchElementException when nothing has been
		// put.
		return (ViewFactory) iterator.next();
	}
	
	public final ViewFactory getComponent(String name)
	{
		// A missing name raises NullPointerException naming the component, rather than returning
		// null.
		if (!components.containsKey(name))
			throw new NullPointerException("组件容器中未找到组件: " + name);
		
		return (ViewFactory) components.get(name);
	}
	
	public final void putComponent(String name, ViewFactory component)
	{
		// Putting an existing name replaces its component but keeps that name's original position
		// in the iteration order.
		components.put(name, component);
		component.getView().setTag(this);
	}

	public final void setComponent(String name, ViewFactory component)
	{
		putComponent(name, component);
	}
}
