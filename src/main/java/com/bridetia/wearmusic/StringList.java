/*
 * ArrayList of strings whose two index getters rethrow any lookup failure, such as an out-of-range
 * index, as a RuntimeException. That exception carries a fixed message and drops the original
 * cause. toArray2 delegates to toArray.
 */
package com.bridetia.wearmusic;

import java.util.ArrayList;

public final class StringList extends ArrayList<String>
{
  public final String getText(int index)
  {
    String text;
    try
    {
      text = get(index);
    }
    catch (Exception e)
    {
      throw new RuntimeException("取文本项目错误");
    }
    return text;
  }
  
  public final Object[] toArray2(Object[] object)
  {
    // Given a zero-length array, toArray allocates a new array of the same runtime type, sized to
    // the list.
    return toArray(object);
  }
  
  public final String getItem(int index)
  {
    String object;
    try 
    {
      object = get(index);
    }
    catch (Exception e)
    {
      throw new RuntimeException("集合取项目错误: 索引超过集合下标");
    }
    return object;
  }
}
