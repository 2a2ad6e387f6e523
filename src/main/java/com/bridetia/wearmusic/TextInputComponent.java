/*
 * Turns the inherited TextLabel into an editable field. createView supplies an EditText, and
 * getEditText, getView and the hint setters cast the inherited widget back to EditText. The
 * constructor attaches a no-op text watcher once super has built the view. setHint returns this
 * for chaining, and getName simply defers to the parent.
 */
package com.bridetia.wearmusic;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

public final class TextInputComponent extends TextLabel
{
  public Context context;

  public TextInputComponent(Context context)
  {
    super(context);
    // This field shadows the parent's context and is assigned only after super returns.
    this.context = context;
    ((EditText)super.getWidget()).addTextChangedListener(new EmptyTextWatcher());
  }


  public final EditText getEditText()
  {
    return (EditText)super.getWidget();
  }
  
  @Override
  public final View createView()
  {
    // Uses the inherited context; this class's own field is not yet set here
    return new EditText(super.context);
  }
  
  public final TextLabel setHint(String hint)
  {
    ((EditText) super.getWidget()).setHint(hint);
    return this;
  }
  
  public final void setHintTextColor(String color)
  {
    // parseColor throws IllegalArgumentException on an unrecognised string, leaving the hint
    // colour unchanged.
    int c = Color.parseColor(color);
    ((EditText) super.getWidget()).setHintTextColor(c);
  }
  
  
  
  @Override
  public final View getView()
  {
    return ((EditText) super.getWidget());
  }
  
	 @Override
	 public final String getName()
	 {
	 	return super.getName();
	 }
}
