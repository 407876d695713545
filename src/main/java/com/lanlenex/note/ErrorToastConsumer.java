/*
 * Shared single instance that ignores its argument and shows the error toast string through Utils.
 */
package com.lanlenex.note;

public final class ErrorToastConsumer implements ThrowableConsumer {

	public static final ErrorToastConsumer INSTANCE = new ErrorToastConsumer();

	private ErrorToastConsumer() {
	}

	@Override
	public final void accept(Object arg) {
		Utils.toast(R.string.error_toast);
	}

}
