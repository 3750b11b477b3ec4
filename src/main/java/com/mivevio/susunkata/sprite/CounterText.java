/*
 * Orange text showing a category's solved and total essay counts from A.dbService, joined as
 * solved - total.
 */
package com.mivevio.susunkata.sprite;

import com.mivevio.susunkata.A;

public class CounterText extends ShadowText {

	public CounterText(float x, float y, String category) {
		super(x, y, A.fontNotification, 
				String.valueOf(A.dbService.getSolvedEssayCount(category))+
				" - "+A.dbService.getTotalEssayCount(category));
		setColor(A.orange);
	}

}
