package app.util.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable text span that forwards clicks to a listener and draws no link style.
 *
 */
public final class LinkClickSpan extends ClickableSpan {

	public final View.OnClickListener listener;
	public LinkClickSpan(View.OnClickListener listener) {
		super();
		this.listener = listener;
	}

	/**
	 * With a null listener, clicks on the span are ignored.
	 */
	@Override
	public void onClick(View widget) {
		if (listener != null) {
			listener.onClick(widget);
		}
	}

	/**
	 * Left empty so the text keeps its own color and gets no underline, instead of the default
	 * link style.
	 */
	@Override
	public void updateDrawState(TextPaint ds) {
	}
}
