/*
 * Restates PollableSource's poll with the same element type T and adds no other members.
 */
package com.lanlenex.note;

public interface PollQueue<T> extends PollableSource<T> {

	@Override
	T poll();
}
