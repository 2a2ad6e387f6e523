/*
 * TextWatcher whose three callbacks do nothing. TextInputComponent registers it on its EditText,
 * so text edits trigger no extra work.
 */
package com.bridetia.wearmusic;

import android.text.Editable;
import android.text.TextWatcher;

final class EmptyTextWatcher implements TextWatcher
{
	
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count)
	{
	}

	@Override
	public final void afterTextChanged(Editable s)
	{
	}
}
