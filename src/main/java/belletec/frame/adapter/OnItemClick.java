/*
 * Click listener bound to a row position; it forwards clicks to _onClick with that position, and a
 * negative position, including the default -1, suppresses the callback.
 */
package belletec.frame.adapter;

import android.view.View;

/**
 * OnItemClick:自定义的点击事件
 */
public abstract class OnItemClick implements View.OnClickListener {

	protected int position = -1;

	public OnItemClick(int position) {
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (position >= 0) {
			_onClick(v, position);
		}
	}

	/**
	 * 相当于{@link View.OnClickListener#onClick(View)}
	 * 
	 * @param view
	 * @param position position = adapter.getItem(position)
	 */
	public abstract void _onClick(View view, int position);
}
